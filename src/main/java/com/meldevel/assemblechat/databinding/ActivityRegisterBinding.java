/*
 * Wraps the inflated activity_register layout in typed references to its views. Both inflate
 * overloads end in bind, which finds each required child by id and throws if one is absent, so a
 * built binding holds no null views. Callers show getRoot and reach the check box, layouts, title
 * bar and text views through the public fields.
 */
package com.meldevel.assemblechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.view.ACTitleBar;

public final class ActivityRegisterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbReadUserknow;

  @NonNull
  public final LinearLayout layoutReadUserknow;

  /**
   * Same LinearLayout as rootView, since bind fills it by casting the root rather than by an id
   * lookup.
   */
  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final ACTitleBar tbTop;

  @NonNull
  public final TextView tvBtnRegister;

  @NonNull
  public final TextView tvBtnUserknow;

  private ActivityRegisterBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbReadUserknow,
      @NonNull LinearLayout layoutReadUserknow, @NonNull LinearLayout layoutRoot,
      @NonNull ACTitleBar tbTop, @NonNull TextView tvBtnRegister,
      @NonNull TextView tvBtnUserknow) {
    this.rootView = rootView;
    this.cbReadUserknow = cbReadUserknow;
    this.layoutReadUserknow = layoutReadUserknow;
    this.layoutRoot = layoutRoot;
    this.tbTop = tbTop;
    this.tvBtnRegister = tvBtnRegister;
    this.tvBtnUserknow = tvBtnUserknow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own root while the parent still supplies
    // layout params; because attaching is done by hand below, attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // Every lookup sets id before searching, so after a break id names the first missing view in
    // this order, starting with cb_read_userknow.
    missingId: {
      id = R.id.cb_read_userknow;
      CheckBox cbReadUserknow = ViewBindings.findChildViewById(rootView, id);
      if (cbReadUserknow == null) {
        break missingId;
      }

      id = R.id.layout_read_userknow;
      LinearLayout layoutReadUserknow = ViewBindings.findChildViewById(rootView, id);
      if (layoutReadUserknow == null) {
        break missingId;
      }

      LinearLayout layoutRoot = (LinearLayout) rootView;

      id = R.id.tb_top;
      ACTitleBar tbTop = ViewBindings.findChildViewById(rootView, id);
      if (tbTop == null) {
        break missingId;
      }

      id = R.id.tv_btn_register;
      TextView tvBtnRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnRegister == null) {
        break missingId;
      }

      id = R.id.tv_btn_userknow;
      TextView tvBtnUserknow = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnUserknow == null) {
        break missingId;
      }

      return new ActivityRegisterBinding((LinearLayout) rootView, cbReadUserknow,
          layoutReadUserknow, layoutRoot, tbTop, tvBtnRegister, tvBtnUserknow);
    }
    // getResourceName gives package, type and entry, so a missing tb_top is reported as "Missing
    // required view with ID: com.meldevel.assemblechat:id/tb_top".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
