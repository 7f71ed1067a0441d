/*
 * Binds the empty-state layout for the list with no records pending settlement. It exposes the
 * root ConstraintLayout and one ImageView. The inflate overloads inflate the layout unattached,
 * add it to a parent when asked, and pass the root to bind. bind looks up the image by ID and
 * throws a NullPointerException naming the ID if it is absent.
 */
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
 * @Description: 暂无待结算记录
 */
public final class EmptyHaveNoTobesettledlistBinding implements ViewBinding {
    /**
     * This is the same object as rootView, because bind casts the root itself rather than
     * searching for a child.
     */
    @NonNull
    public final ConstraintLayout clEmptyNodata;
    @NonNull
    public final ImageView iv1;
    @NonNull
    private final ConstraintLayout rootView;

    private EmptyHaveNoTobesettledlistBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clEmptyNodata, @NonNull ImageView iv1) {
        this.rootView = rootView;
        this.clEmptyNodata = clEmptyNodata;
        this.iv1 = iv1;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static EmptyHaveNoTobesettledlistBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EmptyHaveNoTobesettledlistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated unattached. When attachToParent is true, parent must be
        // non-null, since addView is then called on it.
        View root = inflater.inflate(R.layout.empty_have_no_tobesettledlist, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EmptyHaveNoTobesettledlistBinding bind(@NonNull View rootView) {
        // The cast comes first, so a root that is not a ConstraintLayout throws ClassCastException
        // before iv_1 is searched.
        ConstraintLayout clEmptyNodata = (ConstraintLayout) rootView;

        int id;
        // The labeled block lets a failed lookup break out to the shared error path, with id still
        // holding the ID that was being searched.
        missingId:
        {
            id = R.id.iv_1;
            ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
            if (iv1 != null) {
                return new EmptyHaveNoTobesettledlistBinding((ConstraintLayout) rootView, clEmptyNodata, iv1);
            }
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
