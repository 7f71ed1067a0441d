/*
 * Binds the item_project_recharge_list layout, a LinearLayout root with one text view for a
 * project name. inflate builds the tree and passes its root to bind, which does the single lookup
 * and either returns the holder or throws NullPointerException naming the missing id.
 */
package com.meldevel.assemblechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldevel.assemblechat.R;

public final class ItemProjectRechargeListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvProjectName;

    /**
     * Only bind calls this, after the text view was found.
     */
    private ItemProjectRechargeListBinding(@NonNull LinearLayout rootView,
                                           @NonNull TextView tvProjectName) {
        this.rootView = rootView;
        this.tvProjectName = tvProjectName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Same as passing a null parent and false, so the root is left detached and the caller must
     * add it to a container.
     */
    @NonNull
    public static ItemProjectRechargeListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemProjectRechargeListBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only informs the root's layout parameters here; attaching happens in the next
        // step.
        View root = inflater.inflate(R.layout.item_project_recharge_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemProjectRechargeListBinding bind(@NonNull View rootView) {
        // A missing child view breaks out of the block with its id for the error below.
        int id;
        // With one child the block has a single break, so tv_project_name is the only id that can
        // reach the error below.
        missingId:
        {
            id = R.id.tv_project_name;
            TextView tvProjectName = ViewBindings.findChildViewById(rootView, id);
            if (tvProjectName == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a LinearLayout.
            return new ItemProjectRechargeListBinding((LinearLayout) rootView, tvProjectName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
