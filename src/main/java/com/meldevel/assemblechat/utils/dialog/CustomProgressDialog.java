/*
 * A non-cancellable dialog showing a ProgressBar on a transparent window, with a timer kept apart
 * from showing the dialog. showTime schedules the listener after the setTime delay on a
 * main-looper Handler, and cancelTime removes it. show and dismiss leave the timer alone.
 */
package com.meldevel.assemblechat.utils.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.widget.ProgressBar;

/**
 * 等待框：showTime 之后 setTime 设定的时间一到就回调一次 listener，cancelTime 可取消
 */
public class CustomProgressDialog extends Dialog {

    public interface OnTimeEndListener {
        void onTimeEnd();
    }

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final OnTimeEndListener mListener;
    private final Runnable mTimeEnd;
    private long mTime;

    public CustomProgressDialog(Context context, OnTimeEndListener listener) {
        super(context);
        mListener = listener;
        mTimeEnd = () -> {
            if (mListener != null) mListener.onTimeEnd();
        };
        setContentView(new ProgressBar(context));
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        if (getWindow() != null) getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /**
     * Call this before showTime; with the default of 0, the listener fires on the next main-loop
     * pass.
     */
    public void setTime(long time) {
        mTime = time;
    }

    /** Starts (or restarts) the wait. */
    public void showTime() {
        // Removing the callback first means a second showTime restarts the countdown instead of
        // firing twice.
        mHandler.removeCallbacks(mTimeEnd);
        mHandler.postDelayed(mTimeEnd, mTime);
    }

    public void cancelTime() {
        mHandler.removeCallbacks(mTimeEnd);
    }
}
