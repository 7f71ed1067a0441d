/*
 * Wraps the inflated advertising item layout, whose root is a ConstraintLayout, and exposes its
 * child views as final fields so callers do not have to look them up again. Both inflate overloads
 * end in bind, which looks up each required child by id and throws if any is absent, so a returned
 * instance has every field set. The root also serves as clBtnItemShareAdvertising, so that field
 * and getRoot return the same object.
 */
package com.meldevel.assemblechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldevel.assemblechat.R;

public final class ItemShapedParticipationAdvertisingBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Same object as rootView, because bind casts the root itself instead of searching for a child
     * with this name.
     */
    @NonNull
    public final ConstraintLayout clBtnItemShareAdvertising;

    @NonNull
    public final ImageView ivItemShareAdvertisingBottom;

    @NonNull
    public final ImageView ivItemShareAdvertisingTop;

    @NonNull
    public final TextView tvItemShareAdvertisingContent;

    @NonNull
    public final TextView tvItemShareAdvertisingTitle;

    @NonNull
    public final View view1;

    /**
     * Private, so instances come only from bind, which has already checked that every argument was
     * found.
     */
    private ItemShapedParticipationAdvertisingBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clBtnItemShareAdvertising,
            @NonNull ImageView ivItemShareAdvertisingBottom,
            @NonNull ImageView ivItemShareAdvertisingTop,
            @NonNull TextView tvItemShareAdvertisingContent,
            @NonNull TextView tvItemShareAdvertisingTitle, @NonNull View view1) {
        this.rootView = rootView;
        this.clBtnItemShareAdvertising = clBtnItemShareAdvertising;
        this.ivItemShareAdvertisingBottom = ivItemShareAdvertisingBottom;
        this.ivItemShareAdvertisingTop = ivItemShareAdvertisingTop;
        this.tvItemShareAdvertisingContent = tvItemShareAdvertisingContent;
        this.tvItemShareAdvertisingTitle = tvItemShareAdvertisingTitle;
        this.view1 = view1;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemShapedParticipationAdvertisingBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no parent-derived layout params and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemShapedParticipationAdvertisingBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while attachToRoot is false lets the inflater build layout params from
        // the parent without adding the view. Adding happens in the next step, and only when
        // attachToParent is true, in which case parent must be non-null.
        View root = inflater.inflate(R.layout.item_shaped_participation_advertising, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemShapedParticipationAdvertisingBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Labeled block: a failing lookup breaks out while id still holds the id that was not
        // found, so the code after the block reports exactly the first missing view.
        missingId: {
            // Throws ClassCastException if the root is not a ConstraintLayout, before any child
            // lookup runs.
            ConstraintLayout clBtnItemShareAdvertising = (ConstraintLayout) rootView;

            // id is assigned before each lookup so that, on a break, it names the view that
            // failed.
            id = R.id.iv_item_share_advertising_bottom;
            ImageView ivItemShareAdvertisingBottom = ViewBindings.findChildViewById(rootView, id);
            if (ivItemShareAdvertisingBottom == null) {
                break missingId;
            }

            id = R.id.iv_item_share_advertising_top;
            ImageView ivItemShareAdvertisingTop = ViewBindings.findChildViewById(rootView, id);
            if (ivItemShareAdvertisingTop == null) {
                break missingId;
            }

            id = R.id.tv_item_share_advertising_content;
            TextView tvItemShareAdvertisingContent = ViewBindings.findChildViewById(rootView, id);
            if (tvItemShareAdvertisingContent == null) {
                break missingId;
            }

            id = R.id.tv_item_share_advertising_title;
            TextView tvItemShareAdvertisingTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvItemShareAdvertisingTitle == null) {
                break missingId;
            }

            id = R.id.view_1;
            View view1 = ViewBindings.findChildViewById(rootView, id);
            if (view1 == null) {
                break missingId;
            }

            // Reached only when all five lookups returned non-null views.
            return new ItemShapedParticipationAdvertisingBinding((ConstraintLayout) rootView,
                    clBtnItemShareAdvertising, ivItemShareAdvertisingBottom, ivItemShareAdvertisingTop,
                    tvItemShareAdvertisingContent, tvItemShareAdvertisingTitle, view1);
        }
        // For example, if iv_item_share_advertising_top is absent, the block exits at that check
        // with id still holding that id. The message then carries its full resource name in the
        // package:type/name form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
