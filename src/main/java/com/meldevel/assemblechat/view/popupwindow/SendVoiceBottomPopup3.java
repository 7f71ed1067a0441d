/*
 * A popup attached during a hold-to-record gesture: each time it is shown it starts a recording
 * through RecordUtils and speech recognition through XunFeiVoiceUtils, drawing audio samples in
 * the wave view and recognized text in the result label. The owner feeds pointer positions to
 * setCoordinate, which highlights one of three targets (left cancel, right voice-to-text, bottom
 * send) and stores it in mBtnChoosed; actionUp then clicks that target. Each click handler stops
 * the recording and reports through PopupCallBack: send passes the file path and whole seconds,
 * cancel deletes the file, and the right button turns the recording into text in two taps.
 * stopRecordAndVoice2Txt marks that second stage, and show resets it and all button states once
 * the views exist.
 */
package com.meldevel.assemblechat.view.popupwindow;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.utils.FileUtils;
import com.meldevel.assemblechat.utils.ScreenUtil;
import com.meldevel.assemblechat.utils.voice.RecordUtils;
import com.meldevel.assemblechat.utils.voice.XunFeiVoiceUtils;
import com.meldevel.assemblechat.view.WaveView;
import com.meldevel.module_common.utils.LogUtil;
import com.lxj.xpopup.core.AttachPopupView;
import com.lxj.xpopup.core.BasePopupView;
import com.wang.avi.AVLoadingIndicatorView;

/**
 * 发送语音弹框
 */
public class SendVoiceBottomPopup3 extends AttachPopupView {
    /**
     * Kept for dp conversions and for starting recognition.
     */
    private Context mContext;
    /**
     * Set only after initView has found the views, so refreshUI can skip resetting on the first
     * show.
     */
    private boolean isCreated;
    // 弹框宽度
    private int screenWidth = 0;
    /**
     * Top of the send button, captured on window focus change and used as the base of the vertical
     * threshold in setCoordinate; it stays 0 until the first focus change.
     */
    private int bottomTopY = 0;
    //弹框——点击回调事件
    private PopupCallBack mCallBack;
    //录音生成的文件路径
    private String mRecordFilePath = "";
    //发送语音按钮中 音频转文字布局
    private RelativeLayout rlRightContent;
    private TextView tvVoiceResult;
    private ImageView ivVoiceOk;
    private android.widget.RelativeLayout rlLeftTip, rlBtnBottom;
    private ImageView ivLeft;
    private TextView tvBottomTip, tvLeftTip, tvRightTip, tvRight;
    private WaveView wave_view;
    private RelativeLayout rlBtnLeft, rlBtnRight;
    private AVLoadingIndicatorView AVLoadingPopupLoosencancel, AVLoadingPopupTurntext;
    /**
     * Whether each side button is currently enlarged; the animation helpers test these so an
     * animation plays only when the state changes.
     */
    private boolean btnLeftState, btnRightState;
    //音频转文字处理完成
    private boolean stopRecordAndVoice2Txt;

    //当前选中的按钮
    private BtnLocation mBtnChoosed = BtnLocation.BOTTOM;

    /**
     * The send handler does nothing at all unless a callback is set, while cancel and the right
     * button still stop recording without one.
     */
    public void setmCallBack(PopupCallBack mCallBack) {
        this.mCallBack = mCallBack;
    }

    public SendVoiceBottomPopup3(Context context) {
        super(context);
        mContext = context;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_chat_sendvoice;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        initView();
        isCreated = true;
    }

