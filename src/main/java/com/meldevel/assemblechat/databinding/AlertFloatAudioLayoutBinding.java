/*
 * Wraps the alert_float_audio_layout layout, exposing its root LinearLayout and one TextView found
 * by tv_video_time. Both inflate overloads build the tree and call bind. bind throws a
 * NullPointerException naming that ID when the TextView is absent.
 */
package com.meldevel.assemblechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldevel.assemblechat.R;

public final class AlertFloatAudioLayoutBinding implements ViewBinding {
    @NonNull private final LinearLayout rootView;

    /**
     * The only child this binding checks; bind succeeds or fails on this one lookup.
     */
    @NonNull
    public final TextView tvVideoTime;

    private AlertFloatAudioLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvVideoTime) {
        this.rootView = rootView;
        this.tvVideoTime = tvVideoTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AlertFloatAudioLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AlertFloatAudioLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached so parent only provides layout params. A null parent with
        // attachToParent true fails in addView.
        View root = inflater.inflate(R.layout.alert_float_audio_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AlertFloatAudioLayoutBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            // This is the only ID that can reach the exception.
            id = R.id.tv_video_time;
            TextView tvVideoTime = ViewBindings.findChildViewById(rootView, id);
            if (tvVideoTime == null) {
                break missingId;
            }

            // The root is cast only here, after the lookup succeeds, so a non-LinearLayout root
            // with tv_video_time present throws ClassCastException rather than the missing-ID
            // error.
            return new AlertFloatAudioLayoutBinding((LinearLayout) rootView, tvVideoTime);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
