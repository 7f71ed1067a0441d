/*
 * Draws a horizontal progress bar: a rounded track, a rounded fill whose length is progress
 * divided by maxProgress, and a rounded thumb near the end of the fill that shows the whole-number
 * percentage. Styling is read from XML attributes only in the two-argument constructor. Each
 * setter changes one field and invalidates the view, so onDraw repaints from the current fields.
 * onMeasure makes the view's height equal to the thumb height whenever the height is wrap-style
 * (AT_MOST).
 */
package com.meldevel.assemblechat.view.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.meldevel.assemblechat.R;

public class DownProgressBar extends View {

    /**
     * One Paint is shared by the track, fill, thumb and text, so each draw step sets its color
     * first.
     */
    private final Paint mPaint = new Paint();
    private float backgroundRadius;
    private int backgroundColor;
    private int backgroundColorB;
    private float backgroundHeight;

    private float thumbRadius;
    private int thumbColor;
    private float thumbHeight;
    private float thumbWidth;

    private int maxProgress;
    private int progress;

    private float textSize;
    private int textColor;

    public DownProgressBar(Context context) {
        super(context);
    }

    public DownProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.ProgressBar);
        backgroundRadius = array.getDimension(R.styleable.ProgressBar_dpb_backgroundRadius, 0f);
        backgroundColor = array.getColor(R.styleable.ProgressBar_dpb_backgroundColor, context.getResources().getColor(android.R.color.holo_blue_dark));
        backgroundColorB = array.getColor(R.styleable.ProgressBar_dpb_backgroundColorB, context.getResources().getColor(android.R.color.holo_purple));
        backgroundHeight = array.getDimension(R.styleable.ProgressBar_dpb_backgroundHeight, 0f);
        // getDimension returns pixels, so the track is never thinner than 10 pixels, whatever the
        // attribute says.
        backgroundHeight = Math.max(backgroundHeight, 10);//不能太小

        thumbRadius = array.getDimension(R.styleable.ProgressBar_dpb_thumbRadius, 0f);
        thumbColor = array.getColor(R.styleable.ProgressBar_dpb_thumbColor, context.getResources().getColor(android.R.color.holo_blue_bright));
        thumbHeight = array.getDimension(R.styleable.ProgressBar_dpb_thumbHeight, 0f);
        // thumbHeight also becomes the measured height in onMeasure, so this minimum also bounds
        // the view's wrap height.
        thumbHeight = Math.max(thumbHeight, 20);
        thumbWidth = array.getDimension(R.styleable.ProgressBar_dpb_thumbWidth, 0f);
        thumbWidth = Math.max(thumbWidth, 20);

        textSize = array.getDimension(R.styleable.ProgressBar_dpb_textSize, 10f);
        textColor = array.getColor(R.styleable.ProgressBar_dpb_textColor, context.getResources().getColor(android.R.color.holo_red_dark));

        maxProgress = array.getInteger(R.styleable.ProgressBar_dpb_maxProgress, 100);
        progress = array.getInteger(R.styleable.ProgressBar_dpb_progress, 0);
        array.recycle();
        init();
    }

    public DownProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int paddingLeft = getPaddingLeft();
        int paddingRight = getPaddingRight();
        int paddingTop = getPaddingTop();
        int paddingBottom = getPaddingBottom();

        // Content size inside the padding; left, top, right and bottom below are its edges in view
        // coordinates.
        int width = getWidth() - paddingLeft - paddingRight;
        int height = getHeight() - paddingTop - paddingBottom;

        float left = paddingLeft;
        float top = paddingTop;
        float right = width + paddingLeft;
        float bottom = height + paddingTop;

        //背景色：背景的高度小于滑块的高度
        float bgHeight = backgroundHeight;
        float bgTop = top;
        // Centers the track on the thumb's height rather than the view's height, e.g. thumbHeight
        // 20, track 10, top 0 gives bgTop 5 and bgBottom 15.
        if (thumbHeight > bgHeight) {
            bgTop = top + (thumbHeight - bgHeight) / 2;
        }
        float bgBottom = bgTop + bgHeight;


        // backgroundColorB paints the whole track; backgroundColor, which setProgressColor
        // changes, paints only the filled part on top of it.
        mPaint.setColor(backgroundColorB);
        System.out.println("top:" + bgTop + ", right:" + right + ", left:" + left + "" +
                ", bottom:" + bgBottom);

        canvas.drawRoundRect(left, bgTop, right, bgBottom, backgroundRadius, backgroundRadius, mPaint);
        // Scales from left across the track, e.g. progress 50 of 100 with left 0 and right 300 gives 150.
        float progressRight = left + progress * (right - left) / maxProgress;

        //前景色
        mPaint.setColor(backgroundColor);
        // The fill uses the same vertical bounds and corner radius as the track, so it lines up
        // over the track's left end.
        canvas.drawRoundRect(left, bgTop, progressRight, bgBottom, backgroundRadius, backgroundRadius, mPaint);

        //滑块
        float x = progressRight;
        // The thumb's right edge is the fill end plus half a thumb, kept between thumbWidth and
        // right; with left 0, right 300 and thumbWidth 40, progress 0 gives 40, 50 gives 170
        // (thumb centered on 150) and 100 gives 300.
        x = Math.min(right, Math.max(x + thumbWidth / 2, thumbWidth));

        // Together with the clamp above, this keeps the thumb a full thumbWidth wide inside the
        // track.
        float thumbLeft = Math.max(0, x - thumbWidth);

        mPaint.setColor(thumbColor);
        // Unlike the track, the thumb spans the full content height, from top to bottom.
        canvas.drawRoundRect(thumbLeft, top, x, bottom, thumbRadius, thumbRadius, mPaint);

        // Holds the thumb's bounds so the percentage text can be centered in it.
        RectF mRectFF = new RectF(thumbLeft, top, x, bottom);

        // These text settings stay on the shared mPaint, so the shapes in the next onDraw are
        // drawn with this paint state.
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setStrokeWidth(8);//设置画笔粗细
        mPaint.setTextSize(textSize);
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setColor(textColor);

        Paint.FontMetrics fm = mPaint.getFontMetrics();
        // Offset from the vertical center to the text baseline; with fm.top -10 and fm.bottom 3 it
        // is 6.5 - 3 = 3.5, so the glyphs span centerY-6.5 to centerY+6.5.
        float baseY = (fm.bottom - fm.top) / 2 - fm.bottom;
        float baseX = mRectFF.centerX();
        float baseL = mRectFF.centerY() + baseY;
        // The fraction is computed in double and cut toward zero, e.g. progress 1 of 3 gives 33.
        int percent = Double.valueOf((100 * Double.valueOf(progress).doubleValue()) / Double.valueOf(maxProgress).doubleValue()).intValue();


        canvas.drawText(percent + "%", baseX, baseL, mPaint); //绘制文字


    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int widthSpecSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthSpecMode = MeasureSpec.getMode(widthMeasureSpec);

        int heightSpecSize = MeasureSpec.getSize(heightMeasureSpec);
        int heightSpecMode = MeasureSpec.getMode(heightMeasureSpec);

        // With both dimensions wrap-style, the view takes the whole available width and exactly
        // the thumb height; when both are EXACTLY, super's measurement stands.
        if (widthSpecMode == MeasureSpec.AT_MOST && heightSpecMode == MeasureSpec.AT_MOST) {
            setMeasuredDimension(widthSpecSize, (int) thumbHeight);
        } else if (widthSpecMode == MeasureSpec.AT_MOST) {
            setMeasuredDimension(widthSpecSize, heightSpecSize);
        } else if (heightSpecMode == MeasureSpec.AT_MOST) {
            setMeasuredDimension(widthSpecSize, (int) thumbHeight);
        }
    }

    /**
     * progress is stored as given, with no clamping; onDraw scales it by maxProgress on the next
     * frame.
     */
    public void setProgress(int progress) {
        this.progress = progress;
        this.invalidate();
    }

    public void setMaxProgress(int maxProgress) {
        this.maxProgress = maxProgress;
        invalidate();
    }

    public void setThumbColor(int thumbColor) {
        this.thumbColor = thumbColor;
        invalidate();
    }

    public void setProgressColor(int color) {
        this.backgroundColor = color;
        invalidate();
    }

    public void setTextColor(int color) {
        this.textColor = color;
        invalidate();
    }

    /**
     * Only forces a redraw, since each setter above already invalidates.
     */
    public void commit() {
        this.invalidate();
    }

}
