/*
 * Robolectric tests that drive the app from the launcher through Host's helpers and check each
 * user task: loading, tabs, the back-key dialog, home rows, web pages, histories, sounds, guides,
 * tools, the wallpaper and the about screen. Every test after the first calls start, so Frame's
 * static lists and the screen Frame embeds come from a fresh launch. The helpers here read text
 * from the embedded screen and press its back button.
 */
package com.sytalia.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.WallpaperManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.text.style.ImageSpan;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.sytalia.lol_handbook.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

/** One test for each job of the app, each starting where a user starts. */
@RunWith(RobolectricTestRunner.class)
public class JobsTest extends Host {

	/**
	 * The cast has no check, so id must name a TextView inside v. A missing id yields null.
	 */
	static TextView text(View v, int id) {
		return (TextView) v.findViewById(id);
	}

	/** The text of the story that ContentView shows. */
	static String story() {
		// Reads content_tx from the ContentView that Frame currently embeds. The cast in screen
		// throws if another screen is shown.
		return text(content(screen(ContentView.class)), R.id.content_tx).getText().toString();
	}

	static void back() {
		// Presses frame_back_button on whatever screen Frame embeds. Through click, the looper
		// then idles, so the switch that the press causes has already run.
		click(screen(Activity.class).findViewById(R.id.frame_back_button));
	}

	@Test
	public void launchFillsEveryListAndTheTapOpensFrame() throws Exception {
		// launch takes Loading through setup without a tap, so the counts below check what loading
		// alone fills in: 105 heroes, 6 places, 5 tools, 28 sounds, 36 guides and 5 home rows.
		Loading loading = launch();
		ImageView splash = (ImageView) content(loading);
		assertEquals(R.drawable.home_page, shadowOf(splash.getDrawable()).getCreatedFromResId());
		assertTrue(ShadowToast.getTextOfLatestToast().contains("资料加载完成"));
		assertEquals(105, Frame.heroNamesList.size());
		// Index 104 is the last of the 105 heroes, so the icon list must map it to hero_104.
		assertEquals(R.drawable.hero_104, (int) Frame.heroIconsList.get(104));
		assertEquals(105, Frame.heroStoryList.size());
		assertEquals(6, Frame.landNamesList.size());
		assertEquals(6, Frame.landIconsList.size());
		assertEquals(6, Frame.landStoryList.size());
		assertEquals(5, Frame.settingList.size());
		assertEquals(5, Frame.settingIconsList.size());
		assertEquals(28, Frame.audioNamesList.size());
		assertEquals(28, Frame.audioIconsList.size());
		assertEquals(28, Frame.audioList.size());
		assertEquals(36, Frame.gonglueNamesList.size());
		assertEquals(36, Frame.gonglueIconsList.size());
		assertEquals(36, Frame.gonglueList.size());
		assertEquals(5, Frame.indexNamesList.size());
		assertEquals(5, Frame.indexIconsList.size());
		// The splash tap must start Frame and finish Loading. nextStarted reads the intent that
		// the tap sent.
		click(splash);
		assertEquals(Frame.class.getName(), nextStarted().getComponent().getClassName());
		assertTrue(loading.isFinishing());
	}

	@Test
	public void aTapOnATabEmbedsItsScreenAndHighlightsItAlone() throws Exception {
		// start leaves Index embedded, so tab 0 needs no tap.
		start();
		assertTrue(screen(Object.class) instanceof Index);
		String[] names = { "首页", "历史", "音效", "攻略", "工具" };
		Class<?>[] screens = { Index.class, Historys.class, Audio.class, Gonglue.class, Settings.class };
		// Tabs are visited out of order (0, 3, 1, 4, 2), so each pass also proves that the earlier
		// highlight was cleared.
		for (int t : new int[] { 0, 3, 1, 4, 2 }) {
			if (t != 0)
				tab(t);
			assertTrue(screens[t].isInstance(screen(Object.class)));
			for (int i = 0; i < names.length; i++) {
				// Each tab cell is built fresh from Frame.adapter. Only the current tab's text has
				// the 0xff32b7d5 background, and every other has 0xff888888.
				TextView tx = text(Frame.adapter.getView(i, null, null), R.id.tab_items_tx);
				assertEquals(names[i], tx.getText().toString());
				assertEquals(i == t ? 0xff32b7d5 : 0xff888888, ((ColorDrawable) tx.getBackground()).getColor());
			}
		}
	}

