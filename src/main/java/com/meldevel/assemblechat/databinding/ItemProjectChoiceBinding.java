/*
 * Binds the item_project_choice layout, whose LinearLayout root holds a check image, a
 * LinearLayoutCompat and a project-name text view. inflate creates the tree and forwards the root
 * to bind, which finds the three children by id in a fixed order and stops at the first that is
 * absent, throwing with its resource name.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldevel.assemblechat.R;

public final class ItemProjectChoiceBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imgIsChecked;

    @NonNull
    public final LinearLayoutCompat llProject;

    @NonNull
    public final TextView tvProjectName;

    /**
     * Reached only from bind, so every reference it stores has already been found non-null.
     */
    private ItemProjectChoiceBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgIsChecked,
                                     @NonNull LinearLayoutCompat llProject, @NonNull TextView tvProjectName) {
        this.rootView = rootView;
        this.imgIsChecked = imgIsChecked;
        this.llProject = llProject;
        this.tvProjectName = tvProjectName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemProjectChoiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Parent may be null only when attachToParent is false; the inflater never attaches by itself,
     * so the returned binding wraps the item root, not the parent.
     */
    @NonNull
    public static ItemProjectChoiceBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_project_choice, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemProjectChoiceBinding bind(@NonNull View rootView) {
        // A missing child view breaks out of the block with its id for the error below.
        int id;
        missingId:
        {
            id = R.id.img_is_checked;
            ImageView imgIsChecked = ViewBindings.findChildViewById(rootView, id);
            if (imgIsChecked == null) {
                break missingId;
            }

            // The view with this id must be a LinearLayoutCompat, or the assignment from the
            // generic lookup fails with ClassCastException.
            id = R.id.ll_project;
            LinearLayoutCompat llProject = ViewBindings.findChildViewById(rootView, id);
            if (llProject == null) {
                break missingId;
            }

            id = R.id.tv_project_name;
            TextView tvProjectName = ViewBindings.findChildViewById(rootView, id);
            if (tvProjectName == null) {
                break missingId;
            }

            // Casting requires the root to be a LinearLayout.
            return new ItemProjectChoiceBinding((LinearLayout) rootView, imgIsChecked, llProject,
                    tvProjectName);
        }
        // id still holds the value from the step that broke out, for example R.id.ll_project if
        // the check image was found and the LinearLayoutCompat was not.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
