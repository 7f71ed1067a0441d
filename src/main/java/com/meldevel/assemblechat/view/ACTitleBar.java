/*
 * Builds the bar in code as a FrameLayout with three children, each 48dp tall, placed by gravity
 * at the start, the centre and the end. All three share one click handler, onClick, which sends
 * taps to an OnTitleBarListener when one is set. The separate left-button listener and the finish
 * fallback only ever see left taps.
 */
package com.meldevel.assemblechat.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.meldevel.assemblechat.R;

/**
 * Title bar of the screens: a back button on the left, the title in the middle and a text or
 * icon action on the right. Without a listener the back button finishes the host Activity.
 */
public class ACTitleBar extends FrameLayout implements View.OnClickListener {

    private TextView mLeftView;
    private TextView mTitleView;
    private RightTopTipTextView mRightView;

    private OnTitleBarListener mListener;
    private View.OnClickListener mLeftBtnListener;

    public ACTitleBar(Context context) {
        this(context, null);
    }

    public ACTitleBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ACTitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // init must run before the attribute read, because setTitle writes to the title view that
        // init creates.
        init(context);
        // A layout may give the title as android:title.
        TypedArray array = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.title});
        // A missing attribute yields null, which leaves the title empty.
        setTitle(array.getText(0));
        // recycle hands the TypedArray back to the system, so it must not be read afterwards.
        array.recycle();
    }

    private void init(Context context) {
        int height = dp2px(48);
        int padding = dp2px(12);
        // The super constructor has already applied any background from XML, so white is only a
        // default.
        if (getBackground() == null) {
            setBackgroundColor(Color.WHITE);
        }

        mLeftView = new TextView(context);
        mLeftView.setGravity(Gravity.CENTER_VERTICAL);
        mLeftView.setPadding(padding, 0, padding, 0);
        mLeftView.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.img_back_left_balck, 0, 0, 0);
        addView(mLeftView, new LayoutParams(LayoutParams.WRAP_CONTENT, height, Gravity.START | Gravity.CENTER_VERTICAL));

        mTitleView = new TextView(context);
        mTitleView.setGravity(Gravity.CENTER);
        mTitleView.setSingleLine(true);
        mTitleView.setEllipsize(TextUtils.TruncateAt.END);
        mTitleView.setTextColor(Color.parseColor("#333333"));
        mTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        mTitleView.setTypeface(Typeface.DEFAULT_BOLD);
        LayoutParams titleParams = new LayoutParams(LayoutParams.WRAP_CONTENT, height, Gravity.CENTER);
        // Keeps a long title clear of the side buttons.
        titleParams.leftMargin = titleParams.rightMargin = dp2px(72);
        addView(mTitleView, titleParams);

        mRightView = new RightTopTipTextView(context);
        mRightView.setGravity(Gravity.CENTER);
        mRightView.setPadding(padding, 0, padding, 0);
        mRightView.setTextColor(Color.parseColor("#333333"));
        mRightView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        addView(mRightView, new LayoutParams(LayoutParams.WRAP_CONTENT, height, Gravity.END | Gravity.CENTER_VERTICAL));

        mLeftView.setOnClickListener(this);
        mTitleView.setOnClickListener(this);
        mRightView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Left taps go to the first of these that applies: the title bar listener, the left-button
        // listener, then finishing the Activity. A title bar listener therefore overrides a
        // left-button listener set alongside it.
        if (v == mLeftView) {
            if (mListener != null) {
                mListener.onLeftClick(v);
            } else if (mLeftBtnListener != null) {
                mLeftBtnListener.onClick(v);
            } else {
                Activity activity = findActivity(getContext());
                if (activity != null) {
                    activity.finish();
                }
            }
        } else if (mListener != null) {
            if (v == mTitleView) {
                mListener.onTitleClick(v);
            } else if (v == mRightView) {
                mListener.onRightClick(v);
            }
        }
    }

    private static Activity findActivity(Context context) {
        // Views inflated under themed or other wrapper contexts hold a ContextWrapper, so the
        // chain of base contexts is walked until an Activity appears. Null means no Activity hosts
        // the view, and the back tap then does nothing.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public void setOnTitleBarListener(OnTitleBarListener listener) {
        mListener = listener;
    }

    public void setOnTitleBarLeftBtnListener(View.OnClickListener listener) {
        mLeftBtnListener = listener;
    }

    public void setTitle(CharSequence title) {
        mTitleView.setText(title);
    }

    public void setRightTitle(CharSequence text) {
        mRightView.setText(text);
    }

    /**
     * Shows the icon on the right; null removes it.
     */
    public void setRightIcon(Drawable drawable) {
        // The drawable goes to the right of the text, beside any right title.
        mRightView.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
    }

    public TextView getLeftView() {
        return mLeftView;
    }

    public TextView getTitleView() {
        return mTitleView;
    }

    public RightTopTipTextView getRightView() {
        return mRightView;
    }

    private int dp2px(float dp) {
        // Rounds to the nearest pixel: 48dp at density 2.75 is 132.0 + 0.5 → 132, and 12dp at 1.5
        // is 18.
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * All three callbacks must be implemented, and setting this listener takes over the default
     * back behaviour.
     */
    public interface OnTitleBarListener {
        void onLeftClick(View v);

        void onTitleClick(View v);

        void onRightClick(View v);
    }

    public interface OnTitleBarLeftBtnListener extends View.OnClickListener {
    }
}
