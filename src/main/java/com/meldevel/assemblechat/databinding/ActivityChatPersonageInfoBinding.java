/*
 * Wraps the chat info screen's layout in an object whose public final fields hold each required
 * child view, so callers get typed references without repeated lookups. Both inflate overloads
 * build the view tree and pass its root to bind. bind can also be called directly on a tree that
 * is already inflated. It looks up every id in a fixed order and throws on the first one it cannot
 * find, so an instance exists only when every field refers to a real view.
 */
package com.meldevel.assemblechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.view.ACTitleBar;

public final class ActivityChatPersonageInfoBinding implements ViewBinding {
  /**
   * The top view of the bound tree, returned by getRoot; bind casts the same object for
   * layoutRoot, so both fields point to one view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAddChatAdd;

  @NonNull
  public final ImageView ivChatFlock;

  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final Switch switchBtnFlockNodisturbing;

  @NonNull
  public final Switch switchBtnFlockRemind;

  @NonNull
  public final Switch switchBtnFlockTopchat;

  @NonNull
  public final ACTitleBar tbTop;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvBtnFlockChathistory;

  @NonNull
  public final TextView tvBtnFlockClearhistory;

  @NonNull
  public final TextView tvBtnFlockComplaint;

  @NonNull
  public final TextView tvBtnFlockSetbackground;

  @NonNull
  public final TextView tvChatFlockName;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  private ActivityChatPersonageInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAddChatAdd, @NonNull ImageView ivChatFlock,
      @NonNull LinearLayout layoutRoot, @NonNull Switch switchBtnFlockNodisturbing,
      @NonNull Switch switchBtnFlockRemind, @NonNull Switch switchBtnFlockTopchat,
      @NonNull ACTitleBar tbTop, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tv3, @NonNull TextView tvBtnFlockChathistory,
      @NonNull TextView tvBtnFlockClearhistory, @NonNull TextView tvBtnFlockComplaint,
      @NonNull TextView tvBtnFlockSetbackground, @NonNull TextView tvChatFlockName,
      @NonNull View view1, @NonNull View view2) {
    this.rootView = rootView;
    this.ivAddChatAdd = ivAddChatAdd;
    this.ivChatFlock = ivChatFlock;
    this.layoutRoot = layoutRoot;
    this.switchBtnFlockNodisturbing = switchBtnFlockNodisturbing;
    this.switchBtnFlockRemind = switchBtnFlockRemind;
    this.switchBtnFlockTopchat = switchBtnFlockTopchat;
    this.tbTop = tbTop;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvBtnFlockChathistory = tvBtnFlockChathistory;
    this.tvBtnFlockClearhistory = tvBtnFlockClearhistory;
    this.tvBtnFlockComplaint = tvBtnFlockComplaint;
    this.tvBtnFlockSetbackground = tvBtnFlockSetbackground;
    this.tvChatFlockName = tvChatFlockName;
    this.view1 = view1;
    this.view2 = view2;
  }

  /**
   * Returns the root with its concrete LinearLayout type, so callers need no cast when adding it
   * to a parent.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attachment, so the root's XML layout params are not resolved against any
   * container.
   */
  @NonNull
  public static ActivityChatPersonageInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatPersonageInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attaching: with true, LayoutInflater.inflate returns
    // the parent rather than the layout's root, and bind would then search from the wrong view.
    // The parent is still passed so the root gets layout params suited to it.
    View root = inflater.inflate(R.layout.activity_chat_personage_info, parent, false);
    // Attachment is done by hand after inflation, so parent must be non-null whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must itself be a LinearLayout, since it is cast for both rootView and layoutRoot; any
   * other root type throws ClassCastException.
   */
  @NonNull
  public static ActivityChatPersonageInfoBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id in "id".
    int id;
    // Lookups stop at the first miss, so when several views are absent only the earliest in this
    // order is reported.
    missingId: {
      id = R.id.iv_add_chat_add;
      // findChildViewById searches the views under rootView and returns null when none carries the
      // id; the result is cast to the declared type.
      ImageView ivAddChatAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAddChatAdd == null) {
        break missingId;
      }

      id = R.id.iv_chat_flock;
      ImageView ivChatFlock = ViewBindings.findChildViewById(rootView, id);
      if (ivChatFlock == null) {
        break missingId;
      }

      // layoutRoot needs no lookup because it is the root itself, so it can never be missing and
      // no id is set for it.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      id = R.id.switch_btn_flock_nodisturbing;
      Switch switchBtnFlockNodisturbing = ViewBindings.findChildViewById(rootView, id);
      if (switchBtnFlockNodisturbing == null) {
        break missingId;
      }

      id = R.id.switch_btn_flock_remind;
      Switch switchBtnFlockRemind = ViewBindings.findChildViewById(rootView, id);
      if (switchBtnFlockRemind == null) {
        break missingId;
      }

      id = R.id.switch_btn_flock_topchat;
      Switch switchBtnFlockTopchat = ViewBindings.findChildViewById(rootView, id);
      if (switchBtnFlockTopchat == null) {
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

      id = R.id.tv_btn_flock_chathistory;
      TextView tvBtnFlockChathistory = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnFlockChathistory == null) {
        break missingId;
      }

      id = R.id.tv_btn_flock_clearhistory;
      TextView tvBtnFlockClearhistory = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnFlockClearhistory == null) {
        break missingId;
      }

      id = R.id.tv_btn_flock_complaint;
      TextView tvBtnFlockComplaint = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnFlockComplaint == null) {
        break missingId;
      }

      id = R.id.tv_btn_flock_setbackground;
      TextView tvBtnFlockSetbackground = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnFlockSetbackground == null) {
        break missingId;
      }

      id = R.id.tv_chat_flock_name;
      TextView tvChatFlockName = ViewBindings.findChildViewById(rootView, id);
      if (tvChatFlockName == null) {
        break missingId;
      }

      id = R.id.view_1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view_2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded; the root appears twice in the arguments,
      // as rootView and as layoutRoot.
      return new ActivityChatPersonageInfoBinding((LinearLayout) rootView, ivAddChatAdd,
          ivChatFlock, layoutRoot, switchBtnFlockNodisturbing, switchBtnFlockRemind,
          switchBtnFlockTopchat, tbTop, tv1, tv2, tv3, tvBtnFlockChathistory,
          tvBtnFlockClearhistory, tvBtnFlockComplaint, tvBtnFlockSetbackground, tvChatFlockName,
          view1, view2);
    }
    // Example: if tv_2 is absent, the break leaves id as R.id.tv_2, and getResourceName gives a
    // name in package:type/entry form, such as com.meldevel.assemblechat:id/tv_2, which ends the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding is built on failure, so callers never receive a partly filled object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
