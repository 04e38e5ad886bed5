/*
 * Shows the sound-effect entries as a two-column grid of icons and names, and starts AudioPlayer
 * when one is tapped. The three lists are Frame's static fields, copied in by getImgInfo before
 * the adapter is built. They are indexed by the same grid position, so they must stay equal in
 * length and order.
 */
package com.sytalia.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;

import com.sytalia.adapter.Grid_items;

import java.util.List;

public class Audio extends Activity{
	List<String> imgNames;
	List<Integer> imgs;
	List<Integer> audioList;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		LinearLayout ly = new LinearLayout(this);
		ly.setOrientation(LinearLayout.VERTICAL);
		LinearLayout.LayoutParams margin = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT);
		margin.setMargins(0, 0, 0, 50);//预留分离区域
		GridView group= new GridView(this);
		group.setNumColumns(2);
		group.setVerticalSpacing(5);
		group.setPadding(5, 5, 5, 5);
		group.setLayoutParams(margin);
		// Must run before the adapter is created; otherwise imgs and imgNames are still null.
		getImgInfo();
		group.setAdapter(new Grid_items(this,imgs,imgNames,Grid_items.AUDIO_MODE));
		group.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,int position, long id) {
				// This uses the activity's own startActivity rather than Frame.SwitchActivity, so
				// the player does not open inside Frame's content area. The extras carry the icon
				// id, the name and the raw audio resource id for the tapped position.
				Intent i = new Intent(Audio.this,AudioPlayer.class);
				Bundle b = new Bundle();
				b.putInt("audioIcon", imgs.get(position));
				b.putString("audioName", imgNames.get(position));
				b.putInt("audioFile", audioList.get(position));
				i.putExtras(b);
				startActivity(i);
			}
		});
		ly.addView(group);
		setContentView(ly);
	}
	
	/**
	 * Only copies references to Frame's lists, so the grid shows whatever those lists hold when
	 * this screen is created.
	 */
	void getImgInfo(){
		imgNames = Frame.audioNamesList;
		imgs = Frame.audioIconsList;
		audioList = Frame.audioList;
	}
}
