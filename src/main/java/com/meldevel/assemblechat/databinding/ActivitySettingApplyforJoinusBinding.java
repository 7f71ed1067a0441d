/*
 * Holds typed references to the views of the activity_setting_applyfor_joinus layout: an image, a
 * RecyclerView and a text view under a LinearLayout root. Both inflate methods funnel into bind,
 * which checks the three searched children and builds the instance. The RecyclerView is handed
 * over as found, and this code gives it no adapter or layout manager.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldevel.assemblechat.R;

public final class ActivitySettingApplyforJoinusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBtnJoinusBack;

  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final RecyclerView rvJoinus;

  @NonNull
  public final TextView tvBtnJoinus;

  private ActivitySettingApplyforJoinusBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBtnJoinusBack, @NonNull LinearLayout layoutRoot,
      @NonNull RecyclerView rvJoinus, @NonNull TextView tvBtnJoinus) {
    this.rootView = rootView;
    this.ivBtnJoinusBack = ivBtnJoinusBack;
    this.layoutRoot = layoutRoot;
    this.rvJoinus = rvJoinus;
    this.tvBtnJoinus = tvBtnJoinus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingApplyforJoinusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingApplyforJoinusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters. attachToParent true therefore needs a
    // non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.activity_setting_applyfor_joinus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingApplyforJoinusBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The id is set before each search, so a break leaves it on the missing view. For example, if
    // rv_joinus is absent after iv_btn_joinus_back was found, id holds R.id.rv_joinus.
    missingId: {
      id = R.id.iv_btn_joinus_back;
      ImageView ivBtnJoinusBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnJoinusBack == null) {
        break missingId;
      }

      // The root view doubles as layoutRoot, so a root that is not a LinearLayout fails this cast.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      id = R.id.rv_joinus;
      RecyclerView rvJoinus = ViewBindings.findChildViewById(rootView, id);
      if (rvJoinus == null) {
        break missingId;
      }

      id = R.id.tv_btn_joinus;
      TextView tvBtnJoinus = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnJoinus == null) {
        break missingId;
      }

      return new ActivitySettingApplyforJoinusBinding((LinearLayout) rootView, ivBtnJoinusBack,
          layoutRoot, rvJoinus, tvBtnJoinus);
    }
    // Reports the missing view by full resource name and throws, instead of returning a binding
    // with a null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
