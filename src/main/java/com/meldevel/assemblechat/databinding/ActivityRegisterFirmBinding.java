/*
 * Binds the activity_register_firm layout to a title bar and one text view, and exposes its root
 * LinearLayout both as rootView and as layoutRoot. Both inflate overloads end in bind, which
 * rejects a layout that lacks either child by throwing with that child's resource name.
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

public final class ActivityRegisterFirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final ACTitleBar tbTop;

  @NonNull
  public final TextView tvBtnFirmNext;

  private ActivityRegisterFirmBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutRoot, @NonNull ACTitleBar tbTop,
      @NonNull TextView tvBtnFirmNext) {
    this.rootView = rootView;
    this.layoutRoot = layoutRoot;
    this.tbTop = tbTop;
    this.tvBtnFirmNext = tvBtnFirmNext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterFirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without layout params from a container; the caller must place
    // getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterFirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_register_firm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterFirmBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // id is set just before each search, so if tv_btn_firm_next is absent the break leaves id
    // equal to that id.
    missingId: {
      // The root must be a LinearLayout; any other root type fails here with a ClassCastException
      // before any id lookup, not with the missing-view message.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      id = R.id.tb_top;
      ACTitleBar tbTop = ViewBindings.findChildViewById(rootView, id);
      if (tbTop == null) {
        break missingId;
      }

      id = R.id.tv_btn_firm_next;
      TextView tvBtnFirmNext = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnFirmNext == null) {
        break missingId;
      }

      return new ActivityRegisterFirmBinding((LinearLayout) rootView, layoutRoot, tbTop,
          tvBtnFirmNext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
