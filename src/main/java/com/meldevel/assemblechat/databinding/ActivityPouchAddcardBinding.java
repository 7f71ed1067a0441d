/*
 * Wraps the activity_pouch_addcard layout so callers get each of its views as a final typed field
 * instead of calling findViewById themselves. Both inflate overloads end in bind, which looks up
 * each required child id in a fixed order, casts the root to LinearLayout and passes everything to
 * the private constructor. If any id is absent, bind stops at that lookup and throws a
 * NullPointerException naming it, so a binding either holds every view or is never created. The
 * class keeps no state beyond these references, and all of them belong to the one inflated view
 * tree.
 */
package com.meldevel.assemblechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.view.ACTitleBar;

public final class ActivityPouchAddcardBinding implements ViewBinding {
  /**
   * Backs getRoot. It is the same object as layoutRoot, because bind casts the one root view for
   * both arguments.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkboxAddcard;

  @NonNull
  public final ConstraintLayout clAddcardCardholder;

  @NonNull
  public final ConstraintLayout clAddcardCardnum;

  @NonNull
  public final ConstraintLayout clAddcardCardtype;

  @NonNull
  public final ConstraintLayout clAddcardPhone;

  @NonNull
  public final ConstraintLayout clAddcardValidity;

  @NonNull
  public final ConstraintLayout clAddcardVerification;

  @NonNull
  public final EditText etInputAddcardCardnum;

  /**
   * Typed as a plain TextView, unlike the other et_input fields, so only TextView methods are
   * available on it.
   */
  @NonNull
  public final TextView etInputAddcardCardtype;

  @NonNull
  public final EditText etInputAddcardName;

  @NonNull
  public final EditText etInputAddcardPhone;

  @NonNull
  public final EditText etInputAddcardValidity;

  @NonNull
  public final EditText etInputAddcardVerification;

  /**
   * Not found by id: bind fills it with the root view cast to LinearLayout, so it is identical to
   * what getRoot returns.
   */
  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final LinearLayout llAddcardPhonehint;

  @NonNull
  public final RadioButton radioBank;

  @NonNull
  public final RadioButton radioCredit;

  @NonNull
  public final RadioGroup rgGroup;

  @NonNull
  public final ACTitleBar tbTop;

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
  public final TextView tvBtnAddcardNext;

