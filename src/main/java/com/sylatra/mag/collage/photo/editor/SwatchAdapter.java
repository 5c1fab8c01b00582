/*
 * Feeds a grid with one cell per entry of a colour array and forwards taps on a cell to the given
 * listener. Each cell's image view carries its colour as its view id, and SwatchClickListener
 * reads that id back on tap.
 */
package com.sylatra.mag.collage.photo.editor;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

public class SwatchAdapter extends BaseAdapter {

	private int layoutRes;
	Context context;
	private int colors[];
	OnEffectSelectedListener callback;
	
	public SwatchAdapter(Context context, int layoutRes, int[] colors, OnEffectSelectedListener callback)  {
		this.context = context;
		this.callback = callback;
		this.layoutRes = layoutRes;
		this.colors = colors;
	}

	public int getCount() {
		return colors.length;
	}
    
	public Object getItem(int position) {
		return null;
	}

	public long getItemId(int position) {

		return 0;
	}

	@SuppressLint("ViewHolder")
	public View getView(int position, View convertView, ViewGroup parent) {

   	       LayoutInflater inflater = LayoutInflater.from(context);
		   View rowView = inflater.inflate(R.layout.dc32, parent, false);

		   // load image into imageview
		   ImageView imageView = (ImageView) rowView.findViewById(R.id.imageView1);
		   imageView.setId(colors[position]);
		   // Positions 0 and 1 show the none and palette icons instead of a colour fill, though
		   // their ids still hold colors[0] and colors[1]. From position 2 on, the cell background
		   // is the colour itself.
		   if (position == 0)
		   {
			   imageView.setImageResource(R.drawable.tilt_icon_none);
		   }
		   else if (position == 1)
		   {
			   imageView.setImageResource(R.drawable.textbg_palette);
		   }
		   else
		   {
		       imageView.setBackgroundColor(colors[position]);
		   }
		   imageView.setOnClickListener(new SwatchClickListener(this, imageView));

		   return rowView;
	}
	
}
