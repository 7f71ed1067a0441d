/*
 * Binds the views of the announcement-editing layout into one object with a final field per view.
 * inflate turns the layout resource into a view tree and passes it to bind, which finds the input
 * field, the back image and the publish text under the root and throws an exception naming the
 * first absent id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldevel.assemblechat.R;

public final class ActivityChatGroupEditannouncementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etInputAnnouncement;

  @NonNull
  public final ImageView ivBtnAnnouncementBack;

  /**
   * Same object as rootView, because bind fills both from the one cast root.
   */
  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final TextView tvBtnAnnouncementPublish;

  private ActivityChatGroupEditannouncementBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etInputAnnouncement, @NonNull ImageView ivBtnAnnouncementBack,
      @NonNull LinearLayout layoutRoot, @NonNull TextView tvBtnAnnouncementPublish) {
    this.rootView = rootView;
    this.etInputAnnouncement = etInputAnnouncement;
    this.ivBtnAnnouncementBack = ivBtnAnnouncementBack;
    this.layoutRoot = layoutRoot;
    this.tvBtnAnnouncementPublish = tvBtnAnnouncementPublish;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatGroupEditannouncementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatGroupEditannouncementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so this returns the layout root rather than the parent, and a
    // non-null parent only supplies layout params. With attachToParent true and a null parent, the
    // addView below throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_chat_group_editannouncement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatGroupEditannouncementBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id tried. When a lookup returns null and breaks out of this block,
    // the code after it reports that exact id.
    missingId: {
      id = R.id.et_input_announcement;
      EditText etInputAnnouncement = ViewBindings.findChildViewById(rootView, id);
      if (etInputAnnouncement == null) {
        break missingId;
      }

      id = R.id.iv_btn_announcement_back;
      ImageView ivBtnAnnouncementBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnAnnouncementBack == null) {
        break missingId;
      }

      // The root must be a LinearLayout. Any other root type fails here with ClassCastException
      // instead of reaching the missing-view message.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      id = R.id.tv_btn_announcement_publish;
      TextView tvBtnAnnouncementPublish = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnAnnouncementPublish == null) {
        break missingId;
      }

      return new ActivityChatGroupEditannouncementBinding((LinearLayout) rootView,
          etInputAnnouncement, ivBtnAnnouncementBack, layoutRoot, tvBtnAnnouncementPublish);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
