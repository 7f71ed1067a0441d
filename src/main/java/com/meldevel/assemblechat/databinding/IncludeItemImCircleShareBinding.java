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

/**
 * A view binding class. Use {@link IncludeItemImCircleShareBinding#inflate(LayoutInflater,ViewGroup,boolean)}
 * or {@link IncludeItemImCircleShareBinding#bind(View)}.
 */
public final class IncludeItemImCircleShareBinding implements ViewBinding {
    /**
     * Holds the same object as clayoutIncludeCircleShare; bind() uses the root as that container.
     */
    private final ConstraintLayout rootView;

    public final ConstraintLayout clayoutIncludeCircleShare;
    public final ImageView ivItemShare;
    public final TextView tvItemShareContent;
    public final TextView tvItemShareTitle;

    private IncludeItemImCircleShareBinding(ConstraintLayout rootView,
            ConstraintLayout clayoutIncludeCircleShare, ImageView ivItemShare,
            TextView tvItemShareContent, TextView tvItemShareTitle) {
        this.rootView = rootView;
        this.clayoutIncludeCircleShare = clayoutIncludeCircleShare;
        this.ivItemShare = ivItemShare;
        this.tvItemShareContent = tvItemShareContent;
        this.tvItemShareTitle = tvItemShareTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates {@link IncludeItemImCircleShareBinding} by calling {@link #inflate(LayoutInflater, ViewGroup, boolean)} without a parent.
     * @param inflater The inflater ( can't be null).
     * @return A new instance.
     */
    @NonNull
    public static IncludeItemImCircleShareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflate {@link IncludeItemImCircleShareBinding} If attachToParent is true,
     * the inflated view is attached to the parent view.
     *
     * @param inflater The inflater ( can't be null).
     * @param parent The parent view, or null.
     * @param attachToParent attachToParent.
     * @return A new instance.
     */
    @NonNull
    public static IncludeItemImCircleShareBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root gets layout params from the parent but is not attached yet; adding it is left
        // to the attachToParent check.
        View root = inflater.inflate(R.layout.include_item_im_circle_share, parent, false);
        // With attachToParent true, a null parent makes addView throw a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds IncludeItemImCircleShareBinding using an existing {@link View} that matches binding
     * layout.
     *
     * @param viewRoot The view that matches the binding class.
     * @return A new instance.
     */
    @NonNull
    public static IncludeItemImCircleShareBinding bind(@NonNull View viewRoot) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each null lookup breaks to the throw after this block; only when all three child views
        // exist does the binding get built.
        missingId: {
            // The root is the share container, so a root that is not a ConstraintLayout throws a
            // ClassCastException here.
            ConstraintLayout clayoutIncludeCircleShare = (ConstraintLayout) viewRoot;

            // id is overwritten before every lookup, so the first missing view in this order is
            // the one reported.
            id = R.id.iv_item_share;
            ImageView ivItemShare = ViewBindings.findChildViewById(viewRoot, id);
            if (ivItemShare == null) {
                break missingId;
            }

            id = R.id.tv_item_share_content;
            TextView tvItemShareContent = ViewBindings.findChildViewById(viewRoot, id);
            if (tvItemShareContent == null) {
                break missingId;
            }

            id = R.id.tv_item_share_title;
            TextView tvItemShareTitle = ViewBindings.findChildViewById(viewRoot, id);
            if (tvItemShareTitle == null) {
                break missingId;
            }

            return new IncludeItemImCircleShareBinding((ConstraintLayout) viewRoot,
                    clayoutIncludeCircleShare, ivItemShare, tvItemShareContent, tvItemShareTitle);
        }
        // The resource name has the form package:type/entry, e.g. ending in "id/iv_item_share"
        // when that image is absent.
        String missingId = viewRoot.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
