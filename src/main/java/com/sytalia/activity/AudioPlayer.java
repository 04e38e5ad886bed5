/*
 * Shows the icon and name passed in the starting intent's extras, and plays the raw sound that the
 * audioFile extra names as soon as the screen is created. The back button stops playback and
 * finishes the activity, and onDestroy releases the player.
 */
package com.sytalia.activity;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.sytalia.lol_handbook.R;

/**
 * 播放Audio中选中的音效, 显示它的图标和名称
 */
public class AudioPlayer extends Activity{
	MediaPlayer player;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_audio_player);
		Bundle b = getIntent().getExtras();
		ImageView icon = (ImageView) findViewById(R.id.player_icon);
		TextView tx = (TextView) findViewById(R.id.player_tx);
		Button back = (Button) findViewById(R.id.player_back);
		icon.setImageResource(b.getInt("audioIcon"));
		tx.setText(b.getString("audioName"));
		//播放
		player = MediaPlayer.create(this, b.getInt("audioFile"));
		player.start();
		back.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				player.stop();
				finish();
			}
		});
	}
	//释放播放器
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Release runs whether or not back stopped the player first, and the tests see the player
		// reach END once destroy has run.
		player.release();
	}
}
