/*
 * Wraps the view tree of R.layout.activity_time in an object holding one typed reference per
 * required view, so callers reach those views without repeated id lookups. The two inflate methods
 * build the tree from a LayoutInflater and then pass its root to bind. bind can also be called on
 * its own for a tree that is already inflated. bind looks up each required id under the root in a
 * fixed order and stops at the first one that is absent, throwing a NullPointerException that
 * names it. Otherwise it hands every view to the private constructor, and the references never
 * change after that.
 */
package com.meldevel.assemblechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.view.ACTitleBar;

/**
 * 对应 activity_time.xml 的视图绑定。
 */
public final class ActivityTimeBinding implements ViewBinding {
    /**
     * Root of the bound tree, returned by getRoot. bind fills it by casting its argument to
     * LinearLayout, so the layout's top element must be a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ConstraintLayout clBtnTimeTobesettledlist;

    /**
     * Same object as rootView: bind takes it from a cast of the root itself, not from an id
     * lookup.
     */
    @NonNull
    public final LinearLayout layoutRoot;

    @NonNull
    public final ACTitleBar tbTop;

    @NonNull
    public final TextView tv1;

    @NonNull
    public final TextView tvBtnTimeIntopouch;

    @NonNull
    public final TextView tvBtnTimeSettlementlist;

    @NonNull
    public final TextView tvBtnTimeSettlementrecords;

    @NonNull
    public final TextView tvBtnTimeTransfermoney;

    @NonNull
    public final TextView tvTimeCash;

    @NonNull
    public final TextView tvTimeIntegral;

    @NonNull
    public final TextView tvTimeVoucher;

    /**
     * Typed only as View, so callers get no widget-specific methods through this reference without
     * a cast.
     */
    @NonNull
    public final View viewTimeTobesettledlist;

    /**
     * Private, so instances come only from bind, and each argument is stored unchanged. Most
     * arguments share the TextView type, so swapping two of them in the positional call from bind
     * would still compile and would silently attach the wrong views.
     */
    private ActivityTimeBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout clBtnTimeTobesettledlist,
                                @NonNull LinearLayout layoutRoot, @NonNull ACTitleBar tbTop, @NonNull TextView tv1,
                                @NonNull TextView tvBtnTimeIntopouch, @NonNull TextView tvBtnTimeSettlementlist,
                                @NonNull TextView tvBtnTimeSettlementrecords, @NonNull TextView tvBtnTimeTransfermoney,
                                @NonNull TextView tvTimeCash, @NonNull TextView tvTimeIntegral,
                                @NonNull TextView tvTimeVoucher, @NonNull View viewTimeTobesettledlist) {
        this.rootView = rootView;
        this.clBtnTimeTobesettledlist = clBtnTimeTobesettledlist;
        this.layoutRoot = layoutRoot;
        this.tbTop = tbTop;
        this.tv1 = tv1;
        this.tvBtnTimeIntopouch = tvBtnTimeIntopouch;
        this.tvBtnTimeSettlementlist = tvBtnTimeSettlementlist;
        this.tvBtnTimeSettlementrecords = tvBtnTimeSettlementrecords;
        this.tvBtnTimeTransfermoney = tvBtnTimeTransfermoney;
        this.tvTimeCash = tvTimeCash;
        this.tvTimeIntegral = tvTimeIntegral;
        this.tvTimeVoucher = tvTimeVoucher;
        this.viewTimeTobesettledlist = viewTimeTobesettledlist;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Same as inflate(inflater, null, false): the tree gets no parent and no layout params taken
     * from one.
     */
    @NonNull
    public static ActivityTimeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because parent.addView is called on it
     * directly.
     */
    @NonNull
    public static ActivityTimeBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent,
                                              boolean attachToParent) {
        // Passing parent with false lets the inflater build layout params for the root from the
        // parent while leaving attachment to the explicit addView below. This way the view handed
        // to bind is the layout root, never the parent.
        View root = inflater.inflate(R.layout.activity_time, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each step stores the id in id before searching, so when a lookup returns null the break
     * leaves id holding exactly the failing id. Lookups run in the order shown: if both tb_top and
     * tv_1 are absent, only tb_top is reported.
     */
    @NonNull
    public static ActivityTimeBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId:
        {
            id = R.id.cl_btn_time_tobesettledlist;
            androidx.constraintlayout.widget.ConstraintLayout clBtnTimeTobesettledlist = ViewBindings.findChildViewById(rootView, id);
            if (clBtnTimeTobesettledlist == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a LinearLayout. It runs only
            // after the first lookup has succeeded.
            android.widget.LinearLayout layoutRoot = (android.widget.LinearLayout) rootView;

            id = R.id.tb_top;
            com.meldevel.assemblechat.view.ACTitleBar tbTop = ViewBindings.findChildViewById(rootView, id);
            if (tbTop == null) {
                break missingId;
            }

            id = R.id.tv_1;
            android.widget.TextView tv1 = ViewBindings.findChildViewById(rootView, id);
            if (tv1 == null) {
                break missingId;
            }

            id = R.id.tv_btn_time_intopouch;
            android.widget.TextView tvBtnTimeIntopouch = ViewBindings.findChildViewById(rootView, id);
            if (tvBtnTimeIntopouch == null) {
                break missingId;
            }

            id = R.id.tv_btn_time_settlementlist;
            android.widget.TextView tvBtnTimeSettlementlist = ViewBindings.findChildViewById(rootView, id);
            if (tvBtnTimeSettlementlist == null) {
                break missingId;
            }

            id = R.id.tv_btn_time_settlementrecords;
            android.widget.TextView tvBtnTimeSettlementrecords = ViewBindings.findChildViewById(rootView, id);
            if (tvBtnTimeSettlementrecords == null) {
                break missingId;
            }

            id = R.id.tv_btn_time_transfermoney;
            android.widget.TextView tvBtnTimeTransfermoney = ViewBindings.findChildViewById(rootView, id);
            if (tvBtnTimeTransfermoney == null) {
                break missingId;
            }

            id = R.id.tv_time_cash;
            android.widget.TextView tvTimeCash = ViewBindings.findChildViewById(rootView, id);
            if (tvTimeCash == null) {
                break missingId;
            }

            id = R.id.tv_time_integral;
            android.widget.TextView tvTimeIntegral = ViewBindings.findChildViewById(rootView, id);
            if (tvTimeIntegral == null) {
                break missingId;
            }

            id = R.id.tv_time_voucher;
            android.widget.TextView tvTimeVoucher = ViewBindings.findChildViewById(rootView, id);
            if (tvTimeVoucher == null) {
                break missingId;
            }

            id = R.id.view_time_tobesettledlist;
            android.view.View viewTimeTobesettledlist = ViewBindings.findChildViewById(rootView, id);
            if (viewTimeTobesettledlist == null) {
                break missingId;
            }

            // Reached only when all eleven lookups succeeded; the root is cast again to fill the
            // private rootView field.
            return new ActivityTimeBinding((android.widget.LinearLayout) rootView, clBtnTimeTobesettledlist,
                    layoutRoot, tbTop, tv1, tvBtnTimeIntopouch, tvBtnTimeSettlementlist, tvBtnTimeSettlementrecords,
                    tvBtnTimeTransfermoney, tvTimeCash, tvTimeIntegral, tvTimeVoucher, viewTimeTobesettledlist);
        }
        // Turns the numeric id into a full resource name, e.g.
        // "com.meldevel.assemblechat:id/tb_top", for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Reached only through a break, so a failed bind never returns a partly filled binding;
        // the error is a NullPointerException even though the cause is a missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
