/*
 * One media-store image bucket shown as a row in the album list: its display name, the path of its
 * newest image used as the cover, its bucket id for queries, and whether it is highlighted.
 */
package com.sylatra.mag.collage.photo.editor;

public class Album {
    String name;
    String coverPath;
    private boolean selected;
    public String bucketId;
    final AlbumController owner;

    public Album(AlbumController owner) {
        super();
        this.owner = owner;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setCoverPath(String coverPath) {
        this.coverPath = coverPath;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

}
