/*
 * Connects the popup_down_data layout to three typed DownProgressBar references held under a
 * LinearLayout root. inflate creates the tree and bind resolves the conversations, friends and
 * groups bars in that order. The holder is created only if all three are present; otherwise bind
 * throws with the missing id's name.
 */
package com.meldevel.assemblechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.view.custom.DownProgressBar;

public final class PopupDownDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view found under this id must be a DownProgressBar or a subclass, or bind fails with
   * ClassCastException on assignment.
   */
  @NonNull
  public final DownProgressBar progressDownConversations;

  @NonNull
  public final DownProgressBar progressDownFriends;

  @NonNull
  public final DownProgressBar progressDownGroups;

  /**
   * Private constructor; bind passes it three bars it has already found.
   */
  private PopupDownDataBinding(@NonNull LinearLayout rootView,
      @NonNull DownProgressBar progressDownConversations,
      @NonNull DownProgressBar progressDownFriends,
      @NonNull DownProgressBar progressDownGroups) {
    this.rootView = rootView;
    this.progressDownConversations = progressDownConversations;
    this.progressDownFriends = progressDownFriends;
    this.progressDownGroups = progressDownGroups;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupDownDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupDownDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the new root, while a non-null parent still shapes its
    // layout params; addView performs the optional attach, so attachToParent needs a real parent.
    View root = inflater.inflate(R.layout.popup_down_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupDownDataBinding bind(@NonNull View rootView) {
    // Holds the id being resolved at each step for the error message.
    int id;
    missingId: {
      id = R.id.progress_down_conversations;
      // Looks among rootView's children for the id; a null result means the layout lacks this bar
      // and ends the block.
      DownProgressBar progressDownConversations = ViewBindings.findChildViewById(rootView, id);
      if (progressDownConversations == null) {
        break missingId;
      }

      id = R.id.progress_down_friends;
      DownProgressBar progressDownFriends = ViewBindings.findChildViewById(rootView, id);
      if (progressDownFriends == null) {
        break missingId;
      }

      id = R.id.progress_down_groups;
      DownProgressBar progressDownGroups = ViewBindings.findChildViewById(rootView, id);
      if (progressDownGroups == null) {
        break missingId;
      }

      return new PopupDownDataBinding((LinearLayout) rootView, progressDownConversations,
          progressDownFriends, progressDownGroups);
    }
    // Only reachable by a break. For example, with both the conversations and friends bars found
    // but no groups bar, id is R.id.progress_down_groups, and that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
