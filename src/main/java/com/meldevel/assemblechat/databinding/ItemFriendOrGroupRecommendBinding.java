/*
 * Binds the item_friend_or_group_recommend layout, a LinearLayout root with an AppCompatImageView
 * and two TextViews, to typed fields. The inflate overloads inflate the layout and pass its root
 * to bind. bind looks up three children by ID and takes layoutItem from the root itself, then
 * builds the instance.
 */
package com.meldevel.assemblechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldevel.assemblechat.R;

public final class ItemFriendOrGroupRecommendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView aivAvatar;

  /**
   * References the same object as rootView, so it is the whole item, not a child view.
   */
  @NonNull
  public final LinearLayout layoutItem;

  @NonNull
  public final TextView tvBtnAdd;

  @NonNull
  public final TextView tvName;

  private ItemFriendOrGroupRecommendBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView aivAvatar, @NonNull LinearLayout layoutItem,
      @NonNull TextView tvBtnAdd, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.aivAvatar = aivAvatar;
    this.layoutItem = layoutItem;
    this.tvBtnAdd = tvBtnAdd;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFriendOrGroupRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFriendOrGroupRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the layout root comes back rather than parent; addView below
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_friend_or_group_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFriendOrGroupRecommendBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view so its ID can be reported.
    int id;
    missingId: {
      id = R.id.aiv_avatar;
      AppCompatImageView aivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (aivAvatar == null) {
        break missingId;
      }

      // Taken from the root with no lookup and no null check, so it can never be the reported
      // missing view; the cast throws ClassCastException if the root is not a LinearLayout.
      LinearLayout layoutItem = (LinearLayout) rootView;

      id = R.id.tv_btn_add;
      TextView tvBtnAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnAdd == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The first argument and layoutItem are the same view; the lookups ran in the order
      // aiv_avatar, tv_btn_add, tv_name, so the first of these absent is the one reported.
      return new ItemFriendOrGroupRecommendBinding((LinearLayout) rootView, aivAvatar, layoutItem,
          tvBtnAdd, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
