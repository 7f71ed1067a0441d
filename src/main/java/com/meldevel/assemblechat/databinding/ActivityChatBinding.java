/*
 * Holds typed references to the views of the activity_chat layout that the chat screen works with,
 * so callers reach them as fields instead of repeating id lookups. Either inflate overload creates
 * the layout and hands its root to bind. bind looks up each id in a fixed order and stops at the
 * first one that is absent, throwing an exception that names it. When all are present, it passes
 * every view to the private constructor, and the resulting object only stores those references.
 */
package com.meldevel.assemblechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.view.ACTitleBar;
import com.meldevel.assemblechat.view.AutoHidePanelRecyclerView;
import com.effective.android.panel.view.PanelSwitchLayout;
import com.effective.android.panel.view.panel.PanelView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

@SuppressWarnings("all")
public final class ActivityChatBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind stores the same object here and in layoutRoot, so the two
   * always refer to one view.
   */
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

  @NonNull
  public final TextView ivBtnOperationSend;

  @NonNull
  public final ImageView ivBtnOperationTranspond;

  @NonNull
  public final ImageView ivBtnOperationVoice;

  @NonNull
  public final ImageView ivChatBg;

  @NonNull
  public final FrameLayout layoutFunctionRvCloseBtn;

  @NonNull
  public final LinearLayout layoutOperation;

  /**
   * Not found by id: bind fills it with the root view itself, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final LinearLayout layoutShare;

  @NonNull
  public final LinearLayoutCompat llGroupChatNewApplyList;

  /**
   * panelExpression and panelMore share the PanelView type, so only their ids in bind tell them
   * apart; swapping the two lookups would still compile but wire the wrong panels.
   */
  @NonNull
  public final PanelView panelExpression;

  @NonNull
  public final PanelView panelMore;

  @NonNull
  public final PanelSwitchLayout panelSwitchLayout;

  @NonNull
  public final View placeHolder;

  @NonNull
  public final RecyclerView rvFunction;

  @NonNull
  public final SmartRefreshLayout srlChat;

  @NonNull
  public final ACTitleBar tbTop;

  @NonNull
  public final TextView tvBtnOperationBanned;

  @NonNull
  public final TextView tvBtnOperationHolddowntalk;

  @NonNull
  public final TextView tvFunctionRvClose;

  @NonNull
  public final TextView tvGroupChatNewApplyListCount;

  @NonNull
  public final View vFunctionRvCloseLine;

  /**
   * Private so that bind is the only way to get an instance, which means every field was found
   * before the object exists. The argument order must match the call at the end of bind, since
   * many parameters share a type and a swap would still compile.
   */
  private ActivityChatBinding(@NonNull LinearLayout rootView,
      @NonNull AutoHidePanelRecyclerView ahpRecyclerview, @NonNull EditText etInputOperationText,
      @NonNull ImageView ivBtnOperationDelete, @NonNull ImageView ivBtnOperationExpression,
      @NonNull ImageView ivBtnOperationMore, @NonNull TextView ivBtnOperationSend,
      @NonNull ImageView ivBtnOperationTranspond, @NonNull ImageView ivBtnOperationVoice,
      @NonNull ImageView ivChatBg, @NonNull FrameLayout layoutFunctionRvCloseBtn,
      @NonNull LinearLayout layoutOperation, @NonNull LinearLayout layoutRoot,
      @NonNull LinearLayout layoutShare, @NonNull LinearLayoutCompat llGroupChatNewApplyList,
      @NonNull PanelView panelExpression, @NonNull PanelView panelMore,
      @NonNull PanelSwitchLayout panelSwitchLayout, @NonNull View placeHolder,
      @NonNull RecyclerView rvFunction, @NonNull SmartRefreshLayout srlChat,
      @NonNull ACTitleBar tbTop, @NonNull TextView tvBtnOperationBanned,
      @NonNull TextView tvBtnOperationHolddowntalk, @NonNull TextView tvFunctionRvClose,
      @NonNull TextView tvGroupChatNewApplyListCount, @NonNull View vFunctionRvCloseLine) {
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
    this.layoutFunctionRvCloseBtn = layoutFunctionRvCloseBtn;
    this.layoutOperation = layoutOperation;
    this.layoutRoot = layoutRoot;
    this.layoutShare = layoutShare;
    this.llGroupChatNewApplyList = llGroupChatNewApplyList;
    this.panelExpression = panelExpression;
    this.panelMore = panelMore;
    this.panelSwitchLayout = panelSwitchLayout;
    this.placeHolder = placeHolder;
    this.rvFunction = rvFunction;
    this.srlChat = srlChat;
    this.tbTop = tbTop;
    this.tvBtnOperationBanned = tvBtnOperationBanned;
    this.tvBtnOperationHolddowntalk = tvBtnOperationHolddowntalk;
    this.tvFunctionRvClose = tvFunctionRvClose;
    this.tvGroupChatNewApplyListCount = tvGroupChatNewApplyListCount;
    this.vFunctionRvCloseLine = vFunctionRvCloseLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes get no container to build layout
    // params from and the caller must attach the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Passing parent still lets the inflater build layout
    // params for the root from the parent's type, and attaching is done separately below, so the
    // returned view is the layout root rather than parent.
    View root = inflater.inflate(R.layout.activity_chat, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, because addView is called on
      // it.
      parent.addView(root);
    }
    // Binding runs after attaching, so a missing view throws here even though the root has already
    // been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityChatBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each lookup below breaks out of this labeled block on the first absent view. The only normal
    // exit is the return at its end, so reaching the code after the block always means id names a
    // missing view.
    missingId: {
      id = R.id.ahp_recyclerview;
      // ViewBindings.findChildViewById searches the root's descendants and returns null when none
      // has the id. The result is cast to the declared type on assignment, so a view of another
      // class throws ClassCastException instead of breaking.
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
      // Typed TextView rather than ImageView like its neighbours, so the layout's view under this
      // id must be a TextView or the assignment throws ClassCastException.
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

      id = R.id.layout_functionRvCloseBtn;
      FrameLayout layoutFunctionRvCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (layoutFunctionRvCloseBtn == null) {
        break missingId;
      }

      id = R.id.layout_operation;
      LinearLayout layoutOperation = ViewBindings.findChildViewById(rootView, id);
      if (layoutOperation == null) {
        break missingId;
      }

      // The root fills layoutRoot with no lookup and no null check; the cast throws
      // ClassCastException if the inflated root is not a LinearLayout.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      id = R.id.layout_share;
      LinearLayout layoutShare = ViewBindings.findChildViewById(rootView, id);
      if (layoutShare == null) {
        break missingId;
      }

      id = R.id.ll_group_chat_new_apply_list;
      LinearLayoutCompat llGroupChatNewApplyList = ViewBindings.findChildViewById(rootView, id);
      if (llGroupChatNewApplyList == null) {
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

      id = R.id.placeHolder;
      View placeHolder = ViewBindings.findChildViewById(rootView, id);
      if (placeHolder == null) {
        break missingId;
      }

      id = R.id.rv_function;
      RecyclerView rvFunction = ViewBindings.findChildViewById(rootView, id);
      if (rvFunction == null) {
        break missingId;
      }

      id = R.id.srl_chat;
      // Lookups run in a fixed order, so only the first absent view is reported. If srl_chat and
      // tb_top were both missing, the block breaks at srl_chat and the message names that id
      // alone.
      SmartRefreshLayout srlChat = ViewBindings.findChildViewById(rootView, id);
      if (srlChat == null) {
        break missingId;
      }

      id = R.id.tb_top;
      ACTitleBar tbTop = ViewBindings.findChildViewById(rootView, id);
      if (tbTop == null) {
        break missingId;
      }

      id = R.id.tv_btn_operation_banned;
      TextView tvBtnOperationBanned = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnOperationBanned == null) {
        break missingId;
      }

      id = R.id.tv_btn_operation_holddowntalk;
      TextView tvBtnOperationHolddowntalk = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnOperationHolddowntalk == null) {
        break missingId;
      }

      id = R.id.tv_functionRvClose;
      TextView tvFunctionRvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvFunctionRvClose == null) {
        break missingId;
      }

      id = R.id.tv_group_chat_new_apply_list_count;
      TextView tvGroupChatNewApplyListCount = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupChatNewApplyListCount == null) {
        break missingId;
      }

      id = R.id.v_functionRvCloseLine;
      View vFunctionRvCloseLine = ViewBindings.findChildViewById(rootView, id);
      if (vFunctionRvCloseLine == null) {
        break missingId;
      }

      // Reached only when each of the 25 id lookups found a view; rootView is cast once more for
      // the root field and also passed as layoutRoot.
      return new ActivityChatBinding((LinearLayout) rootView, ahpRecyclerview, etInputOperationText,
          ivBtnOperationDelete, ivBtnOperationExpression, ivBtnOperationMore, ivBtnOperationSend,
          ivBtnOperationTranspond, ivBtnOperationVoice, ivChatBg, layoutFunctionRvCloseBtn,
          layoutOperation, layoutRoot, layoutShare, llGroupChatNewApplyList, panelExpression,
          panelMore, panelSwitchLayout, placeHolder, rvFunction, srlChat, tbTop,
          tvBtnOperationBanned, tvBtnOperationHolddowntalk, tvFunctionRvClose,
          tvGroupChatNewApplyListCount, vFunctionRvCloseLine);
    }
    // Reached only through a break, while id still holds the missing view's id. getResourceName
    // turns it into its package:type/entry name for the message, and itself throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException whose message ends in the resource name, such
    // as id/tb_top when that view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
