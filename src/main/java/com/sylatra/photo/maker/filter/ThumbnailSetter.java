/*
 * Runnable that FilterWorker posts through runOnUiThread. It hides the loading view and shows the
 * rendered bitmap, or the owner's placeholder when the render returned null.
 */
package com.sylatra.photo.maker.filter;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

class ThumbnailSetter implements Runnable
{
  final FilterCache owner;
  Bitmap bitmap;
  ImageView imageView;
  View loadingView;

  public ThumbnailSetter(FilterCache owner, Bitmap bitmap, ImageView imageView, View loadingView) {
    this.owner = owner;
    this.bitmap = bitmap;
    this.imageView = imageView;
    this.loadingView = loadingView;
  }

  public void run()
  {
    try {
      if(loadingView != null)
        loadingView.setVisibility(View.GONE);

      if(bitmap != null)
        imageView.setImageBitmap(bitmap);
      else if(owner.placeholderResId != 0)
        imageView.setImageResource(owner.placeholderResId);
    }
    catch (OutOfMemoryError e) {
      if (bitmap != null) bitmap.recycle();
      bitmap =null;
      System.gc();
      e.printStackTrace();
    }
    catch (Exception e) {
      e.printStackTrace();
    }
  }
}
