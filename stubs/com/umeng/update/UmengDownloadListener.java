/*
 * Stand-in for the listener of Umeng's update service (see UmengUpdateAgent).
 */
package com.umeng.update;

public interface UmengDownloadListener {
	void OnDownloadEnd(int result);
}
