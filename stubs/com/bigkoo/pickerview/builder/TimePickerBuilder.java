// Stands in for the Android-PickerView library (com.bigkoo.pickerview, wheel view com.contrarywind): collects the options of a date picker and builds it.
package com.bigkoo.pickerview.builder;

import android.content.Context;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

import java.util.Calendar;

/**
 * Copies each setting into one PickerOptions that build() hands to the view. In this stub the
 * divider and outer text colours, line spacing, visible item count, alpha gradient and
 * centre-label flag have no effect, unlike the library, whose wheels use them.
 */
public class TimePickerBuilder {
    private final PickerOptions o;

    public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
        o = new PickerOptions(context);
        o.timeSelectListener = listener;
    }

    public TimePickerBuilder setType(boolean[] type) { o.type = type; return this; }

    public TimePickerBuilder setDate(Calendar date) { o.date = date; return this; }

    public TimePickerBuilder setRangDate(Calendar startDate, Calendar endDate) { o.startDate = startDate; o.endDate = endDate; return this; }

    public TimePickerBuilder setLabel(String year, String month, String day, String hours, String mins, String seconds) {
        o.labelYear = year; o.labelMonth = month; o.labelDay = day; o.labelHours = hours; o.labelMinutes = mins; o.labelSeconds = seconds;
        return this;
    }

    public TimePickerBuilder isCyclic(boolean value) { o.cyclic = value; return this; }

    public TimePickerBuilder setTitleText(String text) { o.textContentTitle = text; return this; }

    public TimePickerBuilder setSubmitText(String text) { o.textContentConfirm = text; return this; }

    public TimePickerBuilder setCancelText(String text) { o.textContentCancel = text; return this; }

    public TimePickerBuilder setTitleColor(int color) { o.textColorTitle = color; return this; }

    public TimePickerBuilder setSubmitColor(int color) { o.textColorConfirm = color; return this; }

    public TimePickerBuilder setCancelColor(int color) { o.textColorCancel = color; return this; }

    public TimePickerBuilder setTitleBgColor(int color) { o.bgColorTitle = color; return this; }

    public TimePickerBuilder setBgColor(int color) { o.bgColorWheel = color; return this; }

    public TimePickerBuilder setTextColorCenter(int color) { o.textColorCenter = color; return this; }

    public TimePickerBuilder setTextColorOut(int color) { o.textColorOut = color; return this; }

    public TimePickerBuilder setDividerColor(int color) { o.dividerColor = color; return this; }

    public TimePickerBuilder setTitleSize(int size) { o.textSizeTitle = size; return this; }

    public TimePickerBuilder setSubCalSize(int size) { o.textSizeSubmitCancel = size; return this; }

    public TimePickerBuilder setContentTextSize(int size) { o.textSizeContent = size; return this; }

    public TimePickerBuilder setLineSpacingMultiplier(float value) { o.lineSpacingMultiplier = value; return this; }

    public TimePickerBuilder setItemVisibleCount(int count) { o.itemsVisibleCount = count; return this; }

    public TimePickerBuilder isAlphaGradient(boolean value) { o.isAlphaGradient = value; return this; }

    public TimePickerBuilder setOutSideCancelable(boolean value) { o.cancelable = value; return this; }

    public TimePickerBuilder isCenterLabel(boolean value) { o.isCenterLabel = value; return this; }

    public TimePickerBuilder isDialog(boolean value) { o.isDialog = value; return this; }

    public TimePickerView build() {
        return new TimePickerView(o);
    }
}
