/*
 * Wraps one inflated item_chat_friend_sendorder layout, whose root is a LinearLayout, and holds
 * direct references to five of its child views so callers can reach them without repeated lookups.
 * Either inflate overload builds the view tree and hands it to bind. bind finds each child by id
 * and fails fast on the first one it cannot find. Only after all five are found does it call the
 * private constructor. Once built, the object does not change: every view field is final and set
 * exactly once.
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

public final class ItemChatFriendSendorderBinding implements ViewBinding {
    /**
     * Kept private so the root is reached through getRoot, which returns it typed as LinearLayout
     * rather than plain View.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ConstraintLayout clFriendSendorder;
    @NonNull
    public final ImageView ivFriendSendorderShopImg;
    @NonNull
    public final TextView tvFriendSendorderOrdernumber;
    @NonNull
    public final TextView tvFriendSendorderShopName;
    @NonNull
    public final TextView tvFriendSendorderType;

    /**
     * Private so an instance only comes from bind, which has already checked that every argument
     * is non-null.
     */
    private ItemChatFriendSendorderBinding(@NonNull LinearLayout rootView,
            @NonNull ConstraintLayout clFriendSendorder, @NonNull ImageView ivFriendSendorderShopImg,
            @NonNull TextView tvFriendSendorderOrdernumber,
            @NonNull TextView tvFriendSendorderShopName, @NonNull TextView tvFriendSendorderType) {
        this.rootView = rootView;
        this.clFriendSendorder = clFriendSendorder;
        this.ivFriendSendorderShopImg = ivFriendSendorderShopImg;
        this.tvFriendSendorderOrdernumber = tvFriendSendorderOrdernumber;
        this.tvFriendSendorderShopName = tvFriendSendorderShopName;
        this.tvFriendSendorderType = tvFriendSendorderType;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so layout_ attributes on the layout's root are not resolved
     * against any parent; use the three-argument form when the view will be placed in a list or
     * container.
     */
    @NonNull
    public static ItemChatFriendSendorderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemChatFriendSendorderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the inflater returns the layout root itself rather
        // than parent; parent, when given, only supplies layout params.
        View root = inflater.inflate(R.layout.item_chat_friend_sendorder, parent, false);
        // Requires a non-null parent when true; otherwise the addView call throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemChatFriendSendorderBinding bind(@NonNull View rootView) {
        // Holds the id being looked up at each step, so after a break it names exactly the view
        // that was not found.
        int id;
        // Lookups run in field order and stop at the first missing view; e.g. if the shop image is
        // absent, id stays R.id.iv_friend_sendorder_shopImg and the three text views are never
        // searched.
        missingId: {
            id = R.id.cl_friend_sendorder;
            ConstraintLayout clFriendSendorder = ViewBindings.findChildViewById(rootView, id);
            if (clFriendSendorder == null) {
                break missingId;
            }

            id = R.id.iv_friend_sendorder_shopImg;
            ImageView ivFriendSendorderShopImg = ViewBindings.findChildViewById(rootView, id);
            if (ivFriendSendorderShopImg == null) {
                break missingId;
            }

            id = R.id.tv_friend_sendorder_ordernumber;
            TextView tvFriendSendorderOrdernumber = ViewBindings.findChildViewById(rootView, id);
            if (tvFriendSendorderOrdernumber == null) {
                break missingId;
            }

            id = R.id.tv_friend_sendorder_shopName;
            TextView tvFriendSendorderShopName = ViewBindings.findChildViewById(rootView, id);
            if (tvFriendSendorderShopName == null) {
                break missingId;
            }

            id = R.id.tv_friend_sendorder_type;
            TextView tvFriendSendorderType = ViewBindings.findChildViewById(rootView, id);
            if (tvFriendSendorderType == null) {
                break missingId;
            }

            // The cast throws ClassCastException if rootView is not a LinearLayout, as with a view
            // not inflated from this layout.
            return new ItemChatFriendSendorderBinding((LinearLayout) rootView, clFriendSendorder,
                    ivFriendSendorderShopImg, tvFriendSendorderOrdernumber, tvFriendSendorderShopName,
                    tvFriendSendorderType);
        }
        // Turns the numeric id into its readable resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
