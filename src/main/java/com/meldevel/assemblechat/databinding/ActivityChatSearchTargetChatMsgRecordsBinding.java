/*
 * Wraps an inflated search layout and hands out typed references to its thirteen looked-up child
 * views plus the root. A caller gets an instance either from inflate, which inflates the layout
 * and then delegates to bind, or directly from bind with a view it already has. bind finds each
 * required child by id, in a fixed order, and throws on the first one that is absent. Only after
 * every lookup succeeds does it build the object, so every field is set once and never null
 * afterwards.
 */
package com.meldevel.assemblechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldevel.assemblechat.R;

public final class ActivityChatSearchTargetChatMsgRecordsBinding implements ViewBinding {
  /**
   * Returned by getRoot(); bind casts the view it receives to LinearLayout, so a layout whose top
   * element is another type fails with ClassCastException, not the missing-view error.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clSearchnewsChat;

  @NonNull
  public final ConstraintLayout clayoutSearchChoose;

  /**
   * Holds the same object as rootView, because bind assigns the one cast root to both, so changes
   * made through either reach the same view.
   */
  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final NestedScrollView nsvContent;

  @NonNull
  public final RecyclerView rvMsgRecords;

  @NonNull
  public final TextView tvEmptyTip;

  @NonNull
  public final TextView tvSearchWithDate;

  @NonNull
  public final TextView tvSearchWithPicVideo;

  @NonNull
  public final TextView tvSearchWithTransaction;

  @NonNull
  public final TextView tvTipSearchChoose;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final View view9;

  @NonNull
  public final View viewLineLeft;

  @NonNull
  public final View viewLineRight;

  /**
   * Private, so bind is the only way to build one, and only after every lookup succeeded.
   * Arguments are positional and many share a type (six TextView, three View), so swapping two in
   * the call compiles but wires the wrong view.
   */
  private ActivityChatSearchTargetChatMsgRecordsBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clSearchnewsChat, @NonNull ConstraintLayout clayoutSearchChoose,
      @NonNull LinearLayout layoutRoot, @NonNull NestedScrollView nsvContent,
      @NonNull RecyclerView rvMsgRecords, @NonNull TextView tvEmptyTip,
      @NonNull TextView tvSearchWithDate, @NonNull TextView tvSearchWithPicVideo,
      @NonNull TextView tvSearchWithTransaction, @NonNull TextView tvTipSearchChoose,
      @NonNull TextView tvType, @NonNull View view9, @NonNull View viewLineLeft,
      @NonNull View viewLineRight) {
    this.rootView = rootView;
    this.clSearchnewsChat = clSearchnewsChat;
    this.clayoutSearchChoose = clayoutSearchChoose;
    this.layoutRoot = layoutRoot;
    this.nsvContent = nsvContent;
    this.rvMsgRecords = rvMsgRecords;
    this.tvEmptyTip = tvEmptyTip;
    this.tvSearchWithDate = tvSearchWithDate;
    this.tvSearchWithPicVideo = tvSearchWithPicVideo;
    this.tvSearchWithTransaction = tvSearchWithTransaction;
    this.tvTipSearchChoose = tvTipSearchChoose;
    this.tvType = tvType;
    this.view9 = view9;
    this.viewLineLeft = viewLineLeft;
    this.viewLineRight = viewLineRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatSearchTargetChatMsgRecordsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent nothing is attached and the inflater has no container to build layout params
    // from; the caller must place getRoot() in a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatSearchTargetChatMsgRecordsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutInflater can build matching layout params, while
    // attaching stays false so the call returns the layout's own root for bind. When
    // attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_chat_search_target_chat_msg_records, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatSearchTargetChatMsgRecordsBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each lookup leaves this block on its first null, so the return runs only when all thirteen
    // are found, and falling out of the block means some id was absent.
    missingId: {
      id = R.id.cl_searchnews_chat;
      ConstraintLayout clSearchnewsChat = ViewBindings.findChildViewById(rootView, id);
      if (clSearchnewsChat == null) {
        break missingId;
      }

      id = R.id.clayout_search_choose;
      ConstraintLayout clayoutSearchChoose = ViewBindings.findChildViewById(rootView, id);
      if (clayoutSearchChoose == null) {
        break missingId;
      }

      // No lookup happens here, so this step can never break out of the block.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      id = R.id.nsv_content;
      NestedScrollView nsvContent = ViewBindings.findChildViewById(rootView, id);
      if (nsvContent == null) {
        break missingId;
      }

      id = R.id.rv_msg_records;
      RecyclerView rvMsgRecords = ViewBindings.findChildViewById(rootView, id);
      if (rvMsgRecords == null) {
        break missingId;
      }

      id = R.id.tv_empty_tip;
      TextView tvEmptyTip = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyTip == null) {
        break missingId;
      }

      id = R.id.tv_search_with_date;
      TextView tvSearchWithDate = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchWithDate == null) {
        break missingId;
      }

      id = R.id.tv_search_with_pic_video;
      TextView tvSearchWithPicVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchWithPicVideo == null) {
        break missingId;
      }

      id = R.id.tv_search_with_transaction;
      TextView tvSearchWithTransaction = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchWithTransaction == null) {
        break missingId;
      }

      id = R.id.tv_tip_search_choose;
      TextView tvTipSearchChoose = ViewBindings.findChildViewById(rootView, id);
      if (tvTipSearchChoose == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.view_9;
      View view9 = ViewBindings.findChildViewById(rootView, id);
      if (view9 == null) {
        break missingId;
      }

      id = R.id.view_line_left;
      View viewLineLeft = ViewBindings.findChildViewById(rootView, id);
      if (viewLineLeft == null) {
        break missingId;
      }

      id = R.id.view_line_right;
      View viewLineRight = ViewBindings.findChildViewById(rootView, id);
      if (viewLineRight == null) {
        break missingId;
      }

      return new ActivityChatSearchTargetChatMsgRecordsBinding((LinearLayout) rootView,
          clSearchnewsChat, clayoutSearchChoose, layoutRoot, nsvContent, rvMsgRecords, tvEmptyTip,
          tvSearchWithDate, tvSearchWithPicVideo, tvSearchWithTransaction, tvTipSearchChoose,
          tvType, view9, viewLineLeft, viewLineRight);
    }
    // For example, if tv_empty_tip is absent but the earlier ids were found, id still holds
    // R.id.tv_empty_tip and the later lookups never run. The message ends with that id's full
    // resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
