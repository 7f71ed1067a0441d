/*
 * Binds dialog_pouch_integral_tip, whose LinearLayoutCompat root holds a single text button.
 * inflate builds the tree and bind looks up that button by id. bind either returns a holder with
 * the button and the root, or throws a NullPointerException naming the missing id.
 */
package com.meldevel.assemblechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldevel.assemblechat.R;

public final class DialogPouchIntegralTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView btnPouchIntegralTip;

  private DialogPouchIntegralTipBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView btnPouchIntegralTip) {
    this.rootView = rootView;
    this.btnPouchIntegralTip = btnPouchIntegralTip;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPouchIntegralTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPouchIntegralTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens below when requested, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.dialog_pouch_integral_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPouchIntegralTipBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id for the error below.
    int id;
    // With a single lookup, the block exits either by returning a holder or by breaking with id
    // set to btn_pouch_integral_tip.
    missingId: {
      id = R.id.btn_pouch_integral_tip;
      TextView btnPouchIntegralTip = ViewBindings.findChildViewById(rootView, id);
      if (btnPouchIntegralTip == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a LinearLayoutCompat.
      return new DialogPouchIntegralTipBinding((LinearLayoutCompat) rootView,
          btnPouchIntegralTip);
    }
    // Resolves the numeric id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
