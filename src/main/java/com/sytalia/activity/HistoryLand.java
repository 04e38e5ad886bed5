/*
 * Lists map locations in a two-column icon grid fed from Frame's land name and icon lists, under a
 * back button that returns to Historys. Tapping a location opens ContentView with that position
 * and mode 0, so landStoryList must be ordered like landIconsList and landNamesList. A top banner
 * is shown on create and removed on going back.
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
 * 获取地点列表
 */
public class HistoryLand extends Activity{
	List<String> imgNames;
	List<Integer> imgs;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		//页眉广告条
		KuguoBannerManager.getInstance(this).showTopBannerOnBottom();		
		LinearLayout ly = new LinearLayout(this);
		ly.setOrientation(LinearLayout.VERTICAL);
		View v = View.inflate(this, R.layout.frame_back_button, null);
		Button back = (Button) v.findViewById(R.id.frame_back_button);
		back.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				//返回键操作
				Frame.SwitchActivity(Frame.cx,Frame.HISTORYS,null);
				KuguoBannerManager.getInstance(HistoryLand.this).removeTopBanner();
			}
		});
		ly.addView(v);
		//内容
		LinearLayout.LayoutParams margin = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT);
		margin.setMargins(0, 0, 0, 50);//预留分离区域
		// Must precede the adapter creation below, which reads imgs and imgNames.
		getImgInfo();
		GridView group= new GridView(this);
		group.setNumColumns(2);
		group.setVerticalSpacing(5);
		group.setLayoutParams(margin);
		
		group.setAdapter(new Grid_items(this,imgs,imgNames,Grid_items.LAND_MODE));
		group.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,int position, long id) {
				Bundle b = new Bundle();
				b.putInt("position", position);
				// Mode 0 makes ContentView read landStoryList and treat img sources as
				// heroIconsList indexes, except for the article at position 0.
				b.putInt("mode", 0);
				Frame.SwitchActivity(Frame.cx, Frame.CONTENT_VIEW,b);
			}
		});
		ly.addView(group);
		setContentView(ly);
	}
	
	/**
	 * Shares Frame's static lists by reference instead of copying them.
	 */
	void getImgInfo(){
		imgNames = Frame.landNamesList;
		imgs = Frame.landIconsList;
	}
	
}
