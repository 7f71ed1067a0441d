/*
 * Binds the include_payment_qrcode_img layout, a LinearLayout root with an ImageView and two
 * TextViews, to typed fields. inflate builds the tree and bind checks the three children by id.
 * bind exposes the root twice, as rootView and as llReceiveImg, and it builds a binding only when
 * every child lookup succeeds.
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

public final class IncludePaymentQrcodeImgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivQrcodeHide;

  @NonNull
  public final LinearLayout llReceiveImg;

  @NonNull
  public final TextView tvSettingMoneyHide;

  @NonNull
  public final TextView tvUserNameHide;

  /**
   * Private and reached only from bind, so every field is non-null once an instance exists.
   */
  private IncludePaymentQrcodeImgBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivQrcodeHide, @NonNull LinearLayout llReceiveImg,
      @NonNull TextView tvSettingMoneyHide, @NonNull TextView tvUserNameHide) {
    this.rootView = rootView;
    this.ivQrcodeHide = ivQrcodeHide;
    this.llReceiveImg = llReceiveImg;
    this.tvSettingMoneyHide = tvSettingMoneyHide;
    this.tvUserNameHide = tvUserNameHide;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludePaymentQrcodeImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludePaymentQrcodeImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from the parent while attaching is deferred to addView, which runs only
    // when attachToParent is true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.include_payment_qrcode_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludePaymentQrcodeImgBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.iv_qrcode_hide;
      ImageView ivQrcodeHide = ViewBindings.findChildViewById(rootView, id);
      if (ivQrcodeHide == null) {
        break missingId;
      }

      // llReceiveImg is the root cast to LinearLayout, not a found child, so it is the same object
      // as rootView; it needs no null check and leaves id unchanged, so a later failure still
      // names the text view's id.
      LinearLayout llReceiveImg = (LinearLayout) rootView;

      id = R.id.tv_setting_money_hide;
      TextView tvSettingMoneyHide = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingMoneyHide == null) {
        break missingId;
      }

      id = R.id.tv_user_name_hide;
      TextView tvUserNameHide = ViewBindings.findChildViewById(rootView, id);
      if (tvUserNameHide == null) {
        break missingId;
      }

      return new IncludePaymentQrcodeImgBinding((LinearLayout) rootView, ivQrcodeHide, llReceiveImg,
          tvSettingMoneyHide, tvUserNameHide);
    }
    // id names the failed lookup; for example, with iv_qrcode_hide and tv_setting_money_hide
    // present but tv_user_name_hide absent, the message ends with tv_user_name_hide's resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
