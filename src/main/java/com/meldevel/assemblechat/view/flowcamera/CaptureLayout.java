/*
 * Builds the capture bar entirely in code: a tip line, a round shutter, a back icon and two text
 * buttons, all stacked in one FrameLayout. The bar has two states, switched only by visibility.
 * resetCaptureLayout shows the shutter, back icon and tip, and startTypeBtnAnimator shows the two
 * text buttons instead. The inner CaptureButton turns touches into CaptureListener calls according
 * to mButtonState and times recordings with a ValueAnimator over mDuration. The owner must call
 * startTypeBtnAnimator once a result is ready, and the retake button returns the bar to its first
 * state before notifying TypeListener.
 */
package com.meldevel.assemblechat.view.flowcamera;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.meldevel.assemblechat.R;

/**
 * Bottom bar of the camera. Before a shot: a back button on the left and the round shutter in the
 * middle (tap takes a photo, holding records a video up to the set duration, depending on the
 * button features). After a shot: "重拍" (retake) and "确定" (use it).
 */
public class CaptureLayout extends FrameLayout {
    /**
     * Feature codes stored by setButtonFeatures and read on every touch by the shutter.
     */
    public static final int BUTTON_STATE_ONLY_CAPTURE = 0x101;
    public static final int BUTTON_STATE_ONLY_RECORDER = 0x102;
    public static final int BUTTON_STATE_BOTH = 0x103;
    /**
     * Milliseconds a press must last in BUTTON_STATE_BOTH before it becomes a recording instead of
     * a photo.
     */
    private static final long LONG_PRESS_TIME = 500;

    private final CaptureButton mCaptureButton;
    private final ImageView mBackButton;
    private final TextView mCancelButton;
    private final TextView mConfirmButton;
    private final TextView mTipView;

    private int mButtonState = BUTTON_STATE_BOTH;
    /**
     * Recording length in milliseconds for the progress ring; setDuration takes milliseconds too.
     */
    private int mDuration = 10 * 1000;
    private CaptureListener mCaptureListener;
    private TypeListener mTypeListener;
    private ClickListener mLeftClickListener;

    public CaptureLayout(Context context) {
        this(context, null);
    }

    public CaptureLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CaptureLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // All sizes are given in dp and converted to pixels with the screen density. For example,
        // at density 3 the shutter is 76 × 3 = 228 px and each side margin is 120 px.
        float density = getResources().getDisplayMetrics().density;
        int buttonSize = (int) (76 * density);
        int margin = (int) (40 * density);

