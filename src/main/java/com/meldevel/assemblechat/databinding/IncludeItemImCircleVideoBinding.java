package com.meldevel.assemblechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldevel.assemblechat.R;

/**
 * A view binding class. Use {@link IncludeItemImCircleVideoBinding#inflate(LayoutInflater,ViewGroup,boolean)}
 * or {@link IncludeItemImCircleVideoBinding#bind(View)}.
 */
public final class IncludeItemImCircleVideoBinding implements ViewBinding {
    /**
     * Holds the same object as clayoutIncludeCircleVideo, the root passed to bind().
     */
    private final ConstraintLayout rootView;

    public final ConstraintLayout clayoutIncludeCircleVideo;
    public final FrameLayout flayoutItemVideo;
    public final ImageView ivItemVideo;
    public final TextView tvVideoContent;

    private IncludeItemImCircleVideoBinding(ConstraintLayout rootView,
            ConstraintLayout clayoutIncludeCircleVideo, FrameLayout flayoutItemVideo,
            ImageView ivItemVideo, TextView tvVideoContent) {
        this.rootView = rootView;
        this.clayoutIncludeCircleVideo = clayoutIncludeCircleVideo;
        this.flayoutItemVideo = flayoutItemVideo;
        this.ivItemVideo = ivItemVideo;
        this.tvVideoContent = tvVideoContent;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates {@link IncludeItemImCircleVideoBinding} by calling {@link #inflate(LayoutInflater, ViewGroup, boolean)} without a parent.
     * @param inflater The inflater ( can't be null).
     * @return A new instance.
     */
    @NonNull
    public static IncludeItemImCircleVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflate {@link IncludeItemImCircleVideoBinding} If attachToParent is true,
     * the inflated view is attached to the parent view.
     *
     * @param inflater The inflater ( can't be null).
     * @param parent The parent view, or null.
     * @param attachToParent attachToParent.
     * @return A new instance.
     */
    @NonNull
    public static IncludeItemImCircleVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with the parent but without attaching gives the root matching layout params;
        // it is added only when attachToParent is true.
        View root = inflater.inflate(R.layout.include_item_im_circle_video, parent, false);
        // attachToParent true with a null parent throws a NullPointerException from addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds IncludeItemImCircleVideoBinding using an existing {@link View} that matches binding
     * layout.
     *
     * @param viewRoot The view that matches the binding class.
     * @return A new instance.
     */
    @NonNull
    public static IncludeItemImCircleVideoBinding bind(@NonNull View viewRoot) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Any absent view breaks to the throw below; the binding is created only when all three
        // lookups succeed.
        missingId: {
            // The root doubles as the video container; a root that is not a ConstraintLayout
            // throws a ClassCastException here.
            ConstraintLayout clayoutIncludeCircleVideo = (ConstraintLayout) viewRoot;

            id = R.id.flayout_item_video;
            // The result is assigned to a FrameLayout, so a view of another type under this ID
            // throws a ClassCastException.
            FrameLayout flayoutItemVideo = ViewBindings.findChildViewById(viewRoot, id);
            if (flayoutItemVideo == null) {
                break missingId;
            }

            id = R.id.iv_item_video;
            ImageView ivItemVideo = ViewBindings.findChildViewById(viewRoot, id);
            if (ivItemVideo == null) {
                break missingId;
            }

            id = R.id.tv_video_content;
            TextView tvVideoContent = ViewBindings.findChildViewById(viewRoot, id);
            if (tvVideoContent == null) {
                break missingId;
            }

            return new IncludeItemImCircleVideoBinding((ConstraintLayout) viewRoot,
                    clayoutIncludeCircleVideo, flayoutItemVideo, ivItemVideo, tvVideoContent);
        }
        // getResourceName yields package:type/entry, so a missing tv_video_content is reported as
        // ending in "id/tv_video_content".
        String missingId = viewRoot.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
