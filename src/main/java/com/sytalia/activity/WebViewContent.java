/*
 * Hosts a WebView that loads one page, chosen by the "mode" extra of the starting intent, with
 * buttons for web back navigation and for leaving the screen. The field mode is shared by onCreate
 * and the leave listener, so the mode that chose the page also chooses where the leave button
 * returns. The WebView's client keeps link taps inside the WebView. A banner is shown while the
 * screen is open and removed on leaving.
 */
package com.sytalia.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.LinearLayout;

import com.sytalia.lol_handbook.R;
import com.sytalia.unit.Unit;
import com.kuguo.banner.KuguoBannerManager;
import com.umeng.analytics.MobclickAgent;

/*
 * 
 *  这个做加载网页的
 *  
 *  包括 对战 天梯 补丁 赛事 论坛 人物 英雄资料 
 *
 */
public class WebViewContent extends Activity {

	final String PAGE_FIGHT_SCORE = "http://lol.duowan.com/1108/m_178641996532.html";
	final String PAGE_RANK_SCORE = "http://lolrank.178.com/rank?server=%E8%89%BE%E6%AC%A7%E5%B0%BC%E4%BA%9A";
	final String PAGE_PATCH = "http://lol.uuu9.com/List_4485.shtml";
	final String PAGE_GAMES = "http://lol.uuu9.com/zt/s2cham/index.shtml";
	final String PAGE_LUNTAN = "http://lol.uuu9.com/list_5175.shtml";
	final String PAGE_PEOPLE = "http://lol.uuu9.com/list_4484.shtml";
	final String PAGE_HERO_INFO = "http://lol.uuu9.com/hero.shtml";
	final static String PAGE_LALALA = "http://www.iqiyi.com/dongman/llldmxy.html?src=alddm";
	/**
	 * Stays 0 when the intent has no extras; page then keeps its initial value.
	 */
	int mode = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		LinearLayout ly = new LinearLayout(this);
		//广点
		KuguoBannerManager.getInstance(this).showTopBannerOnBottom();
		//融和url列表和广告条的页面
		LinearLayout.LayoutParams margin = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT);
		margin.setMargins(0, 0, 0, 50);
		//页面
		View v = View.inflate(this, R.layout.activity_web_content, null);
		v.setLayoutParams(margin);
		ly.addView(v);
		setContentView(ly);
		//URL
		String page  = "";
		Bundle b = this.getIntent().getExtras();
		if(null != b){
			mode = b.getInt("mode");
			// A mode that matches none of these branches leaves page at its initial value, which
			// is still passed to loadUrl.
			if(Frame.FIGHT_SCORE == mode){
				page = PAGE_FIGHT_SCORE;
			}else if(Frame.RANK_SCORE == mode){
				page = PAGE_RANK_SCORE;
			}else if(Frame.PATCH == mode){
				page = PAGE_PATCH;
			}else if(Frame.INDEX_LALALA == mode){
				page = ""; 
			}else if(Frame.INDEX_GAMES == mode){
				page = PAGE_GAMES;
			}else if(Frame.INDEX_LUNTAN == mode){
				page = PAGE_LUNTAN;
			}else if(Frame.INDEX_PEOPLE == mode){
				page = PAGE_PEOPLE;
			}else if(Frame.INDEX_HERO_INFO == mode){
				page = PAGE_HERO_INFO;
			}
		}
		final WebView wv = (WebView) findViewById(R.id.webview_holder);
		wv.loadUrl(page);
		Button webBack = (Button) findViewById(R.id.webview_back);
		Button activityBack = (Button) findViewById(R.id.webview_back_to_activity);
		//后退按钮
		webBack.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Steps back in the WebView's own history; the activity stays open, and a toast
				// confirms each press.
				wv.goBack();
				Unit.mytoast(WebViewContent.this, "网页后退");
			}
		});
		//后退主界面
		activityBack.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Modes 10 to 12 come from Settings and return to it, while modes 13 to 17 return
				// to Index; any other mode only removes the banner.
				if(mode == Frame.RANK_SCORE || mode == Frame.FIGHT_SCORE || mode == Frame.PATCH){
					Frame.SwitchActivity(Frame.cx, Frame.SETTINGS, null);
				}else if(mode == Frame.INDEX_LALALA || mode == Frame.INDEX_GAMES || mode == Frame.INDEX_HERO_INFO 
						|| mode == Frame.INDEX_LUNTAN || mode == Frame.INDEX_PEOPLE){
					Frame.SwitchActivity(Frame.cx, Frame.INDEX, null);
				}
				// The banner is removed whichever branch ran, even when no screen switch happened.
				KuguoBannerManager.getInstance(WebViewContent.this).removeTopBanner();
			}
		});
		//webView 的client
		WebViewClient webClient = new WebViewClient() { 
            @Override 
            public void onPageFinished(WebView view, String url) { 
               super.onPageFinished(view, url); 
            } 
            @Override 
            public boolean shouldOverrideUrlLoading(WebView view, String url) { 
            	// Loading the link in this same WebView and returning true keeps navigation inside
            	// the app instead of handing the URL to another app. Every followed link also
            	// shows a toast.
            	view.loadUrl(url);
            	Unit.mytoast(WebViewContent.this, "连接跳转中...请稍后...");
                return true; 
            } 
		}; 
		//webView 的设置 使其有点浏览器样子
		WebSettings wbs = wv.getSettings();
		wv.setWebViewClient(webClient);
		// Starts at 100 percent scale with zoom controls available. JavaScript is enabled so that
		// script-driven pages work.
		wv.setInitialScale(100);
		wbs.setBuiltInZoomControls(true);
		wbs.setJavaScriptEnabled(true);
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
