/*
 * Binds the apply-money record item layout: its ConstraintLayout root plus four children looked up
 * by id. inflate builds the view tree and passes it to bind. bind checks the four ids in a fixed
 * order and throws, naming the first one missing, so a returned binding never holds a null field.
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

public final class ItemShareApplyMoneyRecordBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvItemContent;

    @NonNull
    public final TextView tvItemDate;

    @NonNull
    public final TextView tvItemMoney;

    @NonNull
    public final View viewItemLine;

    /**
     * Private; bind is the only caller and passes only views it has already found.
     */
    private ItemShareApplyMoneyRecordBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView tvItemContent, @NonNull TextView tvItemDate,
            @NonNull TextView tvItemMoney, @NonNull View viewItemLine) {
        this.rootView = rootView;
        this.tvItemContent = tvItemContent;
        this.tvItemDate = tvItemDate;
        this.tvItemMoney = tvItemMoney;
        this.viewItemLine = viewItemLine;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemShareApplyMoneyRecordBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no parent layout params and is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemShareApplyMoneyRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here; attachToParent separately decides whether the
        // view is added, and parent must be non-null when it is true.
        View root = inflater.inflate(R.layout.item_share_apply_money_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemShareApplyMoneyRecordBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Checks run in the order content, date, money, line. If both date and money are missing,
        // only tv_item_date is reported, because the first break ends the block.
        missingId: {
            id = R.id.tv_item_content;
            TextView tvItemContent = ViewBindings.findChildViewById(rootView, id);
            if (tvItemContent == null) {
                break missingId;
            }

            id = R.id.tv_item_date;
            TextView tvItemDate = ViewBindings.findChildViewById(rootView, id);
            if (tvItemDate == null) {
                break missingId;
            }

            id = R.id.tv_item_money;
            TextView tvItemMoney = ViewBindings.findChildViewById(rootView, id);
            if (tvItemMoney == null) {
                break missingId;
            }

            id = R.id.view_item_line;
            View viewItemLine = ViewBindings.findChildViewById(rootView, id);
            if (viewItemLine == null) {
                break missingId;
            }

            // The root is cast only after all four children are found, so a root of another type
            // fails here with ClassCastException instead of the missing-view message.
            return new ItemShareApplyMoneyRecordBinding((ConstraintLayout) rootView, tvItemContent,
                    tvItemDate, tvItemMoney, viewItemLine);
        }
        // Turns the int id left by the failed step into its resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
