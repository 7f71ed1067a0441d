/*
 * Binds the pure-text empty page, exposing the root RelativeLayout and the TextView tv_show_msg.
 * Both inflate overloads end in bind, which finds the text view by ID and throws a
 * NullPointerException naming the ID when it is absent.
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
 * @Description: 纯文本空页面
 */
public final class EmptyPureTextPageBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView tvShowMsg;

    private EmptyPureTextPageBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView tvShowMsg) {
        this.rootView = rootView;
        this.tvShowMsg = tvShowMsg;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EmptyPureTextPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EmptyPureTextPageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent true, parent must be non-null, because addView is called on it after
        // the layout is inflated unattached.
        View root = inflater.inflate(R.layout.empty_pure_text_page, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EmptyPureTextPageBinding bind(@NonNull View rootView) {
        int id;
        // Breaking out of this labeled block skips the return and falls through to the error path,
        // with id set to the ID that failed.
        missingId: {
            id = R.id.tv_show_msg;
            TextView tvShowMsg = ViewBindings.findChildViewById(rootView, id);
            if (tvShowMsg == null) {
                break missingId;
            }

            // The root must be a RelativeLayout; any other root type fails this cast with
            // ClassCastException.
            return new EmptyPureTextPageBinding((RelativeLayout) rootView, tvShowMsg);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
