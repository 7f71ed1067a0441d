/*
 * Binds the activity_setting_accountsecurity_vocalprint layout to typed fields: an ImageView,
 * three TextViews, the title bar, and the LinearLayout root. Both inflate overloads hand the root
 * to bind. bind looks up each required id in a fixed order and throws as soon as one is absent, so
 * a returned instance never holds a null field.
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

public final class ActivitySettingAccountsecurityVocalprintBinding implements ViewBinding {
  /**
   * This is the same LinearLayout that is exposed publicly as layoutRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBtnAccountSpeak;

  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final ACTitleBar tbTop;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvTextAccountContent;

  @NonNull
  public final TextView tvTextAccountNum;

  private ActivitySettingAccountsecurityVocalprintBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBtnAccountSpeak, @NonNull LinearLayout layoutRoot,
      @NonNull ACTitleBar tbTop, @NonNull TextView tv1, @NonNull TextView tvTextAccountContent,
      @NonNull TextView tvTextAccountNum) {
    this.rootView = rootView;
    this.ivBtnAccountSpeak = ivBtnAccountSpeak;
    this.layoutRoot = layoutRoot;
    this.tbTop = tbTop;
    this.tv1 = tv1;
    this.tvTextAccountContent = tvTextAccountContent;
    this.tvTextAccountNum = tvTextAccountNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingAccountsecurityVocalprintBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the returned root has no parent, and the layout params on
    // its root element are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingAccountsecurityVocalprintBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it is used here only to build the root's layout params. The view is
    // added afterwards by addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_setting_accountsecurity_vocalprint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingAccountsecurityVocalprintBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup leaves this labeled block with id set to the missing view. Only a complete
    // set of views reaches the return inside it.
    missingId: {
      id = R.id.iv_btn_account_speak;
      ImageView ivBtnAccountSpeak = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnAccountSpeak == null) {
        break missingId;
      }

      // No lookup is needed because the root itself fills layoutRoot. The cast fails with
      // ClassCastException if the inflated root is some other view type.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      id = R.id.tb_top;
      ACTitleBar tbTop = ViewBindings.findChildViewById(rootView, id);
      if (tbTop == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_text_account_content;
      TextView tvTextAccountContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTextAccountContent == null) {
        break missingId;
      }

      id = R.id.tv_text_account_num;
      TextView tvTextAccountNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTextAccountNum == null) {
        break missingId;
      }

      return new ActivitySettingAccountsecurityVocalprintBinding((LinearLayout) rootView,
          ivBtnAccountSpeak, layoutRoot, tbTop, tv1, tvTextAccountContent, tvTextAccountNum);
    }
    // Example: if iv_btn_account_speak is found but tb_top is not, id still equals R.id.tb_top,
    // and the message ends with id/tb_top.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
