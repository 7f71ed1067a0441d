/*
 * A Glide BitmapTransformation that blurs by shrinking the image to a quarter on each side and
 * then running three horizontal-then-vertical box-blur passes, which approximates a Gaussian blur.
 * The returned bitmap keeps the reduced size rather than outWidth by outHeight. equals, hashCode
 * and updateDiskCacheKey depend only on the radius, so cached results are shared per radius.
 */
package com.meldevel.assemblechat.utils.glide;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * 高斯模糊近似：三次盒式模糊（先缩小 4 倍再模糊）
 */
public class BlurTransformation extends BitmapTransformation {

    private static final String ID = "com.meldevel.assemblechat.utils.glide.BlurTransformation.";
    private static final int SAMPLING = 4;
    private final int mRadius;

    public BlurTransformation(Context context, int radius) {
        // A radius below 1 is raised to 1, so each average covers at least three samples.
        mRadius = Math.max(1, radius);
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // A 1000 by 600 source becomes 250 by 150; each side stays at least 1, so tiny images
        // still work.
        int width = Math.max(1, toTransform.getWidth() / SAMPLING);
        int height = Math.max(1, toTransform.getHeight() / SAMPLING);
        Bitmap small = Bitmap.createScaledBitmap(toTransform, width, height, true);
        int[] pixels = new int[width * height];
        small.getPixels(pixels, 0, width, 0, 0, width, height);
        int[] buffer = new int[pixels.length];
        // Each pass blurs rows from pixels into buffer, then columns from buffer back into pixels,
        // so the final data ends in pixels.
        for (int pass = 0; pass < 3; pass++) {
            blur(pixels, buffer, width, height, mRadius, true);
            blur(buffer, pixels, width, height, mRadius, false);
        }
        Bitmap result = pool.get(width, height, Bitmap.Config.ARGB_8888);
        result.setPixels(pixels, 0, width, 0, 0, width, height);
        // createScaledBitmap may return the source itself when the size is unchanged; only a new
        // copy is recycled, since the caller owns the source.
        if (small != toTransform) small.recycle();
        return result;
    }

    /** One box-blur pass along rows (horizontal) or columns. */
    private static void blur(int[] in, int[] out, int width, int height, int radius, boolean horizontal) {
        int lines = horizontal ? height : width;
        int length = horizontal ? width : height;
        for (int line = 0; line < lines; line++) {
            long a = 0, r = 0, g = 0, b = 0;
            int count = 0;
            for (int i = -radius; i <= radius; i++) {
                // The first window is centred on index 0, with positions before the start clamped
                // to the first pixel: radius 2 sums p0, p0, p0, p1, p2.
                int p = in[index(line, Math.max(0, Math.min(length - 1, i)), width, horizontal)];
                // >>> keeps alpha unsigned; >> would make alpha above 127 negative.
                a += p >>> 24; r += (p >> 16) & 0xff; g += (p >> 8) & 0xff; b += p & 0xff;
                count++;
            }
            for (int i = 0; i < length; i++) {
                out[index(line, i, width, horizontal)] = (int) (a / count) << 24 | (int) (r / count) << 16 | (int) (g / count) << 8 | (int) (b / count);
                // After writing position i, the window drops the sample at i-radius and adds the
                // one at i+radius+1, both clamped to the edges, so each output costs constant
                // work.
                int pOut = in[index(line, Math.max(0, i - radius), width, horizontal)];
                int pIn = in[index(line, Math.min(length - 1, i + radius + 1), width, horizontal)];
                a += (pIn >>> 24) - (pOut >>> 24);
                r += ((pIn >> 16) & 0xff) - ((pOut >> 16) & 0xff);
                g += ((pIn >> 8) & 0xff) - ((pOut >> 8) & 0xff);
                b += (pIn & 0xff) - (pOut & 0xff);
            }
        }
    }

    private static int index(int line, int i, int width, boolean horizontal) {
        return horizontal ? line * width + i : i * width + line;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof BlurTransformation && ((BlurTransformation) o).mRadius == mRadius;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() + mRadius * 1000;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update((ID + mRadius).getBytes(StandardCharsets.UTF_8));
    }
}
