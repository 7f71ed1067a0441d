/*
 * Wraps the include_chat_failsend layout, a LinearLayout holding a failure ImageView and a loading
 * ProgressBar. Inflating builds the tree and delegates to bind. bind must find both children
 * before it builds the binding; otherwise it throws with the missing view's resource name.
 */
package com.meldevel.assemblechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldevel.assemblechat.R;

public final class IncludeChatFailsendBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivIncludeChatFail;

    @NonNull
    public final ProgressBar pbIncludeChatLoading;

    private IncludeChatFailsendBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivIncludeChatFail, @NonNull ProgressBar pbIncludeChatLoading) {
        this.rootView = rootView;
        this.ivIncludeChatFail = ivIncludeChatFail;
        this.pbIncludeChatLoading = pbIncludeChatLoading;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludeChatFailsendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludeChatFailsendBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout parameters; attaching is done afterwards.
        // attachToParent true with a null parent throws NullPointerException.
        View root = inflater.inflate(R.layout.include_chat_failsend, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludeChatFailsendBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id always holds the id of the lookup in progress, so a break leaves it naming the first
        // child not found. If iv_include_chat_fail is missing, pb_include_chat_loading is never
        // searched.
        missingId: {
            id = R.id.iv_include_chat_fail;
            ImageView ivIncludeChatFail = ViewBindings.findChildViewById(rootView, id);
            if (ivIncludeChatFail == null) {
                break missingId;
            }
            id = R.id.pb_include_chat_loading;
            ProgressBar pbIncludeChatLoading = ViewBindings.findChildViewById(rootView, id);
            if (pbIncludeChatLoading == null) {
                break missingId;
            }

            // The root is cast only here, after both lookups, so a root that is not a LinearLayout
            // throws ClassCastException at this point.
            return new IncludeChatFailsendBinding((LinearLayout) rootView, ivIncludeChatFail,
                    pbIncludeChatLoading);
        }
        // Converts the recorded numeric id to its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
