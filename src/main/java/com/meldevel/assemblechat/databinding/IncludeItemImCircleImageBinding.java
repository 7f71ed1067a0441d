/*
 * Wraps one inflated include_item_im_circle_image layout in an object that holds typed references
 * to its root ConstraintLayout and ten child views found by id. Callers can go through inflate,
 * which always ends in bind, or pass an already inflated view straight to bind. bind looks up each
 * child under the root in a fixed order and throws NullPointerException naming the first id it
 * cannot find. A returned instance therefore has every field set. All references are final and set
 * once in the private constructor, so a binding stays tied to the view tree it was built from.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldevel.assemblechat.R;

/**
 * A view binding class. Use {@link IncludeItemImCircleImageBinding#inflate(LayoutInflater,ViewGroup,boolean)}
 * or {@link IncludeItemImCircleImageBinding#bind(View)}.
 */
public final class IncludeItemImCircleImageBinding implements ViewBinding {
    /**
     * Returned by getRoot; it holds the same object as clayoutIncludeCircleImage, because bind
     * passes the cast root for both.
     */
    private final ConstraintLayout rootView;

    /**
     * Not a child lookup: this is the root view itself, so changing it also changes what getRoot
     * returns.
     */
    public final ConstraintLayout clayoutIncludeCircleImage;
    public final ImageView ivItemImgtextLeftlower;
    public final ImageView ivItemImgtextLefttop;
    public final ImageView ivItemImgtextOne;
    public final ImageView ivItemImgtextRightlower;
    public final ImageView ivItemImgtextRighttop;
    /**
     * The three LinearLayout fields are typed only by assignment in bind, so a view of another
     * class under the same id fails with ClassCastException there.
     */
    public final LinearLayout layoutImageTotal;
    public final LinearLayout layoutItemImgtextLeft;
    public final LinearLayout layoutItemImgtextRight;
    public final TextView tvImageContent;
    public final TextView tvImageCount;

