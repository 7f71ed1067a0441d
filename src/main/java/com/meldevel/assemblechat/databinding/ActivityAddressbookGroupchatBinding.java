/*
 * Binds the group-chat screen of the address book: two lists, a recommendation container, a count
 * label, a replace button and the title bar. inflate loads R.layout.activity_addressbook_groupchat
 * and hands the root to bind. bind looks up six children in a fixed order and builds the binding
 * only if all are found. Otherwise it throws an exception naming the first missing ID. The binding
 * keeps final references and never changes them.
 */
package com.meldevel.assemblechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.view.ACTitleBar;

public final class ActivityAddressbookGroupchatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, produced by casting the root rather than by a lookup.
   */
  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final LinearLayout llGroupRecommend;

  @NonNull
  public final RecyclerView rvGroupchat;

  @NonNull
  public final RecyclerView rvRecommendGroupchat;

  @NonNull
  public final ACTitleBar tbTop;

  @NonNull
  public final TextView tvBtnGroupFriendRecommendReplace;

  @NonNull
  public final TextView tvTextNumgroupchat;

  /**
   * Private; the only caller is bind, which guarantees all eight arguments are non-null before
   * calling.
   */
  private ActivityAddressbookGroupchatBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutRoot, @NonNull LinearLayout llGroupRecommend,
      @NonNull RecyclerView rvGroupchat, @NonNull RecyclerView rvRecommendGroupchat,
      @NonNull ACTitleBar tbTop, @NonNull TextView tvBtnGroupFriendRecommendReplace,
      @NonNull TextView tvTextNumgroupchat) {
    this.rootView = rootView;
    this.layoutRoot = layoutRoot;
    this.llGroupRecommend = llGroupRecommend;
    this.rvGroupchat = rvGroupchat;
    this.rvRecommendGroupchat = rvRecommendGroupchat;
    this.tbTop = tbTop;
    this.tvBtnGroupFriendRecommendReplace = tvBtnGroupFriendRecommendReplace;
    this.tvTextNumgroupchat = tvTextNumgroupchat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddressbookGroupchatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddressbookGroupchatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the parent only provides layout parameters; the explicit
    // addView below attaches, and throws a NullPointerException when attachToParent is true with a
    // null parent.
    View root = inflater.inflate(R.layout.activity_addressbook_groupchat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddressbookGroupchatBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search so that a break leaves it pointing at the failing view. Because
    // the checks run top to bottom, if rv_groupchat and tv_text_numgroupchat were both absent, the
    // exception would report rv_groupchat only.
    missingId: {
      // Cast happens first, so a non-LinearLayout root throws ClassCastException before any lookup
      // runs.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      id = R.id.ll_group_recommend;
      LinearLayout llGroupRecommend = ViewBindings.findChildViewById(rootView, id);
      if (llGroupRecommend == null) {
        break missingId;
      }

      id = R.id.rv_groupchat;
      RecyclerView rvGroupchat = ViewBindings.findChildViewById(rootView, id);
      if (rvGroupchat == null) {
        break missingId;
      }

      id = R.id.rv_recommend_groupchat;
      RecyclerView rvRecommendGroupchat = ViewBindings.findChildViewById(rootView, id);
      if (rvRecommendGroupchat == null) {
        break missingId;
      }

      id = R.id.tb_top;
      ACTitleBar tbTop = ViewBindings.findChildViewById(rootView, id);
      if (tbTop == null) {
        break missingId;
      }

      id = R.id.tv_btn_group_friend_recommend_replace;
      TextView tvBtnGroupFriendRecommendReplace = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnGroupFriendRecommendReplace == null) {
        break missingId;
      }

      id = R.id.tv_text_numgroupchat;
      TextView tvTextNumgroupchat = ViewBindings.findChildViewById(rootView, id);
      if (tvTextNumgroupchat == null) {
        break missingId;
      }

      return new ActivityAddressbookGroupchatBinding((LinearLayout) rootView, layoutRoot,
          llGroupRecommend, rvGroupchat, rvRecommendGroupchat, tbTop,
          tvBtnGroupFriendRecommendReplace, tvTextNumgroupchat);
    }
    // Reached solely through a break; getResourceName converts the stored ID to package:id/entry
    // text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
