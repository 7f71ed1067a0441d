/*
 * Binds the views of the activity_shared_my_quit layout to typed fields so an activity can use
 * them without looking them up itself. Both inflate overloads build the view tree from that layout
 * and pass its root to bind. bind finds each required child by id and hands them all to the
 * private constructor, and the object then keeps those same view instances. If any id is absent,
 * bind throws a NullPointerException that names the first missing id, so a layout edit that drops
 * or renames one of these ids fails at bind time rather than later on a null field.
 */
package com.meldevel.assemblechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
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

/**
 * Each public field is a view found inside the root by bind, except layoutRoot, which is the root
 * itself; all are final and non-null once built.
 */
public final class ActivitySharedMyQuitBinding implements ViewBinding {
  /**
   * The root passed to bind, returned by getRoot; bind casts the same object into layoutRoot, so
   * the two fields always refer to one view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etInputQuitExitshare;

  @NonNull
  public final EditText etInputQuitVerificationcode;

  @NonNull
  public final ImageView ivBtnQuitAvailablequantity;

  @NonNull
  public final ImageView ivBtnQuitHoldnumber;

  @NonNull
  public final ConstraintLayout layoutCanUseNumber;

  @NonNull
  public final ConstraintLayout layoutHoldCount;

  /**
   * Not found by id: bind assigns the root view here, so it is identical to getRoot() and is not a
   * separate child.
   */
  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final LinearLayout llQuitServicecharge;

  @NonNull
  public final RadioButton rbBtnQuitActivities;

  @NonNull
  public final RadioButton rbBtnQuitBusiness;

  @NonNull
  public final RadioButton rbBtnQuitHumanparticipation;

  @NonNull
  public final RadioGroup rgBtnQuit;

  @NonNull
  public final ACTitleBar tbTop;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvBtnQuit;

  @NonNull
  public final TextView tvBtnQuitGetcode;

  @NonNull
  public final TextView tvQuitAvailablequantity;

  @NonNull
  public final TextView tvQuitHoldnumber;

  @NonNull
  public final TextView tvQuitMoney;

  @NonNull
  public final TextView tvQuitPhone;

  @NonNull
  public final TextView tvQuitRemark;

  @NonNull
  public final TextView tvQuitServicecharge;

  @NonNull
  public final View viewQuit;

