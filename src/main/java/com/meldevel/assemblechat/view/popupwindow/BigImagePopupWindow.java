package com.meldevel.assemblechat.view.popupwindow;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;
import com.lxj.xpopup.interfaces.XPopupImageLoader;
import com.meldevel.assemblechat.R;

import java.io.File;

/**
 * Picture loader of the XPopup image viewer (asImageViewer): loads each picture at full size with
 * Glide, showing the loading and failure pictures, and gives the file for saving.
 */
public class BigImagePopupWindow implements XPopupImageLoader {

    @Override
    public void loadImage(int position, Object uri, ImageView imageView) {
        Glide.with(imageView).load(uri)
                .placeholder(R.mipmap.img_loading_loading)
                .error(R.mipmap.img_loading_fail)
                .override(Target.SIZE_ORIGINAL)
                .into(imageView);
    }

    @Override
    public File getImageFile(Context context, Object uri) {
        try {
            return Glide.with(context).downloadOnly().load(uri).submit().get();
        } catch (Exception e) {
            return null;
        }
    }
}
