/*
 * Holds an item_chat_friend_share layout and typed references to six of its descendant views: an
 * image, a nested LinearLayout, an InterceptLinearLayout and three TextViews. inflate creates the
 * view tree, and bind resolves every child by id before the private constructor stores them, so a
 * returned object never has a null view field. A missing id stops binding at that point with a
 * NullPointerException naming the resource.
 */
package com.meldevel.assemblechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.view.InterceptLinearLayout;

public final class ItemChatFriendShareBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView ivItemChatFriendCommercialContent;
    @NonNull
    public final LinearLayout layoutItemShareFriend;
    @NonNull
    public final InterceptLinearLayout llBtnItemChatFriendShare;
    @NonNull
    public final TextView tvAuthor;
    @NonNull
    public final TextView tvItemChatFriendCommercialHead;
    @NonNull
    public final TextView tvItemChatFriendCommercialTitle;

    /**
     * Only reached from bind, after all six lookups have succeeded; the arguments are stored as
     * given without further checks.
     */
    private ItemChatFriendShareBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivItemChatFriendCommercialContent,
            @NonNull LinearLayout layoutItemShareFriend,
            @NonNull InterceptLinearLayout llBtnItemChatFriendShare, @NonNull TextView tvAuthor,
            @NonNull TextView tvItemChatFriendCommercialHead,
            @NonNull TextView tvItemChatFriendCommercialTitle) {
        this.rootView = rootView;
        this.ivItemChatFriendCommercialContent = ivItemChatFriendCommercialContent;
        this.layoutItemShareFriend = layoutItemShareFriend;
        this.llBtnItemChatFriendShare = llBtnItemChatFriendShare;
        this.tvAuthor = tvAuthor;
        this.tvItemChatFriendCommercialHead = tvItemChatFriendCommercialHead;
        this.tvItemChatFriendCommercialTitle = tvItemChatFriendCommercialTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemChatFriendShareBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and no attaching, so the root's layout parameters from the layout
        // file are not applied until the view is added somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemChatFriendShareBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Uses parent only for layout parameters; attachToRoot stays false so root is this
        // layout's own LinearLayout, which bind needs.
        View root = inflater.inflate(R.layout.item_chat_friend_share, parent, false);
        // With attachToParent true and a null parent, addView fails with NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemChatFriendShareBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup overwrites id before searching, so the break path always reports the view
        // whose search just failed; e.g. a layout without R.id.tv_author breaks with id equal to
        // that value, and the two later text views are not looked up.
        missingId: {
            id = R.id.iv_item_chat_friend_commercial_content;
            ImageView ivItemChatFriendCommercialContent = ViewBindings.findChildViewById(rootView, id);
            if (ivItemChatFriendCommercialContent == null) {
                break missingId;
            }

            // Declared as LinearLayout, so the view with this id must be a LinearLayout or a
            // subclass; a view of another type here causes ClassCastException at this assignment.
            id = R.id.layout_item_share_friend;
            LinearLayout layoutItemShareFriend = ViewBindings.findChildViewById(rootView, id);
            if (layoutItemShareFriend == null) {
                break missingId;
            }

            id = R.id.ll_btn_item_chat_friend_share;
            InterceptLinearLayout llBtnItemChatFriendShare = ViewBindings.findChildViewById(rootView, id);
            if (llBtnItemChatFriendShare == null) {
                break missingId;
            }

            id = R.id.tv_author;
            TextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
            if (tvAuthor == null) {
                break missingId;
            }

            id = R.id.tv_item_chat_friend_commercial_head;
            TextView tvItemChatFriendCommercialHead = ViewBindings.findChildViewById(rootView, id);
            if (tvItemChatFriendCommercialHead == null) {
                break missingId;
            }

            id = R.id.tv_item_chat_friend_commercial_title;
            TextView tvItemChatFriendCommercialTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvItemChatFriendCommercialTitle == null) {
                break missingId;
            }

            // rootView is cast to LinearLayout, matching getRoot's return type; a root of any
            // other type throws ClassCastException.
            return new ItemChatFriendShareBinding((LinearLayout) rootView, ivItemChatFriendCommercialContent,
                    layoutItemShareFriend, llBtnItemChatFriendShare, tvAuthor,
                    tvItemChatFriendCommercialHead, tvItemChatFriendCommercialTitle);
        }
        // getResourceName converts the failing id into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
