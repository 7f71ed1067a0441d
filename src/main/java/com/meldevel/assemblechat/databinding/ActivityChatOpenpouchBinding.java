/*
 * Binds the open-pouch screen's LinearLayout tree, including a head image, a list, a title bar and
 * several text views, into typed final fields. Both inflate overloads produce the view tree and
 * hand it to bind. bind searches 12 IDs in field order and uses the root itself as layoutRoot. It
 * builds the object only if all 12 are found. The first missing ID stops the search and is
 * reported as a NullPointerException with its resource name.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.view.ACTitleBar;

public final class ActivityChatOpenpouchBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot. It is the same object as layoutRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivOpenpouchHead;

  @NonNull
  public final LinearLayout layoutMeMoney;

  /**
   * Comes from casting the root in bind, not from an ID lookup.
   */
  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final RecyclerView rvOpenpouch;

  @NonNull
  public final ACTitleBar tbTop;

  @NonNull
  public final TextView tvBtnOpenpouchDepositedchange;

  @NonNull
  public final TextView tvOpenpouchHint;

  @NonNull
  public final TextView tvOpenpouchMoney;

  @NonNull
  public final TextView tvOpenpouchMoneyType;

  @NonNull
  public final TextView tvOpenpouchPouchnum;

  @NonNull
  public final TextView tvOpenpouchSend;

  @NonNull
  public final TextView tvOpenpouchTitle;

  /**
   * Typed as plain View, so any view type with this ID satisfies the lookup.
   */
  @NonNull
  public final View viewOpenpouch;

  /**
   * Private: only bind creates instances, after checking every argument for null.
   */
  private ActivityChatOpenpouchBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivOpenpouchHead, @NonNull LinearLayout layoutMeMoney,
      @NonNull LinearLayout layoutRoot, @NonNull RecyclerView rvOpenpouch,
      @NonNull ACTitleBar tbTop, @NonNull TextView tvBtnOpenpouchDepositedchange,
      @NonNull TextView tvOpenpouchHint, @NonNull TextView tvOpenpouchMoney,
      @NonNull TextView tvOpenpouchMoneyType, @NonNull TextView tvOpenpouchPouchnum,
      @NonNull TextView tvOpenpouchSend, @NonNull TextView tvOpenpouchTitle,
      @NonNull View viewOpenpouch) {
    this.rootView = rootView;
    this.ivOpenpouchHead = ivOpenpouchHead;
    this.layoutMeMoney = layoutMeMoney;
    this.layoutRoot = layoutRoot;
    this.rvOpenpouch = rvOpenpouch;
    this.tbTop = tbTop;
    this.tvBtnOpenpouchDepositedchange = tvBtnOpenpouchDepositedchange;
    this.tvOpenpouchHint = tvOpenpouchHint;
    this.tvOpenpouchMoney = tvOpenpouchMoney;
    this.tvOpenpouchMoneyType = tvOpenpouchMoneyType;
    this.tvOpenpouchPouchnum = tvOpenpouchPouchnum;
    this.tvOpenpouchSend = tvOpenpouchSend;
    this.tvOpenpouchTitle = tvOpenpouchTitle;
    this.viewOpenpouch = viewOpenpouch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatOpenpouchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no parent-derived layout params are applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatOpenpouchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach. The parent only supplies layout params, and addView
    // below does the attaching. attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.activity_chat_openpouch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatOpenpouchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so after a break it names the view that was missing. For
    // example, if layout_me_money is absent, only iv_openpouch_head has been found, and the cast
    // of the root never runs.
    missingId: {
      id = R.id.iv_openpouch_head;
      ImageView ivOpenpouchHead = ViewBindings.findChildViewById(rootView, id);
      if (ivOpenpouchHead == null) {
        break missingId;
      }

      id = R.id.layout_me_money;
      LinearLayout layoutMeMoney = ViewBindings.findChildViewById(rootView, id);
      if (layoutMeMoney == null) {
        break missingId;
      }

      // The cast runs between lookups. If the root is not a LinearLayout it throws
      // ClassCastException, before rv_openpouch is searched.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      id = R.id.rv_openpouch;
      RecyclerView rvOpenpouch = ViewBindings.findChildViewById(rootView, id);
      if (rvOpenpouch == null) {
        break missingId;
      }

      id = R.id.tb_top;
      // ACTitleBar is a project view class. Lookup checks only presence, and a view of another
      // class with this ID fails when assigned.
      ACTitleBar tbTop = ViewBindings.findChildViewById(rootView, id);
      if (tbTop == null) {
        break missingId;
      }

      id = R.id.tv_btn_openpouch_depositedchange;
      TextView tvBtnOpenpouchDepositedchange = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnOpenpouchDepositedchange == null) {
        break missingId;
      }

      id = R.id.tv_openpouch_hint;
      TextView tvOpenpouchHint = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenpouchHint == null) {
        break missingId;
      }

      id = R.id.tv_openpouch_money;
      TextView tvOpenpouchMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenpouchMoney == null) {
        break missingId;
      }

      // The ID is used exactly as declared, mixed case included, so it must match the layout's id
      // for the lookup to succeed.
      id = R.id.tv_openpouch_moneyType;
      TextView tvOpenpouchMoneyType = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenpouchMoneyType == null) {
        break missingId;
      }

      id = R.id.tv_openpouch_pouchnum;
      TextView tvOpenpouchPouchnum = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenpouchPouchnum == null) {
        break missingId;
      }

      id = R.id.tv_openpouch_send;
      TextView tvOpenpouchSend = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenpouchSend == null) {
        break missingId;
      }

      id = R.id.tv_openpouch_title;
      TextView tvOpenpouchTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenpouchTitle == null) {
        break missingId;
      }

      id = R.id.view_openpouch;
      View viewOpenpouch = ViewBindings.findChildViewById(rootView, id);
      if (viewOpenpouch == null) {
        break missingId;
      }

      // All 12 lookups succeeded to get here. rootView is cast again as the same object held in
      // layoutRoot.
      return new ActivityChatOpenpouchBinding((LinearLayout) rootView, ivOpenpouchHead,
          layoutMeMoney, layoutRoot, rvOpenpouch, tbTop, tvBtnOpenpouchDepositedchange,
          tvOpenpouchHint, tvOpenpouchMoney, tvOpenpouchMoneyType, tvOpenpouchPouchnum,
          tvOpenpouchSend, tvOpenpouchTitle, viewOpenpouch);
    }
    // Resolves the integer left in id to the view's full resource name, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    // Each missing view raises the same NullPointerException. Only the appended name tells which
    // one failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
