/*
 * Shows the seven weekdays as a tappable list, and each row opens that day's schedule screen. The
 * row texts come from three parallel arrays handed to ListItemAdapter, so the row positions also
 * drive which activity onItemClick starts. A click sound is loaded in onCreate and released in
 * onDestroy. Pressing Back plays the sound and shows a dialog with three choices: leave the app
 * while keeping its process running, leave and kill the process, or cancel.
 */
package com.AlvoNix.RadioSilaturrahim;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

public class ListItemActivity extends Activity{
	
	/* untuk sound */
	MediaPlayer klik;
	ListView listView;
	ListItemAdapter adapter, adapter2;

	/**
	 * Gives the row titles, one per day, and the row count of seven. The order must match the
	 * position checks in onItemClick: index 0, Senin, opens jadwal_senin, and index 6, Ahad, opens
	 * jadwal_ahad.
	 */
	String[] hari = {
			"Senin",
			"Selasa",
			"Rabu",
			"Kamis",
			"Jumat",
			"Sabtu",
			"Ahad"
	};
	/**
	 * Fills the second text of each row. The adapter reads it at the same position as hari, so it
	 * needs at least seven entries even though they are all empty.
	 */
	String[] hari2 = {
			"",
			"",
			"",
			"",
			"",
			"",
			""
	};
	/**
	 * Third text of each row, the same label on every day, read by position like hari2.
	 */
	String[] hari3 = {
			"Details >>",
			"Details >>",
			"Details >>",
			"Details >>",
			"Details >>",
			"Details >>",
			"Details >>"
	};
	
	String[] judul = {
			"Senin",
			"Senin",
			"Senin",
			"Senin",
			"Senin"
	};
	String[] jam = {
		"04.00 - 06.00 WIB",
		"06.00 - 07.15 WIB",
		"07.15 - 07.30 WIB",
		"08.00 - 10.00 WIB",
		"10.00 - 12.00 WIB"
	};

	String[] desc = {
			"Murotal",
			"Hikmah Pagi : Ust. Darmawan",
			"Topik Berita",
			"Renungan Al Quran : Ust. Farid Hasibuan",
			"Psikologi Anak",
			
			"Problem Solver", 
			"Murotal",
			"Tausyiah Sore : Ust. Bagus Pratama",
			"Murotal", 
			"Ekonomi Islam : Yusuf Lubis", 
			
			"Kajian Kitab :  Ust. B.Santosa",
			"Warta Rasil",
			"Renungan Al Quran Record"
	};

	@Override
	protected void onCreate(Bundle savedInstaceState) {
		super.onCreate(savedInstaceState);
		setContentView(R.layout.list);

		// One player is made here and reused on every Back press, so onDestroy must release it.
		klik		= MediaPlayer.create(this, R.raw.button3);
		
		listView 	= (ListView) findViewById(R.id.ListView);
		
		// The adapter takes its row count from its first array, here hari, which gives seven rows.
		adapter = new ListItemAdapter(this, hari, hari2,hari3);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
	            // pos is the zero-based row index: 0 to 6 map Senin through Ahad. Any other value
	            // starts nothing.
	            if (pos == 0)
	            {
	    	       	Intent i = new Intent().setClass(ListItemActivity.this, jadwal_senin.class);
		        	startActivity(i);
	            }
	            else if (pos == 1)
	            {
	    	       	Intent i = new Intent().setClass(ListItemActivity.this, jadwal_selasa.class);
	    	       	startActivity(i);
	            } 
	            else if (pos == 2)
	            {
	    	       	Intent i = new Intent().setClass(ListItemActivity.this, jadwal_rabu.class);
	    	       	startActivity(i);
	            } 
	            else if (pos == 3)
	            {
	    	       	Intent i = new Intent().setClass(ListItemActivity.this, jadwal_kamis.class);
	    	       	startActivity(i);
	            } 
	            else if (pos == 4)
	            {
	    	       	Intent i = new Intent().setClass(ListItemActivity.this, jadwal_jumat.class);
	    	       	startActivity(i);
	            }
	            else if (pos == 5)
	            {
	    	       	Intent i = new Intent().setClass(ListItemActivity.this, jadwal_sabtu.class);
	    	       	startActivity(i);
	            } 
	            else if (pos == 6)
	            {
	    	       	Intent i = new Intent().setClass(ListItemActivity.this, jadwal_ahad.class);
	    	       	startActivity(i);
	            }
			}
		});
	}
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// The click is started and the dialog is shown at once, without waiting for the sound
			// to finish.
			klik.start();
			new AlertDialog.Builder(this)
			.setTitle("Exit Application")
			.setIcon(R.drawable.rasilicon)
			.setMessage("Do You Want Playing in Background ?")
			.setNegativeButton("No",
			new DialogInterface.OnClickListener() 
				{
					public void onClick(DialogInterface dialog,
						int which) { 
						// "No" first sends a Home intent so the launcher comes to the front. It
						// then kills this app's process, which ends everything running in it.
						Intent intent = new Intent(Intent.ACTION_MAIN); 
						intent.addCategory(Intent.CATEGORY_HOME); 
						intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK); 
						startActivity(intent);
						android.os.Process.killProcess(android.os.Process.myPid());  
						finish();
						
					} 
				})
		
			.setPositiveButton("Yes", 
			new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
					// "Yes" only sends the Home intent, so the process stays alive and work
					// running in it can go on in the background.
					Intent intent = new Intent(Intent.ACTION_MAIN); intent.addCategory(Intent.CATEGORY_HOME); intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK); startActivity(intent);
				} 
			})
				
			.setNeutralButton("Cancel", 
					new DialogInterface.OnClickListener() {
						// An empty handler: the button only closes the dialog and leaves the
						// screen as it was.
						public void onClick(DialogInterface dialog,
		                    int which) {
		                            }
		                })
		
			.show();
			// Returning true consumes Back, so the default handling does not finish the activity;
			// only the dialog choices act.
			return true;
		}
	    // Keys other than Back get the default behaviour.
	    return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onDestroy() {
		// Frees the player's native resources; klik must not be used after this.
		klik.release();
		super.onDestroy();
	}
	
}
