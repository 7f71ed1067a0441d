/*
 * Holds typed references to the activity_chat_codeaddgroup layout: an ImageView, an ACTitleBar,
 * two TextViews and the LinearLayout root. The root is stored both as the private root and as
 * layoutRoot. inflate builds the layout and calls bind, which checks the ids in field order and
 * throws a NullPointerException naming the first one it cannot find. Otherwise bind passes the
 * views to the private constructor in that same order.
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
import com.meldevel.assemblechat.view.ACTitleBar;

@SuppressWarnings("all")
public final class ActivityChatCodeaddgroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCodeaddgroupHead;

  /**
   * 布局跟element
   */
  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final ACTitleBar tbTop;

  @NonNull
  public final TextView tvBtnImmediatelyjoin;

  @NonNull
  public final TextView tvCodeaddgroupGroupname;

  /**
   * tvBtnImmediatelyjoin and tvCodeaddgroupGroupname are both TextView, so swapping them in the
   * call from bind would compile but cross the two fields.
   */
  private ActivityChatCodeaddgroupBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCodeaddgroupHead, @NonNull LinearLayout layoutRoot,
      @NonNull ACTitleBar tbTop, @NonNull TextView tvBtnImmediatelyjoin,
      @NonNull TextView tvCodeaddgroupGroupname) {
    this.rootView = rootView;
    this.ivCodeaddgroupHead = ivCodeaddgroupHead;
    this.layoutRoot = layoutRoot;
    this.tbTop = tbTop;
    this.tvBtnImmediatelyjoin = tvBtnImmediatelyjoin;
    this.tvCodeaddgroupGroupname = tvCodeaddgroupGroupname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatCodeaddgroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatCodeaddgroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_chat_codeaddgroup, parent, false);
    // Requires parent whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatCodeaddgroupBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // Checked before the root is cast at the next step, so an absent iv_codeaddgroup_head throws
      // NullPointerException even if the root is not a LinearLayout.
      id = R.id.iv_codeaddgroup_head;
      ImageView ivCodeaddgroupHead = ViewBindings.findChildViewById(rootView, id);
      if (ivCodeaddgroupHead == null) {
        break missingId;
      }

      LinearLayout layoutRoot = (LinearLayout) rootView;

      id = R.id.tb_top;
      ACTitleBar tbTop = ViewBindings.findChildViewById(rootView, id);
      if (tbTop == null) {
        break missingId;
      }

      id = R.id.tv_btn_immediatelyjoin;
      TextView tvBtnImmediatelyjoin = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnImmediatelyjoin == null) {
        break missingId;
      }

      id = R.id.tv_codeaddgroup_groupname;
      TextView tvCodeaddgroupGroupname = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeaddgroupGroupname == null) {
        break missingId;
      }

      return new ActivityChatCodeaddgroupBinding((LinearLayout) rootView, ivCodeaddgroupHead,
          layoutRoot, tbTop, tvBtnImmediatelyjoin, tvCodeaddgroupGroupname);
    }
    // id holds whichever of the four looked-up ids was absent; layoutRoot has no id check and
    // never leads here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
