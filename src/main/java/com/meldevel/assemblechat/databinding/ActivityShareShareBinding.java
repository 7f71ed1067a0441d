/*
 * Holds typed references to the views of the activity_share_share layout, whose root must be a
 * LinearLayout, so callers read fields instead of repeating id lookups. Both inflate methods end
 * in bind, and bind can also be called on a root inflated elsewhere. bind resolves each required
 * child by id in a fixed order, then either builds an instance with all twenty view fields set or
 * throws, naming the first id it could not find. Instances never change after construction, and
 * getRoot hands back the root view.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.view.ACTitleBar;

public final class ActivityShareShareBinding implements ViewBinding {
  /**
   * The exact view given to bind; layoutRoot refers to this same object under a second name.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView actvShareParticipateshare;

  @NonNull
  public final EditText etInputShareCode;

  @NonNull
  public final EditText etInputShareSharenum;

  @NonNull
  public final EditText etShareOppositephone;

  /**
   * Not looked up by id: bind casts the root itself into this field, because the child search
   * never matches the root view.
   */
  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final LinearLayout llOtherPersonalId;

  @NonNull
  public final LinearLayout llOtherRealName;

  @NonNull
  public final LinearLayout llShareTimePickerPopup;

  @NonNull
  public final ACTitleBar tbTop;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvBtnShare;

  @NonNull
  public final TextView tvBtnShareGetcode;

  @NonNull
  public final TextView tvQuitPhoneerror;

  @NonNull
  public final TextView tvShareDay;

  @NonNull
  public final TextView tvShareMephone;

  @NonNull
  public final TextView tvShareName;

  @NonNull
  public final TextView tvShareNian;

  @NonNull
  public final TextView tvShareOppositecardid;

  @NonNull
  public final TextView tvShareOppositename;

  @NonNull
  public final TextView tvShareYue;

  /**
   * Private, so bind is the only way in, and it calls this only after every lookup succeeded; that
   * is why each field can be marked non-null.
   */
  private ActivityShareShareBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView actvShareParticipateshare, @NonNull EditText etInputShareCode,
      @NonNull EditText etInputShareSharenum, @NonNull EditText etShareOppositephone,
      @NonNull LinearLayout layoutRoot, @NonNull LinearLayout llOtherPersonalId,
      @NonNull LinearLayout llOtherRealName, @NonNull LinearLayout llShareTimePickerPopup,
      @NonNull ACTitleBar tbTop, @NonNull TextView tv1, @NonNull TextView tvBtnShare,
      @NonNull TextView tvBtnShareGetcode, @NonNull TextView tvQuitPhoneerror,
      @NonNull TextView tvShareDay, @NonNull TextView tvShareMephone, @NonNull TextView tvShareName,
      @NonNull TextView tvShareNian, @NonNull TextView tvShareOppositecardid,
      @NonNull TextView tvShareOppositename, @NonNull TextView tvShareYue) {
    this.rootView = rootView;
    this.actvShareParticipateshare = actvShareParticipateshare;
    this.etInputShareCode = etInputShareCode;
    this.etInputShareSharenum = etInputShareSharenum;
    this.etShareOppositephone = etShareOppositephone;
    this.layoutRoot = layoutRoot;
    this.llOtherPersonalId = llOtherPersonalId;
    this.llOtherRealName = llOtherRealName;
    this.llShareTimePickerPopup = llShareTimePickerPopup;
    this.tbTop = tbTop;
    this.tv1 = tv1;
    this.tvBtnShare = tvBtnShare;
    this.tvBtnShareGetcode = tvBtnShareGetcode;
    this.tvQuitPhoneerror = tvQuitPhoneerror;
    this.tvShareDay = tvShareDay;
    this.tvShareMephone = tvShareMephone;
    this.tvShareName = tvShareName;
    this.tvShareNian = tvShareNian;
    this.tvShareOppositecardid = tvShareOppositecardid;
    this.tvShareOppositename = tvShareOppositename;
    this.tvShareYue = tvShareYue;
  }

  /**
   * Returns the stored root, which the caller attaches or displays; the other fields are
   * descendants of it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater build layout params suited to that parent
    // without attaching; attachment, if wanted, happens in the next step instead.
    View root = inflater.inflate(R.layout.activity_share_share, parent, false);
    // When attachToParent is true the parent must be non-null, or the addView call throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing the exception is thrown while the root
    // is already a child of the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityShareShareBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // Lookups run in the order the fields are declared, and id always holds the last id tried. For
    // example, if both tb_top and tv_1 were absent, the error would name tb_top, since it is
    // checked first.
    missingId: {
      id = R.id.actv_share_participateshare;
      // findChildViewById searches the descendants of rootView, not rootView itself. Its result is
      // cast to the declared type, so a view with this id but a different class throws
      // ClassCastException here rather than the missing-view error.
      AppCompatTextView actvShareParticipateshare = ViewBindings.findChildViewById(rootView, id);
      if (actvShareParticipateshare == null) {
        break missingId;
      }

      id = R.id.et_input_share_code;
      EditText etInputShareCode = ViewBindings.findChildViewById(rootView, id);
      if (etInputShareCode == null) {
        break missingId;
      }

      id = R.id.et_input_share_sharenum;
      EditText etInputShareSharenum = ViewBindings.findChildViewById(rootView, id);
      if (etInputShareSharenum == null) {
        break missingId;
      }

      id = R.id.et_share_oppositephone;
      EditText etShareOppositephone = ViewBindings.findChildViewById(rootView, id);
      if (etShareOppositephone == null) {
        break missingId;
      }

      // A plain cast with no id, so a root that is not a LinearLayout throws ClassCastException
      // and can never be reported as a missing id.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      id = R.id.ll_other_personal_id;
      LinearLayout llOtherPersonalId = ViewBindings.findChildViewById(rootView, id);
      if (llOtherPersonalId == null) {
        break missingId;
      }

      id = R.id.ll_other_real_name;
      LinearLayout llOtherRealName = ViewBindings.findChildViewById(rootView, id);
      if (llOtherRealName == null) {
        break missingId;
      }

      id = R.id.ll_share_timePickerPopup;
      LinearLayout llShareTimePickerPopup = ViewBindings.findChildViewById(rootView, id);
      if (llShareTimePickerPopup == null) {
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

      id = R.id.tv_btn_share;
      TextView tvBtnShare = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnShare == null) {
        break missingId;
      }

      id = R.id.tv_btn_share_getcode;
      TextView tvBtnShareGetcode = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnShareGetcode == null) {
        break missingId;
      }

      id = R.id.tv_quit_phoneerror;
      TextView tvQuitPhoneerror = ViewBindings.findChildViewById(rootView, id);
      if (tvQuitPhoneerror == null) {
        break missingId;
      }

      id = R.id.tv_share_day;
      TextView tvShareDay = ViewBindings.findChildViewById(rootView, id);
      if (tvShareDay == null) {
        break missingId;
      }

      id = R.id.tv_share_mephone;
      TextView tvShareMephone = ViewBindings.findChildViewById(rootView, id);
      if (tvShareMephone == null) {
        break missingId;
      }

      id = R.id.tv_share_name;
      TextView tvShareName = ViewBindings.findChildViewById(rootView, id);
      if (tvShareName == null) {
        break missingId;
      }

      id = R.id.tv_share_nian;
      TextView tvShareNian = ViewBindings.findChildViewById(rootView, id);
      if (tvShareNian == null) {
        break missingId;
      }

      id = R.id.tv_share_oppositecardid;
      TextView tvShareOppositecardid = ViewBindings.findChildViewById(rootView, id);
      if (tvShareOppositecardid == null) {
        break missingId;
      }

      id = R.id.tv_share_oppositename;
      TextView tvShareOppositename = ViewBindings.findChildViewById(rootView, id);
      if (tvShareOppositename == null) {
        break missingId;
      }

      id = R.id.tv_share_yue;
      TextView tvShareYue = ViewBindings.findChildViewById(rootView, id);
      if (tvShareYue == null) {
        break missingId;
      }

      // The root is passed twice, once as the private rootView and once as layoutRoot, so both
      // fields point to one view.
      return new ActivityShareShareBinding((LinearLayout) rootView, actvShareParticipateshare,
          etInputShareCode, etInputShareSharenum, etShareOppositephone, layoutRoot,
          llOtherPersonalId, llOtherRealName, llShareTimePickerPopup, tbTop, tv1, tvBtnShare,
          tvBtnShareGetcode, tvQuitPhoneerror, tvShareDay, tvShareMephone, tvShareName, tvShareNian,
          tvShareOppositecardid, tvShareOppositename, tvShareYue);
    }
    // Turns the numeric id into its full resource name, for example
    // com.meldevel.assemblechat:id/tv_share_yue, so the message says which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
