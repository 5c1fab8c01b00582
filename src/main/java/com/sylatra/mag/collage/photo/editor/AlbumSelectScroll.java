/*
 * Runnable posted by selectAlbum that smoothly scrolls the album list to the position it was built
 * with.
 */
package com.sylatra.mag.collage.photo.editor;

class AlbumSelectScroll implements Runnable {
    final AlbumController owner;

    AlbumSelectScroll(AlbumController owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    private final int position;

    @Override
    public void run() {
        owner.albumList.smoothScrollToPosition(position);
    }
}
