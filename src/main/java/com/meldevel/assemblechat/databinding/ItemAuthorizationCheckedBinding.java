/*
 * Binds item_authorization_checked, a LinearLayout row with a status ImageView and three TextViews
 * for content, result and time. inflate creates the row and delegates to bind, which looks up the
 * four children under the root in order. Only when all are found is the binding built; otherwise
 * bind throws NullPointerException naming the first missing id, whose resource name holds the id
 * spelled as written, such as image_stutas.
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

public final class ItemAuthorizationCheckedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageStutas;

  @NonNull
  public final TextView tvApplayContent;

  @NonNull
  public final TextView tvApplyResult;

  @NonNull
  public final TextView tvTime;

  private ItemAuthorizationCheckedBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageStutas, @NonNull TextView tvApplayContent,
      @NonNull TextView tvApplyResult, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.imageStutas = imageStutas;
    this.tvApplayContent = tvApplayContent;
    this.tvApplyResult = tvApplyResult;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAuthorizationCheckedBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form passes no parent, so root layout_ attributes are not resolved and the
    // row is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAuthorizationCheckedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false returns the item root itself; a given parent only supplies layout params.
    View root = inflater.inflate(R.layout.item_authorization_checked, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAuthorizationCheckedBinding bind(@NonNull View rootView) {
    int id;
    // Order is image_stutas, tv_applay_content, tv_applyResult, tv_time; id keeps the last one
    // tried for the message after the block.
    missingId: {
      id = R.id.image_stutas;
      ImageView imageStutas = ViewBindings.findChildViewById(rootView, id);
      if (imageStutas == null) {
        break missingId;
      }

      id = R.id.tv_applay_content;
      TextView tvApplayContent = ViewBindings.findChildViewById(rootView, id);
      if (tvApplayContent == null) {
        break missingId;
      }

      id = R.id.tv_applyResult;
      TextView tvApplyResult = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyResult == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; another type throws ClassCastException.
      return new ItemAuthorizationCheckedBinding((LinearLayout) rootView, imageStutas,
          tvApplayContent, tvApplyResult, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
