/*
 * Hosts the app shell: a row of tabs and a content area, into which child activities are started
 * through LocalActivityManager and their windows swapped in. Static fields hold the host context,
 * the views, the tab adapter and the resource lists that child screens read directly, so init must
 * run before any SwitchActivity call. Screens navigate by calling SwitchActivity with an id
 * constant and optional extras; a tab click passes its position as the id. Back asks for
 * confirmation and then ends the process.
 */
package com.sytalia.activity;

import android.app.ActivityGroup;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;

import com.sytalia.adapter.TabItems;
import com.sytalia.lol_handbook.R;
import com.kuguo.ad.KuguoAdsManager;

import java.util.ArrayList;
import java.util.List;

public class Frame extends ActivityGroup{
	/**
	 * Assigned in init; SwitchActivity dereferences frame_content, so calling it before init
	 * throws.
	 */
	public static LinearLayout frame_content ;
	public static GridView frame_tab;
	/**
	 * Holds this Frame instance; SwitchActivity casts the context it receives to ActivityGroup, so
	 * child screens pass Frame.cx rather than themselves.
	 */
	public static Context cx;
	public static TabItems adapter;
	//setting
	public static List<Integer> settingIconsList;
	public static List<String> settingList;
	//raw 故事
	public static List<Integer> landStoryList;
	public static List<Integer> heroStoryList;
	public static List<Integer> gonglueList; //gonglue
	//icons
	public static List<Integer> heroIconsList;
	public static List<Integer> landIconsList;
	public static List<Integer> audioIconsList;
	public static List<Integer> gonglueIconsList;
	public static List<Integer> indexIconsList;
	//names
	public static List<String> landNamesList;
	public static List<String> heroNamesList;
	public static List<String> audioNamesList;
	public static List<String> gonglueNamesList;
	public static List<String> indexNamesList;
	// audio raw
	public static List<Integer> audioList;
	//home
	public static List<Integer> indexList;
	/**
	 * Ids 0 to 4 equal the tab positions, because a tab click passes its position straight to
	 * SwitchActivity; ids 10 to 17 are also used as "mode" values.
	 */
	public static final int INDEX = 0;
	public static final int HISTORYS = 1;
	public static final int AUDIO = 2;
	public static final int GONGLUE = 3;
	public static final int SETTINGS = 4;
	public static final int LAND_DIS = 5;
	public static final int HERO_DIS = 6;
	public static final int CONTENT_VIEW = 7;
	public static final int AUDIO_PLAYER = 8;
	public static final int SET_WALLPAPER = 9;
	public static final int FIGHT_SCORE = 10;
	public static final int RANK_SCORE = 11;
	public static final int PATCH = 12;
	public static final int INDEX_LALALA = 13;
	public static final int INDEX_GAMES = 14;
	public static final int INDEX_LUNTAN = 15;
	public static final int INDEX_PEOPLE = 16;
	public static final int INDEX_HERO_INFO = 17;
	public static final int INDEX_WEB = 18;
	public static final int ABOUT = 19;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_frame);
		init();
		// Index is the first screen, and setFocus(0) highlights the matching tab.
		SwitchActivity(cx,INDEX,null);
		adapter.setFocus(0);
	}
	
	void init(){
		cx = this;
		frame_content = (LinearLayout) findViewById(R.id.frame_content);
		frame_tab = (GridView) findViewById(R.id.frame_tab);
		List<String> tabnames = getTabNames();
		adapter = new TabItems(cx, tabnames);
		// One column per tab name puts all five tabs in a single row.
		frame_tab.setNumColumns(tabnames.size());
		frame_tab.setSelector(new ColorDrawable(0));//Tab不需要点击之后有一个响应
		frame_tab.setAdapter(adapter);
		frame_tab.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,int position, long id) {
				// The position doubles as the screen id, so the order in getTabNames must match
				// INDEX through SETTINGS.
				SwitchActivity(cx,position,null);
			    adapter.setFocus(position);
			}
		});
	}
	
	List<String> getTabNames(){
		List<String> tabNames = new ArrayList<String>();
		tabNames.add("首页");
		tabNames.add("历史");
		tabNames.add("音效");
		tabNames.add("攻略");
		tabNames.add("工具");
		return tabNames;
	}
	
	/**
	 * 切换当前界面
	 */
	public static void SwitchActivity(Context cx, int id, Bundle b) {
		// Clearing first leaves only the new child's window in the content area.
		frame_content.removeAllViews();
		Intent intent = null;
		switch (id) {
		case INDEX:
			intent = new Intent(cx, Index.class);
			break;
		case HISTORYS:
			intent = new Intent(cx, Historys.class);
			break;
		case AUDIO:
			intent = new Intent(cx, Audio.class);
			break;
		case GONGLUE:
			intent = new Intent(cx, Gonglue.class);
			break;
		case SETTINGS:
			intent = new Intent(cx, Settings.class);
			break;
		case LAND_DIS:
			intent = new Intent(cx, HistoryLand.class);
			break;
		case HERO_DIS:
			intent = new Intent(cx, HistoryHero.class);
			break;
		case CONTENT_VIEW:
			intent = new Intent(cx, ContentView.class);
			break;
		case SET_WALLPAPER:
			intent = new Intent(cx, SetWallpaper.class);
			break;
		// FIGHT_SCORE, RANK_SCORE, PATCH and INDEX_WEB all start WebViewContent, so the started
		// screen can tell them apart only through the extras in b.
		case FIGHT_SCORE:
			intent = new Intent(cx, WebViewContent.class);
			break;
		case RANK_SCORE:
			intent = new Intent(cx, WebViewContent.class);
			break;	
		case PATCH:
			intent = new Intent(cx, WebViewContent.class);
			break;
		case INDEX_WEB:
			intent = new Intent(cx, WebViewContent.class);
			break;
		case ABOUT:
			intent = new Intent(cx, About.class);
			break;
		// Ids with no case, including AUDIO_PLAYER and 13 to 17, fall back to Index. For example,
		// passing INDEX_GAMES (14) as the id shows the home list.
		default:
			intent = new Intent(cx, Index.class);
			break;
		}
		if(null !=b)
			intent.putExtras(b);
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);//该方法启动intent固定的activity类型
		// The cast needs cx to be an ActivityGroup. Every call uses the same "subActivity" key, so
		// the manager replaces the previous child, whose decor view is then added to fill
		// frame_content.
		Window subActivity = ((ActivityGroup)cx).getLocalActivityManager().startActivity("subActivity",intent);
		frame_content.addView(subActivity.getDecorView(), LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT);
	}
	
	@Override
	protected void onPause() {
		super.onPause();
	}
	
	@Override
	protected void onResume() {
		super.onResume();
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (KeyEvent.KEYCODE_BACK == keyCode) {
			new AlertDialog.Builder(cx)
			.setTitle("注意！")
			.setMessage("真的要退出么")
			.setPositiveButton("退出", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					Frame.this.finish();
					// Killing the process after finish also drops every static list and view held
					// in this class.
					android.os.Process.killProcess(android.os.Process.myPid());
				}
			})
			.setNegativeButton("按错了", new DialogInterface.OnClickListener() {
				// Cancel does nothing; the dialog simply closes and the app keeps running.
				@Override
				public void onClick(DialogInterface dialog, int which) {
					
				}
			}).show();			
			// Returning true stops default back handling, so the activity only ends through the
			// dialog's exit button.
			return true;
		}
		// Other keys, such as volume, go on to the system.
		return super.onKeyDown(keyCode, event);
	}
	//释放广告视图内存
	@Override
	protected void onDestroy() {
		super.onDestroy();
		KuguoAdsManager.getInstance().removeKuguoSprite(this, 0); 
	}
}
