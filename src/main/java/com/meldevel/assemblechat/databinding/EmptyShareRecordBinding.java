/*
 * Binds the empty share-record page, exposing the root RelativeLayout, an ImageView and a
 * TextView. The inflate overloads inflate the layout unattached, add it to the parent when asked,
 * and pass the root to bind. bind looks up image_empty and then tv_show_msg. The first missing
 * view stops binding with a NullPointerException naming its ID.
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
 * @Description: 分享记录空页面
 */
public final class EmptyShareRecordBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView imageEmpty;

    @NonNull
    public final TextView tvShowMsg;

    private EmptyShareRecordBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView imageEmpty, @NonNull TextView tvShowMsg) {
        this.rootView = rootView;
        this.imageEmpty = imageEmpty;
        this.tvShowMsg = tvShowMsg;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EmptyShareRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EmptyShareRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent may be null only when attachToParent is false; otherwise addView is called on it.
        View root = inflater.inflate(R.layout.empty_share_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EmptyShareRecordBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.image_empty;
            ImageView imageEmpty = ViewBindings.findChildViewById(rootView, id);
            if (imageEmpty == null) {
                break missingId;
            }

            // id is reassigned before each lookup, so the error path reports the exact view that
            // was not found. When image_empty is missing, tv_show_msg is never searched.
            id = R.id.tv_show_msg;
            TextView tvShowMsg = ViewBindings.findChildViewById(rootView, id);
            if (tvShowMsg == null) {
                break missingId;
            }

            // The cast happens only after both children are found, so a root of the wrong type
            // throws ClassCastException rather than the missing-view exception.
            return new EmptyShareRecordBinding((RelativeLayout) rootView, imageEmpty, tvShowMsg);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
