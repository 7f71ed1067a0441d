/*
 * Binds the new-friend screen of the address book: two lists, a label, an add button and the title
 * bar. inflate loads R.layout.activity_addressbook_newfriend and passes the root to bind, which is
 * the only path to the private constructor. bind checks five children in order. It returns a
 * binding of final references or throws naming the first missing ID.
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

public final class ActivityAddressbookNewfriendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, obtained by casting the root in bind.
   */
  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final RecyclerView rvNewfriend;

  @NonNull
  public final RecyclerView rvRecently;

  @NonNull
  public final ACTitleBar tbTop;

  @NonNull
  public final TextView tvBtnNewfriendAdd;

  @NonNull
  public final TextView tvRecently;

  private ActivityAddressbookNewfriendBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutRoot, @NonNull RecyclerView rvNewfriend,
      @NonNull RecyclerView rvRecently, @NonNull ACTitleBar tbTop,
      @NonNull TextView tvBtnNewfriendAdd, @NonNull TextView tvRecently) {
    this.rootView = rootView;
    this.layoutRoot = layoutRoot;
    this.rvNewfriend = rvNewfriend;
    this.rvRecently = rvRecently;
    this.tbTop = tbTop;
    this.tvBtnNewfriendAdd = tvBtnNewfriendAdd;
    this.tvRecently = tvRecently;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddressbookNewfriendBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent, so no container layout parameters are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddressbookNewfriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false during inflation; addView below attaches explicitly and throws a
    // NullPointerException if attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.activity_addressbook_newfriend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddressbookNewfriendBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Writing id before each search means a break leaves the failing view's ID. Example: if
    // rv_newfriend is found but rv_recently is not, id ends as R.id.rv_recently and later views
    // are never looked up.
    missingId: {
      // Cast runs before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException first.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      id = R.id.rv_newfriend;
      RecyclerView rvNewfriend = ViewBindings.findChildViewById(rootView, id);
      if (rvNewfriend == null) {
        break missingId;
      }

      id = R.id.rv_recently;
      RecyclerView rvRecently = ViewBindings.findChildViewById(rootView, id);
      if (rvRecently == null) {
        break missingId;
      }

      id = R.id.tb_top;
      ACTitleBar tbTop = ViewBindings.findChildViewById(rootView, id);
      if (tbTop == null) {
        break missingId;
      }

      id = R.id.tv_btn_newfriend_add;
      TextView tvBtnNewfriendAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnNewfriendAdd == null) {
        break missingId;
      }

      id = R.id.tv_recently;
      TextView tvRecently = ViewBindings.findChildViewById(rootView, id);
      if (tvRecently == null) {
        break missingId;
      }

      return new ActivityAddressbookNewfriendBinding((LinearLayout) rootView, layoutRoot,
          rvNewfriend, rvRecently, tbTop, tvBtnNewfriendAdd, tvRecently);
    }
    // Only reached by break; getResourceName gives package:id/entry text for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
