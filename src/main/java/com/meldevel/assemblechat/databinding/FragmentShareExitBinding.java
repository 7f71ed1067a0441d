/*
 * Wraps one inflated fragment_share_exit layout, exposing its LinearLayout root and typed
 * references to two EditTexts, thirteen TextViews and six plain Views found under it. Both inflate
 * overloads inflate the layout without attaching, add it to the parent only on request, and hand
 * the root to bind. bind finds every child by id in a fixed order and builds the binding only when
 * all twenty-one are present. The first id it cannot find is named in a NullPointerException. The
 * fields are set once and never change.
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

public final class FragmentShareExitBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view passed to bind, cast to LinearLayout, not a child looked
   * up by id.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etExitCode;

  @NonNull
  public final EditText etExitExitShare;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tv6;

  @NonNull
  public final TextView tvBtnSettingConfirmExit;

  @NonNull
  public final TextView tvExitExitTo;

  @NonNull
  public final TextView tvExitGetCode;

  @NonNull
  public final TextView tvExitMaxTimeComplete;

  @NonNull
  public final TextView tvExitPhone;

  @NonNull
  public final TextView tvExitSingleAmountExit;

  @NonNull
  public final TextView tvExitTotalValue;

  /**
   * view1 to view6 are typed as plain View, so any view class under their ids is accepted; only a
   * null result makes bind fail for them.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  @NonNull
  public final View view5;

  @NonNull
  public final View view6;

  /**
   * Private and unchecked: only bind calls it, and only after every argument has been found
   * non-null.
   */
  private FragmentShareExitBinding(@NonNull LinearLayout rootView, @NonNull EditText etExitCode,
      @NonNull EditText etExitExitShare, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tv3, @NonNull TextView tv4, @NonNull TextView tv5, @NonNull TextView tv6,
      @NonNull TextView tvBtnSettingConfirmExit, @NonNull TextView tvExitExitTo,
      @NonNull TextView tvExitGetCode, @NonNull TextView tvExitMaxTimeComplete,
      @NonNull TextView tvExitPhone, @NonNull TextView tvExitSingleAmountExit,
      @NonNull TextView tvExitTotalValue, @NonNull View view1, @NonNull View view2,
      @NonNull View view3, @NonNull View view4, @NonNull View view5, @NonNull View view6) {
    this.rootView = rootView;
    this.etExitCode = etExitCode;
    this.etExitExitShare = etExitExitShare;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv6 = tv6;
    this.tvBtnSettingConfirmExit = tvBtnSettingConfirmExit;
    this.tvExitExitTo = tvExitExitTo;
    this.tvExitGetCode = tvExitGetCode;
    this.tvExitMaxTimeComplete = tvExitMaxTimeComplete;
    this.tvExitPhone = tvExitPhone;
    this.tvExitSingleAmountExit = tvExitSingleAmountExit;
    this.tvExitTotalValue = tvExitTotalValue;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
    this.view5 = view5;
    this.view6 = view6;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent and no attaching, layout_ attributes on the layout's root element produce
   * no layout params, so the caller supplies them when adding the root to a container.
   */
  @NonNull
  public static FragmentShareExitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShareExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root rather than parent; when
    // attachToParent is true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_share_exit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws here, the root stays added to parent from the step above.
    return bind(root);
  }

  @NonNull
  public static FragmentShareExitBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id still set, so it can be reported below.
    int id;
    missingId: {
      // The two EditTexts are looked up first, then tv_1 to tv_6, the seven other TextViews and
      // view_1 to view_6. If, say, tv_3 and view_2 are both absent, the block stops at tv_3 and
      // only that id is reported.
      id = R.id.et_exit_code;
      // A view of another class under an EditText or TextView id throws ClassCastException on this
      // kind of assignment rather than reaching the missing-id report.
      EditText etExitCode = ViewBindings.findChildViewById(rootView, id);
      if (etExitCode == null) {
        break missingId;
      }

      id = R.id.et_exit_exitShare;
      EditText etExitExitShare = ViewBindings.findChildViewById(rootView, id);
      if (etExitExitShare == null) {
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

      id = R.id.tv_3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_4;
      TextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv_5;
      TextView tv5 = ViewBindings.findChildViewById(rootView, id);
      if (tv5 == null) {
        break missingId;
      }

      id = R.id.tv_6;
      TextView tv6 = ViewBindings.findChildViewById(rootView, id);
      if (tv6 == null) {
        break missingId;
      }

      id = R.id.tv_btn_setting_confirmExit;
      TextView tvBtnSettingConfirmExit = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnSettingConfirmExit == null) {
        break missingId;
      }

      id = R.id.tv_exit_exitTo;
      TextView tvExitExitTo = ViewBindings.findChildViewById(rootView, id);
      if (tvExitExitTo == null) {
        break missingId;
      }

      id = R.id.tv_exit_getCode;
      TextView tvExitGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvExitGetCode == null) {
        break missingId;
      }

      id = R.id.tv_exit_maxTimeComplete;
      TextView tvExitMaxTimeComplete = ViewBindings.findChildViewById(rootView, id);
      if (tvExitMaxTimeComplete == null) {
        break missingId;
      }

      id = R.id.tv_exit_phone;
      TextView tvExitPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvExitPhone == null) {
        break missingId;
      }

      id = R.id.tv_exit_singleAmountExit;
      TextView tvExitSingleAmountExit = ViewBindings.findChildViewById(rootView, id);
      if (tvExitSingleAmountExit == null) {
        break missingId;
      }

      id = R.id.tv_exit_totalValue;
      TextView tvExitTotalValue = ViewBindings.findChildViewById(rootView, id);
      if (tvExitTotalValue == null) {
        break missingId;
      }

      id = R.id.view_1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view_2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view_3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view_4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      id = R.id.view_5;
      View view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      id = R.id.view_6;
      View view6 = ViewBindings.findChildViewById(rootView, id);
      if (view6 == null) {
        break missingId;
      }

      // Reached only after all twenty-one lookups succeed; the LinearLayout cast is the last
      // check, so a root of another class fails here and nowhere earlier.
      return new FragmentShareExitBinding((LinearLayout) rootView, etExitCode, etExitExitShare, tv1,
          tv2, tv3, tv4, tv5, tv6, tvBtnSettingConfirmExit, tvExitExitTo, tvExitGetCode,
          tvExitMaxTimeComplete, tvExitPhone, tvExitSingleAmountExit, tvExitTotalValue, view1,
          view2, view3, view4, view5, view6);
    }
    // Runs only after a break; getResourceName turns the id left set by the failing step into its
    // full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing in bind catches this, so both inflate overloads pass it straight to their callers.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
