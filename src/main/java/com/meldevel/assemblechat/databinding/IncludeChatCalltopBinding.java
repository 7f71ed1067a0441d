/*
 * Wraps the include_chat_calltop layout so callers reach its views through typed final fields
 * instead of repeated lookups. Both inflate overloads build the view tree and hand its root to
 * bind. bind checks that all six required children exist before the private constructor stores
 * them, so a finished binding never holds a null view. The root ConstraintLayout is reachable both
 * through getRoot and through includeChatInviter.
 */
package com.meldevel.assemblechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldevel.assemblechat.R;

public final class IncludeChatCalltopBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Same object as rootView, because bind casts the root instead of looking up a child for it.
     */
    @NonNull
    public final ConstraintLayout includeChatInviter;

    @NonNull
    public final ImageView ivBtnCalltopLessen;

    @NonNull
    public final ImageView ivCalltopUserhead;

    @NonNull
    public final RelativeLayout rl1;

    @NonNull
    public final TextView tvCalltopInvite;

    @NonNull
    public final TextView tvCalltopType;

    @NonNull
    public final TextView tvCalltopUsername;

    /**
     * Only bind calls this, after every lookup has succeeded, so the NonNull fields hold once
     * construction returns.
     */
    private IncludeChatCalltopBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout includeChatInviter, @NonNull ImageView ivBtnCalltopLessen,
            @NonNull ImageView ivCalltopUserhead, @NonNull RelativeLayout rl1,
            @NonNull TextView tvCalltopInvite, @NonNull TextView tvCalltopType,
            @NonNull TextView tvCalltopUsername) {
        this.rootView = rootView;
        this.includeChatInviter = includeChatInviter;
        this.ivBtnCalltopLessen = ivBtnCalltopLessen;
        this.ivCalltopUserhead = ivCalltopUserhead;
        this.rl1 = rl1;
        this.tvCalltopInvite = tvCalltopInvite;
        this.tvCalltopType = tvCalltopType;
        this.tvCalltopUsername = tvCalltopUsername;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludeChatCalltopBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the inflated root gets no layout parameters from a container and
        // stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludeChatCalltopBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout parameters for the root.
        // Attaching is done separately below, so both overloads hand bind the same unattached
        // root.
        View root = inflater.inflate(R.layout.include_chat_calltop, parent, false);
        if (attachToParent) {
            // With attachToParent true and a null parent this throws NullPointerException, since
            // parent is not checked first.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludeChatCalltopBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each step stores its id before searching, so after a break id names the first missing
        // child. For example, if iv_calltop_userhead is absent, the remaining four lookups are
        // skipped and the error reports that name.
        missingId: {
            // Throws ClassCastException before any lookup if the view passed in is not a
            // ConstraintLayout.
            ConstraintLayout includeChatInviter = (ConstraintLayout) rootView;
            id = R.id.iv_btn_calltop_lessen;
            ImageView ivBtnCalltopLessen = ViewBindings.findChildViewById(rootView, id);
            if (ivBtnCalltopLessen == null) {
                break missingId;
            }
            id = R.id.iv_calltop_userhead;
            ImageView ivCalltopUserhead = ViewBindings.findChildViewById(rootView, id);
            if (ivCalltopUserhead == null) {
                break missingId;
            }
            id = R.id.rl_1;
            RelativeLayout rl1 = ViewBindings.findChildViewById(rootView, id);
            if (rl1 == null) {
                break missingId;
            }
            id = R.id.tv_calltop_invite;
            TextView tvCalltopInvite = ViewBindings.findChildViewById(rootView, id);
            if (tvCalltopInvite == null) {
                break missingId;
            }
            id = R.id.tv_calltop_type;
            TextView tvCalltopType = ViewBindings.findChildViewById(rootView, id);
            if (tvCalltopType == null) {
                break missingId;
            }
            id = R.id.tv_calltop_username;
            TextView tvCalltopUsername = ViewBindings.findChildViewById(rootView, id);
            if (tvCalltopUsername == null) {
                break missingId;
            }

            return new IncludeChatCalltopBinding((ConstraintLayout) rootView, includeChatInviter,
                    ivBtnCalltopLessen, ivCalltopUserhead, rl1, tvCalltopInvite, tvCalltopType,
                    tvCalltopUsername);
        }
        // Turns the numeric id into its resource name so the exception message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
