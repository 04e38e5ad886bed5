/*
 * Displays one text article from a raw resource, rendered as HTML with inline images, inside
 * Frame's content area. The caller passes "position" and "mode" in the extras. The mode picks the
 * Frame list that getContent reads (0 land stories, 1 hero stories, 16 index, 17 guides) and how
 * the image getter resolves and scales img sources. The back button uses the same mode to return
 * to the screen that opened this one. A top banner is shown on create and recycled on destroy.
 */
package com.sytalia.activity;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sytalia.lol_handbook.R;
import com.sytalia.unit.Unit;
import com.kuguo.banner.KuguoBannerManager;
import com.umeng.analytics.MobclickAgent;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;

public class ContentView extends Activity{
	/**
	 * Both default to 0 and are overwritten from the extras in onCreate before getContent or the
	 * image getter reads them.
	 */
	int position = 0;
	int mode = 0;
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
				if(mode == 0)//地点故事
					Frame.SwitchActivity(Frame.cx,Frame.LAND_DIS,null);
				else if(mode == 1)//故事信息
					Frame.SwitchActivity(Frame.cx,Frame.HERO_DIS,null);
				else if(mode == 17){//攻略
					// Only the guide route removes the top banner on going back; onDestroy
					// recycles the banner manager for every mode.
					Frame.SwitchActivity(Frame.cx,Frame.GONGLUE,null);
					KuguoBannerManager.getInstance(ContentView.this).removeTopBanner();				
				}else if(mode == 16)//首页内容获取
					Frame.SwitchActivity(Frame.cx,Frame.INDEX,null);
			}
		});
		ly.addView(v);
		//内容部分
		View vContent = View.inflate(this, R.layout.activity_content, null);
		LinearLayout.LayoutParams margin = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT);
		margin.setMargins(0, 0, 0, 50);//预留分离区域	
		vContent.setLayoutParams(margin);
		TextView tx = (TextView) vContent.findViewById(R.id.content_tx);
		// The extras must exist; a missing key makes getInt return 0, which selects mode 0 and
		// position 0.
		Bundle b = getIntent().getExtras();
		position = b.getInt("position");
		mode = b.getInt("mode");
		//textview 获取其余图片资源
		Html.ImageGetter imageGetter = new Html.ImageGetter() {  
	        @Override  
	        public Drawable getDrawable(String source) {  
	        	Drawable d = null;
	        	float scale = 1;
	        	// In mode 0 the img source is a number indexing heroIconsList, except for the
	        	// article at position 0. For example, source "3" gives heroIconsList.get(3), drawn
	        	// at 0.8 of its intrinsic size.
	        	if(mode == 0 && position != 0){
	        		scale = 0.8f;
	        		d = getResources().getDrawable(Frame.heroIconsList.get(Integer.valueOf(source)));
	        		d.setBounds(0, 0, (int)(d.getIntrinsicWidth() * scale), (int)(d.getIntrinsicHeight() * scale));
	        	}
	        	else if(mode == 0 && position == 0){
	        		scale = 1;
	        		// Position 0 of the land stories and modes 1 and 16 resolve the source by name
	        		// through Unit.getImg; modes 1 and 16 scale the result to half size.
	        		d = Unit.getImg(ContentView.this,source);
	        		d.setBounds(0, 0, (int)(d.getIntrinsicWidth() * scale), (int)(d.getIntrinsicHeight() * scale));
	        	}
	        	else if(mode == 1){
	        		scale = 0.5f;
	        		d = Unit.getImg(ContentView.this,source);
	        		d.setBounds(0, 0, (int)(d.getIntrinsicWidth() * scale), (int)(d.getIntrinsicHeight() * scale));
	        	}
	        	else if(mode == 17){
	        		
	        	}
	        	else if(mode == 16){
	        		scale = 0.5f;
	        		d = Unit.getImg(ContentView.this,source);
	        		d.setBounds(0, 0, (int)(d.getIntrinsicWidth() * scale), (int)(d.getIntrinsicHeight() * scale));
	        	}
	            // Stays null for mode 17 or any unlisted mode, so Html gets no drawable for those
	            // img tags.
	            return d;  
	        }  
	    };  
		// fromHtml calls the image getter while parsing, so mode and position must already be read
		// from the extras at this point.
		tx.setText(Html.fromHtml(getContent(position),imageGetter,null));
		ly.addView(vContent);
		setContentView(ly);
	}

	
	//友盟数据
	@Override
	public void onResume() {
		super.onResume();
		// Each analytics onResume is paired with an onPause in the matching lifecycle callback so
		// the screen's session time is recorded.
		MobclickAgent.onResume(this);
	}

	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}
	
	/**
	 * Reads the whole raw resource chosen by mode, decoding it as GB2312, and joins the lines with
	 * no separator. Layout therefore comes only from the HTML tags.
	 */
	String getContent(int position){
		InputStream contentIn = null;
		StringBuffer strbuf = new StringBuffer();
		try {
			if(mode == 0)
				contentIn = this.getResources().openRawResource(Frame.landStoryList.get(position));
			else if(mode == 1)
				contentIn = this.getResources().openRawResource(Frame.heroStoryList.get(position));
			else if(mode == 17)
				contentIn = this.getResources().openRawResource(Frame.gonglueList.get(position));
			else if(mode == 16)//首页内容获取
				contentIn = this.getResources().openRawResource(Frame.indexList.get(position));
			// If mode matches no branch, contentIn is still null and this throws. An out-of-range
			// position throws earlier. In either case the catch prints the trace and the method
			// returns what was read so far, an empty string here.
			BufferedReader br = new BufferedReader(new InputStreamReader(contentIn,"gb2312"));
			String line = null;
			while(true){
				line = br.readLine();
				if(null == line)
					break;
				strbuf.append(line);
			}
			br.close();
			contentIn.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return strbuf.toString();
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// 释放内存
		KuguoBannerManager.getInstance(ContentView.this).recycle();	
	}
}
