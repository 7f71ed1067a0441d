/*
 * Binds the five views of the activity_find_show_publish layout into typed fields. inflate builds
 * the layout and passes its root to bind, which checks each required id under the root and throws
 * naming the first one not found. The root must be a LinearLayout and is stored both as rootView
 * and as layoutRoot.
 */
package com.meldevel.assemblechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldevel.assemblechat.R;

public final class ActivityFindShowPublishBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etInputPublishIdea;

  @NonNull
  public final ImageView ivBtnPubishBack;

  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final RecyclerView rvPublish;

  @NonNull
  public final TextView tvBtnPublishPublish;

  private ActivityFindShowPublishBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etInputPublishIdea, @NonNull ImageView ivBtnPubishBack,
      @NonNull LinearLayout layoutRoot, @NonNull RecyclerView rvPublish,
      @NonNull TextView tvBtnPublishPublish) {
    this.rootView = rootView;
    this.etInputPublishIdea = etInputPublishIdea;
    this.ivBtnPubishBack = ivBtnPubishBack;
    this.layoutRoot = layoutRoot;
    this.rvPublish = rvPublish;
    this.tvBtnPublishPublish = tvBtnPublishPublish;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFindShowPublishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFindShowPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's own root is returned for bind; parent is still passed
    // so the root gets layout params from it, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_find_show_publish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFindShowPublishBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.et_input_publish_idea;
      EditText etInputPublishIdea = ViewBindings.findChildViewById(rootView, id);
      if (etInputPublishIdea == null) {
        break missingId;
      }

      id = R.id.iv_btn_pubish_back;
      ImageView ivBtnPubishBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnPubishBack == null) {
        break missingId;
      }

      // The root itself, cast rather than searched for; a non-LinearLayout root throws
      // ClassCastException once the first two ids have been found.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      id = R.id.rv_publish;
      RecyclerView rvPublish = ViewBindings.findChildViewById(rootView, id);
      if (rvPublish == null) {
        break missingId;
      }

      id = R.id.tv_btn_publish_publish;
      TextView tvBtnPublishPublish = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnPublishPublish == null) {
        break missingId;
      }

      return new ActivityFindShowPublishBinding((LinearLayout) rootView, etInputPublishIdea,
          ivBtnPubishBack, layoutRoot, rvPublish, tvBtnPublishPublish);
    }
    // id still holds the failed lookup, so the message names the missing view by resource name
    // instead of returning null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
