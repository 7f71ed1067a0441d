/*
 * Wraps the popup_msg_record_date layout: a LinearLayout root holding two ImageViews, a
 * MonthCalendar from the com.necer.calendar library and a TextView. Either inflate overload builds
 * the tree and passes it to bind. bind looks up the four children in order. It returns a binding
 * whose fields all refer to found views, or throws a NullPointerException naming the first absent
 * id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldevel.assemblechat.R;
import com.necer.calendar.MonthCalendar;

public final class PopupMsgRecordDateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBtnLeft;

  @NonNull
  public final ImageView imgBtnRight;

  /**
   * Declared as the library's MonthCalendar, so the view found for monthCalendar must be of that
   * class or binding fails with a ClassCastException.
   */
  @NonNull
  public final MonthCalendar monthCalendar;

  @NonNull
  public final TextView tvMonthName;

  private PopupMsgRecordDateBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBtnLeft,
      @NonNull ImageView imgBtnRight, @NonNull MonthCalendar monthCalendar,
      @NonNull TextView tvMonthName) {
    this.rootView = rootView;
    this.imgBtnLeft = imgBtnLeft;
    this.imgBtnRight = imgBtnRight;
    this.monthCalendar = monthCalendar;
    this.tvMonthName = tvMonthName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupMsgRecordDateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving the caller to place getRoot() in a window
    // or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupMsgRecordDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_msg_record_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupMsgRecordDateBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block by break skips the constructor and goes to the error path, with id still
    // set to the failed lookup.
    missingId: {
      id = R.id.img_btn_left;
      ImageView imgBtnLeft = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnLeft == null) {
        break missingId;
      }

      id = R.id.img_btn_right;
      ImageView imgBtnRight = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnRight == null) {
        break missingId;
      }

      id = R.id.monthCalendar;
      MonthCalendar monthCalendar = ViewBindings.findChildViewById(rootView, id);
      if (monthCalendar == null) {
        break missingId;
      }

      id = R.id.tv_month_name;
      TextView tvMonthName = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthName == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new PopupMsgRecordDateBinding((LinearLayout) rootView, imgBtnLeft, imgBtnRight,
          monthCalendar, tvMonthName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
