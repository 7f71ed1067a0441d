/*
 * Wraps the activity_web layout, exposing its root LinearLayout, a no-network LinearLayout and a
 * WebView from com.tencent.smtt.sdk. The inflate overloads build the view tree and pass it to
 * bind. bind checks the two child IDs in order and throws on the first one missing, so every field
 * of a returned binding is non-null.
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

import com.meldevel.assemblechat.R;
import com.tencent.smtt.sdk.WebView;

public final class ActivityWebBinding implements ViewBinding {
    @NonNull private final LinearLayout rootView;

    @NonNull
    public final LinearLayout layoutRoot;

    /**
     * Looked up by the ID ll_no_network in the same inflated tree as webX5; bind fails unless both
     * exist.
     */
    @NonNull
    public final LinearLayout llNoNetwork;

    @NonNull
    public final WebView webX5;

    private ActivityWebBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutRoot,
            @NonNull LinearLayout llNoNetwork, @NonNull WebView webX5) {
        this.rootView = rootView;
        this.layoutRoot = layoutRoot;
        this.llNoNetwork = llNoNetwork;
        this.webX5 = webX5;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached so bind always gets the layout's own root. A null parent combined
        // with attachToParent true fails in addView.
        View root = inflater.inflate(R.layout.activity_web, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityWebBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            // Cast before the lookups, so a non-LinearLayout root fails with ClassCastException
            // before any ID is checked.
            LinearLayout layoutRoot = (LinearLayout) rootView;

            // Checked before web_x5, so when both views are missing the exception names
            // ll_no_network.
            id = R.id.ll_no_network;
            LinearLayout llNoNetwork = ViewBindings.findChildViewById(rootView, id);
            if (llNoNetwork == null) {
                break missingId;
            }

            id = R.id.web_x5;
            WebView webX5 = ViewBindings.findChildViewById(rootView, id);
            if (webX5 == null) {
                break missingId;
            }

            return new ActivityWebBinding((LinearLayout) rootView, layoutRoot, llNoNetwork, webX5);
        }
        // id still holds whichever lookup broke out, and that ID is resolved to its resource name
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
