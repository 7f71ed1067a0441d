/*
 * Binds a picture-and-video message-record screen: delete and share text views, a control bar, a
 * list and a title bar, under a LinearLayout root. inflate creates the tree and gives its root to
 * bind, which finds each child by id and either builds the binding or throws for the first id not
 * found. layoutRoot is the root view itself rather than a looked-up child.
 */
package com.meldevel.assemblechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ActivityMsgRecordPicVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnMsgRecordPicDel;

  @NonNull
  public final TextView btnMsgRecordPicShare;

  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final LinearLayoutCompat llMsgRecordPicControl;

  @NonNull
  public final RecyclerView rvMsgRecordPicList;

  @NonNull
  public final ACTitleBar tbTop;

  private ActivityMsgRecordPicVideoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnMsgRecordPicDel, @NonNull TextView btnMsgRecordPicShare,
      @NonNull LinearLayout layoutRoot, @NonNull LinearLayoutCompat llMsgRecordPicControl,
      @NonNull RecyclerView rvMsgRecordPicList, @NonNull ACTitleBar tbTop) {
    this.rootView = rootView;
    this.btnMsgRecordPicDel = btnMsgRecordPicDel;
    this.btnMsgRecordPicShare = btnMsgRecordPicShare;
    this.layoutRoot = layoutRoot;
    this.llMsgRecordPicControl = llMsgRecordPicControl;
    this.rvMsgRecordPicList = rvMsgRecordPicList;
    this.tbTop = tbTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMsgRecordPicVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMsgRecordPicVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; parent only supplies layout parameters so the root is sized for
    // that container.
    View root = inflater.inflate(R.layout.activity_msg_record_pic_video, parent, false);
    // attachToParent set to true needs a non-null parent for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMsgRecordPicVideoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup records its id before searching; a null result breaks out with that id still
    // set, so later views are never searched. For example, a missing tb_top leaves id equal to
    // R.id.tb_top.
    missingId: {
      id = R.id.btn_msg_record_pic_del;
      TextView btnMsgRecordPicDel = ViewBindings.findChildViewById(rootView, id);
      if (btnMsgRecordPicDel == null) {
        break missingId;
      }

      id = R.id.btn_msg_record_pic_share;
      TextView btnMsgRecordPicShare = ViewBindings.findChildViewById(rootView, id);
      if (btnMsgRecordPicShare == null) {
        break missingId;
      }

      // Cast directly with no lookup; a root of any other type throws ClassCastException here.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      id = R.id.ll_msg_record_pic_control;
      LinearLayoutCompat llMsgRecordPicControl = ViewBindings.findChildViewById(rootView, id);
      if (llMsgRecordPicControl == null) {
        break missingId;
      }

      id = R.id.rv_msg_record_pic_list;
      RecyclerView rvMsgRecordPicList = ViewBindings.findChildViewById(rootView, id);
      if (rvMsgRecordPicList == null) {
        break missingId;
      }

      id = R.id.tb_top;
      ACTitleBar tbTop = ViewBindings.findChildViewById(rootView, id);
      if (tbTop == null) {
        break missingId;
      }

      return new ActivityMsgRecordPicVideoBinding((LinearLayout) rootView, btnMsgRecordPicDel,
          btnMsgRecordPicShare, layoutRoot, llMsgRecordPicControl, rvMsgRecordPicList, tbTop);
    }
    // Turns the failed id into a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
