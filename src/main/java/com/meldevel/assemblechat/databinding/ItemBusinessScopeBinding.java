/*
 * Binds the item_business_scope layout: a CheckBox and a name TextView inside a RelativeLayout
 * root. bind looks up the two children by id and builds the instance. Both inflate overloads
 * create the tree first and then call it.
 */
package com.meldevel.assemblechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldevel.assemblechat.R;

public final class ItemBusinessScopeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox cbChoose;

  /**
   * Same object as rootView: bind assigns the root itself here, so this field and getRoot return
   * one view.
   */
  @NonNull
  public final RelativeLayout layoutItem;

  @NonNull
  public final TextView tvName;

  private ItemBusinessScopeBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox cbChoose,
      @NonNull RelativeLayout layoutItem, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.cbChoose = cbChoose;
    this.layoutItem = layoutItem;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBusinessScopeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBusinessScopeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_business_scope, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBusinessScopeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cb_choose;
      CheckBox cbChoose = ViewBindings.findChildViewById(rootView, id);
      if (cbChoose == null) {
        break missingId;
      }

      // No lookup is made for layoutItem because it is the root. The cast cannot yield null, so
      // this step never breaks out, but a root of another type throws ClassCastException.
      RelativeLayout layoutItem = (RelativeLayout) rootView;

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemBusinessScopeBinding((RelativeLayout) rootView, cbChoose, layoutItem, tvName);
    }
    // Reached only after cb_choose or tv_name was not found; id still holds whichever of the two
    // was tried last.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