	@Test
	public void backAsksBeforeLeavingAndOnlyExitLeaves() throws Exception {
		Frame frame = start();
		// Keys other than back return false and open no dialog.
		assertFalse(frame.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP)));
		assertNull(ShadowAlertDialog.getLatestDialog());
		frame.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		assertEquals("真的要退出么", shadowOf(dialog).getMessage().toString());
		Button stay = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
		assertEquals("按错了", stay.getText().toString());
		// The negative button, 按错了, closes the dialog and leaves both the activity and the process
		// running.
		click(stay);
		assertFalse(dialog.isShowing());
		assertFalse(frame.isFinishing());
		assertFalse(ShadowProcess.wasKilled(android.os.Process.myPid()));
		frame.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		Button exit = ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE);
		assertEquals("退出", exit.getText().toString());
		// Only the positive button, 退出, finishes Frame and kills the process, which is checked
		// through ShadowProcess.
		click(exit);
		assertTrue(frame.isFinishing());
		assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
	}

	@Test
	public void homeRowsOpenTheCartoonOutsideAndTheOthersAsPages() throws Exception {
		start();
		ListView list = find(ListView.class);
		assertEquals(5, list.getCount());
		// Row 4, the last of the five, is checked for its text and its index_04 icon.
		View row = list.getAdapter().getView(4, null, list);
		assertEquals("英雄资料", text(row, R.id.index_items_tx).getText().toString());
		assertEquals(R.drawable.index_04, shadowOf(((ImageView) row.findViewById(R.id.index_items_img)).getDrawable()).getCreatedFromResId());
		// Row 0 leaves the app: it sends an ACTION_VIEW intent for PAGE_LALALA instead of
		// embedding a page.
		tap(list, 0);
		Intent browser = nextStarted();
		assertEquals(Intent.ACTION_VIEW, browser.getAction());
		assertEquals(WebViewContent.PAGE_LALALA, browser.getDataString());
		// Rows 1 to 4 embed WebViewContent with modes 14 to 17, so row 3 gives mode 16. Each row
		// replaces the list, so tab(INDEX) brings the list back first.
		for (int row1 = 1; row1 <= 4; row1++) {
			tab(Frame.INDEX);
			tap(find(ListView.class), row1);
			assertEquals(13 + row1, screen(WebViewContent.class).mode);
		}
	}

	@Test
	public void aPageGoesBackWithAToastAndOpensLinksInside() throws Exception {
		start();
		tap(find(ListView.class), 1);
		WebViewContent page = screen(WebViewContent.class);
		WebView wv = (WebView) page.findViewById(R.id.webview_holder);
		// Row 1 loads PAGE_GAMES. The web client then claims PAGE_LUNTAN, loads it in the same
		// view and shows a 连接跳转中 toast.
		assertEquals(page.PAGE_GAMES, shadowOf(wv).getLastLoadedUrl());
		assertTrue(shadowOf(wv).getWebViewClient().shouldOverrideUrlLoading(wv, page.PAGE_LUNTAN));
		assertEquals(page.PAGE_LUNTAN, shadowOf(wv).getLastLoadedUrl());
		assertTrue(ShadowToast.getTextOfLatestToast().contains("连接跳转中"));
		// With back history allowed, webview_back calls goBack once and toasts 网页后退.
		// webview_back_to_activity then returns to Index.
		shadowOf(wv).setCanGoBack(true);
		click(page.findViewById(R.id.webview_back));
		assertEquals(1, shadowOf(wv).getGoBackInvocations());
		assertEquals("网页后退", ShadowToast.getTextOfLatestToast());
		click(page.findViewById(R.id.webview_back_to_activity));
		assertTrue(screen(Object.class) instanceof Index);
	}

	@Test
	public void aPlaceShowsItsStoryWithTheHeroIconsAndBackReturns() throws Exception {
		start();
		tab(Frame.HISTORYS);
		// land is a view field of Historys, and clicking it embeds the grid of six places.
		click(screen(Historys.class).land);
		GridView grid = find(GridView.class);
		assertEquals(6, grid.getCount());
		tap(grid, 2);
		// Tap 2 shows a story whose text holds 地点二.
		assertTrue(story().contains("地点二"));
		ImageSpan[] pictures = pictures();
		assertTrue(pictures.length > 0);
		// Each picture's source is a hero index written as text. It must resolve through
		// heroIconsList to the drawable shown, and that drawable is 80 wide.
		for (ImageSpan p : pictures) {
			int icon = Frame.heroIconsList.get(Integer.valueOf(p.getSource()));
			assertEquals(icon, shadowOf(p.getDrawable()).getCreatedFromResId());
			assertEquals(80, p.getDrawable().getBounds().width());
		}
		// Back goes one level at a time: from the story to the place grid, then to Historys.
		back();
		assertNotNull(screen(HistoryLand.class));
		back();
		assertNotNull(screen(Historys.class));
	}

	@Test
	public void aHeroShowsHisStoryAtHalfSizeAndBackReturns() throws Exception {
		start();
		tab(Frame.HISTORYS);
		click(screen(Historys.class).hero);
		GridView grid = find(GridView.class);
		// Heroes fill a four-column grid of 105 cells. Tap 5 shows 英雄6, whose first picture is
		// hero_story_5 at width 120.
		assertEquals(4, grid.getNumColumns());
		assertEquals(105, grid.getCount());
		tap(grid, 5);
		assertTrue(story().contains("英雄6"));
		ImageSpan picture = pictures()[0];
		assertEquals(R.drawable.hero_story_5, shadowOf(picture.getDrawable()).getCreatedFromResId());
		assertEquals(120, picture.getDrawable().getBounds().width());
		back();
		assertNotNull(screen(HistoryHero.class));
	}

	@Test
	public void aSoundOpensThePlayerWhichPlaysItAndStopsOnBack() throws Exception {
		start();
		tab(Frame.AUDIO);
		GridView grid = find(GridView.class);
		assertEquals(28, grid.getCount());
		tap(grid, 3);
		Intent intent = nextStarted();
		assertEquals(AudioPlayer.class.getName(), intent.getComponent().getClassName());
		// Cell 3 sends audio_file_003 in the audioFile extra. Robolectric only records the started
		// intent, so AudioPlayer is built here from that intent.
		assertEquals(R.raw.audio_file_003, intent.getIntExtra("audioFile", 0));
		ActivityController<AudioPlayer> controller = Robolectric.buildActivity(AudioPlayer.class, intent).setup();
		AudioPlayer player = controller.get();
		assertEquals("音效4", text(content(player), R.id.player_tx).getText().toString());
		assertEquals(R.drawable.hero_003, shadowOf(((ImageView) player.findViewById(R.id.player_icon)).getDrawable()).getCreatedFromResId());
		// The shadow follows the player through STARTED on create, STOPPED on the back button and
		// END once destroy releases it.
		ShadowMediaPlayer sound = shadowOf(player.player);
		assertEquals(ShadowMediaPlayer.State.STARTED, sound.getState());
		click(player.findViewById(R.id.player_back));
		assertEquals(ShadowMediaPlayer.State.STOPPED, sound.getState());
		assertTrue(player.isFinishing());
		controller.destroy();
		assertEquals(ShadowMediaPlayer.State.END, sound.getState());
	}

	@Test
	public void aGuideShowsItsTextAndBackReturnsToTheList() throws Exception {
		start();
		tab(Frame.GONGLUE);
		ListView list = find(ListView.class);
		// There are 36 guides, the first labeled 攻略1. Tap 2 opens ContentView in mode 17 showing
		// 攻略3, and back returns to Gonglue.
		assertEquals(36, list.getCount());
		assertEquals("攻略1", text(list.getAdapter().getView(0, null, list), R.id.gonglue_items_tx).getText().toString());
		tap(list, 2);
		assertEquals(17, screen(ContentView.class).mode);
		assertTrue(story().contains("攻略3"));
		back();
		assertNotNull(screen(Gonglue.class));
	}

	@Test
	public void eachToolCellOpensItsScreen() throws Exception {
		start();
		// Cells 0 to 2 open WebViewContent with modes 10 to 12, cell 3 opens SetWallpaper and cell
		// 4 opens About. The tab is tapped on every pass to bring the grid back.
		Class<?>[] screens = { WebViewContent.class, WebViewContent.class, WebViewContent.class, SetWallpaper.class, About.class };
		for (int cell = 0; cell < screens.length; cell++) {
			tab(Frame.SETTINGS);
			GridView grid = find(GridView.class);
			assertEquals(5, grid.getCount());
			tap(grid, cell);
			assertTrue(screens[cell].isInstance(screen(Object.class)));
			if (cell < 3)
				assertEquals(10 + cell, screen(WebViewContent.class).mode);
		}
	}

	@Test
	public void theChosenPictureBecomesTheWallpaper() throws Exception {
		start();
		tab(Frame.SETTINGS);
		tap(find(GridView.class), 3);
		SetWallpaper wallpaper = screen(SetWallpaper.class);
		assertEquals(105, wallpaper.gallery.getCount());
		// Selecting in the gallery must move index to 7 once the looper has idled.
		wallpaper.gallery.setSelection(7);
		ShadowLooper.idleMainLooper();
		assertEquals(7, wallpaper.index);
		click(wallpaper.set);
		assertEquals("设置壁纸成功!", ShadowToast.getTextOfLatestToast());
		// ShadowWallpaperManager keeps the bitmap that was set, so its pixel at (120, 160) is
		// compared with the same pixel of the drawable at index 7.
		ShadowWallpaperManager shadow = Shadow.extract(WallpaperManager.getInstance(wallpaper));
		Bitmap expected = ((BitmapDrawable) wallpaper.getResources().getDrawable(wallpaper.imgs.get(7))).getBitmap();
		assertEquals(expected.getPixel(120, 160), shadow.bitmap.getPixel(120, 160));
		click(wallpaper.back);
		assertNotNull(screen(Settings.class));
	}

	@Test
	public void aboutShowsTheAuthor() throws Exception {
		start();
		tab(Frame.SETTINGS);
		tap(find(GridView.class), 4);
		assertTrue(text(content(screen(About.class)), R.id.about_tx).getText().toString().contains("作者"));
	}
}
