/*
 * Wraps the view tree of the popup_share_return layout and exposes its seven looked-up children as
 * final fields. Both inflate overloads build the tree and pass its root to bind, and bind can also
 * wrap a tree that was inflated elsewhere. bind either returns an instance with every field filled
 * or throws, so any field of an existing instance is non-null. An instance keeps no other state
 * and only holds references into the view tree.
 */
package com.meldevel.assemblechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldevel.assemblechat.R;

public final class PopupShareReturnBinding implements ViewBinding {
    /**
     * Only getRoot exposes this root. bind casts the given view to ConstraintLayout, so a root of
     * any other type fails before an instance exists.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final EditText etShareRecurnCode;

    @NonNull
    public final ImageView ivBtnShareReturnDismiss;

    @NonNull
    public final TextView tv1;

    @NonNull
    public final TextView tv2;

    @NonNull
    public final TextView tvBtnShareRecurnDefiniteReturn;

    @NonNull
    public final TextView tvBtnShareRecurnGetcode;

    @NonNull
    public final TextView tvShareReturnPhone;

    /**
     * The constructor is private, so instances come only from bind, after each argument has been
     * found.
     */
    private PopupShareReturnBinding(@NonNull ConstraintLayout rootView,
            @NonNull EditText etShareRecurnCode, @NonNull ImageView ivBtnShareReturnDismiss,
            @NonNull TextView tv1, @NonNull TextView tv2,
            @NonNull TextView tvBtnShareRecurnDefiniteReturn,
            @NonNull TextView tvBtnShareRecurnGetcode, @NonNull TextView tvShareReturnPhone) {
        this.rootView = rootView;
        this.etShareRecurnCode = etShareRecurnCode;
        this.ivBtnShareReturnDismiss = ivBtnShareReturnDismiss;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tvBtnShareRecurnDefiniteReturn = tvBtnShareRecurnDefiniteReturn;
        this.tvBtnShareRecurnGetcode = tvBtnShareRecurnGetcode;
        this.tvShareReturnPhone = tvShareReturnPhone;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * The parent is null, so the layout root's layout_ attributes produce no LayoutParams and the
     * view is not attached; the caller adds getRoot() itself.
     */
    @NonNull
    public static PopupShareReturnBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupShareReturnBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build LayoutParams for it, with
        // attachToRoot false. Attaching is left to the step below, so attachToParent true needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.popup_share_return, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The fresh tree goes through the same checks as an externally inflated one.
        return bind(root);
    }

    @NonNull
    public static PopupShareReturnBinding bind(@NonNull View rootView) {
        // This is set before each lookup, so after a break it still holds the id of the first view
        // that was not found.
        int id;
        // Any failed lookup breaks out of this labeled block to the throw below. Full success
        // returns from inside the block, so the throw is reached only on failure.
        missingId: {
            id = R.id.et_share_recurn_code;
            // ViewBindings.findChildViewById searches below rootView for this id and returns null
            // if the layout has no such view.
            EditText etShareRecurnCode = ViewBindings.findChildViewById(rootView, id);
            if (etShareRecurnCode == null) {
                break missingId;
            }

            id = R.id.iv_btn_share_return_dismiss;
            ImageView ivBtnShareReturnDismiss = ViewBindings.findChildViewById(rootView, id);
            if (ivBtnShareReturnDismiss == null) {
                break missingId;
            }

            id = R.id.tv_1;
            TextView tv1 = ViewBindings.findChildViewById(rootView, id);
            if (tv1 == null) {
                break missingId;
            }

            id = R.id.tv_2;
            TextView tv2 = ViewBindings.findChildViewById(rootView, id);
            if (tv2 == null) {
                break missingId;
            }

            id = R.id.tv_btn_share_recurn_definiteReturn;
            TextView tvBtnShareRecurnDefiniteReturn = ViewBindings.findChildViewById(rootView, id);
            if (tvBtnShareRecurnDefiniteReturn == null) {
                break missingId;
            }

            id = R.id.tv_btn_share_recurn_getcode;
            TextView tvBtnShareRecurnGetcode = ViewBindings.findChildViewById(rootView, id);
            if (tvBtnShareRecurnGetcode == null) {
                break missingId;
            }

            id = R.id.tv_share_return_phone;
            TextView tvShareReturnPhone = ViewBindings.findChildViewById(rootView, id);
            if (tvShareReturnPhone == null) {
                break missingId;
            }

            // This is reached only after all seven lookups succeed.
            return new PopupShareReturnBinding((ConstraintLayout) rootView, etShareRecurnCode,
                    ivBtnShareReturnDismiss, tv1, tv2, tvBtnShareRecurnDefiniteReturn,
                    tvBtnShareRecurnGetcode, tvShareReturnPhone);
        }
        // getResourceName turns the numeric id into its package:type/entry form. For example, if
        // tv_2 is absent, id still equals R.id.tv_2 and the message ends in id/tv_2.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
