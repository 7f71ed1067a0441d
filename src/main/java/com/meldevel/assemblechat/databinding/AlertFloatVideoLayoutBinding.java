/*
 * Wraps the alert_float_video_layout layout, exposing a ConstraintLayout, a TXCloudVideoView, a
 * FrameLayout, a LinearLayout, a TextView and the root LinearLayout. The inflate overloads inflate
 * the tree and pass its root to bind. bind finds the five children in a fixed order, casting the
 * root partway through. The first absent ID becomes a NullPointerException naming it, so a
 * returned binding has every field non-null. smallSizeFrameLayout and getRoot return the same root
 * object.
 */
package com.meldevel.assemblechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldevel.assemblechat.R;
import com.tencent.rtmp.ui.TXCloudVideoView;

public final class AlertFloatVideoLayoutBinding implements ViewBinding {
    @NonNull private final LinearLayout rootView;

    @NonNull
    public final ConstraintLayout clayoutTip;

    @NonNull
    public final TXCloudVideoView floatVideoview;

    @NonNull
    public final FrameLayout frameVideo;

    @NonNull
    public final LinearLayout llAudio;

    /**
     * Not a child lookup: this holds the root view itself, so it is the same object getRoot
     * returns.
     */
    @NonNull
    public final LinearLayout smallSizeFrameLayout;

    @NonNull
    public final TextView tvVideoTime;

    private AlertFloatVideoLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull ConstraintLayout clayoutTip, @NonNull TXCloudVideoView floatVideoview,
            @NonNull FrameLayout frameVideo, @NonNull LinearLayout llAudio,
            @NonNull LinearLayout smallSizeFrameLayout, @NonNull TextView tvVideoTime) {
        this.rootView = rootView;
        this.clayoutTip = clayoutTip;
        this.floatVideoview = floatVideoview;
        this.frameVideo = frameVideo;
        this.llAudio = llAudio;
        this.smallSizeFrameLayout = smallSizeFrameLayout;
        this.tvVideoTime = tvVideoTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AlertFloatVideoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AlertFloatVideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only provides layout params; the root is added by addView just when
        // attachToParent is true, which then requires a non-null parent.
        View root = inflater.inflate(R.layout.alert_float_video_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AlertFloatVideoLayoutBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is set before each lookup, in the order clayout_tip, float_videoview, frame_Video,
        // ll_audio, tv_video_time. A break therefore leaves id on the first ID that was not found,
        // and later views are never searched.
        missingId: {
            id = R.id.clayout_tip;
            ConstraintLayout clayoutTip = ViewBindings.findChildViewById(rootView, id);
            if (clayoutTip == null) {
                break missingId;
            }

            id = R.id.float_videoview;
            TXCloudVideoView floatVideoview = ViewBindings.findChildViewById(rootView, id);
            if (floatVideoview == null) {
                break missingId;
            }

            // The ID is frame_Video, with a capital V, so it must match the layout entry exactly
            // as spelled.
            id = R.id.frame_Video;
            FrameLayout frameVideo = ViewBindings.findChildViewById(rootView, id);
            if (frameVideo == null) {
                break missingId;
            }

            id = R.id.ll_audio;
            LinearLayout llAudio = ViewBindings.findChildViewById(rootView, id);
            if (llAudio == null) {
                break missingId;
            }

            // The root cast sits between the ll_audio and tv_video_time lookups. For example, with
            // a non-LinearLayout root and tv_video_time missing, the ClassCastException here fires
            // before the missing-ID exception.
            LinearLayout smallSizeFrameLayout = (LinearLayout) rootView;

            id = R.id.tv_video_time;
            TextView tvVideoTime = ViewBindings.findChildViewById(rootView, id);
            if (tvVideoTime == null) {
                break missingId;
            }

            return new AlertFloatVideoLayoutBinding((LinearLayout) rootView, clayoutTip,
                    floatVideoview, frameVideo, llAudio, smallSizeFrameLayout, tvVideoTime);
        }
        // Reached only via a break; the numeric ID in id is turned into its resource name for the
        // exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
