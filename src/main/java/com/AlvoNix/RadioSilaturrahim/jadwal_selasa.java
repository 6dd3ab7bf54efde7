/*
 * Shows Tuesday's broadcast schedule as a list. When the activity is created, it inflates the list
 * layout, wraps three parallel string arrays in a ListItemAdapter and attaches that adapter to the
 * ListView.
 */
package com.AlvoNix.RadioSilaturrahim;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ListView;

public class jadwal_selasa extends Activity {
	
	ListView listView;
	ListItemAdapter adapter;
	ListItemAdapter adapter2;
	
	/**
	 * Day label for each schedule slot; it has 14 entries, the same count and order as jam and
	 * desc.
	 */
	String[] judul = { "Selasa", "Selasa", "Selasa",
			"Selasa", "Selasa", "Selasa",
			"Selasa", "Selasa",
			"Selasa", "Selasa", "Selasa",
			"Selasa", "Selasa", "Selasa" };
	
	String [] jam = { "04.00 - 06.00 WIB", "06.00 - 07.15 WIB", "07.15 - 07.30 WIB",
			"08.00 - 10.00 WIB", "10.00 - 12.00 WIB", "12.00 - 13.00 WIB",
			"13.00 - 15.00 WIB", "15.00 - 16.00 WIB", "16.00 - 17.30 WIB",
			"18.00 - 18.30 WIB", "18.30 - 20.00 WIB", "20.00 - 21.30 WIB",
			"21.30 - 22.00 WIB", "22.00 - 24.00 WIB" };

	String[] desc = { "Tahsinul Qur'an :  Ust. Hamdan", "Hikmah Pagi : Ust. Sutrisno", 
			"Topik Berita", "Renungan Al Quran : Ust. Farid Hakim", "Murotal",  
			"Murotal", "Problem Solver", "Murotal",  
			"Tausiyah Sore : Ust. B.Karim", "Murotal",  
			"Murotal", "Renungan Qalbu :  Ust. Nurhadi", "Warta Rasil",  
			"Renungan Al Quran Record" };
	
	@Override
    protected void onCreate(Bundle savedInstaceState) {
		super.onCreate(savedInstaceState);
		setContentView(R.layout.list);
		
		listView = (ListView)findViewById(R.id.ListView);
		// The arrays are passed in the order label, time range, description.
		adapter = new ListItemAdapter(this, judul, jam, desc);
		
		listView.setAdapter(adapter); 
	}
}
