/*
 * Binds the empty page shown when there are no projects, exposing the root RelativeLayout, an
 * image, a text view and rlEmpty. inflate inflates the layout unattached, optionally adds it to
 * the parent, and then calls bind. bind looks up the children in order, image_no first and then
 * tv_no. The first lookup that fails stops binding, and the exception names that ID.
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

/**
 * @Description: 没有项目的空页面
 */
public final class EmptyPageNoProjectBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView imageNo;

    /**
     * This is not a child view: bind assigns the root itself, so rlEmpty and getRoot return the
     * same RelativeLayout.
     */
    @NonNull
    public final RelativeLayout rlEmpty;

    @NonNull
    public final TextView tvNo;

    private EmptyPageNoProjectBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageNo,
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
    public static EmptyPageNoProjectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EmptyPageNoProjectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent must be non-null when attachToParent is true, since addView is called on it.
        View root = inflater.inflate(R.layout.empty_page_no_project, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EmptyPageNoProjectBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.image_no;
            ImageView imageNo = ViewBindings.findChildViewById(rootView, id);
            if (imageNo == null) {
                break missingId;
            }

            // This cast runs only after image_no is found, so a root that is not a RelativeLayout
            // throws ClassCastException only once the first lookup has succeeded.
            RelativeLayout rlEmpty = (RelativeLayout) rootView;

            id = R.id.tv_no;
            TextView tvNo = ViewBindings.findChildViewById(rootView, id);
            if (tvNo == null) {
                break missingId;
            }

            return new EmptyPageNoProjectBinding((RelativeLayout) rootView, imageNo, rlEmpty, tvNo);
        }
        // id is reassigned before each lookup, so it names whichever view was missing. If image_no
        // is absent, tv_no is never searched and the message names image_no.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
