/*
 * A Glide bitmap transformation that scales and centres the source to fill the output like a
 * centre crop. It then draws the image through a rounded-rectangle mask and fills the unwanted
 * corners back in square. The radius and the four corner flags, set by the constructor and
 * setNeedCorner, feed both the drawing and the cache key, so equals, hashCode and
 * updateDiskCacheKey treat two transforms as the same only when all five values match.
 */
package com.meldevel.assemblechat.utils.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * 居中裁剪后，只给选定的角加圆角（半径为像素）
 */
public class CornerTransform extends BitmapTransformation {

    private static final String ID = "com.meldevel.assemblechat.utils.glide.CornerTransform.";
    private final float mRadius;
    /**
     * All four corners start rounded; setNeedCorner must run before the transform is handed to
     * Glide, since it changes the cache key.
     */
    private boolean mLeftTop = true, mRightTop = true, mLeftBottom = true, mRightBottom = true;

    public CornerTransform(Context context, float radius) {
        mRadius = radius;
    }

    public void setNeedCorner(boolean leftTop, boolean rightTop, boolean leftBottom, boolean rightBottom) {
        mLeftTop = leftTop;
        mRightTop = rightTop;
        mLeftBottom = leftBottom;
        mRightBottom = rightBottom;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap source, int outWidth, int outHeight) {
        // A non-positive requested size falls back to the source's own dimension.
        int width = outWidth > 0 ? outWidth : source.getWidth();
        int height = outHeight > 0 ? outHeight : source.getHeight();
        Bitmap result = pool.get(width, height, Bitmap.Config.ARGB_8888);
        result.setHasAlpha(true);

        // center crop
        float scale = Math.max(width / (float) source.getWidth(), height / (float) source.getHeight());
        // Example: a 100×200 source drawn into 300×300 gives scale max(3, 1.5) = 3, a 300×600
        // image and a translate of (0, −150), so the middle 300 rows show.
        Matrix matrix = new Matrix();
        matrix.setScale(scale, scale);
        matrix.postTranslate((width - source.getWidth() * scale) / 2f, (height - source.getHeight() * scale) / 2f);
        BitmapShader shader = new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        shader.setLocalMatrix(matrix);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(shader);

        Canvas canvas = new Canvas(result);
        canvas.drawRoundRect(new RectF(0, 0, width, height), mRadius, mRadius, paint);
        // square off the corners that are not wanted
        if (!mLeftTop) canvas.drawRect(0, 0, mRadius, mRadius, paint);
        // Each square redraws a radius-by-radius patch with the same shader, so the image itself
        // fills the corner that the round rect cut away.
        if (!mRightTop) canvas.drawRect(width - mRadius, 0, width, mRadius, paint);
        if (!mLeftBottom) canvas.drawRect(0, height - mRadius, mRadius, height, paint);
        if (!mRightBottom) canvas.drawRect(width - mRadius, height - mRadius, width, height, paint);
        return result;
    }

    private String key() {
        // With radius 10 and only the top corners rounded, the suffix after ID reads
        // "10.0truetruefalsefalse".
        return ID + mRadius + mLeftTop + mRightTop + mLeftBottom + mRightBottom;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CornerTransform && ((CornerTransform) o).key().equals(key());
    }

    @Override
    public int hashCode() {
        return key().hashCode();
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(key().getBytes(StandardCharsets.UTF_8));
    }
}
