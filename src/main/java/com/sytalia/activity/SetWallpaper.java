/*
 * Lets the user browse drawable images in a Gallery strip, show the chosen one large in an
 * ImageSwitcher, and set it as the device wallpaper. The field index holds the current position.
 * The gallery selection callback writes it. Horizontal swipes on the switcher compute a new
 * position and push it back through gallery.setSelection. The set button decodes the image at that
 * position. The back button hands navigation to Frame.SwitchActivity and removes the banner.
 */
package com.sytalia.activity;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.Gallery;
import android.widget.ImageSwitcher;
import android.widget.ImageView;
import android.widget.ViewSwitcher;

import com.sytalia.adapter.Gallery_items;
import com.sytalia.lol_handbook.R;
import com.sytalia.unit.Unit;
import com.kuguo.banner.KuguoBannerManager;
import com.umeng.analytics.MobclickAgent;

import java.io.IOException;
import java.util.List;

/*
 * 
 * 可以设置手机的壁纸为英雄的形象
 * 
 */
public class SetWallpaper extends Activity implements AdapterView.OnItemSelectedListener,ViewSwitcher.ViewFactory{
	
	Gallery gallery;	//图片浏览控件
	ImageSwitcher iS;	//图片切换控件
	Button set,back;	//设置按钮
	List<Integer> imgs;
	/**
	 * Position in imgs of the image on show; the set button decodes whichever image this points
	 * at.
	 */
	int index = 0;
	//页面初始化
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		KuguoBannerManager.getInstance(this).showTopBannerOnBottom();
		setContentView(R.layout.activity_wallpaper);
		gallery = (Gallery)findViewById(R.id.wallpaper_gallery);
		iS = (ImageSwitcher)findViewById(R.id.wallpaper_ims);
		set = (Button)findViewById(R.id.wallpaper_set_btn);
		back = (Button)findViewById(R.id.wallpaper_back);
		//图片初始化
		imgs = Unit.getIcons("hero_story_");
		//后退按钮
		back.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Frame.SwitchActivity(Frame.cx, Frame.SETTINGS, null);
				KuguoBannerManager.getInstance(SetWallpaper.this).removeTopBanner();
			}
		});
		//设置按钮事件
		set.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				try {
					// Decodes the bitmap at the current index. An IOException from setWallpaper is
					// only printed, so no success toast appears in that case.
					Bitmap bmp = BitmapFactory.decodeResource(getResources(),imgs.get(index));
					setWallpaper(bmp);
					Unit.mytoast(SetWallpaper.this, "设置壁纸成功!");
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		});
		//图片浏览初始化
		gallery.setAdapter(new Gallery_items(this, imgs));
		gallery.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int position, long id) {
				// Keeps index in step with the gallery, so the set button and swipes start from
				// the visible image.
				index = position;
				iS.setImageResource(imgs.get(position));
			}
			@Override
			public void onNothingSelected(AdapterView<?> parent) {}
		});
		//获得手指滑动事件
		iS.setFactory(this);
		iS.setInAnimation(AnimationUtils.loadAnimation(this, android.R.anim.fade_in));
		iS.setOutAnimation(AnimationUtils.loadAnimation(this, android.R.anim.fade_out));
		iS.setOnTouchListener(new View.OnTouchListener() {
			private int downX;
			private int upX;
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// Consuming ACTION_DOWN keeps the gesture coming to this view through ACTION_UP;
				// any other action returns false unhandled.
				if(event.getAction() == MotionEvent.ACTION_DOWN){
					downX = (int) event.getX();
					return true;
				}else if(event.getAction() == MotionEvent.ACTION_UP){
					upX = (int) event.getX();
				}else{
					return false;
				}
				// A horizontal travel of more than 100 pixels counts as a swipe: rightward goes to
				// the previous image and leftward to the next, wrapping at both ends. With 5
				// images, a right swipe at position 0 gives index 4, and a left swipe at 4 gives
				// 0. Shorter moves leave index unchanged, so the current item is simply selected
				// again.
				if(upX - downX > 100){
					if(gallery.getSelectedItemPosition() == 0){
						index = gallery.getCount()-1;
					}else{
						index = gallery.getSelectedItemPosition() -1;
					}
				}else if(downX - upX > 100){
					if(gallery.getSelectedItemPosition() == gallery.getCount()-1){
						index = 0;
					}else{
						index = gallery.getSelectedItemPosition() + 1;
					}
				}
				gallery.setSelection(index, true);
				return true;
				}
		});
	}
	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position,
			long id) {
	}
	@Override
	public void onNothingSelected(AdapterView<?> parent) {}
	//返回一个视图视图  提供给imageSwitcher用的
	@Override
	public View makeView() {
		// The black background fills any area the fit-centred image leaves uncovered.
		ImageView i = new ImageView(this);
		i.setBackgroundColor(0xFF000000);
		i.setScaleType(ImageView.ScaleType.FIT_CENTER);
		i.setLayoutParams(new ImageSwitcher.LayoutParams(
				FrameLayout.LayoutParams.FILL_PARENT,FrameLayout.LayoutParams.FILL_PARENT));
		return i;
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
