// Stands in for the Android-PickerView library (com.bigkoo.pickerview, wheel view com.contrarywind): collects the options of an option picker and builds it.
package com.bigkoo.pickerview.builder;

import android.content.Context;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;

/**
 * Copies each setting into one PickerOptions that build() hands to the view. In this stub the
 * divider and outer text colours, line spacing, visible item count, alpha gradient and
 * centre-label flag are stored but never read, unlike the library, whose wheels use them.
 */
public class OptionsPickerBuilder {
    private final PickerOptions o;

    public OptionsPickerBuilder(Context context, OnOptionsSelectListener listener) {
        o = new PickerOptions(context);
        o.optionsSelectListener = listener;
    }

    public OptionsPickerBuilder setLayoutRes(int res, CustomListener listener) { o.layoutRes = res; o.customListener = listener; return this; }

    public OptionsPickerBuilder setOptionsSelectChangeListener(OnOptionsSelectChangeListener listener) { o.optionsSelectChangeListener = listener; return this; }

    public OptionsPickerBuilder setTitleText(String text) { o.textContentTitle = text; return this; }

    public OptionsPickerBuilder setSubmitText(String text) { o.textContentConfirm = text; return this; }

    public OptionsPickerBuilder setCancelText(String text) { o.textContentCancel = text; return this; }

    public OptionsPickerBuilder setTitleColor(int color) { o.textColorTitle = color; return this; }

    public OptionsPickerBuilder setSubmitColor(int color) { o.textColorConfirm = color; return this; }

    public OptionsPickerBuilder setCancelColor(int color) { o.textColorCancel = color; return this; }

    public OptionsPickerBuilder setTitleBgColor(int color) { o.bgColorTitle = color; return this; }

    public OptionsPickerBuilder setBgColor(int color) { o.bgColorWheel = color; return this; }

    public OptionsPickerBuilder setTextColorCenter(int color) { o.textColorCenter = color; return this; }

    public OptionsPickerBuilder setTextColorOut(int color) { o.textColorOut = color; return this; }

    public OptionsPickerBuilder setDividerColor(int color) { o.dividerColor = color; return this; }

    public OptionsPickerBuilder setTitleSize(int size) { o.textSizeTitle = size; return this; }

    public OptionsPickerBuilder setSubCalSize(int size) { o.textSizeSubmitCancel = size; return this; }

    public OptionsPickerBuilder setContentTextSize(int size) { o.textSizeContent = size; return this; }

    public OptionsPickerBuilder setLineSpacingMultiplier(float value) { o.lineSpacingMultiplier = value; return this; }

    public OptionsPickerBuilder setItemVisibleCount(int count) { o.itemsVisibleCount = count; return this; }

    public OptionsPickerBuilder isAlphaGradient(boolean value) { o.isAlphaGradient = value; return this; }

    public OptionsPickerBuilder setOutSideCancelable(boolean value) { o.cancelable = value; return this; }

    public OptionsPickerBuilder setLabels(String label1, String label2, String label3) { o.label1 = label1; o.label2 = label2; o.label3 = label3; return this; }

    public OptionsPickerBuilder isCenterLabel(boolean value) { o.isCenterLabel = value; return this; }

    public OptionsPickerBuilder isDialog(boolean value) { o.isDialog = value; return this; }

    public OptionsPickerBuilder isRestoreItem(boolean value) { o.isRestoreItem = value; return this; }

    public <T> OptionsPickerView<T> build() {
        return new OptionsPickerView<>(o);
    }
}
