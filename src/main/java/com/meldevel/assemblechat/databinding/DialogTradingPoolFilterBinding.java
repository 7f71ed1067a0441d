/*
 * Binds the dialog_trading_pool_filter layout to nineteen typed fields, so callers reach its
 * controls without their own findViewById calls. Callers use one of the inflate methods, or call
 * bind on a root that is already inflated. inflate only creates the view tree and leaves every
 * lookup to bind. bind searches for each child by id in a fixed order and either returns a binding
 * with every field set or throws, so a returned object never holds a null field. All fields are
 * final, and getRoot exposes the ConstraintLayout that holds them.
 */
package com.meldevel.assemblechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldevel.assemblechat.R;

public final class DialogTradingPoolFilterBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same view that was passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnTradingPoolReset;

  @NonNull
  public final TextView btnTradingPoolSubmit;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView tvLabelMoney;

  @NonNull
  public final TextView tvLabelName;

  @NonNull
  public final TextView tvLabelNum;

  @NonNull
  public final TextView tvLabelTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTradingPoolCurMoney;

  /**
   * The money bounds and the num bounds are the only EditText fields; the name and time fields are
   * plain TextView, and their lookups accept any TextView subclass.
   */
  @NonNull
  public final EditText tvTradingPoolFilterMoneyMax;

  @NonNull
  public final EditText tvTradingPoolFilterMoneyMin;

  @NonNull
  public final TextView tvTradingPoolFilterName;

  @NonNull
  public final EditText tvTradingPoolFilterNumMax;

  @NonNull
  public final EditText tvTradingPoolFilterNumMin;

  @NonNull
  public final TextView tvTradingPoolFilterTimeMax;

  @NonNull
  public final TextView tvTradingPoolFilterTimeMin;

  /**
   * Typed as plain View, so its lookup accepts a child of any class that carries this id.
   */
  @NonNull
  public final View viewLineMoney;

  @NonNull
  public final View viewLineNum;

  @NonNull
  public final View viewLineTime;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private DialogTradingPoolFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnTradingPoolReset, @NonNull TextView btnTradingPoolSubmit,
      @NonNull ImageView imgClose, @NonNull TextView tvLabelMoney, @NonNull TextView tvLabelName,
      @NonNull TextView tvLabelNum, @NonNull TextView tvLabelTime, @NonNull TextView tvTitle,
      @NonNull TextView tvTradingPoolCurMoney, @NonNull EditText tvTradingPoolFilterMoneyMax,
      @NonNull EditText tvTradingPoolFilterMoneyMin, @NonNull TextView tvTradingPoolFilterName,
      @NonNull EditText tvTradingPoolFilterNumMax, @NonNull EditText tvTradingPoolFilterNumMin,
      @NonNull TextView tvTradingPoolFilterTimeMax, @NonNull TextView tvTradingPoolFilterTimeMin,
      @NonNull View viewLineMoney, @NonNull View viewLineNum, @NonNull View viewLineTime) {
    this.rootView = rootView;
    this.btnTradingPoolReset = btnTradingPoolReset;
    this.btnTradingPoolSubmit = btnTradingPoolSubmit;
    this.imgClose = imgClose;
    this.tvLabelMoney = tvLabelMoney;
    this.tvLabelName = tvLabelName;
    this.tvLabelNum = tvLabelNum;
    this.tvLabelTime = tvLabelTime;
    this.tvTitle = tvTitle;
    this.tvTradingPoolCurMoney = tvTradingPoolCurMoney;
    this.tvTradingPoolFilterMoneyMax = tvTradingPoolFilterMoneyMax;
    this.tvTradingPoolFilterMoneyMin = tvTradingPoolFilterMoneyMin;
    this.tvTradingPoolFilterName = tvTradingPoolFilterName;
    this.tvTradingPoolFilterNumMax = tvTradingPoolFilterNumMax;
    this.tvTradingPoolFilterNumMin = tvTradingPoolFilterNumMin;
    this.tvTradingPoolFilterTimeMax = tvTradingPoolFilterTimeMax;
    this.tvTradingPoolFilterTimeMin = tvTradingPoolFilterTimeMin;
    this.viewLineMoney = viewLineMoney;
    this.viewLineNum = viewLineNum;
    this.viewLineTime = viewLineTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTradingPoolFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout parameters until it is added
    // to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTradingPoolFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent lets the inflater build layout parameters for the root, but attaching is
    // left false and done explicitly below. Passing attachToParent true with a null parent
    // therefore fails with NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_trading_pool_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so if a lookup fails the root stays attached to the
    // parent when the exception propagates.
    return bind(root);
  }

  @NonNull
  public static DialogTradingPoolFilterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step writes id before searching, so a break leaves id on the first missing view. For
    // example, if tv_label_num is absent, the reset, submit, close, money and name lookups pass,
    // and the exception reports tv_label_num.
    missingId: {
      id = R.id.btn_trading_pool_reset;
      // findChildViewById is generic, so the local's declared type acts as a cast. A view with
      // this id that is not a TextView raises ClassCastException rather than the missing-id error.
      TextView btnTradingPoolReset = ViewBindings.findChildViewById(rootView, id);
      if (btnTradingPoolReset == null) {
        break missingId;
      }

      id = R.id.btn_trading_pool_submit;
      TextView btnTradingPoolSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnTradingPoolSubmit == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.tv_label_money;
      TextView tvLabelMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelMoney == null) {
        break missingId;
      }

      id = R.id.tv_label_name;
      TextView tvLabelName = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelName == null) {
        break missingId;
      }

      id = R.id.tv_label_num;
      TextView tvLabelNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelNum == null) {
        break missingId;
      }

      id = R.id.tv_label_time;
      TextView tvLabelTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_trading_pool_cur_money;
      TextView tvTradingPoolCurMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvTradingPoolCurMoney == null) {
        break missingId;
      }

      // Declared as EditText, so the layout must use an EditText or a subclass for this id, or the
      // assignment throws ClassCastException.
      id = R.id.tv_trading_pool_filter_money_max;
      EditText tvTradingPoolFilterMoneyMax = ViewBindings.findChildViewById(rootView, id);
      if (tvTradingPoolFilterMoneyMax == null) {
        break missingId;
      }

      id = R.id.tv_trading_pool_filter_money_min;
      EditText tvTradingPoolFilterMoneyMin = ViewBindings.findChildViewById(rootView, id);
      if (tvTradingPoolFilterMoneyMin == null) {
        break missingId;
      }

      id = R.id.tv_trading_pool_filter_name;
      TextView tvTradingPoolFilterName = ViewBindings.findChildViewById(rootView, id);
      if (tvTradingPoolFilterName == null) {
        break missingId;
      }

      id = R.id.tv_trading_pool_filter_num_max;
      EditText tvTradingPoolFilterNumMax = ViewBindings.findChildViewById(rootView, id);
      if (tvTradingPoolFilterNumMax == null) {
        break missingId;
      }

      id = R.id.tv_trading_pool_filter_num_min;
      EditText tvTradingPoolFilterNumMin = ViewBindings.findChildViewById(rootView, id);
      if (tvTradingPoolFilterNumMin == null) {
        break missingId;
      }

      id = R.id.tv_trading_pool_filter_time_max;
      TextView tvTradingPoolFilterTimeMax = ViewBindings.findChildViewById(rootView, id);
      if (tvTradingPoolFilterTimeMax == null) {
        break missingId;
      }

      id = R.id.tv_trading_pool_filter_time_min;
      TextView tvTradingPoolFilterTimeMin = ViewBindings.findChildViewById(rootView, id);
      if (tvTradingPoolFilterTimeMin == null) {
        break missingId;
      }

      id = R.id.view_line_money;
      View viewLineMoney = ViewBindings.findChildViewById(rootView, id);
      if (viewLineMoney == null) {
        break missingId;
      }

      id = R.id.view_line_num;
      View viewLineNum = ViewBindings.findChildViewById(rootView, id);
      if (viewLineNum == null) {
        break missingId;
      }

      id = R.id.view_line_time;
      View viewLineTime = ViewBindings.findChildViewById(rootView, id);
      if (viewLineTime == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups succeed. The root cast throws ClassCastException
      // if bind was given a root that is not a ConstraintLayout.
      return new DialogTradingPoolFilterBinding((ConstraintLayout) rootView, btnTradingPoolReset,
          btnTradingPoolSubmit, imgClose, tvLabelMoney, tvLabelName, tvLabelNum, tvLabelTime,
          tvTitle, tvTradingPoolCurMoney, tvTradingPoolFilterMoneyMax, tvTradingPoolFilterMoneyMin,
          tvTradingPoolFilterName, tvTradingPoolFilterNumMax, tvTradingPoolFilterNumMin,
          tvTradingPoolFilterTimeMax, tvTradingPoolFilterTimeMin, viewLineMoney, viewLineNum,
          viewLineTime);
    }
    // getResourceName turns the numeric id into its full name in package:type/entry form, so the
    // message ends in id/tv_label_num rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException instead of returning null, matching the NonNull contract of
    // bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
