/*
 * Wraps the view tree of R.layout.activity_setting_accountsecurity_recognition_new, whose root
 * must be a NestedScrollView, in one object whose final fields point at required child views.
 * Either inflate overload builds the tree, optionally adds it to a parent and passes the root to
 * bind. bind finds each child by resource ID in a fixed order and either constructs the holder or
 * throws naming the first ID not found. The holder keeps no reference to the root besides
 * rootView, and every field is set once in the private constructor, so the holder never changes
 * which views it points at.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldevel.assemblechat.R;

public final class ActivitySettingAccountsecurityRecognitionNewBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout clBtnRecognitionFrot;

  @NonNull
  public final ConstraintLayout clBtnRecognitionVerso;

  @NonNull
  public final EditText etInputRecgnitionAuthority;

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
  public final ImageView ivFront;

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
  public final TextView tvBtnRecgnition;

  @NonNull
  public final TextView tvLongTime;

  /**
   * Typed as plain View, as are vFrom, vName, vNumber and vStart, so any kind of view at these IDs
   * is accepted without a cast failure.
   */
  @NonNull
  public final View vEnd;

  @NonNull
  public final View vFrom;

  @NonNull
  public final View vName;

  @NonNull
  public final View vNumber;

  @NonNull
  public final View vStart;

  /**
   * Private, so bind is the only way to get an instance, and every argument has passed its null
   * check by then.
   */
  private ActivitySettingAccountsecurityRecognitionNewBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout clBtnRecognitionFrot, @NonNull ConstraintLayout clBtnRecognitionVerso,
      @NonNull EditText etInputRecgnitionAuthority, @NonNull TextView etInputRecgnitionEnd,
      @NonNull EditText etInputRecgnitionIdcard, @NonNull TextView etInputRecgnitionStart,
      @NonNull EditText etInputRecgnitionUsernname, @NonNull ImageView ivBack,
      @NonNull ImageView ivFront, @NonNull LinearLayout llAccountAuthority,
      @NonNull LinearLayout llAccountBrithdate, @NonNull LinearLayout llAccountContent,
      @NonNull LinearLayout llAccountIdcard, @NonNull LinearLayout llAccountName,
      @NonNull LinearLayout llAccountPeriodvalidity, @NonNull TextView tvBtnRecgnition,
      @NonNull TextView tvLongTime, @NonNull View vEnd, @NonNull View vFrom, @NonNull View vName,
      @NonNull View vNumber, @NonNull View vStart) {
    this.rootView = rootView;
    this.clBtnRecognitionFrot = clBtnRecognitionFrot;
    this.clBtnRecognitionVerso = clBtnRecognitionVerso;
    this.etInputRecgnitionAuthority = etInputRecgnitionAuthority;
    this.etInputRecgnitionEnd = etInputRecgnitionEnd;
    this.etInputRecgnitionIdcard = etInputRecgnitionIdcard;
    this.etInputRecgnitionStart = etInputRecgnitionStart;
    this.etInputRecgnitionUsernname = etInputRecgnitionUsernname;
    this.ivBack = ivBack;
    this.ivFront = ivFront;
    this.llAccountAuthority = llAccountAuthority;
    this.llAccountBrithdate = llAccountBrithdate;
    this.llAccountContent = llAccountContent;
    this.llAccountIdcard = llAccountIdcard;
    this.llAccountName = llAccountName;
    this.llAccountPeriodvalidity = llAccountPeriodvalidity;
    this.tvBtnRecgnition = tvBtnRecgnition;
    this.tvLongTime = tvLongTime;
    this.vEnd = vEnd;
    this.vFrom = vFrom;
    this.vName = vName;
    this.vNumber = vNumber;
    this.vStart = vStart;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingAccountsecurityRecognitionNewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflating with no parent means the root receives no layout params from the XML until it is
    // added somewhere with its own params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingAccountsecurityRecognitionNewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the new root, not the parent. The parent, when
    // given, is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.activity_setting_accountsecurity_recognition_new, parent, false);
    // Attaching with a null parent fails at addView with NullPointerException, so a parent is
    // required whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after the optional addView, so a missing view throws while the tree is
    // already in parent.
    return bind(root);
  }

  @NonNull
  public static ActivitySettingAccountsecurityRecognitionNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Leaving this labelled block by break bypasses the return, so the code after it runs only
    // when some child was not found.
    missingId: {
      id = R.id.cl_btn_recognition_frot;
      // The generic result is cast to the declared type when assigned, so a view of the wrong
      // class at this ID raises ClassCastException rather than the missing-view error.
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

      // Declared as TextView, like etInputRecgnitionStart, so any TextView subclass is accepted,
      // while the other et-prefixed fields demand an EditText.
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

      id = R.id.iv_front;
      ImageView ivFront = ViewBindings.findChildViewById(rootView, id);
      if (ivFront == null) {
        break missingId;
      }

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

      id = R.id.tv_btn_recgnition;
      TextView tvBtnRecgnition = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnRecgnition == null) {
        break missingId;
      }

      id = R.id.tv_long_time;
      TextView tvLongTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLongTime == null) {
        break missingId;
      }

      id = R.id.v_end;
      View vEnd = ViewBindings.findChildViewById(rootView, id);
      if (vEnd == null) {
        break missingId;
      }

      id = R.id.v_from;
      View vFrom = ViewBindings.findChildViewById(rootView, id);
      if (vFrom == null) {
        break missingId;
      }

      id = R.id.v_name;
      View vName = ViewBindings.findChildViewById(rootView, id);
      if (vName == null) {
        break missingId;
      }

      id = R.id.v_number;
      View vNumber = ViewBindings.findChildViewById(rootView, id);
      if (vNumber == null) {
        break missingId;
      }

      id = R.id.v_start;
      View vStart = ViewBindings.findChildViewById(rootView, id);
      if (vStart == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups succeed. A root that is not a
      // NestedScrollView therefore surfaces as ClassCastException only when every child was found,
      // and a missing child is reported first.
      return new ActivitySettingAccountsecurityRecognitionNewBinding((NestedScrollView) rootView,
          clBtnRecognitionFrot, clBtnRecognitionVerso, etInputRecgnitionAuthority,
          etInputRecgnitionEnd, etInputRecgnitionIdcard, etInputRecgnitionStart,
          etInputRecgnitionUsernname, ivBack, ivFront, llAccountAuthority, llAccountBrithdate,
          llAccountContent, llAccountIdcard, llAccountName, llAccountPeriodvalidity,
          tvBtnRecgnition, tvLongTime, vEnd, vFrom, vName, vNumber, vStart);
    }
    // Resolves the numeric ID to its "package:id/entry" resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so callers need not catch it. A layout lacking any of these views cannot produce
    // a holder with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
