// Stand-in for the TRTC SDK's video view (com.tencent.rtmp.ui.TXCloudVideoView, LiteAVSDK_TRTC), whose
// renderer needs the SDK's native code: a plain FrameLayout. While the call engine stand-in (TRTCCloud)
// renders a preview or a remote user into it, it holds one blank TextureView; no frames are drawn.
package com.tencent.rtmp.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.TextureView;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class TXCloudVideoView extends FrameLayout {

    private TextureView videoView;

    public TXCloudVideoView(Context context) {
        super(context);
    }

    public TXCloudVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The view the picture is rendered into, or null while nothing renders here. */
    public TextureView getVideoView() {
        return videoView;
    }

    /** Takes a render view (one moved here from another video view); it replaces the one held. */
    public void addVideoView(TextureView view) {
        removeVideoView();
        videoView = view;
        addView(view, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /** Drops the render view, if this view still holds it. */
    public void removeVideoView() {
        if (videoView != null && videoView.getParent() == this) {
            removeView(videoView);
        }
        videoView = null;
    }
}
