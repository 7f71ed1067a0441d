/*
 * Holds typed references to the views of R.layout.activity_share_notice_detail2: a root
 * LinearLayout, nine LinearLayouts, an ACTitleBar, ten TextViews including etNotes, and two plain
 * Views. inflate creates the tree and passes it to bind. bind checks each required child by ID in
 * a fixed order and either returns a complete binding or throws, naming the first ID that is
 * absent. The fields are final, so callers read the views from one instance instead of searching
 * the tree again.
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
import com.meldevel.assemblechat.view.ACTitleBar;

public final class ActivityShareNoticeDetail2Binding implements ViewBinding {
    /**
     * Backs getRoot; bind passes the same cast root here and to layoutRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Declared as TextView, so the element with et_notes must be a TextView or a subclass of it,
     * or bind fails with ClassCastException.
     */
    @NonNull
    public final TextView etNotes;

    @NonNull
    public final LinearLayout layoutRoot;

    @NonNull
    public final LinearLayout ll1;

    @NonNull
    public final LinearLayout ll10;

    @NonNull
    public final LinearLayout ll2;

    @NonNull
    public final LinearLayout ll3;

    @NonNull
    public final LinearLayout ll4;

    @NonNull
    public final LinearLayout ll5;

    @NonNull
    public final LinearLayout ll6;

    @NonNull
    public final LinearLayout ll8;

    @NonNull
    public final LinearLayout ll9;

    @NonNull
    public final ACTitleBar tbTop;

    @NonNull
    public final TextView tvAmount;

    @NonNull
    public final TextView tvPass;

    @NonNull
    public final TextView tvProjectName;

    @NonNull
    public final TextView tvProjectSummary;

    @NonNull
    public final TextView tvPromoterAccount;

    @NonNull
    public final TextView tvPromoterName;

    @NonNull
    public final TextView tvReject;

    @NonNull
    public final TextView tvStatus;

    @NonNull
    public final TextView tvUpdateTime;

    @NonNull
    public final View view10;

    @NonNull
    public final View view9;

    /**
     * Only bind calls this, after every lookup has returned non-null.
     */
    private ActivityShareNoticeDetail2Binding(@NonNull LinearLayout rootView, @NonNull TextView etNotes, @NonNull LinearLayout layoutRoot, @NonNull LinearLayout ll1, @NonNull LinearLayout ll10, @NonNull LinearLayout ll2, @NonNull LinearLayout ll3, @NonNull LinearLayout ll4, @NonNull LinearLayout ll5, @NonNull LinearLayout ll6, @NonNull LinearLayout ll8, @NonNull LinearLayout ll9, @NonNull ACTitleBar tbTop, @NonNull TextView tvAmount, @NonNull TextView tvPass, @NonNull TextView tvProjectName, @NonNull TextView tvProjectSummary, @NonNull TextView tvPromoterAccount, @NonNull TextView tvPromoterName, @NonNull TextView tvReject, @NonNull TextView tvStatus, @NonNull TextView tvUpdateTime, @NonNull View view10, @NonNull View view9) {
        this.rootView = rootView;
        this.etNotes = etNotes;
        this.layoutRoot = layoutRoot;
        this.ll1 = ll1;
        this.ll10 = ll10;
        this.ll2 = ll2;
        this.ll3 = ll3;
        this.ll4 = ll4;
        this.ll5 = ll5;
        this.ll6 = ll6;
        this.ll8 = ll8;
        this.ll9 = ll9;
        this.tbTop = tbTop;
        this.tvAmount = tvAmount;
        this.tvPass = tvPass;
        this.tvProjectName = tvProjectName;
        this.tvProjectSummary = tvProjectSummary;
        this.tvPromoterAccount = tvPromoterAccount;
        this.tvPromoterName = tvPromoterName;
        this.tvReject = tvReject;
        this.tvStatus = tvStatus;
        this.tvUpdateTime = tvUpdateTime;
        this.view10 = view10;
        this.view9 = view9;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityShareNoticeDetail2Binding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the view is neither attached nor given layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityShareNoticeDetail2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the returned View is the layout root that bind expects; the
        // optional attach happens next.
        View root = inflater.inflate(R.layout.activity_share_notice_detail2, parent, false);
        if (attachToParent) {
            // Assumes parent is non-null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root is cast to LinearLayout only after et_notes is found, so a missing et_notes is
     * reported as NullPointerException before any ClassCastException from a root that is not a
     * LinearLayout.
     */
    @NonNull
    public static ActivityShareNoticeDetail2Binding bind(@NonNull View rootView) {
        // Looks up each required child view; the first one missing is reported by its ID.
        int id;
        // Breaking out of this labeled block skips the return and falls through to the throw
        // below, with id still set.
        missingId:
        {
            // et_notes is checked first; if it is absent, nothing else is looked up.
            id = R.id.et_notes;
            TextView etNotes = ViewBindings.findChildViewById(rootView, id);
            if (etNotes == null) {
                break missingId;
            }

            // layoutRoot is the root itself, not a child, so it needs no lookup and cannot be
            // missing; only the cast can fail.
            LinearLayout layoutRoot = (LinearLayout) rootView;

            id = R.id.ll_1;
            LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
            if (ll1 == null) {
                break missingId;
            }

            id = R.id.ll_10;
            LinearLayout ll10 = ViewBindings.findChildViewById(rootView, id);
            if (ll10 == null) {
                break missingId;
            }

            id = R.id.ll_2;
            LinearLayout ll2 = ViewBindings.findChildViewById(rootView, id);
            if (ll2 == null) {
                break missingId;
            }

            id = R.id.ll_3;
            LinearLayout ll3 = ViewBindings.findChildViewById(rootView, id);
            if (ll3 == null) {
                break missingId;
            }

            id = R.id.ll_4;
            LinearLayout ll4 = ViewBindings.findChildViewById(rootView, id);
            if (ll4 == null) {
                break missingId;
            }

            id = R.id.ll_5;
            LinearLayout ll5 = ViewBindings.findChildViewById(rootView, id);
            if (ll5 == null) {
                break missingId;
            }

            id = R.id.ll_6;
            LinearLayout ll6 = ViewBindings.findChildViewById(rootView, id);
            if (ll6 == null) {
                break missingId;
            }

            id = R.id.ll_8;
            LinearLayout ll8 = ViewBindings.findChildViewById(rootView, id);
            if (ll8 == null) {
                break missingId;
            }

            id = R.id.ll_9;
            LinearLayout ll9 = ViewBindings.findChildViewById(rootView, id);
            if (ll9 == null) {
                break missingId;
            }

            id = R.id.tb_top;
            ACTitleBar tbTop = ViewBindings.findChildViewById(rootView, id);
            if (tbTop == null) {
                break missingId;
            }

            // Example: if every view through tb_top is present but tv_amount is not, control
            // leaves the block here with id equal to R.id.tv_amount.
            id = R.id.tv_amount;
            TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvAmount == null) {
                break missingId;
            }

            id = R.id.tv_pass;
            TextView tvPass = ViewBindings.findChildViewById(rootView, id);
            if (tvPass == null) {
                break missingId;
            }

            id = R.id.tv_projectName;
            TextView tvProjectName = ViewBindings.findChildViewById(rootView, id);
            if (tvProjectName == null) {
                break missingId;
            }

            id = R.id.tv_projectSummary;
            TextView tvProjectSummary = ViewBindings.findChildViewById(rootView, id);
            if (tvProjectSummary == null) {
                break missingId;
            }

            id = R.id.tv_promoterAccount;
            TextView tvPromoterAccount = ViewBindings.findChildViewById(rootView, id);
            if (tvPromoterAccount == null) {
                break missingId;
            }

            id = R.id.tv_promoterName;
            TextView tvPromoterName = ViewBindings.findChildViewById(rootView, id);
            if (tvPromoterName == null) {
                break missingId;
            }

            id = R.id.tv_reject;
            TextView tvReject = ViewBindings.findChildViewById(rootView, id);
            if (tvReject == null) {
                break missingId;
            }

            id = R.id.tv_status;
            TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
                break missingId;
            }

            id = R.id.tv_updateTime;
            TextView tvUpdateTime = ViewBindings.findChildViewById(rootView, id);
            if (tvUpdateTime == null) {
                break missingId;
            }

            id = R.id.view_10;
            View view10 = ViewBindings.findChildViewById(rootView, id);
            if (view10 == null) {
                break missingId;
            }

            // This is the last check; passing it means all twenty-two looked-up children are
            // present.
            id = R.id.view_9;
            View view9 = ViewBindings.findChildViewById(rootView, id);
            if (view9 == null) {
                break missingId;
            }

            // Arguments must follow the constructor's parameter order. Many share a type, so
            // swapping two would still compile but bind the wrong view.
            return new ActivityShareNoticeDetail2Binding((LinearLayout) rootView, etNotes, layoutRoot, ll1, ll10,
                    ll2, ll3, ll4, ll5, ll6, ll8, ll9, tbTop, tvAmount, tvPass,
                    tvProjectName, tvProjectSummary, tvPromoterAccount, tvPromoterName, tvReject, tvStatus,
                    tvUpdateTime, view10, view9);
        }
        // getResourceName gives the package:type/entry form, so the message names the layout ID
        // rather than a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