    private void initView() {
        ConstraintLayout clPopupSendvoice = findViewById(R.id.cl_popup_sendvoice);
        rlBtnLeft = findViewById(R.id.rl_popup_cancl);
        rlBtnRight = findViewById(R.id.rl_popup_characters);
        tvLeftTip = findViewById(R.id.tv_popup_loosencancel);
        rlLeftTip = findViewById(R.id.rl_popup_loosencancel);
        AVLoadingPopupLoosencancel = findViewById(R.id.AVLoading_popup_loosencancel);
        //发送语音按钮中 音频转文字布局
        rlRightContent = findViewById(R.id.rl_popup_turntext);
        tvVoiceResult = findViewById(R.id.tv_voice_result);
        ivVoiceOk = findViewById(R.id.iv_voice_ok);
        AVLoadingPopupTurntext = findViewById(R.id.AVLoading_popup_turntext);

        tvRightTip = findViewById(R.id.tv_popup_turntext);
        tvRight = findViewById(R.id.tv_popup_characters);
        tvBottomTip = findViewById(R.id.tv_popup_loosensend);
        rlBtnBottom = findViewById(R.id.layout_bottom_sendvoice);
        ivLeft = findViewById(R.id.iv_popup_cancl_close);
        wave_view = findViewById(R.id.wave_view);
        // The send button starts highlighted, matching the default BOTTOM selection.
        rlBtnBottom.setHovered(true);

        // Pivots sit at the centre of the 56dp buttons so rotation and scale animations turn about
        // the middle, e.g. 168px at density 3 gives a pivot of 84px.
        rlBtnRight.setPivotX(ScreenUtil.dip2px(mContext, 56) / 2);
        rlBtnRight.setPivotY(ScreenUtil.dip2px(mContext, 56) / 2);
        rlBtnRight.setRotation(30);
        rlBtnLeft.setPivotX(ScreenUtil.dip2px(mContext, 56) / 2);
        rlBtnLeft.setPivotY(ScreenUtil.dip2px(mContext, 56) / 2);

        // Popup width is the screen width less 64dp, e.g. 1080px at density 3 gives 888px;
        // setCoordinate also uses half of it (444px) to split left from right.
        screenWidth = ScreenUtil.getScreenWidth(mContext) - ScreenUtil.dip2px(mContext, 64);
        ViewGroup.LayoutParams layoutParams = clPopupSendvoice.getLayoutParams();
        layoutParams.width = screenWidth;
        initListener();
    }

    /**
     * The three targets a pointer can select.
     */
    enum BtnLocation {
        LEFT, RIGHT, BOTTOM
    }


