package com.sylatra.mag.collage.photo.editor;

import java.util.Comparator;

/**
 * Orders albums by name, ignoring case. Collections.sort is stable, so albums with equal names
 * keep their relative order.
 */
class AlbumComparator implements Comparator {
    final AlbumController owner;

    @Override
    public int compare(Object lhs, Object rhs) {
        return compareAlbums((Album) lhs, (Album) rhs);
    }

    AlbumComparator(AlbumController owner) {
        super();
        this.owner = owner;
    }

    public int compareAlbums(Album lhs, Album rhs) {
        // an album with no name, such as the storage root's, sorts as an empty name
        String lhsName = lhs.getName() != null ? lhs.getName() : "";
        String rhsName = rhs.getName() != null ? rhs.getName() : "";
        return lhsName.compareToIgnoreCase(rhsName);
    }
}
