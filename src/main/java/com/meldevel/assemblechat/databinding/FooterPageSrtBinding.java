/*
 * Binds the footer_page_srt layout, whose only exposed view is the root RelativeLayout, held twice
 * as rootView and rlFooter. inflate inflates the layout unattached, optionally adds it to the
 * parent, and passes the root to bind, which does no child lookups.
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

public final class FooterPageSrtBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * This is the same object as rootView, since bind assigns the root to both.
     */
    @NonNull
    public final RelativeLayout rlFooter;

    private FooterPageSrtBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout rlFooter) {
        this.rootView = rootView;
        this.rlFooter = rlFooter;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FooterPageSrtBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FooterPageSrtBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent must be non-null when attachToParent is true, since addView is called on it.
        View root = inflater.inflate(R.layout.footer_page_srt, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FooterPageSrtBinding bind(@NonNull View rootView) {
        // A null root gets an exception named "rootView" here. A non-null root that is not a
        // RelativeLayout fails the cast below with ClassCastException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        RelativeLayout rlFooter = (RelativeLayout) rootView;
        return new FooterPageSrtBinding((RelativeLayout) rootView, rlFooter);
    }
}
