// Stands in for the XPopup library (com.lxj.xpopup): screen sizes, dp conversion and picture file helpers.
package com.lxj.xpopup.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ExifInterface;

import java.io.File;
import java.io.IOException;

public class XPopupUtils {
    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getAppWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /** Width and height of the picture in the file, without decoding it. */
    public static int[] getImageSize(File file) {
        BitmapFactory.Options o = new BitmapFactory.Options();
        o.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getAbsolutePath(), o);
        return new int[]{o.outWidth, o.outHeight};
    }

    /** Rotation in degrees recorded in the picture's EXIF orientation; 0 when there is none. */
    public static int getRotateDegree(String path) {
        try {
            switch (new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
                case ExifInterface.ORIENTATION_ROTATE_90: return 90;
                case ExifInterface.ORIENTATION_ROTATE_180: return 180;
                case ExifInterface.ORIENTATION_ROTATE_270: return 270;
                default: return 0;
            }
        } catch (IOException e) {
            return 0;
        }
    }

    /** Decodes the file scaled down by a power of two so it is not much larger than width x height. */
    public static Bitmap getBitmap(File file, int width, int height) {
        int[] size = getImageSize(file);
        BitmapFactory.Options o = new BitmapFactory.Options();
        o.inSampleSize = 1;
        while (size[0] / (o.inSampleSize * 2) >= width && size[1] / (o.inSampleSize * 2) >= height) {
            o.inSampleSize *= 2;
        }
        return BitmapFactory.decodeFile(file.getAbsolutePath(), o);
    }
}
