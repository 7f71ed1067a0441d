/*
 * Gives typed access to the activity_setting_thirdparty layout: inflate builds the tree, and bind
 * resolves nine required children by id in a fixed order, throwing on the first one absent. The
 * instance holds two ConstraintLayout containers, two image views, the title bar and four
 * TextViews. The root LinearLayout is exposed through getRoot and as layoutRoot. Both containers
 * must be present for bind to succeed, and nothing here sets which of them is shown.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.view.ACTitleBar;

public final class ActivitySettingThirdpartyBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * A ConstraintLayout child, so changing its visibility affects everything inside it; bind
     * requires it alongside clThirdpartyYesBind.
     */
    @NonNull
    public final ConstraintLayout clThirdpartyNoBind;

    @NonNull
    public final ConstraintLayout clThirdpartyYesBind;

    @NonNull
    public final ImageView ivThirdpartyYesBind;

    /**
     * Typed as AppCompatImageView rather than ImageView, so the view under iv_wechat must be that
     * class or a subclass, or bind throws ClassCastException.
     */
    @NonNull
    public final AppCompatImageView ivWechat;

    @NonNull
    public final LinearLayout layoutRoot;

    @NonNull
    public final ACTitleBar tbTop;

    @NonNull
    public final TextView tvBtnThirdpartyAccomplish;

    @NonNull
    public final TextView tvBtnThirdpartyUnbound;

    @NonNull
    public final TextView tvThirdpartyYesBind;

    @NonNull
    public final TextView tvTitleThirdpartyHint;

    /**
     * Private and invoked by bind only after all nine lookups succeed, so none of the ten public
     * fields is null.
     */
    private ActivitySettingThirdpartyBinding(@NonNull LinearLayout rootView,
            @NonNull ConstraintLayout clThirdpartyNoBind,
            @NonNull ConstraintLayout clThirdpartyYesBind,
            @NonNull ImageView ivThirdpartyYesBind, @NonNull AppCompatImageView ivWechat,
            @NonNull LinearLayout layoutRoot, @NonNull ACTitleBar tbTop,
            @NonNull TextView tvBtnThirdpartyAccomplish,
            @NonNull TextView tvBtnThirdpartyUnbound,
            @NonNull TextView tvThirdpartyYesBind,
            @NonNull TextView tvTitleThirdpartyHint) {
        this.rootView = rootView;
        this.clThirdpartyNoBind = clThirdpartyNoBind;
        this.clThirdpartyYesBind = clThirdpartyYesBind;
        this.ivThirdpartyYesBind = ivThirdpartyYesBind;
        this.ivWechat = ivWechat;
        this.layoutRoot = layoutRoot;
        this.tbTop = tbTop;
        this.tvBtnThirdpartyAccomplish = tvBtnThirdpartyAccomplish;
        this.tvBtnThirdpartyUnbound = tvBtnThirdpartyUnbound;
        this.tvThirdpartyYesBind = tvThirdpartyYesBind;
        this.tvTitleThirdpartyHint = tvTitleThirdpartyHint;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySettingThirdpartyBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and no attachment, so the caller must place the returned root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySettingThirdpartyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, shapes the root's layout params; attachment waits for the
        // addView step, which needs a non-null parent if attachToParent is true.
        View root = inflater.inflate(R.layout.activity_setting_thirdparty, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySettingThirdpartyBinding bind(@NonNull View rootView) {
        // Leaving the labeled block means a required child view was not found.
        int id;
        missingId: {
            // Lookups run from cl_thirdparty_no_bind through tv_title_thirdparty_hint and stop at
            // the first null. For example, with iv_wechat and tb_top both missing, the message
            // names iv_wechat.
            id = R.id.cl_thirdparty_no_bind;
            ConstraintLayout clThirdpartyNoBind = ViewBindings.findChildViewById(rootView, id);
            if (clThirdpartyNoBind == null) {
                break missingId;
            }

            id = R.id.cl_thirdparty_yes_bind;
            ConstraintLayout clThirdpartyYesBind = ViewBindings.findChildViewById(rootView, id);
            if (clThirdpartyYesBind == null) {
                break missingId;
            }

            id = R.id.iv_thirdparty_yes_bind;
            ImageView ivThirdpartyYesBind = ViewBindings.findChildViewById(rootView, id);
            if (ivThirdpartyYesBind == null) {
                break missingId;
            }

            id = R.id.iv_wechat;
            // Cast on assignment to AppCompatImageView, so a view of another class here fails
            // before the null check.
            AppCompatImageView ivWechat = ViewBindings.findChildViewById(rootView, id);
            if (ivWechat == null) {
                break missingId;
            }

            // The cast comes after four lookups, so a missing container or image is reported
            // before a wrong root type would be detected.
            LinearLayout layoutRoot = (LinearLayout) rootView;

            id = R.id.tb_top;
            ACTitleBar tbTop = ViewBindings.findChildViewById(rootView, id);
            if (tbTop == null) {
                break missingId;
            }

            id = R.id.tv_btn_thirdparty_accomplish;
            TextView tvBtnThirdpartyAccomplish = ViewBindings.findChildViewById(rootView, id);
            if (tvBtnThirdpartyAccomplish == null) {
                break missingId;
            }

            id = R.id.tv_btn_thirdparty_unbound;
            TextView tvBtnThirdpartyUnbound = ViewBindings.findChildViewById(rootView, id);
            if (tvBtnThirdpartyUnbound == null) {
                break missingId;
            }

            id = R.id.tv_thirdparty_yes_bind;
            TextView tvThirdpartyYesBind = ViewBindings.findChildViewById(rootView, id);
            if (tvThirdpartyYesBind == null) {
                break missingId;
            }

            id = R.id.tv_title_thirdparty_hint;
            TextView tvTitleThirdpartyHint = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleThirdpartyHint == null) {
                break missingId;
            }

            // Reached only when all nine children exist; the root is passed as both rootView and
            // layoutRoot.
            return new ActivitySettingThirdpartyBinding((LinearLayout) rootView,
                    clThirdpartyNoBind, clThirdpartyYesBind, ivThirdpartyYesBind, ivWechat,
                    layoutRoot, tbTop, tvBtnThirdpartyAccomplish, tvBtnThirdpartyUnbound,
                    tvThirdpartyYesBind, tvTitleThirdpartyHint);
        }
        // The id is left at the failed lookup, for example
        // com.meldevel.assemblechat:id/cl_thirdparty_yes_bind, and named in the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Any missing child ends here as a NullPointerException whose message carries the full
        // resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
