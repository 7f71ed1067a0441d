/*
 * Binds the message-record-by-date screen: a month calendar, a list, a title bar and a month-name
 * text view under a LinearLayout root. inflate builds the tree and passes the root to bind, which
 * resolves the four children by id and fails on the first one that is absent. layoutRoot is not
 * looked up; it is the root view itself, so it and getRoot() return the same object.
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
import com.necer.calendar.MonthCalendar;

public final class ActivityMsgRecordDateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final MonthCalendar monthCalendar;

  @NonNull
  public final RecyclerView rvMsgRecordDate;

  @NonNull
  public final ACTitleBar tbTop;

  @NonNull
  public final TextView tvMonthName;

  private ActivityMsgRecordDateBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutRoot, @NonNull MonthCalendar monthCalendar,
      @NonNull RecyclerView rvMsgRecordDate, @NonNull ACTitleBar tbTop,
      @NonNull TextView tvMonthName) {
    this.rootView = rootView;
    this.layoutRoot = layoutRoot;
    this.monthCalendar = monthCalendar;
    this.rvMsgRecordDate = rvMsgRecordDate;
    this.tbTop = tbTop;
    this.tvMonthName = tvMonthName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMsgRecordDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMsgRecordDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent only supplies layout parameters, and attaching is done
    // below when requested.
    View root = inflater.inflate(R.layout.activity_msg_record_date, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMsgRecordDateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Taken by casting before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException here rather than the missing-view exception below.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      id = R.id.monthCalendar;
      MonthCalendar monthCalendar = ViewBindings.findChildViewById(rootView, id);
      if (monthCalendar == null) {
        break missingId;
      }

      id = R.id.rv_msg_record_date;
      RecyclerView rvMsgRecordDate = ViewBindings.findChildViewById(rootView, id);
      if (rvMsgRecordDate == null) {
        break missingId;
      }

      id = R.id.tb_top;
      ACTitleBar tbTop = ViewBindings.findChildViewById(rootView, id);
      if (tbTop == null) {
        break missingId;
      }

      id = R.id.tv_month_name;
      TextView tvMonthName = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthName == null) {
        break missingId;
      }

      return new ActivityMsgRecordDateBinding((LinearLayout) rootView, layoutRoot, monthCalendar,
          rvMsgRecordDate, tbTop, tvMonthName);
    }
    // Reached only through a break, so id is the first required id that was not found;
    // getResourceName turns it into the package:type/entry form shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
