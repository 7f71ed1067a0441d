/*
 * A mutable request record that travels from BitmapUtils through the optional download and the
 * decode task to the finish event, carrying the target view, the source, an optional size and
 * context, and the result.
 */
package com.bririfen.framework.bitmap;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bririfen.framework.AosData;
import com.bririfen.framework.utils.LogUtils;
import com.bririfen.framework.utils.MD5Utils;

public class BitmapParams<T extends ImageView, R> implements AosData {

    public Context context;
    public String md5;
    public String fileName;
    public String filePath;
    public int width;
    public int height;
    public T targetImageView;
    public R resPath;
    public int errResId;

    public Bitmap resultBitmap;

    public BitmapParams(T targetImageView, R resPath) {
        this.targetImageView = targetImageView;
        this.resPath = resPath;
        // The key hashes String.valueOf(resPath), so resource id 5 and the string "5" share one
        // md5.
        md5 = MD5Utils.getMd5String(String.valueOf(resPath));
        LogUtils.i("md5:" + md5);
    }

    /**
     * This keeps md5 in step with the source; assigning resPath directly leaves md5 on the
     * previous source.
     */
    public void setResPath(R resPath) {
        this.resPath = resPath;
        this.md5 = MD5Utils.getMd5String(String.valueOf(resPath));
    }
}
