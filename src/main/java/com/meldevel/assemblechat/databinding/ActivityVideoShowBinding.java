/*
 * Wraps the activity_video_show layout, giving typed access to its close ImageView, its
 * SampleCoverVideo and its root LinearLayout. Both inflate overloads build the view tree and pass
 * it to bind. bind looks up each required child by ID and throws if one is absent, so a returned
 * binding never holds a null view. layoutRoot and the value from getRoot are the same
 * LinearLayout.
 */
package com.meldevel.assemblechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.view.videoview.SampleCoverVideo;

public final class ActivityVideoShowBinding implements ViewBinding {
    @NonNull private final LinearLayout rootView;

    @NonNull
    public final ImageView ivBtnClose;

    @NonNull
    public final LinearLayout layoutRoot;

    @NonNull
    public final SampleCoverVideo videoShow;

    private ActivityVideoShowBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBtnClose,
            @NonNull LinearLayout layoutRoot, @NonNull SampleCoverVideo videoShow) {
        this.rootView = rootView;
        this.ivBtnClose = ivBtnClose;
        this.layoutRoot = layoutRoot;
        this.videoShow = videoShow;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityVideoShowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityVideoShowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false, so parent only supplies layout params. The root is
        // added below only when attachToParent is true, which then needs a non-null parent or
        // addView fails.
        View root = inflater.inflate(R.layout.activity_video_show, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityVideoShowBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each lookup stores its ID in id before searching, so a break leaves id naming the first
        // missing view, checked in the order iv_btn_close then video_show.
        missingId: {
            id = R.id.iv_btn_close;
            ImageView ivBtnClose = ViewBindings.findChildViewById(rootView, id);
            if (ivBtnClose == null) {
                break missingId;
            }

            // The root itself serves as layoutRoot. A root that is not a LinearLayout throws
            // ClassCastException here instead of the missing-ID exception.
            LinearLayout layoutRoot = (LinearLayout) rootView;

            id = R.id.video_show;
            SampleCoverVideo videoShow = ViewBindings.findChildViewById(rootView, id);
            if (videoShow == null) {
                break missingId;
            }

            return new ActivityVideoShowBinding((LinearLayout) rootView, ivBtnClose, layoutRoot,
                    videoShow);
        }
        // Reached only through a break; getResourceName turns the numeric ID into its full
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