  /**
   * Private so instances come only from bind, which has already checked every argument for null;
   * the constructor just stores the references without further checks.
   */
  private ActivitySharedMyQuitBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etInputQuitExitshare, @NonNull EditText etInputQuitVerificationcode,
      @NonNull ImageView ivBtnQuitAvailablequantity, @NonNull ImageView ivBtnQuitHoldnumber,
      @NonNull ConstraintLayout layoutCanUseNumber, @NonNull ConstraintLayout layoutHoldCount,
      @NonNull LinearLayout layoutRoot, @NonNull LinearLayout llQuitServicecharge,
      @NonNull RadioButton rbBtnQuitActivities, @NonNull RadioButton rbBtnQuitBusiness,
      @NonNull RadioButton rbBtnQuitHumanparticipation, @NonNull RadioGroup rgBtnQuit,
      @NonNull ACTitleBar tbTop, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tvBtnQuit, @NonNull TextView tvBtnQuitGetcode,
      @NonNull TextView tvQuitAvailablequantity, @NonNull TextView tvQuitHoldnumber,
      @NonNull TextView tvQuitMoney, @NonNull TextView tvQuitPhone, @NonNull TextView tvQuitRemark,
      @NonNull TextView tvQuitServicecharge, @NonNull View viewQuit) {
    this.rootView = rootView;
    this.etInputQuitExitshare = etInputQuitExitshare;
    this.etInputQuitVerificationcode = etInputQuitVerificationcode;
    this.ivBtnQuitAvailablequantity = ivBtnQuitAvailablequantity;
    this.ivBtnQuitHoldnumber = ivBtnQuitHoldnumber;
    this.layoutCanUseNumber = layoutCanUseNumber;
    this.layoutHoldCount = layoutHoldCount;
    this.layoutRoot = layoutRoot;
    this.llQuitServicecharge = llQuitServicecharge;
    this.rbBtnQuitActivities = rbBtnQuitActivities;
    this.rbBtnQuitBusiness = rbBtnQuitBusiness;
    this.rbBtnQuitHumanparticipation = rbBtnQuitHumanparticipation;
    this.rgBtnQuit = rgBtnQuit;
    this.tbTop = tbTop;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvBtnQuit = tvBtnQuit;
    this.tvBtnQuitGetcode = tvBtnQuitGetcode;
    this.tvQuitAvailablequantity = tvQuitAvailablequantity;
    this.tvQuitHoldnumber = tvQuitHoldnumber;
    this.tvQuitMoney = tvQuitMoney;
    this.tvQuitPhone = tvQuitPhone;
    this.tvQuitRemark = tvQuitRemark;
    this.tvQuitServicecharge = tvQuitServicecharge;
    this.viewQuit = viewQuit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Typed as LinearLayout because bind casts the root to that class before building the object.
    return rootView;
  }

  @NonNull
  public static ActivitySharedMyQuitBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is not attached to
    // anything; the caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySharedMyQuitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // always false here and is done by hand below, so the returned root is the inflated layout,
    // not the parent.
    View root = inflater.inflate(R.layout.activity_shared_my_quit, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Checks every required child of the new tree, so a layout missing any id fails here.
    return bind(root);
  }

  /**
   * Accepts a root from any source, not only from inflate. The root must be a LinearLayout, or the
   * casts below throw ClassCastException, and it must contain every id checked here.
   */
  @NonNull
  public static ActivitySharedMyQuitBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Labelled block: each step stores its id before searching, so a break leaves id naming the
    // view that was missing. Lookups run in a fixed order and stop at the first gap; for example,
    // if both tv_1 and tv_2 are absent, only tv_1 is reported.
    missingId: {
      id = R.id.et_input_quit_exitshare;
      EditText etInputQuitExitshare = ViewBindings.findChildViewById(rootView, id);
      if (etInputQuitExitshare == null) {
        break missingId;
      }

      id = R.id.et_input_quit_verificationcode;
      EditText etInputQuitVerificationcode = ViewBindings.findChildViewById(rootView, id);
      if (etInputQuitVerificationcode == null) {
        break missingId;
      }

      id = R.id.iv_btn_quit_availablequantity;
      ImageView ivBtnQuitAvailablequantity = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnQuitAvailablequantity == null) {
        break missingId;
      }

      id = R.id.iv_btn_quit_holdnumber;
      ImageView ivBtnQuitHoldnumber = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnQuitHoldnumber == null) {
        break missingId;
      }

      id = R.id.layout_canUse_number;
      ConstraintLayout layoutCanUseNumber = ViewBindings.findChildViewById(rootView, id);
      if (layoutCanUseNumber == null) {
        break missingId;
      }

      id = R.id.layout_holdCount;
      ConstraintLayout layoutHoldCount = ViewBindings.findChildViewById(rootView, id);
      if (layoutHoldCount == null) {
        break missingId;
      }

      // The root itself fills layoutRoot, so there is no lookup and no null check; the cast throws
      // if the root is not a LinearLayout.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      id = R.id.ll_quit_servicecharge;
      LinearLayout llQuitServicecharge = ViewBindings.findChildViewById(rootView, id);
      if (llQuitServicecharge == null) {
        break missingId;
      }

      id = R.id.rb_btn_quit_activities;
      RadioButton rbBtnQuitActivities = ViewBindings.findChildViewById(rootView, id);
      if (rbBtnQuitActivities == null) {
        break missingId;
      }

      id = R.id.rb_btn_quit_business;
      RadioButton rbBtnQuitBusiness = ViewBindings.findChildViewById(rootView, id);
      if (rbBtnQuitBusiness == null) {
        break missingId;
      }

      id = R.id.rb_btn_quit_humanparticipation;
      RadioButton rbBtnQuitHumanparticipation = ViewBindings.findChildViewById(rootView, id);
      if (rbBtnQuitHumanparticipation == null) {
        break missingId;
      }

      id = R.id.rg_btn_quit;
      RadioGroup rgBtnQuit = ViewBindings.findChildViewById(rootView, id);
      if (rgBtnQuit == null) {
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

      id = R.id.tv_btn_quit;
      TextView tvBtnQuit = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnQuit == null) {
        break missingId;
      }

      id = R.id.tv_btn_quit_getcode;
      TextView tvBtnQuitGetcode = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnQuitGetcode == null) {
        break missingId;
      }

      id = R.id.tv_quit_availablequantity;
      TextView tvQuitAvailablequantity = ViewBindings.findChildViewById(rootView, id);
      if (tvQuitAvailablequantity == null) {
        break missingId;
      }

      id = R.id.tv_quit_holdnumber;
      TextView tvQuitHoldnumber = ViewBindings.findChildViewById(rootView, id);
      if (tvQuitHoldnumber == null) {
        break missingId;
      }

      id = R.id.tv_quit_money;
      TextView tvQuitMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvQuitMoney == null) {
        break missingId;
      }

      id = R.id.tv_quit_phone;
      TextView tvQuitPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvQuitPhone == null) {
        break missingId;
      }

      id = R.id.tv_quit_remark;
      TextView tvQuitRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvQuitRemark == null) {
        break missingId;
      }

      id = R.id.tv_quit_servicecharge;
      TextView tvQuitServicecharge = ViewBindings.findChildViewById(rootView, id);
      if (tvQuitServicecharge == null) {
        break missingId;
      }

      id = R.id.view_quit;
      View viewQuit = ViewBindings.findChildViewById(rootView, id);
      if (viewQuit == null) {
        break missingId;
      }

      // Reached only when every lookup found its view, so all constructor arguments are non-null.
      return new ActivitySharedMyQuitBinding((LinearLayout) rootView, etInputQuitExitshare,
          etInputQuitVerificationcode, ivBtnQuitAvailablequantity, ivBtnQuitHoldnumber,
          layoutCanUseNumber, layoutHoldCount, layoutRoot, llQuitServicecharge,
          rbBtnQuitActivities, rbBtnQuitBusiness, rbBtnQuitHumanparticipation, rgBtnQuit, tbTop,
          tv1, tv2, tvBtnQuit, tvBtnQuitGetcode, tvQuitAvailablequantity, tvQuitHoldnumber,
          tvQuitMoney, tvQuitPhone, tvQuitRemark, tvQuitServicecharge, viewQuit);
    }
    // Runs only after a break. It turns the last id tried into its resource name, of the form
    // package:id/entry; for example, the name ends in id/tv_quit_phone when that view is the first
    // one absent.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view therefore surfaces at bind time as an exception carrying its name, never as a
    // null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
