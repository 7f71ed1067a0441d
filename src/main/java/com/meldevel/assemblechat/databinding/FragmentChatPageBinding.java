/*
 * Turns the chat page layout into one object that holds a typed reference to each of its named
 * views, so fragment code reaches them through fields instead of repeated lookups. inflate builds
 * the view tree from the layout resource and hands its root to bind. bind looks up every required
 * view under that root in a fixed order, wraps the two included sub-layouts in their own binding
 * objects, and only then calls the private constructor. A binding therefore exists only when every
 * view it names was found, and its fields never change after construction.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.view.ACTitleBar;
import com.meldevel.assemblechat.view.AutoHidePanelRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public final class FragmentChatPageBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. bind casts the supplied view to
   * LinearLayout, so the layout's top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutoHidePanelRecyclerView ahpRecyclerview;

  @NonNull
  public final Banner bannerFunction;

  @NonNull
  public final EditText etInputOperationText;

  @NonNull
  public final FrameLayout flChatInput;

  @NonNull
  public final FrameLayout flChatInputBox;

  @NonNull
  public final FrameLayout flChatInputRight;

  @NonNull
  public final FrameLayout flChatRoot;

  /**
   * Holds the binding for the included notice layout rather than a View, and that layout's inner
   * views are reached through this object.
   */
  @NonNull
  public final PopupChatNoticeBinding includeNotice;

  @NonNull
  public final ImageView ivBtnOperationDelete;

  @NonNull
  public final ImageView ivBtnOperationExpression;

  /**
   * Typed as a TextView, unlike the ImageView fields beside it, so TextView methods apply to it.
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

  @NonNull
  public final LinearLayout layoutShare;

  @NonNull
  public final LinearLayoutCompat llChatNotice;

  @NonNull
  public final LinearLayoutCompat llGroupChatNewApplyList;

  @NonNull
  public final LinearLayoutCompat replyLayout;

  /**
   * Holds the binding for the included panel layout. Like includeNotice, it is built from a plain
   * View found under the root.
   */
  @NonNull
  public final IncludeCahtPanelExpressionBinding rlChatPanel;

  @NonNull
  public final SmartRefreshLayout srlChat;

  @NonNull
  public final ACTitleBar tbTop;

  @NonNull
  public final TextView tvBtnOperationBanned;

  @NonNull
  public final TextView tvBtnOperationHolddowntalk;

  @NonNull
  public final TextView tvGroupChatNewApplyListCount;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewNoticeLine;

  /**
   * Only bind calls this, after every view has been found, so each argument is non-null; the
   * constructor only stores them.
   */
  private FragmentChatPageBinding(@NonNull LinearLayout rootView,
      @NonNull AutoHidePanelRecyclerView ahpRecyclerview, @NonNull Banner bannerFunction,
      @NonNull EditText etInputOperationText, @NonNull FrameLayout flChatInput,
      @NonNull FrameLayout flChatInputBox, @NonNull FrameLayout flChatInputRight,
      @NonNull FrameLayout flChatRoot, @NonNull PopupChatNoticeBinding includeNotice,
      @NonNull ImageView ivBtnOperationDelete, @NonNull ImageView ivBtnOperationExpression,
      @NonNull TextView ivBtnOperationSend, @NonNull ImageView ivBtnOperationTranspond,
      @NonNull ImageView ivBtnOperationVoice, @NonNull ImageView ivChatBg,
      @NonNull LinearLayout layoutOperation, @NonNull LinearLayout layoutShare,
      @NonNull LinearLayoutCompat llChatNotice, @NonNull LinearLayoutCompat llGroupChatNewApplyList,
      @NonNull LinearLayoutCompat replyLayout, @NonNull IncludeCahtPanelExpressionBinding rlChatPanel,
      @NonNull SmartRefreshLayout srlChat, @NonNull ACTitleBar tbTop,
      @NonNull TextView tvBtnOperationBanned, @NonNull TextView tvBtnOperationHolddowntalk,
      @NonNull TextView tvGroupChatNewApplyListCount, @NonNull View viewLine,
      @NonNull View viewNoticeLine) {
    this.rootView = rootView;
    this.ahpRecyclerview = ahpRecyclerview;
    this.bannerFunction = bannerFunction;
    this.etInputOperationText = etInputOperationText;
    this.flChatInput = flChatInput;
    this.flChatInputBox = flChatInputBox;
    this.flChatInputRight = flChatInputRight;
    this.flChatRoot = flChatRoot;
    this.includeNotice = includeNotice;
    this.ivBtnOperationDelete = ivBtnOperationDelete;
    this.ivBtnOperationExpression = ivBtnOperationExpression;
    this.ivBtnOperationSend = ivBtnOperationSend;
    this.ivBtnOperationTranspond = ivBtnOperationTranspond;
    this.ivBtnOperationVoice = ivBtnOperationVoice;
    this.ivChatBg = ivChatBg;
    this.layoutOperation = layoutOperation;
    this.layoutShare = layoutShare;
    this.llChatNotice = llChatNotice;
    this.llGroupChatNewApplyList = llGroupChatNewApplyList;
    this.replyLayout = replyLayout;
    this.rlChatPanel = rlChatPanel;
    this.srlChat = srlChat;
    this.tbTop = tbTop;
    this.tvBtnOperationBanned = tvBtnOperationBanned;
    this.tvBtnOperationHolddowntalk = tvBtnOperationHolddowntalk;
    this.tvGroupChatNewApplyListCount = tvGroupChatNewApplyListCount;
    this.viewLine = viewLine;
    this.viewNoticeLine = viewNoticeLine;
  }

  /**
   * Returns the LinearLayout that bind received, which is the top of the whole bound tree.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root's layout attributes from the XML are not
   * resolved against any container.
   */
  @NonNull
  public static FragmentChatPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root.
    // attachToRoot is always false here, and attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_chat_page, parent, false);
    // When attachToParent is true the parent is dereferenced, so it must be non-null in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    // The views are bound whether or not the root was attached.
    return bind(root);
  }

  @NonNull
  public static FragmentChatPageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step stores the resource id before looking the view up, so when a lookup returns null
    // the break leaves id pointing at that view. For example, if ahp_recyclerview is found but
    // banner_function is not, id still holds R.id.banner_function at the break and no later lookup
    // runs.
    missingId: {
      id = R.id.ahp_recyclerview;
      // findChildViewById returns null when no view under rootView carries the id. Its generic
      // result is assigned to the declared type, so a view of another class under that id fails
      // with a ClassCastException instead of a missing-view error.
      AutoHidePanelRecyclerView ahpRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (ahpRecyclerview == null) {
        break missingId;
      }

      id = R.id.banner_function;
      Banner bannerFunction = ViewBindings.findChildViewById(rootView, id);
      if (bannerFunction == null) {
        break missingId;
      }

      id = R.id.et_input_operation_text;
      EditText etInputOperationText = ViewBindings.findChildViewById(rootView, id);
      if (etInputOperationText == null) {
        break missingId;
      }

      id = R.id.fl_chat_input;
      FrameLayout flChatInput = ViewBindings.findChildViewById(rootView, id);
      if (flChatInput == null) {
        break missingId;
      }

      id = R.id.fl_chat_input_box;
      FrameLayout flChatInputBox = ViewBindings.findChildViewById(rootView, id);
      if (flChatInputBox == null) {
        break missingId;
      }

      id = R.id.fl_chat_input_right;
      FrameLayout flChatInputRight = ViewBindings.findChildViewById(rootView, id);
      if (flChatInputRight == null) {
        break missingId;
      }

      id = R.id.fl_chat_root;
      FrameLayout flChatRoot = ViewBindings.findChildViewById(rootView, id);
      if (flChatRoot == null) {
        break missingId;
      }

      id = R.id.include_notice;
      // The included layout is looked up as a plain View, because the field holds its binding, not
      // the view.
      View includeNotice = ViewBindings.findChildViewById(rootView, id);
      if (includeNotice == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups and nothing here catches its exceptions,
      // so a failure inside it ends this method before later views are checked.
      PopupChatNoticeBinding binding_includeNotice = PopupChatNoticeBinding.bind(includeNotice);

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

      id = R.id.iv_btn_operation_send;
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

      id = R.id.layout_share;
      LinearLayout layoutShare = ViewBindings.findChildViewById(rootView, id);
      if (layoutShare == null) {
        break missingId;
      }

      id = R.id.ll_chat_notice;
      LinearLayoutCompat llChatNotice = ViewBindings.findChildViewById(rootView, id);
      if (llChatNotice == null) {
        break missingId;
      }

      id = R.id.ll_group_chat_new_apply_list;
      LinearLayoutCompat llGroupChatNewApplyList = ViewBindings.findChildViewById(rootView, id);
      if (llGroupChatNewApplyList == null) {
        break missingId;
      }

      id = R.id.reply_layout;
      LinearLayoutCompat replyLayout = ViewBindings.findChildViewById(rootView, id);
      if (replyLayout == null) {
        break missingId;
      }

      id = R.id.rl_chat_panel;
      // Same two-step pattern as include_notice: find the included root first, then wrap it.
      View rlChatPanel = ViewBindings.findChildViewById(rootView, id);
      if (rlChatPanel == null) {
        break missingId;
      }
      IncludeCahtPanelExpressionBinding binding_rlChatPanel = IncludeCahtPanelExpressionBinding.bind(rlChatPanel);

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

      id = R.id.tv_group_chat_new_apply_list_count;
      TextView tvGroupChatNewApplyListCount = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupChatNewApplyListCount == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // This is the last required view; reaching the return below means all twenty-seven lookups
      // succeeded.
      id = R.id.view_notice_line;
      View viewNoticeLine = ViewBindings.findChildViewById(rootView, id);
      if (viewNoticeLine == null) {
        break missingId;
      }

      // rootView is cast only here, so a root that is not a LinearLayout fails with
      // ClassCastException after all lookups pass.
      return new FragmentChatPageBinding((LinearLayout) rootView, ahpRecyclerview, bannerFunction,
          etInputOperationText, flChatInput, flChatInputBox, flChatInputRight, flChatRoot,
          binding_includeNotice, ivBtnOperationDelete, ivBtnOperationExpression, ivBtnOperationSend,
          ivBtnOperationTranspond, ivBtnOperationVoice, ivChatBg, layoutOperation, layoutShare,
          llChatNotice, llGroupChatNewApplyList, replyLayout, binding_rlChatPanel, srlChat, tbTop,
          tvBtnOperationBanned, tvBtnOperationHolddowntalk, tvGroupChatNewApplyListCount, viewLine,
          viewNoticeLine);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name (package, type and entry), which makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks any required id fails here at bind time, not later when the field would
    // first be used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
