/*
 * Wraps the include_chat_friend_revoke layout, whose root is a single TextView, so bind only
 * checks and casts the root with no child lookup. getRoot and tvChatFriendRevoke return the same
 * view.
 */
package com.meldevel.assemblechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meldevel.assemblechat.R;

public final class IncludeChatFriendRevokeBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView tvChatFriendRevoke;

    private IncludeChatFriendRevokeBinding(@NonNull TextView rootView,
            @NonNull TextView tvChatFriendRevoke) {
        this.rootView = rootView;
        this.tvChatFriendRevoke = tvChatFriendRevoke;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludeChatFriendRevokeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludeChatFriendRevokeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent gives layout parameters only; attaching happens below. A true flag with a
        // null parent throws NullPointerException.
        View root = inflater.inflate(R.layout.include_chat_friend_revoke, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludeChatFriendRevokeBinding bind(@NonNull View rootView) {
        // Checked explicitly even though the parameter is marked NonNull, so a null root fails
        // with the message "rootView".
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a TextView throws ClassCastException here.
        TextView tvChatFriendRevoke = (TextView) rootView;

        return new IncludeChatFriendRevokeBinding((TextView) rootView, tvChatFriendRevoke);
    }
}
