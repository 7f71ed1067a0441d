/*
 * A drop-down filter panel that collects two count bounds, two amount bounds and a start and end
 * date, then hands them to a listener. onCreate binds the four numeric fields and four clickable
 * labels and sends every label click through onClick, which dispatches on view id. The date labels
 * open a date picker whose callback stores the chosen date in startData or endData and shows it on
 * that label. Confirm dismisses and reports the trimmed field text together with those dates,
 * while reset clears everything, dismisses and reports six empty strings. A listener must be set
 * with setListener before reset or confirm is clicked, because both call it without a check.
 */
package com.meldevel.assemblechat.view.popupwindow;

import android.app.DatePickerDialog;
import android.content.Context;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.utils.click.AntiShake;
import com.lxj.xpopup.impl.PartShadowPopupView;

public class ShareScreeningPopup extends PartShadowPopupView implements View.OnClickListener {

    /**
     * Kept so openTimePickerPopup can build its DatePickerDialog on the same context the popup was
     * created with.
     */
    Context context;
    private EditText etShareScreeningNum1, etShareScreeningNum2, etShareScreeningMoney1, etShareScreeningMoney2;
    private TextView tvShareScreeningStartTime, tvShareScreeningEndTime, tvShareScreeningReset, tvShareScreeningSure; // 开始时间，结束时间，重置，确定

    private ShareScreeningPopupListener listener;

    /**
     * Last picked dates as year-month-day text; they stay null until a date is picked or reset
     * runs, and they go to the listener as they stand.
     */
    private String startData, endData;


    public ShareScreeningPopup(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_share_screening;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        etShareScreeningNum1 = findViewById(R.id.et_share_screening_num1);
        etShareScreeningNum2 = findViewById(R.id.et_share_screening_num2);
        etShareScreeningMoney1 = findViewById(R.id.et_share_screening_money1);
        etShareScreeningMoney2 = findViewById(R.id.et_share_screening_money2);

        tvShareScreeningStartTime = findViewById(R.id.tv_share_screening_startTime);
        tvShareScreeningEndTime = findViewById(R.id.tv_share_screening_endTime);
        tvShareScreeningReset = findViewById(R.id.tv_share_screening_reset);
        tvShareScreeningSure = findViewById(R.id.tv_share_screening_sure);

        // Count fields accept digits only, while the amount fields also accept a decimal point.
        etShareScreeningNum1.setInputType(InputType.TYPE_CLASS_NUMBER);
        etShareScreeningNum2.setInputType(InputType.TYPE_CLASS_NUMBER);
        etShareScreeningMoney1.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        etShareScreeningMoney2.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);

        // All four labels share this popup as their listener, so onClick must tell them apart by
        // id.
        tvShareScreeningStartTime.setOnClickListener(this);
        tvShareScreeningEndTime.setOnClickListener(this);
        tvShareScreeningReset.setOnClickListener(this);
        tvShareScreeningSure.setOnClickListener(this);
    }

    /**
     * index selects which bound the picked date fills: 1 is the start, 2 is the end, and any other
     * value shows the picker but drops the choice.
     */
    private void openTimePickerPopup(int index) {
        DatePickerDialog datePickerDialog = new DatePickerDialog(context);
        datePickerDialog.setTitle("");
        datePickerDialog.setOnDateSetListener((datePicker, year, month, day) -> { // 获得选择的日期

            // DatePicker months are zero-based, so month + 1 gives the calendar month, and %02d
            // pads it: month index 0 becomes "01", and day 7 becomes "07".
            String time = String.format("%d-%02d-%02d", year, month + 1, day);

            switch (index) {
                case 1:
                    startData = time;
                    tvShareScreeningStartTime.setText(startData);
                    break;
                case 2:
                    endData = time;
                    tvShareScreeningEndTime.setText(endData);
                    break;
            }

        });

        datePickerDialog.show();
    }

    @Override
    public void onClick(View v) {
        // 防止重复点击
        if (AntiShake.check(v)) {
            return;
        }
        String str1, str2, str3, str4, str5, str6;
        switch (v.getId()) {
            case R.id.tv_share_screening_startTime:
                openTimePickerPopup(1);
                break;
            case R.id.tv_share_screening_endTime:
                openTimePickerPopup(2);
                break;
            case R.id.tv_share_screening_reset:
                etShareScreeningNum1.setText("");
                etShareScreeningNum2.setText("");
                etShareScreeningMoney1.setText("");
                etShareScreeningMoney2.setText("");
                // Restores the placeholder captions ("start time", "end time") so the labels no
                // longer show stale dates.
                tvShareScreeningStartTime.setText("开始时间");
                tvShareScreeningEndTime.setText("结束时间");

                startData = "";
                endData = "";
                str1 = "";
                str2 = "";
                str3 = "";
                str4 = "";
                str5 = "";
                str6 = "";
                // Reset also closes the panel and reports six empty strings, so the caller sees a
                // fully cleared filter rather than just cleared fields.
                dismiss();

                listener.onShareScreening(str1, str2, str3, str4, str5, str6);
                break;
            case R.id.tv_share_screening_sure:
                dismiss();
                // The fields keep their text after dismiss, so reading them after the call still
                // gets the entered values.
                str1 = etShareScreeningNum1.getText().toString().trim();
                str2 = etShareScreeningNum2.getText().toString().trim();
                str3 = etShareScreeningMoney1.getText().toString().trim();
                str4 = etShareScreeningMoney2.getText().toString().trim();
                // Argument order interleaves the fields to match the interface: start date, first
                // count, first amount, end date, second count, second amount, so the "1" fields
                // pair with the start and the "2" fields with the end.
                listener.onShareScreening(startData, str1, str3, endData, str2, str4);
                break;
        }
    }

    public void setListener(ShareScreeningPopupListener listener) {
        this.listener = listener;
    }

    /**
     * All six values arrive as raw strings; a blank field gives an empty string, and an unpicked
     * date gives null.
     */
    public interface ShareScreeningPopupListener {
        void onShareScreening(String shareStartTime, String shareNum1, String shareMoney1, String shareEndTime, String shareNum2, String shareMoney2);
    }
}
