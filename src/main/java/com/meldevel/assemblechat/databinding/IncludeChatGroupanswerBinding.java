/*
 * Wraps the include_chat_groupanswer layout, a ConstraintLayout holding add and lessen image
 * views, a RelativeLayout, a RecyclerView and two text views. Inflation builds the tree and hands
 * the root to bind. bind must find all six children by id before the private constructor stores
 * them. The root has no public field of its own and is reached only through getRoot.
 */
package com.meldevel.assemblechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldevel.assemblechat.R;

public final class IncludeChatGroupanswerBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivBtnGroupanswerAdd;

    @NonNull
    public final ImageView ivBtnGroupanswerLessen;

    @NonNull
    public final RelativeLayout rl1;

    @NonNull
    public final RecyclerView rvGroupanswer;

    @NonNull
    public final TextView tvGroupanswerState;

    @NonNull
    public final TextView tvGroupanswerType;

    /**
     * Called only from bind after every lookup has returned non-null.
     */
    private IncludeChatGroupanswerBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivBtnGroupanswerAdd, @NonNull ImageView ivBtnGroupanswerLessen,
            @NonNull RelativeLayout rl1, @NonNull RecyclerView rvGroupanswer,
            @NonNull TextView tvGroupanswerState, @NonNull TextView tvGroupanswerType) {
        this.rootView = rootView;
        this.ivBtnGroupanswerAdd = ivBtnGroupanswerAdd;
        this.ivBtnGroupanswerLessen = ivBtnGroupanswerLessen;
        this.rl1 = rl1;
        this.rvGroupanswer = rvGroupanswer;
        this.tvGroupanswerState = tvGroupanswerState;
        this.tvGroupanswerType = tvGroupanswerType;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludeChatGroupanswerBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent the root gets no container layout parameters and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludeChatGroupanswerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent informs layout parameters only; attaching is a separate step below, so bind
        // always receives the root itself.
        View root = inflater.inflate(R.layout.include_chat_groupanswer, parent, false);
        if (attachToParent) {
            // Throws NullPointerException if attachToParent is true and parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludeChatGroupanswerBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is set before each search, so breaking out leaves it on the first missing child. For
        // example, if rl_1 is absent, the add and lessen views were found, but rv_groupanswer and
        // both text views are never searched.
        missingId: {
            id = R.id.iv_btn_groupanswer_add;
            ImageView ivBtnGroupanswerAdd = ViewBindings.findChildViewById(rootView, id);
            if (ivBtnGroupanswerAdd == null) {
                break missingId;
            }
            id = R.id.iv_btn_groupanswer_lessen;
            ImageView ivBtnGroupanswerLessen = ViewBindings.findChildViewById(rootView, id);
            if (ivBtnGroupanswerLessen == null) {
                break missingId;
            }
            id = R.id.rl_1;
            RelativeLayout rl1 = ViewBindings.findChildViewById(rootView, id);
            if (rl1 == null) {
                break missingId;
            }
            id = R.id.rv_groupanswer;
            RecyclerView rvGroupanswer = ViewBindings.findChildViewById(rootView, id);
            if (rvGroupanswer == null) {
                break missingId;
            }
            id = R.id.tv_groupanswer_state;
            TextView tvGroupanswerState = ViewBindings.findChildViewById(rootView, id);
            if (tvGroupanswerState == null) {
                break missingId;
            }
            id = R.id.tv_groupanswer_type;
            TextView tvGroupanswerType = ViewBindings.findChildViewById(rootView, id);
            if (tvGroupanswerType == null) {
                break missingId;
            }

            // The root is cast only here, after all lookups. A root that is not a ConstraintLayout
            // therefore throws ClassCastException after the searches rather than before.
            return new IncludeChatGroupanswerBinding((ConstraintLayout) rootView,
                    ivBtnGroupanswerAdd, ivBtnGroupanswerLessen, rl1, rvGroupanswer,
                    tvGroupanswerState, tvGroupanswerType);
        }
        // Resolves the recorded numeric id to its resource name for the error text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
