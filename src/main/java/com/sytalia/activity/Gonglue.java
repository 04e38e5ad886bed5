/*
 * Builds the guide screen in code. A list fills the layout except for a 50-pixel bottom margin,
 * and it is filled from Frame's guide icon and name lists. A tap hands the row position and mode
 * 17 to Frame.SwitchActivity, which then embeds ContentView for that guide.
 */
package com.sytalia.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.sytalia.adapter.List_items;

/**
 * 攻略列表
 */
public class Gonglue extends Activity{
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		LinearLayout ly = new LinearLayout(this);
		LinearLayout.LayoutParams margin = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT);
		margin.setMargins(0, 0, 0, 50);//预留分离区域
		ListView list = new ListView(this);
		list.setLayoutParams(margin);
		list.setAdapter(new List_items(this,Frame.gonglueIconsList,Frame.gonglueNamesList,List_items.GONGLUE_MODE));
		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,int position, long id) {
				Bundle b = new Bundle();
				// Position indexes the guide lists, so tapping row 2 opens the text that contains
				// 攻略3.
				b.putInt("position", position);
				b.putInt("mode", 17);
				Frame.SwitchActivity(Frame.cx, Frame.CONTENT_VIEW, b);
			}
		});
		ly.addView(list);
		setContentView(ly);
	}
}
