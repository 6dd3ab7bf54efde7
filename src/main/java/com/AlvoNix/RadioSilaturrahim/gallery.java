/*
 * Shows a horizontal strip of eight bundled pictures and, when one is tapped, puts the same
 * drawable into the large image1 view. The adapter and the click handler both index gambarId by
 * position, so the array's order decides both what the strip shows and what a tap displays.
 */
package com.AlvoNix.RadioSilaturrahim;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;

public class gallery extends Activity {

	ImageView gambar;

	/**
	 * Position i in the strip maps to gambarId[i]; for example, tapping position 3 shows rasil4.
	 */
	Integer[] gambarId = {
			R.drawable.rasil1,
			R.drawable.rasil2,
			R.drawable.rasil3,
			R.drawable.rasil4,
			R.drawable.rasil5,
			R.drawable.rasil6,
			R.drawable.rasil8,
			R.drawable.rasil13
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.gallery);

		gambar = (ImageView) findViewById(R.id.image1);

		Gallery g = (Gallery) findViewById(R.id.gallery1);
		g.setAdapter(new ImageAdapter(this));
		g.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
				gambar.setImageResource(gambarId[pos]);
			}
		});
	}

	public class ImageAdapter extends BaseAdapter {
		Context ctx;
		int background;

		public ImageAdapter(Context ctx) {
			super();
			this.ctx = ctx;
			// The theme's galleryItemBackground is read once for all items, with 0 when the
			// attribute is absent, and the TypedArray is recycled straight after as the framework
			// requires.
			TypedArray a = ctx.obtainStyledAttributes(R.styleable.Gallery1);
			background = a.getResourceId(R.styleable.Gallery1_android_galleryItemBackground, 0);
			a.recycle();
		}

		@Override
		public int getCount() {
			return gambarId.length;
		}

		@Override
		public Object getItem(int pos) {
			return gambarId[pos];
		}

		@Override
		public long getItemId(int pos) {
			return pos;
		}

		@Override
		public View getView(int pos, View v, ViewGroup parent) {
			// A new 150 by 100 view is built for each call, and FIT_XY stretches every picture to
			// fill that box whatever its aspect ratio.
			ImageView image = new ImageView(ctx);
			image.setImageResource(gambarId[pos]);
			image.setLayoutParams(new Gallery.LayoutParams(150, 100));
			image.setScaleType(ImageView.ScaleType.FIT_XY);
			image.setBackgroundResource(background);
			return image;
		}
	}
}
