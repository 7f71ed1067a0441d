/*
 * Binds the activity_complaint layout and exposes its title bar, title text and complaint list as
 * fields. inflate builds the view tree and passes its root to bind. bind looks up each required
 * child and returns a binding only when all are found; otherwise it throws with the missing view's
 * resource name. layoutRoot and getRoot are the same LinearLayout root.
 */
package com.meldevel.assemblechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.view.ACTitleBar;

public final class ActivityComplaintBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final RecyclerView rvComplaint;

  @NonNull
  public final ACTitleBar tbTop;

  @NonNull
  public final TextView tvComplaintTitle;

  private ActivityComplaintBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutRoot, @NonNull RecyclerView rvComplaint,
      @NonNull ACTitleBar tbTop, @NonNull TextView tvComplaintTitle) {
    this.rootView = rootView;
    this.layoutRoot = layoutRoot;
    this.rvComplaint = rvComplaint;
    this.tbTop = tbTop;
    this.tvComplaintTitle = tvComplaintTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityComplaintBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form for activities: no parent, no attachment, and the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityComplaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below, and only when
    // attachToParent is true, in which case a null parent causes a NullPointerException.
    View root = inflater.inflate(R.layout.activity_complaint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityComplaintBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The cast runs before any ID is assigned, so a root that is not a LinearLayout throws
      // ClassCastException rather than the missing-view error.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      id = R.id.rv_complaint;
      RecyclerView rvComplaint = ViewBindings.findChildViewById(rootView, id);
      if (rvComplaint == null) {
        break missingId;
      }

      id = R.id.tb_top;
      ACTitleBar tbTop = ViewBindings.findChildViewById(rootView, id);
      if (tbTop == null) {
        break missingId;
      }

      id = R.id.tv_complaint_title;
      TextView tvComplaintTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvComplaintTitle == null) {
        break missingId;
      }

      return new ActivityComplaintBinding((LinearLayout) rootView, layoutRoot, rvComplaint, tbTop,
          tvComplaintTitle);
    }
    // id still holds the ID from the lookup that returned null, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
