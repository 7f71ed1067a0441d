/*
 * Wraps the include_chat_group_video_inanswer layout: a ConstraintLayout with flip, hang-up and
 * microphone image views plus text views for flip and microphone. Both inflate overloads build the
 * tree and pass its root to bind. bind looks up the five children in a fixed order and constructs
 * the binding only once all are found. The root ConstraintLayout is reachable both from getRoot
 * and from clInanswerInanswer.
 */
package com.meldevel.assemblechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldevel.assemblechat.R;

public final class IncludeChatGroupVideoInanswerBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Refers to the same object as rootView, because bind assigns it by casting the root.
     */
    @NonNull
    public final ConstraintLayout clInanswerInanswer;

    @NonNull
    public final ImageView ivBtnInanswerFlip;

    @NonNull
    public final ImageView ivBtnInanswerHangupVideo;

    @NonNull
    public final ImageView ivBtnInanswerMicrophone;

    @NonNull
    public final TextView tvInanswerFlip;

    @NonNull
    public final TextView tvInanswerMicrophone;

    /**
     * Reached only from bind once all five lookups have succeeded, so none of the fields is null.
     */
    private IncludeChatGroupVideoInanswerBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clInanswerInanswer, @NonNull ImageView ivBtnInanswerFlip,
            @NonNull ImageView ivBtnInanswerHangupVideo,
            @NonNull ImageView ivBtnInanswerMicrophone, @NonNull TextView tvInanswerFlip,
            @NonNull TextView tvInanswerMicrophone) {
        this.rootView = rootView;
        this.clInanswerInanswer = clInanswerInanswer;
        this.ivBtnInanswerFlip = ivBtnInanswerFlip;
        this.ivBtnInanswerHangupVideo = ivBtnInanswerHangupVideo;
        this.ivBtnInanswerMicrophone = ivBtnInanswerMicrophone;
        this.tvInanswerFlip = tvInanswerFlip;
        this.tvInanswerMicrophone = tvInanswerMicrophone;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludeChatGroupVideoInanswerBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is inflated without container layout parameters and left
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludeChatGroupVideoInanswerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater derive layout parameters, while attaching is left to
        // the explicit addView below.
        View root = inflater.inflate(R.layout.include_chat_group_video_inanswer, parent, false);
        if (attachToParent) {
            // Throws NullPointerException when attachToParent is true but parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludeChatGroupVideoInanswerBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Any lookup that returns null breaks out of the block with id still set to that lookup,
        // so the message names the first missing child. A missing iv_btn_inanswer_flip, for
        // example, stops the search before the hang-up, microphone and text-view lookups.
        missingId: {
            // The cast runs before any lookup, so a root that is not a ConstraintLayout fails with
            // ClassCastException even if all children exist.
            ConstraintLayout clInanswerInanswer = (ConstraintLayout) rootView;
            id = R.id.iv_btn_inanswer_flip;
            ImageView ivBtnInanswerFlip = ViewBindings.findChildViewById(rootView, id);
            if (ivBtnInanswerFlip == null) {
                break missingId;
            }
            id = R.id.iv_btn_inanswer_hangup_video;
            ImageView ivBtnInanswerHangupVideo = ViewBindings.findChildViewById(rootView, id);
            if (ivBtnInanswerHangupVideo == null) {
                break missingId;
            }
            id = R.id.iv_btn_inanswer_microphone;
            ImageView ivBtnInanswerMicrophone = ViewBindings.findChildViewById(rootView, id);
            if (ivBtnInanswerMicrophone == null) {
                break missingId;
            }
            id = R.id.tv_inanswer_flip;
            TextView tvInanswerFlip = ViewBindings.findChildViewById(rootView, id);
            if (tvInanswerFlip == null) {
                break missingId;
            }
            id = R.id.tv_inanswer_microphone;
            TextView tvInanswerMicrophone = ViewBindings.findChildViewById(rootView, id);
            if (tvInanswerMicrophone == null) {
                break missingId;
            }

            return new IncludeChatGroupVideoInanswerBinding((ConstraintLayout) rootView,
                    clInanswerInanswer, ivBtnInanswerFlip, ivBtnInanswerHangupVideo,
                    ivBtnInanswerMicrophone, tvInanswerFlip, tvInanswerMicrophone);
        }
        // Resolves the recorded numeric id to its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
