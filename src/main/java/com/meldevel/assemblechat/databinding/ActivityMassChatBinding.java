/*
 * Wraps the activity_mass_chat layout in one object with typed final fields. The layout's
 * LinearLayout root holds a message list, a text input, several operation buttons, a background
 * image, operation and share rows, two PanelView panels, a PanelSwitchLayout, a SmartRefreshLayout
 * and an ACTitleBar. Both inflate overloads create the root and pass it to bind. bind resolves
 * seventeen children by id in a fixed order and takes layoutRoot from the root itself. It builds
 * the binding only when all seventeen are found; otherwise it stops at the first missing one and
 * throws. Callers reach every view through this object's fields instead of looking views up
 * themselves.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.view.ACTitleBar;
import com.meldevel.assemblechat.view.AutoHidePanelRecyclerView;
import com.effective.android.panel.view.PanelSwitchLayout;
import com.effective.android.panel.view.panel.PanelView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityMassChatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutoHidePanelRecyclerView ahpRecyclerview;

  @NonNull
  public final EditText etInputOperationText;

  @NonNull
  public final ImageView ivBtnOperationDelete;

  @NonNull
  public final ImageView ivBtnOperationExpression;

  @NonNull
  public final ImageView ivBtnOperationMore;

  /**
   * Declared as a TextView, unlike its ImageView neighbours. bind casts the view with this id to
   * TextView, so changing the view's type in the layout means changing this field too.
   */
  @NonNull
  public final TextView ivBtnOperationSend;

  @NonNull
  public final ImageView ivBtnOperationTranspond;

  @NonNull
  public final ImageView ivBtnOperationVoice;

  @NonNull
  public final ImageView ivChatBg;

  @NonNull
  public final LinearLayout layoutOperation;

  /**
   * Holds the same object as rootView and getRoot(), because bind fills it with the root rather
   * than a looked-up child.
   */
  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final LinearLayout layoutShare;

  /**
   * panelExpression and panelMore share the PanelView type but come from separate ids, so each is
   * checked on its own in bind.
   */
  @NonNull
  public final PanelView panelExpression;

  @NonNull
  public final PanelView panelMore;

  @NonNull
  public final PanelSwitchLayout panelSwitchLayout;

  @NonNull
  public final SmartRefreshLayout srlChat;

  @NonNull
  public final ACTitleBar tbTop;

  @NonNull
  public final TextView tvBtnOperationHolddowntalk;

  private ActivityMassChatBinding(@NonNull LinearLayout rootView,
      @NonNull AutoHidePanelRecyclerView ahpRecyclerview,
      @NonNull EditText etInputOperationText, @NonNull ImageView ivBtnOperationDelete,
      @NonNull ImageView ivBtnOperationExpression, @NonNull ImageView ivBtnOperationMore,
      @NonNull TextView ivBtnOperationSend, @NonNull ImageView ivBtnOperationTranspond,
      @NonNull ImageView ivBtnOperationVoice, @NonNull ImageView ivChatBg,
      @NonNull LinearLayout layoutOperation, @NonNull LinearLayout layoutRoot,
      @NonNull LinearLayout layoutShare, @NonNull PanelView panelExpression,
      @NonNull PanelView panelMore, @NonNull PanelSwitchLayout panelSwitchLayout,
      @NonNull SmartRefreshLayout srlChat, @NonNull ACTitleBar tbTop,
      @NonNull TextView tvBtnOperationHolddowntalk) {
    this.rootView = rootView;
    this.ahpRecyclerview = ahpRecyclerview;
    this.etInputOperationText = etInputOperationText;
    this.ivBtnOperationDelete = ivBtnOperationDelete;
    this.ivBtnOperationExpression = ivBtnOperationExpression;
    this.ivBtnOperationMore = ivBtnOperationMore;
    this.ivBtnOperationSend = ivBtnOperationSend;
    this.ivBtnOperationTranspond = ivBtnOperationTranspond;
    this.ivBtnOperationVoice = ivBtnOperationVoice;
    this.ivChatBg = ivChatBg;
    this.layoutOperation = layoutOperation;
    this.layoutRoot = layoutRoot;
    this.layoutShare = layoutShare;
    this.panelExpression = panelExpression;
    this.panelMore = panelMore;
    this.panelSwitchLayout = panelSwitchLayout;
    this.srlChat = srlChat;
    this.tbTop = tbTop;
    this.tvBtnOperationHolddowntalk = tvBtnOperationHolddowntalk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMassChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent leaves the root without layout params built from its layout_
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMassChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets matching layout params. The false flag keeps the root,
    // not the parent, as the inflated result.
    View root = inflater.inflate(R.layout.activity_mass_chat, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMassChatBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each null lookup breaks to the throw after this block, and id still holds the failing id.
    // Lookups follow the order from ahp_recyclerview to tv_btn_operation_holddowntalk, so with
    // several views missing only the earliest is named.
    missingId: {
      id = R.id.ahp_recyclerview;
      // The generic lookup casts to the declared type. If the view with this id is not an
      // AutoHidePanelRecyclerView, bind throws ClassCastException instead of reaching the null
      // check.
      AutoHidePanelRecyclerView ahpRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (ahpRecyclerview == null) {
        break missingId;
      }

      id = R.id.et_input_operation_text;
      EditText etInputOperationText = ViewBindings.findChildViewById(rootView, id);
      if (etInputOperationText == null) {
        break missingId;
      }

      id = R.id.iv_btn_operation_delete;
      ImageView ivBtnOperationDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnOperationDelete == null) {
        break missingId;
      }

      id = R.id.iv_btn_operation_expression;
      ImageView ivBtnOperationExpression = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnOperationExpression == null) {
        break missingId;
      }

      id = R.id.iv_btn_operation_more;
      ImageView ivBtnOperationMore = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnOperationMore == null) {
        break missingId;
      }

      id = R.id.iv_btn_operation_send;
      // Cast to TextView, which matches the field type even though the surrounding operation
      // buttons are ImageViews.
      TextView ivBtnOperationSend = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnOperationSend == null) {
        break missingId;
      }

      id = R.id.iv_btn_operation_transpond;
      ImageView ivBtnOperationTranspond = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnOperationTranspond == null) {
        break missingId;
      }

      id = R.id.iv_btn_operation_voice;
      ImageView ivBtnOperationVoice = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnOperationVoice == null) {
        break missingId;
      }

      id = R.id.iv_chat_bg;
      ImageView ivChatBg = ViewBindings.findChildViewById(rootView, id);
      if (ivChatBg == null) {
        break missingId;
      }

      id = R.id.layout_operation;
      LinearLayout layoutOperation = ViewBindings.findChildViewById(rootView, id);
      if (layoutOperation == null) {
        break missingId;
      }

      // No lookup is needed because the root is the view itself, so this step cannot fail. id
      // keeps its previous value, but the next lookup overwrites it before any break.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      id = R.id.layout_share;
      LinearLayout layoutShare = ViewBindings.findChildViewById(rootView, id);
      if (layoutShare == null) {
        break missingId;
      }

      id = R.id.panel_expression;
      PanelView panelExpression = ViewBindings.findChildViewById(rootView, id);
      if (panelExpression == null) {
        break missingId;
      }

      id = R.id.panel_more;
      PanelView panelMore = ViewBindings.findChildViewById(rootView, id);
      if (panelMore == null) {
        break missingId;
      }

      id = R.id.panel_switch_layout;
      PanelSwitchLayout panelSwitchLayout = ViewBindings.findChildViewById(rootView, id);
      if (panelSwitchLayout == null) {
        break missingId;
      }

      id = R.id.srl_chat;
      SmartRefreshLayout srlChat = ViewBindings.findChildViewById(rootView, id);
      if (srlChat == null) {
        break missingId;
      }

      id = R.id.tb_top;
      ACTitleBar tbTop = ViewBindings.findChildViewById(rootView, id);
      if (tbTop == null) {
        break missingId;
      }

      id = R.id.tv_btn_operation_holddowntalk;
      TextView tvBtnOperationHolddowntalk = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnOperationHolddowntalk == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list exactly, since several
      // neighbours share a type. Swapping two ImageViews or the two PanelViews would still compile
      // but bind the wrong views.
      return new ActivityMassChatBinding((LinearLayout) rootView, ahpRecyclerview, etInputOperationText,
          ivBtnOperationDelete, ivBtnOperationExpression, ivBtnOperationMore, ivBtnOperationSend,
          ivBtnOperationTranspond, ivBtnOperationVoice, ivChatBg, layoutOperation, layoutRoot,
          layoutShare, panelExpression, panelMore, panelSwitchLayout, srlChat, tbTop,
          tvBtnOperationHolddowntalk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as NullPointerException carrying the resource name, e.g. "Missing required view
    // with ID: com.meldevel.assemblechat:id/srl_chat" when only srl_chat is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
