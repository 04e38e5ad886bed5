/*
 * Stand-in for Umeng's analytics agent, which no registry serves and whose server can't be
 * reached here. It keeps the screen that is resumed and sends nothing.
 */
package com.umeng.analytics;

import android.content.Context;

public class MobclickAgent {
	private static Context resumed;

	public static void onResume(Context context) {
		// Only keeps the context, unlike Umeng's agent, which reports the session.
		resumed = context;
	}

	public static void onPause(Context context) {
		if (resumed == context) {
			resumed = null;
		}
	}
}
