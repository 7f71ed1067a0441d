/*
 * Binds the item_chat_friend_share_allot layout, holding its LinearLayout root plus an
 * InterceptLinearLayout and a TextView found by id. The inflate overloads create the tree and pass
 * it to bind. bind checks both children before constructing the object and throws with the
 * resource name of the first one it cannot find.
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

public final class ItemChatFriendShareAllotBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final InterceptLinearLayout llBtnItemChatFriendText;
    @NonNull
    public final TextView tvItemFirendText;

    private ItemChatFriendShareAllotBinding(@NonNull LinearLayout rootView,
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
    public static ItemChatFriendShareAllotBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemChatFriendShareAllotBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so the returned view is the layout root; attaching is done separately
        // below, which requires parent to be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.item_chat_friend_share_allot, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemChatFriendShareAllotBinding bind(@NonNull View rootView) {
        int id;
        // Both lookups share one exit: a break leaves id set to the view that was missing, so the
        // exception below names it; with both present the block returns and the throw is never
        // reached.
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

            // Casting assumes rootView is the LinearLayout root of this layout; any other root
            // type fails here with ClassCastException.
            return new ItemChatFriendShareAllotBinding((LinearLayout) rootView, llBtnItemChatFriendText,
                    tvItemFirendText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
