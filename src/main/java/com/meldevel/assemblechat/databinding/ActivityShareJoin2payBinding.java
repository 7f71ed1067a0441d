/*
 * Inflates or binds the activity_share_join2pay layout, giving typed access to two input fields, a
 * title bar and several text views, one of them a code-request button. Both inflate overloads
 * funnel into bind. bind looks up each id in order and builds the instance only when every view
 * exists. A missing view stops the lookup and produces a NullPointerException naming that id.
 * Fields are final and tied to the single view tree passed to bind.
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

public final class ActivityShareJoin2payBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etInputParticipationCode;

  @NonNull
  public final EditText etInputParticipationShareparticipation;

  /**
   * Same object as rootView; bind casts the root for both instead of searching for it.
   */
  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final ACTitleBar tbTop;

  @NonNull
  public final TextView tvBtnParticipation;

  @NonNull
  public final TextView tvBtnParticipationGetcode;

  @NonNull
  public final TextView tvExitMaxTimeComplete;

  @NonNull
  public final TextView tvParticipationMoney;

  @NonNull
  public final TextView tvParticipationName;

  @NonNull
  public final TextView tvParticipationPhone;

  @NonNull
  public final TextView tvParticipationSsingleshare;

  /**
   * Parameters are positional and many share the TextView type, so call sites must keep this exact
   * order or fields silently point at the wrong views.
   */
  private ActivityShareJoin2payBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etInputParticipationCode,
      @NonNull EditText etInputParticipationShareparticipation,
      @NonNull LinearLayout layoutRoot, @NonNull ACTitleBar tbTop,
      @NonNull TextView tvBtnParticipation, @NonNull TextView tvBtnParticipationGetcode,
      @NonNull TextView tvExitMaxTimeComplete, @NonNull TextView tvParticipationMoney,
      @NonNull TextView tvParticipationName, @NonNull TextView tvParticipationPhone,
      @NonNull TextView tvParticipationSsingleshare) {
    this.rootView = rootView;
    this.etInputParticipationCode = etInputParticipationCode;
    this.etInputParticipationShareparticipation = etInputParticipationShareparticipation;
    this.layoutRoot = layoutRoot;
    this.tbTop = tbTop;
    this.tvBtnParticipation = tvBtnParticipation;
    this.tvBtnParticipationGetcode = tvBtnParticipationGetcode;
    this.tvExitMaxTimeComplete = tvExitMaxTimeComplete;
    this.tvParticipationMoney = tvParticipationMoney;
    this.tvParticipationName = tvParticipationName;
    this.tvParticipationPhone = tvParticipationPhone;
    this.tvParticipationSsingleshare = tvParticipationSsingleshare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareJoin2payBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither given parent layout params nor
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareJoin2payBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's own root, which bind inspects;
    // attaching happens afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_share_join2pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareJoin2payBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.et_input_participation_code;
      // The lookup result is cast to EditText on assignment; a different class under this id
      // throws ClassCastException rather than reaching the missing-id path.
      EditText etInputParticipationCode = ViewBindings.findChildViewById(rootView, id);
      if (etInputParticipationCode == null) {
        break missingId;
      }

      id = R.id.et_input_participation_shareparticipation;
      EditText etInputParticipationShareparticipation = ViewBindings.findChildViewById(rootView, id);
      if (etInputParticipationShareparticipation == null) {
        break missingId;
      }

      // Placed after the two input lookups: a missing input is reported by name first, and only
      // then would a non-LinearLayout root throw ClassCastException.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      id = R.id.tb_top;
      ACTitleBar tbTop = ViewBindings.findChildViewById(rootView, id);
      if (tbTop == null) {
        break missingId;
      }

      id = R.id.tv_btn_participation;
      TextView tvBtnParticipation = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnParticipation == null) {
        break missingId;
      }

      id = R.id.tv_btn_participation_getcode;
      TextView tvBtnParticipationGetcode = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnParticipationGetcode == null) {
        break missingId;
      }

      id = R.id.tv_exit_maxTimeComplete;
      TextView tvExitMaxTimeComplete = ViewBindings.findChildViewById(rootView, id);
      if (tvExitMaxTimeComplete == null) {
        break missingId;
      }

      id = R.id.tv_participation_money;
      TextView tvParticipationMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvParticipationMoney == null) {
        break missingId;
      }

      id = R.id.tv_participation_name;
      TextView tvParticipationName = ViewBindings.findChildViewById(rootView, id);
      if (tvParticipationName == null) {
        break missingId;
      }

      id = R.id.tv_participation_phone;
      TextView tvParticipationPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvParticipationPhone == null) {
        break missingId;
      }

      id = R.id.tv_participation_ssingleshare;
      TextView tvParticipationSsingleshare = ViewBindings.findChildViewById(rootView, id);
      if (tvParticipationSsingleshare == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded, so each @NonNull field is populated.
      return new ActivityShareJoin2payBinding((LinearLayout) rootView, etInputParticipationCode,
          etInputParticipationShareparticipation, layoutRoot, tbTop, tvBtnParticipation,
          tvBtnParticipationGetcode, tvExitMaxTimeComplete, tvParticipationMoney,
          tvParticipationName, tvParticipationPhone, tvParticipationSsingleshare);
    }
    // The message names only the first id that failed, for example
    // "com.meldevel.assemblechat:id/tb_top".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
