/*
 * Binds the group-chat search layout to typed fields. inflate builds the tree from
 * R.layout.activity_addressbook_searchgroupchat, optionally attaches it to a parent, and passes it
 * to bind. bind fetches the four required children by id, reuses the LinearLayout root as
 * layoutRoot, and builds the binding. Any missing child stops bind with a NullPointerException
 * naming its resource.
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

public final class ActivityAddressbookSearchgroupchatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etInputSearchgroupchat;

  @NonNull
  public final ImageView ivBtnSearchgroupchatEmpty;

  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final RecyclerView rvSearchgroupchat;

  @NonNull
  public final TextView tvBtnSearchgroupchatCancel;

  private ActivityAddressbookSearchgroupchatBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etInputSearchgroupchat, @NonNull ImageView ivBtnSearchgroupchatEmpty,
      @NonNull LinearLayout layoutRoot, @NonNull RecyclerView rvSearchgroupchat,
      @NonNull TextView tvBtnSearchgroupchatCancel) {
    this.rootView = rootView;
    this.etInputSearchgroupchat = etInputSearchgroupchat;
    this.ivBtnSearchgroupchatEmpty = ivBtnSearchgroupchatEmpty;
    this.layoutRoot = layoutRoot;
    this.rvSearchgroupchat = rvSearchgroupchat;
    this.tvBtnSearchgroupchatCancel = tvBtnSearchgroupchatCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddressbookSearchgroupchatBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form with no parent and no attach, so the root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddressbookSearchgroupchatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the inflated root, since with true LayoutInflater
    // would return the parent. The parent, when given, still supplies layout params, and it must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_addressbook_searchgroupchat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddressbookSearchgroupchatBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id set for the error below.
    int id;
    // Lookups run in field order and the break leaves id at the first missing one. If
    // rvSearchgroupchat is absent, id is R.id.rv_searchgroupchat and the cancel TextView is never
    // looked up.
    missingId: {
      id = R.id.et_input_searchgroupchat;
      EditText etInputSearchgroupchat = ViewBindings.findChildViewById(rootView, id);
      if (etInputSearchgroupchat == null) {
        break missingId;
      }

      id = R.id.iv_btn_searchgroupchat_empty;
      ImageView ivBtnSearchgroupchatEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnSearchgroupchatEmpty == null) {
        break missingId;
      }

      // This is a cast, not a lookup, because the root is the LinearLayout itself. It cannot fail
      // the missing-id check; it can only throw ClassCastException.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      id = R.id.rv_searchgroupchat;
      RecyclerView rvSearchgroupchat = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchgroupchat == null) {
        break missingId;
      }

      id = R.id.tv_btn_searchgroupchat_cancel;
      TextView tvBtnSearchgroupchatCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnSearchgroupchatCancel == null) {
        break missingId;
      }

      return new ActivityAddressbookSearchgroupchatBinding((LinearLayout) rootView,
          etInputSearchgroupchat, ivBtnSearchgroupchatEmpty, layoutRoot, rvSearchgroupchat,
          tvBtnSearchgroupchatCancel);
    }
    // Converts the id held at the break into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
