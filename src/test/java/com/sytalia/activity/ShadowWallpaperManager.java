package com.sytalia.activity;

import android.app.WallpaperManager;
import android.graphics.Bitmap;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** Replaces Robolectric's WallpaperManager shadow, which fails on SDK 35: keeps the bitmap set. */
@Implements(WallpaperManager.class)
public class ShadowWallpaperManager {
	/**
	 * Public so tests can read the last bitmap set; null until setBitmap runs.
	 */
	public Bitmap bitmap;

	@Implementation
	protected void setBitmap(Bitmap bitmap) {
		this.bitmap = bitmap;
	}
}
