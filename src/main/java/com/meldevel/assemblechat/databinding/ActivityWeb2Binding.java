/*
 * Wraps the activity_web2 layout, giving typed access to its ShopWebView and its root
 * LinearLayout. inflate builds the tree and calls bind. bind casts the root and looks up web_x5,
 * throwing a NullPointerException naming that ID if it is absent.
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
import com.meldevel.assemblechat.view.ShopWebView;

public final class ActivityWeb2Binding implements ViewBinding {
    @NonNull private final LinearLayout rootView;

    @NonNull
    public final LinearLayout layoutRoot;

    @NonNull
    public final ShopWebView webX5;

    private ActivityWeb2Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutRoot,
            @NonNull ShopWebView webX5) {
        this.rootView = rootView;
        this.layoutRoot = layoutRoot;
        this.webX5 = webX5;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityWeb2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWeb2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used here only for layout params. The root is attached by addView just when
        // attachToParent is true, which then requires parent to be non-null.
        View root = inflater.inflate(R.layout.activity_web2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityWeb2Binding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            // The cast runs before any lookup, so a root of another type throws ClassCastException
            // before web_x5 is ever checked.
            LinearLayout layoutRoot = (LinearLayout) rootView;

            id = R.id.web_x5;
            ShopWebView webX5 = ViewBindings.findChildViewById(rootView, id);
            if (webX5 == null) {
                break missingId;
            }

            return new ActivityWeb2Binding((LinearLayout) rootView, layoutRoot, webX5);
        }
        // Reached only by the break, when id is web_x5; getResourceName gives its
        // package-qualified name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
