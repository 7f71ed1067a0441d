package com.meldevel.assemblechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldevel.assemblechat.R;

/**
 * A view binding class. Use {@link IncludeItemImCirclePlaintextBinding#inflate(LayoutInflater,ViewGroup,boolean)}
 * or {@link IncludeItemImCirclePlaintextBinding#bind(View)}.
 */
public final class IncludeItemImCirclePlaintextBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clayoutIncludeCirclePlaintext;

    @NonNull
    public final TextView tvPlaintextContent;

    private IncludeItemImCirclePlaintextBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clayoutIncludeCirclePlaintext,
            @NonNull TextView tvPlaintextContent) {
        this.rootView = rootView;
        this.clayoutIncludeCirclePlaintext = clayoutIncludeCirclePlaintext;
        this.tvPlaintextContent = tvPlaintextContent;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates {@link IncludeItemImCirclePlaintextBinding} by calling {@link #inflate(LayoutInflater, ViewGroup, boolean)} without a parent.
     * @param inflater The inflater ( can't be null).
     * @return A new instance.
     */
    @NonNull
    public static IncludeItemImCirclePlaintextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflate {@link IncludeItemImCirclePlaintextBinding} If attachToParent is true,
     * the inflated view is attached to the parent view.
     *
     * @param inflater The inflater ( can't be null).
     * @param parent The parent view, or null.
     * @param attachToParent attachToParent.
     * @return A new instance.
     */
    @NonNull
    public static IncludeItemImCirclePlaintextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for the root's layout params here; the root joins the parent
        // only through the addView call below.
        View root = inflater.inflate(R.layout.include_item_im_circle_plaintext, parent, false);
        // A true attachToParent requires a non-null parent, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds IncludeItemImCirclePlaintextBinding using an existing {@link View} that matches binding
     * layout.
     *
     * @param viewRoot The view that matches the binding class.
     * @return A new instance.
     */
    @NonNull
    public static IncludeItemImCirclePlaintextBinding bind(@NonNull View viewRoot) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // A missing tv_plaintext_content breaks to the throw below, so the return inside is
        // reached only with the text view found.
        missingId: {
            // Same object as the root; a root that is not a ConstraintLayout throws a
            // ClassCastException here.
            ConstraintLayout clayoutIncludeCirclePlaintext = (ConstraintLayout) viewRoot;

            id = R.id.tv_plaintext_content;
            TextView tvPlaintextContent = ViewBindings.findChildViewById(viewRoot, id);
            if (tvPlaintextContent == null) {
                break missingId;
            }

            return new IncludeItemImCirclePlaintextBinding((ConstraintLayout) viewRoot,
                    clayoutIncludeCirclePlaintext, tvPlaintextContent);
        }
        // Names the ID in package:type/entry form, so the message ends in
        // "id/tv_plaintext_content".
        String missingId = viewRoot.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
