/*
 * Passes the path of the tapped grid cell to the controller's ImagePickListener. The position
 * indexes the controller's current imagePaths, the same list the grid displays.
 */
package com.sylatra.mag.collage.photo.editor;

import android.view.View;
import android.widget.AdapterView;

class ImageItemClickListener implements AdapterView.OnItemClickListener {
    final AlbumController owner;

    ImageItemClickListener(AlbumController owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        owner.pathListener.onImagePicked((String) owner.imagePaths
                .get(position));
    }
}
