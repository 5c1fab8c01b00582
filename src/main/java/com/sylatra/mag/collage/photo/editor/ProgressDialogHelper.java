/*
 * Wraps a non-cancelable, translucent, untitled dialog built from layout dc27 that shows an
 * animated image and an optional message. The constructor builds everything; show starts the
 * animation and shows the dialog once, setMessage reveals the text, and dismiss stops the
 * animation and closes the dialog.
 */
package com.sylatra.mag.collage.photo.editor;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.AnimationDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

public class ProgressDialogHelper {
    private Activity activity;
    private Dialog dialog;
    private ImageView imageView;
    private TextView messageView;
    private AnimationDrawable animation;

    public ProgressDialogHelper(Activity activity) {
        this.activity = activity;
        initView();
    }

    private void initView() {

        dialog = new Dialog(activity, android.R.style.Theme_Translucent);

        dialog.getWindow().setLayout(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);
        // Android requires window features to be requested before setContentView, so this order
        // must stay.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        final LayoutInflater inflater = activity.getLayoutInflater();
        dialog.setContentView(inflater.inflate(R.layout.dc27, null));
        dialog.setCancelable(false);

        imageView = (ImageView) dialog.findViewById(R.id.imageViewProcess);
        messageView = (TextView) dialog.findViewById(R.id.textViewProcessMsg);

        // The drawable of imageViewProcess must be an AnimationDrawable, or the constructor throws
        // ClassCastException.
        animation = (AnimationDrawable) imageView.getDrawable();
        animation.setCallback(imageView);
        animation.setVisible(true, true);
    }

    public void show() {
        if (animation == null) return;
        // Skipping a dialog that is already showing avoids restarting the animation.
        if (!dialog.isShowing()) {
            animation.start();
            dialog.show();
        }
    }

    public void setMessage(String message) {
        if (messageView == null) return;
        messageView.setVisibility(View.VISIBLE);
        messageView.setText(message);
    }

    public void dismiss() {
        if (animation != null)
            animation.stop();
        dialog.dismiss();
    }
}
