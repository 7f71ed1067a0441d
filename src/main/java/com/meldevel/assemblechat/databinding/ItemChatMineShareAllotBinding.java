/*
 * Binds the item_chat_mine_share_allot layout to typed fields. inflate builds the view tree and
 * hands its root to bind, which finds three children by id and passes them with the root to the
 * private constructor. The ids and field names match those of ItemChatMineTextBinding; only the
 * inflated layout differs. A binding exists only when all three views were found, because bind is
 * the constructor's only caller.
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
import com.meldevel.assemblechat.view.InterceptConstraintLayout;

public final class ItemChatMineShareAllotBinding implements ViewBinding {
  /**
   * Root of the inflated item, returned by getRoot with the narrower LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final InterceptConstraintLayout clBtnItemChatMineText;

  @NonNull
  public final TextView tvItemFirendText;

  @NonNull
  public final View view1;

  private ItemChatMineShareAllotBinding(@NonNull LinearLayout rootView,
      @NonNull InterceptConstraintLayout clBtnItemChatMineText, @NonNull TextView tvItemFirendText,
      @NonNull View view1) {
    this.rootView = rootView;
    this.clBtnItemChatMineText = clBtnItemChatMineText;
    this.tvItemFirendText = tvItemFirendText;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatMineShareAllotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatMineShareAllotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the item's own root rather than parent, while a
    // non-null parent still supplies layout parameters. Attaching is done separately so bind
    // always receives the item root.
    View root = inflater.inflate(R.layout.item_chat_mine_share_allot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatMineShareAllotBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the error below.
    int id;
    missingId: {
      id = R.id.cl_btn_item_chat_mine_text;
      InterceptConstraintLayout clBtnItemChatMineText = ViewBindings.findChildViewById(rootView, id);
      if (clBtnItemChatMineText == null) {
        break missingId;
      }

      id = R.id.tv_item_firend_text;
      TextView tvItemFirendText = ViewBindings.findChildViewById(rootView, id);
      if (tvItemFirendText == null) {
        break missingId;
      }

      id = R.id.view_1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout; any other root type fails
      // here with a ClassCastException.
      return new ItemChatMineShareAllotBinding((LinearLayout) rootView, clBtnItemChatMineText,
          tvItemFirendText, view1);
    }
    // Reached only by a break, with id still holding the last lookup tried. For example, if the
    // TextView is absent, id is R.id.tv_item_firend_text and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
