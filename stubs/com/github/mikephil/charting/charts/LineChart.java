// Stand-in for MPAndroidChart (com.github.mikephil.charting.charts.LineChart): a line chart view
// drawn plainly on its Canvas from the values given: left/right y-axis labels and grid, x-axis
// labels (through the axis formatter), each data set as a straight or cubic line with its circles,
// fill and value texts, the legend and borders. A chart with no data shows the no-data text. The
// visible x range is a window over the data that moveViewToX and horizontal dragging move.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import java.util.List;

/**
 * Lays out the plot area from padding, extra offsets, the widest y label and the rows for x labels
 * and legend, then maps each entry linearly from the visible x window and the y range to pixels.
 * Unlike the library, there is no pinch zoom, fling or tap highlighting, and axis labels fall at
 * plain even splits rather than tidy intervals.
 */
public class LineChart extends View {
    private static final int GRID_COLOR = Color.rgb(215, 215, 215);
    private static final int NO_DATA_COLOR = Color.rgb(247, 189, 51);

    private LineData mData;
    private String mNoDataText = "No chart data available.";
    private final Description mDescription = new Description();
    private final XAxis mXAxis = new XAxis();
    private final YAxis mAxisLeft = new YAxis();
    private final YAxis mAxisRight = new YAxis();
    private final Legend mLegend = new Legend();
    private boolean mDrawBorders;
    private boolean mScaleEnabled = true;
    private boolean mDragEnabled = true;
    private float mExtraLeftOffset;
    private float mExtraRightOffset;
    private float mVisibleXRangeMinimum;
    private float mVisibleXRangeMaximum = Float.MAX_VALUE;
    private float mViewLeftX = Float.NaN;
    private float mContentWidth;
    private float mLastTouchX;
    private final float mDensity;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LineChart(Context context) {
        this(context, null);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        mDensity = context.getResources().getDisplayMetrics().density;
    }

    public void setData(LineData data) {
        mData = data;
        mViewLeftX = Float.NaN;
        invalidate();
    }

    /** Drops the data, so the no-data text shows. */
    public void clear() {
        mData = null;
        invalidate();
    }

    public LineData getData() {
        return mData;
    }

    public void setNoDataText(String text) {
        mNoDataText = text;
    }

