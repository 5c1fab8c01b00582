/*
 * Cycles the text alignment of the editor's text field each time the align button is tapped, and
 * marks that button as the pressed one in the text toolbar. The mode stored on the activity moves
 * 1 → 2 → 3 → 1, which means centre, then left, then right. The field's gravity and the button
 * icon follow the mode.
 */
package com.sylatra.mag.collage.photo.editor;

import android.view.Gravity;
import android.view.View;

class AlignToggleClickListener implements View.OnClickListener {
    final CollageEditorActivity owner;

    AlignToggleClickListener(CollageEditorActivity owner){
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.keyboardButton.setBackgroundResource(R.drawable.textbg_button_selector);
        owner.fontsButton.setBackgroundResource(R.drawable.textbg_button_selector);
        owner.colorsButton.setBackgroundResource(R.drawable.textbg_button_selector);
        owner.bgColorsButton.setBackgroundResource(R.drawable.textbg_button_selector);
        owner.alignButton.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
        owner.okButton.setBackgroundResource(R.drawable.textbg_button_selector);
        // Example: alignMode 1 becomes 2 and the text moves left. A value outside 1 to 3 matches
        // no branch, so only the button backgrounds change.
        if (owner.alignMode == 1) {
            owner.alignMode = 2;
            owner.fontEditText.setGravity(Gravity.LEFT);
            owner.alignButton.setImageResource(R.drawable.textbg_align_left);
        } else if (owner.alignMode == 2) {
            owner.alignMode = 3;
            owner.fontEditText.setGravity(Gravity.RIGHT);
            owner.alignButton.setImageResource(R.drawable.textbg_align_right);
        } else if (owner.alignMode == 3) {
            owner.alignMode = 1;
            owner.fontEditText.setGravity(Gravity.CENTER);
            owner.alignButton.setImageResource(R.drawable.textbg_align_center);
        }
    }
}
