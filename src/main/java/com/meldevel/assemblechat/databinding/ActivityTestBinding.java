/*
 * Binds the activity_test layout's EditText, RecyclerView and TextView under a ConstraintLayout
 * root. The inflate overloads build the tree and pass its root to bind. bind checks the three ids
 * in order and either returns a filled instance or throws naming the first id it could not find.
 */
package com.meldevel.assemblechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldevel.assemblechat.R;

public final class ActivityTestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final RecyclerView rvTestMain;

  @NonNull
  public final TextView tvBtnData;

  private ActivityTestBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etInput,
      @NonNull RecyclerView rvTestMain, @NonNull TextView tvBtnData) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.rvTestMain = rvTestMain;
    this.tvBtnData = tvBtnData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root here. Attaching is done separately, and
    // only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the id of the lookup in progress, so a break carries the failing id out to
    // the error message below.
    missingId: {
      id = R.id.et_input;
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.rv_test_main;
      RecyclerView rvTestMain = ViewBindings.findChildViewById(rootView, id);
      if (rvTestMain == null) {
        break missingId;
      }

      id = R.id.tv_btn_data;
      TextView tvBtnData = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnData == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded. The root must be a ConstraintLayout, or the
      // cast throws.
      return new ActivityTestBinding((ConstraintLayout) rootView, etInput, rvTestMain, tvBtnData);
    }
    // Builds the exception message from the resource name of the id left over by the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