    /**
     * actionUp reaches these handlers through performClick as well as by a real tap.
     */
    private void initListener() {
        // 点击语音按钮 左侧取消按钮点击事件
        rlBtnLeft.setOnClickListener(v -> {
            dismiss();
            //点击 取消发送 时做相应的事件处理
            //1.停止录音
            //2.删除生成的语音 文件
            if (stopRecordAndVoice2Txt) {
                LogUtil.i(FileUtils.deleteFile(mRecordFilePath) ? "语音文件删除成功" : "语音文件删除失败");
                if (mCallBack != null) {
                    mCallBack.onCancel();
                }
            } else {
                RecordUtils.getInstance().stopRecord(filePath -> {
                    LogUtil.i(FileUtils.deleteFile(filePath) ? "语音文件删除成功" : "语音文件删除失败");
                    if (mCallBack != null) {
                        mCallBack.onCancel();
                    }
                });
            }
        });
        // 点击语音按钮 右侧按键 点击事件
        rlBtnRight.setOnClickListener(v -> {
            //1、已停止录音——返回识别出的文字
            //2、仍在录音——停止录音并显示识别结果
            if (stopRecordAndVoice2Txt) {
                dismiss();
                if (mCallBack != null) {
                    // The label holds the recognized text, or the placeholder set when nothing was
                    // recognized.
                    String trim = tvVoiceResult.getText().toString().trim();
                    mCallBack.onVoiceToText(trim);
                }
            } else {
                // Send and its tip are hidden so only the text result stays offered while the
                // recording stops.
                tvBottomTip.setVisibility(View.INVISIBLE);
                rlBtnBottom.setVisibility(View.INVISIBLE);
                RecordUtils.getInstance().stopRecord(filePath -> {
                    mRecordFilePath = filePath;
                    stopRecordAndVoice2Txt = true;
                    String trim = tvVoiceResult.getText().toString().trim();
                    // The right button stays enabled and highlighted only when something was
                    // recognized; an empty result shows the placeholder and disables it.
                    rlBtnRight.setEnabled(!TextUtils.isEmpty(trim));
                    rlBtnRight.setHovered(!TextUtils.isEmpty(trim));
                    tvRight.setVisibility(View.GONE);
                    ivVoiceOk.setVisibility(View.VISIBLE);
                    AVLoadingPopupTurntext.setVisibility(View.GONE);
                    tvVoiceResult.setText(TextUtils.isEmpty(trim) ? "未识别到文字" : trim);
                });
            }
        });
        // 点击语音按钮 下方发送按钮点击事件
        rlBtnBottom.setOnClickListener(v -> {
            if (mCallBack != null) {
                dismiss();
                //点击 发送语音 时做相应的事件处理
                // 1.停止录音
                // 2.将生成的语音_文件路径交给给 消息界面
                RecordUtils.getInstance().stopRecord(filePath -> {
                    // Duration in milliseconds as reported by RecordUtils after stopping.
                    long time = RecordUtils.getInstance().getmRecordTimeMillis();
                    if (time == 0) {
                        //代表不是录音结束回调，或者录音结束出现错误
                        return;
                    }
                    // Truncated to whole seconds, e.g. 2700 ms gives 2; anything under 1500 ms,
                    // e.g. 1400, deletes the file and reports onTooshortTime instead of sending.
                    int recordTime = (int) (time / 1000);
                    if (RecordUtils.getInstance().getmRecordTimeMillis() < 1500) {
                        LogUtil.i(FileUtils.deleteFile(filePath) ? "语音文件删除成功" : "语音文件删除失败");
                        mCallBack.onTooshortTime();
                    } else {
                        mCallBack.onSendFilePath(filePath, recordTime);
                    }
                });
            }
        });
    }

    /**
     * Refreshes the send button's top whenever focus changes, once layout has given it a position.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        //记录底部按钮的顶部坐标
        bottomTopY = rlBtnBottom.getTop();
    }

    /**
     * Called repeatedly as the pointer moves; each call enlarges at most one side button and
     * shrinks the other, and the helpers skip buttons already in the wanted state so repeated
     * calls do not restart animations.
     */
    public void setCoordinate(float x, float y) {
        LogUtil.i("当前指针坐标", "X==" + x + "---Y==" + y + "--底部top:" + bottomTopY);
        // A pointer more than 200dp below the bottom button's top selects send; anything higher
        // selects right on the right half of the popup and cancel otherwise. Example: top 1500px
        // at density 3 gives a threshold of 2100px.
        if (y > bottomTopY + ScreenUtil.dip2px(mContext, 200)) {
            setBottomBtnState(true);
            lessenAnimation(rlBtnLeft, BtnLocation.LEFT);
            lessenAnimation(rlBtnRight, BtnLocation.RIGHT);
            // Set here because amplifyAnimation records only LEFT and RIGHT.
            mBtnChoosed = BtnLocation.BOTTOM;

        } else if (x > screenWidth / 2) {
            setBottomBtnState(false);
            lessenAnimation(rlBtnLeft, BtnLocation.LEFT);
            amplifyAnimation(rlBtnRight, BtnLocation.RIGHT);
        } else {
            setBottomBtnState(false);
            amplifyAnimation(rlBtnLeft, BtnLocation.LEFT);
            lessenAnimation(rlBtnRight, BtnLocation.RIGHT);
        }
    }

