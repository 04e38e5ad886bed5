/*
 * Stand-in for the Kuguo ad SDK's push and sprite manager, which no registry serves and whose ad
 * server can't be reached here. It keeps what it is given and shows no ad.
 */
package com.kuguo.ad;

import android.content.Context;

public class KuguoAdsManager {
	private static final KuguoAdsManager instance = new KuguoAdsManager();
	private boolean receivePush;
	private Integer sprite;

	public static KuguoAdsManager getInstance() {
		return instance;
	}

	public void receivePushMessage(Context context, boolean receive) {
		receivePush = receive;
	}

	public void showKuguoSprite(Context context, int type) {
		sprite = type;
	}

	public void removeKuguoSprite(Context context, int type) {
		sprite = null;
	}
}
