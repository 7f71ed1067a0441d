/*
 * Gives typed access to the item_im_friend_circle layout: a photo, day and today-photo containers,
 * a content RecyclerView, year, day and month texts, and a top spacer view. inflate creates the
 * view tree and delegates to bind. bind resolves the eight children by id in field order. The
 * first one that is absent aborts the whole binding with an exception naming it, so bind never
 * returns a partly filled binding. Each instance holds only view references.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldevel.assemblechat.R;

public final class ItemImFriendCircleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivItemPhoto;

  @NonNull
  public final LinearLayout layoutDay;

  @NonNull
  public final LinearLayout layoutTodayPhoto;

  @NonNull
  public final RecyclerView rvImFriendCircleContent;

  @NonNull
  public final TextView tvCircleTimeYear;

  @NonNull
  public final TextView tvItemTimeDay;

  @NonNull
  public final TextView tvItemTimeMonth;

  @NonNull
  public final View viewTopEmpty;

  private ItemImFriendCircleBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivItemPhoto,
      @NonNull LinearLayout layoutDay, @NonNull LinearLayout layoutTodayPhoto,
      @NonNull RecyclerView rvImFriendCircleContent, @NonNull TextView tvCircleTimeYear,
      @NonNull TextView tvItemTimeDay, @NonNull TextView tvItemTimeMonth,
      @NonNull View viewTopEmpty) {
    this.rootView = rootView;
    this.ivItemPhoto = ivItemPhoto;
    this.layoutDay = layoutDay;
    this.layoutTodayPhoto = layoutTodayPhoto;
    this.rvImFriendCircleContent = rvImFriendCircleContent;
    this.tvCircleTimeYear = tvCircleTimeYear;
    this.tvItemTimeDay = tvItemTimeDay;
    this.tvItemTimeMonth = tvItemTimeMonth;
    this.viewTopEmpty = viewTopEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImFriendCircleBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, which leaves the root without layout
    // parameters from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImFriendCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so this method can return the item root, then attaches it with addView
    // when asked. A null parent combined with attachToParent true throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.item_im_friend_circle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImFriendCircleBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each failed lookup breaks out with id still holding the view just searched,
    // so the code after the block can report it. For example, if tv_circle_time_year is missing,
    // the first four lookups pass, id holds the year text's id, and the exception names that id.
    missingId: {
      id = R.id.iv_item_photo;
      ImageView ivItemPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivItemPhoto == null) {
        break missingId;
      }

      id = R.id.layout_day;
      LinearLayout layoutDay = ViewBindings.findChildViewById(rootView, id);
      if (layoutDay == null) {
        break missingId;
      }

      id = R.id.layout_today_photo;
      LinearLayout layoutTodayPhoto = ViewBindings.findChildViewById(rootView, id);
      if (layoutTodayPhoto == null) {
        break missingId;
      }

      id = R.id.rv_im_friend_circle_content;
      RecyclerView rvImFriendCircleContent = ViewBindings.findChildViewById(rootView, id);
      if (rvImFriendCircleContent == null) {
        break missingId;
      }

      id = R.id.tv_circle_time_year;
      TextView tvCircleTimeYear = ViewBindings.findChildViewById(rootView, id);
      if (tvCircleTimeYear == null) {
        break missingId;
      }

      id = R.id.tv_item_time_day;
      TextView tvItemTimeDay = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTimeDay == null) {
        break missingId;
      }

      id = R.id.tv_item_time_month;
      TextView tvItemTimeMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTimeMonth == null) {
        break missingId;
      }

      id = R.id.view_top_empty;
      View viewTopEmpty = ViewBindings.findChildViewById(rootView, id);
      if (viewTopEmpty == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null views.
      return new ItemImFriendCircleBinding((LinearLayout) rootView, ivItemPhoto, layoutDay,
          layoutTodayPhoto, rvImFriendCircleContent, tvCircleTimeYear, tvItemTimeDay,
          tvItemTimeMonth, viewTopEmpty);
    }
    // getResourceName turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
