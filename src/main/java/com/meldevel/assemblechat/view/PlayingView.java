/*
 * Draws three rounded bars of equal width that rise and fall like a playing-audio indicator.
 * onMeasure sizes the bars and sets their resting tops. The first onDraw after attaching builds
 * one looping animator per bar, started with 0, 200 and 400 ms delays so the bars move out of
 * phase. Each animator writes its own bar's top field, but only bar B's listener requests a
 * redraw, so bars A and C are repainted on B's frames. Detaching cancels and drops the animators,
 * so reattaching rebuilds them on the next draw.
 */
package com.meldevel.assemblechat.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.meldevel.assemblechat.R;

public class PlayingView extends View {

    private Paint mPaint;
    private float mWidth;
    private float mHeight;
    private RectF mRectFA;
    private RectF mRectFB;
    private RectF mRectFC;
    private float perHeight;//每份的高度
    private float rectWidth;
    private float radius;
    private ValueAnimator mValueAnimatorA;
    private ValueAnimator mValueAnimatorB;
    private ValueAnimator mValueAnimatorC;
    private float topA;
    private float topB;
    private float topC;

    public PlayingView(Context context) {
        super(context);
        initPaint();
    }

    public PlayingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();

    }

    private void initPaint() {
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setColor(getResources().getColor(R.color.color_f83125));
    }

    public PlayingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    public PlayingView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initPaint();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Only A is checked because all three animators are created together in onDraw.
        if (mValueAnimatorA != null) {
            mValueAnimatorA.cancel();
            mValueAnimatorB.cancel();
            mValueAnimatorC.cancel();
            mValueAnimatorA = null;
            mValueAnimatorB = null;
            mValueAnimatorC = null;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        mWidth = getMeasuredWidth();
        mHeight = getMeasuredHeight();

        // The width is split into six units, and each bar is one unit wide with half-unit gaps. At
        // 60 px wide the bars span x 5–15, 25–35 and 45–55, and the 5 px corner radius gives them
        // fully round ends.
        rectWidth = mWidth / 6;
        perHeight = mHeight / 4;
        radius = rectWidth / 2;
        // Every measure resets the bars to their resting top, which leaves them a quarter of the
        // height tall; at 40 px high that top is 30.
        topA = topB = topC = mHeight - perHeight;
        mRectFA = new RectF(rectWidth / 2, topA, rectWidth / 2 + rectWidth, mHeight);
        mRectFB = new RectF(rectWidth / 2 + 2 * rectWidth, topB, rectWidth / 2 + 3 * rectWidth, mHeight);
        mRectFC = new RectF(rectWidth / 2 + 4 * rectWidth, topC, rectWidth / 2 + 5 * rectWidth, mHeight);

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Animators are built on the first draw after attaching, once mHeight and perHeight are measured; a
        // later remeasure does not change their range.
        if (mValueAnimatorA == null) {
            mValueAnimatorA = getValueAnimator();
            mValueAnimatorA.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    topA = (float) animation.getAnimatedValue();
                }
            });
            mValueAnimatorA.setStartDelay(200);
            mValueAnimatorA.start();

            mValueAnimatorB = getValueAnimator();
            mValueAnimatorB.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    topB = (float) animation.getAnimatedValue();
                    postInvalidate();//注意，只能是刷新，requsetlayout是没用的
                }
            });
            mValueAnimatorB.start();


            mValueAnimatorC = getValueAnimator();
            mValueAnimatorC.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    topC = (float) animation.getAnimatedValue();
                }
            });
            mValueAnimatorC.setStartDelay(400);
            mValueAnimatorC.start();
        }
        // The rects are reused across frames; only their tops move, and the other edges stay fixed
        // from onMeasure.
        mRectFA.top = topA;
        mRectFB.top = topB;
        mRectFC.top = topC;

        canvas.drawRoundRect(mRectFA, radius, radius, mPaint);
        canvas.drawRoundRect(mRectFB, radius, radius, mPaint);
        canvas.drawRoundRect(mRectFC, radius, radius, mPaint);
    }

    private ValueAnimator getValueAnimator() {
        // Tops sweep from the resting position up to a quarter below the top edge and back, 600 ms
        // each way, forever. At 40 px high the top goes from 30 to 10, so a bar grows from 10 to
        // 30 px tall.
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(mHeight - perHeight, perHeight);
        valueAnimator.setDuration(600);
        valueAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        valueAnimator.setRepeatMode(ValueAnimator.REVERSE);
        valueAnimator.setRepeatCount(ValueAnimator.INFINITE);
        return valueAnimator;
    }
}
