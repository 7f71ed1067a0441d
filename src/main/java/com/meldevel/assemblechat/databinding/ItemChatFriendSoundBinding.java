/*
 * Wraps an inflated item_chat_friend_sound layout and caches four views inside it: an ImageView, a
 * LinearLayout, an InterceptLinearLayout and a TextView. Callers obtain an instance from inflate
 * or bind. bind looks the views up in a fixed order and either returns a fully populated object or
 * throws naming the first absent id.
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

public final class ItemChatFriendSoundBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView ivItemFirendVoice;
    /**
     * Typed as plain LinearLayout while the next field is InterceptLinearLayout; each field's type
     * must match the view class declared for that id in the layout.
     */
    @NonNull
    public final LinearLayout llBtnItemChatFriendPlay;
    @NonNull
    public final InterceptLinearLayout llBtnItemChatFriendVoice;
    @NonNull
    public final TextView tvItemFirendPhone;

    private ItemChatFriendSoundBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivItemFirendVoice, @NonNull LinearLayout llBtnItemChatFriendPlay,
            @NonNull InterceptLinearLayout llBtnItemChatFriendVoice,
            @NonNull TextView tvItemFirendPhone) {
        this.rootView = rootView;
        this.ivItemFirendVoice = ivItemFirendVoice;
        this.llBtnItemChatFriendPlay = llBtnItemChatFriendPlay;
        this.llBtnItemChatFriendVoice = llBtnItemChatFriendVoice;
        this.tvItemFirendPhone = tvItemFirendPhone;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemChatFriendSoundBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for inflate(inflater, null, false): no parent for layout params and nothing
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemChatFriendSoundBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always detached here; when attachToParent is true the root is added afterwards, and
        // parent must then be non-null.
        View root = inflater.inflate(R.layout.item_chat_friend_sound, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemChatFriendSoundBinding bind(@NonNull View rootView) {
        int id;
        // On any null lookup, control jumps to the end of this labeled block with id still holding
        // the failed id; on success the return inside the block means the code after it runs only
        // for a missing view.
        missingId: {
            id = R.id.iv_item_firend_voice;
            ImageView ivItemFirendVoice = ViewBindings.findChildViewById(rootView, id);
            if (ivItemFirendVoice == null) {
                break missingId;
            }

            id = R.id.ll_btn_item_chat_friend_play;
            LinearLayout llBtnItemChatFriendPlay = ViewBindings.findChildViewById(rootView, id);
            if (llBtnItemChatFriendPlay == null) {
                break missingId;
            }

            id = R.id.ll_btn_item_chat_friend_voice;
            InterceptLinearLayout llBtnItemChatFriendVoice = ViewBindings.findChildViewById(rootView, id);
            if (llBtnItemChatFriendVoice == null) {
                break missingId;
            }

            id = R.id.tv_item_firend_phone;
            TextView tvItemFirendPhone = ViewBindings.findChildViewById(rootView, id);
            if (tvItemFirendPhone == null) {
                break missingId;
            }

            // The cast requires rootView to be a LinearLayout; otherwise ClassCastException is
            // thrown.
            return new ItemChatFriendSoundBinding((LinearLayout) rootView, ivItemFirendVoice, llBtnItemChatFriendPlay,
                    llBtnItemChatFriendVoice, tvItemFirendPhone);
        }
        // Reads the name of the missing id from rootView's resources, so the message shows which
        // of the four ids failed rather than a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
