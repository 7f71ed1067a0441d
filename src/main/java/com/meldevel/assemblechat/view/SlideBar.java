/*
 * Draws a vertical alphabet index and reports which label a finger is over. The label array is
 * split into equal-height cells over the view's height. onDraw paints the labels from index 2 up
 * to the second-to-last, and dispatchTouchEvent maps the touch y to a cell index, stores it in
 * choose and redraws. The chosen cell gets an orange circle behind its letter and a larger grey
 * bubble to its left. Lifting or cancelling the touch clears the choice and hides the optional
 * TextView.
 */
package com.meldevel.assemblechat.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

public class SlideBar extends View {
    /**
     * Public and static, so one array drives every instance; the two leading blanks and the
     * trailing blank are never drawn, but they still take cells and can be selected by touch.
     */
    public static String[] indexLabels = {
            " ", " ", "↑", "A", "B",
            "C", "D", "E", "F", "G",
            "H", "I", "J", "K", "L",
            "M", "N", "O", "P", "Q",
            "R", "S", "T", "U", "V",
            "W", "X", "Y", "Z", "#"," "
    };

    /**
     * -1 means nothing is selected; otherwise this is an index into indexLabels, set by the touch
     * handler.
     */
    private int choose = -1;

    private Paint textPaint; //设置画笔来描绘文字颜色和大小

    private Paint circlePaint; // For selected text background circle，设置画笔来描绘圆形背景
    private Paint bubbleCirclePaint; //设置画笔来描绘圆形背景
    private Paint bubbleTextPaint; //设置画笔来描绘气泡中的文字

    private OnTouchingLetterChangedListener onTouchingLetterChangedListener;

    private TextView mTextDialog;

    {
        //画笔都设置成了默认值
        textPaint = new Paint();
        circlePaint = new Paint();
        bubbleCirclePaint = new Paint();
        bubbleTextPaint = new Paint();
    }

    public void setTextView(TextView mTextDialog) {
        this.mTextDialog = mTextDialog;
    }