        mTipView = new TextView(context);
        mTipView.setTextColor(Color.WHITE);
        addView(mTipView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL));

        mCaptureButton = new CaptureButton(context);
        LayoutParams buttonParams = new LayoutParams(buttonSize, buttonSize, Gravity.CENTER);
        buttonParams.topMargin = (int) (24 * density);
        addView(mCaptureButton, buttonParams);

        mBackButton = new ImageView(context);
        mBackButton.setImageResource(R.mipmap.img_ioc_white_finish);
        LayoutParams backParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER_VERTICAL | Gravity.START);
        backParams.leftMargin = margin;
        addView(mBackButton, backParams);
        // The listener field is read at click time, so setLeftClickListener may be called after
        // construction.
        mBackButton.setOnClickListener(v -> {
            if (mLeftClickListener != null) {
                mLeftClickListener.onClick();
            }
        });

        mCancelButton = createTextButton(context, "重拍");
        LayoutParams cancelParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER_VERTICAL | Gravity.START);
        cancelParams.leftMargin = margin;
        addView(mCancelButton, cancelParams);
        // Retake resets this bar first, then tells the owner so it can discard the shot.
        mCancelButton.setOnClickListener(v -> {
            resetCaptureLayout();
            if (mTypeListener != null) {
                mTypeListener.cancel();
            }
        });

        mConfirmButton = createTextButton(context, "确定");
        LayoutParams confirmParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER_VERTICAL | Gravity.END);
        confirmParams.rightMargin = margin;
        addView(mConfirmButton, confirmParams);
        mConfirmButton.setOnClickListener(v -> {
            if (mTypeListener != null) {
                mTypeListener.confirm();
            }
        });

        setMinimumHeight((int) (140 * density));
        // This puts the bar in its pre-shot state with retake and confirm hidden. It must come
        // after all views exist, because it calls reset on mCaptureButton.
        resetCaptureLayout();
    }

    private static TextView createTextButton(Context context, String text) {
        TextView button = new TextView(context);
        button.setText(text);
        button.setTextColor(Color.WHITE);
        button.setTextSize(16);
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        button.setPadding(padding, padding, padding, padding);
        return button;
    }

    /**
     * BUTTON_STATE_ONLY_CAPTURE, BUTTON_STATE_ONLY_RECORDER or BUTTON_STATE_BOTH.
     */
    public void setButtonFeatures(int state) {
        // The state is read on each touch, so a change takes effect with the next press. Only this
        // method sets the tip text, which stays empty until it is called.
        mButtonState = state;
        if (state == BUTTON_STATE_ONLY_CAPTURE) {
            mTipView.setText("轻触拍照");
        } else if (state == BUTTON_STATE_ONLY_RECORDER) {
            mTipView.setText("按住摄像");
        } else {
            mTipView.setText("轻触拍照，按住摄像");
        }
    }

    public void setDuration(int duration) {
        mDuration = duration;
    }

    /**
     * Swaps the shutter for the retake and confirm buttons once a shot is ready.
     */
    public void startTypeBtnAnimator() {
        // Only visibility changes here; the shutter keeps its own state until resetCaptureLayout
        // calls reset on it.
        mCaptureButton.setVisibility(GONE);
        mBackButton.setVisibility(GONE);
        mTipView.setVisibility(GONE);
        mCancelButton.setVisibility(VISIBLE);
        mConfirmButton.setVisibility(VISIBLE);
    }

    public void resetCaptureLayout() {
        // Clearing the shutter first drops any pending long press and stops the ring, so a
        // leftover timer cannot start a recording on a hidden button.
        mCaptureButton.reset();
        mCaptureButton.setVisibility(VISIBLE);
        mBackButton.setVisibility(VISIBLE);
        mTipView.setVisibility(VISIBLE);
        mCancelButton.setVisibility(GONE);
        mConfirmButton.setVisibility(GONE);
    }

    public void setCaptureListener(CaptureListener listener) {
        mCaptureListener = listener;
    }

    public void setTypeListener(TypeListener listener) {
        mTypeListener = listener;
    }

    public void setLeftClickListener(ClickListener listener) {
        mLeftClickListener = listener;
    }

    public interface CaptureListener {
        void takePictures();

        void recordStart();

        void recordEnd(long time);
    }

    public interface TypeListener {
        void cancel();

        void confirm();
    }

    public interface ClickListener {
        void onClick();
    }

    /**
     * The round shutter; while recording a ring shows the elapsed part of the duration.
     */
    private class CaptureButton extends View {
        private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final RectF mOval = new RectF();
        private boolean mRecording;
        /**
         * Set when a recording starts during the current press, so lifting the finger after the
         * ring has run out does not also take a photo.
         */
        private boolean mRecordedInPress;
        private long mRecordStartTime;
        /**
         * Fraction from 0 to 1 of mDuration that has elapsed, drawn as the ring's sweep.
         */
        private float mProgress;
        private ValueAnimator mAnimator;
        /**
         * Posted on ACTION_DOWN in BUTTON_STATE_BOTH. Removing it on a release before
         * LONG_PRESS_TIME turns the press into a photo.
         */
        private final Runnable mLongPressRunnable = this::startRecord;

        CaptureButton(Context context) {
            super(context);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            float cx = getWidth() / 2f;
            float cy = getHeight() / 2f;
            // Worked sizes: a 228 px view gives a radius of 114, an inner disc of 85.5 px when
            // idle or 57 px while recording, and a ring stroke of 11.4 px.
            float radius = Math.min(cx, cy);
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(Color.parseColor("#EEDCDCDC"));
            canvas.drawCircle(cx, cy, radius, mPaint);
            mPaint.setColor(Color.WHITE);
            canvas.drawCircle(cx, cy, radius * (mRecording ? 0.5f : 0.75f), mPaint);
            if (mRecording) {
                float stroke = radius / 10f;
                mPaint.setStyle(Paint.Style.STROKE);
                mPaint.setStrokeWidth(stroke);
                mPaint.setColor(Color.parseColor("#EE16AE16"));
                // The oval is inset by half the stroke so the ring's outer edge stays inside the
                // view instead of being clipped.
                mOval.set(cx - radius + stroke / 2, cy - radius + stroke / 2, cx + radius - stroke / 2, cy + radius - stroke / 2);
                // The sweep starts at -90 degrees, the top, and runs clockwise. For example,
                // progress 0.25 covers 90 degrees, from the top to the right side.
                canvas.drawArc(mOval, -90, 360 * mProgress, false, mPaint);
            }
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // Each new press clears the flag, so a recording from an earlier press cannot
                    // suppress this press's photo.
                    mRecordedInPress = false;
                    // Recorder-only mode records from the first touch, BOTH decides by how long
                    // the finger is held, and other modes act only on release.
                    if (mButtonState == BUTTON_STATE_ONLY_RECORDER) {
                        startRecord();
                    } else if (mButtonState == BUTTON_STATE_BOTH) {
                        postDelayed(mLongPressRunnable, LONG_PRESS_TIME);
                    }
                    return true;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    // The pending long press is removed on any release, so a short tap never
                    // starts a recording.
                    removeCallbacks(mLongPressRunnable);
                    if (mRecording) {
                        stopRecord();
                    } else if (event.getAction() == MotionEvent.ACTION_UP && mButtonState != BUTTON_STATE_ONLY_RECORDER
                            && !mRecordedInPress && mCaptureListener != null) {
                        mCaptureListener.takePictures();
                    }
                    return true;
            }
            return super.onTouchEvent(event);
        }

        private void startRecord() {
            mRecording = true;
            mRecordedInPress = true;
            mRecordStartTime = System.currentTimeMillis();
            if (mCaptureListener != null) {
                mCaptureListener.recordStart();
            }
            // The animator runs for mDuration ms. With 10000 ms, each 1000 ms adds 0.1 to
            // mProgress and 36 degrees to the ring.
            mAnimator = ValueAnimator.ofFloat(0f, 1f).setDuration(mDuration);
            mAnimator.setInterpolator(new LinearInterpolator());
            mAnimator.addUpdateListener(animation -> {
                mProgress = (float) animation.getAnimatedValue();
                invalidate();
                // The full duration ends the recording as lifting the finger would.
                if (mProgress >= 1f && mRecording) {
                    stopRecord();
                }
            });
            mAnimator.start();
        }

        private void stopRecord() {
            // Clearing mRecording first makes both the update listener's check and a later
            // ACTION_UP skip stopRecord, so recordEnd fires once per recording.
            mRecording = false;
            if (mAnimator != null) {
                mAnimator.cancel();
            }
            invalidate();
            if (mCaptureListener != null) {
                // The reported time is the wall-clock milliseconds since startRecord, which is
                // below mDuration when the finger lifts early.
                mCaptureListener.recordEnd(System.currentTimeMillis() - mRecordStartTime);
            }
        }

        void reset() {
            removeCallbacks(mLongPressRunnable);
            // Unlike stopRecord, reset never calls recordEnd. It also zeroes mProgress so the next
            // ring starts empty.
            mRecording = false;
            mProgress = 0f;
            if (mAnimator != null) {
                mAnimator.cancel();
            }
            invalidate();
        }
    }
}
