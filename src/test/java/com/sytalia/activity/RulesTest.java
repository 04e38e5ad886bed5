/*
 * Robolectric tests of the rules that the user tasks rest on: the URL and return tab of each web
 * mode, picture sizes in stories, wrapping swipes in the wallpaper picker, Unit's prefix ordering
 * and view reuse in the hero grid. Most tests begin with Host.start, but the Unit check needs no
 * activity.
 */
package com.sytalia.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.SystemClock;
import android.text.style.ImageSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.sytalia.lol_handbook.R;
import com.sytalia.unit.Unit;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The rules and branches that the jobs rest on. */
@RunWith(RobolectricTestRunner.class)
public class RulesTest extends Host {

	@Test
	public void eachPageModeLoadsItsPageAndReturnsToItsTab() throws Exception {
		start();
		// Modes 10 to 17 map to pages[mode - 10]. Back returns to Settings for modes 10 to 12 and
		// to Index otherwise; for example, mode 15 loads PAGE_LUNTAN and returns to Index.
		for (int mode = 10; mode <= 17; mode++) {
			Bundle b = new Bundle();
			b.putInt("mode", mode);
			Frame.SwitchActivity(Frame.cx, Frame.INDEX_WEB, b);
			WebViewContent page = screen(WebViewContent.class);
			String[] pages = { page.PAGE_FIGHT_SCORE, page.PAGE_RANK_SCORE, page.PAGE_PATCH, "",
					page.PAGE_GAMES, page.PAGE_LUNTAN, page.PAGE_PEOPLE, page.PAGE_HERO_INFO };
			assertEquals(pages[mode - 10], shadowOf((android.webkit.WebView) page.findViewById(R.id.webview_holder)).getLastLoadedUrl());
			click(page.findViewById(R.id.webview_back_to_activity));
			assertTrue(String.valueOf(mode), (mode <= 12 ? Settings.class : Index.class).isInstance(screen(Object.class)));
		}
	}

	@Test
	public void theFirstPlaceDrawsItsPicturesByNameAtFullSize() throws Exception {
		start();
		tab(Frame.HISTORYS);
		click(screen(Historys.class).land);
		tap(find(GridView.class), 0);
		ImageSpan picture = pictures()[0];
		// Place 0's picture source is a drawable name, land__map, rather than a hero index, and it
		// is drawn 100 wide.
		assertEquals("land__map", picture.getSource());
		assertEquals(R.drawable.land__map, shadowOf(picture.getDrawable()).getCreatedFromResId());
		assertEquals(100, picture.getDrawable().getBounds().width());
	}

	static void swipe(View v, int from, int to) {
		long t = SystemClock.uptimeMillis();
		// A swipe is a down at x=from and an up at x=to 100 ms later, both at y=100, with no move
		// events between them.
		v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, from, 100, 0));
		v.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, to, 100, 0));
		ShadowLooper.idleMainLooper();
	}

	@Test
	public void aLongSwipeMovesAndWrapsAndAShortOneKeepsThePicture() throws Exception {
		start();
		tab(Frame.SETTINGS);
		tap(find(GridView.class), 3);
		SetWallpaper w = screen(SetWallpaper.class);
		int last = w.imgs.size() - 1;
		// A 150-pixel move right from index 0 wraps to the last picture. A move left of 150 from
		// the last wraps to 0, and one more steps to 1. A move of 80 leaves both index 1 and the
		// gallery selection alone, and a later right swipe goes back to 0.
		swipe(w.iS, 100, 250);
		assertEquals(last, w.index);
		assertEquals(last, w.gallery.getSelectedItemPosition());
		swipe(w.iS, 250, 100);
		assertEquals(0, w.index);
		swipe(w.iS, 250, 100);
		assertEquals(1, w.index);
		swipe(w.iS, 100, 180);
		assertEquals(1, w.index);
		assertEquals(1, w.gallery.getSelectedItemPosition());
		swipe(w.iS, 100, 250);
		assertEquals(0, w.index);
	}

	@Test
	public void unitListsTheResourcesOfAPrefixInNameOrder() throws Exception {
		// land__map sorts before land_aony because '_' orders below the lowercase letters. Names
		// compare as strings, so hero_story_10 precedes hero_story_2.
		assertEquals(Arrays.asList(R.drawable.land__map, R.drawable.land_aony, R.drawable.land_bdec,
				R.drawable.land_dmxy, R.drawable.land_nkss, R.drawable.land_zzxy), Unit.getIcons("land_"));
		assertEquals(Arrays.asList(R.drawable.hero_story_0, R.drawable.hero_story_1, R.drawable.hero_story_10),
				Unit.getIcons("hero_story_").subList(0, 3));
		assertEquals(Arrays.asList(R.raw.his_land_0, R.raw.his_land_1, R.raw.his_land_2, R.raw.his_land_3,
				R.raw.his_land_4, R.raw.his_land_5), Unit.getContentList("his_land_"));
		assertEquals(Arrays.asList(R.drawable.setting_2, R.drawable.hero_001),
				Unit.getIcons(Arrays.asList("setting_2", "hero_001")));
	}

	@Test
	public void aRecycledGridCellShowsItsNewPosition() throws Exception {
		start();
		tab(Frame.HISTORYS);
		click(screen(Historys.class).hero);
		GridView grid = find(GridView.class);
		View cell = grid.getAdapter().getView(0, null, grid);
		// Passing cell back as convertView for position 9 must return the same view, now showing
		// 英雄10 and hero_009.
		assertSame(cell, grid.getAdapter().getView(9, cell, grid));
		assertEquals("英雄10", ((TextView) cell.findViewById(R.id.history_hero_items_tx)).getText().toString());
		assertEquals(R.drawable.hero_009, shadowOf(((android.widget.ImageView) cell.findViewById(R.id.history_hero_items_img)).getDrawable()).getCreatedFromResId());
	}
}
