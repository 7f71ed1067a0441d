/*
 * Binds the activity_c2c_friend_recommend layout to eight typed view fields. The inflate overloads
 * create the tree from the layout resource and hand its root to bind, which resolves each child by
 * ID. The binding is built only after all seven lookups succeed, and the root itself, cast to
 * LinearLayout, fills both rootView and layoutRoot. Lookups run in the order the fields are
 * declared, so when several views are absent, the exception names the earliest of them in that
 * order.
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

public final class ActivityC2cFriendRecommendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBtnC2cFriendRecommend;

  @NonNull
  public final ImageView ivFriendRecommendReplace;

  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final RecyclerView rvC2cFriendRecommend;

  @NonNull
  public final TextView tvBtnC2cFriendRecommendReplace;

  @NonNull
  public final TextView tvBtnC2cFriendRecommendSayHello;

  @NonNull
  public final TextView tvC2cFriendRecommend7daynotshow;

  @NonNull
  public final TextView tvFriendCanAddRecommendFriendNum;

  /**
   * This is reached only from bind, after every lookup has produced a view, so no field is ever
   * set to null.
   */
  private ActivityC2cFriendRecommendBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBtnC2cFriendRecommend, @NonNull ImageView ivFriendRecommendReplace,
      @NonNull LinearLayout layoutRoot, @NonNull RecyclerView rvC2cFriendRecommend,
      @NonNull TextView tvBtnC2cFriendRecommendReplace,
      @NonNull TextView tvBtnC2cFriendRecommendSayHello,
      @NonNull TextView tvC2cFriendRecommend7daynotshow,
      @NonNull TextView tvFriendCanAddRecommendFriendNum) {
    this.rootView = rootView;
    this.ivBtnC2cFriendRecommend = ivBtnC2cFriendRecommend;
    this.ivFriendRecommendReplace = ivFriendRecommendReplace;
    this.layoutRoot = layoutRoot;
    this.rvC2cFriendRecommend = rvC2cFriendRecommend;
    this.tvBtnC2cFriendRecommendReplace = tvBtnC2cFriendRecommendReplace;
    this.tvBtnC2cFriendRecommendSayHello = tvBtnC2cFriendRecommendSayHello;
    this.tvC2cFriendRecommend7daynotshow = tvC2cFriendRecommend7daynotshow;
    this.tvFriendCanAddRecommendFriendNum = tvFriendCanAddRecommendFriendNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * This is shorthand for inflating with no parent and no attachment, so the returned root has no
   * parent until a caller adds it somewhere.
   */
  @NonNull
  public static ActivityC2cFriendRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityC2cFriendRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using false here keeps root as the inflated layout's top view. If it were true, inflate
    // would return parent, and bind would search and cast the wrong tree.
    View root = inflater.inflate(R.layout.activity_c2c_friend_recommend, parent, false);
    // Here parent must be non-null, because addView is called on it whenever attachToParent is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityC2cFriendRecommendBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its ID.
    int id;
    missingId: {
      // id is reassigned before each lookup, so after a break it still holds the ID of the view
      // that was not found.
      id = R.id.iv_btn_c2c_friend_recommend;
      ImageView ivBtnC2cFriendRecommend = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnC2cFriendRecommend == null) {
        break missingId;
      }

      id = R.id.iv_friend_recommend_replace;
      ImageView ivFriendRecommendReplace = ViewBindings.findChildViewById(rootView, id);
      if (ivFriendRecommendReplace == null) {
        break missingId;
      }

      // If the two ImageView lookups succeed but the root is some other ViewGroup, this cast
      // throws ClassCastException rather than the missing-view exception.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      id = R.id.rv_c2c_friend_recommend;
      RecyclerView rvC2cFriendRecommend = ViewBindings.findChildViewById(rootView, id);
      if (rvC2cFriendRecommend == null) {
        break missingId;
      }

      id = R.id.tv_btn_c2c_friend_recommend_replace;
      TextView tvBtnC2cFriendRecommendReplace = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnC2cFriendRecommendReplace == null) {
        break missingId;
      }

      id = R.id.tv_btn_c2c_friend_recommend_sayHello;
      TextView tvBtnC2cFriendRecommendSayHello = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnC2cFriendRecommendSayHello == null) {
        break missingId;
      }

      id = R.id.tv_c2c_friend_recommend_7daynotshow;
      TextView tvC2cFriendRecommend7daynotshow = ViewBindings.findChildViewById(rootView, id);
      if (tvC2cFriendRecommend7daynotshow == null) {
        break missingId;
      }

      id = R.id.tv_friend_canAddRecommendFriendNum;
      TextView tvFriendCanAddRecommendFriendNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFriendCanAddRecommendFriendNum == null) {
        break missingId;
      }

      return new ActivityC2cFriendRecommendBinding((LinearLayout) rootView,
          ivBtnC2cFriendRecommend, ivFriendRecommendReplace, layoutRoot, rvC2cFriendRecommend,
          tvBtnC2cFriendRecommendReplace, tvBtnC2cFriendRecommendSayHello,
          tvC2cFriendRecommend7daynotshow, tvFriendCanAddRecommendFriendNum);
    }
    // For example, if tv_btn_c2c_friend_recommend_sayHello is absent, the break leaves id set to
    // that ID. The four views found before it are dropped, and the message ends with that view's
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
