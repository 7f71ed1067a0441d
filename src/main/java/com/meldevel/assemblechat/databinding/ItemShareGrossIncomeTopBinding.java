/*
 * Binds the gross-income top item layout. llTop is the root itself cast to ConstraintLayout, so it
 * is the same object getRoot returns. The tv1, money and time text views are found by id in bind,
 * which throws, naming the first one missing. Both inflate overloads end in bind.
 */
package com.meldevel.assemblechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldevel.assemblechat.R;

public final class ItemShareGrossIncomeTopBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Same object as rootView; bind takes it from the root, not from a child lookup.
     */
    @NonNull
    public final ConstraintLayout llTop;

    @NonNull
    public final TextView tv1;

    @NonNull
    public final TextView tvGrossIncomeTopMoney;

    @NonNull
    public final TextView tvGrossIncomeTopTime;

    private ItemShareGrossIncomeTopBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout llTop, @NonNull TextView tv1,
            @NonNull TextView tvGrossIncomeTopMoney, @NonNull TextView tvGrossIncomeTopTime) {
        this.rootView = rootView;
        this.llTop = llTop;
        this.tv1 = tv1;
        this.tvGrossIncomeTopMoney = tvGrossIncomeTopMoney;
        this.tvGrossIncomeTopTime = tvGrossIncomeTopTime;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemShareGrossIncomeTopBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and returns a detached root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemShareGrossIncomeTopBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only provides layout params; the view is added below only when attachToParent is
        // true, which requires a non-null parent.
        View root = inflater.inflate(R.layout.item_share_gross_income_top, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemShareGrossIncomeTopBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            // The cast runs before any lookup, so a root that is not a ConstraintLayout fails with
            // ClassCastException before id is set. No break can happen before the first id
            // assignment, so the code after the block always reads a set id.
            ConstraintLayout llTop = (ConstraintLayout) rootView;

            id = R.id.tv_1;
            TextView tv1 = ViewBindings.findChildViewById(rootView, id);
            if (tv1 == null) {
                break missingId;
            }

            id = R.id.tv_gross_income_top_money;
            TextView tvGrossIncomeTopMoney = ViewBindings.findChildViewById(rootView, id);
            if (tvGrossIncomeTopMoney == null) {
                break missingId;
            }

            id = R.id.tv_gross_income_top_time;
            TextView tvGrossIncomeTopTime = ViewBindings.findChildViewById(rootView, id);
            if (tvGrossIncomeTopTime == null) {
                break missingId;
            }

            // Reached only when tv1, money and time were all found.
            return new ItemShareGrossIncomeTopBinding((ConstraintLayout) rootView, llTop, tv1,
                    tvGrossIncomeTopMoney, tvGrossIncomeTopTime);
        }
        // Looks up the name of the id left by the failed lookup, for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
