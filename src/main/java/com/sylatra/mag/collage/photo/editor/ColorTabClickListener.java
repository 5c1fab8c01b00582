/*
 * Resets the other five toolbar buttons and hides the keyboard. It leaves the text colour grid as
 * the only visible panel by hiding the font grid and both background colour views.
 */
package com.sylatra.mag.collage.photo.editor;

import android.view.View;

/**
 * Opens the text colour grid and marks the colours button pressed.
 */
class ColorTabClickListener implements View.OnClickListener {
    final CollageEditorActivity owner;

    ColorTabClickListener(CollageEditorActivity owner){
        this.owner = owner;
    }

   // display list of text colors
    @Override
    public void onClick(View v) {
        owner.keyboardButton.setBackgroundResource(R.drawable.textbg_button_selector);
        owner.fontsButton.setBackgroundResource(R.drawable.textbg_button_selector);
        owner.colorsButton.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
        owner.bgColorsButton.setBackgroundResource(R.drawable.textbg_button_selector);
        owner.alignButton.setBackgroundResource(R.drawable.textbg_button_selector);
        owner.okButton.setBackgroundResource(R.drawable.textbg_button_selector);
        CollageEditorActivity.hideKeyboardFrom(owner, owner.fontEditText);
        owner.fontGrid.setVisibility(View.GONE);
        owner.colorGrid.setVisibility(View.VISIBLE);
        owner.bgColorGrid.setVisibility(View.GONE);
        owner.bgColorPanel.setVisibility(View.GONE);
        // Built anew on each tap from the same swatch colour list the background tab uses, but
        // through ColorAdapter, with the activity as the selection callback.
        owner.colorAdapter = new ColorAdapter(owner, R.layout.dc32, ToolType.swatchColors, owner);
        owner.colorGrid.setAdapter(owner.colorAdapter);
    }
}
