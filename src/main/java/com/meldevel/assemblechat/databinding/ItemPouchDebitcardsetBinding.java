/*
 * Holds the views of the item_pouch_debitcardset layout so callers reach its image, switch and
 * four text views without repeated lookups. Both inflate overloads build the view tree and pass
 * its root to bind, which finds every child by id and returns the holder. bind also works on a
 * tree inflated elsewhere. Each field is final and set once, so a new tree needs a new binding.
 */
package com.meldevel.assemblechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldevel.assemblechat.R;

public final class ItemPouchDebitcardsetBinding implements ViewBinding {
    /**
     * Private; reached through getRoot, which returns it typed as ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivItemBankcard;

    @NonNull
    public final Switch switchBtnPersonNodisturbing;

    @NonNull
    public final TextView tv1;

    @NonNull
    public final TextView tvItemDebitcardsetBankname;

    @NonNull
    public final TextView tvItemDebitcardsetCardnumber;

    @NonNull
    public final TextView tvItemDebitcardsetType;

    /**
     * Private so instances come only from bind, after all six children were found non-null.
     */
    private ItemPouchDebitcardsetBinding(@NonNull ConstraintLayout rootView,
                                         @NonNull ImageView ivItemBankcard, @NonNull Switch switchBtnPersonNodisturbing,
                                         @NonNull TextView tv1, @NonNull TextView tvItemDebitcardsetBankname,
                                         @NonNull TextView tvItemDebitcardsetCardnumber,
                                         @NonNull TextView tvItemDebitcardsetType) {
        this.rootView = rootView;
        this.ivItemBankcard = ivItemBankcard;
        this.switchBtnPersonNodisturbing = switchBtnPersonNodisturbing;
        this.tv1 = tv1;
        this.tvItemDebitcardsetBankname = tvItemDebitcardsetBankname;
        this.tvItemDebitcardsetCardnumber = tvItemDebitcardsetCardnumber;
        this.tvItemDebitcardsetType = tvItemDebitcardsetType;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPouchDebitcardsetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPouchDebitcardsetBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false even when attachToParent is true: the parent still shapes the root's layout
        // parameters, while attaching is left to addView below so the result wraps the item root
        // rather than the parent.
        View root = inflater.inflate(R.layout.item_pouch_debitcardset, parent, false);
        // When attachToParent is true the parent must be non-null, or addView is called on null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPouchDebitcardsetBinding bind(@NonNull View rootView) {
        // A missing child view breaks out of the block with its id for the error below.
        int id;
        missingId:
        {
            // Children are checked in field order and the first one absent ends the search, so
            // only that id is reported.
            id = R.id.iv_item_bankcard;
            ImageView ivItemBankcard = ViewBindings.findChildViewById(rootView, id);
            if (ivItemBankcard == null) {
                break missingId;
            }

            id = R.id.switch_btn_person_nodisturbing;
            Switch switchBtnPersonNodisturbing = ViewBindings.findChildViewById(rootView, id);
            if (switchBtnPersonNodisturbing == null) {
                break missingId;
            }

            id = R.id.tv_1;
            TextView tv1 = ViewBindings.findChildViewById(rootView, id);
            if (tv1 == null) {
                break missingId;
            }

            id = R.id.tv_item_debitcardset_bankname;
            TextView tvItemDebitcardsetBankname = ViewBindings.findChildViewById(rootView, id);
            if (tvItemDebitcardsetBankname == null) {
                break missingId;
            }

            id = R.id.tv_item_debitcardset_cardnumber;
            TextView tvItemDebitcardsetCardnumber = ViewBindings.findChildViewById(rootView, id);
            if (tvItemDebitcardsetCardnumber == null) {
                break missingId;
            }

            id = R.id.tv_item_debitcardset_type;
            TextView tvItemDebitcardsetType = ViewBindings.findChildViewById(rootView, id);
            if (tvItemDebitcardsetType == null) {
                break missingId;
            }

            // The cast needs a ConstraintLayout root; any other type throws ClassCastException
            // after all children were found.
            return new ItemPouchDebitcardsetBinding((ConstraintLayout) rootView, ivItemBankcard,
                    switchBtnPersonNodisturbing, tv1, tvItemDebitcardsetBankname,
                    tvItemDebitcardsetCardnumber, tvItemDebitcardsetType);
        }
        // Converts the id left by the failed step to its resource name, of the form
        // package:id/entry; for example, with the image and switch found but tv_1 absent, the name
        // is that of R.id.tv_1.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
