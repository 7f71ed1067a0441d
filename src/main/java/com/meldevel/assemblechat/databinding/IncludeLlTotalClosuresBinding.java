package com.meldevel.assemblechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldevel.assemblechat.R;

/**
 * A view binding class. Use {@link IncludeLlTotalClosuresBinding#inflate(LayoutInflater,ViewGroup,boolean)}
 * or {@link IncludeLlTotalClosuresBinding#bind(View)}.
 */
public final class IncludeLlTotalClosuresBinding implements ViewBinding {
    /**
     * Holds the same object as includeLlTotalClosures; this layout's root is a LinearLayout, not a
     * ConstraintLayout.
     */
    private final LinearLayout rootView;

    public final LinearLayout includeLlTotalClosures;
    public final CheckBox isHide;
    public final RecyclerView rvRecyclerview;
    public final TextView tvBtnMyViewMore;

    private IncludeLlTotalClosuresBinding(LinearLayout rootView,
            LinearLayout includeLlTotalClosures, CheckBox isHide, RecyclerView rvRecyclerview,
            TextView tvBtnMyViewMore) {
        this.rootView = rootView;
        this.includeLlTotalClosures = includeLlTotalClosures;
        this.isHide = isHide;
        this.rvRecyclerview = rvRecyclerview;
        this.tvBtnMyViewMore = tvBtnMyViewMore;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates {@link IncludeLlTotalClosuresBinding} by calling {@link #inflate(LayoutInflater, ViewGroup, boolean)} without a parent.
     * @param inflater The inflater ( can't be null).
     * @return A new instance.
     */
    @NonNull
    public static IncludeLlTotalClosuresBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflate {@link IncludeLlTotalClosuresBinding} If attachToParent is true,
     * the inflated view is attached to the parent view.
     *
     * @param inflater The inflater ( can't be null).
     * @param parent The parent view, or null.
     * @param attachToParent attachToParent.
     * @return A new instance.
     */
    @NonNull
    public static IncludeLlTotalClosuresBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; the root is added to it solely in the
        // attachToParent branch.
        View root = inflater.inflate(R.layout.include_ll_total_closures, parent, false);
        // attachToParent true needs a non-null parent, or addView throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds IncludeLlTotalClosuresBinding using an existing {@link View} that matches binding
     * layout.
     *
     * @param viewRoot The view that matches the binding class.
     * @return A new instance.
     */
    @NonNull
    public static IncludeLlTotalClosuresBinding bind(@NonNull View viewRoot) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // A null lookup breaks to the throw after this block, so a binding always holds all three
        // child views.
        missingId: {
            // A root that is not a LinearLayout throws a ClassCastException here, before any child
            // is looked up.
            LinearLayout includeLlTotalClosures = (LinearLayout) viewRoot;

            id = R.id.is_hide;
            // A view under is_hide that is not a CheckBox throws a ClassCastException on this
            // assignment.
            CheckBox isHide = ViewBindings.findChildViewById(viewRoot, id);
            if (isHide == null) {
                break missingId;
            }

            id = R.id.rv_recyclerview;
            RecyclerView rvRecyclerview = ViewBindings.findChildViewById(viewRoot, id);
            if (rvRecyclerview == null) {
                break missingId;
            }

            id = R.id.tv_btn_my_viewMore;
            TextView tvBtnMyViewMore = ViewBindings.findChildViewById(viewRoot, id);
            if (tvBtnMyViewMore == null) {
                break missingId;
            }

            return new IncludeLlTotalClosuresBinding((LinearLayout) viewRoot,
                    includeLlTotalClosures, isHide, rvRecyclerview, tvBtnMyViewMore);
        }
        // The name has the form package:type/entry; a missing more button yields a message ending
        // in "id/tv_btn_my_viewMore".
        String missingId = viewRoot.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
