/*
 * Binds the text empty page, exposing its root RelativeLayout and the TextView tv_show_msg.
 * inflate inflates the layout unattached, optionally adds it to the parent, and passes the root to
 * bind. bind requires that text view and otherwise throws a NullPointerException carrying the ID's
 * resource name.
 */
package com.meldevel.assemblechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldevel.assemblechat.R;

/**
 * @Description: 文本空页面
 */
public final class EmptyTextPageBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView tvShowMsg;

    private EmptyTextPageBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvShowMsg) {
        this.rootView = rootView;
        this.tvShowMsg = tvShowMsg;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EmptyTextPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EmptyTextPageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent must be non-null when attachToParent is true, since addView is then called on it
        // directly.
        View root = inflater.inflate(R.layout.empty_text_page, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EmptyTextPageBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out here to the error path. The return inside runs only when the
        // view exists.
        missingId: {
            id = R.id.tv_show_msg;
            TextView tvShowMsg = ViewBindings.findChildViewById(rootView, id);
            if (tvShowMsg == null) {
                break missingId;
            }

            return new EmptyTextPageBinding((RelativeLayout) rootView, tvShowMsg);
        }
        // getResourceName converts the numeric id into a readable name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