    public Description getDescription() {
        return mDescription;
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public Legend getLegend() {
        return mLegend;
    }

    public void setDrawBorders(boolean enabled) {
        mDrawBorders = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        mScaleEnabled = enabled;
    }

    public void setDragEnabled(boolean enabled) {
        mDragEnabled = enabled;
    }

    /** Extra space left of the chart, in dp. */
    public void setExtraLeftOffset(float offset) {
        mExtraLeftOffset = offset;
    }

    /** Extra space right of the chart, in dp. */
    public void setExtraRightOffset(float offset) {
        mExtraRightOffset = offset;
    }

    /** Smallest and largest x range shown at once. */
    public void setVisibleXRange(float minXRange, float maxXRange) {
        mVisibleXRangeMinimum = minXRange;
        mVisibleXRangeMaximum = maxXRange;
        invalidate();
    }

    /** Moves the visible window so that it starts at xValue, as far as the data allows. */
    public void moveViewToX(float xValue) {
        mViewLeftX = xValue;
        invalidate();
    }

    private boolean hasData() {
        return mData != null && mData.getEntryCount() > 0;
    }

    private float xAxisMin() {
        return mXAxis.getAxisMinimum(mData.getXMin());
    }

    private float xAxisMax() {
        return Math.max(xAxisMin(), mXAxis.getAxisMaximum(mData.getXMax()));
    }

    /** Width, in x values, of the visible window. */
    public float getVisibleXRange() {
        float visible = Math.max(Math.min(xAxisMax() - xAxisMin(), mVisibleXRangeMaximum), mVisibleXRangeMinimum);
        return visible > 0 ? visible : 1f;
    }

    /** The lowest x value visible. */
    public float getLowestVisibleX() {
        float min = xAxisMin();
        float range = xAxisMax() - min;
        float visible = getVisibleXRange();
        if (range < visible) {
            return min - (visible - range) / 2f;
        }
        float left = Float.isNaN(mViewLeftX) ? min : mViewLeftX;
        return Math.max(min, Math.min(min + range - visible, left));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float d = mDensity;
        if (!hasData()) {
            mTextPaint.setColor(NO_DATA_COLOR);
            mTextPaint.setTextSize(12 * d);
            mTextPaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(mNoDataText, getWidth() / 2f, getHeight() / 2f, mTextPaint);
            return;
        }
        float textSize = 10 * d;
        mTextPaint.setTextSize(textSize);

        float yMin = mAxisLeft.getAxisMinimum(mData.getYMin());
        float yMax = mAxisLeft.getAxisMaximum(mData.getYMax());
        if (yMax <= yMin) {
            // A flat range is widened upward only: values that are all 5 give 5 to 6, so the line
            // sits on the bottom edge, where the library widens by 1 each way.
            yMax = yMin + 1;
        }
        boolean legendShown = mLegend.isEnabled() && mLegend.getForm() != Legend.LegendForm.NONE && hasLegendLabels();
        boolean xLabels = mXAxis.isEnabled() && mXAxis.isDrawLabelsEnabled();
        boolean xLabelsTop = mXAxis.getPosition() == XAxis.XAxisPosition.TOP;

        float left = getPaddingLeft() + (mExtraLeftOffset + 5) * d;
        float right = getWidth() - getPaddingRight() - (mExtraRightOffset + 5) * d;
        float top = getPaddingTop() + textSize + 10 * d;
        float bottom = getHeight() - getPaddingBottom() - 5 * d;
        if (showsLabels(mAxisLeft)) {
            left += maxLabelWidth(mAxisLeft, yMin, yMax) + 5 * d;
        }
        if (showsLabels(mAxisRight)) {
            right -= maxLabelWidth(mAxisRight, yMin, yMax) + 5 * d;
        }
        if (xLabels && xLabelsTop) {
            top += textSize + 5 * d;
        } else if (xLabels) {
            bottom -= textSize + 5 * d;
        }
        if (legendShown && mLegend.getVerticalAlignment() == Legend.LegendVerticalAlignment.TOP) {
            top += textSize + 5 * d;
        } else if (legendShown) {
            bottom -= textSize + 5 * d;
        }
        if (right <= left || bottom <= top) {
            return;
        }
        mContentWidth = right - left;
        float xLeft = getLowestVisibleX();
        float xRange = getVisibleXRange();
        float yRange = yMax - yMin;

        // y axes: grid lines and labels at evenly spaced values
        int yCount = mAxisLeft.getLabelCount();
        for (int i = 0; i < yCount; i++) {
            // Values are exact splits, e.g. 0 to 95 with 6 labels gives 0, 19, 38, 57, 76, 95,
            // where the library picks rounded steps.
            float value = yMin + yRange * i / (yCount - 1);
            float y = bottom - (value - yMin) / yRange * (bottom - top);
            // Grid lines follow the left axis alone; the right axis's grid setting is never read.
            if (mAxisLeft.isEnabled() && mAxisLeft.isDrawGridLinesEnabled()) {
                mPaint.setStyle(Paint.Style.STROKE);
                mPaint.setStrokeWidth(d / 2);
                mPaint.setColor(GRID_COLOR);
                canvas.drawLine(left, y, right, y, mPaint);
            }
            if (showsLabels(mAxisLeft)) {
                drawLabel(canvas, mAxisLeft, value, left - 5 * d, y + textSize / 3, Paint.Align.RIGHT);
            }
            if (showsLabels(mAxisRight)) {
                // Right labels show the left axis's values through the right axis's formatter; the
                // right axis's own minimum and maximum are never read, where the library gives
                // each axis its own range.
                drawLabel(canvas, mAxisRight, value, right + 5 * d, y + textSize / 3, Paint.Align.LEFT);
            }
        }

        // x axis: labels every step, a multiple of the granularity
        float step = xRange / mXAxis.getLabelCount();
        float granularity = mXAxis.getGranularity();
        if (granularity > 0) {
            // There is no rounding to tidy steps: a range of 7 over 6 labels gives a step of 7/6,
            // which only a granularity of 1 raises to 2.
            step = (float) Math.ceil(step / granularity) * granularity;
        }
        if (step > 0 && mXAxis.isEnabled()) {
            for (float value = (float) Math.ceil(xLeft / step) * step; value <= xLeft + xRange + step / 1000f; value += step) {
                float x = left + (value - xLeft) / xRange * (right - left);
                if (mXAxis.isDrawGridLinesEnabled()) {
                    mPaint.setStyle(Paint.Style.STROKE);
                    mPaint.setStrokeWidth(d / 2);
                    mPaint.setColor(GRID_COLOR);
                    canvas.drawLine(x, top, x, bottom, mPaint);
                }
                if (xLabels) {
                    String label = mXAxis.getFormattedLabel(value);
                    mTextPaint.setTextSize(textSize);
                    float half = mTextPaint.measureText(label) / 2;
                    if (mXAxis.isAvoidFirstLastClippingEnabled()) {
                        x = Math.max(left + half, Math.min(right - half, x));
                    }
                    float y = xLabelsTop ? top - 5 * d : bottom + textSize + 3 * d;
                    mTextPaint.setColor(mXAxis.getTextColor());
                    mTextPaint.setTextAlign(Paint.Align.CENTER);
                    canvas.drawText(label, x, y, mTextPaint);
                }
            }
        }

        if (mDrawBorders) {
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setStrokeWidth(d);
            mPaint.setColor(Color.BLACK);
            canvas.drawRect(left, top, right, bottom, mPaint);
        }

        canvas.save();
        canvas.clipRect(left - 5 * d, 0, right + 5 * d, bottom + 5 * d);
        for (LineDataSet set : mData.getDataSets()) {
            drawDataSet(canvas, set, left, right, top, bottom, xLeft, xRange, yMin, yRange);
        }
        canvas.restore();

        if (legendShown) {
            drawLegend(canvas, left, right, top, bottom, textSize);
        }
        if (mDescription.isEnabled() && !mDescription.getText().isEmpty()) {
            mTextPaint.setColor(mDescription.getTextColor());
            mTextPaint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(mDescription.getText(), right, getHeight() - getPaddingBottom() - 2 * d, mTextPaint);
        }
    }

    private void drawDataSet(Canvas canvas, LineDataSet set, float left, float right, float top, float bottom,
                             float xLeft, float xRange, float yMin, float yRange) {
        List<Entry> entries = set.getEntries();
        if (entries.isEmpty()) {
            return;
        }
        float d = mDensity;
        int n = entries.size();
        float[] px = new float[n];
        float[] py = new float[n];
        for (int i = 0; i < n; i++) {
            px[i] = left + (entries.get(i).getX() - xLeft) / xRange * (right - left);
            py[i] = bottom - (entries.get(i).getY() - yMin) / yRange * (bottom - top);
        }
        Path path = new Path();
        path.moveTo(px[0], py[0]);
        for (int i = 1; i < n; i++) {
            if (set.getMode() == LineDataSet.Mode.CUBIC_BEZIER) {
                float cx = (px[i - 1] + px[i]) / 2;
                // Both control points sit at the horizontal midpoint of the two entries; the
                // library's curve also bends toward the neighbouring entries by the set's cubic
                // intensity.
                path.cubicTo(cx, py[i - 1], cx, py[i], px[i], py[i]);
            } else {
                path.lineTo(px[i], py[i]);
            }
        }
        if (set.isDrawFilledEnabled()) {
            Path fill = new Path(path);
            fill.lineTo(px[n - 1], bottom);
            fill.lineTo(px[0], bottom);
            fill.close();
            if (set.getFillDrawable() != null) {
                canvas.save();
                canvas.clipPath(fill);
                set.getFillDrawable().setBounds((int) left, (int) top, (int) right, (int) bottom);
                set.getFillDrawable().draw(canvas);
                canvas.restore();
            } else {
                mPaint.setStyle(Paint.Style.FILL);
                mPaint.setColor(set.getColor());
                mPaint.setAlpha(85);
                canvas.drawPath(fill, mPaint);
            }
        }
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(d);
        mPaint.setColor(set.getColor());
        canvas.drawPath(path, mPaint);

        mTextPaint.setTextSize(9 * d);
        mTextPaint.setColor(set.getValueTextColor());
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < n; i++) {
            if (px[i] < left - 1 || px[i] > right + 1) {
                continue;
            }
            if (set.isDrawCirclesEnabled()) {
                mPaint.setStyle(Paint.Style.FILL);
                mPaint.setColor(set.getCircleColor());
                canvas.drawCircle(px[i], py[i], 4 * d, mPaint);
                if (set.isDrawCircleHoleEnabled()) {
                    mPaint.setColor(set.getCircleHoleColor());
                    canvas.drawCircle(px[i], py[i], 2 * d, mPaint);
                }
            }
            canvas.drawText(set.getFormattedValue(entries.get(i).getY()), px[i], py[i] - 6 * d, mTextPaint);
        }
    }

