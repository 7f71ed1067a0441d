/*
 * Binds the friend-and-group choosing screen: a nested binding for an included list-and-sidebar
 * layout, a back icon, a completion text and a title, all under one LinearLayout root. inflate
 * turns the layout resource into views and passes the root to bind. bind resolves the include
 * first, then the remaining children in a fixed order, and builds the holder only when every child
 * is found. An absent child stops construction with a NullPointerException that names its id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldevel.assemblechat.R;

public final class ActivityFriendandgroupchoseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IncludeFriendRecvclerandslidebarBinding include;

  @NonNull
  public final ImageView ivBtnCreategroupchatBack;

  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final TextView tvBtnFriendandgroupchoseAccomplish;

  @NonNull
  public final TextView tvTitle;

  private ActivityFriendandgroupchoseBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeFriendRecvclerandslidebarBinding include,
      @NonNull ImageView ivBtnCreategroupchatBack, @NonNull LinearLayout layoutRoot,
      @NonNull TextView tvBtnFriendandgroupchoseAccomplish, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.include = include;
    this.ivBtnCreategroupchatBack = ivBtnCreategroupchatBack;
    this.layoutRoot = layoutRoot;
    this.tvBtnFriendandgroupchoseAccomplish = tvBtnFriendandgroupchoseAccomplish;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFriendandgroupchoseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFriendandgroupchoseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params that fit parent.
    // addView follows only when attachToParent is true, so that case needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_friendandgroupchose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFriendandgroupchoseBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // The included view is passed to its own binding's bind before the back icon, completion
      // text and title are looked up, so the nested binding is built first.
      IncludeFriendRecvclerandslidebarBinding binding_include = IncludeFriendRecvclerandslidebarBinding.bind(include);

      id = R.id.iv_btn_creategroupchat_back;
      ImageView ivBtnCreategroupchatBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnCreategroupchatBack == null) {
        break missingId;
      }

      // layoutRoot is the root itself, cast here; it needs no lookup, so it can never take the
      // missing-id path.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      id = R.id.tv_btn_friendandgroupchose_accomplish;
      TextView tvBtnFriendandgroupchoseAccomplish = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnFriendandgroupchoseAccomplish == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityFriendandgroupchoseBinding((LinearLayout) rootView, binding_include,
          ivBtnCreategroupchatBack, layoutRoot, tvBtnFriendandgroupchoseAccomplish, tvTitle);
    }
    // The id still holds the lookup that failed, e.g. a layout without a title yields a message
    // ending in id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
