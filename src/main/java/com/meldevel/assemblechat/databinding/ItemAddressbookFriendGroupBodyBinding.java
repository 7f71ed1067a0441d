/*
 * Exposes the item_addressbook_friend_group_body layout as typed fields: an avatar image, a name
 * TextView and the root LinearLayout. The root is also reachable as layoutItem. inflate builds the
 * tree and passes it to bind. bind checks aiv_avatar, takes the root as layoutItem, then checks
 * tv_name, and creates the holder only when both lookups succeed.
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

public final class ItemAddressbookFriendGroupBodyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView aivAvatar;

  /**
   * Refers to the same object as rootView, not to a separate child.
   */
  @NonNull
  public final LinearLayout layoutItem;

  @NonNull
  public final TextView tvName;

  private ItemAddressbookFriendGroupBodyBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView aivAvatar, @NonNull LinearLayout layoutItem,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.aivAvatar = aivAvatar;
    this.layoutItem = layoutItem;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddressbookFriendGroupBodyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddressbookFriendGroupBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly. If attachToParent is true the root is added afterwards,
    // and a null parent then makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.item_addressbook_friend_group_body, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddressbookFriendGroupBodyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.aiv_avatar;
      AppCompatImageView aivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (aivAvatar == null) {
        break missingId;
      }

      // No lookup happens here, so this step cannot break out. A root that is not a LinearLayout
      // throws ClassCastException at this point, and only once aiv_avatar has been found.
      LinearLayout layoutItem = (LinearLayout) rootView;

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemAddressbookFriendGroupBodyBinding((LinearLayout) rootView, aivAvatar,
          layoutItem, tvName);
    }
    // If aiv_avatar is absent, the exception names it whatever the root type is, because the cast
    // above is never reached.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
