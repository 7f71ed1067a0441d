/*
 * Binds the three views of the test_layout layout, two of them app widgets from the view package,
 * to final fields under a RelativeLayout root. inflate creates the tree and calls bind on it. bind
 * finds each id in order and throws on the first that is absent, so an instance holds all three
 * views with the expected types.
 */
package com.meldevel.assemblechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.view.MNPasswordEditText;
import com.meldevel.assemblechat.view.XCRoundProgressBar;

public final class TestLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Must be an XCRoundProgressBar or a subclass of it, or the assignment in bind throws a
   * ClassCastException.
   */
  @NonNull
  public final XCRoundProgressBar progressbar2;

  @NonNull
  public final TextView tv;

  /**
   * Must be an MNPasswordEditText or a subclass of it, for the same reason.
   */
  @NonNull
  public final MNPasswordEditText verifyPwd;

  private TestLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull XCRoundProgressBar progressbar2, @NonNull TextView tv,
      @NonNull MNPasswordEditText verifyPwd) {
    this.rootView = rootView;
    this.progressbar2 = progressbar2;
    this.tv = tv;
    this.verifyPwd = verifyPwd;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TestLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout's own root is returned unattached; parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.test_layout, parent, false);
    // Attaching with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TestLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it naming the view that failed, e.g.
    // R.id.verify_pwd if only the last lookup misses.
    missingId: {
      id = R.id.progressbar2;
      XCRoundProgressBar progressbar2 = ViewBindings.findChildViewById(rootView, id);
      if (progressbar2 == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.verify_pwd;
      MNPasswordEditText verifyPwd = ViewBindings.findChildViewById(rootView, id);
      if (verifyPwd == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new TestLayoutBinding((RelativeLayout) rootView, progressbar2, tv, verifyPwd);
    }
    // Names the missing view in the exception by its package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
