/*
 * Supplies icon-and-caption cells for a grid, picking one of four item layouts from the mode given
 * at construction. Each cell shows the drawable id in imgs and the text in imgNames at the same
 * position. Newly inflated cells keep their views in a Holder tag, and recycled cells read it
 * back, so the view lookups run once per inflated cell.
 */
package com.sytalia.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.sytalia.lol_handbook.R;

import java.util.List;

public class Grid_items extends BaseAdapter{
	Context cx;
	List<Integer> imgs;
	List<String> imgNames;
	/**
	 * Holds one of the four *_MODE constants, which picks the layout and view ids for new cells.
	 */
	int mode;
	public static final int LAND_MODE = 0;
	public static final int HERO_MODE = 1;
	public static final int AUDIO_MODE = 2;
	public static final int SETTINGS_MODE = 3;
	
	public Grid_items(Context cx, List<Integer> imgs, List<String> imgNames, int mode) {
		this.cx = cx;
		this.imgs = imgs;
		this.imgNames = imgNames;
		this.mode = mode;
	}
	@Override
	public int getCount() {
		// The count follows imgNames, so imgs needs at least as many entries or imgs.get throws.
		return imgNames.size();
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
		// This Holder is replaced by the tagged one whenever convertView is recycled.
		Holder holder = new Holder();
		//初始化view
		if(mode == LAND_MODE && convertView == null){
			convertView = View.inflate(cx, R.layout.history_land_items, null);
			
			holder.img = (ImageView) convertView.findViewById(R.id.history_land_items_img);
			holder.tx = (TextView) convertView.findViewById(R.id.history_land_items_tx);
			
			convertView.setTag(holder);
		}else if(mode == HERO_MODE && convertView == null){
			convertView = View.inflate(cx, R.layout.history_hero_items, null);
			
			holder.img = (ImageView) convertView.findViewById(R.id.history_hero_items_img);
			holder.tx = (TextView) convertView.findViewById(R.id.history_hero_items_tx);
			
			convertView.setTag(holder);
		}else if(mode == AUDIO_MODE && convertView == null){
			convertView = View.inflate(cx, R.layout.audio_items, null);
			
			holder.img = (ImageView) convertView.findViewById(R.id.history_audio_items_img);
			holder.tx = (TextView) convertView.findViewById(R.id.history_audio_items_tx);
			
			convertView.setTag(holder);
		}else if(mode == SETTINGS_MODE && convertView == null){
			convertView = View.inflate(cx, R.layout.settings_items, null);
			
			holder.img = (ImageView) convertView.findViewById(R.id.settings_items_img);
			holder.tx = (TextView) convertView.findViewById(R.id.settings_items_tx);
			
			convertView.setTag(holder);
		}else{
			// Reached with a non-null convertView; each branch above tags the cells it inflates
			// with a Holder.
			holder = (Holder) convertView.getTag();
		}
		// Binding runs for new and recycled cells alike, overwriting whatever a recycled cell
		// showed before.
		holder.img.setImageResource(imgs.get(position));
		holder.tx.setText(imgNames.get(position));
		//返回view
		return convertView;
	}
	
	public class Holder{
		ImageView img;
		TextView tx;
	}
}
