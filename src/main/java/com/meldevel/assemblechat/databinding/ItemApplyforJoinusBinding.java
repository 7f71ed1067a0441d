/*
 * Binds item_applyfor_joinus, a ConstraintLayout whose root also serves as clBtnItemJoinus, plus a
 * plain View and three TextViews. inflate builds the tree and passes it to bind. bind takes the
 * root as clBtnItemJoinus, then finds the four children in order and returns a binding only if all
 * are present, otherwise throwing with the first missing id's resource name.
 */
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

public final class ItemApplyforJoinusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, so getRoot and this field return the one view.
   */
  @NonNull
  public final ConstraintLayout clBtnItemJoinus;

  @NonNull
  public final View ivewItemJoinus;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvItemJoinusContent;

  @NonNull
  public final TextView tvItemJoinusType;

  private ItemApplyforJoinusBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBtnItemJoinus, @NonNull View ivewItemJoinus,
      @NonNull TextView tvDate, @NonNull TextView tvItemJoinusContent,
      @NonNull TextView tvItemJoinusType) {
    this.rootView = rootView;
    this.clBtnItemJoinus = clBtnItemJoinus;
    this.ivewItemJoinus = ivewItemJoinus;
    this.tvDate = tvDate;
    this.tvItemJoinusContent = tvItemJoinusContent;
    this.tvItemJoinusType = tvItemJoinusType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemApplyforJoinusBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not resolved against a container and the
    // row is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemApplyforJoinusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the item root is returned rather than the parent.
    View root = inflater.inflate(R.layout.item_applyfor_joinus, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemApplyforJoinusBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException before any missing child can be reported; id is still unassigned here,
      // which Java accepts because every break follows an assignment to it.
      ConstraintLayout clBtnItemJoinus = (ConstraintLayout) rootView;

      id = R.id.ivew_item_joinus;
      View ivewItemJoinus = ViewBindings.findChildViewById(rootView, id);
      if (ivewItemJoinus == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_item_joinus_content;
      TextView tvItemJoinusContent = ViewBindings.findChildViewById(rootView, id);
      if (tvItemJoinusContent == null) {
        break missingId;
      }

      // Last lookup, so if this and tv_date are both missing, tv_date is the one named.
      id = R.id.tv_item_joinus_type;
      TextView tvItemJoinusType = ViewBindings.findChildViewById(rootView, id);
      if (tvItemJoinusType == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as clBtnItemJoinus.
      return new ItemApplyforJoinusBinding((ConstraintLayout) rootView, clBtnItemJoinus,
          ivewItemJoinus, tvDate, tvItemJoinusContent, tvItemJoinusType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
