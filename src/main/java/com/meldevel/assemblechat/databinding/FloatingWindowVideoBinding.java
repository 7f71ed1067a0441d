/*
 * Binds the floating-window video layout, exposing its root ConstraintLayout, a full-screen
 * ImageView and a TXCloudVideoView. The inflate overloads inflate the layout unattached, add it to
 * the parent when asked, and hand the root to bind. bind looks up img_btn_full_screen and then
 * txcvv_main. The first missing view stops binding with a NullPointerException naming its ID, and
 * a root that is not a ConstraintLayout fails the final cast.
 */
package com.meldevel.assemblechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldevel.assemblechat.R;
import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * @Description: 悬浮窗
 */
public final class FloatingWindowVideoBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView imgBtnFullScreen;

    @NonNull
    public final TXCloudVideoView txcvvMain;

    private FloatingWindowVideoBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView imgBtnFullScreen, @NonNull TXCloudVideoView txcvvMain) {
        this.rootView = rootView;
        this.imgBtnFullScreen = imgBtnFullScreen;
        this.txcvvMain = txcvvMain;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FloatingWindowVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FloatingWindowVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent true, parent must be non-null because addView is called on it.
        View root = inflater.inflate(R.layout.floating_window_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FloatingWindowVideoBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.img_btn_full_screen;
            ImageView imgBtnFullScreen = ViewBindings.findChildViewById(rootView, id);
            if (imgBtnFullScreen == null) {
                break missingId;
            }

            // Reassigning id before each lookup keeps the error message pointing at the view that
            // was actually missing.
            id = R.id.txcvv_main;
            // The generic result is assigned as a TXCloudVideoView, so a view of another type at
            // this ID throws ClassCastException instead of the missing-view exception.
            TXCloudVideoView txcvvMain = ViewBindings.findChildViewById(rootView, id);
            if (txcvvMain == null) {
                break missingId;
            }

            return new FloatingWindowVideoBinding((ConstraintLayout) rootView, imgBtnFullScreen,
                    txcvvMain);
        }
        // Reached only through break; id then names whichever of the two views was absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
