package com.sylatra.mag.collage.photo.editor;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import java.util.ArrayList;

/**
 * Adapter whose items are drawable resource ids (Integer), each shown as one image.
 */
public class ResourceImageAdapter extends ArrayAdapter {

	public ResourceImageAdapter(Context context, int textViewResourceId,
			ArrayList drawableIds) {
		super(context, textViewResourceId, drawableIds);
	}

	// Returns the view that displays the item at the given position.
	// A new view is inflated for every call; convertView is not reused.
	@Override
	@SuppressLint("ViewHolder")
	public View getView(int position, View convertView, ViewGroup parent) {

		// drawable resource id of the item
		Integer drawableId = (Integer) getItem(position);

        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // "dc16.xml" holds the image view
        View v = inflater.inflate(R.layout.dc16, parent, false);
    	
        // The holder is filled but never stored on the view, so each call starts from a fresh
        // inflate.
        ViewHolder holder = new ViewHolder(this);
        holder.image = (ImageView) v.findViewById(R.id.image_view);
        // The Integer is unboxed here; a null item would throw.
        holder.image.setImageResource(drawableId);    
    
    	return v;
    }

}
