/*
 * Wraps the view tree of the popup_share_view_more layout, whose root is a LinearLayout, and holds
 * eight required children as final fields. These include a RecyclerView, an ImageView, a nested
 * LinearLayout and five text views. Both inflate overloads pass the freshly built tree to bind,
 * which looks each child up by id. bind returns a populated instance only if every lookup
 * succeeds, and otherwise throws with the name of the first missing id.
 */
package com.meldevel.assemblechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldevel.assemblechat.R;

public final class PopupShareViewMoreBinding implements ViewBinding {
    /**
     * bind casts this root to LinearLayout, so it must be the top element of the wrapped tree.
     * getRoot returns it with that narrower type.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivBtnShareViewMoreDismiss;

    @NonNull
    public final LinearLayout ll1;

    /**
     * Only the reference to the list view is held here; any adapter or data the list shows is
     * supplied by the code that uses this binding.
     */
    @NonNull
    public final RecyclerView rvBtnShareViewMore;

    /**
     * Both tvBtnClose and ivBtnShareViewMoreDismiss are separate required views. Each must exist
     * in the layout, or bind fails.
     */
    @NonNull
    public final TextView tvBtnClose;

    @NonNull
    public final TextView tvShareViewMoreExitSharesHeld;

    @NonNull
    public final TextView tvShareViewMoreSharesHeld;

    @NonNull
    public final TextView tvTopTip;

    @NonNull
    public final TextView tvTypeNameTip;

    /**
     * The constructor is private and only assigns fields. It is called only from bind, after every
     * argument has passed its null check.
     */
    private PopupShareViewMoreBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivBtnShareViewMoreDismiss, @NonNull LinearLayout ll1,
            @NonNull RecyclerView rvBtnShareViewMore, @NonNull TextView tvBtnClose,
            @NonNull TextView tvShareViewMoreExitSharesHeld,
            @NonNull TextView tvShareViewMoreSharesHeld, @NonNull TextView tvTopTip,
            @NonNull TextView tvTypeNameTip) {
        this.rootView = rootView;
        this.ivBtnShareViewMoreDismiss = ivBtnShareViewMoreDismiss;
        this.ll1 = ll1;
        this.rvBtnShareViewMore = rvBtnShareViewMore;
        this.tvBtnClose = tvBtnClose;
        this.tvShareViewMoreExitSharesHeld = tvShareViewMoreExitSharesHeld;
        this.tvShareViewMoreSharesHeld = tvShareViewMoreSharesHeld;
        this.tvTopTip = tvTopTip;
        this.tvTypeNameTip = tvTypeNameTip;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Nothing is attached, and the root gets no LayoutParams from a container, because the parent
     * is null.
     */
    @NonNull
    public static PopupShareViewMoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupShareViewMoreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater uses the parent only to create LayoutParams. Adding the view happens
        // separately below, so a true attachToParent with a null parent fails at addView.
        View root = inflater.inflate(R.layout.popup_share_view_more, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupShareViewMoreBinding bind(@NonNull View rootView) {
        // This is assigned before each lookup, so after a break it holds the id that was not
        // found.
        int id;
        // The labeled block lets every failed lookup jump straight to the error path. The return
        // inside the block is reached only on full success.
        missingId: {
            id = R.id.iv_btn_share_view_more_dismiss;
            // ViewBindings.findChildViewById searches below rootView. The result is assigned to
            // the declared widget type, so a view of an incompatible class at this id throws
            // ClassCastException.
            ImageView ivBtnShareViewMoreDismiss = ViewBindings.findChildViewById(rootView, id);
            if (ivBtnShareViewMoreDismiss == null) {
                break missingId;
            }

            id = R.id.ll_1;
            LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
            if (ll1 == null) {
                break missingId;
            }

            id = R.id.rv_btn_share_view_more;
            RecyclerView rvBtnShareViewMore = ViewBindings.findChildViewById(rootView, id);
            if (rvBtnShareViewMore == null) {
                break missingId;
            }

            id = R.id.tv_btn_close;
            TextView tvBtnClose = ViewBindings.findChildViewById(rootView, id);
            if (tvBtnClose == null) {
                break missingId;
            }

            id = R.id.tv_share_view_more_exitSharesHeld;
            TextView tvShareViewMoreExitSharesHeld = ViewBindings.findChildViewById(rootView, id);
            if (tvShareViewMoreExitSharesHeld == null) {
                break missingId;
            }

            id = R.id.tv_share_view_more_sharesHeld;
            TextView tvShareViewMoreSharesHeld = ViewBindings.findChildViewById(rootView, id);
            if (tvShareViewMoreSharesHeld == null) {
                break missingId;
            }

            id = R.id.tv_top_tip;
            TextView tvTopTip = ViewBindings.findChildViewById(rootView, id);
            if (tvTopTip == null) {
                break missingId;
            }

            id = R.id.tv_type_name_tip;
            TextView tvTypeNameTip = ViewBindings.findChildViewById(rootView, id);
            if (tvTypeNameTip == null) {
                break missingId;
            }

            // This runs only after all eight views are found. The cast to LinearLayout is the last
            // check before construction.
            return new PopupShareViewMoreBinding((LinearLayout) rootView, ivBtnShareViewMoreDismiss,
                    ll1, rvBtnShareViewMore, tvBtnClose, tvShareViewMoreExitSharesHeld,
                    tvShareViewMoreSharesHeld, tvTopTip, tvTypeNameTip);
        }
        // The numeric id is turned into its resource name, such as a name ending in id/tv_top_tip
        // when that view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
