/*
 * Paints the day cells for the necer calendar library's MonthCalendar. It inflates
 * item_simple_calendar for each cell and styles it according to the category the library reports:
 * today, a day of the current month, a day of an adjacent month, or a disabled date. A date found
 * in pointList is drawn as marked, with white text on an orange circle. setLunar is shared by the
 * first three categories; it fills and colours the lunar label and then leaves it hidden.
 */
package com.meldevel.assemblechat.activity.chat.search.adapter.painter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.meldevel.assemblechat.R;
import com.necer.painter.CalendarAdapter;
import com.necer.utils.CalendarUtil;

import java.util.List;

import org.joda.time.LocalDate;

public class SimpleAdapter extends CalendarAdapter {

    /**
     * Set only by the one-argument constructor. It stays null when the no-argument constructor is
     * used.
     */
    private CallBack mCallBack;

    @Override
    public View getCalendarItemView(Context context) {
        // Inflating with a null root means the layout_ attributes on the cell's root are not
        // resolved against a parent at inflation time.
        return LayoutInflater.from(context).inflate(R.layout.item_simple_calendar, null);
    }

    public SimpleAdapter() {

    }

    public SimpleAdapter(CallBack callBack) {
        this.mCallBack = callBack;
    }

    @Override
    public void onBindToadyView(View view, LocalDate date, List<LocalDate> pointList) {
        View llContent = view.findViewById(R.id.ll_content);
        TextView tvItem = view.findViewById(R.id.tv_item);
        // The cell shows the day of the month, for example 15 for the fifteenth.
        tvItem.setText(String.valueOf(date.getDayOfMonth()));
        setLunar(view, date, pointList);
        //选中
        TextView tvTodayTip = view.findViewById(R.id.tv_today_tip);
        // A marked today shows the today tip, white text and an orange circle. An unmarked today
        // hides the tip and uses black text on a white circle.
        if (pointList.contains(date)) {
            tvTodayTip.setVisibility(View.VISIBLE);
            tvItem.setTextColor(0xFFFFFFFF);
            llContent.setBackgroundResource(R.drawable.bg_circle_orange_36dp);
        } else {
            //未选中
            tvTodayTip.setVisibility(View.GONE);
            tvItem.setTextColor(0xFF000000);
            llContent.setBackgroundResource(R.drawable.bg_circle_white_36dp);
        }
        setCallBack(llContent, date);
    }

    @Override
    public void onBindCurrentMonthOrWeekView(View view, LocalDate date, List<LocalDate> pointList) {
        View llContent = view.findViewById(R.id.ll_content);
        TextView tvItem = view.findViewById(R.id.tv_item);
        TextView tvTodayTip = view.findViewById(R.id.tv_today_tip);
        // The today tip is always hidden for days of the current month. Only membership in
        // pointList decides between orange with white text and white with black text.
        tvTodayTip.setVisibility(View.GONE);
        tvItem.setTextColor(0xFF000000);
        tvItem.setText(String.valueOf(date.getDayOfMonth()));
        setLunar(view, date, pointList);
        if (pointList.contains(date)) {//选中
            tvItem.setTextColor(0xFFFFFFFF);
            llContent.setBackgroundResource(R.drawable.bg_circle_orange_36dp);
        } else {
            tvItem.setTextColor(0xFF000000);
            llContent.setBackgroundResource(R.drawable.bg_circle_white_36dp);
        }
        setCallBack(llContent,date);

    }

    @Override
    public void onBindLastOrNextMonthView(View view, LocalDate date, List<LocalDate> pointList) {
        View llContent = view.findViewById(R.id.ll_content);

        TextView tvItem = view.findViewById(R.id.tv_item);
        TextView tvTodayTip = view.findViewById(R.id.tv_today_tip);
        tvTodayTip.setVisibility(View.GONE);
        tvItem.setText(String.valueOf(date.getDayOfMonth()));
        setLunar(view, date, pointList);
        // A day from an adjacent month gets white text on the white circle whether or not it is
        // marked.
        if (pointList.contains(date)) {//选中
            tvItem.setTextColor(0xFFFFFFFF);
            llContent.setBackgroundResource(R.drawable.bg_circle_white_36dp);
        } else {
            tvItem.setTextColor(0xFFFFFFFF);
            llContent.setBackgroundResource(R.drawable.bg_circle_white_36dp);
        }

    }

    @Override
    public void onBindDisableDateView(View view, LocalDate date) {
        View llContent = view.findViewById(R.id.ll_content);
        TextView tvItem = view.findViewById(R.id.tv_item);
        TextView tvLunar = view.findViewById(R.id.tv_lunar);
        TextView tvTodayTip = view.findViewById(R.id.tv_today_tip);
        tvTodayTip.setVisibility(View.GONE);
        // A disabled date gets grey text, a white circle and a hidden lunar label. It receives no
        // pointList, so it is never drawn as marked.
        tvItem.setTextColor(view.getContext().getResources().getColor(R.color.text_gray_CCCCCC));
        tvItem.setText(String.valueOf(date.getDayOfMonth()));
        llContent.setBackgroundResource(R.drawable.bg_circle_white_36dp);
        tvLunar.setVisibility(View.GONE);
    }

    private void setLunar(View view, LocalDate date, List<LocalDate> pointList) {
        TextView tvLunar = view.findViewById(R.id.tv_lunar);
        // The lunar text comes from the library's CalendarUtil for the given date.
        String oldLunar = CalendarUtil.getCalendarDate(date).lunar.lunarOnDrawStr;
        tvLunar.setText(oldLunar);
        // White lunar text for a marked date and grey otherwise. The label ends GONE in every
        // case, so its text and colour matter only if something later makes it visible.
        if (pointList.contains(date)) {
            tvLunar.setTextColor(0xFFFFFFFF);
        } else {
            tvLunar.setTextColor(0xFF888888);
        }
        tvLunar.setVisibility(View.GONE);
    }

    private void setCallBack(final View view, final LocalDate date) {
    }

    /**
     * Listener type for the one-argument constructor; it receives the LocalDate of a day cell.
     */
    public interface CallBack {
        void onClick(LocalDate localDate);
    }
}
