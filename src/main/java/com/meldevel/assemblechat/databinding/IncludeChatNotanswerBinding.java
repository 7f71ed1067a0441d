/*
 * Wraps the include_chat_notanswer layout: its ConstraintLayout root plus two required ImageViews,
 * which bind finds by id and stores in final fields. inflate creates the tree and delegates to
 * bind, which throws naming the first absent id.
 */
package com.meldevel.assemblechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldevel.assemblechat.R;

public final class IncludeChatNotanswerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not a child: bind assigns the root itself here, so this field and getRoot() are the same view.
   */
  @NonNull
  public final ConstraintLayout includeTobeanswered;

  @NonNull
  public final ImageView ivBtnNotanswerConsent;

  @NonNull
  public final ImageView ivBtnNotanswerRefuse;

  private IncludeChatNotanswerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout includeTobeanswered, @NonNull ImageView ivBtnNotanswerConsent,
      @NonNull ImageView ivBtnNotanswerRefuse) {
    this.rootView = rootView;
    this.includeTobeanswered = includeTobeanswered;
    this.ivBtnNotanswerConsent = ivBtnNotanswerConsent;
    this.ivBtnNotanswerRefuse = ivBtnNotanswerRefuse;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeChatNotanswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeChatNotanswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching, when requested, is done by addView, so
    // bind receives the layout's own root.
    View root = inflater.inflate(R.layout.include_chat_notanswer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeChatNotanswerBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the error.
    int id;
    missingId: {
      // The root is cast directly rather than looked up, so this line cannot break to the error
      // path; a root that is not a ConstraintLayout throws ClassCastException here before any
      // lookup runs.
      ConstraintLayout includeTobeanswered = (ConstraintLayout) rootView;

      id = R.id.iv_btn_notanswer_consent;
      ImageView ivBtnNotanswerConsent = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnNotanswerConsent == null) {
        break missingId;
      }

      id = R.id.iv_btn_notanswer_refuse;
      ImageView ivBtnNotanswerRefuse = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnNotanswerRefuse == null) {
        break missingId;
      }

      // Reached only when both ImageViews were found; rootView and includeTobeanswered are passed
      // the same object.
      return new IncludeChatNotanswerBinding((ConstraintLayout) rootView, includeTobeanswered,
          ivBtnNotanswerConsent, ivBtnNotanswerRefuse);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
