/*
 * Binds the item_course_details_header layout, a LinearLayout root with four required children.
 * One of them is a web view from the com.tencent.smtt.sdk package rather than android.webkit.
 * inflate builds the view tree and passes its root to bind, which finds the children in order and
 * either returns the binding or throws a NullPointerException naming the first absent one.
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
import com.tencent.smtt.sdk.WebView;

public final class ItemCourseDetailsHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so any view class with the tv_comment_lineview ID satisfies the lookup.
   */
  @NonNull
  public final View tvCommentLineview;

  @NonNull
  public final TextView tvCommentTitle;

  @NonNull
  public final TextView tvTextAllComments;

  @NonNull
  public final WebView webCommentContent;

  private ItemCourseDetailsHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull View tvCommentLineview, @NonNull TextView tvCommentTitle,
      @NonNull TextView tvTextAllComments, @NonNull WebView webCommentContent) {
    this.rootView = rootView;
    this.tvCommentLineview = tvCommentLineview;
    this.tvCommentTitle = tvCommentTitle;
    this.tvTextAllComments = tvTextAllComments;
    this.webCommentContent = webCommentContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseDetailsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseDetailsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses parent only for layout params, and the explicit addView needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_course_details_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseDetailsHeaderBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      View tvCommentLineview = ViewBindings.findChildViewById(rootView, R.id.tv_comment_lineview);
      if (tvCommentLineview == null) {
        id = R.id.tv_comment_lineview;
        break missingId;
      }
      TextView tvCommentTitle = ViewBindings.findChildViewById(rootView, R.id.tv_comment_title);
      if (tvCommentTitle == null) {
        id = R.id.tv_comment_title;
        break missingId;
      }
      TextView tvTextAllComments = ViewBindings.findChildViewById(rootView, R.id.tv_text_all_comments);
      if (tvTextAllComments == null) {
        id = R.id.tv_text_all_comments;
        break missingId;
      }
      // findChildViewById's result is cast to the assigned type. A view with this ID that is not
      // this WebView class therefore fails with ClassCastException here, rather than being
      // reported as missing.
      WebView webCommentContent = ViewBindings.findChildViewById(rootView, R.id.web_comment_content);
      if (webCommentContent == null) {
        id = R.id.web_comment_content;
        break missingId;
      }
      return new ItemCourseDetailsHeaderBinding((LinearLayout) rootView, tvCommentLineview,
          tvCommentTitle, tvTextAllComments, webCommentContent);
    }
    // Reached only through a break, with id holding the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
