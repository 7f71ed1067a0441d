/*
 * Wraps the item_chat_friend_videocall layout, exposing its LinearLayout root, an
 * InterceptLinearLayout and a TextView. Either inflate overload inflates the layout and calls
 * bind, which looks up the two ids in order and builds the wrapper only when both are found.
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

public final class ItemChatFriendVideocallBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final InterceptLinearLayout llBtnItemChatFriendVideocall;
    @NonNull
    public final TextView tvItemFirendVideo;

    private ItemChatFriendVideocallBinding(@NonNull LinearLayout rootView,
            @NonNull InterceptLinearLayout llBtnItemChatFriendVideocall,
            @NonNull TextView tvItemFirendVideo) {
        this.rootView = rootView;
        this.llBtnItemChatFriendVideocall = llBtnItemChatFriendVideocall;
        this.tvItemFirendVideo = tvItemFirendVideo;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemChatFriendVideocallBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false).
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemChatFriendVideocallBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Keeps attachToRoot false so bind gets the inflated root rather than parent; attaching
        // happens in the next step.
        View root = inflater.inflate(R.layout.item_chat_friend_videocall, parent, false);
        // parent must be non-null when attachToParent is true, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemChatFriendVideocallBinding bind(@NonNull View rootView) {
        int id;
        // If the InterceptLinearLayout is absent, the search stops there and tv_item_firend_video
        // is never checked; the exception names whichever id was current at the break.
        missingId: {
            id = R.id.ll_btn_item_chat_friend_videocall;
            InterceptLinearLayout llBtnItemChatFriendVideocall = ViewBindings.findChildViewById(rootView, id);
            if (llBtnItemChatFriendVideocall == null) {
                break missingId;
            }

            id = R.id.tv_item_firend_video;
            TextView tvItemFirendVideo = ViewBindings.findChildViewById(rootView, id);
            if (tvItemFirendVideo == null) {
                break missingId;
            }

            // The cast throws ClassCastException if rootView is not a LinearLayout.
            return new ItemChatFriendVideocallBinding((LinearLayout) rootView, llBtnItemChatFriendVideocall,
                    tvItemFirendVideo);
        }
        // Looks up the resource name of the failed id for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
