/*
 * Binds the gross-income bottom item layout, holding the ConstraintLayout root and two text views
 * for money and time. inflate creates the view tree and passes it to bind, which finds both
 * children by id or throws, naming the first one missing.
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

public final class ItemShareGrossIncomeBottomBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvGrossIncomeBottomMoney;

    @NonNull
    public final TextView tvGrossIncomeBottomTime;

    /**
     * Private; reached only from bind after both text views were found.
     */
    private ItemShareGrossIncomeBottomBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView tvGrossIncomeBottomMoney, @NonNull TextView tvGrossIncomeBottomTime) {
        this.rootView = rootView;
        this.tvGrossIncomeBottomMoney = tvGrossIncomeBottomMoney;
        this.tvGrossIncomeBottomTime = tvGrossIncomeBottomTime;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemShareGrossIncomeBottomBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching, leaving the returned root detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemShareGrossIncomeBottomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that the view is added only by the explicit addView below,
        // which needs a non-null parent.
        View root = inflater.inflate(R.layout.item_share_gross_income_bottom, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemShareGrossIncomeBottomBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // With two lookups, id holds tv_gross_income_bottom_money if the first fails, and
        // tv_gross_income_bottom_time if only the second fails.
        missingId: {
            id = R.id.tv_gross_income_bottom_money;
            TextView tvGrossIncomeBottomMoney = ViewBindings.findChildViewById(rootView, id);
            if (tvGrossIncomeBottomMoney == null) {
                break missingId;
            }

            id = R.id.tv_gross_income_bottom_time;
            TextView tvGrossIncomeBottomTime = ViewBindings.findChildViewById(rootView, id);
            if (tvGrossIncomeBottomTime == null) {
                break missingId;
            }

            // The cast to ConstraintLayout happens only after both lookups succeed, so a root of
            // another type throws ClassCastException here.
            return new ItemShareGrossIncomeBottomBinding((ConstraintLayout) rootView,
                    tvGrossIncomeBottomMoney, tvGrossIncomeBottomTime);
        }
        // Resolves the failed id to its resource name so the exception names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
