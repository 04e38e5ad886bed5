/*
 * Stand-in for the Kuguo ad SDK's banner manager, which no registry serves and whose ad server
 * can't be reached here. It keeps what it is given and shows no ad.
 */
package com.kuguo.banner;

import android.content.Context;

public class KuguoBannerManager {
	private static KuguoBannerManager instance;
	private Context context;
	private boolean shown;

	public static KuguoBannerManager getInstance(Context context) {
		if (instance == null) {
			instance = new KuguoBannerManager();
		}
		instance.context = context;
		return instance;
	}

	public void showTopBannerOnBottom() {
		shown = true;
	}

	public void removeTopBanner() {
		shown = false;
	}

	public void recycle() {
		shown = false;
		context = null;
	}
}