    private boolean hasLegendLabels() {
        for (LineDataSet set : mData.getDataSets()) {
            if (set.getLabel() != null) {
                return true;
            }
        }
        return false;
    }

    private void drawLegend(Canvas canvas, float left, float right, float top, float bottom, float textSize) {
        float d = mDensity;
        boolean atTop = mLegend.getVerticalAlignment() == Legend.LegendVerticalAlignment.TOP;
        float y = atTop ? getPaddingTop() + textSize : getHeight() - getPaddingBottom() - 3 * d;
        float x = left;
        mTextPaint.setTextSize(textSize);
        mTextPaint.setTextAlign(Paint.Align.LEFT);
        for (LineDataSet set : mData.getDataSets()) {
            if (set.getLabel() == null) {
                continue;
            }
            float formSize = 8 * d;
            float width = formSize + mLegend.getFormToTextSpace() * d + mTextPaint.measureText(set.getLabel());
            if (mLegend.getHorizontalAlignment() == Legend.LegendHorizontalAlignment.RIGHT) {
                x = right - width;
            } else if (mLegend.getHorizontalAlignment() == Legend.LegendHorizontalAlignment.CENTER) {
                x = (left + right - width) / 2;
            }
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(set.getColor());
            if (mLegend.getForm() == Legend.LegendForm.LINE) {
                canvas.drawRect(x, y - textSize / 3 - d, x + formSize, y - textSize / 3 + d, mPaint);
            } else {
                canvas.drawRect(x, y - textSize / 3 - formSize / 2, x + formSize, y - textSize / 3 + formSize / 2, mPaint);
            }
            mTextPaint.setColor(mLegend.getTextColor());
            canvas.drawText(set.getLabel(), x + formSize + mLegend.getFormToTextSpace() * d, y, mTextPaint);
            x += width + 10 * d;
        }
    }

    private boolean showsLabels(YAxis axis) {
        return axis.isEnabled() && axis.isDrawLabelsEnabled();
    }

    private float maxLabelWidth(AxisBase axis, float min, float max) {
        float width = 0;
        int count = axis.getLabelCount();
        for (int i = 0; i < count; i++) {
            width = Math.max(width, mTextPaint.measureText(axis.getFormattedLabel(min + (max - min) * i / (count - 1))));
        }
        return width;
    }

    private void drawLabel(Canvas canvas, AxisBase axis, float value, float x, float y, Paint.Align align) {
        mTextPaint.setColor(axis.getTextColor());
        mTextPaint.setTextAlign(align);
        canvas.drawText(axis.getFormattedLabel(value), x, y, mTextPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only a one-finger pan is handled, and a drag stops dead on release, where the library by
        // default keeps gliding.
        if (!mDragEnabled || !hasData() || mContentWidth <= 0) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastTouchX = event.getX();
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getX() - mLastTouchX;
                mLastTouchX = event.getX();
                mViewLeftX = getLowestVisibleX() - dx / mContentWidth * getVisibleXRange();
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
                performClick();
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
