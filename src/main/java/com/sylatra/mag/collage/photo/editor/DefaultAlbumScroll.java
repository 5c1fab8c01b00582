/*
 * Runnable posted by selectInitialAlbum that smoothly scrolls the album list to the starting
 * album's position.
 */
package com.sylatra.mag.collage.photo.editor;

class DefaultAlbumScroll implements Runnable {
    final AlbumController owner;

    DefaultAlbumScroll(AlbumController owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    private final int position;

    @Override
    public void run() {
        owner.albumList.smoothScrollToPosition(position);
    }
}
