/*
 * Binds the item_recvclerandslidebar_select layout, whose root is an InterceptConstraintLayout
 * containing a CheckBox. bind looks up the checkbox by id and reuses the root itself as
 * clBtnItemSelect, so the binding needs only one child lookup and has one possible missing-id
 * error.
 */
package com.meldevel.assemblechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.view.InterceptConstraintLayout;

public final class ItemRecvclerandslidebarSelectBinding implements ViewBinding {
    @NonNull
    private final InterceptConstraintLayout rootView;

    @NonNull
    public final CheckBox checkboxSelect;

    /**
     * Same object as the private rootView field; there is no separate child view behind this name.
     */
    @NonNull
    public final InterceptConstraintLayout clBtnItemSelect;

    private ItemRecvclerandslidebarSelectBinding(@NonNull InterceptConstraintLayout rootView,
                                                 @NonNull CheckBox checkboxSelect,
                                                 @NonNull InterceptConstraintLayout clBtnItemSelect) {
        this.rootView = rootView;
        this.checkboxSelect = checkboxSelect;
        this.clBtnItemSelect = clBtnItemSelect;
    }

    @Override
    @NonNull
    public InterceptConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRecvclerandslidebarSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Parent must be non-null when attachToParent is true, because addView is called on it
     * directly.
     */
    @NonNull
    public static ItemRecvclerandslidebarSelectBinding inflate(@NonNull LayoutInflater inflater,
                                                               @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_recvclerandslidebar_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRecvclerandslidebarSelectBinding bind(@NonNull View rootView) {
        // A missing child view breaks out of the block with its id for the error below.
        int id;
        missingId:
        {
            // checkbox_select is the only id that can be reported as missing.
            id = R.id.checkbox_select;
            CheckBox checkboxSelect = ViewBindings.findChildViewById(rootView, id);
            if (checkboxSelect == null) {
                break missingId;
            }

            // No lookup is done for this field: the root is cast directly, so a root that is not
            // an InterceptConstraintLayout throws ClassCastException here, after the checkbox was
            // found.
            InterceptConstraintLayout clBtnItemSelect = (InterceptConstraintLayout) rootView;

            // The same cast is repeated, so rootView and clBtnItemSelect end up referring to one
            // view.
            return new ItemRecvclerandslidebarSelectBinding((InterceptConstraintLayout) rootView,
                    checkboxSelect, clBtnItemSelect);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
