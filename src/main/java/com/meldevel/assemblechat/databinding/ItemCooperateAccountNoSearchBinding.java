/*
 * Binds the item_cooperate_account_no_search layout, which is expected to be a ConstraintLayout
 * holding a tv_tipContent view. Both inflate overloads route the inflated root into bind, and bind
 * is the only caller of the private constructor, so each binding holds a tv_tipContent that was
 * found.
 */
package com.meldevel.assemblechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldevel.assemblechat.R;

public final class ItemCooperateAccountNoSearchBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvTipContent;

    private ItemCooperateAccountNoSearchBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvTipContent) {
        this.rootView = rootView;
        this.tvTipContent = tvTipContent;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCooperateAccountNoSearchBinding inflate(@NonNull LayoutInflater inflater) {
        // Creates a detached root that has no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCooperateAccountNoSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_cooperate_account_no_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCooperateAccountNoSearchBinding bind(@NonNull View rootView) {
        // Only the break path leaves the block without returning, and that path sets this first,
        // which makes the later concat legal.
        String missingId;
        missingId: {
            TextView tvTipContent = ViewBindings.findChildViewById(rootView, R.id.tv_tipContent);
            if (tvTipContent == null) {
                missingId = rootView.getResources().getResourceName(R.id.tv_tipContent);
                break missingId;
            }
            // A root that is not a ConstraintLayout fails this cast with ClassCastException.
            return new ItemCooperateAccountNoSearchBinding((ConstraintLayout) rootView, tvTipContent);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
