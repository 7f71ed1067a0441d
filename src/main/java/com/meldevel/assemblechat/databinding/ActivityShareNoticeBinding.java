/*
 * Holds typed references to the share-notice screen's views: a root LinearLayout, a
 * SmartRefreshLayout, a RecyclerView and an ACTitleBar. Both inflate overloads inflate
 * R.layout.activity_share_notice and pass the result to bind, which finds each child by ID and
 * builds the instance through the private constructor. The fields are final, so a binding keeps
 * the views found when bind ran.
 */
package com.meldevel.assemblechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.view.ACTitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityShareNoticeBinding implements ViewBinding {
    /**
     * This is the same object as layoutRoot, kept separately so that getRoot can return it for the
     * ViewBinding contract.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout layoutRoot;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView rvShareNotice;

    @NonNull
    public final ACTitleBar tbTop;

    private ActivityShareNoticeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutRoot, @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvShareNotice, @NonNull ACTitleBar tbTop) {
        this.rootView = rootView;
        this.layoutRoot = layoutRoot;
        this.refreshLayout = refreshLayout;
        this.rvShareNotice = rvShareNotice;
        this.tbTop = tbTop;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityShareNoticeBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the root's layout_ attributes have no container to resolve
        // against and the view stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityShareNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when attaching, so the inflated root is returned rather than
        // the parent and can go to bind; a non-null parent still supplies layout params.
        View root = inflater.inflate(R.layout.activity_share_notice, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityShareNoticeBinding bind(@NonNull View rootView) {
        // Looks up each required child view; the first one missing is reported by its ID.
        LinearLayout layoutRoot = (LinearLayout) rootView;

        // Holds the ID of the lookup in progress, so after a break it names the view that was not
        // found.
        int id;
        missingId:
        {
            id = R.id.refresh_layout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.rv_share_notice;
            RecyclerView rvShareNotice = ViewBindings.findChildViewById(rootView, id);
            if (rvShareNotice == null) {
                break missingId;
            }

            id = R.id.tb_top;
            ACTitleBar tbTop = ViewBindings.findChildViewById(rootView, id);
            if (tbTop == null) {
                break missingId;
            }

            return new ActivityShareNoticeBinding((LinearLayout) rootView, layoutRoot, refreshLayout, rvShareNotice, tbTop);
        }
        // Example: if refresh_layout is found but rv_share_notice is not, id is
        // R.id.rv_share_notice here, and the message ends with its resource name in
        // package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
