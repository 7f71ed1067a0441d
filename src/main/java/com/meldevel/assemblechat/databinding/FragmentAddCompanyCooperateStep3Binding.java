/*
 * Wraps one inflated form layout whose root is a LinearLayout, holding eight child views found by
 * id: three clickable text views, three edit fields and two text labels, plus the root itself as
 * layoutRoot. inflate creates the layout and hands its root to bind, and bind can also wrap a root
 * that already exists. bind checks the children in a fixed order and throws on the first one
 * missing, so a returned instance always has every field set. The object never changes after
 * construction.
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

public final class FragmentAddCompanyCooperateStep3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCompanyApplyNextStep3;

  @NonNull
  public final TextView btnCompanyApplyPreStep3;

  @NonNull
  public final TextView btnCompanyApplyUserCardLong;

  @NonNull
  public final EditText etCompanyApplyUserCard;

  @NonNull
  public final EditText etCompanyApplyUserPhone;

  @NonNull
  public final EditText etCompanyApplyUsername;

  /**
   * Holds the same object as rootView; bind assigns both from the root view it receives.
   */
  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final TextView tvCompanyApplyUserCardTime;

  @NonNull
  public final TextView tvCompanyApplyUserCardTimeEnd;

  private FragmentAddCompanyCooperateStep3Binding(@NonNull LinearLayout rootView,
      @NonNull TextView btnCompanyApplyNextStep3, @NonNull TextView btnCompanyApplyPreStep3,
      @NonNull TextView btnCompanyApplyUserCardLong, @NonNull EditText etCompanyApplyUserCard,
      @NonNull EditText etCompanyApplyUserPhone, @NonNull EditText etCompanyApplyUsername,
      @NonNull LinearLayout layoutRoot, @NonNull TextView tvCompanyApplyUserCardTime,
      @NonNull TextView tvCompanyApplyUserCardTimeEnd) {
    this.rootView = rootView;
    this.btnCompanyApplyNextStep3 = btnCompanyApplyNextStep3;
    this.btnCompanyApplyPreStep3 = btnCompanyApplyPreStep3;
    this.btnCompanyApplyUserCardLong = btnCompanyApplyUserCardLong;
    this.etCompanyApplyUserCard = etCompanyApplyUserCard;
    this.etCompanyApplyUserPhone = etCompanyApplyUserPhone;
    this.etCompanyApplyUsername = etCompanyApplyUsername;
    this.layoutRoot = layoutRoot;
    this.tvCompanyApplyUserCardTime = tvCompanyApplyUserCardTime;
    this.tvCompanyApplyUserCardTimeEnd = tvCompanyApplyUserCardTimeEnd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddCompanyCooperateStep3Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddCompanyCooperateStep3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the returned root is the layout's own root and not the parent;
    // attaching happens manually afterwards, which fails with NullPointerException if
    // attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.fragment_add_company_cooperate_step3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddCompanyCooperateStep3Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      // Lookups follow field order; for example, a layout lacking only et_company_apply_user_phone
      // passes the first four checks, then fails on the fifth, and the three later views are never
      // searched for.
      id = R.id.btn_company_apply_next_step3;
      TextView btnCompanyApplyNextStep3 = ViewBindings.findChildViewById(rootView, id);
      if (btnCompanyApplyNextStep3 == null) {
        break missingId;
      }

      id = R.id.btn_company_apply_pre_step3;
      TextView btnCompanyApplyPreStep3 = ViewBindings.findChildViewById(rootView, id);
      if (btnCompanyApplyPreStep3 == null) {
        break missingId;
      }

      id = R.id.btn_company_apply_user_card_long;
      TextView btnCompanyApplyUserCardLong = ViewBindings.findChildViewById(rootView, id);
      if (btnCompanyApplyUserCardLong == null) {
        break missingId;
      }

      id = R.id.et_company_apply_user_card;
      EditText etCompanyApplyUserCard = ViewBindings.findChildViewById(rootView, id);
      if (etCompanyApplyUserCard == null) {
        break missingId;
      }

      id = R.id.et_company_apply_user_phone;
      EditText etCompanyApplyUserPhone = ViewBindings.findChildViewById(rootView, id);
      if (etCompanyApplyUserPhone == null) {
        break missingId;
      }

      id = R.id.et_company_apply_username;
      EditText etCompanyApplyUsername = ViewBindings.findChildViewById(rootView, id);
      if (etCompanyApplyUsername == null) {
        break missingId;
      }

      // Sits between lookups because it needs no search, and it is the only step that cannot break
      // out of the block; the cast still requires a LinearLayout root.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      id = R.id.tv_company_apply_user_card_time;
      TextView tvCompanyApplyUserCardTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyApplyUserCardTime == null) {
        break missingId;
      }

      id = R.id.tv_company_apply_user_card_time_end;
      TextView tvCompanyApplyUserCardTimeEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyApplyUserCardTimeEnd == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned views, which is the condition under which the
      // constructor receives non-null arguments.
      return new FragmentAddCompanyCooperateStep3Binding((LinearLayout) rootView,
          btnCompanyApplyNextStep3, btnCompanyApplyPreStep3, btnCompanyApplyUserCardLong,
          etCompanyApplyUserCard, etCompanyApplyUserPhone, etCompanyApplyUsername, layoutRoot,
          tvCompanyApplyUserCardTime, tvCompanyApplyUserCardTimeEnd);
    }
    // The id still holds the value of the lookup that failed, and getResourceName turns it into a
    // readable name so the message identifies the exact missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
