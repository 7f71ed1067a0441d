package com.meldevel.assemblechat.view.videoview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * Video player that shows a cover picture (loaded from a URL) until playback starts.
 */
public class SampleCoverVideo extends StandardGSYVideoPlayer {
    private ImageView mCoverImage;

    public SampleCoverVideo(Context context) {
        super(context);
    }

    public SampleCoverVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Loads the cover from url, showing res while it loads or when it fails.
     */
    public void loadCoverImage(String url, int res) {
        if (mCoverImage == null) {
            mCoverImage = new ImageView(getContext());
            mCoverImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
            setThumbImageView(mCoverImage);
        }
        Glide.with(getContext().getApplicationContext()).load(url).placeholder(res).error(res).into(mCoverImage);
    }
}
