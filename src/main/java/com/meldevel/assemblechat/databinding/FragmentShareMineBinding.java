/*
 * Holds typed references to the views of the fragment_share_mine layout. Its LinearLayout root
 * holds a title bar, income figures, a grid, several text views and two included sub-layouts. Both
 * inflate overloads inflate the layout unattached and end in bind, which can also be called
 * directly on a root inflated elsewhere. bind looks up each child by id in a fixed order and wraps
 * each include in its own binding. It throws as soon as one lookup comes back empty, so an
 * instance exists only when every child was found.
 */
package com.meldevel.assemblechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.view.ACTitleBar;

public final class FragmentShareMineBinding implements ViewBinding {
  /**
   * Private root, exposed through getRoot as a LinearLayout; the public layoutRoot field refers to
   * this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clIncome;

  @NonNull
  public final GridLayout gloutIncome;

  /**
   * Binding for the included layout rather than the raw include view; the included layout's own
   * views are reached through this field.
   */
  @NonNull
  public final IncludeLlTotalClosuresBinding includeLlTotalClosures;

  @NonNull
  public final IncludeTotalValueBinding includeTotalValue;

  @NonNull
  public final LinearLayout layoutBtnIncomeDetail;

  /**
   * Same object as the root returned by getRoot, because bind fills it from the cast root view
   * instead of a lookup by id.
   */
  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final ACTitleBar tbTop;

  @NonNull
  public final TextView tvBtnChooseProject;

  @NonNull
  public final TextView tvBtnJoin;

  @NonNull
  public final TextView tvBtnSell;

  @NonNull
  public final TextView tvBtnTrans;

  @NonNull
  public final TextView tvBtnWithdrawal;

  @NonNull
  public final TextView tvIncomeMoneyAll;

  @NonNull
  public final TextView tvIncomeMoneyCan;

  @NonNull
  public final TextView tvIncomeMoneyToday;

  @NonNull
  public final TextView tvIncomeTip;

  @NonNull
  public final View viewIncomeLine;

