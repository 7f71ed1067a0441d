/*
 * Wraps the include_chat_mine_revoke layout, whose root is itself a TextView, so bind only checks
 * and casts the root. getRoot and tvChatMineRevoke return that same view.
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

public final class IncludeChatMineRevokeBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView tvChatMineRevoke;

    private IncludeChatMineRevokeBinding(@NonNull TextView rootView,
            @NonNull TextView tvChatMineRevoke) {
        this.rootView = rootView;
        this.tvChatMineRevoke = tvChatMineRevoke;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludeChatMineRevokeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludeChatMineRevokeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent provides layout parameters only; attaching is done below. A true flag with a
        // null parent throws NullPointerException.
        View root = inflater.inflate(R.layout.include_chat_mine_revoke, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludeChatMineRevokeBinding bind(@NonNull View rootView) {
        // Explicit despite the NonNull annotation, so a null root fails with the message
        // "rootView" rather than at the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the root is not a TextView.
        TextView tvChatMineRevoke = (TextView) rootView;

        return new IncludeChatMineRevokeBinding((TextView) rootView, tvChatMineRevoke);
    }
}
