/*
 * Binds the activity_set_invite_code layout, whose root is a LinearLayoutCompat, to a submit
 * button, an input field and an ACTitleBar. The inflate overloads build the tree and pass it to
 * bind. bind finds the three views by id and throws, naming the id, at the first one missing, so
 * the binding exists only with all three set.
 */
package com.meldevel.assemblechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.view.ACTitleBar;

/**
 * A view binding for resource layout/activity_set_invite_code.
 */
public final class ActivitySetInviteCodeBinding implements ViewBinding {
  /**
   * Typed as LinearLayoutCompat, so getRoot returns that type and bind's cast requires the root to
   * be a LinearLayoutCompat; there is no separate layoutRoot field here.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView btnSetInviteCodeSubmit;

  @NonNull
  public final EditText etSetInviteCodeInput;

  @NonNull
  public final ACTitleBar tbTop;

  private ActivitySetInviteCodeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView btnSetInviteCodeSubmit, @NonNull EditText etSetInviteCodeInput,
      @NonNull ACTitleBar tbTop) {
    this.rootView = rootView;
    this.btnSetInviteCodeSubmit = btnSetInviteCodeSubmit;
    this.etSetInviteCodeInput = etSetInviteCodeInput;
    this.tbTop = tbTop;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetInviteCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetInviteCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that inflate returns the root and not the parent; it is attached only
    // when asked, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_set_invite_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetInviteCodeBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks to the throw with id set to the view that was absent; finding all
    // three reaches the return.
    missingId: {
      id = R.id.btn_set_invite_code_submit;
      TextView btnSetInviteCodeSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSetInviteCodeSubmit == null) {
        break missingId;
      }

      id = R.id.et_set_invite_code_input;
      EditText etSetInviteCodeInput = ViewBindings.findChildViewById(rootView, id);
      if (etSetInviteCodeInput == null) {
        break missingId;
      }

      id = R.id.tb_top;
      ACTitleBar tbTop = ViewBindings.findChildViewById(rootView, id);
      if (tbTop == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayoutCompat, which
      // is a separate failure from a missing id.
      return new ActivitySetInviteCodeBinding((LinearLayoutCompat) rootView,
          btnSetInviteCodeSubmit, etSetInviteCodeInput, tbTop);
    }
    // Gives the resource name of the first missing view in lookup order, for example tb_top only
    // after the two earlier ids were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
