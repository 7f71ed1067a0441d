/*
 * Binds the notice item layout, whose root is a RelativeLayout. clayoutItem is that root itself,
 * while the account, content, time and viewCollege views are found by id. inflate creates the tree
 * and passes it to bind, which throws, naming the first missing id, so every returned field is
 * non-null.
 */
package com.meldevel.assemblechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldevel.assemblechat.R;

public final class ItemShareNoticeBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Same object as rootView, taken from the root by a cast rather than found among the children.
     */
    @NonNull
    public final RelativeLayout clayoutItem;

    @NonNull
    public final TextView tvAccount;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final View viewCollege;

    /**
     * Private; bind calls it only after all four children were found.
     */
    private ItemShareNoticeBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout clayoutItem, @NonNull TextView tvAccount,
            @NonNull TextView tvContent, @NonNull TextView tvTime, @NonNull View viewCollege) {
        this.rootView = rootView;
        this.clayoutItem = clayoutItem;
        this.tvAccount = tvAccount;
        this.tvContent = tvContent;
        this.tvTime = tvTime;
        this.viewCollege = viewCollege;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemShareNoticeBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the returned root is detached and has no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemShareNoticeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates against parent for layout params only; addView below runs only when
        // attachToParent is true, and then parent must be non-null.
        View root = inflater.inflate(R.layout.item_share_notice, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemShareNoticeBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            // Throws ClassCastException if the root is not a RelativeLayout, before any lookup.
            RelativeLayout clayoutItem = (RelativeLayout) rootView;

            id = R.id.tv_account;
            TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
            if (tvAccount == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            // Last check: if only view_college is missing, the three earlier lookups succeed and
            // the message names view_college.
            id = R.id.view_college;
            View viewCollege = ViewBindings.findChildViewById(rootView, id);
            if (viewCollege == null) {
                break missingId;
            }

            // All four lookups succeeded; the root cast repeats the earlier one and cannot fail at
            // this point.
            return new ItemShareNoticeBinding((RelativeLayout) rootView, clayoutItem, tvAccount,
                    tvContent, tvTime, viewCollege);
        }
        // Maps the failed id to its resource name for the exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
