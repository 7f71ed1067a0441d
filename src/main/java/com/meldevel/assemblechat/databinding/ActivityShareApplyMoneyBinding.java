/*
 * Binds the share money application layout: a LinearLayout root with amount and remark inputs, a
 * title bar, two text buttons, a currency label and two further labels. bind verifies every child
 * by id before building the object, and both inflate overloads go through it, so no instance
 * exists with a null field. The root is never looked up by id; it is cast to LinearLayout when the
 * binding is constructed.
 */
package com.meldevel.assemblechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.view.ACTitleBar;

public final class ActivityShareApplyMoneyBinding implements ViewBinding {
  /**
   * The view that bind received, cast to LinearLayout; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etMoney;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final ACTitleBar tbTop;

  @NonNull
  public final TextView tvBtnApply;

  @NonNull
  public final TextView tvBtnApplyAll;

  @NonNull
  public final TextView tvCny;

  @NonNull
  public final TextView tvFeedbacknextQuestionnumber;

  @NonNull
  public final TextView tvMaxApplyMoneyLimit;

  private ActivityShareApplyMoneyBinding(@NonNull LinearLayout rootView, @NonNull EditText etMoney,
      @NonNull EditText etRemark, @NonNull ACTitleBar tbTop, @NonNull TextView tvBtnApply,
      @NonNull TextView tvBtnApplyAll, @NonNull TextView tvCny,
      @NonNull TextView tvFeedbacknextQuestionnumber, @NonNull TextView tvMaxApplyMoneyLimit) {
    this.rootView = rootView;
    this.etMoney = etMoney;
    this.etRemark = etRemark;
    this.tbTop = tbTop;
    this.tvBtnApply = tvBtnApply;
    this.tvBtnApplyAll = tvBtnApplyAll;
    this.tvCny = tvCny;
    this.tvFeedbacknextQuestionnumber = tvFeedbacknextQuestionnumber;
    this.tvMaxApplyMoneyLimit = tvMaxApplyMoneyLimit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareApplyMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareApplyMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the inflater build the root's layout params for that
    // parent without adding it. The addView below then attaches only on request and needs parent
    // to be non-null.
    View root = inflater.inflate(R.layout.activity_share_apply_money, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareApplyMoneyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Checks run et_money, et_remark, tb_top, tv_btn_apply, tv_btn_apply_all and tv_cny, then the
    // two remaining labels. The first null ends the block.
    missingId: {
      id = R.id.et_money;
      EditText etMoney = ViewBindings.findChildViewById(rootView, id);
      if (etMoney == null) {
        break missingId;
      }

      id = R.id.et_remark;
      EditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.tb_top;
      ACTitleBar tbTop = ViewBindings.findChildViewById(rootView, id);
      if (tbTop == null) {
        break missingId;
      }

      id = R.id.tv_btn_apply;
      TextView tvBtnApply = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnApply == null) {
        break missingId;
      }

      id = R.id.tv_btn_apply_all;
      TextView tvBtnApplyAll = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnApplyAll == null) {
        break missingId;
      }

      id = R.id.tv_cny;
      TextView tvCny = ViewBindings.findChildViewById(rootView, id);
      if (tvCny == null) {
        break missingId;
      }

      id = R.id.tv_feedbacknext_questionnumber;
      TextView tvFeedbacknextQuestionnumber = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedbacknextQuestionnumber == null) {
        break missingId;
      }

      id = R.id.tv_max_apply_money_limit;
      TextView tvMaxApplyMoneyLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxApplyMoneyLimit == null) {
        break missingId;
      }

      // This cast is the only check on the root's type. A root of another class throws
      // ClassCastException here, after all eight children were found.
      return new ActivityShareApplyMoneyBinding((LinearLayout) rootView, etMoney, etRemark, tbTop,
          tvBtnApply, tvBtnApplyAll, tvCny, tvFeedbacknextQuestionnumber, tvMaxApplyMoneyLimit);
    }
    // A missing et_money, for example, is reported with the name
    // com.meldevel.assemblechat:id/et_money.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException carrying the resource name, so a layout lacking a required
    // id fails at bind time rather than when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
