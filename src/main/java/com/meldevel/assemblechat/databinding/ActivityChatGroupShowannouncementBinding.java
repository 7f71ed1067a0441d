/*
 * Binds the announcement display screen's layout to typed fields: a ConstraintLayout, an
 * ImageView, the title bar, two TextViews, and the root itself as layoutRoot. inflate passes the
 * new root to bind, which resolves the five children by id and throws on the first missing one, so
 * an instance never holds a null view.
 */
package com.meldevel.assemblechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.view.ACTitleBar;

public final class ActivityChatGroupShowannouncementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clAnnouncementNodata;

  /**
   * Bound to the child with id iv_1; the binding does not set its image.
   */
  @NonNull
  public final ImageView iv1;

  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final ACTitleBar tbTop;

  @NonNull
  public final TextView tvBtnShowannouncementEstablish;

  @NonNull
  public final TextView tvShowannouncementAnnouncement;

  /**
   * Only bind calls this; the two adjacent TextView parameters must stay in the order bind passes
   * them.
   */
  private ActivityChatGroupShowannouncementBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clAnnouncementNodata, @NonNull ImageView iv1,
      @NonNull LinearLayout layoutRoot, @NonNull ACTitleBar tbTop,
      @NonNull TextView tvBtnShowannouncementEstablish,
      @NonNull TextView tvShowannouncementAnnouncement) {
    this.rootView = rootView;
    this.clAnnouncementNodata = clAnnouncementNodata;
    this.iv1 = iv1;
    this.layoutRoot = layoutRoot;
    this.tbTop = tbTop;
    this.tvBtnShowannouncementEstablish = tvBtnShowannouncementEstablish;
    this.tvShowannouncementAnnouncement = tvShowannouncementAnnouncement;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatGroupShowannouncementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatGroupShowannouncementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies LayoutParams only. The returned view is always this layout's root, which is
    // attached below if asked.
    View root = inflater.inflate(R.layout.activity_chat_group_showannouncement, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, which needs a non-null parent. A later bind failure
      // leaves the root attached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatGroupShowannouncementBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // The search covers the root's children and their subtrees. A view of another class under
      // this id throws ClassCastException instead of breaking out.
      id = R.id.cl_announcement_nodata;
      ConstraintLayout clAnnouncementNodata = ViewBindings.findChildViewById(rootView, id);
      if (clAnnouncementNodata == null) {
        break missingId;
      }

      id = R.id.iv_1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      // A cast instead of a lookup, because the search covers only the root's children. A root
      // that is not a LinearLayout throws ClassCastException here, after cl_announcement_nodata
      // and iv_1 were found.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      id = R.id.tb_top;
      ACTitleBar tbTop = ViewBindings.findChildViewById(rootView, id);
      if (tbTop == null) {
        break missingId;
      }

      id = R.id.tv_btn_showannouncement_establish;
      TextView tvBtnShowannouncementEstablish = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnShowannouncementEstablish == null) {
        break missingId;
      }

      id = R.id.tv_showannouncement_announcement;
      TextView tvShowannouncementAnnouncement = ViewBindings.findChildViewById(rootView, id);
      if (tvShowannouncementAnnouncement == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; rootView and layoutRoot are one object.
      return new ActivityChatGroupShowannouncementBinding((LinearLayout) rootView,
          clAnnouncementNodata, iv1, layoutRoot, tbTop, tvBtnShowannouncementEstablish,
          tvShowannouncementAnnouncement);
    }
    // id holds the failed lookup, named like com.meldevel.assemblechat:id/tb_top.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown before any binding is built. The message is the fixed prefix plus the resource name
    // of the first missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
