package com.meldevel.assemblechat.thirdparty.wechat.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;

/**
 * Bitmap helpers for WeChat share messages: the thumbnail goes to the SDK as bytes.
 */
public class ImageUtil {

    public static Bitmap getBitmap(Context context, int resId) {
        return BitmapFactory.decodeResource(context.getResources(), resId);
    }

    /** PNG 编码后的字节，位图保持可用 */
    public static byte[] parseBitmapToBytes(Bitmap bitmap) {
        return bmpToByteArray(bitmap, false);
    }

    /**
     * @param needRecycle 编码后是否回收位图
     */
    public static byte[] bmpToByteArray(Bitmap bitmap, boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, output);
        if (needRecycle) {
            bitmap.recycle();
        }
        return output.toByteArray();
    }
}
