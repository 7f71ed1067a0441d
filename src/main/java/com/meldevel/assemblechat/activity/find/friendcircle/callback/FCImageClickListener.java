/*
 * Reports a tap on one image together with its index and the full image data list.
 */
package com.meldevel.assemblechat.activity.find.friendcircle.callback;

import android.widget.ImageView;

import java.util.List;

public interface FCImageClickListener {
    void onClickItemImage(ImageView imageView, int position, List<Object> imageDataList);
}
