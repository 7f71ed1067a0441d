/*
 * Wraps the view tree of the include_chat_more_single layout, whose root is a NestedScrollView, in
 * final fields for its required child views. inflate builds the tree, optionally adds it to a
 * parent, and passes the root to bind. bind looks each id up in a fixed order and constructs the
 * binding only when all are found; otherwise it throws, naming the first missing id. Several ids
 * here, such as et_chat_more_single, tv_1 and tv_btn_pay_history, also appear in the
 * include_chat_more_group layout; each binding searches only below its own root, so the shared
 * names do not clash.
 */
package com.meldevel.assemblechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldevel.assemblechat.R;

public final class IncludeChatMoreSingleBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final EditText etChatMoreSingle;

  @NonNull
  public final ImageView ivAddChatAdd;

  @NonNull
  public final ImageView ivChatFlock;

  /**
   * Set by bind to the root itself, so it and getRoot() return the same NestedScrollView.
   */
  @NonNull
  public final NestedScrollView layoutRoot;

  @NonNull
  public final Switch switchBtnFlockNodisturbing;

  @NonNull
  public final Switch switchBtnFlockTopchat;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvBtnFlockChathistory;

  @NonNull
  public final TextView tvBtnFlockClearhistory;

  @NonNull
  public final TextView tvBtnFlockComplaint;

  @NonNull
  public final TextView tvBtnFlockPicHistory;

  @NonNull
  public final TextView tvBtnFlockSetbackground;

  @NonNull
  public final TextView tvBtnPayHistory;

  @NonNull
  public final TextView tvChatFlockName;

  /**
   * Keeps views already checked by bind; with many TextView parameters of the same type, the order
   * here and in bind's call must line up exactly.
   */
  private IncludeChatMoreSingleBinding(@NonNull NestedScrollView rootView,
      @NonNull EditText etChatMoreSingle, @NonNull ImageView ivAddChatAdd,
      @NonNull ImageView ivChatFlock, @NonNull NestedScrollView layoutRoot,
      @NonNull Switch switchBtnFlockNodisturbing, @NonNull Switch switchBtnFlockTopchat,
      @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tvBtnFlockChathistory,
      @NonNull TextView tvBtnFlockClearhistory, @NonNull TextView tvBtnFlockComplaint,
      @NonNull TextView tvBtnFlockPicHistory, @NonNull TextView tvBtnFlockSetbackground,
      @NonNull TextView tvBtnPayHistory, @NonNull TextView tvChatFlockName) {
    this.rootView = rootView;
    this.etChatMoreSingle = etChatMoreSingle;
    this.ivAddChatAdd = ivAddChatAdd;
    this.ivChatFlock = ivChatFlock;
    this.layoutRoot = layoutRoot;
    this.switchBtnFlockNodisturbing = switchBtnFlockNodisturbing;
    this.switchBtnFlockTopchat = switchBtnFlockTopchat;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvBtnFlockChathistory = tvBtnFlockChathistory;
    this.tvBtnFlockClearhistory = tvBtnFlockClearhistory;
    this.tvBtnFlockComplaint = tvBtnFlockComplaint;
    this.tvBtnFlockPicHistory = tvBtnFlockPicHistory;
    this.tvBtnFlockSetbackground = tvBtnFlockSetbackground;
    this.tvBtnPayHistory = tvBtnPayHistory;
    this.tvChatFlockName = tvChatFlockName;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeChatMoreSingleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater does not apply the root's layout_ attributes; the caller adds
    // the returned root wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeChatMoreSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the returned root is the layout itself; the parent, if any, only
    // supplies layout params, and attaching happens below.
    View root = inflater.inflate(R.layout.include_chat_more_single, parent, false);
    // A true flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a NestedScrollView; any other root type makes the casts in this method throw
   * ClassCastException.
   */
  @NonNull
  public static IncludeChatMoreSingleBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the error.
    int id;
    // Example: if tv_btn_flock_complaint is absent, the nine lookups before it succeed, id is set
    // to its resource id, and the break sends control to the message built below.
    missingId: {
      id = R.id.et_chat_more_single;
      EditText etChatMoreSingle = ViewBindings.findChildViewById(rootView, id);
      if (etChatMoreSingle == null) {
        break missingId;
      }

      id = R.id.iv_add_chat_add;
      ImageView ivAddChatAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAddChatAdd == null) {
        break missingId;
      }

      id = R.id.iv_chat_flock;
      ImageView ivChatFlock = ViewBindings.findChildViewById(rootView, id);
      if (ivChatFlock == null) {
        break missingId;
      }

      // Taken from the root without an id, so this step cannot trigger the missing-view path.
      NestedScrollView layoutRoot = (NestedScrollView) rootView;

      id = R.id.switch_btn_flock_nodisturbing;
      Switch switchBtnFlockNodisturbing = ViewBindings.findChildViewById(rootView, id);
      if (switchBtnFlockNodisturbing == null) {
        break missingId;
      }

      id = R.id.switch_btn_flock_topchat;
      Switch switchBtnFlockTopchat = ViewBindings.findChildViewById(rootView, id);
      if (switchBtnFlockTopchat == null) {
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

      id = R.id.tv_btn_flock_pic_history;
      TextView tvBtnFlockPicHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnFlockPicHistory == null) {
        break missingId;
      }

      id = R.id.tv_btn_flock_setbackground;
      TextView tvBtnFlockSetbackground = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnFlockSetbackground == null) {
        break missingId;
      }

      id = R.id.tv_btn_pay_history;
      TextView tvBtnPayHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnPayHistory == null) {
        break missingId;
      }

      id = R.id.tv_chat_flock_name;
      TextView tvChatFlockName = ViewBindings.findChildViewById(rootView, id);
      if (tvChatFlockName == null) {
        break missingId;
      }

      return new IncludeChatMoreSingleBinding((NestedScrollView) rootView, etChatMoreSingle,
          ivAddChatAdd, ivChatFlock, layoutRoot, switchBtnFlockNodisturbing, switchBtnFlockTopchat,
          tv1, tv2, tvBtnFlockChathistory, tvBtnFlockClearhistory, tvBtnFlockComplaint,
          tvBtnFlockPicHistory, tvBtnFlockSetbackground, tvBtnPayHistory, tvChatFlockName);
    }
    // Every break follows an assignment to id, so this names the lookup that failed, in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so callers never get a binding with an unset field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
