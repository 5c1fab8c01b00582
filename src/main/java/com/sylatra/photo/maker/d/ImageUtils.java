/*
 * Decodes a photo at reduced size and turns it upright. decodeSampledBitmap first resolves a file
 * path and reads only the image bounds. It asks computeSampleSize for a power-of-two reduction
 * that allows for the EXIF rotation, decodes at that size, then passes the result to rotateByExif.
 */
package com.sylatra.photo.maker.d;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;

public class ImageUtils {
    /**
     * Each side's ratio to its target is rounded, and the smaller ratio wins. That value is then
     * snapped down to 1, 2, 4 or 8, or capped at 16. For example, a 4000x3000 image with 1000x1000
     * targets gives ratios 4 and 3, keeps 3, and returns 2. If one side is under half its target,
     * its ratio rounds to 0 and 0 is returned.
     */
    public static int computeSampleSize(BitmapFactory.Options options,
                                        int reqWidth, int reqHeight, int orientation) {
        final int maxSample = 16;
        int sampleSize = 1;
        final int height = options.outHeight;
        final int width = options.outWidth;

        // bounds are only swapped for rotated images that exceed the swapped bounds
        boolean swapped = (orientation == ExifInterface.ORIENTATION_ROTATE_270 || orientation == ExifInterface.ORIENTATION_ROTATE_90)
                && (height > reqWidth || width > reqHeight);

        int desiredWidth = swapped ? reqHeight
                : reqWidth;
        int desiredHeight = swapped ? reqWidth
                : reqHeight;

        if (height > desiredHeight || width > desiredWidth) {
            final int heightRatio = Math.round((float) height
                    / (float) desiredHeight);
            final int widthRatio = Math.round((float) width / (float) desiredWidth);
            sampleSize = heightRatio < widthRatio ? heightRatio : widthRatio;
        }

        // Snapping only rounds down: 3 and 4 become 2, 5 to 8 become 4, and 9 to 16 become 8,
        // while anything from 17 up becomes 16.
        if (sampleSize <= maxSample) {
            if (sampleSize > 8) {
                sampleSize = 8;
            } else if (sampleSize > 4) {
                sampleSize = 4;
            } else if (sampleSize > 2) {
                sampleSize = 2;
            }
        } else {
            sampleSize = maxSample;
        }
        return sampleSize;
    }

    /**
     * Only the 90, 180 and 270 degree tags rotate; every other value, mirrored ones included,
     * leaves the bitmap as it is. When a rotation happens, the argument is recycled and a new
     * bitmap is returned, so callers must use only the return value. An EXIF read failure returns
     * the input untouched.
     */
    public static Bitmap rotateByExif(Bitmap bitmap,
                                      String filePath) {
        Bitmap rotateBitmap = bitmap;

        try {
            ExifInterface ei = new ExifInterface(filePath);
            int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);

            Matrix matrix = new Matrix();
            float rotateDegree = 0;

            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    rotateDegree = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    rotateDegree = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    rotateDegree = 270;
                    break;
                case ExifInterface.ORIENTATION_NORMAL:
                default:
                    rotateDegree = 0;
                    break;
            }

            if (rotateDegree != 0) {
                matrix.postRotate(rotateDegree);

                rotateBitmap = Bitmap.createBitmap(bitmap, 0, 0,
                        bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                bitmap.recycle();
            }
        } catch (Exception e) {
        }

        return rotateBitmap;
    }

    /**
     * filePath takes precedence. Without it, a local URI is resolved through the content
     * resolver's _data column, and any other URI through its path.
     */
    public static Bitmap decodeSampledBitmap(Context context, int reqWidth,
                                             int reqHeight, boolean local, Uri imageFileUri, String filePath) {
        String imagePath = filePath;
        if (imagePath == null) {
            if (local) {
                String[] filePathColumn = {"_data"};
                Cursor cursor = context.getContentResolver().query(
                        imageFileUri, filePathColumn, null, null, null);
                try {
                    if (cursor.moveToFirst()) {
                        int columnIndex = cursor.getColumnIndexOrThrow("_data");
                        imagePath = cursor.getString(columnIndex);
                    }
                } finally {
                    cursor.close();
                }
            } else {
                imagePath = imageFileUri.getPath();
            }
        }

        final BitmapFactory.Options options = new BitmapFactory.Options();
        // A bounds-only decode fills outWidth and outHeight without allocating pixels. The flag
        // must be cleared before the second decode, or no bitmap comes back.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(imagePath, options);

        // Stays 0 if EXIF cannot be read or there is no path, which computeSampleSize treats as
        // unrotated.
        int orientation = 0;
        try {
            ExifInterface exif = new ExifInterface(imagePath);
            orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);
        } catch (Exception e) {
        }
        options.inSampleSize = computeSampleSize(options, reqWidth, reqHeight,
                orientation);
        options.inJustDecodeBounds = false;

        Bitmap bitmap = BitmapFactory.decodeFile(imagePath, options);
        return rotateByExif(bitmap, imagePath);
    }
}
