/*
 * Holds typed references to the views of R.layout.activity_share_notice_detail1: a root
 * LinearLayout, ten LinearLayouts, an ACTitleBar, eleven TextViews and two plain Views. Callers
 * get an instance only from inflate or bind. inflate builds the view tree, and bind finds each
 * child by ID in a fixed order and fails on the first one that is absent. Every field is final and
 * all except rootView are public, so the binding cannot change once built and callers fill the
 * views they expose.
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

public final class ActivityShareNoticeDetail1Binding implements ViewBinding {
    /**
     * Returned by getRoot. It is the same instance as layoutRoot, because bind casts the root once
     * and passes it for both.
     */
    @NonNull
    private final LinearLayout rootView;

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
    public final LinearLayout ll7;

    @NonNull
    public final LinearLayout ll8;

    @NonNull
    public final LinearLayout ll9;

    @NonNull
    public final ACTitleBar tbTop;

    @NonNull
    public final TextView tvCreateTime;

    @NonNull
    public final TextView tvOriginalSharePrice;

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
    public final TextView tvReleaseNum;

    @NonNull
    public final TextView tvStatus;

    @NonNull
    public final TextView tvUpdateTime;

    /**
     * Typed as plain View, so whatever element carries view_10 is accepted without a narrower
     * cast.
     */
    @NonNull
    public final View view10;

    @NonNull
    public final View view9;

    /**
     * Private, so instances come only from bind, which checks that every argument is non-null
     * before calling.
     */
    private ActivityShareNoticeDetail1Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutRoot, @NonNull LinearLayout ll1, @NonNull LinearLayout ll10, @NonNull LinearLayout ll2, @NonNull LinearLayout ll3, @NonNull LinearLayout ll4, @NonNull LinearLayout ll5, @NonNull LinearLayout ll6, @NonNull LinearLayout ll7, @NonNull LinearLayout ll8, @NonNull LinearLayout ll9, @NonNull ACTitleBar tbTop, @NonNull TextView tvCreateTime, @NonNull TextView tvOriginalSharePrice, @NonNull TextView tvPass, @NonNull TextView tvProjectName, @NonNull TextView tvProjectSummary, @NonNull TextView tvPromoterAccount, @NonNull TextView tvPromoterName, @NonNull TextView tvReject, @NonNull TextView tvReleaseNum, @NonNull TextView tvStatus, @NonNull TextView tvUpdateTime, @NonNull View view10, @NonNull View view9) {
        this.rootView = rootView;
        this.layoutRoot = layoutRoot;
        this.ll1 = ll1;
        this.ll10 = ll10;
        this.ll2 = ll2;
        this.ll3 = ll3;
        this.ll4 = ll4;
        this.ll5 = ll5;
        this.ll6 = ll6;
        this.ll7 = ll7;
        this.ll8 = ll8;
        this.ll9 = ll9;
        this.tbTop = tbTop;
        this.tvCreateTime = tvCreateTime;
        this.tvOriginalSharePrice = tvOriginalSharePrice;
        this.tvPass = tvPass;
        this.tvProjectName = tvProjectName;
        this.tvProjectSummary = tvProjectSummary;
        this.tvPromoterAccount = tvPromoterAccount;
        this.tvPromoterName = tvPromoterName;
        this.tvReject = tvReject;
        this.tvReleaseNum = tvReleaseNum;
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
    public static ActivityShareNoticeDetail1Binding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attachment, so the caller must add getRoot to a window
        // or container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityShareNoticeDetail1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so inflate returns the layout's own root, which bind
        // needs, rather than the parent; any attaching is done separately below.
        View root = inflater.inflate(R.layout.activity_share_notice_detail1, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * If the root is not a LinearLayout, this throws ClassCastException rather than
     * NullPointerException, because that cast runs before any lookup.
     */
    @NonNull
    public static ActivityShareNoticeDetail1Binding bind(@NonNull View rootView) {
        // Looks up each required child view; the first one missing is reported by its ID.
        LinearLayout layoutRoot = (LinearLayout) rootView;

        // id is overwritten before each lookup, so at a break it holds exactly the ID that
        // returned null.
        int id;
        missingId:
        {
            // Lookups run in this order, so when several views are absent only the earliest is
            // reported. For example, if ll_2 and tb_top are both absent, the error names ll_2.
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

            id = R.id.ll_7;
            LinearLayout ll7 = ViewBindings.findChildViewById(rootView, id);
            if (ll7 == null) {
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

            id = R.id.tv_createTime;
            TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
            if (tvCreateTime == null) {
                break missingId;
            }

            id = R.id.tv_originalSharePrice;
            TextView tvOriginalSharePrice = ViewBindings.findChildViewById(rootView, id);
            if (tvOriginalSharePrice == null) {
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

            id = R.id.tv_releaseNum;
            TextView tvReleaseNum = ViewBindings.findChildViewById(rootView, id);
            if (tvReleaseNum == null) {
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

            // Plain View lookups like this one and view_9 succeed for any view type; only a
            // missing ID breaks out.
            id = R.id.view_10;
            View view10 = ViewBindings.findChildViewById(rootView, id);
            if (view10 == null) {
                break missingId;
            }

            id = R.id.view_9;
            View view9 = ViewBindings.findChildViewById(rootView, id);
            if (view9 == null) {
                break missingId;
            }

            // Reached only when all lookups succeed. rootView is cast again for the private field,
            // and layoutRoot carries the same reference.
            return new ActivityShareNoticeDetail1Binding((LinearLayout) rootView, layoutRoot, ll1, ll10, ll2,
                    ll3, ll4, ll5, ll6, ll7, ll8, ll9, tbTop, tvCreateTime, tvOriginalSharePrice,
                    tvPass, tvProjectName, tvProjectSummary, tvPromoterAccount, tvPromoterName, tvReject,
                    tvReleaseNum, tvStatus, tvUpdateTime, view10, view9);
        }
        // Turns the numeric ID into its resource name, so a missing tv_status gives a message
        // ending in id/tv_status instead of a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing required child ends bind here, so a partly filled binding is never returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
