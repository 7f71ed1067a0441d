// Stands in for the CombineBitmap library (com.othershe.combinebitmap): loads the pictures at the given urls with Glide (the placeholder stands in for one that fails), draws
// them into one square bitmap laid out by the layout manager over the gap colour, and hands it to the ImageView and
// the progress listener on the main thread.
package com.othershe.combinebitmap;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.othershe.combinebitmap.layout.ILayoutManager;
import com.othershe.combinebitmap.listener.OnProgressListener;
import com.othershe.combinebitmap.listener.OnSubItemClickListener;

/**
 * Each Builder setter only stores a value, and build() does all the work: it turns the dp sizes
 * into pixels with the display density, asks the layout manager for one cell per url, reports
 * onStart at once, and, when both an ImageView and a sub-item listener are set, maps a tap back to
 * a cell index by scaling the touch point to the square's pixel size.
 */
public class CombineBitmap {
    public static Builder init(Context context) {
        return new Builder(context);
    }

    public static class Builder {
        private final Context context;
        private ILayoutManager layoutManager;
        private int sizeDp, gapDp, gapColor = Color.WHITE, placeholder;
        private String[] urls = new String[0];
        private ImageView imageView;
        private OnProgressListener progressListener;
        private OnSubItemClickListener subItemClickListener;

        Builder(Context context) {
            this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }

        public Builder setLayoutManager(ILayoutManager layoutManager) { this.layoutManager = layoutManager; return this; }

        /** Side of the square, in dp. */
        public Builder setSize(int size) { sizeDp = size; return this; }

        /** Space between the pictures, in dp. */
        public Builder setGap(int gap) { gapDp = gap; return this; }

        public Builder setGapColor(int color) { gapColor = color; return this; }

        public Builder setPlaceholder(int drawableRes) { placeholder = drawableRes; return this; }

        public Builder setUrls(String... urls) { this.urls = urls; return this; }

        public Builder setImageView(ImageView imageView) { this.imageView = imageView; return this; }

        public Builder setOnProgressListener(OnProgressListener l) { progressListener = l; return this; }

        public Builder setOnSubItemClickListener(OnSubItemClickListener l) { subItemClickListener = l; return this; }

        @SuppressLint("ClickableViewAccessibility")
        public void build() {
            float density = context.getResources().getDisplayMetrics().density;
            int size = (int) (sizeDp * density), gap = (int) (gapDp * density);
            Rect[] cells = layoutManager.cells(size, gap, urls.length);
            if (progressListener != null) progressListener.onStart();
            if (imageView != null && subItemClickListener != null) {
                imageView.setOnTouchListener((v, e) -> {
                    if (e.getAction() != MotionEvent.ACTION_UP || v.getWidth() == 0) return e.getAction() == MotionEvent.ACTION_DOWN;
                    int x = (int) (e.getX() * size / v.getWidth()), y = (int) (e.getY() * size / v.getHeight());
                    for (int i = 0; i < cells.length; i++) if (cells[i].contains(x, y)) subItemClickListener.onSubItemClick(i);
                    return true;
                });
            }
            Handler main = new Handler(Looper.getMainLooper());
            new Thread(() -> {
                Bitmap result = Bitmap.createBitmap(Math.max(1, size), Math.max(1, size), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(result);
                canvas.drawColor(gapColor);
                for (int i = 0; i < cells.length; i++) {
                    Bitmap sub = load(urls[i], cells[i].width(), cells[i].height());
                    if (sub != null) canvas.drawBitmap(sub, null, cells[i], null);
                }
                main.post(() -> {
                    if (imageView != null) imageView.setImageBitmap(result);
                    if (progressListener != null) progressListener.onComplete(result);
                });
            }).start();
        }

        private Bitmap load(String url, int w, int h) {
            try {
                return Glide.with(context).asBitmap().load(url).centerCrop().submit(Math.max(1, w), Math.max(1, h)).get();
            } catch (Exception e) {
                return placeholder != 0 ? BitmapFactory.decodeResource(context.getResources(), placeholder) : null;
            }
        }
    }
}