    /**
     * Only bind calls this, and only after every lookup returned non-null, so no argument is ever
     * null.
     */
    private IncludeItemImCircleImageBinding(ConstraintLayout rootView,
            ConstraintLayout clayoutIncludeCircleImage,
            ImageView ivItemImgtextLeftlower,
            ImageView ivItemImgtextLefttop,
            ImageView ivItemImgtextOne,
            ImageView ivItemImgtextRightlower,
            ImageView ivItemImgtextRighttop,
            LinearLayout layoutImageTotal,
            LinearLayout layoutItemImgtextLeft,
            LinearLayout layoutItemImgtextRight,
            TextView tvImageContent,
            TextView tvImageCount) {
        this.rootView = rootView;
        this.clayoutIncludeCircleImage = clayoutIncludeCircleImage;
        this.ivItemImgtextLeftlower = ivItemImgtextLeftlower;
        this.ivItemImgtextLefttop = ivItemImgtextLefttop;
        this.ivItemImgtextOne = ivItemImgtextOne;
        this.ivItemImgtextRightlower = ivItemImgtextRightlower;
        this.ivItemImgtextRighttop = ivItemImgtextRighttop;
        this.layoutImageTotal = layoutImageTotal;
        this.layoutItemImgtextLeft = layoutItemImgtextLeft;
        this.layoutItemImgtextRight = layoutItemImgtextRight;
        this.tvImageContent = tvImageContent;
        this.tvImageCount = tvImageCount;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates {@link IncludeItemImCircleImageBinding} by calling {@link #inflate(LayoutInflater, ViewGroup, boolean)} without a parent.
     * @param inflater The inflater ( can't be null).
     * @return A new instance.
     */
    @NonNull
    public static IncludeItemImCircleImageBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root gets no LayoutParams from a parent, and the caller must
        // attach it with addView later.
        return inflate(inflater, null, false);
    }

    /**
     * Inflate {@link IncludeItemImCircleImageBinding} If attachToParent is true,
     * the inflated view is attached to the parent view.
     *
     * @param inflater The inflater ( can't be null).
     * @param parent The parent view, or null.
     * @param attachToParent attachToParent.
     * @return A new instance.
     */
    @NonNull
    public static IncludeItemImCircleImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToParent false and attaches by hand below, because
        // LayoutInflater returns the parent instead of the new view when it attaches, and bind
        // needs the layout's own root.
        View root = inflater.inflate(R.layout.include_item_im_circle_image, parent, false);
        if (attachToParent) {
            // With attachToParent true and a null parent, this throws NullPointerException before
            // any binding is built.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds IncludeItemImCircleImageBinding using an existing {@link View} that matches binding
     * layout.
     *
     * @param viewRoot The view that matches the binding class.
     * @return A new instance.
     */
    @NonNull
    public static IncludeItemImCircleImageBinding bind(@NonNull View viewRoot) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each failed lookup breaks out of this labeled block to the throw below, with id still
        // holding the id that was not found.
        missingId: {
            // Throws ClassCastException before any child lookup if viewRoot is not a
            // ConstraintLayout, for example when bind gets a view from a different layout.
            ConstraintLayout clayoutIncludeCircleImage = (ConstraintLayout) viewRoot;

            // Lookups run in this order, so when several views are missing only the first is
            // reported. For example, if iv_item_imgtext_one and tv_image_count are both absent,
            // the message names iv_item_imgtext_one.
            id = R.id.iv_item_imgtext_leftlower;
            ImageView ivItemImgtextLeftlower = ViewBindings.findChildViewById(viewRoot, id);
            if (ivItemImgtextLeftlower == null) {
                break missingId;
            }

            id = R.id.iv_item_imgtext_lefttop;
            ImageView ivItemImgtextLefttop = ViewBindings.findChildViewById(viewRoot, id);
            if (ivItemImgtextLefttop == null) {
                break missingId;
            }

            id = R.id.iv_item_imgtext_one;
            ImageView ivItemImgtextOne = ViewBindings.findChildViewById(viewRoot, id);
            if (ivItemImgtextOne == null) {
                break missingId;
            }

            id = R.id.iv_item_imgtext_rightlower;
            ImageView ivItemImgtextRightlower = ViewBindings.findChildViewById(viewRoot, id);
            if (ivItemImgtextRightlower == null) {
                break missingId;
            }

            id = R.id.iv_item_imgtext_righttop;
            ImageView ivItemImgtextRighttop = ViewBindings.findChildViewById(viewRoot, id);
            if (ivItemImgtextRighttop == null) {
                break missingId;
            }

            id = R.id.layout_image_total;
            LinearLayout layoutImageTotal = ViewBindings.findChildViewById(viewRoot, id);
            if (layoutImageTotal == null) {
                break missingId;
            }

            id = R.id.layout_item_imgtext_left;
            LinearLayout layoutItemImgtextLeft = ViewBindings.findChildViewById(viewRoot, id);
            if (layoutItemImgtextLeft == null) {
                break missingId;
            }

            id = R.id.layout_item_imgtext_right;
            LinearLayout layoutItemImgtextRight = ViewBindings.findChildViewById(viewRoot, id);
            if (layoutItemImgtextRight == null) {
                break missingId;
            }

            id = R.id.tv_image_content;
            TextView tvImageContent = ViewBindings.findChildViewById(viewRoot, id);
            if (tvImageContent == null) {
                break missingId;
            }

            id = R.id.tv_image_count;
            TextView tvImageCount = ViewBindings.findChildViewById(viewRoot, id);
            if (tvImageCount == null) {
                break missingId;
            }

            // The root is passed twice, once as rootView and once as clayoutIncludeCircleImage,
            // matching the earlier cast.
            return new IncludeItemImCircleImageBinding((ConstraintLayout) viewRoot,
                    clayoutIncludeCircleImage, ivItemImgtextLeftlower, ivItemImgtextLefttop,
                    ivItemImgtextOne, ivItemImgtextRightlower, ivItemImgtextRighttop,
                    layoutImageTotal, layoutItemImgtextLeft, layoutItemImgtextRight,
                    tvImageContent, tvImageCount);
        }
        // getResourceName turns the int id into its package:type/name form for the message, and
        // throws Resources.NotFoundException if these resources do not know the id.
        String missingId = viewRoot.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
