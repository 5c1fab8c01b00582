/*
 * Shows the controller's image paths as grid cells, loading each file through the shared image
 * loader with the controller's display options.
 */
package com.sylatra.mag.collage.photo.editor;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CompoundButton;
import android.widget.ImageView;

import java.util.ArrayList;

public class ImageGridAdapter extends BaseAdapter {
    Context context;
    LayoutInflater inflater;
    /**
     * Starts empty for each adapter, and the controller builds a new adapter on every album load,
     * so checks reset when the album changes.
     */
    SparseBooleanArray checkedStates;
    ArrayList imagePaths;
    final AlbumController owner;

    public ImageGridAdapter(AlbumController owner, Context context, ArrayList pathList) {
        super();
        this.owner = owner;
        this.context = context;
        this.inflater = LayoutInflater.from(this.context);
        this.checkedStates = new SparseBooleanArray();
        this.imagePaths = new ArrayList();
        this.imagePaths = pathList;
    }

    @Override
    public int getCount() {
        // The size comes from the controller's current list, which loadAlbumImages sets just
        // before building this adapter, so it matches the list passed in.
        return owner.imagePaths.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @SuppressLint("InflateParams")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        if (convertView == null) {
            convertView = inflater.inflate(R.layout.dc31, null);
        }

        // The image is requested on every call, recycled cells included, so a reused cell is given
        // the image for its new position.
        owner.imageLoader
                .displayImage("file://" + ((String) owner.imagePaths.get(position)),
                        (ImageView) convertView.findViewById(R.id.imageView1),
                        owner.displayOptions, new ImageLoadListener(this));

        return convertView;
    }

    CompoundButton.OnCheckedChangeListener checkListener = new ImageCheckListener(this);

}
