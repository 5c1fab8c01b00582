/*
 * Switches the text toolbar to the background colour tab. This button is marked pressed, the other
 * five reset, the keyboard is hidden, and only the background colour grid and its panel are shown.
 */
package com.sylatra.mag.collage.photo.editor;

import android.view.View;

class BgColorTabClickListener implements View.OnClickListener {
    final CollageEditorActivity owner;

    BgColorTabClickListener(CollageEditorActivity owner){
        this.owner = owner;
    }

    //Change background color for text
    @Override
    public void onClick(View v) {

        owner.keyboardButton.setBackgroundResource(R.drawable.textbg_button_selector);
        owner.fontsButton.setBackgroundResource(R.drawable.textbg_button_selector);
        owner.colorsButton.setBackgroundResource(R.drawable.textbg_button_selector);
        owner.bgColorsButton.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
        owner.alignButton.setBackgroundResource(R.drawable.textbg_button_selector);
        owner.okButton.setBackgroundResource(R.drawable.textbg_button_selector);
        CollageEditorActivity.hideKeyboardFrom(owner, owner.fontEditText);
        owner.fontGrid.setVisibility(View.GONE);
        owner.colorGrid.setVisibility(View.GONE);
        owner.bgColorGrid.setVisibility(View.VISIBLE);
        owner.bgColorPanel.setVisibility(View.VISIBLE);
        // A new swatch adapter is built on every tap, with the activity as the callback that
        // receives the picked colour.
        owner.swatchAdapter = new SwatchAdapter(owner, R.layout.dc32, ToolType.swatchColors, owner);
        owner.bgColorGrid.setAdapter(owner.swatchAdapter);
    }
}
