/*
 * Renders filtered versions of one source bitmap on a background thread and shows them as
 * thumbnails. loadThumbnail first looks for a weakly held result keyed by the Effect. On a hit it
 * scales and shows the result at once; on a miss it builds a FilterRequest that enqueueRequest
 * pushes onto taskQueue.tasks, waking or starting the FilterWorker. The worker calls renderFilter,
 * stores the result in bitmapCache and posts a ThumbnailSetter to the UI thread. sourceBitmap,
 * bitmapCache and taskQueue are shared between the caller's thread and the worker.
 */
package com.sylatra.photo.maker.filter;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;

import com.sylatra.photo.maker.a.Effect;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.HashMap;

public class FilterCache
{
	private static final String TAG = FilterCache.class.getSimpleName();
	
	/**
	 * Input to every filter in renderFilter, read on the worker thread; when it is null,
	 * renderFilter returns null for every effect.
	 */
	Bitmap sourceBitmap;
	
  /**
   * Maps an Effect to a WeakReference to its rendered bitmap; FilterWorker writes it and
   * loadThumbnail reads it. A reference whose bitmap has been reclaimed counts as a miss, so that
   * effect is rendered again on its next request.
   */
  HashMap bitmapCache = new HashMap();
  private File cacheDir;
  int loadCount = 1;
  /**
   * Its tasks object is both the request store and the monitor the worker waits on.
   */
  ImageTaskQueue taskQueue = new ImageTaskQueue(this);
  /**
   * Created with the cache but started only by the first enqueueRequest.
   */
  FilterWorker worker = new FilterWorker(this);
  /**
   * Shown by ThumbnailSetter when a render yields null; 0 means no placeholder is set.
   */
  final int placeholderResId;
  /**
   * Cache hits are scaled to this size in loadThumbnail, while freshly rendered bitmaps reach the
   * view unscaled through ThumbnailSetter.
   */
  int thumbWidth,thumbHeight;

