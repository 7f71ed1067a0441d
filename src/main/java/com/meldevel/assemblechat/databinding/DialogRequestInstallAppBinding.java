/*
 * Binds dialog_request_install_app, whose LinearLayoutCompat root holds two text buttons, one to
 * grant and one to refuse. inflate builds the tree and bind looks up both buttons by id. bind
 * returns a holder with them and the root, or throws naming the first missing one.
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

public final class DialogRequestInstallAppBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView btnRequestInstallGranted;

  @NonNull
  public final TextView btnRequestInstallRefuse;

  private DialogRequestInstallAppBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView btnRequestInstallGranted, @NonNull TextView btnRequestInstallRefuse) {
    this.rootView = rootView;
    this.btnRequestInstallGranted = btnRequestInstallGranted;
    this.btnRequestInstallRefuse = btnRequestInstallRefuse;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRequestInstallAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRequestInstallAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done below when requested, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.dialog_request_install_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRequestInstallAppBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id for the error below.
    int id;
    // The granted button is checked before the refuse button; if both were missing, only the
    // granted button's id would be reported.
    missingId: {
      id = R.id.btn_request_install_granted;
      TextView btnRequestInstallGranted = ViewBindings.findChildViewById(rootView, id);
      if (btnRequestInstallGranted == null) {
        break missingId;
      }

      id = R.id.btn_request_install_refuse;
      TextView btnRequestInstallRefuse = ViewBindings.findChildViewById(rootView, id);
      if (btnRequestInstallRefuse == null) {
        break missingId;
      }

      // Reached only when both buttons were found; the cast throws ClassCastException if the root
      // is not a LinearLayoutCompat.
      return new DialogRequestInstallAppBinding((LinearLayoutCompat) rootView,
          btnRequestInstallGranted, btnRequestInstallRefuse);
    }
    // Converts the missing id to its resource name so the exception message identifies which
    // button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
