/*
 * Wraps an item_chat_friend_transferaccounts layout and keeps references to six views inside it: a
 * ConstraintLayout, an ImageView, an InterceptLinearLayout and three TextViews. Instances come
 * only from bind, called directly or through either inflate overload. bind resolves the six ids in
 * declaration order and passes the results to the private constructor. If any lookup returns null,
 * binding stops at once and a NullPointerException names the first missing id, so a returned
 * object always has all six fields set.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.view.InterceptLinearLayout;

public final class ItemChatFriendTransferaccountsBinding implements ViewBinding {
    /**
     * The layout's root, returned by getRoot; the public fields below are its descendants, not the
     * root itself.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ConstraintLayout clChatFriendPouch;
    @NonNull
    public final ImageView ivChatFriendPouchimg;
    @NonNull
    public final InterceptLinearLayout llBtnItemChatFriendTransferaccounts;
    @NonNull
    public final TextView tvItemChatFriendTransferaccountsJuxin;
    @NonNull
    public final TextView tvItemChatFriendTransferaccountsMoney;
    @NonNull
    public final TextView tvItemChatFriendTransferaccountsType;

    /**
     * Private so the non-null guarantee on every field rests on bind's checks.
     */
    private ItemChatFriendTransferaccountsBinding(@NonNull LinearLayout rootView,
            @NonNull ConstraintLayout clChatFriendPouch, @NonNull ImageView ivChatFriendPouchimg,
            @NonNull InterceptLinearLayout llBtnItemChatFriendTransferaccounts,
            @NonNull TextView tvItemChatFriendTransferaccountsJuxin,
            @NonNull TextView tvItemChatFriendTransferaccountsMoney,
            @NonNull TextView tvItemChatFriendTransferaccountsType) {
        this.rootView = rootView;
        this.clChatFriendPouch = clChatFriendPouch;
        this.ivChatFriendPouchimg = ivChatFriendPouchimg;
        this.llBtnItemChatFriendTransferaccounts = llBtnItemChatFriendTransferaccounts;
        this.tvItemChatFriendTransferaccountsJuxin = tvItemChatFriendTransferaccountsJuxin;
        this.tvItemChatFriendTransferaccountsMoney = tvItemChatFriendTransferaccountsMoney;
        this.tvItemChatFriendTransferaccountsType = tvItemChatFriendTransferaccountsType;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemChatFriendTransferaccountsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching; the caller must add getRoot to a container
        // itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemChatFriendTransferaccountsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps root as this layout's root view even when a parent is given, so bind
        // receives the LinearLayout and the parent contributes only layout params.
        View root = inflater.inflate(R.layout.item_chat_friend_transferaccounts, parent, false);
        // True here with a null parent would throw NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemChatFriendTransferaccountsBinding bind(@NonNull View rootView) {
        int id;
        // All six lookups share one failure exit; e.g. with the first three present but
        // R.id.tv_item_chat_friend_transferaccounts_juxin absent, the block breaks with id set to
        // that value and the money and type lookups never run.
        missingId: {
            id = R.id.cl_chat_friend_pouch;
            ConstraintLayout clChatFriendPouch = ViewBindings.findChildViewById(rootView, id);
            if (clChatFriendPouch == null) {
                break missingId;
            }

            id = R.id.iv_chat_friend_pouchimg;
            ImageView ivChatFriendPouchimg = ViewBindings.findChildViewById(rootView, id);
            if (ivChatFriendPouchimg == null) {
                break missingId;
            }

            id = R.id.ll_btn_item_chat_friend_transferaccounts;
            // The found view must be an InterceptLinearLayout or subclass; another class under
            // this id throws ClassCastException on assignment.
            InterceptLinearLayout llBtnItemChatFriendTransferaccounts = ViewBindings.findChildViewById(rootView, id);
            if (llBtnItemChatFriendTransferaccounts == null) {
                break missingId;
            }

            id = R.id.tv_item_chat_friend_transferaccounts_juxin;
            TextView tvItemChatFriendTransferaccountsJuxin = ViewBindings.findChildViewById(rootView, id);
            if (tvItemChatFriendTransferaccountsJuxin == null) {
                break missingId;
            }

            id = R.id.tv_item_chat_friend_transferaccounts_money;
            TextView tvItemChatFriendTransferaccountsMoney = ViewBindings.findChildViewById(rootView, id);
            if (tvItemChatFriendTransferaccountsMoney == null) {
                break missingId;
            }

            id = R.id.tv_item_chat_friend_transferaccounts_type;
            TextView tvItemChatFriendTransferaccountsType = ViewBindings.findChildViewById(rootView, id);
            if (tvItemChatFriendTransferaccountsType == null) {
                break missingId;
            }

            // Casts rootView to LinearLayout to match the root field; a differently typed root
            // throws ClassCastException.
            return new ItemChatFriendTransferaccountsBinding((LinearLayout) rootView, clChatFriendPouch,
                    ivChatFriendPouchimg, llBtnItemChatFriendTransferaccounts,
                    tvItemChatFriendTransferaccountsJuxin, tvItemChatFriendTransferaccountsMoney,
                    tvItemChatFriendTransferaccountsType);
        }
        // Only reached through a break, so id is always the id that was just found missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
