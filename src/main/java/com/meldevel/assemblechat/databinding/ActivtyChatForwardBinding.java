/*
 * Wraps the activty_chat_forward layout, giving typed access to its root LinearLayout, a
 * RecyclerView, an ACTitleBar and a TextView. The inflate overloads create the view tree and pass
 * it to bind. bind casts the root, then finds the three children in a fixed order and throws a
 * NullPointerException naming the first absent ID. A binding is therefore built only when every
 * view exists.
 */
package com.meldevel.assemblechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.view.ACTitleBar;

public final class ActivtyChatForwardBinding implements ViewBinding {
    @NonNull private final LinearLayout rootView;

    @NonNull
    public final LinearLayout layoutRoot;

    /**
     * Found by the ID rv_chat_forward; this binding only hands over the view and leaves adapter
     * and layout manager to its callers.
     */
    @NonNull
    public final RecyclerView rvChatForward;

    @NonNull
    public final ACTitleBar tbTop;

    @NonNull
    public final TextView tvChatForward;

    private ActivtyChatForwardBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout layoutRoot, @NonNull RecyclerView rvChatForward,
            @NonNull ACTitleBar tbTop, @NonNull TextView tvChatForward) {
        this.rootView = rootView;
        this.layoutRoot = layoutRoot;
        this.rvChatForward = rvChatForward;
        this.tbTop = tbTop;
        this.tvChatForward = tvChatForward;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivtyChatForwardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivtyChatForwardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here; attachment is done by addView just when
        // attachToParent is true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.activty_chat_forward, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivtyChatForwardBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            // The root doubles as layoutRoot. A root of another type throws ClassCastException
            // before any lookup runs.
            LinearLayout layoutRoot = (LinearLayout) rootView;

            // Lookups run rv_chat_forward, tb_top, tv_chat_forward, and id is overwritten before
            // each one. For example, if only tb_top is missing, rvChatForward is found, the break
            // happens at tb_top, and the message names tb_top.
            id = R.id.rv_chat_forward;
            RecyclerView rvChatForward = ViewBindings.findChildViewById(rootView, id);
            if (rvChatForward == null) {
                break missingId;
            }

            id = R.id.tb_top;
            ACTitleBar tbTop = ViewBindings.findChildViewById(rootView, id);
            if (tbTop == null) {
                break missingId;
            }

            id = R.id.tv_chat_forward;
            TextView tvChatForward = ViewBindings.findChildViewById(rootView, id);
            if (tvChatForward == null) {
                break missingId;
            }

            return new ActivtyChatForwardBinding((LinearLayout) rootView, layoutRoot, rvChatForward,
                    tbTop, tvChatForward);
        }
        // Resolves the ID left in id to its full resource name, so the exception text points at
        // the layout entry that is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