    public SlideBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public SlideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SlideBar(Context context) {
        super(context);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        /**
         *  获取控件宽高
         */
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        /**
         * 根据索引数组和View的高度大小，每个单元格大小一定：height/ indexLabels.length;
         */
        int singleHeight = height / indexLabels.length;
        /**
         * 填充索引
         */
        for (int i = 2; i < indexLabels.length -1; i++) {
            int xPos = width / 2;
            /**
             *  文字颜色和大小
             */
            textPaint.measureText(indexLabels[i]);
            // n is the bottom edge of cell i, e.g. with 20-pixel cells the label at index 3 ends
            // at 80.
            float n = i * singleHeight + singleHeight;
            // The paint settings are applied again on every pass because textPaint is reset at the
            // end of each iteration.
            textPaint.setTextSize(dp2px(11));
            textPaint.setFakeBoldText(true);
            textPaint.setColor(Color.parseColor("#181818"));
            textPaint.setAntiAlias(true);
            /**
             *  居中对齐
             */
            textPaint.setTextAlign(Paint.Align.CENTER);

            String tag = indexLabels[i];
            Rect rect = new Rect();
            textPaint.getTextBounds(tag, 0, tag.length(), rect);
            int h = rect.height();

            //字母位置
            float x = width-14;
            // y moves up from the cell bottom by half the label's width at the current size, and
            // drawText later adds half the text height to centre the glyph on y.
            float y = n - textPaint.measureText(indexLabels[i]) / 2;

            /**
             *  选中的字母额外绘制背景圆和中间的放大气泡
             */
            if (i == choose) {
                textPaint.setColor(Color.parseColor("#ffffff"));
                textPaint.setFakeBoldText(false);
                circlePaint.setColor(Color.parseColor("#FF9113"));
                // The highlight circle has a radius of one ninth of the view width and is centred
                // where the letter is drawn.
                canvas.drawCircle(x, y, (float) width / 9, circlePaint);

                //绘制气泡圆圈
                bubbleCirclePaint.setColor(Color.parseColor("#EFEFEF"));
                //气泡位置
                float x1 = (float) width / 2-24;
                // Measured with textPaint, which still carries the 11dp size, so the bubble sits a
                // full label width above the cell bottom.
                float y1 = n - textPaint.measureText(indexLabels[i]) ;
                // The bubble radius is width / 2.5, e.g. 40 pixels for a 100-pixel-wide bar.
                canvas.drawCircle(x1, y1, (float) width / 2.5f, bubbleCirclePaint);

                //绘制气泡中的字母
                bubbleTextPaint.setColor(Color.parseColor("#999999"));
                bubbleTextPaint.setTypeface(Typeface.DEFAULT_BOLD);
                bubbleTextPaint.setAntiAlias(true);
                bubbleTextPaint.setTextSize(dp2px(16));
                /**
                 *  居中对齐
                 */
                bubbleTextPaint.setTextAlign(Paint.Align.CENTER);

                String tag2 = indexLabels[i];
                Rect rect2 = new Rect();
                bubbleTextPaint.getTextBounds(tag2, 0, tag2.length(), rect2);
                int h2 = rect2.height();
                canvas.drawText(indexLabels[i], x1, y1+h2 / 2f, bubbleTextPaint);
            }

           // The normal letter is drawn after the circle so that it appears on top, in white when
           // selected.
           canvas.drawText(indexLabels[i], x, y+h / 2f, textPaint);
            // reset clears colour, size and bold state, so the next label starts from the
            // defaults.
            textPaint.reset();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        /**
         *   选中内容放在dispatchTouchEvent中
         *   获取点击事件作用域范围
         */
        final int action = event.getAction();
        final float y = event.getY();
        final int oldChoose = choose;
        final SlideBar.OnTouchingLetterChangedListener listener = onTouchingLetterChangedListener;
        // c is the cell under the finger, e.g. y = 90 on a 620-pixel view gives (int)(90 / 620 *
        // 31) = 4, the label B.
        final int c = (int) (y / getHeight() * indexLabels.length);
        switch (action) {
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Lifting or cancelling clears the selection before the redraw, so no label stays
                // highlighted.
                choose = -1;
                invalidate();
                if (mTextDialog != null) {
                    mTextDialog.setVisibility(INVISIBLE);
                }
                break;
            default:

                /**
                 *  oldChoose != c 选择的新内容不是原文内容
                 *  c >=0 , c < indexLabels.length 选择区域控制范围
                 */

                if (oldChoose != c && c >= 0&& c < indexLabels.length) {
                   /**
                     * 监听为空时不回调
                     * onTouchingLetterChanged()
                     * 回调内容
                     */
                    if (listener != null) {
                        // The listener and the TextView are updated only when the finger enters a
                        // different cell inside the label range, so repeated moves within one cell
                        // send no callback.
                        listener.onTouchingLetterChanged(indexLabels[c]);
                    }
                    /**
                     * mTextDialog由外部设置，用于显示当前选中的内容
                     */
                    if (mTextDialog != null) {
                        mTextDialog.setText(indexLabels[c]);
                        mTextDialog.setVisibility(VISIBLE);
                    }

                    choose = c;
                    //重绘以显示选中状态
                    invalidate();
                }
                break;
        }
        // Always returning true keeps the whole gesture coming to this view, including the UP that
        // clears the selection.
        return true;
    }

    /**
     * 向外公开的方法
     *
     * @param onTouchingLetterChangedListener 选择内容监听接口
     */
    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener onTouchingLetterChangedListener) {
        this.onTouchingLetterChangedListener = onTouchingLetterChangedListener;
    }

    /**
     * 接口
     */
    public interface OnTouchingLetterChangedListener {
        void onTouchingLetterChanged(String s);
    }

    /**
     * Converts using the display density, e.g. 11 dp becomes 33 pixels at a density of 3; the
     * fraction is truncated.
     */
    private int dp2px(int size) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, size, this.getResources().getDisplayMetrics());
    }
}
