/*
 * Binds the invite QR-code screen: a back icon, a code image, a RelativeLayout title bar and its
 * title text under a LinearLayout root. inflate builds the views from the layout resource and
 * passes the root to bind. bind finds the four children by id in a fixed order and builds the
 * immutable holder only if all of them exist. Otherwise it throws a NullPointerException naming
 * the first missing id. Nothing here loads the code image.
 */
package com.meldevel.assemblechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldevel.assemblechat.R;

public final class ActivityInviteQrcodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivInviteCode;

  @NonNull
  public final LinearLayout layoutRoot;

  /**
   * tvTopTitle is looked up from the root, not from inside this container, so it is bound wherever
   * it sits below the root.
   */
  @NonNull
  public final RelativeLayout layoutTopTitle;

  @NonNull
  public final TextView tvTopTitle;

  private ActivityInviteQrcodeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivInviteCode, @NonNull LinearLayout layoutRoot,
      @NonNull RelativeLayout layoutTopTitle, @NonNull TextView tvTopTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivInviteCode = ivInviteCode;
    this.layoutRoot = layoutRoot;
    this.layoutTopTitle = layoutTopTitle;
    this.tvTopTitle = tvTopTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInviteQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInviteQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent shapes the root's layout params only. The root is added to parent only when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_invite_qrcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInviteQrcodeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // First lookup in the chain: if every child were missing, the message would name iv_back
      // only.
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_invite_code;
      ImageView ivInviteCode = ViewBindings.findChildViewById(rootView, id);
      if (ivInviteCode == null) {
        break missingId;
      }

      // The root itself, cast without a lookup, so this field and getRoot() return the same
      // LinearLayout.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      id = R.id.layout_top_title;
      RelativeLayout layoutTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopTitle == null) {
        break missingId;
      }

      id = R.id.tv_top_title;
      TextView tvTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTopTitle == null) {
        break missingId;
      }

      return new ActivityInviteQrcodeBinding((LinearLayout) rootView, ivBack, ivInviteCode,
          layoutRoot, layoutTopTitle, tvTopTitle);
    }
    // id holds the lookup that failed, e.g. a message ending in id/tv_top_title when only the
    // title text is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
