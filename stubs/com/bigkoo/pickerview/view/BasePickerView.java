// Stands in for the Android-PickerView library (com.bigkoo.pickerview, wheel view com.contrarywind): the picker window. It is a dialog at the bottom of the screen holding either the caller's custom layout
// (whose WheelViews are used in layout order) or a title bar with cancel/submit and a row of wheels.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.List;

/**
 * This stub always shows the picker in a Dialog, pinned to the bottom of the window unless
 * isDialog is set. The library instead attaches a non-dialog picker to the activity's decor view
 * and slides it in.
 */
public abstract class BasePickerView {
    protected final PickerOptions mPickerOptions;
    protected final List<WheelView> wheels = new ArrayList<>();
    protected View contentView;
    private Dialog dialog;

    protected BasePickerView(PickerOptions options) {
        mPickerOptions = options;
    }

    /** Builds the content with wheelCount wheels when no custom layout is set. */
    protected void initViews(int wheelCount) {
        PickerOptions o = mPickerOptions;
        if (o.layoutRes != 0) {
            contentView = LayoutInflater.from(o.context).inflate(o.layoutRes, null, false);
            collectWheels(contentView);
            if (o.customListener != null) o.customListener.customLayout(contentView);
        } else {
            LinearLayout root = new LinearLayout(o.context);
            root.setOrientation(LinearLayout.VERTICAL);
            LinearLayout bar = new LinearLayout(o.context);
            bar.setBackgroundColor(o.bgColorTitle);
            bar.setGravity(Gravity.CENTER_VERTICAL);
            TextView cancel = barText(o.textContentCancel, o.textColorCancel, o.textSizeSubmitCancel);
            cancel.setOnClickListener(v -> dismiss());
            TextView title = barText(o.textContentTitle, o.textColorTitle, o.textSizeTitle);
            title.setGravity(Gravity.CENTER);
            TextView submit = barText(o.textContentConfirm, o.textColorConfirm, o.textSizeSubmitCancel);
            submit.setOnClickListener(v -> {
                returnData();
                dismiss();
            });
            bar.addView(cancel);
            bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            bar.addView(submit);
            root.addView(bar);
            LinearLayout row = new LinearLayout(o.context);
            row.setBackgroundColor(o.bgColorWheel);
            for (int i = 0; i < wheelCount; i++) {
                WheelView wheel = new WheelView(o.context);
                row.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
                wheels.add(wheel);
            }
            root.addView(row);
            contentView = root;
        }
        for (WheelView wheel : wheels) {
            wheel.setCyclic(o.cyclic);
            wheel.setTextColorCenter(o.textColorCenter);
            wheel.setTextSizePx(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, o.textSizeContent,
                    o.context.getResources().getDisplayMetrics()));
        }
    }

    private TextView barText(String text, int color, int sizeSp) {
        TextView tv = new TextView(mPickerOptions.context);
        tv.setText(text);
        tv.setTextColor(color);
        tv.setTextSize(sizeSp);
        int pad = (int) (12 * mPickerOptions.context.getResources().getDisplayMetrics().density);
        tv.setPadding(pad, pad, pad, pad);
        return tv;
    }

    private void collectWheels(View v) {
        if (v instanceof WheelView) {
            wheels.add((WheelView) v);
        } else if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collectWheels(g.getChildAt(i));
        }
    }

    public abstract void returnData();

    public void show() {
        if (dialog == null) {
            dialog = new Dialog(mPickerOptions.context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(contentView);
            Window window = dialog.getWindow();
            if (window != null && !mPickerOptions.isDialog) {
                window.setGravity(Gravity.BOTTOM);
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            dialog.setCanceledOnTouchOutside(mPickerOptions.cancelable);
        }
        dialog.show();
    }

    public void dismiss() {
        if (dialog != null) dialog.dismiss();
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    public View getContentView() {
        return contentView;
    }

    /** The text a wheel shows for an item: its own picker text, or its string form, followed by the label. */
    static String itemText(Object item, String label) {
        String text = item instanceof com.contrarywind.interfaces.IPickerViewData
                ? ((com.contrarywind.interfaces.IPickerViewData) item).getPickerViewText() : String.valueOf(item);
        return label == null ? text : text + label;
    }
}
