/*
 * Passes seek bar moves to the collage view as the brush size, with a floor of 10, and keeps the
 * value on the activity.
 */
package com.sylatra.mag.collage.photo.editor;

import android.widget.SeekBar;

class BrushSizeListener implements SeekBar.OnSeekBarChangeListener {
    final CollageEditorActivity owner;

    BrushSizeListener(CollageEditorActivity owner){
        this.owner = owner;
    }

    //set brush size
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        int tempBrushSize = progress;
        // Example: progress 4 gives size 10, and progress 25 stays 25. No upper limit is set here
        // beyond the seek bar's own maximum.
        if (tempBrushSize < 10) {
            tempBrushSize = 10;
        }
        owner.brushSize = tempBrushSize;
        owner.collageView.setBrushSize(owner.brushSize);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }
}
