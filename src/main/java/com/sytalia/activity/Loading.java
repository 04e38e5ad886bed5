/*
 * Shows a full-screen splash image while filling shared static lists on Frame with the names,
 * icons and content of each section, then lets a tap open Frame. onCreate first starts the update
 * check and ad services, then runs loadingData on the main thread, then sets the image as the
 * content view. onResume and onPause open and close the analytics session.
 */
package com.sytalia.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.sytalia.lol_handbook.R;
import com.sytalia.unit.Unit;
import com.kuguo.ad.KuguoAdsManager;
import com.umeng.analytics.MobclickAgent;
import com.umeng.update.UmengDownloadListener;
import com.umeng.update.UmengUpdateAgent;

public class Loading extends Activity {
	
	/**
	 * Gates taps on the splash image; it is set to true only at the end of loadingData.
	 */
	boolean canClick = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		 UmengUpdateAgent.update(this);
		 UmengUpdateAgent.setUpdateOnlyWifi(false); // 非Wi-Fi网络下也进行更新提醒
		 // Reports how an update download ended: a result of 1 shows the success text, and any
		 // other value shows the failure text.
		 UmengUpdateAgent.setOnDownloadListener(new UmengDownloadListener() {
		 @Override
		 public void OnDownloadEnd(int result) {
		   String re = "";
		   if (result == 1) {
		     re = "下载成功!";
		   } else {
		     re = "下载异常,请重新下载!";
		   }
		   Toast.makeText(Loading.this, "下载结果 : " + re, Toast.LENGTH_SHORT).show();
		 }
		 });
		 KuguoAdsManager.getInstance().receivePushMessage(this, true);
		 KuguoAdsManager.getInstance().showKuguoSprite(this, 0);
		 // Runs synchronously before the click listener is attached, so canClick is already true
		 // by the time the image can first be tapped.
		 loadingData();//加载数据
		//首页界面
		ImageView v = new ImageView(this);
		v.setImageResource(R.drawable.home_page);
		v.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if(canClick){
					Intent i = new Intent(Loading.this, Frame.class);
					startActivity(i);
					// Finishing the splash removes it from the back stack, so Back from Frame does
					// not return here.
					finish();
				}else{
					Unit.mytoast(Loading.this, " 请稍后点击,程序加载中...");
				}
			}
		});
		setContentView(v);
	}
	//加载数据
	void loadingData(){
		// Each section's names come from a raw resource, and its icons and content are looked up
		// by a name prefix.
		Frame.heroNamesList = Unit.getNames(this,R.raw._hero_names);
		Frame.heroIconsList = Unit.getIcons("hero_");
		Frame.heroStoryList = Unit.getContentList("hero_story_");
		
		Frame.landNamesList = Unit.getNames(this,R.raw._land_names);
		Frame.landIconsList = Unit.getIcons("land_");
		Frame.landStoryList = Unit.getContentList("his_land_");
		
		Frame.settingList = Unit.getNames(this,R.raw.settings);
		Frame.settingIconsList = Unit.getIcons("setting_");
		
		
		Frame.audioNamesList = Unit.getNames(this,R.raw._audio_names);
		// Audio icons are looked up from a second raw list of file names instead of a prefix; the
		// gonglue icons below work the same way.
		Frame.audioIconsList = Unit.getIcons( Unit.getNames(this, R.raw._audio_names_file));
		Frame.audioList = Unit.getContentList("audio_file_");
		
		
		Frame.gonglueIconsList = Unit.getIcons(Unit.getNames(this, R.raw._gong_icons));
		Frame.gonglueNamesList = Unit.getNames(this, R.raw._gong_names);
		Frame.gonglueList = Unit.getContentList("gonglue_");
		
		
		Frame.indexIconsList = Unit.getIcons("index_");
		Frame.indexNamesList = Unit.getNames(this, R.raw._index_names);
		Frame.indexList = Unit.getContentList("index_hero");
		
		canClick = true;
		Unit.mytoast(this, " 资料加载完成 --- > 点击进入程序 ");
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
