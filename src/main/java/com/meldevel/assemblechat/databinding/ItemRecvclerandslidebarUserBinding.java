/*
 * Binds the item_recvclerandslidebar_user layout: a ConstraintLayout root with a head image, a
 * username text view and a view named viewUserBottom. bind casts the root first and reuses it as
 * clBtnItemUser, then looks up the three children in order. It returns the holder only when all
 * are present and otherwise throws NullPointerException with the first missing id.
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

public final class ItemRecvclerandslidebarUserBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Refers to the root itself, the same object getRoot returns.
     */
    @NonNull
    public final ConstraintLayout clBtnItemUser;

    @NonNull
    public final ImageView ivItemUserHead;

    @NonNull
    public final TextView tvItemUserUsername;

    /**
     * Typed as plain View, so any view class with that id satisfies the lookup.
     */
    @NonNull
    public final View viewUserBottom;

    private ItemRecvclerandslidebarUserBinding(@NonNull ConstraintLayout rootView,
                                               @NonNull ConstraintLayout clBtnItemUser, @NonNull ImageView ivItemUserHead,
                                               @NonNull TextView tvItemUserUsername, @NonNull View viewUserBottom) {
        this.rootView = rootView;
        this.clBtnItemUser = clBtnItemUser;
        this.ivItemUserHead = ivItemUserHead;
        this.tvItemUserUsername = tvItemUserUsername;
        this.viewUserBottom = viewUserBottom;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRecvclerandslidebarUserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing a parent with attachToParent false gives the root layout parameters for that parent
     * without adding it.
     */
    @NonNull
    public static ItemRecvclerandslidebarUserBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_recvclerandslidebar_user, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRecvclerandslidebarUserBinding bind(@NonNull View rootView) {
        // The cast happens before the block, so a root of the wrong type throws ClassCastException
        // before any child lookup, while id is still unassigned.
        ConstraintLayout clBtnItemUser = (ConstraintLayout) rootView;

        // A missing child view breaks out of the block with its id for the error below.
        int id;
        missingId:
        {
            id = R.id.iv_item_user_head;
            ImageView ivItemUserHead = ViewBindings.findChildViewById(rootView, id);
            if (ivItemUserHead == null) {
                break missingId;
            }

            id = R.id.tv_item_user_username;
            TextView tvItemUserUsername = ViewBindings.findChildViewById(rootView, id);
            if (tvItemUserUsername == null) {
                break missingId;
            }

            // Last of three checks; if head and username exist but this does not, the message
            // names view_user_bottom.
            id = R.id.view_user_bottom;
            View viewUserBottom = ViewBindings.findChildViewById(rootView, id);
            if (viewUserBottom == null) {
                break missingId;
            }

            // The root is cast a second time; both results are the same object.
            return new ItemRecvclerandslidebarUserBinding((ConstraintLayout) rootView,
                    clBtnItemUser, ivItemUserHead, tvItemUserUsername, viewUserBottom);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
