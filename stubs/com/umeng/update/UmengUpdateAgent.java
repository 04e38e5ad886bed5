/*
 * Stand-in for Umeng's update service, which no registry serves and whose server can't be reached
 * here. It keeps its settings, finds no update and so downloads nothing.
 */
package com.umeng.update;

import android.content.Context;

public class UmengUpdateAgent {
	private static boolean updateOnlyWifi = true;
	private static UmengDownloadListener downloadListener;

	/**
	 * Empty; Umeng's agent asks its server for an update.
	 */
	public static void update(Context context) {
	}

	public static void setUpdateOnlyWifi(boolean onlyWifi) {
		updateOnlyWifi = onlyWifi;
	}

	public static void setOnDownloadListener(UmengDownloadListener listener) {
		downloadListener = listener;
	}
}
