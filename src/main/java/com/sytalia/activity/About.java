/*
 * Shows a fixed block of contact and source text in the about layout's text view; Frame opens it
 * for the ABOUT id.
 */
package com.sytalia.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.sytalia.lol_handbook.R;

public class About extends Activity{
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		String content = "\n\n作者:lihua\n联系方式"+" lihua@mail.example\nQQ:12345678\n\n  发现软件缺陷或者有良好建议的欢迎与作者联系\n\n\n\n注:本软件部分资料来源于:\nlol.uuu9.com";
		// The layout must be set before findViewById, or about_tx is not found.
		setContentView(R.layout.activity_about);
		TextView tx = (TextView) findViewById(R.id.about_tx);
		tx.setText(content);
		
	}
}
