/*
 * Binds the item_chat_friend_video layout, keeping its LinearLayout root and the single
 * InterceptLinearLayout found by id inside it. inflate builds the tree and calls bind, which
 * either returns the wrapper or throws naming the missing id.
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
import com.meldevel.assemblechat.view.InterceptLinearLayout;

public final class ItemChatFriendVideoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final InterceptLinearLayout llBtnItemChatFriendVideo;

    private ItemChatFriendVideoBinding(@NonNull LinearLayout rootView,
            @NonNull InterceptLinearLayout llBtnItemChatFriendVideo) {
        this.rootView = rootView;
        this.llBtnItemChatFriendVideo = llBtnItemChatFriendVideo;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemChatFriendVideoBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching; the root's layout params are left for the container it is
        // later added to.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemChatFriendVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Detached inflation so the returned view is the layout root; a true attachToParent then
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.item_chat_friend_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemChatFriendVideoBinding bind(@NonNull View rootView) {
        int id;
        // With only one lookup, the break path can only report R.id.ll_btn_item_chat_friend_video.
        missingId: {
            id = R.id.ll_btn_item_chat_friend_video;
            InterceptLinearLayout llBtnItemChatFriendVideo = ViewBindings.findChildViewById(rootView, id);
            if (llBtnItemChatFriendVideo == null) {
                break missingId;
            }

            // Requires rootView to be a LinearLayout, else ClassCastException.
            return new ItemChatFriendVideoBinding((LinearLayout) rootView, llBtnItemChatFriendVideo);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
