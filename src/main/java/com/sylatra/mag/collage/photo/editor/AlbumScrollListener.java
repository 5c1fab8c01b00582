/*
 * Raises the controller's scrollIdle flag on every scroll state change, whatever the new state, so
 * covers load again after an album click; scroll position updates are ignored.
 */
package com.sylatra.mag.collage.photo.editor;

import android.widget.AbsListView;

class AlbumScrollListener implements AbsListView.OnScrollListener {
    final AlbumController owner;

    AlbumScrollListener(AlbumController owner) {
        this.owner = owner;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        owner.scrollIdle = true;
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem,
                         int visibleItemCount, int totalItemCount) {
    }
}
