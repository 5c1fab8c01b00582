/*
 * Keeps pending FilterRequest entries on a raw stack next to a FilterCache, and can drop the
 * entries aimed at one ImageView.
 */
package com.sylatra.photo.maker.filter;

import android.widget.ImageView;

import java.util.Stack;

 class ImageTaskQueue {
    Stack tasks;
    final FilterCache cache;

    ImageTaskQueue(FilterCache cache) {
        this.cache = cache;
        tasks = new Stack();
    }

    // Drops every pending request that targets the given view; stops on the first error.
    public void removeTasksFor(ImageView imageview) {
        int i = 0;
        do {
            if (i >= tasks.size())
                break;
            try {
                // Matches by reference, so only that exact view instance is dropped. The index
                // advances only when nothing was removed, because removal shifts later entries
                // down into slot i.
                if (((FilterRequest) tasks.get(i)).imageView == imageview)
                    tasks.remove(i);
                else
                    i++;
            } catch (Exception exception) {
                exception.printStackTrace();
                break;
            }
        } while (true);
    }
}
