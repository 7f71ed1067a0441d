/*
 * Binds the activity_test_login layout's three TextViews under a RelativeLayout root. Inflating
 * goes through inflate and then bind. bind finds shareWx, tvQq and tvWeibo in that order and
 * throws a NullPointerException naming the first one it cannot find.
 */
package com.meldevel.assemblechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldevel.assemblechat.R;

public final class ActivityTestLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView shareWx;

  @NonNull
  public final TextView tvQq;

  @NonNull
  public final TextView tvWeibo;

  private ActivityTestLoginBinding(@NonNull RelativeLayout rootView, @NonNull TextView shareWx,
      @NonNull TextView tvQq, @NonNull TextView tvWeibo) {
    this.rootView = rootView;
    this.shareWx = shareWx;
    this.tvQq = tvQq;
    this.tvWeibo = tvWeibo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflated root, and not the parent, is what gets bound.
    // addView then attaches it only if asked, and a null parent with attachToParent true would
    // fail there.
    View root = inflater.inflate(R.layout.activity_test_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order. For example, if tv_qq is absent, share_wx has already been
    // found, id is R.id.tv_qq at the break, and that is the name reported.
    missingId: {
      id = R.id.share_wx;
      TextView shareWx = ViewBindings.findChildViewById(rootView, id);
      if (shareWx == null) {
        break missingId;
      }

      id = R.id.tv_qq;
      TextView tvQq = ViewBindings.findChildViewById(rootView, id);
      if (tvQq == null) {
        break missingId;
      }

      id = R.id.tv_weibo;
      TextView tvWeibo = ViewBindings.findChildViewById(rootView, id);
      if (tvWeibo == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout.
      return new ActivityTestLoginBinding((RelativeLayout) rootView, shareWx, tvQq, tvWeibo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
