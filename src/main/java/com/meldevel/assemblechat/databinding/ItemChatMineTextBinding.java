/*
 * Binds the item_chat_mine_text layout to typed fields. inflate builds the views, and bind finds
 * three children by id and hands them with the root to the private constructor. It looks up the
 * same three ids as ItemChatMineShareAllotBinding, so both layouts must declare them with matching
 * types. bind either returns a fully populated binding or throws a NullPointerException naming the
 * first id it could not find.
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

public final class ItemChatMineTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final InterceptConstraintLayout clBtnItemChatMineText;

  @NonNull
  public final TextView tvItemFirendText;

  /**
   * Typed as plain View, so any view class in the layout satisfies this id.
   */
  @NonNull
  public final View view1;

  private ItemChatMineTextBinding(@NonNull LinearLayout rootView,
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
  public static ItemChatMineTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatMineTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps root as the item view. If the inflater attached it, the return
    // value would be parent, and bind's search and cast would apply to the wrong view.
    View root = inflater.inflate(R.layout.item_chat_mine_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatMineTextBinding bind(@NonNull View rootView) {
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

      return new ItemChatMineTextBinding((LinearLayout) rootView, clBtnItemChatMineText,
          tvItemFirendText, view1);
    }
    // id is whichever lookup failed. For example, a missing view_1 leaves id at R.id.view_1 after
    // the first two lookups succeed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
