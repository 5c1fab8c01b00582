/*
 * Turns an album row click into highlighting that album and reloading the image grid from its
 * bucket.
 */
package com.sylatra.mag.collage.photo.editor;

import android.view.View;
import android.widget.AdapterView;

class AlbumItemClickListener implements AdapterView.OnItemClickListener {
    final AlbumController owner;

    AlbumItemClickListener(AlbumController owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        if (!owner.ready)
            return;

        owner.selectAlbum(position);
        owner.loadAlbumImages(((Album) owner.albums.get(position)).bucketId);

        // The list redraw requested by selectAlbum runs after this handler returns, so with the
        // flag cleared that redraw does not reload covers.
        owner.scrollIdle = false;
    }
}
