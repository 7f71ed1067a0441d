/*
 * Binds the transfer screen's layout to typed fields so callers reach its views without repeated
 * lookups. The two inflate methods build the tree from R.layout.activity_chat_transferaccounts and
 * then call bind. bind looks up sixteen child views by id in a fixed order and throws a
 * NullPointerException naming the first one it cannot find. The private constructor is reached
 * only after every lookup succeeded, so each public field of an instance is non-null. The root
 * must be a LinearLayout: bind casts it without checking, and the same object is kept as rootView
 * for getRoot and as the public layoutRoot.
 */
package com.meldevel.assemblechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.view.ACTitleBar;

public final class ActivityChatTransferaccountsBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the very object also published as layoutRoot, so the two never
   * differ.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etInputTransferaccountsExplain;

  @NonNull
  public final EditText etInputTransferaccountsMoney;

  @NonNull
  public final ImageView ivTransferaccountsUserhead;

  /**
   * Not found by id like the others: bind fills it by casting the root view itself, so it needs no
   * id among the layout's children.
   */
  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final LinearLayoutCompat llChatTransferType;

  @NonNull
  public final LinearLayoutCompat llTransferMoneyBox;

  @NonNull
  public final LinearLayout llTransferaccountsExplain;

  /**
   * Typed as ACTitleBar, so the view under id tb_top must be that class or a subclass; otherwise
   * the assignment in bind fails with ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final ACTitleBar tbTop;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvBtnTransferaccounts;

  @NonNull
  public final TextView tvBtnTransferaccountsTransferWay;

  @NonNull
  public final TextView tvBtnTransferaccountsType;

  @NonNull
  public final TextView tvTransferaccountsNum;

  @NonNull
  public final TextView tvTransferaccountsTransferWay;

  @NonNull
  public final TextView tvTransferaccountsUsername;

  /**
   * Held as a plain View; bind only checks that view_1 exists, so callers must cast it for
   * anything widget-specific.
   */
  @NonNull
  public final View view1;

  /**
   * Private, so instances come only from bind after every argument passed its null check; the
   * constructor itself stores them as given.
   */
  private ActivityChatTransferaccountsBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etInputTransferaccountsExplain,
      @NonNull EditText etInputTransferaccountsMoney,
      @NonNull ImageView ivTransferaccountsUserhead, @NonNull LinearLayout layoutRoot,
      @NonNull LinearLayoutCompat llChatTransferType,
      @NonNull LinearLayoutCompat llTransferMoneyBox,
      @NonNull LinearLayout llTransferaccountsExplain, @NonNull ACTitleBar tbTop,
      @NonNull TextView tv1, @NonNull TextView tv3, @NonNull TextView tvBtnTransferaccounts,
      @NonNull TextView tvBtnTransferaccountsTransferWay,
      @NonNull TextView tvBtnTransferaccountsType, @NonNull TextView tvTransferaccountsNum,
      @NonNull TextView tvTransferaccountsTransferWay,
      @NonNull TextView tvTransferaccountsUsername, @NonNull View view1) {
    this.rootView = rootView;
    this.etInputTransferaccountsExplain = etInputTransferaccountsExplain;
    this.etInputTransferaccountsMoney = etInputTransferaccountsMoney;
    this.ivTransferaccountsUserhead = ivTransferaccountsUserhead;
    this.layoutRoot = layoutRoot;
    this.llChatTransferType = llChatTransferType;
    this.llTransferMoneyBox = llTransferMoneyBox;
    this.llTransferaccountsExplain = llTransferaccountsExplain;
    this.tbTop = tbTop;
    this.tv1 = tv1;
    this.tv3 = tv3;
    this.tvBtnTransferaccounts = tvBtnTransferaccounts;
    this.tvBtnTransferaccountsTransferWay = tvBtnTransferaccountsTransferWay;
    this.tvBtnTransferaccountsType = tvBtnTransferaccountsType;
    this.tvTransferaccountsNum = tvTransferaccountsNum;
    this.tvTransferaccountsTransferWay = tvTransferaccountsTransferWay;
    this.tvTransferaccountsUsername = tvTransferaccountsUsername;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatTransferaccountsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater ignores the root element's layout_ attributes, so a container
    // that later adds the view gives it default LayoutParams instead.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatTransferaccountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed with attachToRoot false so the inflater builds LayoutParams of the parent's
    // kind from the layout_ attributes without adding the view; the add is done below only on
    // request.
    View root = inflater.inflate(R.layout.activity_chat_transferaccounts, parent, false);
    if (attachToParent) {
      // A true attachToParent dereferences parent, so it then needs a non-null parent.
      parent.addView(root);
    }
    // bind runs after the add, so a missing view throws with the root already attached to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityChatTransferaccountsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to the error below, with its id kept in id.
    int id;
    // Lookups run top to bottom and stop at the first absence, so only that view is reported.
    // Example: with both tv_1 and tv_3 absent, the block exits at tv_1 and tv_3 is never looked
    // up.
    missingId: {
      id = R.id.et_input_transferaccounts_explain;
      // findChildViewById searches the views below rootView at every depth but not rootView
      // itself, so nesting inside containers does not hide an id.
      EditText etInputTransferaccountsExplain = ViewBindings.findChildViewById(rootView, id);
      if (etInputTransferaccountsExplain == null) {
        break missingId;
      }

      id = R.id.et_input_transferaccounts_money;
      EditText etInputTransferaccountsMoney = ViewBindings.findChildViewById(rootView, id);
      if (etInputTransferaccountsMoney == null) {
        break missingId;
      }

      id = R.id.iv_transferaccounts_userhead;
      ImageView ivTransferaccountsUserhead = ViewBindings.findChildViewById(rootView, id);
      if (ivTransferaccountsUserhead == null) {
        break missingId;
      }

      // Unchecked cast: a root that is not a LinearLayout throws ClassCastException here, before
      // the remaining ids are checked.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      id = R.id.ll_chat_transfer_type;
      LinearLayoutCompat llChatTransferType = ViewBindings.findChildViewById(rootView, id);
      if (llChatTransferType == null) {
        break missingId;
      }

      id = R.id.ll_transfer_money_box;
      LinearLayoutCompat llTransferMoneyBox = ViewBindings.findChildViewById(rootView, id);
      if (llTransferMoneyBox == null) {
        break missingId;
      }

      id = R.id.ll_transferaccounts_explain;
      LinearLayout llTransferaccountsExplain = ViewBindings.findChildViewById(rootView, id);
      if (llTransferaccountsExplain == null) {
        break missingId;
      }

      id = R.id.tb_top;
      ACTitleBar tbTop = ViewBindings.findChildViewById(rootView, id);
      if (tbTop == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_btn_transferaccounts;
      TextView tvBtnTransferaccounts = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnTransferaccounts == null) {
        break missingId;
      }

      id = R.id.tv_btn_transferaccounts_transferWay;
      TextView tvBtnTransferaccountsTransferWay = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnTransferaccountsTransferWay == null) {
        break missingId;
      }

      id = R.id.tv_btn_transferaccounts_type;
      TextView tvBtnTransferaccountsType = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnTransferaccountsType == null) {
        break missingId;
      }

      id = R.id.tv_transferaccounts_num;
      TextView tvTransferaccountsNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTransferaccountsNum == null) {
        break missingId;
      }

      id = R.id.tv_transferaccounts_transferWay;
      TextView tvTransferaccountsTransferWay = ViewBindings.findChildViewById(rootView, id);
      if (tvTransferaccountsTransferWay == null) {
        break missingId;
      }

      id = R.id.tv_transferaccounts_username;
      TextView tvTransferaccountsUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvTransferaccountsUsername == null) {
        break missingId;
      }

      id = R.id.view_1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned non-null; the first argument casts the same
      // root again, matching layoutRoot.
      return new ActivityChatTransferaccountsBinding((LinearLayout) rootView,
          etInputTransferaccountsExplain, etInputTransferaccountsMoney, ivTransferaccountsUserhead,
          layoutRoot, llChatTransferType, llTransferMoneyBox, llTransferaccountsExplain, tbTop, tv1,
          tv3, tvBtnTransferaccounts, tvBtnTransferaccountsTransferWay,
          tvBtnTransferaccountsType, tvTransferaccountsNum, tvTransferaccountsTransferWay,
          tvTransferaccountsUsername, view1);
    }
    // id still holds the value set just before the failed lookup; getResourceName turns it into a
    // full resource name, one ending in id/tb_top when the title bar is absent, so the message
    // names the view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
