/*
 * Marks one of three labels as chosen. The selected TextView gets the text_orange_FF9113 colour
 * and a bold face, and the other two get text_black_333333 and the normal face.
 */
package com.meldevel.assemblechat.utils;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.meldevel.assemblechat.R;

/**
 * 定时转账提成类型标签：选中的一个高亮加粗，其余恢复
 */
public class TimeTransferSetTextStyleUtils {

    private static final TimeTransferSetTextStyleUtils INSTANCE = new TimeTransferSetTextStyleUtils();

    public static TimeTransferSetTextStyleUtils getInstance() {
        return INSTANCE;
    }

    public void setTextStyle(Context context, TextView selected, TextView other1, TextView other2) {
        selected.setTextColor(ContextCompat.getColor(context, R.color.text_orange_FF9113));
        selected.setTypeface(Typeface.DEFAULT_BOLD);
        // Both other labels are reset on every call, so switching the selection needs no record of
        // the previous one.
        for (TextView other : new TextView[]{other1, other2}) {
            other.setTextColor(ContextCompat.getColor(context, R.color.text_black_333333));
            other.setTypeface(Typeface.DEFAULT);
        }
    }
}
