package com.sytalia.activity;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.android.sdksandbox.flags.FakeFeatureFlagsImpl;
import com.android.sdksandbox.flags.FeatureFlagsImpl;
import com.android.sdksandbox.flags.Flags;
import com.sytalia.lol_handbook.R;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

/**
 * The host that the tests and the start share: closes Robolectric's gaps on SDK 35, then starts
 * the app as a phone does, from the launcher activity that the manifest names.
 */
public abstract class Host {
	@Before
	public void host() {
		// LocalActivityManager.startActivity fails while this flag is on
		FakeFeatureFlagsImpl flags = new FakeFeatureFlagsImpl(new FeatureFlagsImpl());
		flags.setFlag(Flags.FLAG_SANDBOX_ACTIVITY_SDK_BASED_CONTEXT, false);
		ReflectionHelpers.setStaticField(Flags.class, "FEATURE_FLAGS", flags);
		// MediaPlayer.create gives null until it knows the media
		ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1000, 0));
	}

	/** Launches the launcher activity, Loading, without tapping it. */
	static Loading launch() throws Exception {
		Context cx = RuntimeEnvironment.getApplication();
		// Null if the manifest names no launcher, and getComponent then throws.
		Intent launcher = cx.getPackageManager().getLaunchIntentForPackage(cx.getPackageName());
		// asSubclass throws ClassCastException if the manifest's launcher is not a Loading.
		return Robolectric.buildActivity(Class.forName(launcher.getComponent().getClassName())
				.asSubclass(Loading.class), launcher).setup().get();
	}

	/** Launches Loading, taps the splash and returns the Frame that the tap starts. */
	static Frame start() throws Exception {
		Loading loading = launch();
		click(content(loading));
		// Robolectric only records the intent that the tap started, so Frame is built from it
		// here.
		Frame frame = Robolectric.buildActivity(Frame.class, nextStarted()).setup().get();
		// Runs what Frame posted while starting, so its first screen is in place.
		ShadowLooper.idleMainLooper();
		return frame;
	}

	/**
	 * Each call removes the intent it returns; it gives null once none is left.
	 */
	static Intent nextStarted() {
		return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
	}

	/** The view that an activity set as its content. */
	static View content(android.app.Activity a) {
		// android.R.id.content holds what setContentView set; its first child is that view.
		return ((ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0);
	}

	/** The screen that Frame embeds. */
	static <T> T screen(Class<T> type) {
		// Frame.cx is cast to a Frame; a wrong type throws ClassCastException instead of returning
		// null.
		return type.cast(((Frame) Frame.cx).getLocalActivityManager().getCurrentActivity());
	}

	/** The first view of a type in the screen that Frame embeds. */
	static <T extends View> T find(Class<T> type) {
		return find(screen(android.app.Activity.class).getWindow().getDecorView(), type);
	}

	/**
	 * Depth-first, v itself first; null when nothing matches.
	 */
	static <T extends View> T find(View v, Class<T> type) {
		if (type.isInstance(v))
			return type.cast(v);
		for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
			T found = find(((ViewGroup) v).getChildAt(i), type);
			if (found != null)
				return found;
		}
		return null;
	}

	/** The pictures of the story that ContentView shows. */
	static ImageSpan[] pictures() {
		Spanned s = (Spanned) ((TextView) screen(ContentView.class).findViewById(R.id.content_tx)).getText();
		return s.getSpans(0, s.length(), ImageSpan.class);
	}

	static void click(View v) {
		v.performClick();
		// Idles so activity switches posted by the click happen before the next assertion.
		ShadowLooper.idleMainLooper();
	}

	static void tap(AdapterView<?> list, int position) {
		// No row view is passed; the position doubles as the id.
		list.performItemClick(null, position, position);
		ShadowLooper.idleMainLooper();
	}

	/** A tap on a tab of Frame's bar. */
	static void tab(int position) {
		tap(Frame.frame_tab, position);
	}
}
