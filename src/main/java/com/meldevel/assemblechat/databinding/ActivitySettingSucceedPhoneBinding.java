/*
 * Gives typed access to the activity_setting_succeed_phone layout: inflate creates the tree,
 * optionally attaches it, and passes it to bind. bind resolves four required children in order and
 * throws on the first absent one. The instance holds an ImageView, the title bar and two
 * TextViews, and exposes the root LinearLayout through getRoot and again as layoutRoot.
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
import com.meldevel.assemblechat.view.ACTitleBar;

public final class ActivitySettingSucceedPhoneBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivSucceedWho;

    @NonNull
    public final LinearLayout layoutRoot;

    @NonNull
    public final ACTitleBar tbTop;

    @NonNull
    public final TextView tvSucceedBack;

    @NonNull
    public final TextView tvSucceedHint;

    /**
     * Reached only through bind, after every lookup has succeeded.
     */
    private ActivitySettingSucceedPhoneBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivSucceedWho, @NonNull LinearLayout layoutRoot,
            @NonNull ACTitleBar tbTop, @NonNull TextView tvSucceedBack,
            @NonNull TextView tvSucceedHint) {
        this.rootView = rootView;
        this.ivSucceedWho = ivSucceedWho;
        this.layoutRoot = layoutRoot;
        this.tbTop = tbTop;
        this.tvSucceedBack = tvSucceedBack;
        this.tvSucceedHint = tvSucceedHint;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySettingSucceedPhoneBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to passing a null parent with attachToParent false.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySettingSucceedPhoneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_setting_succeed_phone, parent, false);
        // Attaching is a separate step after inflation; with attachToParent true, parent must not
        // be null because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySettingSucceedPhoneBinding bind(@NonNull View rootView) {
        // Leaving the labeled block means a required child view was not found.
        int id;
        missingId: {
            // First check in the sequence, ahead of the root cast, so an absent iv_succeed_who is
            // reported even when the root has the wrong type.
            id = R.id.iv_succeed_who;
            ImageView ivSucceedWho = ViewBindings.findChildViewById(rootView, id);
            if (ivSucceedWho == null) {
                break missingId;
            }

            // layoutRoot is the root view itself, not a child found by id.
            LinearLayout layoutRoot = (LinearLayout) rootView;

            id = R.id.tb_top;
            ACTitleBar tbTop = ViewBindings.findChildViewById(rootView, id);
            if (tbTop == null) {
                break missingId;
            }

            id = R.id.tv_succeed_back;
            TextView tvSucceedBack = ViewBindings.findChildViewById(rootView, id);
            if (tvSucceedBack == null) {
                break missingId;
            }

            id = R.id.tv_succeed_hint;
            TextView tvSucceedHint = ViewBindings.findChildViewById(rootView, id);
            if (tvSucceedHint == null) {
                break missingId;
            }

            // rootView and layoutRoot receive the same LinearLayout.
            return new ActivitySettingSucceedPhoneBinding((LinearLayout) rootView, ivSucceedWho,
                    layoutRoot, tbTop, tvSucceedBack, tvSucceedHint);
        }
        // The id still holds the lookup that failed, for example
        // com.meldevel.assemblechat:id/tv_succeed_hint.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
