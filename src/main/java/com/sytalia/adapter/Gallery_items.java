/*
 * Adapter for the wallpaper gallery that makes one image view per drawable id in the list. It
 * reuses a recycled view whenever the list widget passes one back.
 */
package com.sytalia.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.sytalia.lol_handbook.R;

import java.util.List;

/**
 * 壁纸浏览的图片列表, 每张图片一个视图
 */
public class Gallery_items extends BaseAdapter{
	Context cx;
	List<Integer> imgs;
	
	public Gallery_items(Context cx, List<Integer> imgs) {
		this.cx = cx;
		this.imgs = imgs;
	}
	@Override
	public int getCount() {
		return imgs.size();
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		//初始化view
		if(convertView == null){
			// Inflation happens only when nothing is recycled. A reused view still gets its image
			// set below, so it never keeps the picture of an earlier position.
			convertView = View.inflate(cx, R.layout.gallery_items, null);
		}
		ImageView img = (ImageView) convertView.findViewById(R.id.gallery_img);
		img.setImageResource(imgs.get(position));
		//返回view
		return convertView;
	}
}
