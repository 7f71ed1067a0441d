// Stands in for the Android-PickerView library (com.bigkoo.pickerview, wheel view com.contrarywind): the options a picker builder collects.
package com.bigkoo.pickerview.configure;

import android.content.Context;
import android.graphics.Color;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class PickerOptions {
    public final Context context;
    public OnOptionsSelectListener optionsSelectListener;
    public OnOptionsSelectChangeListener optionsSelectChangeListener;
    public OnTimeSelectListener timeSelectListener;
    public CustomListener customListener;
    /**
     * Nothing in this stub sets layoutRes, so it stays 0 unless a caller assigns it, unlike the
     * library's PickerOptions, whose constructor chooses its own options or time layout from the
     * build type it is given.
     */
    public int layoutRes;
    public String textContentTitle = "", textContentConfirm = "确定", textContentCancel = "取消";
    public int textColorConfirm = 0xFF057DFF, textColorCancel = 0xFF057DFF, textColorTitle = Color.BLACK;
    public int bgColorTitle = 0xFFF5F5F5, bgColorWheel = Color.WHITE;
    public int textColorCenter = 0xFF2A2A2A, textColorOut = 0xFFA8A8A8, dividerColor = 0xFFD5D5D5;
    public int textSizeSubmitCancel = 17, textSizeTitle = 18, textSizeContent = 18;
    public int itemsVisibleCount = 9;
    public float lineSpacingMultiplier = 1.6f;
    public boolean cancelable = true, cyclic, isRestoreItem, isCenterLabel = true, isDialog, isAlphaGradient;
    public String label1 = "", label2 = "", label3 = "", labelYear = "", labelMonth = "", labelDay = "",
            labelHours = "", labelMinutes = "", labelSeconds = "";
    public boolean[] type = {true, true, true, false, false, false};
    public Calendar date, startDate, endDate;

    public PickerOptions(Context context) {
        this.context = context;
    }
}
