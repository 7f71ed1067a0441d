/*
 * Gives typed access to the activity_setting_succeed_other_new layout: inflate builds the tree,
 * and bind looks up six required children by id in a fixed order, throwing on the first one
 * missing. The instance exposes an ImageView, the title bar and four TextViews, including
 * tvBtnRecgnition and tvSucceedHintStoreOrNetwork. The root LinearLayout is available both through
 * getRoot and as layoutRoot.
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

public final class ActivitySettingSucceedOtherNewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivSucceedWho;

    @NonNull
    public final LinearLayout layoutRoot;

    @NonNull
    public final ACTitleBar tbTop;

    @NonNull
    public final TextView tvBtnRecgnition;

    @NonNull
    public final TextView tvSucceedBack;

    @NonNull
    public final TextView tvSucceedHint;

    @NonNull
    public final TextView tvSucceedHintStoreOrNetwork;

    /**
     * Private and called only from bind, once all six lookups have returned non-null views.
     */
    private ActivitySettingSucceedOtherNewBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivSucceedWho, @NonNull LinearLayout layoutRoot,
            @NonNull ACTitleBar tbTop, @NonNull TextView tvBtnRecgnition,
            @NonNull TextView tvSucceedBack, @NonNull TextView tvSucceedHint,
            @NonNull TextView tvSucceedHintStoreOrNetwork) {
        this.rootView = rootView;
        this.ivSucceedWho = ivSucceedWho;
        this.layoutRoot = layoutRoot;
        this.tbTop = tbTop;
        this.tvBtnRecgnition = tvBtnRecgnition;
        this.tvSucceedBack = tvSucceedBack;
        this.tvSucceedHint = tvSucceedHint;
        this.tvSucceedHintStoreOrNetwork = tvSucceedHintStoreOrNetwork;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySettingSucceedOtherNewBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent, leaving the returned root unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySettingSucceedOtherNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates against the parent only to obtain layout params; attaching is left to the
        // addView step, which requires parent to be non-null.
        View root = inflater.inflate(R.layout.activity_setting_succeed_other_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySettingSucceedOtherNewBinding bind(@NonNull View rootView) {
        // Leaving the labeled block means a required child view was not found.
        int id;
        missingId: {
            id = R.id.iv_succeed_who;
            ImageView ivSucceedWho = ViewBindings.findChildViewById(rootView, id);
            if (ivSucceedWho == null) {
                break missingId;
            }

            // The root is reused as layoutRoot without a lookup; a root that is not a LinearLayout
            // throws ClassCastException at this cast.
            LinearLayout layoutRoot = (LinearLayout) rootView;

            id = R.id.tb_top;
            ACTitleBar tbTop = ViewBindings.findChildViewById(rootView, id);
            if (tbTop == null) {
                break missingId;
            }

            // Order matters for the error message: this check falls between tb_top and
            // tv_succeed_back, so if tv_btn_recgnition and tv_succeed_hint are both missing, the
            // exception names tv_btn_recgnition.
            id = R.id.tv_btn_recgnition;
            TextView tvBtnRecgnition = ViewBindings.findChildViewById(rootView, id);
            if (tvBtnRecgnition == null) {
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

            id = R.id.tv_succeed_hint_store_or_network;
            // Cast to TextView on assignment, so a view of a different class under this id throws
            // ClassCastException instead of the missing-view exception.
            TextView tvSucceedHintStoreOrNetwork = ViewBindings.findChildViewById(rootView, id);
            if (tvSucceedHintStoreOrNetwork == null) {
                break missingId;
            }

            return new ActivitySettingSucceedOtherNewBinding((LinearLayout) rootView, ivSucceedWho,
                    layoutRoot, tbTop, tvBtnRecgnition, tvSucceedBack, tvSucceedHint,
                    tvSucceedHintStoreOrNetwork);
        }
        // This converts the last attempted id, e.g.
        // com.meldevel.assemblechat:id/tv_btn_recgnition, into readable text for the exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
