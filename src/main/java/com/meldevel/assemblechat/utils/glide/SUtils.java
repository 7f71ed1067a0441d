/*
 * Shows a possibly very large image in a SubsamplingScaleImageView. It first sets the view's zoom
 * options, then has Glide download the source to a local file. It reads only the file's pixel size
 * and picks a display mode by comparing that size with the screen before handing the file to the
 * view.
 */
package com.meldevel.assemblechat.utils.glide;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.PointF;
import android.net.Uri;
import android.view.WindowManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.luck.picture.lib.widget.longimage.ImageSource;
import com.luck.picture.lib.widget.longimage.ImageViewState;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

import java.io.File;

public class SUtils {
    /**
     * 加载超大图
     */
    public static void loadLargeImage(Context context, Object url, SubsamplingScaleImageView largeImage) {
        largeImage.setQuickScaleEnabled(true);
        largeImage.setMaxScale(15.0f);
        largeImage.setZoomEnabled(true);
        largeImage.setMinimumScaleType(3);

        // downloadOnly yields a cached File rather than a decoded bitmap, so the view can decode
        // tiles from disk itself.
        Glide.with(context).downloadOnly().load(url).into(new SimpleTarget<File>() {
            @Override
            public void onResourceReady(File resource, Transition<? super File> transition) {
                BitmapFactory.Options options = new BitmapFactory.Options();
                // A bounds-only decode fills outWidth and outHeight without allocating pixels.
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(resource.getAbsolutePath(), options);
                int bitmapWidth = options.outWidth;
                int bitmapHeight = options.outHeight;

                WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
                int screenWidth = windowManager.getDefaultDisplay().getWidth();
                int screenHeight = windowManager.getDefaultDisplay().getHeight();

                // This uses integer division. A 1080x4000 image on a 2340-pixel-high screen gives
                // 4000/1080 = 3 and takes this branch. A 1080x3000 image gives 2 and falls to the
                // else branch.
                if (bitmapHeight >= screenHeight && bitmapHeight / bitmapWidth >= 3) {
                    largeImage.setMinimumScaleType(2);
                    // Tall images start at scale 0.5 with center point (0,0).
                    largeImage.setImage(ImageSource.uri(Uri.fromFile(resource)), new ImageViewState(0.5f, new PointF(0, 0), 0));
                } else {
                    largeImage.setMinimumScaleType(3);
                    largeImage.setImage(ImageSource.uri(Uri.fromFile(resource)));
                    largeImage.setDoubleTapZoomStyle(3);
                }
            }
        });
    }
}
