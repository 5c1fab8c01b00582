/*
 * Resets the other five toolbar buttons and hides the keyboard. It shows only the font grid,
 * hiding the text colour grid and both background colour views.
 */
package com.sylatra.mag.collage.photo.editor;

import android.view.View;

/**
 * Opens the font grid and marks the fonts button pressed.
 */
class FontTabClickListener implements View.OnClickListener {
    final CollageEditorActivity owner;

    FontTabClickListener(CollageEditorActivity owner){
        this.owner = owner;
    }

    // display list of fonts
    @Override
    public void onClick(View v) {
        owner.keyboardButton.setBackgroundResource(R.drawable.textbg_button_selector);
        owner.fontsButton.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
        owner.colorsButton.setBackgroundResource(R.drawable.textbg_button_selector);
        owner.bgColorsButton.setBackgroundResource(R.drawable.textbg_button_selector);
        owner.alignButton.setBackgroundResource(R.drawable.textbg_button_selector);
        owner.okButton.setBackgroundResource(R.drawable.textbg_button_selector);
        CollageEditorActivity.hideKeyboardFrom(owner, owner.fontEditText);
        owner.fontGrid.setVisibility(View.VISIBLE);
        owner.colorGrid.setVisibility(View.GONE);
        owner.bgColorGrid.setVisibility(View.GONE);
        owner.bgColorPanel.setVisibility(View.GONE);
        // A fresh adapter over the activity's font path list is set on every tap, with the
        // activity as the listener for the chosen font.
        owner.fontAdapter = new FontAdapter(owner, R.layout.dc29, owner.fontPaths, owner);
        owner.fontGrid.setAdapter(owner.fontAdapter);
    }
}
