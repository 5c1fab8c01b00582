/*
 * Feeds the controller's album list to a ListView, one row per album with a cover thumbnail, a
 * name, and a border when the album is selected. Each row keeps its looked-up views in a holder
 * stored as the view tag. Covers are only requested while the controller's scrollIdle flag is set,
 * and this adapter also raises that flag whenever it builds a fresh holder.
 */
package com.sylatra.mag.collage.photo.editor;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

public class AlbumAdapter extends BaseAdapter {

    Context context;
    LayoutInflater inflater;
    /**
     * This is the same list object the controller sorts and flags, so its order and selection
     * changes show up after notifyDataSetChanged.
     */
    ArrayList albums;
    final AlbumController owner;

    @Override
    public Object getItem(int position) {
        return getAlbum(position);
    }

    public AlbumAdapter(AlbumController owner, Context context, ArrayList albumList) {
        super();
        this.owner = owner;
        this.context = context;
        this.inflater = LayoutInflater.from(this.context);
        this.albums = new ArrayList();
        this.albums = albumList;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return albums.size();
    }

    public Album getAlbum(int position) {
        return ((Album) albums.get(position));
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @SuppressLint("InflateParams")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.dc28, null);
        }

        AlbumViewHolder viewHolder = (AlbumViewHolder) convertView.getTag();

        if (viewHolder == null) {
            viewHolder = new AlbumViewHolder(this);
            viewHolder.container = (LinearLayout) convertView
                    .findViewById(R.id.linearlayoutMain);
            viewHolder.thumbnail = (ImageView) convertView
                    .findViewById(R.id.imageView1);
            viewHolder.nameLabel = (TextView) convertView
                    .findViewById(R.id.albumName);
            // A new holder means a newly inflated row that has no cover yet, so loading is forced
            // on for it.
            owner.scrollIdle = true;
        }

        if (((Album) albums.get(position)).isSelected())
            viewHolder.container.setBackgroundResource(R.drawable.border);
        else
            viewHolder.container.setBackgroundColor(Color.TRANSPARENT);

        // After an album click the flag is false, so reused rows keep their current covers instead
        // of reloading them.
        if (owner.scrollIdle) {
            owner.imageLoader
                    .displayImage("file://"+((Album) albums.get(position)).coverPath,
                            viewHolder.thumbnail, owner.displayOptions, new AlbumImageListener(this));
        }

        viewHolder.nameLabel.setText(((Album) albums.get(position)).name);
        convertView.setTag(viewHolder);
        return convertView;
    }

}
