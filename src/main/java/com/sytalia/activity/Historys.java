/*
 * Shows two images that act as a menu. The land image switches Frame's content area to HistoryLand
 * and the hero image to HistoryHero, both without extras. Analytics sessions are paired on resume
 * and pause.
 */
package com.sytalia.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.sytalia.lol_handbook.R;
import com.umeng.analytics.MobclickAgent;

public class Historys extends Activity{
	ImageView land;
	ImageView hero;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_historys);
		land = (ImageView) findViewById(R.id.history_land_iv);
		hero = (ImageView) findViewById(R.id.history_hero_iv);
		land.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Frame.cx, not this activity, is passed because SwitchActivity needs the hosting
				// ActivityGroup.
				Frame.SwitchActivity(Frame.cx, Frame.LAND_DIS, null);
			}
		});
		hero.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Frame.SwitchActivity(Frame.cx, Frame.HERO_DIS, null);
			}
		});
	}
	//友盟数据
	@Override
	public void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
	}

	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}
}
