/*
 * Gives typed access to the views of the item_chat_mine_inviteattention layout. Both inflate
 * overloads build the view tree and pass its root to bind. bind finds the single required TextView
 * by id and wraps it with the root, or throws when that child is absent.
 */
package com.meldevel.assemblechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldevel.assemblechat.R;

public final class ItemChatMineInviteattentionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvItemMineInviteattention;

  private ItemChatMineInviteattentionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvItemMineInviteattention) {
    this.rootView = rootView;
    this.tvItemMineInviteattention = tvItemMineInviteattention;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatMineInviteattentionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatMineInviteattentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root instead of the
    // parent. A non-null parent still supplies layout params. Attaching is done by hand on the
    // next lines, which requires parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_chat_mine_inviteattention, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatMineInviteattentionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      TextView tvItemMineInviteattention = ViewBindings.findChildViewById(rootView, R.id.tv_item_mine_inviteattention);
      if (tvItemMineInviteattention == null) {
        id = R.id.tv_item_mine_inviteattention;
        break missingId;
      }

      return new ItemChatMineInviteattentionBinding((LinearLayout) rootView, tvItemMineInviteattention);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
