/*
 * A TextView that can paint a filled dot in its top-right area, near a right compound drawable.
 * The dot's visibility and colour come from the tip_visibility and tip_color XML attributes or
 * from the setters. Each setter invalidates the view so onDraw repaints. The dot appears only when
 * the visibility value equals RED_TIP_VISIBLE.
 */
package com.meldevel.assemblechat.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.meldevel.assemblechat.R;
import com.meldevel.module_common.utils.LogUtil;

public class RightTopTipTextView extends AppCompatTextView {
    /**
     * These values match View.VISIBLE, INVISIBLE and GONE; any value other than 0 hides the dot.
     */
    public static final int RED_TIP_VISIBLE = 0;
    public static final int RED_TIP_INVISIBLE = 4;
    public static final int RED_TIP_GONE = 8;
    private Context mContext;
    private int tipVisibility = RED_TIP_GONE;
    /**
     * Holds a resource ID until init, which every constructor calls, replaces it with a resolved
     * colour.
     */
    private int tipColor = R.color.bg_orange_FC941B;

    public RightTopTipTextView(Context context) {
        super(context);
        this.mContext = context;
        init(null);
    }

    public RightTopTipTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        init(attrs);
    }

    public RightTopTipTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.mContext = context;
        init(attrs);
    }

    public void init(AttributeSet attrs) {
        this.tipColor = mContext.getResources().getColor(R.color.bg_red_f2270c);
        if (attrs != null) {
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.RightTopTipTextView);
            // Attributes override the defaults only when they are set in XML, and the typed array
            // must be recycled after reading.
            if (typedArray.hasValue(R.styleable.RightTopTipTextView_tip_visibility)) {
                this.tipVisibility = typedArray.getInt(R.styleable.RightTopTipTextView_tip_visibility, RED_TIP_GONE);
            }
            if (typedArray.hasValue(R.styleable.RightTopTipTextView_tip_color)) {
                this.tipColor = typedArray.getColor(R.styleable.RightTopTipTextView_tip_color, Color.parseColor("#222222"));
            }

            typedArray.recycle();
        }

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (tipVisibility == RED_TIP_VISIBLE) {
            int tempWidth=0;
            int tempHight=0;
            int drawX = getWidth();
            int drawY = getHeight();
            // The dot radius is a third of the right padding, truncated by integer division.
            int radius = getPaddingRight();
            Drawable[] drawables = getCompoundDrawables();
            Drawable drawableRight = drawables[2];
            int rightDrawableWidth = 0;
            int rightDrawableHeight = 0;
            if (drawableRight != null) {
                rightDrawableWidth = drawableRight.getIntrinsicWidth();
                rightDrawableHeight = drawableRight.getIntrinsicHeight();
                // The centre is offset from the view's middle by a third of the drawable's size.
                // In a 200×60 view with a 24×24 drawable the dot sits at (108, 22); without a
                // right drawable it stays at (0, 0).
                tempWidth = drawX / 2 +  drawableRight.getIntrinsicWidth() / 3;
                tempHight = drawY / 2 - drawableRight.getIntrinsicHeight() / 3;
                LogUtil.d("<<<<<< tempWidth:"+tempWidth+">>>>>> tempHight:"+tempHight);
            }

            Paint paint = new Paint();
            paint.setColor(tipColor);
            paint.setAntiAlias(true);
            paint.setDither(true);
            paint.setStyle(Paint.Style.FILL_AND_STROKE);
            canvas.drawCircle(tempWidth, tempHight, radius / 3, paint);
        }
    }

    public void setTipVisibility(int visibility) {
        tipVisibility = visibility;
        invalidate();
    }

    /**
     * Takes a colour value of the kind Paint uses, not a resource ID.
     */
    public void setTipColor(int color) {
        tipColor = color;
        invalidate();
    }
}