  private FragmentShareMineBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clIncome, @NonNull GridLayout gloutIncome,
      @NonNull IncludeLlTotalClosuresBinding includeLlTotalClosures,
      @NonNull IncludeTotalValueBinding includeTotalValue,
      @NonNull LinearLayout layoutBtnIncomeDetail, @NonNull LinearLayout layoutRoot,
      @NonNull ACTitleBar tbTop, @NonNull TextView tvBtnChooseProject, @NonNull TextView tvBtnJoin,
      @NonNull TextView tvBtnSell, @NonNull TextView tvBtnTrans, @NonNull TextView tvBtnWithdrawal,
      @NonNull TextView tvIncomeMoneyAll, @NonNull TextView tvIncomeMoneyCan,
      @NonNull TextView tvIncomeMoneyToday, @NonNull TextView tvIncomeTip,
      @NonNull View viewIncomeLine) {
    this.rootView = rootView;
    this.clIncome = clIncome;
    this.gloutIncome = gloutIncome;
    this.includeLlTotalClosures = includeLlTotalClosures;
    this.includeTotalValue = includeTotalValue;
    this.layoutBtnIncomeDetail = layoutBtnIncomeDetail;
    this.layoutRoot = layoutRoot;
    this.tbTop = tbTop;
    this.tvBtnChooseProject = tvBtnChooseProject;
    this.tvBtnJoin = tvBtnJoin;
    this.tvBtnSell = tvBtnSell;
    this.tvBtnTrans = tvBtnTrans;
    this.tvBtnWithdrawal = tvBtnWithdrawal;
    this.tvIncomeMoneyAll = tvIncomeMoneyAll;
    this.tvIncomeMoneyCan = tvIncomeMoneyCan;
    this.tvIncomeMoneyToday = tvIncomeMoneyToday;
    this.tvIncomeTip = tvIncomeTip;
    this.viewIncomeLine = viewIncomeLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShareMineBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's XML layout parameters are not resolved against a
    // container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShareMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached in every case. When attaching is asked for, addView below does it before
    // bind runs.
    View root = inflater.inflate(R.layout.fragment_share_mine, parent, false);
    // A true value requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShareMineBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before every lookup. Breaking out of this block leaves it holding the id of the
    // first missing child, and all later lookups are skipped.
    missingId: {
      id = R.id.cl_income;
      ConstraintLayout clIncome = ViewBindings.findChildViewById(rootView, id);
      if (clIncome == null) {
        break missingId;
      }

      id = R.id.glout_income;
      GridLayout gloutIncome = ViewBindings.findChildViewById(rootView, id);
      if (gloutIncome == null) {
        break missingId;
      }

      id = R.id.include_ll_total_closures;
      // Only the include's root is checked here. The views inside it are left to the included
      // layout's own bind on the next line.
      View includeLlTotalClosures = ViewBindings.findChildViewById(rootView, id);
      if (includeLlTotalClosures == null) {
        break missingId;
      }
      IncludeLlTotalClosuresBinding binding_includeLlTotalClosures = IncludeLlTotalClosuresBinding.bind(includeLlTotalClosures);

      id = R.id.include_total_value;
      View includeTotalValue = ViewBindings.findChildViewById(rootView, id);
      if (includeTotalValue == null) {
        break missingId;
      }
      IncludeTotalValueBinding binding_includeTotalValue = IncludeTotalValueBinding.bind(includeTotalValue);

      id = R.id.layout_btn_income_detail;
      LinearLayout layoutBtnIncomeDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtnIncomeDetail == null) {
        break missingId;
      }

      // The root itself stands for layoutRoot, with no lookup, no null check and no change to id.
      // The cast fails with ClassCastException if the root is not a LinearLayout, before the
      // remaining lookups run.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      // tb_top is looked up in the same way as in the home layout's binding, but within this
      // layout's own root, so each binding has its own title bar instance.
      id = R.id.tb_top;
      ACTitleBar tbTop = ViewBindings.findChildViewById(rootView, id);
      if (tbTop == null) {
        break missingId;
      }

      id = R.id.tv_btn_choose_project;
      TextView tvBtnChooseProject = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnChooseProject == null) {
        break missingId;
      }

      id = R.id.tv_btn_join;
      TextView tvBtnJoin = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnJoin == null) {
        break missingId;
      }

      id = R.id.tv_btn_sell;
      TextView tvBtnSell = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnSell == null) {
        break missingId;
      }

      id = R.id.tv_btn_trans;
      TextView tvBtnTrans = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnTrans == null) {
        break missingId;
      }

      id = R.id.tv_btn_withdrawal;
      TextView tvBtnWithdrawal = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnWithdrawal == null) {
        break missingId;
      }

      id = R.id.tv_income_money_all;
      TextView tvIncomeMoneyAll = ViewBindings.findChildViewById(rootView, id);
      if (tvIncomeMoneyAll == null) {
        break missingId;
      }

      id = R.id.tv_income_money_can;
      TextView tvIncomeMoneyCan = ViewBindings.findChildViewById(rootView, id);
      if (tvIncomeMoneyCan == null) {
        break missingId;
      }

      id = R.id.tv_income_money_today;
      TextView tvIncomeMoneyToday = ViewBindings.findChildViewById(rootView, id);
      if (tvIncomeMoneyToday == null) {
        break missingId;
      }

      id = R.id.tv_income_tip;
      TextView tvIncomeTip = ViewBindings.findChildViewById(rootView, id);
      if (tvIncomeTip == null) {
        break missingId;
      }

      id = R.id.view_income_line;
      View viewIncomeLine = ViewBindings.findChildViewById(rootView, id);
      if (viewIncomeLine == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded. Each include is passed as its binding,
      // not as the raw view found above.
      return new FragmentShareMineBinding((LinearLayout) rootView, clIncome, gloutIncome,
          binding_includeLlTotalClosures, binding_includeTotalValue, layoutBtnIncomeDetail,
          layoutRoot, tbTop, tvBtnChooseProject, tvBtnJoin, tvBtnSell, tvBtnTrans,
          tvBtnWithdrawal, tvIncomeMoneyAll, tvIncomeMoneyCan, tvIncomeMoneyToday, tvIncomeTip,
          viewIncomeLine);
    }
    // getResourceName turns the stored id into a readable resource name for the exception message,
    // so the error names the missing view instead of its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
