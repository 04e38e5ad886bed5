/*
 * Builds one tab view per name up front and returns those same views from getView, so setFocus can
 * recolour tabs directly by index.
 */
package com.sytalia.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.sytalia.lol_handbook.R;

import java.util.List;

public class TabItems extends BaseAdapter{
	List<String> tabNames;
	Context cx;
	View [] views;
	public TabItems(Context cx, List<String> tabNames) {
		this.tabNames = tabNames;
		this.cx = cx;
		// One view per tab name, labelled here, so the array length always equals getCount().
		views = new View[tabNames.size()];
		for (int i = 0; i < views.length; i++) {
			views[i] = View.inflate(cx, R.layout.frame_tab_items, null);
			TextView tx = (TextView) views[i].findViewById(R.id.tab_items_tx);
			tx.setText(tabNames.get(i));
		}
	}
	@Override
	public int getCount() {
		return tabNames.size();
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}
	/**
	 * id must be a valid tab index; the selected tab gets the second colour and every other tab
	 * the first.
	 */
	public void setFocus(int id) {
		for (int i = 0; i < views.length; i++) {
			if(i != id){
				TextView tx = (TextView) views[i].findViewById(R.id.tab_items_tx);
				tx.setBackgroundColor(0xff888888);
			}
		}
		TextView tx = (TextView) views[id].findViewById(R.id.tab_items_tx);
		tx.setBackgroundColor(0xff32b7d5);
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		return views[position];
	}

}
