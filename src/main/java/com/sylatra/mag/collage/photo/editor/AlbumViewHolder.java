/*
 * Cache of one album row's views, stored as the row's tag so that reused rows skip the
 * findViewById lookups.
 */
package com.sylatra.mag.collage.photo.editor;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

class AlbumViewHolder {
    public ImageView thumbnail;
    public LinearLayout container;
    public TextView nameLabel;
    final AlbumAdapter adapter;

    AlbumViewHolder(AlbumAdapter adapter) {
        this.adapter = adapter;
    }
}
