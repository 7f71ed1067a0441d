/*
 * Wraps the view tree of R.layout.activity_setting_accountsecurity_recognition in one object whose
 * final fields point at its required child views. The inflate overloads build the tree, optionally
 * add it to a parent, and hand the root to bind. bind looks up every required child by resource ID
 * and either builds the holder or throws naming the first ID it could not find. Because all fields
 * are assigned once in the private constructor, the holder never changes which views it points at,
 * though the views themselves stay mutable. The root view must be a LinearLayout, since bind casts
 * it.
 */
package com.meldevel.assemblechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.view.ACTitleBar;

public final class ActivitySettingAccountsecurityRecognitionBinding implements ViewBinding {
  /**
   * Same object as layoutRoot, because bind passes the cast root view for both arguments.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clBtnRecognitionFrot;

  @NonNull
  public final ConstraintLayout clBtnRecognitionVerso;

  @NonNull
  public final EditText etInputRecgnitionAuthority;

  @NonNull
  public final TextView etInputRecgnitionBirthdate;

  @NonNull
  public final TextView etInputRecgnitionEnd;

  @NonNull
  public final EditText etInputRecgnitionIdcard;

  @NonNull
  public final TextView etInputRecgnitionStart;

  @NonNull
  public final EditText etInputRecgnitionUsernname;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBackTip;

  @NonNull
  public final ImageView ivFront;

  @NonNull
  public final ImageView ivFrontTip;

  /**
   * Not found by ID: bind assigns the root view itself here, so layoutRoot and getRoot() return
   * the same LinearLayout.
   */
  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final LinearLayout llAccountAuthority;

  @NonNull
  public final LinearLayout llAccountBrithdate;

  @NonNull
  public final LinearLayout llAccountContent;

  @NonNull
  public final LinearLayout llAccountIdcard;

  @NonNull
  public final LinearLayout llAccountName;

  @NonNull
  public final LinearLayout llAccountPeriodvalidity;

  @NonNull
  public final RelativeLayout rlBtnRecgnitionFace;

  @NonNull
  public final RelativeLayout rvBtnRecgnitionDead;

