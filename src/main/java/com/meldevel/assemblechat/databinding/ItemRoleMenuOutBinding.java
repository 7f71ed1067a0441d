/*
 * Binds the item_role_menu_out layout, a LinearLayout root holding a RecyclerView and a title text
 * view. inflate builds the tree and bind fetches both children, so a caller gets ready references
 * to set up the list and title, or a NullPointerException naming the first missing id.
 */
package com.meldevel.assemblechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldevel.assemblechat.R;

public final class ItemRoleMenuOutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Only the view reference is held; no adapter or layout manager is set here, so the caller
     * must configure the list.
     */
    @NonNull
    public final RecyclerView rvItemRoleMenuOut;

    @NonNull
    public final TextView tvItemTitle;

    private ItemRoleMenuOutBinding(@NonNull LinearLayout rootView,
                                   @NonNull RecyclerView rvItemRoleMenuOut, @NonNull TextView tvItemTitle) {
        this.rootView = rootView;
        this.rvItemRoleMenuOut = rvItemRoleMenuOut;
        this.tvItemTitle = tvItemTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRoleMenuOutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent true and a non-null parent, the root is added as the last child of
     * parent.
     */
    @NonNull
    public static ItemRoleMenuOutBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_role_menu_out, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRoleMenuOutBinding bind(@NonNull View rootView) {
        // A missing child view breaks out of the block with its id for the error below.
        int id;
        missingId:
        {
            // The RecyclerView is checked before the title, so if both are absent the message
            // names rv_item_role_menu_out.
            id = R.id.rv_item_role_menu_out;
            RecyclerView rvItemRoleMenuOut = ViewBindings.findChildViewById(rootView, id);
            if (rvItemRoleMenuOut == null) {
                break missingId;
            }

            id = R.id.tv_item_title;
            TextView tvItemTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvItemTitle == null) {
                break missingId;
            }

            // Requires a LinearLayout root; other root types throw ClassCastException.
            return new ItemRoleMenuOutBinding((LinearLayout) rootView, rvItemRoleMenuOut,
                    tvItemTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
