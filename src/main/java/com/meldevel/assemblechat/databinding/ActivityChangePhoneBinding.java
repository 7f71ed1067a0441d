/*
 * Provides typed fields for the title bar and three TextViews of the activity_change_phone layout,
 * which bind fills after finding each one by ID under the root. The inflate overloads read the
 * layout resource, add the result to a parent if asked, and defer to bind, so both ways of
 * creating the binding go through the same checks. There is no layoutRoot field, and the root is
 * kept only in rootView and returned by getRoot().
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
import com.meldevel.assemblechat.view.ACTitleBar;

public final class ActivityChangePhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ACTitleBar tbTop;

  @NonNull
  public final TextView tvBindPhone;

  @NonNull
  public final TextView tvBtnBindingChange;

  @NonNull
  public final TextView tvShowPhone;

  /**
   * Only bind calls this, once all four views have been found, so every field it sets is non-null.
   */
  private ActivityChangePhoneBinding(@NonNull LinearLayout rootView, @NonNull ACTitleBar tbTop,
      @NonNull TextView tvBindPhone, @NonNull TextView tvBtnBindingChange,
      @NonNull TextView tvShowPhone) {
    this.rootView = rootView;
    this.tbTop = tbTop;
    this.tvBindPhone = tvBindPhone;
    this.tvBtnBindingChange = tvBtnBindingChange;
    this.tvShowPhone = tvShowPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with false and adding afterwards keeps root as the layout's top view for bind. When
   * attachToParent is true, parent must be non-null.
   */
  @NonNull
  public static ActivityChangePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_change_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePhoneBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its ID.
    int id;
    missingId: {
      // id is updated before each lookup, so after a break it holds whichever of the four IDs was
      // not found.
      id = R.id.tb_top;
      ACTitleBar tbTop = ViewBindings.findChildViewById(rootView, id);
      if (tbTop == null) {
        break missingId;
      }

      id = R.id.tv_bind_phone;
      TextView tvBindPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvBindPhone == null) {
        break missingId;
      }

      id = R.id.tv_btn_binding_change;
      TextView tvBtnBindingChange = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnBindingChange == null) {
        break missingId;
      }

      id = R.id.tv_show_phone;
      TextView tvShowPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvShowPhone == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only here, after all four lookups. A root that is some
      // other ViewGroup therefore passes every check and then fails with ClassCastException.
      return new ActivityChangePhoneBinding((LinearLayout) rootView, tbTop, tvBindPhone,
          tvBtnBindingChange, tvShowPhone);
    }
    // getResourceName gives the full form, for example
    // "com.meldevel.assemblechat:id/tv_show_phone", which is the form the message shows.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
