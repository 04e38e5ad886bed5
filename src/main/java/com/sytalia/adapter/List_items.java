/*
 * Fills a list with icon-and-caption rows, using one of two row layouts chosen by mode, and pairs
 * each drawable id in imgs with the text in imgNames at the same position. In either defined mode
 * every call inflates a new row rather than reusing convertView.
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

public class List_items extends BaseAdapter{
	Context cx;
	List<Integer> imgs;
	List<String> imgNames;
	int mode;
	public static final int INDEX_MODE = 16;
	public static final int GONGLUE_MODE = 17;
	
	public List_items(Context cx, List<Integer> imgs, List<String> imgNames, int mode) {
		this.cx = cx;
		this.imgs = imgs;
		this.imgNames = imgNames;
		this.mode = mode;
	}
	@Override
	public int getCount() {
		// The count follows imgs, so imgNames must be at least as long.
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
		Holder holder = new Holder();
		//初始化view
		if(mode == INDEX_MODE){
			convertView = View.inflate(cx, R.layout.index_list_items, null);
			
			holder.img = (ImageView) convertView.findViewById(R.id.index_items_img);
			holder.tx = (TextView) convertView.findViewById(R.id.index_items_tx);
			
			convertView.setTag(holder);
		}else if(mode == GONGLUE_MODE){
			convertView = View.inflate(cx, R.layout.gonglue_list_items, null);
			
			holder.img = (ImageView) convertView.findViewById(R.id.gonglue_items_img);
			holder.tx = (TextView) convertView.findViewById(R.id.gonglue_items_tx);
			
			convertView.setTag(holder);
		}else{
			// Only reached for a mode other than the two constants; the row's views then come from
			// the tag of the recycled view.
			holder = (Holder) convertView.getTag();
		}
		holder.img.setImageResource(imgs.get(position));
		holder.tx.setText(imgNames.get(position));
		//返回view
		return convertView;
	}
	class Holder{
		ImageView img;
		TextView tx;
	}
}
