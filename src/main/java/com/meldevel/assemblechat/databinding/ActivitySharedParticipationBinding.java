/*
 * Gives typed, ready-made references to the views of the activity_shared_participation layout. A
 * caller either uses an inflate method, which builds the tree and passes its root to bind, or
 * calls bind on a tree it already has. bind resolves every required child by id and returns an
 * instance holding them all, or throws naming the first id it could not find. Every field is final
 * and set once, so an instance never changes after bind returns.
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

public final class ActivitySharedParticipationBinding implements ViewBinding {
  /**
   * Same object as layoutRoot, because bind casts the one root it receives and passes it for both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etInputParticipationCode;

  @NonNull
  public final EditText etInputParticipationShareparticipation;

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
   * Private, so instances come only from bind, which has already confirmed that each argument was
   * found.
   */
  private ActivitySharedParticipationBinding(@NonNull LinearLayout rootView,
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

  /**
   * With no parent the inflater applies no parent layout params and nothing is attached, so the
   * caller must put getRoot() into a hierarchy itself.
   */
  @NonNull
  public static ActivitySharedParticipationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySharedParticipationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only for layout params. Attaching is forced off here and done below, so the
    // view is added at most once.
    View root = inflater.inflate(R.layout.activity_shared_participation, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySharedParticipationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before its lookup, so a break leaves id holding the exact id that came
    // back null, for the message after the block.
    missingId: {
      id = R.id.et_input_participation_code;
      EditText etInputParticipationCode = ViewBindings.findChildViewById(rootView, id);
      if (etInputParticipationCode == null) {
        break missingId;
      }

      id = R.id.et_input_participation_shareparticipation;
      EditText etInputParticipationShareparticipation = ViewBindings.findChildViewById(rootView, id);
      if (etInputParticipationShareparticipation == null) {
        break missingId;
      }

      // The root is used as layoutRoot by cast, not by lookup. A root that is not a LinearLayout
      // throws ClassCastException here rather than giving the missing-id error.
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

      return new ActivitySharedParticipationBinding((LinearLayout) rootView,
          etInputParticipationCode, etInputParticipationShareparticipation, layoutRoot, tbTop,
          tvBtnParticipation, tvBtnParticipationGetcode, tvExitMaxTimeComplete,
          tvParticipationMoney, tvParticipationName, tvParticipationPhone,
          tvParticipationSsingleshare);
    }
    // Example: if only tv_participation_name is absent, every earlier lookup succeeds and id is
    // set to R.id.tv_participation_name. The null result breaks out, and getResourceName turns
    // that id into its package:id/tv_participation_name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
