/*
 * Sends the tag of its row's text view, which is the font asset path, to the adapter's callback as
 * effect data.
 */
package com.sylatra.mag.collage.photo.editor;

import android.view.View;
import android.widget.TextView;

class FontClickListener implements View.OnClickListener {
    final FontAdapter adapter;
    private final TextView textView;

    FontClickListener(FontAdapter adapter, TextView textView) {
        this.adapter = adapter;
        this.textView = textView;
    }

    @Override
    public void onClick(View view) {
        adapter.callback.onEffectDataChanged(textView.getTag());
    }
}
