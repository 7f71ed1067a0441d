/*
 * Binds the view tree of R.layout.activity_time_settlementlist to final, typed references, one per
 * required view, so callers reach them without repeated findViewById calls. Both inflate variants
 * inflate the layout and pass its root to bind; bind can also be used on its own for a tree
 * inflated elsewhere. bind runs seventeen id lookups under the root in a fixed order and throws on
 * the first one that finds nothing, naming that id. When all succeed, bind passes the seventeen
 * views, plus the root twice, to the private constructor. Nothing here sets adapters, listeners or
 * visibility; that is left to the code using the binding.
 */
package com.meldevel.assemblechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldevel.assemblechat.R;

/**
 * 对应 activity_time_settlementlist.xml 的视图绑定。
 */
public final class ActivityTimeSettlementlistBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind fills it from a cast of the root, so the layout's top element must
     * be a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText etInputSettlementlistSearch;

    @NonNull
    public final ImageView ivBtnSettlementlistBack;

    /**
     * Same object as rootView; bind fills it from the root itself, with no id lookup.
     */
    @NonNull
    public final LinearLayout layoutRoot;

    /**
     * One of six LinearLayout fields, all of the same type, so the compiler cannot catch a mix-up
     * between them in the constructor call.
     */
    @NonNull
    public final LinearLayout ll1;

    @NonNull
    public final LinearLayout ll2;

    @NonNull
    public final LinearLayout llPercentageType;

    @NonNull
    public final LinearLayout llSettlementlistNoData;

    @NonNull
    public final LinearLayout llSettlementlistPercentage;

    /**
     * The binding only locates this RecyclerView; it gets no adapter or layout manager here, so
     * the caller must supply both before it shows items.
     */
    @NonNull
    public final RecyclerView rvSettlementlist;

    /**
     * First of nine TextView fields; like the LinearLayouts, they are told apart only by the id
     * each was found under in bind.
     */
    @NonNull
    public final TextView tvBtnPercentageAddaccount;

    @NonNull
    public final TextView tvBtnPercentageCash;

    @NonNull
    public final TextView tvBtnPercentageIntegral;

    @NonNull
    public final TextView tvBtnPercentageRatiosetting;

    @NonNull
    public final TextView tvBtnPercentageVoucher;

    @NonNull
    public final TextView tvBtnSettlementlistAddaccount;

    @NonNull
    public final TextView tvBtnSettlementlistCancel;

    @NonNull
    public final TextView tvBtnSettlementlistRatiosetting;

    @NonNull
    public final TextView tvBtnSettlementlistSort;

    /**
     * Private, so instances come only from bind, and every argument is stored as given. Six
     * parameters are LinearLayouts and nine are TextViews, so the order of arguments in the call
     * from bind must match this list exactly. A swap would compile and bind the wrong views.
     */
    private ActivityTimeSettlementlistBinding(@NonNull LinearLayout rootView,
                                              @NonNull EditText etInputSettlementlistSearch,
                                              @NonNull ImageView ivBtnSettlementlistBack,
                                              @NonNull LinearLayout layoutRoot, @NonNull LinearLayout ll1,
                                              @NonNull LinearLayout ll2,
                                              @NonNull LinearLayout llPercentageType,
                                              @NonNull LinearLayout llSettlementlistNoData,
                                              @NonNull LinearLayout llSettlementlistPercentage,
                                              @NonNull RecyclerView rvSettlementlist,
                                              @NonNull TextView tvBtnPercentageAddaccount,
                                              @NonNull TextView tvBtnPercentageCash,
                                              @NonNull TextView tvBtnPercentageIntegral,
                                              @NonNull TextView tvBtnPercentageRatiosetting,
                                              @NonNull TextView tvBtnPercentageVoucher,
                                              @NonNull TextView tvBtnSettlementlistAddaccount,
                                              @NonNull TextView tvBtnSettlementlistCancel,
                                              @NonNull TextView tvBtnSettlementlistRatiosetting,
                                              @NonNull TextView tvBtnSettlementlistSort) {
        this.rootView = rootView;
        this.etInputSettlementlistSearch = etInputSettlementlistSearch;
        this.ivBtnSettlementlistBack = ivBtnSettlementlistBack;
        this.layoutRoot = layoutRoot;
        this.ll1 = ll1;
        this.ll2 = ll2;
        this.llPercentageType = llPercentageType;
        this.llSettlementlistNoData = llSettlementlistNoData;
        this.llSettlementlistPercentage = llSettlementlistPercentage;
        this.rvSettlementlist = rvSettlementlist;
        this.tvBtnPercentageAddaccount = tvBtnPercentageAddaccount;
        this.tvBtnPercentageCash = tvBtnPercentageCash;
        this.tvBtnPercentageIntegral = tvBtnPercentageIntegral;
        this.tvBtnPercentageRatiosetting = tvBtnPercentageRatiosetting;
        this.tvBtnPercentageVoucher = tvBtnPercentageVoucher;
        this.tvBtnSettlementlistAddaccount = tvBtnSettlementlistAddaccount;
        this.tvBtnSettlementlistCancel = tvBtnSettlementlistCancel;
        this.tvBtnSettlementlistRatiosetting = tvBtnSettlementlistRatiosetting;
        this.tvBtnSettlementlistSort = tvBtnSettlementlistSort;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Same as calling inflate(inflater, null, false): the root gets no parent and no layout params
     * from one.
     */
    @NonNull
    public static ActivityTimeSettlementlistBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Requires a non-null parent whenever attachToParent is true, since parent.addView is then
     * called directly.
     */
    @NonNull
    public static ActivityTimeSettlementlistBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent,
                                                            boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout's own root, while a non-null parent
        // still supplies its layout params. Attaching is done by the addView below, so bind
        // receives that root in both cases.
        View root = inflater.inflate(R.layout.activity_time_settlementlist, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Before each search the id is stored in id. When a lookup returns null, the break jumps out
     * of the block with id still holding the failing value, which the code after the block turns
     * into the error message. Only the first missing view in this order is reported.
     */
    @NonNull
    public static ActivityTimeSettlementlistBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId:
        {
            id = R.id.et_input_settlementlist_search;
            android.widget.EditText etInputSettlementlistSearch = ViewBindings.findChildViewById(rootView, id);
            if (etInputSettlementlistSearch == null) {
                break missingId;
            }

            id = R.id.iv_btn_settlementlist_back;
            android.widget.ImageView ivBtnSettlementlistBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBtnSettlementlistBack == null) {
                break missingId;
            }

            // No search: the root itself is used, and the cast throws ClassCastException if it is
            // not a LinearLayout. It runs only after the first two lookups have passed.
            android.widget.LinearLayout layoutRoot = (android.widget.LinearLayout) rootView;

            id = R.id.ll_1;
            android.widget.LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
            if (ll1 == null) {
                break missingId;
            }

            id = R.id.ll_2;
            android.widget.LinearLayout ll2 = ViewBindings.findChildViewById(rootView, id);
            if (ll2 == null) {
                break missingId;
            }

            id = R.id.ll_percentage_type;
            android.widget.LinearLayout llPercentageType = ViewBindings.findChildViewById(rootView, id);
            if (llPercentageType == null) {
                break missingId;
            }

            // The resource name here mixes cases (noData). The id constant must be written exactly
            // as declared, or the code will not compile.
            id = R.id.ll_settlementlist_noData;
            android.widget.LinearLayout llSettlementlistNoData = ViewBindings.findChildViewById(rootView, id);
            if (llSettlementlistNoData == null) {
                break missingId;
            }

            id = R.id.ll_settlementlist_percentage;
            android.widget.LinearLayout llSettlementlistPercentage = ViewBindings.findChildViewById(rootView, id);
            if (llSettlementlistPercentage == null) {
                break missingId;
            }

            // Lookup fails if the view with this id is absent, or if it is not a RecyclerView.
            // findChildViewById returns it unchecked into the typed variable, so a wrong type
            // shows up as a ClassCastException here rather than a missing-id error.
            id = R.id.rv_settlementlist;
            androidx.recyclerview.widget.RecyclerView rvSettlementlist = ViewBindings.findChildViewById(rootView, id);
            if (rvSettlementlist == null) {
                break missingId;
            }

            id = R.id.tv_btn_percentage_addaccount;
            android.widget.TextView tvBtnPercentageAddaccount = ViewBindings.findChildViewById(rootView, id);
            if (tvBtnPercentageAddaccount == null) {
                break missingId;
            }

            id = R.id.tv_btn_percentage_cash;
            android.widget.TextView tvBtnPercentageCash = ViewBindings.findChildViewById(rootView, id);
            if (tvBtnPercentageCash == null) {
                break missingId;
            }

            id = R.id.tv_btn_percentage_integral;
            android.widget.TextView tvBtnPercentageIntegral = ViewBindings.findChildViewById(rootView, id);
            if (tvBtnPercentageIntegral == null) {
                break missingId;
            }

            id = R.id.tv_btn_percentage_ratiosetting;
            android.widget.TextView tvBtnPercentageRatiosetting = ViewBindings.findChildViewById(rootView, id);
            if (tvBtnPercentageRatiosetting == null) {
                break missingId;
            }

            id = R.id.tv_btn_percentage_voucher;
            android.widget.TextView tvBtnPercentageVoucher = ViewBindings.findChildViewById(rootView, id);
            if (tvBtnPercentageVoucher == null) {
                break missingId;
            }

            id = R.id.tv_btn_settlementlist_addaccount;
            android.widget.TextView tvBtnSettlementlistAddaccount = ViewBindings.findChildViewById(rootView, id);
            if (tvBtnSettlementlistAddaccount == null) {
                break missingId;
            }

            id = R.id.tv_btn_settlementlist_cancel;
            android.widget.TextView tvBtnSettlementlistCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvBtnSettlementlistCancel == null) {
                break missingId;
            }

            id = R.id.tv_btn_settlementlist_ratiosetting;
            android.widget.TextView tvBtnSettlementlistRatiosetting = ViewBindings.findChildViewById(rootView, id);
            if (tvBtnSettlementlistRatiosetting == null) {
                break missingId;
            }

            id = R.id.tv_btn_settlementlist_sort;
            android.widget.TextView tvBtnSettlementlistSort = ViewBindings.findChildViewById(rootView, id);
            if (tvBtnSettlementlistSort == null) {
                break missingId;
            }

            // Reached only when all seventeen lookups returned a view. The root is cast again to
            // fill the private rootView field, and the arguments follow the constructor's
            // parameter order.
            return new ActivityTimeSettlementlistBinding((android.widget.LinearLayout) rootView,
                    etInputSettlementlistSearch, ivBtnSettlementlistBack, layoutRoot, ll1, ll2, llPercentageType,
                    llSettlementlistNoData, llSettlementlistPercentage, rvSettlementlist, tvBtnPercentageAddaccount,
                    tvBtnPercentageCash, tvBtnPercentageIntegral, tvBtnPercentageRatiosetting, tvBtnPercentageVoucher,
                    tvBtnSettlementlistAddaccount, tvBtnSettlementlistCancel, tvBtnSettlementlistRatiosetting,
                    tvBtnSettlementlistSort);
        }
        // Converts the numeric id into its full name, e.g.
        // "com.meldevel.assemblechat:id/rv_settlementlist", for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Reached only through a break, so bind either returns a complete binding or throws; the
        // exception is a NullPointerException even though the cause is a missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
