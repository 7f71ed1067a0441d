/*
 * Draws a vertical strip of 28 index characters spaced evenly over the view's height and turns
 * touches into a chosen character. dispatchTouchEvent maps the touch y to a row, stores it in
 * choose and now, notifies the listener and invalidates. onDraw then paints the letters and, while
 * choose is not -1, a grey bubble holding the big letter to the left of the strip, plus a small
 * orange circle on the touched row. choose and now are the only state the two paths share.
 */
package com.meldevel.assemblechat.view.slidebar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.meldevel.assemblechat.utils.SizeUtils;

/**
 * 本类是侧边字母导航
 */
public class NavSlideBar extends View {

    private Paint textPaint = new Paint();//文字画笔
    private Paint bigTextPaint = new Paint();//大文字画笔

    private Paint smallBubblePaint = new Paint();//小气泡画笔
    private Paint bigBubblePaint = new Paint();//大气泡画笔
    private Path path;//三角形路径。和大气泡合成一个气泡

    /**
     * Row i covers the band from i*h to (i+1)*h, where h is getHeight()/28, so the touch mapping
     * and both draw methods depend on this order and length.
     */
    private String[] letters = {"↑", "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};
    /**
     * -1 means no finger is down; drawBuble draws nothing in that state.
     */
    private int choose = -1;
    private String now = "";//记录字符
    /**
     * Starts as 25 dp; initPaint overwrites it with the pixel value, so after construction it
     * holds pixels.
     */
    private int bubbleRadius = 25;//气泡半径

    /**
     * Both text sizes are in dp and are converted to pixels only when set on the paints.
     */
    private int smallTextSize = 8;//文字尺寸
    private int bigTextSize = 24;//文字尺寸


    //  -----回调接口----
    public onTouchCharacterListener listener;

    public NavSlideBar(Context context) {
        super(context);
        initPaint();
    }

    public NavSlideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    public NavSlideBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    //  初始化画笔
    private void initPaint() {
        textPaint.setTextSize(SizeUtils.dp2px(getContext(), smallTextSize));
        textPaint.setAntiAlias(true);
        textPaint.setColor(Color.parseColor("#565656"));

        smallBubblePaint.setColor(Color.parseColor("#99FF9113"));
        smallBubblePaint.setStyle(Paint.Style.FILL);
        smallBubblePaint.setStrokeWidth(1);
        smallBubblePaint.setAntiAlias(true);

        bigTextPaint.setTextSize(SizeUtils.dp2px(getContext(), bigTextSize));
        bigTextPaint.setAntiAlias(true);
        bigTextPaint.setTypeface(Typeface.DEFAULT_BOLD);//字体样式
        bigTextPaint.setColor(Color.WHITE);

        bigBubblePaint.setColor(Color.parseColor("#CCCCCC"));
        bigBubblePaint.setStyle(Paint.Style.FILL);
        bigBubblePaint.setStrokeWidth(5);
        bigBubblePaint.setAntiAlias(true);

        bubbleRadius = SizeUtils.dp2px(getContext(), bubbleRadius);
        path = new Path();
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The letters are drawn first, so the bubble and highlight circle cover them.
        drawText(canvas);
        drawBuble(canvas);
    }

    //  绘制气泡。按下时在控件左侧出现
    private void drawBuble(Canvas canvas) {
        if (choose >= 0) {
            // Negative, so the bubble centre sits left of the view's own bounds; for a width of 40
            // it is (-120)/2 - 30 = -90.
            int x = ((0) - getWidth() * 3) / 2 - 30;//气泡中心
            int height = getHeight() / letters.length;
            // Centre of the chosen row: for height 560 each row is 20, so choose 3 gives 10 + 60 =
            // 70.
            int y = height / 2 + choose * height;//气泡中心
            canvas.drawCircle(x, y, bubbleRadius, bigBubblePaint);

            path.reset();
            path.moveTo(x, y - bubbleRadius);
            path.lineTo(x, y + bubbleRadius);
            // Tip of the triangle that points right toward the strip. Integer division applies
            // first, so a radius of 75 gives 18*6 = 108 px to the right of the centre.
            path.lineTo(x + bubbleRadius / 4 * 6, y);
            path.close();
            canvas.drawPath(path, bigBubblePaint);

            // ascent is negative and descent positive, so half of their summed magnitude moves the
            // baseline down far enough to centre the glyph vertically on y.
            float y3 = y + Math.abs(bigTextPaint.ascent() + bigTextPaint.descent()) / 2;
            canvas.drawText(now, x - bigTextPaint.measureText(now) / 2, y3, bigTextPaint);

            // The radius is smallTextSize converted from dp, so the circle scales with the letter
            // size rather than the bubble.
            canvas.drawCircle(getWidth() / 2, y, SizeUtils.dp2px(getContext(), smallTextSize), smallBubblePaint);
        }
    }

    //  绘制字母  文字垂直水平居中计算
    private void drawText(Canvas canvas) {
        int width = getWidth();
        int height = getHeight() / letters.length;//每个字母的高度

        for (int i = 0; i < letters.length; i++) {
            // Left edge that centres the glyph horizontally, since textPaint keeps the default
            // left alignment.
            float x = (width - textPaint.measureText(letters[i])) / 2;//字体起点
            float y = i * height + height / 2 + Math.abs(textPaint.ascent() + textPaint.descent()) / 2;
            canvas.drawText(letters[i], x, y, textPaint);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // The touch y as a fraction of the height, scaled to a row: y 300 on a 560 px view gives
        // 15, which is "O".
        int newChoose = (int) (event.getY() / getHeight() * letters.length);
        // Clamps drags past either end to the first or last entry; for example, y 600 on 560 px
        // gives 30, which becomes 27 ("#").
        newChoose = newChoose >= letters.length ? letters.length - 1 : newChoose < 0 ? 0 : newChoose;
        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
                choose = -1;
                invalidate();
                break;
            case MotionEvent.ACTION_DOWN:
            // The listener fires on every DOWN and MOVE event, even when the finger stays within
            // the same row.
            case MotionEvent.ACTION_MOVE://事件回调
                choose = newChoose;
                now = letters[choose];
                if (listener != null)
                    listener.touchCharacterListener(now);
                invalidate();
                break;
            // Any other action, including CANCEL, clears the selection like UP.
            default:
                choose = -1;
                invalidate();
                break;
        }
        // Consuming every event keeps the rest of the gesture coming to this view.
        return true;
    }

    public interface onTouchCharacterListener {
        void touchCharacterListener(String character);
    }

    /**
     * The same field is public, so it can also be assigned directly.
     */
    public void setListener(onTouchCharacterListener listener) {
        this.listener = listener;
    }

}
