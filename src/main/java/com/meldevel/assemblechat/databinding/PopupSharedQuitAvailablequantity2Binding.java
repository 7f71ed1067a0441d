/*
 * Wraps the view tree of the popup_shared_quit_availablequantity2 layout, whose root is a
 * RelativeLayout, and holds nine required children as final fields. These are one ImageView and
 * eight TextViews. The inflate overloads build the tree and hand it to bind, and bind also accepts
 * a tree inflated elsewhere. bind checks each id in a fixed order. It returns an instance only if
 * all nine are found, and otherwise throws naming the first one that was not.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldevel.assemblechat.R;

public final class PopupSharedQuitAvailablequantity2Binding implements ViewBinding {
    /**
     * bind casts this root to RelativeLayout, so a different root type in the layout fails at that
     * cast. getRoot returns the same object.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivBtnPopupAvailablequantityClose;

    @NonNull
    public final TextView tv1;

    @NonNull
    public final TextView tv2;

    /**
     * The six tvPopupAvailablequantity text views are independent fields, each found by its own
     * id. bind does not relate them to each other.
     */
    @NonNull
    public final TextView tvPopupAvailablequantityActivity;

    @NonNull
    public final TextView tvPopupAvailablequantityActivitymode;

    @NonNull
    public final TextView tvPopupAvailablequantityBusiness;

    @NonNull
    public final TextView tvPopupAvailablequantityCommercialsystem;

    @NonNull
    public final TextView tvPopupAvailablequantityTalents;

    @NonNull
    public final TextView tvPopupAvailablequantityTalentway;

    /**
     * The constructor is private and only stores what bind found. It never looks anything up
     * itself.
     */
    private PopupSharedQuitAvailablequantity2Binding(@NonNull RelativeLayout rootView,
            @NonNull ImageView ivBtnPopupAvailablequantityClose, @NonNull TextView tv1,
            @NonNull TextView tv2, @NonNull TextView tvPopupAvailablequantityActivity,
            @NonNull TextView tvPopupAvailablequantityActivitymode,
            @NonNull TextView tvPopupAvailablequantityBusiness,
            @NonNull TextView tvPopupAvailablequantityCommercialsystem,
            @NonNull TextView tvPopupAvailablequantityTalents,
            @NonNull TextView tvPopupAvailablequantityTalentway) {
        this.rootView = rootView;
        this.ivBtnPopupAvailablequantityClose = ivBtnPopupAvailablequantityClose;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tvPopupAvailablequantityActivity = tvPopupAvailablequantityActivity;
        this.tvPopupAvailablequantityActivitymode = tvPopupAvailablequantityActivitymode;
        this.tvPopupAvailablequantityBusiness = tvPopupAvailablequantityBusiness;
        this.tvPopupAvailablequantityCommercialsystem = tvPopupAvailablequantityCommercialsystem;
        this.tvPopupAvailablequantityTalents = tvPopupAvailablequantityTalents;
        this.tvPopupAvailablequantityTalentway = tvPopupAvailablequantityTalentway;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root's layout_ attributes produce no LayoutParams and nothing is
     * attached, so the caller must place getRoot().
     */
    @NonNull
    public static PopupSharedQuitAvailablequantity2Binding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupSharedQuitAvailablequantity2Binding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is handed to the inflater only for LayoutParams, with attachToRoot false.
        // Attaching happens in the next lines, and only when attachToParent is true, which needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.popup_shared_quit_availablequantity2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The inflated tree is validated and wrapped by the same bind used for external trees.
        return bind(root);
    }

    @NonNull
    public static PopupSharedQuitAvailablequantity2Binding bind(@NonNull View rootView) {
        // This is set before each lookup so that, after a break, it identifies the missing view.
        int id;
        // All failures leave this labeled block to reach the throw below. The return inside the
        // block is reached only when every lookup succeeded.
        missingId: {
            id = R.id.iv_btn_popup_availablequantity_close;
            // ViewBindings.findChildViewById searches rootView's descendants. A null result here
            // stops the process before any later id is checked.
            ImageView ivBtnPopupAvailablequantityClose = ViewBindings.findChildViewById(rootView, id);
            if (ivBtnPopupAvailablequantityClose == null) {
                break missingId;
            }

            // tv_1 and tv_2 are ids shared with other layouts in the app. The search covers only
            // this tree, so it finds the copies in this layout.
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

            id = R.id.tv_popup_availablequantity_activity;
            TextView tvPopupAvailablequantityActivity = ViewBindings.findChildViewById(rootView, id);
            if (tvPopupAvailablequantityActivity == null) {
                break missingId;
            }

            id = R.id.tv_popup_availablequantity_activitymode;
            TextView tvPopupAvailablequantityActivitymode = ViewBindings.findChildViewById(rootView, id);
            if (tvPopupAvailablequantityActivitymode == null) {
                break missingId;
            }

            id = R.id.tv_popup_availablequantity_business;
            TextView tvPopupAvailablequantityBusiness = ViewBindings.findChildViewById(rootView, id);
            if (tvPopupAvailablequantityBusiness == null) {
                break missingId;
            }

            id = R.id.tv_popup_availablequantity_commercialsystem;
            TextView tvPopupAvailablequantityCommercialsystem = ViewBindings.findChildViewById(rootView, id);
            if (tvPopupAvailablequantityCommercialsystem == null) {
                break missingId;
            }

            id = R.id.tv_popup_availablequantity_talents;
            TextView tvPopupAvailablequantityTalents = ViewBindings.findChildViewById(rootView, id);
            if (tvPopupAvailablequantityTalents == null) {
                break missingId;
            }

            id = R.id.tv_popup_availablequantity_talentway;
            TextView tvPopupAvailablequantityTalentway = ViewBindings.findChildViewById(rootView, id);
            if (tvPopupAvailablequantityTalentway == null) {
                break missingId;
            }

            // This runs only after all nine lookups succeed. The argument order must match the
            // constructor, or fields would receive the wrong views.
            return new PopupSharedQuitAvailablequantity2Binding((RelativeLayout) rootView,
                    ivBtnPopupAvailablequantityClose, tv1, tv2, tvPopupAvailablequantityActivity,
                    tvPopupAvailablequantityActivitymode, tvPopupAvailablequantityBusiness,
                    tvPopupAvailablequantityCommercialsystem, tvPopupAvailablequantityTalents,
                    tvPopupAvailablequantityTalentway);
        }
        // getResourceName converts the saved id. For example, a missing close image gives a
        // message ending in id/iv_btn_popup_availablequantity_close.
        String missingId = rootView.getResources().getResourceName(id);
        // Only the first missing view is reported, because the block stops at the first null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
