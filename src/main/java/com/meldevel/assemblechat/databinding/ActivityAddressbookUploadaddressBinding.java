/*
 * Binds the address-upload layout to typed fields. inflate builds it from
 * R.layout.activity_addressbook_uploadaddress, and bind looks up the title bar and two TextViews
 * by id. The LinearLayout root is both what getRoot returns and layoutRoot. bind throws
 * NullPointerException naming the first of the three ids it cannot find.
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

public final class ActivityAddressbookUploadaddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final ACTitleBar tbTop;

  @NonNull
  public final TextView tvBtnUploadaddress;

  @NonNull
  public final TextView tvUploadaddressPhone;

  private ActivityAddressbookUploadaddressBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutRoot, @NonNull ACTitleBar tbTop,
      @NonNull TextView tvBtnUploadaddress, @NonNull TextView tvUploadaddressPhone) {
    this.rootView = rootView;
    this.layoutRoot = layoutRoot;
    this.tbTop = tbTop;
    this.tvBtnUploadaddress = tvBtnUploadaddress;
    this.tvUploadaddressPhone = tvUploadaddressPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddressbookUploadaddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddressbookUploadaddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null. inflate still passes false to
    // LayoutInflater so that it returns the inflated root rather than the parent, and adds the
    // root afterwards.
    View root = inflater.inflate(R.layout.activity_addressbook_uploadaddress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddressbookUploadaddressBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id set for the error below.
    int id;
    // The root cast comes before any id is assigned, so it cannot lead to the error path; every
    // break below sets id first.
    missingId: {
      LinearLayout layoutRoot = (LinearLayout) rootView;

      id = R.id.tb_top;
      ACTitleBar tbTop = ViewBindings.findChildViewById(rootView, id);
      if (tbTop == null) {
        break missingId;
      }

      id = R.id.tv_btn_uploadaddress;
      TextView tvBtnUploadaddress = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnUploadaddress == null) {
        break missingId;
      }

      id = R.id.tv_uploadaddress_phone;
      TextView tvUploadaddressPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadaddressPhone == null) {
        break missingId;
      }

      // rootView is cast again here and is the same object as layoutRoot.
      return new ActivityAddressbookUploadaddressBinding((LinearLayout) rootView, layoutRoot, tbTop,
          tvBtnUploadaddress, tvUploadaddressPhone);
    }
    // Looks up the name of whichever id was set when the block broke.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