  @NonNull
  public final ACTitleBar tbTop;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvBtnRecgnition;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null
   * before calling.
   */
  private ActivitySettingAccountsecurityRecognitionBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clBtnRecognitionFrot, @NonNull ConstraintLayout clBtnRecognitionVerso,
      @NonNull EditText etInputRecgnitionAuthority, @NonNull TextView etInputRecgnitionBirthdate,
      @NonNull TextView etInputRecgnitionEnd, @NonNull EditText etInputRecgnitionIdcard,
      @NonNull TextView etInputRecgnitionStart, @NonNull EditText etInputRecgnitionUsernname,
      @NonNull ImageView ivBack, @NonNull ImageView ivBackTip, @NonNull ImageView ivFront,
      @NonNull ImageView ivFrontTip, @NonNull LinearLayout layoutRoot,
      @NonNull LinearLayout llAccountAuthority, @NonNull LinearLayout llAccountBrithdate,
      @NonNull LinearLayout llAccountContent, @NonNull LinearLayout llAccountIdcard,
      @NonNull LinearLayout llAccountName, @NonNull LinearLayout llAccountPeriodvalidity,
      @NonNull RelativeLayout rlBtnRecgnitionFace, @NonNull RelativeLayout rvBtnRecgnitionDead,
      @NonNull ACTitleBar tbTop, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tvBtnRecgnition) {
    this.rootView = rootView;
    this.clBtnRecognitionFrot = clBtnRecognitionFrot;
    this.clBtnRecognitionVerso = clBtnRecognitionVerso;
    this.etInputRecgnitionAuthority = etInputRecgnitionAuthority;
    this.etInputRecgnitionBirthdate = etInputRecgnitionBirthdate;
    this.etInputRecgnitionEnd = etInputRecgnitionEnd;
    this.etInputRecgnitionIdcard = etInputRecgnitionIdcard;
    this.etInputRecgnitionStart = etInputRecgnitionStart;
    this.etInputRecgnitionUsernname = etInputRecgnitionUsernname;
    this.ivBack = ivBack;
    this.ivBackTip = ivBackTip;
    this.ivFront = ivFront;
    this.ivFrontTip = ivFrontTip;
    this.layoutRoot = layoutRoot;
    this.llAccountAuthority = llAccountAuthority;
    this.llAccountBrithdate = llAccountBrithdate;
    this.llAccountContent = llAccountContent;
    this.llAccountIdcard = llAccountIdcard;
    this.llAccountName = llAccountName;
    this.llAccountPeriodvalidity = llAccountPeriodvalidity;
    this.rlBtnRecgnitionFace = rlBtnRecgnitionFace;
    this.rvBtnRecgnitionDead = rvBtnRecgnitionDead;
    this.tbTop = tbTop;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvBtnRecgnition = tvBtnRecgnition;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers can use layout-specific
   * methods without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingAccountsecurityRecognitionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater cannot build layout params for the root, so the root's
    // layout_ attributes in the XML are ignored until something else gives it params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingAccountsecurityRecognitionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so inflate returns the new root rather than the parent. A
    // non-null parent still supplies layout params for the root.
    View root = inflater.inflate(R.layout.activity_setting_accountsecurity_recognition, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a required ID is missing the exception is thrown with the
    // root already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivitySettingAccountsecurityRecognitionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break from anywhere inside this block skips the return, so the throw after it is reached
    // only when a lookup returned null.
    missingId: {
      id = R.id.cl_btn_recognition_frot;
      // findChildViewById is generic, so its result is cast to the declared type at assignment. A
      // view that exists under this ID but has another type causes a ClassCastException, not the
      // missing-view error.
      ConstraintLayout clBtnRecognitionFrot = ViewBindings.findChildViewById(rootView, id);
      if (clBtnRecognitionFrot == null) {
        break missingId;
      }

      id = R.id.cl_btn_recognition_verso;
      ConstraintLayout clBtnRecognitionVerso = ViewBindings.findChildViewById(rootView, id);
      if (clBtnRecognitionVerso == null) {
        break missingId;
      }

      id = R.id.et_input_recgnition_authority;
      EditText etInputRecgnitionAuthority = ViewBindings.findChildViewById(rootView, id);
      if (etInputRecgnitionAuthority == null) {
        break missingId;
      }

      id = R.id.et_input_recgnition_birthdate;
      // Declared as TextView, so any TextView subclass at this ID is accepted. The other
      // et-prefixed fields declared as EditText require an EditText.
      TextView etInputRecgnitionBirthdate = ViewBindings.findChildViewById(rootView, id);
      if (etInputRecgnitionBirthdate == null) {
        break missingId;
      }

      id = R.id.et_input_recgnition_end;
      TextView etInputRecgnitionEnd = ViewBindings.findChildViewById(rootView, id);
      if (etInputRecgnitionEnd == null) {
        break missingId;
      }

      id = R.id.et_input_recgnition_idcard;
      EditText etInputRecgnitionIdcard = ViewBindings.findChildViewById(rootView, id);
      if (etInputRecgnitionIdcard == null) {
        break missingId;
      }

      id = R.id.et_input_recgnition_start;
      TextView etInputRecgnitionStart = ViewBindings.findChildViewById(rootView, id);
      if (etInputRecgnitionStart == null) {
        break missingId;
      }

      id = R.id.et_input_recgnition_usernname;
      EditText etInputRecgnitionUsernname = ViewBindings.findChildViewById(rootView, id);
      if (etInputRecgnitionUsernname == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_back_tip;
      ImageView ivBackTip = ViewBindings.findChildViewById(rootView, id);
      if (ivBackTip == null) {
        break missingId;
      }

      id = R.id.iv_front;
      ImageView ivFront = ViewBindings.findChildViewById(rootView, id);
      if (ivFront == null) {
        break missingId;
      }

      id = R.id.iv_front_tip;
      ImageView ivFrontTip = ViewBindings.findChildViewById(rootView, id);
      if (ivFrontTip == null) {
        break missingId;
      }

      // Fails with ClassCastException if the inflated root is not a LinearLayout. Because this
      // cast comes after twelve lookups, a missing earlier ID is reported first.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      id = R.id.ll_account_authority;
      LinearLayout llAccountAuthority = ViewBindings.findChildViewById(rootView, id);
      if (llAccountAuthority == null) {
        break missingId;
      }

      id = R.id.ll_account_brithdate;
      LinearLayout llAccountBrithdate = ViewBindings.findChildViewById(rootView, id);
      if (llAccountBrithdate == null) {
        break missingId;
      }

      id = R.id.ll_account_content;
      LinearLayout llAccountContent = ViewBindings.findChildViewById(rootView, id);
      if (llAccountContent == null) {
        break missingId;
      }

      id = R.id.ll_account_idcard;
      LinearLayout llAccountIdcard = ViewBindings.findChildViewById(rootView, id);
      if (llAccountIdcard == null) {
        break missingId;
      }

      id = R.id.ll_account_name;
      LinearLayout llAccountName = ViewBindings.findChildViewById(rootView, id);
      if (llAccountName == null) {
        break missingId;
      }

      id = R.id.ll_account_periodvalidity;
      LinearLayout llAccountPeriodvalidity = ViewBindings.findChildViewById(rootView, id);
      if (llAccountPeriodvalidity == null) {
        break missingId;
      }

      id = R.id.rl_btn_recgnition_face;
      RelativeLayout rlBtnRecgnitionFace = ViewBindings.findChildViewById(rootView, id);
      if (rlBtnRecgnitionFace == null) {
        break missingId;
      }

      id = R.id.rv_btn_recgnition_dead;
      RelativeLayout rvBtnRecgnitionDead = ViewBindings.findChildViewById(rootView, id);
      if (rvBtnRecgnitionDead == null) {
        break missingId;
      }

      id = R.id.tb_top;
      // Requires the view at tb_top to be an ACTitleBar or a subclass of it.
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

      id = R.id.tv_btn_recgnition;
      TextView tvBtnRecgnition = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnRecgnition == null) {
        break missingId;
      }

      // This cast cannot fail here, because the same cast already succeeded earlier in the block.
      return new ActivitySettingAccountsecurityRecognitionBinding((LinearLayout) rootView,
          clBtnRecognitionFrot, clBtnRecognitionVerso, etInputRecgnitionAuthority,
          etInputRecgnitionBirthdate, etInputRecgnitionEnd, etInputRecgnitionIdcard,
          etInputRecgnitionStart, etInputRecgnitionUsernname, ivBack, ivBackTip, ivFront,
          ivFrontTip, layoutRoot, llAccountAuthority, llAccountBrithdate, llAccountContent,
          llAccountIdcard, llAccountName, llAccountPeriodvalidity, rlBtnRecgnitionFace,
          rvBtnRecgnitionDead, tbTop, tv1, tv2, tvBtnRecgnition);
    }
    // getResourceName turns the integer ID into a readable "package:id/entry" name, such as an
    // entry of tv_2, for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers need not declare it. A layout missing any required view
    // aborts binding instead of returning a holder with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
