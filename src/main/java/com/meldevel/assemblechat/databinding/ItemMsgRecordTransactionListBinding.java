/*
 * Holds typed references to the nine required views of the item_msg_record_transaction_list
 * layout, whose root is a ConstraintLayout. The inflate overloads build that layout and hand the
 * root to bind. bind fetches each view by id in the order the fields are declared. It then either
 * constructs the binding or, on the first absent id, throws a NullPointerException carrying that
 * id's resource name. Nothing is resolved lazily, so every field is set once bind returns.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldevel.assemblechat.R;

public final class ItemMsgRecordTransactionListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Group helper, not a parent view: it holds no children itself, and visibility set on it is
   * applied to each view it references.
   */
  @NonNull
  public final Group groupDatas;

  @NonNull
  public final TextView itemBackground;

  @NonNull
  public final ImageView ivTransactionState;

  @NonNull
  public final ImageView ivTransactionStateEft;

  @NonNull
  public final ImageView ivUserHead;

  @NonNull
  public final TextView tvTransactionAmount;

  @NonNull
  public final TextView tvTransactionInfo;

  @NonNull
  public final TextView tvTransactionState;

  @NonNull
  public final TextView tvTransactionTime;

  private ItemMsgRecordTransactionListBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupDatas, @NonNull TextView itemBackground,
      @NonNull ImageView ivTransactionState, @NonNull ImageView ivTransactionStateEft,
      @NonNull ImageView ivUserHead, @NonNull TextView tvTransactionAmount,
      @NonNull TextView tvTransactionInfo, @NonNull TextView tvTransactionState,
      @NonNull TextView tvTransactionTime) {
    this.rootView = rootView;
    this.groupDatas = groupDatas;
    this.itemBackground = itemBackground;
    this.ivTransactionState = ivTransactionState;
    this.ivTransactionStateEft = ivTransactionStateEft;
    this.ivUserHead = ivUserHead;
    this.tvTransactionAmount = tvTransactionAmount;
    this.tvTransactionInfo = tvTransactionInfo;
    this.tvTransactionState = tvTransactionState;
    this.tvTransactionTime = tvTransactionTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMsgRecordTransactionListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout root gets no layout params from a container; the
    // three-argument form accepts a parent for that.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMsgRecordTransactionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, because with attach set it would return the parent
    // instead of the new root; the parent still supplies layout params.
    View root = inflater.inflate(R.layout.item_msg_record_transaction_list, parent, false);
    if (attachToParent) {
      // Calling with attachToParent true and a null parent fails here with a NullPointerException
      // before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMsgRecordTransactionListBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first required view that is missing.
    int id;
    // id is declared outside the block so its last value survives the break; if, say, ivUserHead
    // is the first absent view, the four before it were found and the exception names ivUserHead.
    missingId: {
      id = R.id.group_datas;
      Group groupDatas = ViewBindings.findChildViewById(rootView, id);
      if (groupDatas == null) {
        break missingId;
      }

      id = R.id.item_background;
      TextView itemBackground = ViewBindings.findChildViewById(rootView, id);
      if (itemBackground == null) {
        break missingId;
      }

      id = R.id.ivTransactionState;
      ImageView ivTransactionState = ViewBindings.findChildViewById(rootView, id);
      if (ivTransactionState == null) {
        break missingId;
      }

      id = R.id.ivTransactionState_eft;
      ImageView ivTransactionStateEft = ViewBindings.findChildViewById(rootView, id);
      if (ivTransactionStateEft == null) {
        break missingId;
      }

      id = R.id.ivUserHead;
      ImageView ivUserHead = ViewBindings.findChildViewById(rootView, id);
      if (ivUserHead == null) {
        break missingId;
      }

      id = R.id.tvTransactionAmount;
      TextView tvTransactionAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionAmount == null) {
        break missingId;
      }

      id = R.id.tvTransactionInfo;
      TextView tvTransactionInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionInfo == null) {
        break missingId;
      }

      id = R.id.tvTransactionState;
      TextView tvTransactionState = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionState == null) {
        break missingId;
      }

      id = R.id.tvTransactionTime;
      TextView tvTransactionTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionTime == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a root of another class fails here
      // with ClassCastException.
      return new ItemMsgRecordTransactionListBinding((ConstraintLayout) rootView, groupDatas,
          itemBackground, ivTransactionState, ivTransactionStateEft, ivUserHead,
          tvTransactionAmount, tvTransactionInfo, tvTransactionState, tvTransactionTime);
    }
    // getResourceName turns the numeric id into the package:type/name form, which makes the
    // message readable; it throws NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
