/*
 * Shows one month-calendar row per string in a list. The strings set only how many rows there are,
 * since customBindViewHolder binds nothing. Each RecordDateHolder sets up its MonthCalendar once,
 * when it is built. The calendar is limited to a range from a fixed start date up to today, draws
 * its day cells through SimpleAdapter, and shows a toast for each date change.
 */
package com.meldevel.assemblechat.activity.chat.search.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bririfen.framework.annotation.binder.BindLayout;
import com.bririfen.framework.annotation.binder.BindView;
import com.bririfen.framework.base.BaseAdapter;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.activity.chat.search.adapter.painter.SimpleAdapter;
import com.hjq.toast.ToastUtils;
import com.necer.calendar.MonthCalendar;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class MsgRecordDateAdapter extends BaseAdapter {

    private List<String> datas = new ArrayList<>();

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecordDateHolder(parent);
    }

    @Override
    public void customBindViewHolder(BaseHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        return datas.size();
    }


    /**
     * A null argument keeps the current list but still refreshes. A non-null list is stored by
     * reference, so later changes the caller makes to it appear after the next refresh.
     */
    public void initDatas(List<String> datas) {
        if (datas != null) {
            this.datas = datas;
        }
        notifyDataSetChanged();
    }


    @BindLayout(R.layout.item_msg_record_date)
    public static class RecordDateHolder extends BaseHolder {

        @BindView(R.id.tv_month_name)
        private TextView tvMonthName;

        @BindView(R.id.monthCalendar)
        private MonthCalendar monthCalendar;

        public RecordDateHolder(View itemView) {
            super(itemView);

            // The end of the range is today, formatted with Locale.US so the digits stay ASCII on
            // any device locale. It is computed once per holder, when the holder is created.
            monthCalendar.setDateInterval("2022-03-01", new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date()));
            monthCalendar.setCalendarAdapter(new SimpleAdapter());
            // Taps on dates outside the allowed range go to an empty listener, so nothing happens.
            monthCalendar.setOnClickDisableDateListener(date -> {
            });

            // Every change of the calendar's selected date shows that date's toString as a toast.
            monthCalendar.setOnCalendarChangedListener((baseCalendar, year, month, date, localDateBehavior) -> {
                ToastUtils.show(date.toString());
            });

        }


    }
}
