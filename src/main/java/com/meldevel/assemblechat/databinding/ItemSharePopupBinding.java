/*
 * Binds the share popup item layout, whose root is a LinearLayout that is also exposed as
 * llBtnSharePopup. bind finds the image and text views by id and throws, naming the first one
 * missing. Both inflate overloads end in bind.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldevel.assemblechat.R;

public final class ItemSharePopupBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivSharePopup;

    /**
     * Same object as rootView; bind casts the root instead of searching for it.
     */
    @NonNull
    public final LinearLayout llBtnSharePopup;

    @NonNull
    public final TextView tvSharePopup;

    private ItemSharePopupBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSharePopup,
            @NonNull LinearLayout llBtnSharePopup, @NonNull TextView tvSharePopup) {
        this.rootView = rootView;
        this.ivSharePopup = ivSharePopup;
        this.llBtnSharePopup = llBtnSharePopup;
        this.tvSharePopup = tvSharePopup;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSharePopupBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, leaving the root detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSharePopupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params only; attaching happens below when attachToParent is true,
        // which requires a non-null parent.
        View root = inflater.inflate(R.layout.item_share_popup, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSharePopupBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            id = R.id.iv_share_popup;
            ImageView ivSharePopup = ViewBindings.findChildViewById(rootView, id);
            if (ivSharePopup == null) {
                break missingId;
            }

            // The cast comes after the image lookup. A wrong-type root without iv_share_popup
            // throws the missing-view exception, while one that has it throws ClassCastException
            // here.
            LinearLayout llBtnSharePopup = (LinearLayout) rootView;

            id = R.id.tv_share_popup;
            TextView tvSharePopup = ViewBindings.findChildViewById(rootView, id);
            if (tvSharePopup == null) {
                break missingId;
            }

            // Reached once both the image and text views are found.
            return new ItemSharePopupBinding((LinearLayout) rootView, ivSharePopup, llBtnSharePopup,
                    tvSharePopup);
        }
        // Names the id that failed, for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
