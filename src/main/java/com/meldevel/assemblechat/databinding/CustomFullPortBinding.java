/*
 * Binds the custom_full_port layout: it exposes two ImageViews and one TextView found under a
 * RelativeLayout root. inflate builds the tree from R.layout.custom_full_port and passes it to
 * bind. bind either returns a holder with all three views or throws a NullPointerException naming
 * the first ID it could not find.
 */
package com.meldevel.assemblechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldevel.assemblechat.R;

public final class CustomFullPortBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivLoginBtnPhoneLogin;

  @NonNull
  public final ImageView ivLoginBtnWxlogin;

  @NonNull
  public final TextView tvCustomOneKeyLoginInvite;

  private CustomFullPortBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivLoginBtnPhoneLogin, @NonNull ImageView ivLoginBtnWxlogin,
      @NonNull TextView tvCustomOneKeyLoginInvite) {
    this.rootView = rootView;
    this.ivLoginBtnPhoneLogin = ivLoginBtnPhoneLogin;
    this.ivLoginBtnWxlogin = ivLoginBtnWxlogin;
    this.tvCustomOneKeyLoginInvite = tvCustomOneKeyLoginInvite;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomFullPortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomFullPortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled after inflation instead of by the inflater, so bind always gets
    // the layout root. When the flag is true the root is added to the parent before binding.
    View root = inflater.inflate(R.layout.custom_full_port, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomFullPortBinding bind(@NonNull View rootView) {
    // id keeps the last ID tried, so after any break it identifies the missing view. For example,
    // if only tv_custom_one_key_login_invite is absent, both image lookups pass and this third ID
    // is reported.
    int id;
    missingId: {
      id = R.id.iv_login_btn_phone_login;
      ImageView ivLoginBtnPhoneLogin = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginBtnPhoneLogin == null) {
        break missingId;
      }

      id = R.id.iv_login_btn_wxlogin;
      ImageView ivLoginBtnWxlogin = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginBtnWxlogin == null) {
        break missingId;
      }

      id = R.id.tv_custom_one_key_login_invite;
      TextView tvCustomOneKeyLoginInvite = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomOneKeyLoginInvite == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other root type makes this cast throw.
      return new CustomFullPortBinding((RelativeLayout) rootView, ivLoginBtnPhoneLogin,
          ivLoginBtnWxlogin, tvCustomOneKeyLoginInvite);
    }
    // The resource name, for example com.meldevel.assemblechat:id/iv_login_btn_wxlogin, is
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