  /**
   * Private, so bind is the only source of instances, and bind calls this only after every lookup
   * has returned non-null.
   */
  private ActivityPouchAddcardBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkboxAddcard, @NonNull ConstraintLayout clAddcardCardholder,
      @NonNull ConstraintLayout clAddcardCardnum, @NonNull ConstraintLayout clAddcardCardtype,
      @NonNull ConstraintLayout clAddcardPhone, @NonNull ConstraintLayout clAddcardValidity,
      @NonNull ConstraintLayout clAddcardVerification, @NonNull EditText etInputAddcardCardnum,
      @NonNull TextView etInputAddcardCardtype, @NonNull EditText etInputAddcardName,
      @NonNull EditText etInputAddcardPhone, @NonNull EditText etInputAddcardValidity,
      @NonNull EditText etInputAddcardVerification, @NonNull LinearLayout layoutRoot,
      @NonNull LinearLayout llAddcardPhonehint, @NonNull RadioButton radioBank,
      @NonNull RadioButton radioCredit, @NonNull RadioGroup rgGroup, @NonNull ACTitleBar tbTop,
      @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tv4,
      @NonNull TextView tv5, @NonNull TextView tv6, @NonNull TextView tvBtnAddcardNext) {
    this.rootView = rootView;
    this.checkboxAddcard = checkboxAddcard;
    this.clAddcardCardholder = clAddcardCardholder;
    this.clAddcardCardnum = clAddcardCardnum;
    this.clAddcardCardtype = clAddcardCardtype;
    this.clAddcardPhone = clAddcardPhone;
    this.clAddcardValidity = clAddcardValidity;
    this.clAddcardVerification = clAddcardVerification;
    this.etInputAddcardCardnum = etInputAddcardCardnum;
    this.etInputAddcardCardtype = etInputAddcardCardtype;
    this.etInputAddcardName = etInputAddcardName;
    this.etInputAddcardPhone = etInputAddcardPhone;
    this.etInputAddcardValidity = etInputAddcardValidity;
    this.etInputAddcardVerification = etInputAddcardVerification;
    this.layoutRoot = layoutRoot;
    this.llAddcardPhonehint = llAddcardPhonehint;
    this.radioBank = radioBank;
    this.radioCredit = radioCredit;
    this.rgGroup = rgGroup;
    this.tbTop = tbTop;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv6 = tv6;
    this.tvBtnAddcardNext = tvBtnAddcardNext;
  }

  /**
   * Returns the root of the bound tree, which the caller passes to setContentView or adds to a
   * container to show these views.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so layout params from the root's layout_ attributes are not resolved
   * against a container and the view stays detached.
   */
  @NonNull
  public static ActivityPouchAddcardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static ActivityPouchAddcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root rather than parent,
    // which bind needs; parent is still passed so the root gets layout params suited to it, and
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_pouch_addcard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already-inflated tree whose root is a LinearLayout, and checks and collects the
   * views in the same pass.
   */
  @NonNull
  public static ActivityPouchAddcardBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported below.
    int id;
    // Labeled block: a failed lookup breaks out to the error path after the block, while success
    // returns from inside it, so the code after the block runs only when a view is missing.
    missingId: {
      id = R.id.checkbox_addcard;
      CheckBox checkboxAddcard = ViewBindings.findChildViewById(rootView, id);
      if (checkboxAddcard == null) {
        break missingId;
      }

      id = R.id.cl_addcard_cardholder;
      ConstraintLayout clAddcardCardholder = ViewBindings.findChildViewById(rootView, id);
      if (clAddcardCardholder == null) {
        break missingId;
      }

      id = R.id.cl_addcard_cardnum;
      ConstraintLayout clAddcardCardnum = ViewBindings.findChildViewById(rootView, id);
      if (clAddcardCardnum == null) {
        break missingId;
      }

      id = R.id.cl_addcard_cardtype;
      ConstraintLayout clAddcardCardtype = ViewBindings.findChildViewById(rootView, id);
      if (clAddcardCardtype == null) {
        break missingId;
      }

      id = R.id.cl_addcard_phone;
      ConstraintLayout clAddcardPhone = ViewBindings.findChildViewById(rootView, id);
      if (clAddcardPhone == null) {
        break missingId;
      }

      id = R.id.cl_addcard_validity;
      ConstraintLayout clAddcardValidity = ViewBindings.findChildViewById(rootView, id);
      if (clAddcardValidity == null) {
        break missingId;
      }

      id = R.id.cl_addcard_verification;
      ConstraintLayout clAddcardVerification = ViewBindings.findChildViewById(rootView, id);
      if (clAddcardVerification == null) {
        break missingId;
      }

      id = R.id.et_input_addcard_cardnum;
      EditText etInputAddcardCardnum = ViewBindings.findChildViewById(rootView, id);
      if (etInputAddcardCardnum == null) {
        break missingId;
      }

      id = R.id.et_input_addcard_cardtype;
      TextView etInputAddcardCardtype = ViewBindings.findChildViewById(rootView, id);
      if (etInputAddcardCardtype == null) {
        break missingId;
      }

      id = R.id.et_input_addcard_name;
      EditText etInputAddcardName = ViewBindings.findChildViewById(rootView, id);
      if (etInputAddcardName == null) {
        break missingId;
      }

      id = R.id.et_input_addcard_phone;
      EditText etInputAddcardPhone = ViewBindings.findChildViewById(rootView, id);
      if (etInputAddcardPhone == null) {
        break missingId;
      }

      id = R.id.et_input_addcard_validity;
      EditText etInputAddcardValidity = ViewBindings.findChildViewById(rootView, id);
      if (etInputAddcardValidity == null) {
        break missingId;
      }

      id = R.id.et_input_addcard_verification;
      EditText etInputAddcardVerification = ViewBindings.findChildViewById(rootView, id);
      if (etInputAddcardVerification == null) {
        break missingId;
      }

      // A cast, not a lookup. If the root is not a LinearLayout, this throws ClassCastException
      // rather than the missing-view error, and only after the thirteen lookups above have
      // succeeded.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      id = R.id.ll_addcard_phonehint;
      LinearLayout llAddcardPhonehint = ViewBindings.findChildViewById(rootView, id);
      if (llAddcardPhonehint == null) {
        break missingId;
      }

      id = R.id.radio_bank;
      RadioButton radioBank = ViewBindings.findChildViewById(rootView, id);
      if (radioBank == null) {
        break missingId;
      }

      id = R.id.radio_credit;
      RadioButton radioCredit = ViewBindings.findChildViewById(rootView, id);
      if (radioCredit == null) {
        break missingId;
      }

      id = R.id.rg_group;
      RadioGroup rgGroup = ViewBindings.findChildViewById(rootView, id);
      if (rgGroup == null) {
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

      id = R.id.tv_btn_addcard_next;
      TextView tvBtnAddcardNext = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnAddcardNext == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. The root is cast again for the rootView
      // argument, which gives the same object as layoutRoot.
      return new ActivityPouchAddcardBinding((LinearLayout) rootView, checkboxAddcard,
          clAddcardCardholder, clAddcardCardnum, clAddcardCardtype, clAddcardPhone,
          clAddcardValidity, clAddcardVerification, etInputAddcardCardnum, etInputAddcardCardtype,
          etInputAddcardName, etInputAddcardPhone, etInputAddcardValidity,
          etInputAddcardVerification, layoutRoot, llAddcardPhonehint, radioBank, radioCredit,
          rgGroup, tbTop, tv1, tv2, tv3, tv4, tv5, tv6, tvBtnAddcardNext);
    }
    // id still holds the value from the lookup that failed. For example, if the phone field is
    // absent, the name ends in id/et_input_addcard_phone. getResourceName throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported, because no later id is checked once a lookup fails.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
