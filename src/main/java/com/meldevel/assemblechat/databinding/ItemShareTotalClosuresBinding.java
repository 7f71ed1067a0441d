/*
 * Binds the total-closures item layout: a LinearLayout root holding two LinearLayout rows and two
 * text views for sealed quantity and unlock date. inflate builds the tree and passes it to bind,
 * which finds all four children by id or throws, naming the first one missing. Fields of a
 * returned binding are therefore never null.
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

public final class ItemShareTotalClosuresBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llItemMyBottom;

    @NonNull
    public final LinearLayout llItemMyTop;

    @NonNull
    public final TextView tvItemMySealedquantity;

    @NonNull
    public final TextView tvItemMyUnlockdate;

    /**
     * Private; only bind creates instances, after checking every child.
     */
    private ItemShareTotalClosuresBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout llItemMyBottom, @NonNull LinearLayout llItemMyTop,
            @NonNull TextView tvItemMySealedquantity, @NonNull TextView tvItemMyUnlockdate) {
        this.rootView = rootView;
        this.llItemMyBottom = llItemMyBottom;
        this.llItemMyTop = llItemMyTop;
        this.tvItemMySealedquantity = tvItemMySealedquantity;
        this.tvItemMyUnlockdate = tvItemMyUnlockdate;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemShareTotalClosuresBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching; the returned root is detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemShareTotalClosuresBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent gives layout params without adding the view. The explicit
        // addView below runs only when attachToParent is true, and then parent must be non-null.
        View root = inflater.inflate(R.layout.item_share_total_closures, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemShareTotalClosuresBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Checks run bottom row, top row, quantity, date. If both rows are missing, only
        // ll_item_my_bottom appears in the message.
        missingId: {
            id = R.id.ll_item_my_bottom;
            LinearLayout llItemMyBottom = ViewBindings.findChildViewById(rootView, id);
            if (llItemMyBottom == null) {
                break missingId;
            }

            id = R.id.ll_item_my_top;
            LinearLayout llItemMyTop = ViewBindings.findChildViewById(rootView, id);
            if (llItemMyTop == null) {
                break missingId;
            }

            id = R.id.tv_item_my_sealedquantity;
            TextView tvItemMySealedquantity = ViewBindings.findChildViewById(rootView, id);
            if (tvItemMySealedquantity == null) {
                break missingId;
            }

            id = R.id.tv_item_my_unlockdate;
            TextView tvItemMyUnlockdate = ViewBindings.findChildViewById(rootView, id);
            if (tvItemMyUnlockdate == null) {
                break missingId;
            }

            // All four children were found; the root must still be a LinearLayout or this cast
            // throws ClassCastException.
            return new ItemShareTotalClosuresBinding((LinearLayout) rootView, llItemMyBottom,
                    llItemMyTop, tvItemMySealedquantity, tvItemMyUnlockdate);
        }
        // Resolves the failed id to its resource name so the exception names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
