/*
 * Gives typed access to the views of the item_chat_chattingrecords_img layout: two ImageViews, two
 * TextViews and one plain View. Either inflate overload builds the tree and passes its root to
 * bind. bind resolves the five children by id in a fixed order, then returns a binding around the
 * root cast to ConstraintLayout, or throws naming the first absent id.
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

public final class ItemChatChattingrecordsImgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up under iv_chattingrecord_img, a different id from the userhead ImageView below; both
   * are required.
   */
  @NonNull
  public final ImageView ivChattingrecordImg;

  @NonNull
  public final ImageView ivChattingrecordImgUserhead;

  @NonNull
  public final TextView tvChattingrecordImgUsername;

  @NonNull
  public final TextView tvChattingrecordImgUsertime;

  @NonNull
  public final View viewLine;

  private ItemChatChattingrecordsImgBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivChattingrecordImg, @NonNull ImageView ivChattingrecordImgUserhead,
      @NonNull TextView tvChattingrecordImgUsername,
      @NonNull TextView tvChattingrecordImgUsertime, @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivChattingrecordImg = ivChattingrecordImg;
    this.ivChattingrecordImgUserhead = ivChattingrecordImgUserhead;
    this.tvChattingrecordImgUsername = tvChattingrecordImgUsername;
    this.tvChattingrecordImgUsertime = tvChattingrecordImgUsertime;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatChattingrecordsImgBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root's XML layout params are not applied until
    // something adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatChattingrecordsImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root its layout params; attaching happens after inflation and fails on
    // a null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.item_chat_chattingrecords_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatChattingrecordsImgBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, so the error can name it.
    int id;
    // The first null lookup ends the block: if both the username and usertime views are missing,
    // only tv_chattingrecord_img_username is named.
    missingId: {
      id = R.id.iv_chattingrecord_img;
      ImageView ivChattingrecordImg = ViewBindings.findChildViewById(rootView, id);
      if (ivChattingrecordImg == null) {
        break missingId;
      }

      id = R.id.iv_chattingrecord_img_userhead;
      ImageView ivChattingrecordImgUserhead = ViewBindings.findChildViewById(rootView, id);
      if (ivChattingrecordImgUserhead == null) {
        break missingId;
      }

      id = R.id.tv_chattingrecord_img_username;
      TextView tvChattingrecordImgUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvChattingrecordImgUsername == null) {
        break missingId;
      }

      id = R.id.tv_chattingrecord_img_usertime;
      TextView tvChattingrecordImgUsertime = ViewBindings.findChildViewById(rootView, id);
      if (tvChattingrecordImgUsertime == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only after all five lookups succeeded; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ItemChatChattingrecordsImgBinding((ConstraintLayout) rootView, ivChattingrecordImg,
          ivChattingrecordImgUserhead, tvChattingrecordImgUsername, tvChattingrecordImgUsertime,
          viewLine);
    }
    // id still holds the failing lookup's id, and it is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