  public FilterCache(Context ctx, int placeholderResId, int thumbWidth, int thumbHeight, Bitmap source)
  {
  	sourceBitmap = source;
  	this.thumbWidth = thumbWidth;
  	this.thumbHeight = thumbHeight;

	  // 4 is one below Thread.NORM_PRIORITY (5), so rendering runs below the default thread
	  // priority.
	  worker.setPriority(4);
    // Uses a directory under external storage when it is mounted and otherwise falls back to the
    // app's private cache directory from the Context.
    if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED))
    {
      cacheDir = new File(Environment.getExternalStorageDirectory(), "/photostudio/filters/cache");
    }
    else
    {
      cacheDir = ctx.getCacheDir();
    }
    if (!cacheDir.exists())
    {
      cacheDir.mkdirs();
		}
    this.placeholderResId = placeholderResId;
	}

  /**
   * Set imageView's tag to filter before calling: the worker compares that tag with the request's
   * Effect and drops the result when they differ, so a view reused for another effect shows only
   * its latest request.
   */
  public void loadThumbnail(Effect filter, String key, Context context, ImageView imageView, View loadingView)
  {
    // FilterWorker stores WeakReference values here. A missing key and a cleared reference both
    // leave bitmap null.
    WeakReference cachedRef = (WeakReference)(bitmapCache.get(filter));
    Bitmap bitmap = cachedRef != null? (Bitmap)cachedRef.get() : null;
      // Reads the source bitmap fields while still passing a possibly null bitmap. Each hit is
      // scaled to thumbWidth x thumbHeight.
      bitmap = ThumbnailUtils.extractThumbnail(bitmap, thumbWidth, thumbHeight);
      // A miss covers three cases: no entry yet, an entry whose bitmap was reclaimed, or an entry
      // holding a null render result.
      if(bitmap == null)
    {
      // The loading view is hidden when an entry for this effect already exists and shown when the
      // effect has never been stored; ThumbnailSetter hides it once the worker finishes.
      if(loadingView != null)
        if(cachedRef != null && bitmapCache.containsKey(filter))
          loadingView.setVisibility(View.GONE);
        else
          loadingView.setVisibility(View.VISIBLE);
      
  	  // Re-queues on every miss, including a stored null, so an effect whose render returned null
  	  // is tried again on each call.
  	  enqueueRequest(filter, key, context, imageView, loadingView);
    }
  	else {
        // On a hit the bitmap is shown synchronously, without the worker.
        if (loadingView != null) {
      loadingView.setVisibility(View.GONE);
      }
      imageView.setImageBitmap(bitmap);
    }
  }


  /**
   * The push and notifyAll happen inside synchronized(tasks), the same monitor FilterWorker waits
   * on; calling notifyAll without holding it would throw IllegalMonitorStateException.
   */
  private void enqueueRequest(Effect filter, String key, Context context, ImageView imageView, View loadingView)
  {   
    taskQueue.removeTasksFor(imageView);
  	FilterRequest request = new FilterRequest(this, filter, key, imageView, loadingView);
  	synchronized (taskQueue.tasks)
    {
  		taskQueue.tasks.push(request);
  		taskQueue.tasks.notifyAll();
  	}
    // A Thread can be started only once. Checking for NEW lets the first call start the worker,
    // while later calls rely on notifyAll alone.
    if(worker.getState() ==  Thread.State.NEW) {
      worker.start();
    }
  }

  /**
   * Runs on the worker thread and maps each Effect, compared with ==, to one ImageFilters call on
   * sourceBitmap with fixed arguments. It returns null when sourceBitmap is null, when filter
   * matches no branch, or when the chosen filter throws an Exception. An Error such as
   * OutOfMemoryError is not an Exception, so it passes through to FilterWorker.run.
   */
  public Bitmap renderFilter(Effect filter, String key)
  {
  	Bitmap bitmap = null;
  	
  	if(sourceBitmap != null)
    {
  		try
      {
  			if(filter == Effect.Original)
        {
  				// Returns the source object itself, so the view and sourceBitmap share one bitmap.
  				bitmap = sourceBitmap;
  			}
        else if(filter == Effect.Sepia)
        {
  				bitmap =  ImageFilters.sepia(sourceBitmap);
  			}
        else if(filter == Effect.Saturate)
        {
  				bitmap =  ImageFilters.saturate(sourceBitmap, -70);
  			}
        else if(filter == Effect.Contrast)
        {
  				bitmap =  ImageFilters.contrast(sourceBitmap, 70);
  			}
        else if(filter == Effect.Sharpen)
        {
          bitmap =  ImageFilters.sharpen(sourceBitmap);
        }
        else if(filter == Effect.Blur)
        {
          bitmap =  ImageFilters.blur(sourceBitmap, 5);
        }
        else if(filter == Effect.Gama)
        {
          bitmap =  ImageFilters.gamma(sourceBitmap, 15);
        }
        else if(filter == Effect.Posterize)
        {
          bitmap =  ImageFilters.posterize(sourceBitmap, 8);
        }
        else if(filter == Effect.Invert)
        {
          bitmap =  ImageFilters.invert(sourceBitmap);
        }
        else if(filter == Effect.Alpha)
        {
          bitmap =  ImageFilters.alpha(sourceBitmap, 10);
        }
        else if(filter == Effect.Brighten)
        {
          bitmap =  ImageFilters.brighten(sourceBitmap, 30);
        }
        else if(filter == Effect.BoostRed)
        {
          bitmap =  ImageFilters.boostRed(sourceBitmap);
        }
        else if(filter == Effect.Adjust)
        {
          bitmap =  ImageFilters.adjust(sourceBitmap);
        }
        else if(filter == Effect.Slumber)
        {
          // Slumber, Perpeta and Greenish all use ImageFilters.tint and differ only in the red,
          // green and blue offsets, e.g. Slumber passes (0, 0, -30).
          bitmap =  ImageFilters.tint(sourceBitmap, 0,0,-30);
        }

        else if(filter == Effect.Perpeta)
        {
          bitmap =  ImageFilters.tint(sourceBitmap, 28,22,-16);
        }

        else if(filter == Effect.Greenish)
        {
          bitmap =  ImageFilters.tint(sourceBitmap, -14,24,-15);
        }
        else if(filter == Effect.Expose)
        {
          bitmap =  ImageFilters.expose(sourceBitmap, 10);
        }
        else if(filter == Effect.Lomo)
        {
          bitmap =  ImageFilters.lomo(sourceBitmap);
        }
        else if(filter == Effect.EarlyBird)
        {
          bitmap =  ImageFilters.earlyBird(sourceBitmap);
        }
          else if(filter == Effect.EarlyBird2)
          {
            bitmap =  ImageFilters.earlyDawn(sourceBitmap);
          }
        else if(filter == Effect.Anna1)
        {
          bitmap =  ImageFilters.desaturate(sourceBitmap);
        }
          else if(filter == Effect.Anna2)
          {
            bitmap =  ImageFilters.halfGrayTint(sourceBitmap);
          }
        else if(filter == Effect.Sepia2)
          {
            bitmap =  ImageFilters.sepiaFade(sourceBitmap);
          }
        else if(filter == Effect.Bluegreen)
          {
            bitmap =  ImageFilters.blueGreen(sourceBitmap);
          }
        else if(filter == Effect.Pop1)
        {
          bitmap =  ImageFilters.popBright(sourceBitmap);
        }
        else if(filter == Effect.Pop2)
        {
          bitmap =  ImageFilters.popBlue(sourceBitmap);
        }
        else if(filter == Effect.RedScale)
        {
          bitmap =  ImageFilters.redScale(sourceBitmap);
        }
        else if(filter == Effect.Gray)
        {
          bitmap =  ImageFilters.grayscale(sourceBitmap);
        }
        else if(filter == Effect.Toster)
          {
            bitmap =  ImageFilters.toaster(sourceBitmap);
          }
        else if(filter == Effect.DXeffect1)
        {
          bitmap =  ImageFilters.warmFade(sourceBitmap);
        }
        else if(filter == Effect.DXeffect2)
        {
          bitmap =  ImageFilters.softGlow(sourceBitmap);
        }
        else if(filter == Effect.DXeffect3)
        {
          bitmap =  ImageFilters.brightMuted(sourceBitmap);
        }
        else if(filter == Effect.DXeffect4)
          {
            bitmap =  ImageFilters.shadowLift(sourceBitmap);
          }
        else if(filter == Effect.DXeffect5)
          {
            bitmap =  ImageFilters.coolTone(sourceBitmap);
          }
        else if(filter == Effect.DXeffect6)
          {
            bitmap =  ImageFilters.fadeContrast(sourceBitmap);
          }
        else if(filter == Effect.DXeffect7)
          {
            bitmap =  ImageFilters.softExpose(sourceBitmap);
          }
        else if(filter == Effect.DXeffect8)
          {
            bitmap =  ImageFilters.warmPortrait(sourceBitmap);
          }
        else if(filter == Effect.DXeffect9)
        {
          bitmap =  ImageFilters.brightTone(sourceBitmap);
        }
        else if(filter == Effect.DXeffect10)
        {
          bitmap =  ImageFilters.dreamyTone(sourceBitmap);
        }
        else if(filter == Effect.DXeffect11)
        {
          bitmap =  ImageFilters.coldFilm(sourceBitmap);
        }
        else if(filter == Effect.DXeffect12)
          {
            bitmap =  ImageFilters.crossProcess(sourceBitmap);
          }
        else if(filter == Effect.DXeffect13)
          {
            bitmap =  ImageFilters.retroFade(sourceBitmap);
          }
        else if(filter == Effect.DXeffect14)
          {
            bitmap =  ImageFilters.mutedBlend(sourceBitmap);
          }
        else if(filter == Effect.DXeffect15)
          {
            bitmap =  ImageFilters.vintageWarm(sourceBitmap);
          }
        else if(filter == Effect.DXeffect16)
          {
            bitmap =  ImageFilters.sunsetWarm(sourceBitmap);
          }
        else if(filter == Effect.DXeffect17)
        {
          bitmap =  ImageFilters.pastelTone(sourceBitmap);
        }
        else if(filter == Effect.DXeffect18)
          {
            bitmap =  ImageFilters.rosyTone(sourceBitmap);
          }
        else if(filter == Effect.DXeffect19)
          {
            bitmap =  ImageFilters.duskTone(sourceBitmap);
          }
        else if(filter == Effect.DXeffect20)
          {
            bitmap =  ImageFilters.goldenTone(sourceBitmap);
          }
        else if(filter == Effect.DXeffect21)
          {
            bitmap =  ImageFilters.softWarm(sourceBitmap);
          }
        else if(filter == Effect.DXeffect22)
          {
            bitmap =  ImageFilters.cyanFade(sourceBitmap);
          }
        else if(filter == Effect.DXeffect23)
        {
          bitmap =  ImageFilters.cyanFade(sourceBitmap);
        }
        else if(filter == Effect.DXeffect24)
        {
          bitmap =  ImageFilters.amberTone(sourceBitmap);
        }
        else if(filter == Effect.DXeffect25)
        {
          bitmap =  ImageFilters.mintTone(sourceBitmap);
        }
        else if(filter == Effect.DXeffect26)
          {
            bitmap =  ImageFilters.lightLeak(sourceBitmap);
          }
        else if(filter == Effect.DXeffect27)
          {
            bitmap =  ImageFilters.tealOrange(sourceBitmap);
          }
        else if(filter == Effect.DXeffect28)
        {
          bitmap =  ImageFilters.pinkDream(sourceBitmap);
        }
        else if(filter == Effect.DXeffect29)
        {
          bitmap =  ImageFilters.blueHour(sourceBitmap);
        }
        else if(filter == Effect.DXeffect30)
        {
          bitmap =  ImageFilters.softSepia(sourceBitmap);
        }
        else if(filter == Effect.DXeffect31)
        {
          bitmap =  ImageFilters.roseFade(sourceBitmap);
        }
        else if(filter == Effect.DXeffect32)
        {
          bitmap =  ImageFilters.greenFilm(sourceBitmap);
        }
        else if(filter == Effect.DXeffect33)
        {
          bitmap =  ImageFilters.yellowBloom(sourceBitmap);
        }
        else if(filter == Effect.DXeffect34)
        {
          bitmap =  ImageFilters.skyBlue(sourceBitmap);
        }
        else if(filter == Effect.DXeffect35)
          {
            bitmap =  ImageFilters.peachGlow(sourceBitmap);
          }
        else if(filter == Effect.DXeffect36)
          {
            bitmap =  ImageFilters.crimsonPop(sourceBitmap);
          }
        else if(filter == Effect.DXeffect37)
          {
            bitmap =  ImageFilters.jadeFade(sourceBitmap);
          }
        else if(filter == Effect.DXeffect38)
          {
            bitmap =  ImageFilters.steelBlue(sourceBitmap);
          }
        else if(filter == Effect.DXeffect39)
          {
            bitmap =  ImageFilters.honeyTone(sourceBitmap);
          }
  		}
  		catch (Exception e) {
			// Logs and falls through; the failing assignment never completed, so bitmap is still
			// null when returned.
			e.printStackTrace();
		}
  	}
  	
  	return bitmap;
  }
  


}
