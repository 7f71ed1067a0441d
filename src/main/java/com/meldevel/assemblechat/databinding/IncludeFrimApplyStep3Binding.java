package com.meldevel.assemblechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldevel.assemblechat.R;

/**
 * A view binding class. Use {@link IncludeFrimApplyStep3Binding#inflate(LayoutInflater,ViewGroup,boolean)}
 * or {@link IncludeFrimApplyStep3Binding#bind(View)}.
 */
public final class IncludeFrimApplyStep3Binding implements ViewBinding {
    /**
     * Holds the same object as clayoutStep; both point at the root handed to bind().
     */
    private final ConstraintLayout rootView;

    public final ConstraintLayout clayoutStep;
    public final ImageView ivFour;
    public final ImageView ivOne;
    public final ImageView ivThree;
    public final ImageView ivTwo;
    public final View lineCenter;
    public final View lineLeft;
    public final View lineRight;

    private IncludeFrimApplyStep3Binding(ConstraintLayout rootView,
            ConstraintLayout clayoutStep,
            ImageView ivFour,
            ImageView ivOne,
            ImageView ivThree,
            ImageView ivTwo,
            View lineCenter,
            View lineLeft,
            View lineRight) {
        this.rootView = rootView;
        this.clayoutStep = clayoutStep;
        this.ivFour = ivFour;
        this.ivOne = ivOne;
        this.ivThree = ivThree;
        this.ivTwo = ivTwo;
        this.lineCenter = lineCenter;
        this.lineLeft = lineLeft;
        this.lineRight = lineRight;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates {@link IncludeFrimApplyStep3Binding} by calling {@link #inflate(LayoutInflater, ViewGroup, boolean)} without a parent.
     * @param inflater The inflater ( can't be null).
     * @return A new instance.
     */
    @NonNull
    public static IncludeFrimApplyStep3Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflate {@link IncludeFrimApplyStep3Binding} If attachToParent is true,
     * the inflated view is attached to the parent view.
     *
     * @param inflater The inflater ( can't be null).
     * @param parent The parent view, or null.
     * @param attachToParent attachToParent.
     * @return A new instance.
     */
    @NonNull
    public static IncludeFrimApplyStep3Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent without attaching lets the root take layout params suited
        // to that parent; adding it happens only in the branch below.
        View root = inflater.inflate(R.layout.include_frim_apply_step_3, parent, false);
        // With attachToParent set, parent must not be null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds IncludeFrimApplyStep3Binding using an existing {@link View} that matches binding
     * layout.
     *
     * @param viewRoot The view that matches the binding class.
     * @return A new instance.
     */
    @NonNull
    public static IncludeFrimApplyStep3Binding bind(@NonNull View viewRoot) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // A missing view breaks out to the throw below; the return inside is reached only when all
        // seven views were found.
        missingId: {
            // Casting the root here means any root other than a ConstraintLayout throws a
            // ClassCastException before any lookup.
            ConstraintLayout clayoutStep = (ConstraintLayout) viewRoot;

            // The lookups run in a fixed order, and id is overwritten each time, so the first
            // absent view is the one reported.
            id = R.id.iv_four;
            ImageView ivFour = ViewBindings.findChildViewById(viewRoot, id);
            if (ivFour == null) {
                break missingId;
            }

            id = R.id.iv_one;
            ImageView ivOne = ViewBindings.findChildViewById(viewRoot, id);
            if (ivOne == null) {
                break missingId;
            }

            id = R.id.iv_three;
            ImageView ivThree = ViewBindings.findChildViewById(viewRoot, id);
            if (ivThree == null) {
                break missingId;
            }

            id = R.id.iv_two;
            ImageView ivTwo = ViewBindings.findChildViewById(viewRoot, id);
            if (ivTwo == null) {
                break missingId;
            }

            id = R.id.line_center;
            View lineCenter = ViewBindings.findChildViewById(viewRoot, id);
            if (lineCenter == null) {
                break missingId;
            }

            id = R.id.line_left;
            View lineLeft = ViewBindings.findChildViewById(viewRoot, id);
            if (lineLeft == null) {
                break missingId;
            }

            id = R.id.line_right;
            View lineRight = ViewBindings.findChildViewById(viewRoot, id);
            if (lineRight == null) {
                break missingId;
            }

            return new IncludeFrimApplyStep3Binding((ConstraintLayout) viewRoot, clayoutStep, ivFour,
                    ivOne, ivThree, ivTwo, lineCenter, lineLeft, lineRight);
        }
        // The name has the form package:type/entry, so a missing line_right is reported as ending
        // in "id/line_right".
        String missingId = viewRoot.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
