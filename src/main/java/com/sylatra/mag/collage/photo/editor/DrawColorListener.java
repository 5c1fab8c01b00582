/*
 * Saves a colour picked in the picker to shared preferences, under a key chosen by the activity's
 * textColorMode flag.
 */
package com.sylatra.mag.collage.photo.editor;

import android.content.SharedPreferences;

import yuku.ambilwarna.AmbilWarnaDialog;

class DrawColorListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final CollageEditorActivity owner;
    private final SharedPreferences preferences;

    DrawColorListener(CollageEditorActivity owner, SharedPreferences preferences){
        this.owner = owner;
        this.preferences = preferences;
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        // In text colour mode the colour is only saved, as color_2. Otherwise it is saved as
        // color_1 and also set as the collage view's drawing colour. commit writes synchronously.
        if (owner.textColorMode) {
            SharedPreferences.Editor edit = preferences.edit();
            edit.putInt("color_2", color);
            edit.commit();
        } else {
            SharedPreferences.Editor edit = preferences.edit();
            edit.putInt("color_1", color);
            edit.commit();
            owner.collageView.setDrawColor(color);
        }
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {

    }
}
