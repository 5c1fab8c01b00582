/*
 * Lists font asset paths as rows whose text is drawn in that font, and reports the tapped font's
 * path to an OnEffectSelectedListener.
 */
package com.sylatra.mag.collage.photo.editor;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

public class FontAdapter extends BaseAdapter {
    Context context;
    OnEffectSelectedListener callback;
    private int layoutRes;
    private String[] fontNames;
    private DisplayImageOptions displayOptions;

    public FontAdapter(Context context, int layoutRes, String[] fontNames, OnEffectSelectedListener callback) {
        this.context = context;
        this.callback = callback;
        this.layoutRes = layoutRes;
        this.fontNames = fontNames;
        this.displayOptions = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.loader)
                .showImageOnFail(android.R.drawable.ic_menu_gallery).showImageForEmptyUri(android.R.drawable.ic_menu_gallery).build();
    }

    @SuppressLint("ViewHolder")
    public View getView(int position, View view, ViewGroup viewgroup) {
        // Always inflates a new row, ignoring the recycled view, and loads the typeface from
        // assets on every call.
        final View item = LayoutInflater.from(context).inflate(
                layoutRes, viewgroup, false);

        TextView textView = (TextView) item.findViewById(R.id.item_text);
        // The tag holds the asset path that FontClickListener passes to the callback.
        textView.setTag(fontNames[position]);
        // Each fontNames entry must be a path relative to the assets folder.
        textView.setTypeface(Typeface.createFromAsset(context.getAssets(),
                fontNames[position]));

        textView.setOnClickListener(new FontClickListener(this, textView));
        return item;
    }

    @Override
    public int getCount() {
        return fontNames.length;
    }

    @Override
    public Object getItem(int i) {
        // getItem returns null and getItemId returns 0 for every position, so neither identifies a
        // font.
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }
}
