/*
 * Inflates or wraps the set-remark screen layout and exposes its input field, back icon and
 * publish text as typed fields on one immutable holder. Both inflate overloads end in bind, which
 * looks up each required child by id and calls the private constructor only after every lookup
 * succeeds, so a returned instance never holds a null view. If a child is missing, bind throws a
 * NullPointerException that names the absent id.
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
import com.meldevel.assemblechat.view.RegexEditText;

public final class ActivityFindShowSetremarkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RegexEditText etInputSetremark;

  @NonNull
  public final ImageView ivBtnSetremarkBack;

  /**
   * Not a separate view: bind fills it with the same LinearLayout object as rootView, so this
   * field and getRoot() refer to one object.
   */
  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final TextView tvBtnSetremarkPublish;

  private ActivityFindShowSetremarkBinding(@NonNull LinearLayout rootView,
      @NonNull RegexEditText etInputSetremark, @NonNull ImageView ivBtnSetremarkBack,
      @NonNull LinearLayout layoutRoot, @NonNull TextView tvBtnSetremarkPublish) {
    this.rootView = rootView;
    this.etInputSetremark = etInputSetremark;
    this.ivBtnSetremarkBack = ivBtnSetremarkBack;
    this.layoutRoot = layoutRoot;
    this.tvBtnSetremarkPublish = tvBtnSetremarkPublish;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFindShowSetremarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFindShowSetremarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater build the root's layout params
    // from parent without adding it. Attaching happens below only on request, so parent must be
    // non-null whenever attachToParent is true, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_find_show_setremark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFindShowSetremarkBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.et_input_setremark;
      RegexEditText etInputSetremark = ViewBindings.findChildViewById(rootView, id);
      if (etInputSetremark == null) {
        break missingId;
      }

      id = R.id.iv_btn_setremark_back;
      ImageView ivBtnSetremarkBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnSetremarkBack == null) {
        break missingId;
      }

      LinearLayout layoutRoot = (LinearLayout) rootView;

      id = R.id.tv_btn_setremark_publish;
      TextView tvBtnSetremarkPublish = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnSetremarkPublish == null) {
        break missingId;
      }

      return new ActivityFindShowSetremarkBinding((LinearLayout) rootView, etInputSetremark,
          ivBtnSetremarkBack, layoutRoot, tvBtnSetremarkPublish);
    }
    // getResourceName yields the package:type/entry form, so a layout without the publish text
    // gives "Missing required view with ID:
    // com.meldevel.assemblechat:id/tv_btn_setremark_publish".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
