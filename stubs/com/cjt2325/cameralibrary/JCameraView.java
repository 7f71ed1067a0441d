// Stand-in for CJT2325 camera (com.cjt2325.cameralibrary.JCameraView), a photo/video capture view.
// The view lays out its controls (flash and switch buttons in a top row, the tip, and the left,
// capture and right buttons at the bottom; the top buttons take the app's ids image_flash and
// image_switch when it defines them). There is no camera here: opening it when the view is
// attached fails, and the ErrorListener hears onError, as it does for a capture press.
package com.cjt2325.cameralibrary;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cjt2325.cameralibrary.listener.ClickListener;
import com.cjt2325.cameralibrary.listener.ErrorListener;
import com.cjt2325.cameralibrary.listener.JCameraListener;

/**
 * Builds the camera screen's controls with no camera behind them: once the view is attached, on
 * each capture press and when an ErrorListener is set afterwards, that listener hears onError, and
 * the JCameraListener is never called, where the library would open the camera, take photos and
 * record video.
 */
public class JCameraView extends FrameLayout {
    public static final int BUTTON_STATE_ONLY_CAPTURE = 0x101;
    public static final int BUTTON_STATE_ONLY_RECORDER = 0x102;
    public static final int BUTTON_STATE_BOTH = 0x103;

    private final TextView tipView;
    private int features = BUTTON_STATE_BOTH;
    private int mediaQuality;
    private boolean cameraFailed;
    private ErrorListener errorListener;
    private JCameraListener jCameraListener;
    private ClickListener leftClickListener;
    private ClickListener rightClickListener;

    public JCameraView(Context context) {
        this(context, null);
    }

    public JCameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);

        LinearLayout topRow = new LinearLayout(context);
        topRow.addView(button(context, "image_flash", android.R.drawable.ic_menu_view));
        topRow.addView(button(context, "image_switch", android.R.drawable.ic_menu_rotate));
        addView(topRow, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));

        LinearLayout bottom = new LinearLayout(context);
        bottom.setOrientation(LinearLayout.VERTICAL);
        bottom.setGravity(Gravity.CENTER_HORIZONTAL);
        tipView = new TextView(context);
        tipView.setTextColor(Color.WHITE);
        bottom.addView(tipView);
        LinearLayout buttons = new LinearLayout(context);
        buttons.setGravity(Gravity.CENTER_VERTICAL);
        ImageView left = button(context, null, android.R.drawable.ic_menu_revert);
        left.setOnClickListener(v -> {
            if (leftClickListener != null) {
                leftClickListener.onClick();
            }
        });
        ImageView capture = button(context, null, android.R.drawable.ic_menu_camera);
        capture.setOnClickListener(v -> reportCameraError());
        ImageView right = button(context, null, android.R.drawable.ic_menu_more);
        right.setOnClickListener(v -> {
            if (rightClickListener != null) {
                rightClickListener.onClick();
            }
        });
        buttons.addView(left);
        buttons.addView(capture);
        buttons.addView(right);
        bottom.addView(buttons);
        addView(bottom, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        setTip("");
    }

    private ImageView button(Context context, String idName, int icon) {
        ImageView view = new ImageView(context);
        view.setImageResource(icon);
        if (idName != null) {
            int id = context.getResources().getIdentifier(idName, "id", context.getPackageName());
            if (id != 0) {
                view.setId(id);
            }
        }
        return view;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        cameraFailed = true;
        reportCameraError();
    }

    private void reportCameraError() {
        if (cameraFailed && errorListener != null) {
            errorListener.onError();
        }
    }

    /** Photo (BUTTON_STATE_ONLY_CAPTURE), video (BUTTON_STATE_ONLY_RECORDER) or both. */
    public void setFeatures(int state) {
        // Only stored; nothing here reads it, so the buttons act alike for every state.
        features = state;
    }

    /** Video bit rate. */
    public void setMediaQuality(int quality) {
        // Only stored; nothing is recorded here.
        mediaQuality = quality;
    }

    public void setTip(String tip) {
        tipView.setText(tip);
    }

    public void setErrorLisenter(ErrorListener listener) {
        errorListener = listener;
        reportCameraError();
    }

    public void setJCameraLisenter(JCameraListener listener) {
        jCameraListener = listener;
    }

    public void setLeftClickListener(ClickListener listener) {
        leftClickListener = listener;
    }

    public void setRightClickListener(ClickListener listener) {
        rightClickListener = listener;
    }
}
