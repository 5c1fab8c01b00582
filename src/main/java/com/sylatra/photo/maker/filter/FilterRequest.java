/*
 * Carries one render job from FilterCache.enqueueRequest to FilterWorker: the effect, its key and
 * the views that receive the result.
 */
package com.sylatra.photo.maker.filter;

import android.view.View;
import android.widget.ImageView;

import com.sylatra.photo.maker.a.Effect;

class FilterRequest
{
  final FilterCache owner;
  public ImageView imageView;
  public View loadingView;
  public Effect filter;
  public String key;

  public FilterRequest(FilterCache owner, Effect filter, String key, ImageView imageView, View loadingView)
  {
    this.owner = owner;
    this.filter = filter;
    this.imageView = imageView;
    this.key = key;
    this.loadingView = loadingView;
  }
}
