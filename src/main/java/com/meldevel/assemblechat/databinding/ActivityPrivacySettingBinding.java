/*
 * Binds the views of the privacy settings screen layout to typed, final fields: six RelativeLayout
 * rows, seven Switch toggles, an ACTitleBar and a TextView. A caller either inflates the layout
 * through one of the two inflate methods or hands an already inflated root to bind. Both paths end
 * in bind, which looks up each required id in a fixed order and fails fast on the first one that
 * is absent. Once constructed, the object only holds these references for the lifetime of the view
 * tree.
 */
package com.meldevel.assemblechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.view.ACTitleBar;

/**
 * Instances come only from bind, because the constructor is private, so every public field points
 * at a view that was confirmed present under the root.
 */
public final class ActivityPrivacySettingBinding implements ViewBinding {
  /**
   * Holds the same object passed to bind, cast to LinearLayout, so the layout's outermost element
   * must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each RelativeLayout field is a whole row container, separate from the Switch in that row, so a
   * caller can attach click handling to either the row or the toggle.
   */
  @NonNull
  public final RelativeLayout rlPrivacyAddressbook;

  @NonNull
  public final RelativeLayout rlPrivacyAllowrecommendgoodfriendtoother;

  @NonNull
  public final RelativeLayout rlPrivacyAllowrecommendgroupchat;

  @NonNull
  public final RelativeLayout rlPrivacyReceiveStrangerMsg;

  @NonNull
  public final RelativeLayout rlPrivacyRecommend;

  @NonNull
  public final RelativeLayout rlPrivacyStrangermessage;

  /**
   * Each Switch is reached directly, so callers can read or set its checked state without a second
   * lookup by id.
   */
  @NonNull
  public final Switch switchBtnPrivacyAllowrecommendgoodfriend;

  @NonNull
  public final Switch switchBtnPrivacyAllowrecommendgoodfriendtoother;

  @NonNull
  public final Switch switchBtnPrivacyAllowrecommendgroupchat;

  @NonNull
  public final Switch switchBtnPrivacyJuxin;

  @NonNull
  public final Switch switchBtnPrivacyPhone;

  @NonNull
  public final Switch switchBtnPrivacyReceiveStrangerMsg;

  @NonNull
  public final Switch switchBtnPushNodisturbing;

  @NonNull
  public final ACTitleBar tbTop;

  @NonNull
  public final TextView tvBtnPrivacyBlacklist;