    //放大动画
    private void amplifyAnimation(View view, BtnLocation mChoosed) {
        mBtnChoosed = mChoosed;
        Animation amplifyAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.slide_amplify);
        switch (mChoosed) {
            case LEFT:
                if (!btnLeftState) {
                    view.startAnimation(amplifyAnimation);
                    setLeftBtnState(true);
                }
                break;
            case RIGHT:
                if (!btnRightState) {
                    view.startAnimation(amplifyAnimation);
                    setRightBtnState(true);
                }
                break;
            default:
                break;
        }
    }

    //缩小动画
    private void lessenAnimation(View view, BtnLocation mChoosed) {
        Animation lessenAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.slide_lessen);
        switch (mChoosed) {
            case LEFT:
                if (btnLeftState) {
                    view.startAnimation(lessenAnimation);
                    setLeftBtnState(false);
                }
                break;
            case RIGHT:
                if (btnRightState) {
                    view.startAnimation(lessenAnimation);
                    setRightBtnState(false);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Hover state drives the button's look, and the release-to-cancel tip shows only while
     * selected.
     */
    private void setLeftBtnState(boolean state) {
        rlBtnLeft.setHovered(state);
        ivLeft.setHovered(state);
        btnLeftState = state;
        tvLeftTip.setVisibility(state ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Besides the tip, the recognized-text area is visible only while the right button is
     * selected.
     */
    private void setRightBtnState(boolean state) {
        rlBtnRight.setHovered(state);
        tvRight.setHovered(state);
        btnRightState = state;
        tvRightTip.setVisibility(state ? View.VISIBLE : View.INVISIBLE);
        rlRightContent.setVisibility(state ? View.VISIBLE : View.INVISIBLE);
    }


    /**
     * The flag changes only the highlight; both the button and its tip are always made visible
     * again, undoing the right handler hiding them.
     */
    private void setBottomBtnState(boolean state) {
        rlBtnBottom.setHovered(state);
        tvBottomTip.setVisibility(View.VISIBLE);
        rlBtnBottom.setVisibility(View.VISIBLE);
    }

    /**
     * Recognition is cancelled before the chosen target is clicked, so the result label stops
     * changing; BOTTOM falls through to send.
     */
    public void actionUp() {
        XunFeiVoiceUtils.getInstance().cancel();
        switch (mBtnChoosed) {
            case LEFT:
                rlBtnLeft.performClick();
                break;
            case RIGHT:
                rlBtnRight.performClick();
                break;
            default:
                if (rlBtnBottom != null) {
                    rlBtnBottom.performClick();
                }
                break;
        }
    }

    /**
     * Resets the views before showing so a reused popup starts from the default state; on the
     * first show the views do not exist yet and initView's defaults apply.
     */
    @Override
    public BasePopupView show() {
        refreshUI();
        return super.show();
    }

    private void refreshUI() {
        if (isCreated) {
            setLeftBtnState(false);
            setRightBtnState(false);
            setBottomBtnState(true);
            mRecordFilePath = "";
            stopRecordAndVoice2Txt = false;
            mBtnChoosed = BtnLocation.BOTTOM;
            tvRight.setVisibility(View.VISIBLE);
            ivVoiceOk.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onShow() {
        super.onShow();
        startRecordVoice();
    }

    private void startRecordVoice() {
        // Text and wave from any earlier session are cleared before a new one starts.
        tvVoiceResult.setText("");
        //开始录音
        wave_view.clear();
        // Each chunk of samples is appended to the wave view.
        RecordUtils.getInstance().startRecord(data -> {
            for (short d : data) {
                wave_view.addData(d);
            }
        });
        // Each recognition result replaces the label text, which the right button later reads.
        XunFeiVoiceUtils.getInstance().startRecognition(mContext, result -> {
            tvVoiceResult.setText(result);
        });
    }

    public boolean isCreated() {
        return isCreated;
    }

    /**
     * recordTime is in whole seconds; onVoiceToText receives the trimmed result label text.
     */
    public interface PopupCallBack {
        //点击 发送
        void onSendFilePath(String filePath, int recordTime);

        //录音时间太短
        void onTooshortTime();

        //点击 取消
        void onCancel();

        //点击 音频转文字 按钮
        void onVoiceToText(String text);
    }
}
