/*
 * Gives typed access to the views of the item_chat_chattingrecords_location layout. That layout
 * has eight required children, including a nested ConstraintLayout and two ImageViews. Either
 * inflate overload builds the tree and passes its root to bind. bind resolves each child by id in
 * a fixed order, then returns a binding around the root cast to ConstraintLayout, or throws naming
 * the first absent id. Unlike the root-aliased fields of similar bindings, cl1 here is found by
 * its own id, so it is a separate object from rootView.
 */
package com.meldevel.assemblechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldevel.assemblechat.R;

public final class ItemChatChattingrecordsLocationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by id cl_1 beneath the root, not assigned from it, so it is a different object from
   * rootView.
   */
  @NonNull
  public final ConstraintLayout cl1;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView ivChattingrecordLocationUserhead;

  @NonNull
  public final TextView tvChattingrecordLocationBottom;

  @NonNull
  public final TextView tvChattingrecordLocationTop;

  @NonNull
  public final TextView tvChattingrecordLocationUsername;

  @NonNull
  public final TextView tvChattingrecordLocationUsertime;

  @NonNull
  public final View viewLine;

  private ItemChatChattingrecordsLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cl1, @NonNull ImageView iv1,
      @NonNull ImageView ivChattingrecordLocationUserhead,
      @NonNull TextView tvChattingrecordLocationBottom,
      @NonNull TextView tvChattingrecordLocationTop,
      @NonNull TextView tvChattingrecordLocationUsername,
      @NonNull TextView tvChattingrecordLocationUsertime, @NonNull View viewLine) {
    this.rootView = rootView;
    this.cl1 = cl1;
    this.iv1 = iv1;
    this.ivChattingrecordLocationUserhead = ivChattingrecordLocationUserhead;
    this.tvChattingrecordLocationBottom = tvChattingrecordLocationBottom;
    this.tvChattingrecordLocationTop = tvChattingrecordLocationTop;
    this.tvChattingrecordLocationUsername = tvChattingrecordLocationUsername;
    this.tvChattingrecordLocationUsertime = tvChattingrecordLocationUsertime;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatChattingrecordsLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach; the caller adds getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatChattingrecordsLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the root is attached afterwards, and a true
    // attachToParent with a null parent throws.
    View root = inflater.inflate(R.layout.item_chat_chattingrecords_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatChattingrecordsLocationBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, so the error can name it.
    int id;
    // Eight lookups run in order, starting with cl_1 and iv_1; the first null ends the block, so a
    // layout missing both iv_1 and view_line reports only iv_1.
    missingId: {
      id = R.id.cl_1;
      ConstraintLayout cl1 = ViewBindings.findChildViewById(rootView, id);
      if (cl1 == null) {
        break missingId;
      }

      id = R.id.iv_1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv_chattingrecord_location_userhead;
      ImageView ivChattingrecordLocationUserhead = ViewBindings.findChildViewById(rootView, id);
      if (ivChattingrecordLocationUserhead == null) {
        break missingId;
      }

      id = R.id.tv_chattingrecord_location_bottom;
      TextView tvChattingrecordLocationBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvChattingrecordLocationBottom == null) {
        break missingId;
      }

      id = R.id.tv_chattingrecord_location_top;
      TextView tvChattingrecordLocationTop = ViewBindings.findChildViewById(rootView, id);
      if (tvChattingrecordLocationTop == null) {
        break missingId;
      }

      id = R.id.tv_chattingrecord_location_username;
      TextView tvChattingrecordLocationUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvChattingrecordLocationUsername == null) {
        break missingId;
      }

      id = R.id.tv_chattingrecord_location_usertime;
      TextView tvChattingrecordLocationUsertime = ViewBindings.findChildViewById(rootView, id);
      if (tvChattingrecordLocationUsertime == null) {
        break missingId;
      }

      // Searched only under this rootView, so view_line ids in other layouts do not interfere.
      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeeded; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ItemChatChattingrecordsLocationBinding((ConstraintLayout) rootView, cl1, iv1,
          ivChattingrecordLocationUserhead, tvChattingrecordLocationBottom,
          tvChattingrecordLocationTop, tvChattingrecordLocationUsername,
          tvChattingrecordLocationUsertime, viewLine);
    }
    // id still holds the failing lookup's id, turned into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
