/*
 * Binds the empty page shown when there are no conversations, exposing the root RelativeLayout and
 * a single TextView. Both inflate overloads end in bind: the layout is inflated unattached,
 * optionally added to the parent, and then bind finds the text view by ID. A missing text view
 * yields a NullPointerException whose message carries the ID's resource name.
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
 * @Description: 没有会话的空页面
 */
public final class EmptyPageNoConversationBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView tvShowNoConversation;

    private EmptyPageNoConversationBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView tvShowNoConversation) {
        this.rootView = rootView;
        this.tvShowNoConversation = tvShowNoConversation;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EmptyPageNoConversationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EmptyPageNoConversationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Because the layout is inflated unattached and addView is called only when asked, a null
        // parent works only when attachToParent is false.
        View root = inflater.inflate(R.layout.empty_page_no_conversation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EmptyPageNoConversationBinding bind(@NonNull View rootView) {
        int id;
        // A null lookup breaks out of this block to the error path below. The return inside the
        // block is reached only when the view exists.
        missingId: {
            id = R.id.tv_show_no_conversation;
            TextView tvShowNoConversation = ViewBindings.findChildViewById(rootView, id);
            if (tvShowNoConversation == null) {
                break missingId;
            }

            return new EmptyPageNoConversationBinding((RelativeLayout) rootView,
                    tvShowNoConversation);
        }
        // id still holds the ID that was looked up. getResourceName turns it into a readable name
        // for the message, ending in id/tv_show_no_conversation.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
