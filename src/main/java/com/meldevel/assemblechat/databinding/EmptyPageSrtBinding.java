/*
 * Binds the empty_page_srt layout, exposing its root RelativeLayout, an ImageView, a TextView and
 * rlEmpty, which is the root again. The inflate overloads inflate the layout without attaching,
 * add it to the parent when asked, and pass the root to bind. bind searches for image_no and then
 * tv_no. The first one missing ends binding with a NullPointerException naming its ID.
 */
package com.meldevel.assemblechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldevel.assemblechat.R;

public final class EmptyPageSrtBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView imageNo;

    /**
     * Holds the same object as rootView, since bind assigns the root to it rather than looking up
     * a child.
     */
    @NonNull
    public final RelativeLayout rlEmpty;

    @NonNull
    public final TextView tvNo;

    private EmptyPageSrtBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageNo,
            @NonNull RelativeLayout rlEmpty, @NonNull TextView tvNo) {
        this.rootView = rootView;
        this.imageNo = imageNo;
        this.rlEmpty = rlEmpty;
        this.tvNo = tvNo;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EmptyPageSrtBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EmptyPageSrtBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the layout itself. With attachToParent true, the parent must
        // be non-null for addView.
        View root = inflater.inflate(R.layout.empty_page_srt, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EmptyPageSrtBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.image_no;
            ImageView imageNo = ViewBindings.findChildViewById(rootView, id);
            if (imageNo == null) {
                break missingId;
            }

            RelativeLayout rlEmpty = (RelativeLayout) rootView;

            // id is reassigned before this lookup, so the shared error path reports tv_no if it is
            // missing after image_no was already found.
            id = R.id.tv_no;
            TextView tvNo = ViewBindings.findChildViewById(rootView, id);
            if (tvNo == null) {
                break missingId;
            }

            return new EmptyPageSrtBinding((RelativeLayout) rootView, imageNo, rlEmpty, tvNo);
        }
        // Reached only through break. getResourceName turns the numeric ID into its resource name
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
