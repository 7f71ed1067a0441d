/*
 * Binds the activity_shared_earnings_withdrawdeposit layout, whose LinearLayout root holds an
 * EditText, an ImageView, a title bar, several TextViews, a nested LinearLayout and a plain View.
 * Each inflate overload inflates the layout without attaching it, optionally adds it to the
 * parent, and passes it to bind. bind looks up eleven children by id in a fixed order and casts
 * the root, handing everything to the private constructor. If any lookup returns null, it stops
 * there and throws a NullPointerException carrying the resource name of that id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.view.ACTitleBar;

public final class ActivitySharedEarningsWithdrawdepositBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the editable input; bind requires an EditText here, and a plain TextView under this id
   * fails the assignment with ClassCastException.
   */
  @NonNull
  public final EditText etInputWithdrawdepositMoney;

  @NonNull
  public final ImageView ivWithdrawdepositIoc;

  /**
   * This is not a child lookup but the root itself, identical to what getRoot returns.
   */
  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final LinearLayout llBtnWithdrawdepositType;

  @NonNull
  public final ACTitleBar tbTop;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvBtnWithdrawal;

  @NonNull
  public final TextView tvBtnWithdrawdepositAllwithdrawal;

  @NonNull
  public final TextView tvWithdrawdepositMoney;

  @NonNull
  public final TextView tvWithdrawdepositType;

  /**
   * Because the field is typed only as View, bind accepts any class under view_1, and callers need
   * a cast before using widget-specific methods.
   */
  @NonNull
  public final View view1;

  /**
   * The constructor is private and called only by bind once every reference is non-null, so every
   * public field can be used without a null check.
   */
  private ActivitySharedEarningsWithdrawdepositBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etInputWithdrawdepositMoney, @NonNull ImageView ivWithdrawdepositIoc,
      @NonNull LinearLayout layoutRoot, @NonNull LinearLayout llBtnWithdrawdepositType,
      @NonNull ACTitleBar tbTop, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tvBtnWithdrawal, @NonNull TextView tvBtnWithdrawdepositAllwithdrawal,
      @NonNull TextView tvWithdrawdepositMoney, @NonNull TextView tvWithdrawdepositType,
      @NonNull View view1) {
    this.rootView = rootView;
    this.etInputWithdrawdepositMoney = etInputWithdrawdepositMoney;
    this.ivWithdrawdepositIoc = ivWithdrawdepositIoc;
    this.layoutRoot = layoutRoot;
    this.llBtnWithdrawdepositType = llBtnWithdrawdepositType;
    this.tbTop = tbTop;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvBtnWithdrawal = tvBtnWithdrawal;
    this.tvBtnWithdrawdepositAllwithdrawal = tvBtnWithdrawdepositAllwithdrawal;
    this.tvWithdrawdepositMoney = tvWithdrawdepositMoney;
    this.tvWithdrawdepositType = tvWithdrawdepositType;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * This overload inflates with no parent, so the layout_* attributes of the root are dropped, and
   * the caller must attach getRoot itself.
   */
  @NonNull
  public static ActivitySharedEarningsWithdrawdepositBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is passed to inflate only to build layout params. attachToParent is applied later
   * through addView, so bind always receives the layout root. With attachToParent true, parent
   * must be non-null or addView throws.
   */
  @NonNull
  public static ActivitySharedEarningsWithdrawdepositBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_shared_earnings_withdrawdeposit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in declaration order, and the first null one decides the message. For example, if
   * tv_2 and view_1 are both missing, only tv_2 is named.
   */
  @NonNull
  public static ActivitySharedEarningsWithdrawdepositBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // A break from this block skips the return and reaches the throw below, with id still set to
    // the failed lookup.
    missingId: {
      id = R.id.et_input_withdrawdeposit_money;
      EditText etInputWithdrawdepositMoney = ViewBindings.findChildViewById(rootView, id);
      if (etInputWithdrawdepositMoney == null) {
        break missingId;
      }

      id = R.id.iv_withdrawdeposit_ioc;
      ImageView ivWithdrawdepositIoc = ViewBindings.findChildViewById(rootView, id);
      if (ivWithdrawdepositIoc == null) {
        break missingId;
      }

      // The cast runs after the two lookups above, so a wrong root type is reported as
      // ClassCastException only once those two views exist.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      id = R.id.ll_btn_withdrawdeposit_type;
      LinearLayout llBtnWithdrawdepositType = ViewBindings.findChildViewById(rootView, id);
      if (llBtnWithdrawdepositType == null) {
        break missingId;
      }

      // tb_top and tv_1 share their id names with the earnings layout. The lookups stay inside
      // this root, so the other screen's views are not found here.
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

      id = R.id.tv_2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_btn_withdrawal;
      TextView tvBtnWithdrawal = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnWithdrawal == null) {
        break missingId;
      }

      id = R.id.tv_btn_withdrawdeposit_allwithdrawal;
      TextView tvBtnWithdrawdepositAllwithdrawal = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnWithdrawdepositAllwithdrawal == null) {
        break missingId;
      }

      id = R.id.tv_withdrawdeposit_money;
      TextView tvWithdrawdepositMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawdepositMoney == null) {
        break missingId;
      }

      id = R.id.tv_withdrawdeposit_type;
      TextView tvWithdrawdepositType = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawdepositType == null) {
        break missingId;
      }

      // Since the target type is View, this step can fail only by the id being absent, never by a
      // class mismatch.
      id = R.id.view_1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // rootView is cast again here, which cannot fail because the same cast already succeeded for
      // layoutRoot.
      return new ActivitySharedEarningsWithdrawdepositBinding((LinearLayout) rootView,
          etInputWithdrawdepositMoney, ivWithdrawdepositIoc, layoutRoot, llBtnWithdrawdepositType,
          tbTop, tv1, tv2, tvBtnWithdrawal, tvBtnWithdrawdepositAllwithdrawal,
          tvWithdrawdepositMoney, tvWithdrawdepositType, view1);
    }
    // getResourceName maps the numeric id to its package:type/entry form so the message names the
    // view that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
