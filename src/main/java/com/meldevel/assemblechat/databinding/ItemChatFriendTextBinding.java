/*
 * Binds the item_chat_friend_text layout: a LinearLayout root holding an InterceptLinearLayout and
 * a TextView, both located by id in bind. The inflate overloads build the tree and delegate to
 * bind, which returns only when both views exist and otherwise throws.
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
import com.meldevel.assemblechat.view.InterceptLinearLayout;

public final class ItemChatFriendTextBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final InterceptLinearLayout llBtnItemChatFriendText;
    @NonNull
    public final TextView tvItemFirendText;

    private ItemChatFriendTextBinding(@NonNull LinearLayout rootView,
            @NonNull InterceptLinearLayout llBtnItemChatFriendText, @NonNull TextView tvItemFirendText) {
        this.rootView = rootView;
        this.llBtnItemChatFriendText = llBtnItemChatFriendText;
        this.tvItemFirendText = tvItemFirendText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemChatFriendTextBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to the three-argument form with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemChatFriendTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so root is the inflated layout root that bind expects, not
        // parent.
        View root = inflater.inflate(R.layout.item_chat_friend_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemChatFriendTextBinding bind(@NonNull View rootView) {
        int id;
        // Checks ll_btn_item_chat_friend_text first, then tv_item_firend_text; if both are absent
        // only the first is reported, since the break happens at the first failure.
        missingId: {
            id = R.id.ll_btn_item_chat_friend_text;
            InterceptLinearLayout llBtnItemChatFriendText = ViewBindings.findChildViewById(rootView, id);
            if (llBtnItemChatFriendText == null) {
                break missingId;
            }

            id = R.id.tv_item_firend_text;
            TextView tvItemFirendText = ViewBindings.findChildViewById(rootView, id);
            if (tvItemFirendText == null) {
                break missingId;
            }

            // ClassCastException here if rootView is not a LinearLayout.
            return new ItemChatFriendTextBinding((LinearLayout) rootView, llBtnItemChatFriendText, tvItemFirendText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Missing views surface as NullPointerException with the resource name appended to the
        // fixed message text.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
