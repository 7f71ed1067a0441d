/*
 * Binds the item_recvclerandslidebar_letter layout, a LinearLayout root holding one text view,
 * tvItemLetter. inflate creates the tree and bind confirms tv_item_letter exists, so callers
 * either get a holder with a non-null text view or a NullPointerException naming that id.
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

public final class ItemRecvclerandslidebarLetterBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvItemLetter;

    /**
     * Private; the only way to obtain an instance is bind or one of the inflate overloads that
     * call it.
     */
    private ItemRecvclerandslidebarLetterBinding(@NonNull LinearLayout rootView,
                                                 @NonNull TextView tvItemLetter) {
        this.rootView = rootView;
        this.tvItemLetter = tvItemLetter;
    }

    /**
     * Returns the same root object on each call; nothing here detaches or replaces it.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRecvclerandslidebarLetterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRecvclerandslidebarLetterBinding inflate(@NonNull LayoutInflater inflater,
                                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is never passed to the inflater, so the returned root is always the
        // inflated item itself.
        View root = inflater.inflate(R.layout.item_recvclerandslidebar_letter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRecvclerandslidebarLetterBinding bind(@NonNull View rootView) {
        // A missing child view breaks out of the block with its id for the error below.
        int id;
        missingId:
        {
            // This single lookup decides the outcome: if it fails, id already holds
            // R.id.tv_item_letter for the message.
            id = R.id.tv_item_letter;
            TextView tvItemLetter = ViewBindings.findChildViewById(rootView, id);
            if (tvItemLetter == null) {
                break missingId;
            }

            return new ItemRecvclerandslidebarLetterBinding((LinearLayout) rootView, tvItemLetter);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