  /**
   * Only stores its arguments; all null checks have already been done in bind, which is why the
   * fields can be final and marked NonNull.
   */
  private ActivityPrivacySettingBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlPrivacyAddressbook,
      @NonNull RelativeLayout rlPrivacyAllowrecommendgoodfriendtoother,
      @NonNull RelativeLayout rlPrivacyAllowrecommendgroupchat,
      @NonNull RelativeLayout rlPrivacyReceiveStrangerMsg,
      @NonNull RelativeLayout rlPrivacyRecommend,
      @NonNull RelativeLayout rlPrivacyStrangermessage,
      @NonNull Switch switchBtnPrivacyAllowrecommendgoodfriend,
      @NonNull Switch switchBtnPrivacyAllowrecommendgoodfriendtoother,
      @NonNull Switch switchBtnPrivacyAllowrecommendgroupchat,
      @NonNull Switch switchBtnPrivacyJuxin, @NonNull Switch switchBtnPrivacyPhone,
      @NonNull Switch switchBtnPrivacyReceiveStrangerMsg,
      @NonNull Switch switchBtnPushNodisturbing, @NonNull ACTitleBar tbTop,
      @NonNull TextView tvBtnPrivacyBlacklist) {
    this.rootView = rootView;
    this.rlPrivacyAddressbook = rlPrivacyAddressbook;
    this.rlPrivacyAllowrecommendgoodfriendtoother = rlPrivacyAllowrecommendgoodfriendtoother;
    this.rlPrivacyAllowrecommendgroupchat = rlPrivacyAllowrecommendgroupchat;
    this.rlPrivacyReceiveStrangerMsg = rlPrivacyReceiveStrangerMsg;
    this.rlPrivacyRecommend = rlPrivacyRecommend;
    this.rlPrivacyStrangermessage = rlPrivacyStrangermessage;
    this.switchBtnPrivacyAllowrecommendgoodfriend = switchBtnPrivacyAllowrecommendgoodfriend;
    this.switchBtnPrivacyAllowrecommendgoodfriendtoother = switchBtnPrivacyAllowrecommendgoodfriendtoother;
    this.switchBtnPrivacyAllowrecommendgroupchat = switchBtnPrivacyAllowrecommendgroupchat;
    this.switchBtnPrivacyJuxin = switchBtnPrivacyJuxin;
    this.switchBtnPrivacyPhone = switchBtnPrivacyPhone;
    this.switchBtnPrivacyReceiveStrangerMsg = switchBtnPrivacyReceiveStrangerMsg;
    this.switchBtnPushNodisturbing = switchBtnPushNodisturbing;
    this.tbTop = tbTop;
    this.tvBtnPrivacyBlacklist = tvBtnPrivacyBlacklist;
  }

  /**
   * Returns the LinearLayout given to bind, which is what an activity passes to setContentView.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for a detached inflation: with a null parent and attachToParent false, the caller
   * must add getRoot() to a window or container itself.
   */
  @NonNull
  public static ActivityPrivacySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivacySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params from it, but attachment is
    // always false here and is done by the explicit addView below, so the returned root is the
    // layout's own top view rather than the parent.
    View root = inflater.inflate(R.layout.activity_privacy_setting, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivacySettingBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id of the
    // lookup that failed.
    int id;
    // Every lookup sets id and then breaks out of this block on null; normal completion always
    // returns inside the block, so the code after it runs only for a missing view.
    missingId: {
      // Lookups run in this fixed order, so when several views are absent only the first one in
      // this sequence is reported.
      id = R.id.rl_privacy_addressbook;
      RelativeLayout rlPrivacyAddressbook = ViewBindings.findChildViewById(rootView, id);
      if (rlPrivacyAddressbook == null) {
        break missingId;
      }

      id = R.id.rl_privacy_allowrecommendgoodfriendtoother;
      RelativeLayout rlPrivacyAllowrecommendgoodfriendtoother = ViewBindings.findChildViewById(rootView, id);
      if (rlPrivacyAllowrecommendgoodfriendtoother == null) {
        break missingId;
      }

      id = R.id.rl_privacy_allowrecommendgroupchat;
      RelativeLayout rlPrivacyAllowrecommendgroupchat = ViewBindings.findChildViewById(rootView, id);
      if (rlPrivacyAllowrecommendgroupchat == null) {
        break missingId;
      }

      id = R.id.rl_privacy_receive_stranger_msg;
      RelativeLayout rlPrivacyReceiveStrangerMsg = ViewBindings.findChildViewById(rootView, id);
      if (rlPrivacyReceiveStrangerMsg == null) {
        break missingId;
      }

      id = R.id.rl_privacy_recommend;
      RelativeLayout rlPrivacyRecommend = ViewBindings.findChildViewById(rootView, id);
      if (rlPrivacyRecommend == null) {
        break missingId;
      }

      id = R.id.rl_privacy_strangermessage;
      RelativeLayout rlPrivacyStrangermessage = ViewBindings.findChildViewById(rootView, id);
      if (rlPrivacyStrangermessage == null) {
        break missingId;
      }

      id = R.id.switch_btn_privacy_allowrecommendgoodfriend;
      Switch switchBtnPrivacyAllowrecommendgoodfriend = ViewBindings.findChildViewById(rootView, id);
      if (switchBtnPrivacyAllowrecommendgoodfriend == null) {
        break missingId;
      }

      id = R.id.switch_btn_privacy_allowrecommendgoodfriendtoother;
      Switch switchBtnPrivacyAllowrecommendgoodfriendtoother = ViewBindings.findChildViewById(rootView, id);
      if (switchBtnPrivacyAllowrecommendgoodfriendtoother == null) {
        break missingId;
      }

      id = R.id.switch_btn_privacy_allowrecommendgroupchat;
      Switch switchBtnPrivacyAllowrecommendgroupchat = ViewBindings.findChildViewById(rootView, id);
      if (switchBtnPrivacyAllowrecommendgroupchat == null) {
        break missingId;
      }

      id = R.id.switch_btn_privacy_juxin;
      Switch switchBtnPrivacyJuxin = ViewBindings.findChildViewById(rootView, id);
      if (switchBtnPrivacyJuxin == null) {
        break missingId;
      }

      id = R.id.switch_btn_privacy_phone;
      Switch switchBtnPrivacyPhone = ViewBindings.findChildViewById(rootView, id);
      if (switchBtnPrivacyPhone == null) {
        break missingId;
      }

      id = R.id.switch_btn_privacy_receive_stranger_msg;
      Switch switchBtnPrivacyReceiveStrangerMsg = ViewBindings.findChildViewById(rootView, id);
      if (switchBtnPrivacyReceiveStrangerMsg == null) {
        break missingId;
      }

      id = R.id.switch_btn_push_nodisturbing;
      Switch switchBtnPushNodisturbing = ViewBindings.findChildViewById(rootView, id);
      if (switchBtnPushNodisturbing == null) {
        break missingId;
      }

      id = R.id.tb_top;
      ACTitleBar tbTop = ViewBindings.findChildViewById(rootView, id);
      if (tbTop == null) {
        break missingId;
      }

      // Example: if the layout lacks tv_btn_privacy_blacklist, the fourteen earlier lookups
      // succeed, id is left as R.id.tv_btn_privacy_blacklist, and the break leads to an exception
      // naming that id.
      id = R.id.tv_btn_privacy_blacklist;
      TextView tvBtnPrivacyBlacklist = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnPrivacyBlacklist == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, even after every
      // child lookup has succeeded.
      return new ActivityPrivacySettingBinding((LinearLayout) rootView, rlPrivacyAddressbook,
          rlPrivacyAllowrecommendgoodfriendtoother, rlPrivacyAllowrecommendgroupchat,
          rlPrivacyReceiveStrangerMsg, rlPrivacyRecommend, rlPrivacyStrangermessage,
          switchBtnPrivacyAllowrecommendgoodfriend, switchBtnPrivacyAllowrecommendgoodfriendtoother,
          switchBtnPrivacyAllowrecommendgroupchat, switchBtnPrivacyJuxin, switchBtnPrivacyPhone,
          switchBtnPrivacyReceiveStrangerMsg, switchBtnPushNodisturbing, tbTop,
          tvBtnPrivacyBlacklist);
    }
    // Turns the numeric id into its "package:type/entry" name for the message, e.g. "Missing
    // required view with ID: com.meldevel.assemblechat:id/tb_top".
    String missingId = rootView.getResources().getResourceName(id);
    // Raised as NullPointerException so a layout that doesn't match this class fails at bind time,
    // not later at first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
