/*
 * Keeps at most MAX_SAMPLES recent samples in mData, guarded by its own lock, because addData and
 * clear may run on another thread while onDraw reads on the UI thread. They request redraws with
 * postInvalidate, which works off the UI thread.
 */
package com.meldevel.assemblechat.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Waveform of the voice being recorded: one vertical line per sample, newest on the right,
 * scrolling left as samples arrive. Samples may come from the recorder thread.
 */
public class WaveView extends View {
    private static final int MAX_SAMPLES = 200;

    private final List<Short> mData = new ArrayList<>();
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public WaveView(Context context) {
        this(context, null);
    }

    public WaveView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WaveView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPaint.setColor(Color.parseColor("#FF9113"));
        mPaint.setStrokeWidth(getResources().getDisplayMetrics().density);
    }

    public void addData(short data) {
        synchronized (mData) {
            mData.add(data);
            if (mData.size() > MAX_SAMPLES) {
                // Beyond 200 samples the oldest is dropped, so the list is a sliding window.
                mData.remove(0);
            }
        }
        postInvalidate();
    }

    public void clear() {
        synchronized (mData) {
            mData.clear();
        }
        postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float centerY = getHeight() / 2f;
        float step = getWidth() / (float) MAX_SAMPLES;
        synchronized (mData) {
            // Lines are right-aligned: with a 400 px width the step is 2, and 50 samples start at
            // x = 300.
            float x = getWidth() - mData.size() * step;
            for (Short sample : mData) {
                // Amplitude is scaled to half the height, so a full-scale sample reaches the top
                // and bottom.
                float amplitude = Math.abs(sample) / (float) Short.MAX_VALUE * centerY;
                canvas.drawLine(x, centerY - amplitude, x, centerY + amplitude, mPaint);
                x += step;
            }
        }
    }
}
