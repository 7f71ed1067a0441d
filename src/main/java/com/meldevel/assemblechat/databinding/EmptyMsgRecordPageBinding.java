/*
 * Binds the empty message-record page, which exposes no child views, so the binding holds only the
 * root RelativeLayout. inflate inflates the layout unattached, optionally adds it to the parent,
 * and passes the root to bind, which only checks for null and casts.
 */
package com.meldevel.assemblechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meldevel.assemblechat.R;

/**
 * @Description: 消息记录空页面
 */
public final class EmptyMsgRecordPageBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    private EmptyMsgRecordPageBinding(@NonNull RelativeLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EmptyMsgRecordPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EmptyMsgRecordPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // When attachToParent is true, parent must be non-null because addView is called on it
        // directly.
        View root = inflater.inflate(R.layout.empty_msg_record_page, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EmptyMsgRecordPageBinding bind(@NonNull View rootView) {
        // A null root gets an exception named "rootView" here. A non-null root that is not a
        // RelativeLayout fails the cast below with ClassCastException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new EmptyMsgRecordPageBinding((RelativeLayout) rootView);
    }
}
