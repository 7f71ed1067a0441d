/*
 * Renders a numeric field as MAX_LENGTH boxes. The constructor caps the input length, asks for a
 * number-password keyboard, and turns off the cursor, long clicks and the background. onDraw
 * paints boxes and dots in place of the text, and onTextChanged tells the listener the text and
 * whether it has reached MAX_LENGTH.
 */
package com.meldevel.assemblechat.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Pay-password field drawn as a row of boxes, one per digit, with a dot in each filled box.
 * It takes at most MAX_LENGTH characters and reports every change, telling when all boxes are
 * filled.
 */
public class MNPasswordEditText extends AppCompatEditText {
    private static final int MAX_LENGTH = 6;

    private final Paint mBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mDotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private OnTextChangeListener mListener;

    public MNPasswordEditText(Context context) {
        this(context, null);
    }

    public MNPasswordEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public MNPasswordEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        mBorderPaint.setStyle(Paint.Style.STROKE);
        mBorderPaint.setStrokeWidth(density);
        mBorderPaint.setColor(Color.parseColor("#DDDDDD"));
        mDotPaint.setStyle(Paint.Style.FILL);
        mDotPaint.setColor(Color.parseColor("#333333"));
        // setFilters replaces any filters given in XML, so the length cap is the only filter.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(MAX_LENGTH)});
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        setCursorVisible(false);
        setLongClickable(false);
        setBackground(null);
        setMinHeight((int) (48 * density));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // super.onDraw is never called, so the typed digits are never painted; only boxes and dots
        // show.
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        // Boxes are square, a sixth of the content width unless the height is smaller. Leftover
        // width is split into equal gaps, with half a gap at each end. For 360 x 48 px: box 48,
        // gap 12, and box lefts at 6, 66, 126 and so on.
        float box = Math.min(width / (float) MAX_LENGTH, height);
        float gap = (width - box * MAX_LENGTH) / MAX_LENGTH;
        float top = getPaddingTop() + (height - box) / 2f;
        // Insetting by half the stroke keeps each border line inside its box.
        float half = mBorderPaint.getStrokeWidth() / 2f;
        int length = getText() == null ? 0 : getText().length();
        for (int i = 0; i < MAX_LENGTH; i++) {
            float left = getPaddingLeft() + gap / 2f + i * (box + gap);
            mRect.set(left + half, top + half, left + box - half, top + box - half);
            canvas.drawRoundRect(mRect, box / 10f, box / 10f, mBorderPaint);
            // The first length boxes each get a dot whose radius is an eighth of the box.
            if (i < length) {
                canvas.drawCircle(mRect.centerX(), mRect.centerY(), box / 8f, mDotPaint);
            }
        }
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // Called from the super constructor too, before the listener can be set.
        if (mListener != null) {
            // isComplete is true exactly when the length hits MAX_LENGTH, which the length filter
            // makes the upper limit.
            mListener.onTextChange(text.toString(), text.length() == MAX_LENGTH);
        }
        invalidate();
    }

    public void setOnTextChangeListener(OnTextChangeListener listener) {
        mListener = listener;
    }

    public interface OnTextChangeListener {
        /**
         * @param isComplete true once every box holds a digit
         */
        void onTextChange(String text, boolean isComplete);
    }
}
