/*
 * Binds the activity_setting_binding_phone layout: its root LinearLayout, one ACTitleBar and two
 * TextViews. inflate builds the tree and hands it to bind, which looks each view up by id and
 * throws naming the first one missing.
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

public final class ActivitySettingBindingPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The root itself, cast in bind, not found by id.
   */
  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final ACTitleBar tbTop;

  @NonNull
  public final TextView tvBtnBindingChange;

  @NonNull
  public final TextView tvBtnBindingPhone;

  private ActivitySettingBindingPhoneBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutRoot, @NonNull ACTitleBar tbTop,
      @NonNull TextView tvBtnBindingChange, @NonNull TextView tvBtnBindingPhone) {
    this.rootView = rootView;
    this.layoutRoot = layoutRoot;
    this.tbTop = tbTop;
    this.tvBtnBindingChange = tvBtnBindingChange;
    this.tvBtnBindingPhone = tvBtnBindingPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBindingPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBindingPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given for layout params only; attaching waits until the next step so that root,
    // not parent, reaches bind. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_setting_binding_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBindingPhoneBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException even if every id exists.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      id = R.id.tb_top;
      ACTitleBar tbTop = ViewBindings.findChildViewById(rootView, id);
      if (tbTop == null) {
        break missingId;
      }

      id = R.id.tv_btn_binding_change;
      TextView tvBtnBindingChange = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnBindingChange == null) {
        break missingId;
      }

      id = R.id.tv_btn_binding_phone;
      TextView tvBtnBindingPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnBindingPhone == null) {
        break missingId;
      }

      return new ActivitySettingBindingPhoneBinding((LinearLayout) rootView, layoutRoot, tbTop,
          tvBtnBindingChange, tvBtnBindingPhone);
    }
    // Only reached by a break, when id holds the id of the first missing view. For example, it
    // holds R.id.tv_btn_binding_change when the title bar exists but that TextView does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
