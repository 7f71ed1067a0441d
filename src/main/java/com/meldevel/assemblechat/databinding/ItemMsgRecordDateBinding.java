/*
 * Binds the item_msg_record_date layout: a MonthCalendar from the com.necer.calendar package and a
 * text view, both found by id under a LinearLayout root. Both inflate methods end in bind, which
 * checks monthCalendar and then tv_month_name, and throws naming the first absent id. The calendar
 * is only located here; any setup of it is left to the code that uses the binding.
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
import com.necer.calendar.MonthCalendar;

public final class ItemMsgRecordDateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared with the library type, so the lookup below returns it already typed; a view with this
   * id of an unrelated class throws ClassCastException at that assignment.
   */
  @NonNull
  public final MonthCalendar monthCalendar;

  @NonNull
  public final TextView tvMonthName;

  private ItemMsgRecordDateBinding(@NonNull LinearLayout rootView,
      @NonNull MonthCalendar monthCalendar, @NonNull TextView tvMonthName) {
    this.rootView = rootView;
    this.monthCalendar = monthCalendar;
    this.tvMonthName = tvMonthName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMsgRecordDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMsgRecordDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_msg_record_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMsgRecordDateBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // The id name keeps the layout's camel-case spelling, unlike the other ids in this file, and
      // the error message shows it the same way.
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

      // Reached only when both views are found; the root must be a LinearLayout or the cast throws
      // ClassCastException.
      return new ItemMsgRecordDateBinding((LinearLayout) rootView, monthCalendar, tvMonthName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
