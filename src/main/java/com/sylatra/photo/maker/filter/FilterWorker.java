/*
 * Background thread that drains FilterCache's queue one request at a time. While the queue is
 * empty it waits on the tasks monitor; otherwise it pops a request, renders it and stores a weak
 * reference in bitmapCache. It then posts a ThumbnailSetter only if the view's tag still equals
 * the request's effect.
 */
package com.sylatra.photo.maker.filter;

import android.app.Activity;
import android.graphics.Bitmap;

import com.sylatra.photo.maker.a.Effect;

import java.lang.ref.WeakReference;

class FilterWorker extends Thread
{
   final FilterCache owner;
   FilterWorker(FilterCache owner)
   {
    super();
    this.owner = owner;
  }

  public void run() {
    do {
      try {
        // The emptiness check runs under the lock the push notifies on, so no push is missed.
        synchronized(owner.taskQueue.tasks) {
          if(owner.taskQueue.tasks.size() == 0) {
            owner.taskQueue.tasks.wait();
          }
        }
        if(owner.taskQueue.tasks.size() != 0) {
          FilterRequest request = null;
          // pop the top request
          synchronized(owner.taskQueue.tasks) {
            request = (FilterRequest)owner.taskQueue.tasks.pop();
          }
          // apply filter
          Bitmap bitmap = owner.renderFilter(request.filter, request.key);
          owner.bitmapCache.put(request.filter,  new WeakReference(bitmap));
      
          // verify and apply the result
          Effect filter = (Effect)request.imageView.getTag();
          // The tag must be a non-null Effect. A view rebound to another effect skips this result,
          // which stays cached.
          if(filter.equals(request.filter)) {
            ((Activity)request.imageView.getContext()).runOnUiThread(new ThumbnailSetter(owner, bitmap, request.imageView, request.loadingView));
          }
        }
      }
      catch (OutOfMemoryError e) {
          e.printStackTrace();
          System.gc();
          return;
      }
      catch(InterruptedException ex) {
        return;
      }
    } while(!Thread.interrupted());
  }
}
