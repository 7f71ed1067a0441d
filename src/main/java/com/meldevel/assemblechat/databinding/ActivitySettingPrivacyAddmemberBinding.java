/*
 * Binds the add-member layout activity_setting_privacy_addmember, exposing one ImageView, two
 * TextViews and the root itself as final fields. inflate feeds bind, which returns a filled
 * instance or throws naming the first id it could not find.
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

public final class ActivitySettingPrivacyAddmemberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBtnPubishBack;

  /**
   * Same object as rootView; bind takes it by casting the root rather than by searching for an id.
   */
  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final TextView tvAddmemberTitle;

  @NonNull
  public final TextView tvBtnAddmemberPublish;

  private ActivitySettingPrivacyAddmemberBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBtnPubishBack, @NonNull LinearLayout layoutRoot,
      @NonNull TextView tvAddmemberTitle, @NonNull TextView tvBtnAddmemberPublish) {
    this.rootView = rootView;
    this.ivBtnPubishBack = ivBtnPubishBack;
    this.layoutRoot = layoutRoot;
    this.tvAddmemberTitle = tvAddmemberTitle;
    this.tvBtnAddmemberPublish = tvBtnAddmemberPublish;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingPrivacyAddmemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingPrivacyAddmemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params here; attachToParent true needs a non-null parent
    // because addView is called on it.
    View root = inflater.inflate(R.layout.activity_setting_privacy_addmember, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingPrivacyAddmemberBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_btn_pubish_back;
      ImageView ivBtnPubishBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnPubishBack == null) {
        break missingId;
      }

      // findChildViewById searches beneath the root, not the root itself, so the root is cast
      // instead; id is left unchanged, so a later miss still reports its own id.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      id = R.id.tv_addmember_title;
      TextView tvAddmemberTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAddmemberTitle == null) {
        break missingId;
      }

      id = R.id.tv_btn_addmember_publish;
      TextView tvBtnAddmemberPublish = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnAddmemberPublish == null) {
        break missingId;
      }

      return new ActivitySettingPrivacyAddmemberBinding((LinearLayout) rootView, ivBtnPubishBack,
          layoutRoot, tvAddmemberTitle, tvBtnAddmemberPublish);
    }
    // Reached only through a break; getResourceName turns the last stored id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
