/*
 * Builds a two-column grid of settings entries from the icon and name lists that Loading stored on
 * Frame. A tap on a position is mapped to a screen through Frame.SwitchActivity. The first three
 * entries pass a Bundle whose "mode" key tells WebViewContent which page to load. The wallpaper
 * and about entries pass no bundle.
 */
package com.sytalia.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;

import com.sytalia.adapter.Grid_items;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

/*
 * 
 * 设置界面
 * 
 */
public class Settings extends Activity {

	List<Integer> imgs;
	List<String> imgNames;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		LinearLayout ly = new LinearLayout(this);
		ly.setOrientation(LinearLayout.VERTICAL);
		LinearLayout.LayoutParams margin = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT);
		margin.setMargins(0, 20, 0, 50);
		GridView group = new GridView(this);
		group.setNumColumns(2);
		group.setVerticalSpacing(5);
		group.setPadding(5, 5, 5, 5);
		group.setLayoutParams(margin);
		// Must run before the adapter is built, because it fills imgs and imgNames; it points at
		// Frame's lists rather than copying them.
		getImgInfo();
		group.setAdapter(new Grid_items(Settings.this,imgs,imgNames,Grid_items.SETTINGS_MODE));
		group.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				// Positions follow the order of entries in the settings name list; any position
				// above 4 falls to default and does nothing.
				switch (position) {
				case 0:
					Bundle bundle = new Bundle();
					// The same constant goes both into the bundle and into SwitchActivity, so the
					// target screen and the page it loads stay matched.
					bundle.putInt("mode", Frame.FIGHT_SCORE);
					Frame.SwitchActivity(Frame.cx, Frame.FIGHT_SCORE, bundle);	//  fight
					break;
				case 1:
					Bundle bundle1 = new Bundle();
					bundle1.putInt("mode", Frame.RANK_SCORE);
					Frame.SwitchActivity(Frame.cx, Frame.RANK_SCORE,bundle1);		//  rank
					break;				
				case 2:
					Bundle bundle2 = new Bundle();
					bundle2.putInt("mode", Frame.PATCH);
					Frame.SwitchActivity(Frame.cx, Frame.PATCH,bundle2);		//  patch
					break;
					
				case 3:
					Frame.SwitchActivity(Frame.cx, Frame.SET_WALLPAPER, null);
					break;
				case 4:
					Frame.SwitchActivity(Frame.cx, Frame.ABOUT, null);
					break;

				default:
					break;
				}
			}
		});
		ly.addView(group);
		setContentView(ly);
	}
	//获取图标和名称
	void getImgInfo(){
		imgNames = Frame.settingList;
		imgs = Frame.settingIconsList;
	}
	//---------------umeng统计---------------//
	public void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
	}
	
	public void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}
}
