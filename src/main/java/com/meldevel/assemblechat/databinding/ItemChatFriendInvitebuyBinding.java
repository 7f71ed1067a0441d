/*
 * Binds the seven required child views of the item_chat_friend_invitebuy layout under a
 * LinearLayout root. The inflate overloads create the hierarchy and delegate to bind, which
 * resolves each id in the order the constructor takes its arguments and stops at the first one it
 * cannot find. A binding is produced only when every view exists, and it then keeps those view
 * references for the caller to fill in. Nothing is cached between calls, so each inflate or bind
 * returns a fresh instance.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldevel.assemblechat.R;

public final class ItemChatFriendInvitebuyBinding implements ViewBinding {
  /**
   * The root returned by getRoot; it is the view passed to bind, not a copy.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clFriendInvitebuy;

  @NonNull
  public final ImageView ivFriendInvitebuyShopImg;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvBtnFriendInvitebuy;

  @NonNull
  public final TextView tvFriendInvitebuyProductName;

  @NonNull
  public final TextView tvFriendInvitebuyProductNum;

  @NonNull
  public final TextView tvFriendInvitebuySpecification;

  private ItemChatFriendInvitebuyBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clFriendInvitebuy, @NonNull ImageView ivFriendInvitebuyShopImg,
      @NonNull TextView tv1, @NonNull TextView tvBtnFriendInvitebuy,
      @NonNull TextView tvFriendInvitebuyProductName, @NonNull TextView tvFriendInvitebuyProductNum,
      @NonNull TextView tvFriendInvitebuySpecification) {
    this.rootView = rootView;
    this.clFriendInvitebuy = clFriendInvitebuy;
    this.ivFriendInvitebuyShopImg = ivFriendInvitebuyShopImg;
    this.tv1 = tv1;
    this.tvBtnFriendInvitebuy = tvBtnFriendInvitebuy;
    this.tvFriendInvitebuyProductName = tvFriendInvitebuyProductName;
    this.tvFriendInvitebuyProductNum = tvFriendInvitebuyProductNum;
    this.tvFriendInvitebuySpecification = tvFriendInvitebuySpecification;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatFriendInvitebuyBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching; the root's layout params are then left for
    // whoever adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatFriendInvitebuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false here so the explicit addView below does the attaching. If
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.item_chat_friend_invitebuy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatFriendInvitebuyBinding bind(@NonNull View rootView) {
    // Tracks the id of the first missing view for the error message.
    int id;
    // Lookups run in sequence. If tv_btn_friend_invitebuy is absent, the first three succeed, the
    // fourth returns null, and the break leaves id set to that view, so the last three are never
    // searched.
    missingId: {
      id = R.id.cl_friend_invitebuy;
      ConstraintLayout clFriendInvitebuy = ViewBindings.findChildViewById(rootView, id);
      if (clFriendInvitebuy == null) {
        break missingId;
      }

      // Resource ids in mixed case, such as shopImg here and productName below, map to the
      // camel-case field names; renaming one in the layout changes both.
      id = R.id.iv_friend_invitebuy_shopImg;
      ImageView ivFriendInvitebuyShopImg = ViewBindings.findChildViewById(rootView, id);
      if (ivFriendInvitebuyShopImg == null) {
        break missingId;
      }

      id = R.id.tv_1;
      // The assignment casts to the declared type, so a view with this id that is not a TextView
      // fails with ClassCastException rather than a missing-view error.
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_btn_friend_invitebuy;
      TextView tvBtnFriendInvitebuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnFriendInvitebuy == null) {
        break missingId;
      }

      id = R.id.tv_friend_invitebuy_productName;
      TextView tvFriendInvitebuyProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvFriendInvitebuyProductName == null) {
        break missingId;
      }

      id = R.id.tv_friend_invitebuy_productNum;
      TextView tvFriendInvitebuyProductNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFriendInvitebuyProductNum == null) {
        break missingId;
      }

      id = R.id.tv_friend_invitebuy_specification;
      TextView tvFriendInvitebuySpecification = ViewBindings.findChildViewById(rootView, id);
      if (tvFriendInvitebuySpecification == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null. The LinearLayout cast throws if the
      // layout's root is of another type.
      return new ItemChatFriendInvitebuyBinding((LinearLayout) rootView, clFriendInvitebuy,
          ivFriendInvitebuyShopImg, tv1, tvBtnFriendInvitebuy, tvFriendInvitebuyProductName,
          tvFriendInvitebuyProductNum, tvFriendInvitebuySpecification);
    }
    // e.g. "com.meldevel.assemblechat:id/tv_1" when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
