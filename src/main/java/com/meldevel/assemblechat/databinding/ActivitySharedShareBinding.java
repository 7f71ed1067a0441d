/*
 * Collects references to the views of the activity_shared_share layout into final typed fields, so
 * callers skip repeated id lookups. The two inflate methods create the tree from that layout and
 * pass its root to bind, which also accepts a root built elsewhere. bind checks each required id
 * beneath the root one after another. The first id that yields no view aborts the whole binding
 * with a NullPointerException naming it. When all are found, the private constructor stores them
 * and getRoot returns the root LinearLayout.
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

public final class ActivitySharedShareBinding implements ViewBinding {
  /**
   * This is getRoot's return value; bind stores the same object here and in layoutRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as AppCompatTextView rather than TextView, so the view under
   * actv_share_participateshare must be that class or a subclass for bind's assignment to succeed.
   */
  @NonNull
  public final AppCompatTextView actvShareParticipateshare;

  @NonNull
  public final EditText etInputShareCode;

  @NonNull
  public final EditText etInputShareSharenum;

  @NonNull
  public final EditText etShareOppositephone;

  @NonNull
  public final LinearLayout layoutRoot;

  /**
   * Looked up by id beneath the root, unlike layoutRoot, which is the root itself.
   */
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
   * Private, so every instance comes from bind, and each parameter is a view that was actually
   * found under the root.
   */
  private ActivitySharedShareBinding(@NonNull LinearLayout rootView,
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

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument form with a null parent and no attach, so the caller is
   * responsible for adding getRoot() to a hierarchy.
   */
  @NonNull
  public static ActivitySharedShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySharedShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to build layout params. The literal false stops it from
    // attaching, so the explicit addView below is the sole attach path.
    View root = inflater.inflate(R.layout.activity_shared_share, parent, false);
    // Requires a non-null parent when attachToParent is true, because addView is invoked on parent
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySharedShareBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any break out of this labeled block skips the constructor call and falls through to the
    // throw after it. Only a run in which every lookup is non-null reaches the return.
    missingId: {
      // Setting id before each lookup is what lets the code after the block name the failing view.
      // Moving an assignment after its lookup would report the previous id instead.
      id = R.id.actv_share_participateshare;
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

      // The root serves as layoutRoot through a cast, with no lookup, so the layout's top element
      // must be a LinearLayout or this line throws ClassCastException.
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

      // Example: if tv_share_day alone is missing, the lookups above all return views and id is
      // set to R.id.tv_share_day. The null check breaks out, and the message reads "Missing
      // required view with ID: " plus that id's full package:id/tv_share_day resource name.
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

      return new ActivitySharedShareBinding((LinearLayout) rootView, actvShareParticipateshare,
          etInputShareCode, etInputShareSharenum, etShareOppositephone, layoutRoot,
          llOtherPersonalId, llOtherRealName, llShareTimePickerPopup, tbTop, tv1, tvBtnShare,
          tvBtnShareGetcode, tvQuitPhoneerror, tvShareDay, tvShareMephone, tvShareName, tvShareNian,
          tvShareOppositecardid, tvShareOppositename, tvShareYue);
    }
    // getResourceName gives the qualified name of the id left by the failing step, and concat
    // appends it to the fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
