/*
 * Wraps a title-less, non-cancelable translucent dialog whose layout shows an animated image and
 * an optional message. The constructor builds every view at once. showDialog starts the frame
 * animation and shows the dialog only if it is not already visible; dismissDialog stops the
 * animation and dismisses the dialog.
 */
package com.sylatra.photo.maker.d;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.sylatra.mag.collage.photo.editor.R;

/**
 * custom dialog with animated process image view
 *
 */
public class LoadingDialog {
    private Context context;
    private Dialog dialog;
    private ImageView imageView;
    private AnimationDrawable animation;
    private TextView messageView;

    public LoadingDialog(Context context) {
        super();
        this.context = context;
        initViews();
    }

    private void initViews() {
        dialog = new Dialog(context, android.R.style.Theme_Translucent);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The context must be an Activity, since its layout inflater is taken through a cast.
        dialog.setContentView(((Activity)context).getLayoutInflater().inflate(R.layout.dc27, null));
        dialog.setCancelable(false);
        imageView = (ImageView)dialog.findViewById(R.id.imageViewProcess);
        messageView = (TextView)dialog.findViewById(R.id.textViewProcessMsg);
        // The imageViewProcess image must be an AnimationDrawable; binding the view as its
        // callback lets each frame redraw that view.
        animation = (AnimationDrawable)imageView.getDrawable();
        animation.setCallback(imageView);
        animation.setVisible(true, true);
    }
    
    /**
     * show process dialog
     */
    public void showDialog() {
        if (animation != null && !dialog.isShowing()) {
            animation.start();
            dialog.show();
        }
    }
    
    /**
     * set dialog message text
     */
    public void setMessage(String msg) {
        if (messageView != null) {
            messageView.setVisibility(View.VISIBLE);
            messageView.setText(msg);
        }
    }

    /**
     * dismiss dialog
     */
    public void dismissDialog() {
        if (animation != null) {
            animation.stop();
        }
        // Dismisses even if showDialog never ran.
        dialog.dismiss();
    }
}
