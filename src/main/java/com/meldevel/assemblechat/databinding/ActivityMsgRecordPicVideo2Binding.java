/*
 * Binds a picture-and-video message-record screen that, beside the delete and share text views,
 * control bar, list and title bar, also holds a second list and a sticky header container. inflate
 * builds the tree and passes its root to bind, which checks seven children by id in a fixed order
 * and stops at the first missing one. layoutRoot is the root itself, cast rather than looked up,
 * so it and getRoot() are one object. All fields are final, so a binding stays tied to the one
 * tree it was built from.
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
import com.meldevel.assemblechat.view.stickyrecyclerview.StickyHeadContainer;

public final class ActivityMsgRecordPicVideo2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnMsgRecordPicDel;

  @NonNull
  public final TextView btnMsgRecordPicShare;

  /**
   * Same object as rootView, not a separate child view.
   */
  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final LinearLayoutCompat llMsgRecordPicControl;

  @NonNull
  public final RecyclerView rvMsgRecordPicList;

  @NonNull
  public final RecyclerView rvSharedGrossincome;

  @NonNull
  public final StickyHeadContainer stickyContainer;

  @NonNull
  public final ACTitleBar tbTop;

  private ActivityMsgRecordPicVideo2Binding(@NonNull LinearLayout rootView,
      @NonNull TextView btnMsgRecordPicDel, @NonNull TextView btnMsgRecordPicShare,
      @NonNull LinearLayout layoutRoot, @NonNull LinearLayoutCompat llMsgRecordPicControl,
      @NonNull RecyclerView rvMsgRecordPicList, @NonNull RecyclerView rvSharedGrossincome,
      @NonNull StickyHeadContainer stickyContainer, @NonNull ACTitleBar tbTop) {
    this.rootView = rootView;
    this.btnMsgRecordPicDel = btnMsgRecordPicDel;
    this.btnMsgRecordPicShare = btnMsgRecordPicShare;
    this.layoutRoot = layoutRoot;
    this.llMsgRecordPicControl = llMsgRecordPicControl;
    this.rvMsgRecordPicList = rvMsgRecordPicList;
    this.rvSharedGrossincome = rvSharedGrossincome;
    this.stickyContainer = stickyContainer;
    this.tbTop = tbTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMsgRecordPicVideo2Binding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree; the caller attaches getRoot() wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMsgRecordPicVideo2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; parent is still used to give the root its
    // layout parameters.
    View root = inflater.inflate(R.layout.activity_msg_record_pic_video_2, parent, false);
    // A true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMsgRecordPicVideo2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in this order and each sets id first. If both buttons are found but
    // ll_msg_record_pic_control is not, the break leaves id at that control's id and the later
    // views are never searched.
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

      // Cast between lookups with no null check; a non-LinearLayout root throws ClassCastException
      // here, after the two button lookups have already succeeded.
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

      id = R.id.rv_shared_grossincome;
      RecyclerView rvSharedGrossincome = ViewBindings.findChildViewById(rootView, id);
      if (rvSharedGrossincome == null) {
        break missingId;
      }

      id = R.id.sticky_container;
      StickyHeadContainer stickyContainer = ViewBindings.findChildViewById(rootView, id);
      if (stickyContainer == null) {
        break missingId;
      }

      id = R.id.tb_top;
      ACTitleBar tbTop = ViewBindings.findChildViewById(rootView, id);
      if (tbTop == null) {
        break missingId;
      }

      return new ActivityMsgRecordPicVideo2Binding((LinearLayout) rootView, btnMsgRecordPicDel,
          btnMsgRecordPicShare, layoutRoot, llMsgRecordPicControl, rvMsgRecordPicList,
          rvSharedGrossincome, stickyContainer, tbTop);
    }
    // Only reached via break, so id always names a required view; the resulting
    // NullPointerException message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
