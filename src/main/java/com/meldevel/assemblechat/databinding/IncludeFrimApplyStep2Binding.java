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
 * A view binding class. Use {@link IncludeFrimApplyStep2Binding#inflate(LayoutInflater,ViewGroup,boolean)}
 * or {@link IncludeFrimApplyStep2Binding#bind(View)}.
 */
public final class IncludeFrimApplyStep2Binding implements ViewBinding {
    /**
     * Holds the same object as clayoutStep; both refer to the root that bind() received.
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

    private IncludeFrimApplyStep2Binding(ConstraintLayout rootView,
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
     * Inflates {@link IncludeFrimApplyStep2Binding} by calling {@link #inflate(LayoutInflater, ViewGroup, boolean)} without a parent.
     * @param inflater The inflater ( can't be null).
     * @return A new instance.
     */
    @NonNull
    public static IncludeFrimApplyStep2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflate {@link IncludeFrimApplyStep2Binding} If attachToParent is true,
     * the inflated view is attached to the parent view.
     *
     * @param inflater The inflater ( can't be null).
     * @param parent The parent view, or null.
     * @param attachToParent attachToParent.
     * @return A new instance.
     */
    @NonNull
    public static IncludeFrimApplyStep2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent goes in with attach set to false so the root's layout attributes are read
        // against that parent's type, while adding it stays under the attachToParent check below.
        View root = inflater.inflate(R.layout.include_frim_apply_step_2, parent, false);
        // A true attachToParent needs a non-null parent, or addView throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds IncludeFrimApplyStep2Binding using an existing {@link View} that matches binding
     * layout.
     *
     * @param viewRoot The view that matches the binding class.
     * @return A new instance.
     */
    @NonNull
    public static IncludeFrimApplyStep2Binding bind(@NonNull View viewRoot) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Every failed lookup breaks to the throw after this block; only a complete set of views
        // reaches the return inside it.
        missingId: {
            // The root is the step container itself, so a root that is not a ConstraintLayout
            // fails here with a ClassCastException.
            ConstraintLayout clayoutStep = (ConstraintLayout) viewRoot;

            // id always holds the ID looked up last, so the lookup order decides which missing
            // view the exception names.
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

            return new IncludeFrimApplyStep2Binding((ConstraintLayout) viewRoot, clayoutStep, ivFour,
                    ivOne, ivThree, ivTwo, lineCenter, lineLeft, lineRight);
        }
        // getResourceName gives package:type/entry, so a missing iv_four yields a message ending
        // in "id/iv_four".
        String missingId = viewRoot.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
