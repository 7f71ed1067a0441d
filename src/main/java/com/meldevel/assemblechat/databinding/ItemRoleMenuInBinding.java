/*
 * Binds the item_role_menu_in layout: a ConstraintLayout root holding an AppCompatImageView icon,
 * a name text view and a view named viewRoleMenuLine. bind checks the icon, then takes the root
 * itself as layoutRoleMenuIn, then checks the name and line views. Three ids can therefore be
 * reported missing, while layoutRoleMenuIn never can.
 */
package com.meldevel.assemblechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldevel.assemblechat.R;

public final class ItemRoleMenuInBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView ivRoleMenuIcon;

    /**
     * Same object as rootView; no child lookup backs it.
     */
    @NonNull
    public final ConstraintLayout layoutRoleMenuIn;

    @NonNull
    public final TextView tvRoleMenuName;

    @NonNull
    public final View viewRoleMenuLine;

    private ItemRoleMenuInBinding(@NonNull ConstraintLayout rootView,
                                  @NonNull AppCompatImageView ivRoleMenuIcon,
                                  @NonNull ConstraintLayout layoutRoleMenuIn,
                                  @NonNull TextView tvRoleMenuName, @NonNull View viewRoleMenuLine) {
        this.rootView = rootView;
        this.ivRoleMenuIcon = ivRoleMenuIcon;
        this.layoutRoleMenuIn = layoutRoleMenuIn;
        this.tvRoleMenuName = tvRoleMenuName;
        this.viewRoleMenuLine = viewRoleMenuLine;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRoleMenuInBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is never asked to attach, so the method returns a binding around the item root
     * even when it is added to parent.
     */
    @NonNull
    public static ItemRoleMenuInBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_role_menu_in, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRoleMenuInBinding bind(@NonNull View rootView) {
        // A missing child view breaks out of the block with its id for the error below.
        int id;
        missingId:
        {
            // Checked first: if the icon is missing, the error reports iv_role_menu_icon before
            // the root's type is ever tested.
            id = R.id.iv_role_menu_icon;
            AppCompatImageView ivRoleMenuIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivRoleMenuIcon == null) {
                break missingId;
            }

            // Cast placed between lookups: with the icon present, a root that is not a
            // ConstraintLayout throws ClassCastException here, before the name and line ids are
            // checked.
            ConstraintLayout layoutRoleMenuIn = (ConstraintLayout) rootView;

            id = R.id.tv_role_menu_name;
            TextView tvRoleMenuName = ViewBindings.findChildViewById(rootView, id);
            if (tvRoleMenuName == null) {
                break missingId;
            }

            // Typed as plain View, so any view with this id is accepted.
            id = R.id.view_role_menu_line;
            View viewRoleMenuLine = ViewBindings.findChildViewById(rootView, id);
            if (viewRoleMenuLine == null) {
                break missingId;
            }

            return new ItemRoleMenuInBinding((ConstraintLayout) rootView, ivRoleMenuIcon,
                    layoutRoleMenuIn, tvRoleMenuName, viewRoleMenuLine);
        }
        // id holds the last value assigned before the break; the root cast never changes it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
