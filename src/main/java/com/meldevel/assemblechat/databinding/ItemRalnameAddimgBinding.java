/*
 * Binds the item_ralname_addimg layout: a RelativeLayout root with two image views, ivClose and
 * ivItemRalnameAddimg. inflate builds the tree and hands its root to bind, which requires both ids
 * to be present, checking iv_close first.
 */
package com.meldevel.assemblechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldevel.assemblechat.R;

public final class ItemRalnameAddimgBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivItemRalnameAddimg;

    /**
     * Stores the two images found by bind; the references are final and set once.
     */
    private ItemRalnameAddimgBinding(@NonNull RelativeLayout rootView,
                                     @NonNull ImageView ivClose, @NonNull ImageView ivItemRalnameAddimg) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.ivItemRalnameAddimg = ivItemRalnameAddimg;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRalnameAddimgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * If attachToParent is true the parent must not be null, since addView is then called on it.
     */
    @NonNull
    public static ItemRalnameAddimgBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_ralname_addimg, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRalnameAddimgBinding bind(@NonNull View rootView) {
        // A missing child view breaks out of the block with its id for the error below.
        int id;
        missingId:
        {
            // iv_close is checked before iv_item_ralname_addimg, so when both are absent the error
            // names iv_close.
            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.iv_item_ralname_addimg;
            ImageView ivItemRalnameAddimg = ViewBindings.findChildViewById(rootView, id);
            if (ivItemRalnameAddimg == null) {
                break missingId;
            }

            // The root must be a RelativeLayout; another root type throws ClassCastException.
            return new ItemRalnameAddimgBinding((RelativeLayout) rootView, ivClose,
                    ivItemRalnameAddimg);
        }
        // getResourceName converts the failing id into its readable resource name for the message
        // below.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
