/*
 * Gives typed access to the activity_setting_succeed_other layout: inflate creates the view tree,
 * and bind resolves its four required children plus the root, throwing on the first one absent. A
 * returned instance holds an ImageView, the title bar and two TextViews as final fields, and
 * exposes the root LinearLayout both through getRoot and as layoutRoot.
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

public final class ActivitySettingSucceedOtherBinding implements ViewBinding {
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

    private ActivitySettingSucceedOtherBinding(@NonNull LinearLayout rootView,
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
    public static ActivitySettingSucceedOtherBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySettingSucceedOtherBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params for the root without attaching it; attachment happens
        // below and needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.activity_setting_succeed_other, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySettingSucceedOtherBinding bind(@NonNull View rootView) {
        // Leaving the labeled block means a required child view was not found.
        int id;
        missingId: {
            // Checked before the root cast, so when iv_succeed_who is absent the missing-view
            // exception is raised even if the root is not a LinearLayout.
            id = R.id.iv_succeed_who;
            ImageView ivSucceedWho = ViewBindings.findChildViewById(rootView, id);
            if (ivSucceedWho == null) {
                break missingId;
            }

            // No lookup here: the root itself becomes layoutRoot, and a root of any other type
            // fails with ClassCastException.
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

            // The same root object fills both rootView and layoutRoot.
            return new ActivitySettingSucceedOtherBinding((LinearLayout) rootView, ivSucceedWho,
                    layoutRoot, tbTop, tvSucceedBack, tvSucceedHint);
        }
        // The id still holds the failed lookup, for example com.meldevel.assemblechat:id/tb_top
        // when the title bar is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
