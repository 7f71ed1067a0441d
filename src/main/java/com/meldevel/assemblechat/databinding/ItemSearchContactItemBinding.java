/*
 * Binds one contact result row, a LinearLayout root with an avatar ImageView, content and title
 * TextViews, and a plain View named vLine. inflate produces the root and passes it to bind. bind
 * checks the four children in the order img_avatar, tv_content, tv_title, v_line. Any absent child
 * stops the chain and raises a NullPointerException naming it.
 */
package com.meldevel.assemblechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldevel.assemblechat.R;

/**
 * A view binding class for the layout {@code R.layout.item_search_contact_item}.
 */
public final class ItemSearchContactItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgAvatar;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as plain View, so bind accepts any view class carrying the v_line id.
   */
  @NonNull
  public final View vLine;

  private ItemSearchContactItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgAvatar, @NonNull TextView tvContent, @NonNull TextView tvTitle,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.imgAvatar = imgAvatar;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates {@code R.layout.item_search_contact_item}.
   */
  @NonNull
  public static ItemSearchContactItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates {@code R.layout.item_search_contact_item}, either attached to {@code parent} or not.
   */
  @NonNull
  public static ItemSearchContactItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent supplies layout params only; attaching is decided by attachToParent in the next
    // step.
    View _inflatedView = inflater.inflate(R.layout.item_search_contact_item, parent, false);
    if (attachToParent) {
      parent.addView(_inflatedView);
    }
    return bind(_inflatedView);
  }

  /**
   * Binds a view with {@code R.layout.item_search_contact_item}.
   */
  @NonNull
  public static ItemSearchContactItemBinding bind(@NonNull View rootView) {
        int missingId;
    // Each missingId assignment precedes its lookup. For example, if img_avatar and tv_content are
    // found but tv_title is not, the chain exits with missingId equal to R.id.tv_title and v_line
    // is never looked up.
    missingId = R.id.img_avatar;
    ImageView imgAvatar = ViewBindings.findChildViewById(rootView, R.id.img_avatar);
    if (imgAvatar != null) {
      missingId = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, R.id.tv_content);
      if (tvContent != null) {
        missingId = R.id.tv_title;
        TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
        if (tvTitle != null) {
          missingId = R.id.v_line;
          View vLine = ViewBindings.findChildViewById(rootView, R.id.v_line);
          if (vLine != null) {
            // Built only when all four lookups are non-null; a root that is not a LinearLayout
            // throws ClassCastException at this cast.
            return new ItemSearchContactItemBinding((LinearLayout) rootView, imgAvatar, tvContent, tvTitle,
                vLine);
          }
        }
      }
    }
    String resourceName = rootView.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
