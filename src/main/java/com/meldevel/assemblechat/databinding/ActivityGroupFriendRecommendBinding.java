/*
 * Binds the group-recommendation screen, whose LinearLayout root holds two image views, a
 * RecyclerView and four text views. inflate builds the view tree from the layout resource and
 * passes its root to bind. bind locates seven children by id in a fixed sequence and builds the
 * holder only after all of them are present. The holder is immutable, and every public view field
 * is non-null once it is constructed. Nothing here sets the list's adapter or fills any text.
 */
package com.meldevel.assemblechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldevel.assemblechat.R;

public final class ActivityGroupFriendRecommendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBtnGroupFriendRecommend;

  @NonNull
  public final ImageView ivGroupFriendRecommendReplace;

  @NonNull
  public final LinearLayout layoutRoot;

  /**
   * Only the RecyclerView widget is bound here; this class attaches no adapter or layout manager,
   * so the caller must supply both before the list can show items.
   */
  @NonNull
  public final RecyclerView rvGroupFriendRecommend;

  @NonNull
  public final TextView tvBtnGroupFriendRecommendJoinGroup;

  @NonNull
  public final TextView tvBtnGroupFriendRecommendReplace;

  @NonNull
  public final TextView tvFriendCanJoinRecommendGroupNum;

  @NonNull
  public final TextView tvGroupFriendRecommend7daynotshow;

  private ActivityGroupFriendRecommendBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBtnGroupFriendRecommend,
      @NonNull ImageView ivGroupFriendRecommendReplace, @NonNull LinearLayout layoutRoot,
      @NonNull RecyclerView rvGroupFriendRecommend,
      @NonNull TextView tvBtnGroupFriendRecommendJoinGroup,
      @NonNull TextView tvBtnGroupFriendRecommendReplace,
      @NonNull TextView tvFriendCanJoinRecommendGroupNum,
      @NonNull TextView tvGroupFriendRecommend7daynotshow) {
    this.rootView = rootView;
    this.ivBtnGroupFriendRecommend = ivBtnGroupFriendRecommend;
    this.ivGroupFriendRecommendReplace = ivGroupFriendRecommendReplace;
    this.layoutRoot = layoutRoot;
    this.rvGroupFriendRecommend = rvGroupFriendRecommend;
    this.tvBtnGroupFriendRecommendJoinGroup = tvBtnGroupFriendRecommendJoinGroup;
    this.tvBtnGroupFriendRecommendReplace = tvBtnGroupFriendRecommendReplace;
    this.tvFriendCanJoinRecommendGroupNum = tvFriendCanJoinRecommendGroupNum;
    this.tvGroupFriendRecommend7daynotshow = tvGroupFriendRecommend7daynotshow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupFriendRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupFriendRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params during inflation. The root joins parent only
    // when attachToParent is true, which then needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.activity_group_friend_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupFriendRecommendBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_btn_group_friend_recommend;
      ImageView ivBtnGroupFriendRecommend = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnGroupFriendRecommend == null) {
        break missingId;
      }

      id = R.id.iv_group_friend_recommend_replace;
      ImageView ivGroupFriendRecommendReplace = ViewBindings.findChildViewById(rootView, id);
      if (ivGroupFriendRecommendReplace == null) {
        break missingId;
      }

      // Taken from the root itself rather than found by id, so it and getRoot() refer to the same
      // LinearLayout.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      id = R.id.rv_group_friend_recommend;
      // The generic lookup takes its type from the assignment target. A view with this id that is
      // not a RecyclerView therefore throws ClassCastException instead of reaching the missing-id
      // message.
      RecyclerView rvGroupFriendRecommend = ViewBindings.findChildViewById(rootView, id);
      if (rvGroupFriendRecommend == null) {
        break missingId;
      }

      id = R.id.tv_btn_group_friend_recommend_joinGroup;
      TextView tvBtnGroupFriendRecommendJoinGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnGroupFriendRecommendJoinGroup == null) {
        break missingId;
      }

      id = R.id.tv_btn_group_friend_recommend_replace;
      TextView tvBtnGroupFriendRecommendReplace = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnGroupFriendRecommendReplace == null) {
        break missingId;
      }

      id = R.id.tv_friend_canJoinRecommendGroupNum;
      TextView tvFriendCanJoinRecommendGroupNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFriendCanJoinRecommendGroupNum == null) {
        break missingId;
      }

      // Lookups run in this fixed order, so the first missing view wins. If both the join-group
      // text and this text were absent, the earlier check on
      // tv_btn_group_friend_recommend_joinGroup would fire, and only that id would be reported.
      id = R.id.tv_group_friend_recommend_7daynotshow;
      TextView tvGroupFriendRecommend7daynotshow = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupFriendRecommend7daynotshow == null) {
        break missingId;
      }

      return new ActivityGroupFriendRecommendBinding((LinearLayout) rootView,
          ivBtnGroupFriendRecommend, ivGroupFriendRecommendReplace, layoutRoot,
          rvGroupFriendRecommend, tvBtnGroupFriendRecommendJoinGroup,
          tvBtnGroupFriendRecommendReplace, tvFriendCanJoinRecommendGroupNum,
          tvGroupFriendRecommend7daynotshow);
    }
    // Turns the failing id into its full resource name, e.g.
    // com.meldevel.assemblechat:id/rv_group_friend_recommend, so the message shows which child the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
