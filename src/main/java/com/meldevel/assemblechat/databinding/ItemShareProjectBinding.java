/*
 * Binds the project item layout: a ConstraintLayout root with a LinearLayout money container and
 * four text views for money, content, name and status. inflate builds the tree and passes it to
 * bind. bind looks up the five children in a fixed order and throws, naming the first one missing,
 * so returned fields are never null.
 */
package com.meldevel.assemblechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldevel.assemblechat.R;

public final class ItemShareProjectBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A child container found by id, unlike the root-aliased fields in similar bindings.
     */
    @NonNull
    public final LinearLayout llMoney;

    @NonNull
    public final TextView tvMoney;

    @NonNull
    public final TextView tvProjectContent;

    @NonNull
    public final TextView tvProjectName;

    @NonNull
    public final TextView tvProjectStatus;

    /**
     * Private; bind supplies only views it has already found.
     */
    private ItemShareProjectBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout llMoney, @NonNull TextView tvMoney,
            @NonNull TextView tvProjectContent, @NonNull TextView tvProjectName,
            @NonNull TextView tvProjectStatus) {
        this.rootView = rootView;
        this.llMoney = llMoney;
        this.tvMoney = tvMoney;
        this.tvProjectContent = tvProjectContent;
        this.tvProjectName = tvProjectName;
        this.tvProjectStatus = tvProjectStatus;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemShareProjectBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root is detached and has no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemShareProjectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used only for layout params; addView below needs a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.item_share_project, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemShareProjectBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Order of checks: ll_money, tv_money, content, name, status. Only the first missing one
        // is reported.
        missingId: {
            id = R.id.ll_money;
            // The generic lookup result is assigned as a LinearLayout, so a view with this id of
            // another type raises ClassCastException instead of the missing-view message.
            LinearLayout llMoney = ViewBindings.findChildViewById(rootView, id);
            if (llMoney == null) {
                break missingId;
            }

            id = R.id.tv_money;
            TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
            if (tvMoney == null) {
                break missingId;
            }

            id = R.id.tv_project_content;
            TextView tvProjectContent = ViewBindings.findChildViewById(rootView, id);
            if (tvProjectContent == null) {
                break missingId;
            }

            id = R.id.tv_project_name;
            TextView tvProjectName = ViewBindings.findChildViewById(rootView, id);
            if (tvProjectName == null) {
                break missingId;
            }

            id = R.id.tv_project_status;
            TextView tvProjectStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvProjectStatus == null) {
                break missingId;
            }

            // The root cast happens only after all five lookups succeed.
            return new ItemShareProjectBinding((ConstraintLayout) rootView, llMoney, tvMoney,
                    tvProjectContent, tvProjectName, tvProjectStatus);
        }
        // Converts the id left by the failed lookup into its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
