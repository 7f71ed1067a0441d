/*
 * Wraps the view tree of the popup_share_view_other layout and holds seven required children as
 * final fields. These are a nested ConstraintLayout, a LinearLayout, two TextViews and three
 * AppCompatTextViews. The inflate overloads create the tree and pass its root to bind. bind looks
 * the children up by id in declaration order and returns an instance only when all are present, so
 * every field of an instance is non-null.
 */
package com.meldevel.assemblechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldevel.assemblechat.R;

public final class PopupShareViewOtherBinding implements ViewBinding {
    /**
     * bind casts this root to ConstraintLayout, and getRoot returns it with that type.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout cl1;

    /**
     * This field is declared as TextView, not ImageView, so bind requires a TextView-compatible
     * view at this id. Callers get TextView methods on it.
     */
    @NonNull
    public final TextView ivBtnShareViewOtherDismiss;

    @NonNull
    public final LinearLayout ll1;

    @NonNull
    public final TextView tvTitle;

    /**
     * The three AppCompatTextView fields are narrower than TextView. A plain TextView at one of
     * these ids would fail the cast when the lookup is assigned.
     */
    @NonNull
    public final AppCompatTextView tvshareViewOtherbuyNum;

    @NonNull
    public final AppCompatTextView tvshareViewOthershareNum;

    @NonNull
    public final AppCompatTextView tvshareViewOthertotalCopy;

    /**
     * The constructor is private, so only bind can build an instance, and only with views it has
     * already found.
     */
    private PopupShareViewOtherBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout cl1, @NonNull TextView ivBtnShareViewOtherDismiss,
            @NonNull LinearLayout ll1, @NonNull TextView tvTitle,
            @NonNull AppCompatTextView tvshareViewOtherbuyNum,
            @NonNull AppCompatTextView tvshareViewOthershareNum,
            @NonNull AppCompatTextView tvshareViewOthertotalCopy) {
        this.rootView = rootView;
        this.cl1 = cl1;
        this.ivBtnShareViewOtherDismiss = ivBtnShareViewOtherDismiss;
        this.ll1 = ll1;
        this.tvTitle = tvTitle;
        this.tvshareViewOtherbuyNum = tvshareViewOtherbuyNum;
        this.tvshareViewOthershareNum = tvshareViewOthershareNum;
        this.tvshareViewOthertotalCopy = tvshareViewOthertotalCopy;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With a null parent, the root's layout_ attributes are dropped, and the returned tree is not
     * attached anywhere.
     */
    @NonNull
    public static PopupShareViewOtherBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupShareViewOtherBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies LayoutParams only. attachToRoot stays false, and the attach happens
        // below only when asked for, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.popup_share_view_other, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupShareViewOtherBinding bind(@NonNull View rootView) {
        // This keeps the id of the current lookup, so the error path can name the view that was
        // missing.
        int id;
        // A null result at any step breaks to the throw below this block. Success at all seven
        // steps returns from inside it.
        missingId: {
            id = R.id.cl_1;
            ConstraintLayout cl1 = ViewBindings.findChildViewById(rootView, id);
            if (cl1 == null) {
                break missingId;
            }

            id = R.id.iv_btn_share_view_other_dismiss;
            // The declared type is TextView, so assigning the lookup result checks that type. An
            // ImageView at this id would throw ClassCastException.
            TextView ivBtnShareViewOtherDismiss = ViewBindings.findChildViewById(rootView, id);
            if (ivBtnShareViewOtherDismiss == null) {
                break missingId;
            }

            id = R.id.ll_1;
            LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
            if (ll1 == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tvshare_view_otherbuyNum;
            // This lookup is assigned to AppCompatTextView, which is the strictest type check
            // among these lookups.
            AppCompatTextView tvshareViewOtherbuyNum = ViewBindings.findChildViewById(rootView, id);
            if (tvshareViewOtherbuyNum == null) {
                break missingId;
            }

            id = R.id.tvshare_view_othershareNum;
            AppCompatTextView tvshareViewOthershareNum = ViewBindings.findChildViewById(rootView, id);
            if (tvshareViewOthershareNum == null) {
                break missingId;
            }

            id = R.id.tvshare_view_othertotalCopy;
            AppCompatTextView tvshareViewOthertotalCopy = ViewBindings.findChildViewById(rootView, id);
            if (tvshareViewOthertotalCopy == null) {
                break missingId;
            }

            // This is reached only when all seven lookups return non-null. The root cast is the
            // final type check.
            return new PopupShareViewOtherBinding((ConstraintLayout) rootView, cl1,
                    ivBtnShareViewOtherDismiss, ll1, tvTitle, tvshareViewOtherbuyNum,
                    tvshareViewOthershareNum, tvshareViewOthertotalCopy);
        }
        // getResourceName gives the package:type/entry name, so a missing cl_1 produces a message
        // ending in id/cl_1.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
