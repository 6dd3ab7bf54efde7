/*
 * Plays one network audio stream through a single MediaPlayer driven by play, pause and stop
 * buttons, and writes each state into a status TextView. The player is created on the first play,
 * prepared asynchronously, and started from the prepared callback, which also sets siap. Stop, a
 * playback error, a data source that throws, and activity destruction all go through berhenti.
 * berhenti releases the player and clears both fields, so the next play builds a fresh one.
 */
package com.AlvoNix.RadioSilaturrahim;

import java.io.IOException;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

public class RadioSilaturrahimActivity extends Activity implements View.OnClickListener {

	/* alamat stream radio: ganti dengan alamat stream stasiun */
	String alamat = "http://localhost:8000/radio";

	/**
	 * Null until the first play and again after every berhenti; siap is true only from onPrepared
	 * until the next release.
	 */
	MediaPlayer player;
	boolean siap;
	TextView status;

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);

		status = (TextView) findViewById(R.id.text_kb_streamed);
		findViewById(R.id.play).setOnClickListener(this);
		findViewById(R.id.pause).setOnClickListener(this);
		findViewById(R.id.stop).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.play) {
			play();
		} else if (v.getId() == R.id.pause) {
			// siap is tested first, so a press before any play or while still connecting never
			// calls into a null or unprepared player.
			if (siap && player.isPlaying()) {
				player.pause();
				status.setText("Paused");
			}
		} else if (v.getId() == R.id.stop && player != null) {
			berhenti();
			status.setText("Stopped");
		}
	}

	void play() {
		// An existing player is either prepared, so it is resumed, or still connecting; in the
		// second case returning avoids a second prepareAsync on the same player.
		if (player != null) {
			if (siap) {
				player.start();
				status.setText("Playing");
			}
			return;
		}
		player = new MediaPlayer();
		player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
			public void onPrepared(MediaPlayer mp) {
				siap = true;
				mp.start();
				status.setText("Playing");
			}
		});
		player.setOnErrorListener(new MediaPlayer.OnErrorListener() {
			public boolean onError(MediaPlayer mp, int what, int extra) {
				// Returning true marks the error as handled, so MediaPlayer does not go on to call
				// a completion listener.
				gagal();
				return true;
			}
		});
		try {
			player.setDataSource(alamat);
			player.prepareAsync();
			status.setText("Connecting...");
		} catch (IOException e) {
			gagal();
		}
	}

	void gagal() {
		berhenti();
		status.setText("Stream failed");
	}

	@Override
	protected void onDestroy() {
		if (player != null) {
			berhenti();
		}
		super.onDestroy();
	}

	/**
	 * Callers must make sure player is non-null first, as onClick and onDestroy do.
	 */
	void berhenti() {
		player.release();
		player = null;
		siap = false;
	}
}
