/*
 * Reads every external image from the media store, groups the rows into albums by bucket display
 * name, and lists them sorted by name, ignoring case, beside an image grid. On construction it
 * picks a starting album: the one named camera in any case, or else the bucket with the most
 * images. It highlights that album, scrolls to it, and fills the grid with the bucket's image
 * paths, newest first. Album clicks repeat the highlight and the grid reload, and grid clicks hand
 * the chosen path to the ImagePickListener. The scrollIdle flag, both lists, the image loader and
 * its display options are shared with the adapters and listeners.
 */
package com.sylatra.mag.collage.photo.editor;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;
import android.provider.MediaStore.MediaColumns;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class AlbumController {
    private LinearLayout rootLayout;
    ListView albumList;
    ArrayList albums;
    private AlbumAdapter albumAdapter;
    private ArrayList tempList = new ArrayList();
    /**
     * Set true by scroll state changes and by fresh album rows, and false after an album click;
     * the album adapter loads covers only while it is true.
     */
    boolean scrollIdle = true;
    /**
     * Album clicks are ignored until loadAlbums has run.
     */
    boolean ready;
    private GridView imageGrid;
    private TextView emptyText;
    private ImageGridAdapter imageAdapter;
    ArrayList imagePaths;
    ImagePickListener pathListener;
    protected ImageLoader imageLoader;
    DisplayImageOptions displayOptions;


    public AlbumController(Context context, LinearLayout rootLayout, ImagePickListener pathListener) {
        this.rootLayout = rootLayout;
        this.pathListener = pathListener;
        // This runs before the adapter is built because the adapter wraps the list it creates. It
        // reads rootLayout, so rootLayout must already be set.
        loadAlbums();
        imageLoader = ImageLoader.getInstance();
        DisplayImageOptions.Builder builder = new DisplayImageOptions.Builder();
        builder.showImageOnLoading(android.R.drawable.ic_menu_gallery);
        builder.showImageForEmptyUri(android.R.drawable.ic_menu_gallery);
        builder.cacheInMemory(true);
        this.displayOptions = builder.build();
        albumAdapter = new AlbumAdapter(this, this.rootLayout.getContext(), albums);
        tempList = new ArrayList();
        albumList = (ListView) this.rootLayout.findViewById(R.id.listViewImage);
        imageGrid = (GridView) this.rootLayout.findViewById(R.id.gridGallery);
        emptyText = (TextView) this.rootLayout.findViewById(R.id.textview_no_gallery_image);
        albumList.setAdapter(albumAdapter);
        albumList.setOnScrollListener(new AlbumScrollListener(this));
        albumList.setOnItemClickListener(new AlbumItemClickListener(this));
        imageGrid.setOnItemClickListener(new ImageItemClickListener(this));
        // Sorting in place after the adapter was built still changes what the list shows, since
        // both hold the same list. The selection must come after the sort so that indices match
        // the rows.
        if (albums.size() > 0)
            Collections.sort(albums, new AlbumComparator(this));
        selectInitialAlbum();

    }

    void selectAlbum(int index) {
        // The index is not range-checked, so callers must pass a valid position in albums.
        if (albums == null || albums.size() <= 0)
            return;
        for (int i = 0; i < albums.size(); i++)
            ((Album) albums.get(i)).setSelected(false);

        ((Album) albums.get(index)).setSelected(true);
        if (albumAdapter == null || albumList == null)
            return;
        // Redraws the rows so only the chosen one gets the border; the scroll is posted so it runs
        // on a later turn of the UI thread.
        albumAdapter.notifyDataSetChanged();
        albumList.post(new AlbumSelectScroll(this, index));
    }

    void loadAlbumImages(String bucketId) {
        Cursor cursor = rootLayout
                .getContext()
                .getContentResolver()
                .query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        new String[]{MediaColumns.DATA, MediaStore.Images.Media._ID},
                        MediaStore.Images.Media.BUCKET_ID + "=?",
                        new String[]{bucketId},
                        MediaStore.Images.Media.DATE_TAKEN + " DESC");
        // A fresh list is made on each call; the grid adapter built below reads this field, so the
        // old grid contents are dropped.
        imagePaths = new ArrayList();

        for (int i = 0; i < cursor.getCount(); i++) {
            cursor.moveToPosition(i);
            int dataColumn = cursor.getColumnIndex(MediaColumns.DATA);
            addImagePath(cursor, dataColumn);
        }
        cursor.close();
        emptyText.setVisibility(View.GONE);
        imageGrid.setVisibility(View.VISIBLE);
        imageAdapter = new ImageGridAdapter(this, rootLayout.getContext(), imagePaths);
        imageGrid.setAdapter(imageAdapter);
        // An empty bucket hides the grid but keeps its space, and shows the no-image text instead.
        if (imagePaths == null || imagePaths.size() <= 0) {
            emptyText.setVisibility(View.VISIBLE);
            imageGrid.setVisibility(View.INVISIBLE);
        }
    }

    private void addImagePath(Cursor cursor, int dataColumn) {
        // File.length is 0 both for empty files and for missing ones, so both are left out of the
        // grid.
        double length = new File(cursor.getString(dataColumn)).length();
        if (length != 0)
            imagePaths.add(cursor.getString(dataColumn));
    }

    private void loadAlbums() {
        ready = true;
        albums = new ArrayList();
        Cursor cursor = rootLayout
                .getContext()
                .getContentResolver()
                .query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        new String[]{MediaColumns.DATA,
                                MediaStore.Images.Media._ID,
                                MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
                                MediaStore.Images.Media.BUCKET_ID}, null, null,
                        MediaStore.Images.Media.DATE_TAKEN + " DESC");
        // Holds the display names seen so far. Because rows come newest first, the first row for
        // each name gives that album its cover and bucket id, and later buckets with the same name
        // add no entry.
        Set albumSet = new HashSet();
        for (int i = 0; i < cursor.getCount(); i++) {
            Album album = new Album(this);
            cursor.moveToPosition(i);
            int dataColumn = cursor.getColumnIndex(MediaColumns.DATA);
            int bucketColumn = cursor
                    .getColumnIndex(MediaStore.Images.Media.BUCKET_DISPLAY_NAME);
            int bucketIdColumn = cursor
                    .getColumnIndex(MediaStore.Images.Media.BUCKET_ID);
            String bucketName = cursor.getString(bucketColumn);
            album.setName(bucketName);
            album.setCoverPath(cursor.getString(dataColumn));
            album.bucketId = cursor.getString(bucketIdColumn);
            if (albumSet.add(bucketName))
                albums.add(album);
        }
        cursor.close();
    }

    private void selectInitialAlbum() {
        int index = -1;
        int count = 0;
        if (albums != null) {
            for (int i = 0; i < albums.size(); i++) {
                // A bucket named camera, in any letter case, wins outright.
                if ("camera".equalsIgnoreCase(((Album) albums.get(i)).getName()))
                {
                    index = i;
                    break;
                }
            }

            if (index == -1)
                for (int j = 0; j < albums.size(); j++)
                    if (countImagesInBucket(((Album) albums.get(j)).bucketId) > count) {
                        count = countImagesInBucket(((Album) albums.get(j)).bucketId);
                        index = j;
                    }

        }
        if (index == -1 || albumList == null)
            return;

        selectAlbum(index);
        loadAlbumImages(((Album) albums.get(index)).bucketId);
        albumList.post(new DefaultAlbumScroll(this, index));

    }

    private int countImagesInBucket(String bucketId) {
        Cursor cursor = rootLayout
                .getContext()
                .getContentResolver()
                .query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        new String[]{MediaColumns.DATA, MediaStore.Images.Media._ID},
                        MediaStore.Images.Media.BUCKET_ID + "=?",
                        new String[]{bucketId},
                        MediaStore.Images.Media.DATE_TAKEN + " DESC");
        // A null cursor yields -1, which can never beat the running count in selectInitialAlbum.
        if (cursor != null) {
            int count = cursor.getCount();
            cursor.close();
            return count;
        } else
            return -1;

    }
}
