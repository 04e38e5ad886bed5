/*
 * Home screen: a list built from Frame's index names and icons. Position 0 opens an external page
 * with ACTION_VIEW. Positions 1 to 4 open WebViewContent through Frame's INDEX_WEB id and pass a
 * mode constant in the extras; any other position does nothing. Analytics sessions are paired on
 * resume and pause.
 */
package com.sytalia.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.sytalia.adapter.List_items;
import com.sytalia.lol_handbook.R;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

public class Index extends Activity{
	List<String> imgNames;
	List<Integer> imgs;
	ListView list;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_index);
		//获取图片
		getImgInfo();
		LinearLayout.LayoutParams margin = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT);
		margin.setMargins(0, 20, 0, 50);//预留分离区域	
		// The list comes from the layout, so its layout params replace the inflated ones, adding
		// the 20-pixel top margin.
		list = (ListView) findViewById(R.id.index_list);
		list.setLayoutParams(margin);
		list.setAdapter(new List_items(this,imgs,imgNames,List_items.INDEX_MODE));
		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,int position, long id) {
				// A fresh Bundle on each click; position 0 creates it but never uses it.
				Bundle b = new Bundle();
				switch(position){
				case 0:
					Uri uri = Uri.parse("http://www.iqiyi.com/dongman/llldmxy.html?src=alddm");
					Intent it = new Intent(Intent.ACTION_VIEW, uri);
					// This leaves the app's frame for whatever app handles the web page, unlike
					// the other entries, which stay in Frame's content area.
					startActivity(it);					
					break;
				case 1:
					b.putInt("mode", Frame.INDEX_GAMES);
					// The id INDEX_WEB chooses WebViewContent; the mode value, here 14, is the
					// only thing that tells this entry apart from the next three.
					Frame.SwitchActivity(Frame.cx, Frame.INDEX_WEB, b);
					break;
				case 2:
					b.putInt("mode", Frame.INDEX_LUNTAN);
					Frame.SwitchActivity(Frame.cx, Frame.INDEX_WEB, b);
					break;
				case 3:
					b.putInt("mode", Frame.INDEX_PEOPLE);
					Frame.SwitchActivity(Frame.cx, Frame.INDEX_WEB, b);		
					break;
				case 4:
					b.putInt("mode", Frame.INDEX_HERO_INFO);
					Frame.SwitchActivity(Frame.cx, Frame.INDEX_WEB, b);
					break;	
					
				}
			}
		});
	}
	
	void getImgInfo(){
		imgNames = Frame.indexNamesList;
		imgs = Frame.indexIconsList;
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
