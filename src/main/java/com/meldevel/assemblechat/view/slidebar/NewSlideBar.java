/*
 * Draws a right-aligned column of index characters on an AppCompatTextView and reports which one a
 * touch is over. The shared letters array has blank entries at both ends; only indices 2 through
 * 29 ("↑" to "#") are drawn, though every index can be selected. dispatchTouchEvent maps touch y
 * to an index, notifies the listener and an optional TextView only when the index changes, stores
 * it in choose and invalidates. onDraw then highlights the chosen letter with two circles and an
 * enlarged grey copy. UP or CANCEL resets choose to -1 and hides the TextView.
 */
package com.meldevel.assemblechat.view.slidebar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 本类是侧边字母导航
 */
public class NewSlideBar extends AppCompatTextView {

    /**
     * Static and public, so every instance shares this array and any change to it. The row height
     * is getHeight() divided by all 31 entries, blanks included.
     */
    public static String[] letters = {" ", " ", "↑", "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#", " "};

    private Canvas canvas;
    private int viewHeight;
    private int viewWidth;
    private int choose = -1;

    private Paint textPaint = new Paint();
    private Paint textPaintBg = new Paint();

    private Paint bigTextPaint = new Paint();
    private Paint bigTextPaintBg = new Paint();

    private TextView mTextDialog;

    private OnTouchingLetterChangedListener onTouchingLetterChangedListener;

    private float eventY = 0;

    private float scaleSize = 1f;

    private int itemH;

    /**
     * Optional. When set, it shows the current letter while touching and is hidden on UP or
     * CANCEL.
     */
    public void setTextView(TextView mTextDialog) {
        this.mTextDialog = mTextDialog;
    }

    public NewSlideBar(Context context) {
        super(context);
        init(null);
    }

    public NewSlideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public NewSlideBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    private void init(AttributeSet attribute) {

        // Takes colour and size from the TextView's own attributes. onDraw sets its own colour and
        // size on textPaint each pass, so these are replaced once drawing starts.
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(getCurrentTextColor());
        textPaint.setTextSize(getTextSize());
        //将字体居中
        textPaint.setTextAlign(Paint.Align.CENTER);


        bigTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        bigTextPaint.setColor(getCurrentTextColor());
        // With scaleSize at 1 this matches textPaint's size. onDraw sets only the colour of this
        // paint and uses it just for a circle.
        bigTextPaint.setTextSize(getTextSize() * scaleSize);
        //将字体居中
        bigTextPaint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        this.canvas = canvas;
        int height = getHeight();
        int width = getWidth();
        //得到每个字母的高度
        int itemH = height / letters.length;
        for (int i = 2; i < letters.length - 1; i++) {
            textPaint.setColor(Color.parseColor("#181818"));
            textPaint.setTextSize(dp2px(11));
            textPaint.setTextAlign(Paint.Align.CENTER);
            textPaint.setAntiAlias(true);
            textPaint.setFakeBoldText(true);
            float x = width / 2;
            // The baseline sits at the bottom of row i rather than its middle: i = 3 ("A") with
            // rows of 20 gives 80.
            float y = i * itemH + itemH;
            textPaint.measureText(letters[i]);
            if (i == choose) {
                textPaint.setColor(Color.parseColor("#ffffff"));
                textPaint.setFakeBoldText(false);
                textPaintBg.setColor(Color.parseColor("#FF9113"));
                // An orange disc near the right edge behind the selected letter; its radius is
                // width/9, so 10 for a width of 90.
                canvas.drawCircle(width - 14, y - (textPaint.measureText(letters[i])) / 2, width / 9, textPaintBg);
                //选中字母框
                bigTextPaint.setColor(Color.parseColor("#EFEFEF"));
                // A larger light-grey disc to the left with radius width/5, acting as the frame
                // for the enlarged letter.
                canvas.drawCircle(x - 24, y - (textPaint.measureText(letters[i])), width / 5, bigTextPaint);
                //选中字母显示
                bigTextPaintBg.setColor(Color.parseColor("#999999"));
                bigTextPaintBg.setTypeface(Typeface.DEFAULT_BOLD); //字体风格
                bigTextPaintBg.setAntiAlias(true);//设置是否抗锯齿
                bigTextPaintBg.setTextSize(dp2px(16));
                // The enlarged letter is drawn in grey at 16 dp inside the light disc, offset 35
                // px left of centre.
                canvas.drawText(letters[i], x - 35, y - (textPaint.measureText(letters[i])) / 4, bigTextPaintBg);
            }
            // With CENTER alignment this centres each letter 32 px in from the right edge. For the
            // selected row it is drawn white over the orange disc.
            canvas.drawText(letters[i], width - 32, y, textPaint);
            // reset() clears every paint setting, which is why colour, size, alignment,
            // anti-aliasing and bold are set again at the top of each pass.
            textPaint.reset();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        final int action = event.getAction();
        final float y = event.getY();
        final int oldChoose = choose;
        // Local copies of the state this event reads before choose is updated.
        final OnTouchingLetterChangedListener listener = onTouchingLetterChangedListener;

        // Not clamped. A y slightly above 0 still truncates to 0, and a y past the bottom gives 31
        // or more, which the range check below ignores. For example, y 100 on 620 px gives 5,
        // which is "C".
        final int c = (int) (y / getHeight() * letters.length);

        switch (action) {
            // UP and CANCEL clear the selection.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                choose = -1;
                invalidate();
                // The selection is cleared before the popup text view is hidden.
                if (mTextDialog != null) {
                    mTextDialog.setVisibility(INVISIBLE);
                }
                break;
            default:
                // DOWN, MOVE and any other action land here, but nothing happens unless the index
                // differs from the last one, so the listener fires once per row entered.
                if (oldChoose != c) {
                    // The blank entries at 0, 1 and 30 pass this check, so the listener and text
                    // view can receive " ".
                    if (c >= 0 && c < letters.length) {
                        if (listener != null) {
                            listener.onTouchingLetterChanged(letters[c]);
                        }
                        if (mTextDialog != null) {
                            mTextDialog.setText(letters[c]);
                            mTextDialog.setVisibility(VISIBLE);
                        }
                        choose = c;
                        invalidate();
                    }
                }

                break;

        }
        // Consuming every event keeps the whole gesture on this view.
        return true;
    }

    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener onTouchingLetterChangedListener) {
        this.onTouchingLetterChangedListener = onTouchingLetterChangedListener;
    }

    public interface OnTouchingLetterChangedListener {
        void onTouchingLetterChanged(String s);
    }

    private void drawLetters(float scaleSize, int index) {
    }

    /**
     * dp -> px
     */
    private int dp2px(int spVal) {
        // Treats its argument as dp and scales it by the display density, truncating to int; for
        // example, 11 at density 3.0 gives 33.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                spVal, getResources().getDisplayMetrics());
    }

}
