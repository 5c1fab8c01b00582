/*
 * Records a check box's state in the grid adapter's sparse array, keyed by the Integer position
 * stored as the button's tag, so that tag must be set.
 */
package com.sylatra.mag.collage.photo.editor;

import android.widget.CompoundButton;

class ImageCheckListener implements CompoundButton.OnCheckedChangeListener {
    final ImageGridAdapter adapter;

    ImageCheckListener(ImageGridAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView,
                                 boolean isChecked) {
        adapter.checkedStates.put((Integer) buttonView.getTag(), isChecked);
    }
}
