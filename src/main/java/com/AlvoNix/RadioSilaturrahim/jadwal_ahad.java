/*
 * Lists the fourteen Ahad time slots, opened from row 6 of ListItemActivity. Entry i of judul, jam
 * and desc together form row i. For example, index 9 shows 18.00 - 18.30 WIB with Relay Masjid
 * Silaturahim.
 */
package com.AlvoNix.RadioSilaturrahim;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ListView;

public class jadwal_ahad extends Activity {

	ListView listView;
	ListItemAdapter adapter, adapter2;

	/**
	 * The first column repeats the day name; its length, fourteen, sets the row count.
	 */
	String[] judul = {
			"Ahad",
			"Ahad",
			"Ahad",
			"Ahad",
			"Ahad",
			"Ahad",
			"Ahad",
			"Ahad",
			"Ahad",
			"Ahad",
			"Ahad",
			"Ahad",
			"Ahad",
			"Ahad"
	};
	/**
	 * Slot times in list order. They must stay index-aligned with desc.
	 */
	String[] jam = {
		"04.00 - 06.00 WIB",
		"06.00 - 07.15 WIB",
		"07.15 - 07.30 WIB",
		"08.00 - 10.00 WIB",
		"10.00 - 12.00 WIB",
	
		"12.00 - 13.00 WIB",
		"13.00 - 15.00 WIB",
		"15.00 - 16.00 WIB",
		"16.00 - 17.30 WIB",
		"18.00 - 18.30 WIB",

		"18.30 - 20.00 WIB",
		"20.00 - 21.30 WIB",
		"21.30 - 22.00 WIB",
		"22.00 - 24.00 WIB"
	};

	String[] desc = {
			"Murotal",
			"Renungan Qalbu Record", 
			"Topik Berita", 
			"Kajian Pagi : Ust. Hasan Nasution", 
			"Murotal", 
			
			"Murotal",
			"Problem Solver", 
			"Murotal",
			"Meniti Senja : Ust. C.Wibowo", 
			"Relay Masjid Silaturahim",
			
			"Murotal", 
			"Renungan Al Quran Record",
			"Tsaqafah Islamiyah Record",
			"Murotal"
	};

	@Override
	protected void onCreate(Bundle savedInstaceState) {
		super.onCreate(savedInstaceState);
		setContentView(R.layout.list);

		listView = (ListView) findViewById(R.id.ListView);
		// The titles array goes first because the adapter counts rows from it.
		adapter = new ListItemAdapter(this, judul, jam, desc);
		listView.setAdapter(adapter);

	}
}
