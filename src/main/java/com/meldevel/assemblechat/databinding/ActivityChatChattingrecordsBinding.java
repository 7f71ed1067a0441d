/*
 * Gives typed access to the activity_chat_chattingrecords layout: a RecyclerView and an ACTitleBar
 * found below a LinearLayout root. inflate loads the layout and hands the root to bind, which
 * looks both views up by id and builds the instance only when both exist.
 */
package com.meldevel.assemblechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.view.ACTitleBar;

@SuppressWarnings("all")
public final class ActivityChatChattingrecordsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvChattingrecords;

  @NonNull
  public final ACTitleBar tbTop;

  /**
   * Private; bind is the only caller, and it calls this only after both lookups succeed.
   */
  private ActivityChatChattingrecordsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvChattingrecords, @NonNull ACTitleBar tbTop) {
    this.rootView = rootView;
    this.rvChattingrecords = rvChattingrecords;
    this.tbTop = tbTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatChattingrecordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatChattingrecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With parent given and attachToRoot false, the inflater still derives layout params from
    // parent, and it returns the root instead of parent.
    View root = inflater.inflate(R.layout.activity_chat_chattingrecords, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatChattingrecordsBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.rv_chattingrecords;
      RecyclerView rvChattingrecords = ViewBindings.findChildViewById(rootView, id);
      if (rvChattingrecords == null) {
        break missingId;
      }

      // Checked second, so if both views are absent the error names rv_chattingrecords, the id set
      // first.
      id = R.id.tb_top;
      ACTitleBar tbTop = ViewBindings.findChildViewById(rootView, id);
      if (tbTop == null) {
        break missingId;
      }

      // There is no layoutRoot field here; the root is reachable only through getRoot, and this
      // cast is where a root that is not a LinearLayout fails.
      return new ActivityChatChattingrecordsBinding((LinearLayout) rootView, rvChattingrecords,
          tbTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
