/*
 * Lists heroes in a four-column icon grid fed from Frame's hero name and icon lists, under a back
 * button that returns to Historys. Tapping a hero opens ContentView through Frame.SwitchActivity
 * with the tapped position, so heroStoryList must be ordered like heroIconsList and heroNamesList.
 * A top banner is shown on create and removed on going back.
 */
package com.sytalia.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;

import com.sytalia.adapter.Grid_items;
import com.sytalia.lol_handbook.R;
import com.kuguo.banner.KuguoBannerManager;

import java.util.List;

/**
 * 获取英雄列表
 */
public class HistoryHero extends Activity{
	List<String> imgNames;
	List<Integer> imgs;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		//页眉广告条
		KuguoBannerManager.getInstance(this).showTopBannerOnBottom();		
		LinearLayout ly = new LinearLayout(this);
		ly.setOrientation(LinearLayout.VERTICAL);
		// Added before the grid so the back button sits above it in the vertical layout.
		View v = View.inflate(this, R.layout.frame_back_button, null);
		Button back = (Button) v.findViewById(R.id.frame_back_button);
		back.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				//返回键操作
				Frame.SwitchActivity(Frame.cx,Frame.HISTORYS,null);
				// The banner is removed after the switch starts Historys, so it does not carry
				// over to that screen.
				KuguoBannerManager.getInstance(HistoryHero.this).removeTopBanner();
			}
		});
		ly.addView(v);
		//内容部分
		getImgInfo();
		LinearLayout.LayoutParams margin = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT);
		margin.setMargins(0, 0, 0, 50);//预留分离区域
		GridView group= new GridView(this);
		group.setNumColumns(4);
		group.setVerticalSpacing(5);
		group.setPadding(5, 5, 5, 5);
		group.setLayoutParams(margin);
		// getImgInfo has already set imgs and imgNames; HERO_MODE tells the adapter which item
		// layout to use.
		group.setAdapter(new Grid_items(this,imgs,imgNames,Grid_items.HERO_MODE));
		group.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,int position, long id) {
				Bundle b = new Bundle();
				b.putInt("position", position);
				// Mode 1 makes ContentView read heroStoryList and scale images to 0.5.
				b.putInt("mode", 1);
				Frame.SwitchActivity(Frame.cx, Frame.CONTENT_VIEW, b);
			}
		});
		ly.addView(group);
		setContentView(ly);
	}
	
	/**
	 * Copies references only, so later changes to Frame's lists are not reflected once the adapter
	 * is built.
	 */
	void getImgInfo(){
		imgNames = Frame.heroNamesList;
		imgs = Frame.heroIconsList;
	}
	
}
