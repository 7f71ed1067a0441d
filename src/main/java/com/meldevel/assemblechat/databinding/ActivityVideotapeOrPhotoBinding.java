/*
 * Wraps the activity_videotape_or_photo layout, exposing its JCameraView and its root
 * LinearLayout. The inflate overloads build the tree and hand it to bind. bind requires the camera
 * view to be present and throws otherwise, so a returned binding never holds a null view.
 */
package com.meldevel.assemblechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cjt2325.cameralibrary.JCameraView;
import com.meldevel.assemblechat.R;

public final class ActivityVideotapeOrPhotoBinding implements ViewBinding {
    @NonNull private final LinearLayout rootView;

    /**
     * Found by the ID jcamera_view anywhere under the root through ViewBindings.findChildViewById.
     */
    @NonNull
    public final JCameraView jcameraView;

    @NonNull
    public final LinearLayout layoutRoot;

    private ActivityVideotapeOrPhotoBinding(@NonNull LinearLayout rootView,
            @NonNull JCameraView jcameraView, @NonNull LinearLayout layoutRoot) {
        this.rootView = rootView;
        this.jcameraView = jcameraView;
        this.layoutRoot = layoutRoot;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityVideotapeOrPhotoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is left
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityVideotapeOrPhotoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating unattached and then calling addView means bind always receives the layout's
        // own root. A null parent with attachToParent true fails in addView.
        View root = inflater.inflate(R.layout.activity_videotape_or_photo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityVideotapeOrPhotoBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Breaking out of this block skips the return and lands on the exception, with id still
        // holding jcamera_view.
        missingId: {
            id = R.id.jcamera_view;
            JCameraView jcameraView = ViewBindings.findChildViewById(rootView, id);
            if (jcameraView == null) {
                break missingId;
            }

            // Same object as rootView. If the layout's root is not a LinearLayout, this cast
            // throws ClassCastException.
            LinearLayout layoutRoot = (LinearLayout) rootView;

            return new ActivityVideotapeOrPhotoBinding((LinearLayout) rootView, jcameraView,
                    layoutRoot);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
