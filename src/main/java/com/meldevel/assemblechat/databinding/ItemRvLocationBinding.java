/*
 * Binds the item_rv_location layout: a LinearLayout root with a selection image and two text views
 * for address and title. inflate creates the tree and forwards the root to bind, which fetches the
 * three children in a fixed order and throws NullPointerException naming the first id it cannot
 * find.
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

public final class ItemRvLocationBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivLocationSelect;

    @NonNull
    public final TextView tvAddress;

    @NonNull
    public final TextView tvTitle;

    /**
     * Receives only non-null views, since bind leaves the block before reaching this on any
     * missing id.
     */
    private ItemRvLocationBinding(@NonNull LinearLayout rootView,
                                  @NonNull ImageView ivLocationSelect, @NonNull TextView tvAddress,
                                  @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivLocationSelect = ivLocationSelect;
        this.tvAddress = tvAddress;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Leaves the root detached and without parent-based layout parameters; use the three-argument
     * overload to supply a parent.
     */
    @NonNull
    public static ItemRvLocationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRvLocationBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_rv_location, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRvLocationBinding bind(@NonNull View rootView) {
        // A missing child view breaks out of the block with its id for the error below.
        int id;
        missingId:
        {
            // Order of checks is iv_location_select, tv_address, tv_title; for example, with only
            // tv_title missing, id ends as R.id.tv_title.
            id = R.id.iv_location_select;
            ImageView ivLocationSelect = ViewBindings.findChildViewById(rootView, id);
            if (ivLocationSelect == null) {
                break missingId;
            }

            id = R.id.tv_address;
            TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvAddress == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a LinearLayout, after all three
            // children were found.
            return new ItemRvLocationBinding((LinearLayout) rootView, ivLocationSelect, tvAddress,
                    tvTitle);
        }
        // The message is built only on the missing-id path; the successful path returns from
        // inside the block.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
