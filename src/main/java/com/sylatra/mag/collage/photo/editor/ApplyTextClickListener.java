/*
 * Turns the typed text into a sticker on the collage when the OK button of the text dialog is
 * tapped. The text field is drawn to an image and wrapped as a sticker. The sticker is added to
 * the collage view and laid out, and then the dialog closes.
 */
package com.sylatra.mag.collage.photo.editor;

import android.view.View;
import android.widget.Toast;

class ApplyTextClickListener implements View.OnClickListener {
    final CollageEditorActivity owner;

    ApplyTextClickListener(CollageEditorActivity owner ){
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // Empty text only shows a toast and returns, so the dialog stays open for more typing.
        if (owner.fontEditText.getText().toString().length() == 0)
        {
            Toast.makeText(owner, "Please Add Text", Toast.LENGTH_SHORT).show();
        }
        else
        {
            // Focus is removed and made unavailable before the keyboard is hidden and the field is
            // captured.
            owner.fontEditText.setFocusableInTouchMode(false);
            owner.fontEditText.setFocusable(false);
            owner.fontEditText.clearFocus();
            owner.keyboardButton.setBackgroundResource(R.drawable.textbg_button_selector);
            owner.fontsButton.setBackgroundResource(R.drawable.textbg_button_selector);
            owner.colorsButton.setBackgroundResource(R.drawable.textbg_button_selector);
            owner.bgColorsButton.setBackgroundResource(R.drawable.textbg_button_selector);
            owner.alignButton.setBackgroundResource(R.drawable.textbg_button_selector);
            owner.okButton.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
            CollageEditorActivity.hideKeyboardFrom(owner, owner.fontEditText);
            owner.collageView.setFreHandDrawMode(false);
            Sticker mSticker = new Sticker(CollageEditorActivity.captureView(owner.fontEditText), owner.getResources());
            owner.collageView.addSticker(mSticker);
            mSticker.setClipEnabled(false);
            mSticker.setFlipped(true);
            // Holds the collage bitmap's width at index 0 and its height at index 1, the size
            // arrangeStickers lays the stickers out against.
            int[] canvas = new int[2];
            canvas[0] = owner.collageView.getBitmap().getWidth();
            canvas[1] = owner.collageView.getBitmap().getHeight();
            owner.collageView.arrangeStickers(owner, true, canvas);
            owner.collageView.invalidate();
            // Dismissed last, after the sticker has been added and the view has been asked to
            // redraw.
            owner.textDialog.dismiss();
        }

    }
}
