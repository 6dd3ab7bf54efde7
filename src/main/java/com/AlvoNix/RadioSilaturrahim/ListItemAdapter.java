/*
 * Turns three parallel string arrays into list rows built from the itemlist layout, with a bold
 * text field for each array. The row count comes from the first array, and the other two are read
 * at the same position. So the second and third arrays must be at least as long as the first, or
 * getView fails with an index error.
 */
package com.AlvoNix.RadioSilaturrahim;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

public class ListItemAdapter extends BaseAdapter {
	String[] datajudul;
	String[] datajam;
	String[] datadesc;
	LayoutInflater inflater;
	Context ctx;
	AdapterView.OnItemClickListener onItemClickListener;


	public ListItemAdapter(Context ctx, String[] judul, String[] jam, String[] desc) {
		super();
		this.ctx = ctx;
		this.datajudul = judul;
		this.datajam = jam;
		this.datadesc = desc;
		inflater = (LayoutInflater) ctx
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public int getCount() {
		// For example, seven for the weekday list and fourteen for each day's schedule.
		return datajudul.length;
	}

	@Override
	public Object getItem(int pos) {
		return datajudul[pos];
	}

	@Override
	public long getItemId(int pos) {
		return 0;
	}

	@Override
	public View getView(int pos, View v, ViewGroup parent) {
		// A new row is inflated on every call; the passed-in view v is not reused.
		View view = inflater.inflate(R.layout.itemlist, null);

		TextView text = (TextView) view.findViewById(R.id.text);
		TextView text2 = (TextView) view.findViewById(R.id.text2);
		TextView ket = (TextView) view.findViewById(R.id.text3);

		ImageView image = (ImageView) view.findViewById(R.id.image);

		text.setTypeface(Typeface.DEFAULT_BOLD);
		// The same pos indexes all three arrays, so entry i of each array shares row i.
		text.setText(datajudul[pos]);
		text2.setTypeface(Typeface.DEFAULT_BOLD);
		text2.setText(datajam[pos]);
		ket.setTypeface(Typeface.DEFAULT_BOLD);
		ket.setText(datadesc[pos]);
		image.setAdjustViewBounds(true);

		return view;
	}
}
