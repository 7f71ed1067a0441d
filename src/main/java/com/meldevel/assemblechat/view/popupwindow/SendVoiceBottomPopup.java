/*
 * Shows a hold-to-talk voice popup that records audio and runs speech recognition while the finger
 * is down. The host reports each touch position through setCoordinate and the release through
 * actionUp. setCoordinate decides whether the finger is over the left cancel zone, the right
 * voice-to-text zone or the bottom send zone, and it animates the two side buttons while storing
 * that choice in mBtnChoosed. actionUp cancels recognition and then performs a click on the chosen
 * zone. That click stops recording and reports the outcome through PopupCallBack. Each show()
 * resets the UI from the previous session, and onShow starts recording again, so the popup can be
 * reused.
 */
package com.meldevel.assemblechat.view.popupwindow;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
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
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.BottomPopupView;
import com.wang.avi.AVLoadingIndicatorView;

/**
 *  按住说话 弹框   说明
 */
public class SendVoiceBottomPopup extends BottomPopupView {

    private Context mContext;
    private ConstraintLayout cl;
    private RelativeLayout rlBtnLeft;
    private RelativeLayout rlBtnRight;
    private RelativeLayout rlBtnBottom;
    private RelativeLayout rlLeftTip;
    private RelativeLayout rlRightContent;
    private AVLoadingIndicatorView AVLoadingPopupLoosencancel;//录音照片
    private ImageView ivLeft;
    private TextView tvLeftTip;//已经离开说话
    private TextView tvVoiceResult;//语音转文字结果
    private WaveView wave_view;// 音波动
    private ImageView ivVoiceOk;//录制
    private AVLoadingIndicatorView AVLoadingPopupTurntext;//转换文字
    private TextView tvRight;//转换文字照片
    private TextView tvRightTip;// 转换文字
    private TextView tvBottomTip;//松开发送
    /**
     * Tracks whether the left button is enlarged, so each animation runs only when this state
     * actually changes.
     */
    private boolean btnLeftState;//左侧按钮被选中
    private boolean btnRightState;//右侧按钮被选中
    private int screenWidth = 0;//屏幕宽度
    /**
     * Set in onWindowFocusChanged. Until then it is 0, so every positive touch y counts as the
     * bottom zone.
     */
    private int bottomTopY = 0;//底部按钮顶点纵坐标
    /**
     * Becomes true after the first right-button click has stopped recording; it switches the left
     * and right click handlers into their post-recording behaviour.
     */
    private boolean stopRecordAndVoice2Txt;//是否已经结束录音完成语音转文字

    private PopupCallBack mCallBack;

    /**
     * Filled only by the right-button stop callback, so that a later cancel can delete the file
     * that was already saved.
     */
    private String mRecordFilePath = "";//录音文件存储地址

    //按钮被选择的状态
    private BtnLocation mBtnChoosed = BtnLocation.BOTTOM;

    /**
     * Stays false until onCreate has bound the views; refreshUI checks it because show() can run
     * before the views exist.
     */
    private boolean isCreated;

    public void setmCallBack(PopupCallBack mCallBack) {
        this.mCallBack = mCallBack;
    }

    public SendVoiceBottomPopup(Context context) {
        super(context);
        this.mContext = context;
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
        cl = findViewById(R.id.cl_popup_sendvoice);
        rlBtnLeft = findViewById(R.id.rl_popup_cancl);
        rlBtnRight = findViewById(R.id.rl_popup_characters);
        rlBtnBottom = findViewById(R.id.layout_bottom_sendvoice);

        tvLeftTip = findViewById(R.id.tv_popup_loosencancel);
        rlLeftTip = findViewById(R.id.rl_popup_loosencancel);
        AVLoadingPopupLoosencancel = findViewById(R.id.AVLoading_popup_loosencancel);

        ivLeft = findViewById(R.id.iv_popup_cancl_close);

        rlRightContent = findViewById(R.id.rl_popup_turntext);
        tvVoiceResult = findViewById(R.id.tv_voice_result);
        ivVoiceOk = findViewById(R.id.iv_voice_ok);
        wave_view = findViewById(R.id.wave_view);//录音波形
        AVLoadingPopupTurntext = findViewById(R.id.AVLoading_popup_turntext);
        tvRightTip = findViewById(R.id.tv_popup_turntext);
        tvRight = findViewById(R.id.tv_popup_characters);
        tvBottomTip = findViewById(R.id.tv_popup_loosensend);

        // The bottom send zone starts highlighted, matching the default mBtnChoosed of BOTTOM.
        rlBtnBottom.setHovered(true);

        // Half of this width splits the left and right zones; with a width of 1080, a touch at x =
        // 600 is past 540 and selects the right button.
        screenWidth = ScreenUtil.getScreenWidth(mContext);
        initListener();
    }

    private void initListener() {

        // Cancel always dismisses the popup, deletes the recording and reports onCancel. If
        // recording already stopped, the saved path is deleted now; otherwise recording is stopped
        // first and the path it returns is deleted.
        rlBtnLeft.setOnClickListener((View v) -> {
            dismiss();

            if (stopRecordAndVoice2Txt){
                boolean deleteFile = FileUtils.deleteFile(mRecordFilePath);
                LogUtil.i(deleteFile ? "语音文件删除成功" : "语音文件删除失败");
                if (mCallBack != null) {
                    mCallBack.onCancel();
                }
            }else {
                RecordUtils.getInstance().stopRecord(filePath -> {
                    boolean deleteFile = FileUtils.deleteFile(filePath);
                    LogUtil.i(deleteFile ? "语音文件删除成功" : "语音文件删除失败");
                    if (mCallBack != null) {
                        mCallBack.onCancel();
                    }
                });
            }
        });

        /*右侧按钮点击事件*/
        rlBtnRight.setOnClickListener(v -> {
            // The second click sends the recognized text. It can only happen when that text was
            // non-empty, because the first click disables the button otherwise.
            if (stopRecordAndVoice2Txt){//已经结束录音完成语音转文字 直接发送文字
                dismiss();
                if (mCallBack != null) {
                    String voiceResult = tvVoiceResult.getText().toString().trim();
                    mCallBack.onVoiceToText(voiceResult);
                }
            }else {//录音结束 开始进行语音识别
                // Hiding the send zone during conversion keeps the audio from also being sent.
                tvBottomTip.setVisibility(INVISIBLE);
                rlBtnBottom.setVisibility(INVISIBLE);
                // Once recording stops, the path is kept for a possible cancel. The button is
                // enabled and highlighted only when recognition produced text, and the tip is
                // swapped for the check icon. When there is no text, a placeholder is shown, and
                // that placeholder can never be sent because the button stays disabled.
                RecordUtils.getInstance().stopRecord(filePath -> {
                    mRecordFilePath = filePath;
                    stopRecordAndVoice2Txt = true;//已经结束录音完成语音转文字
                    //按钮可以点击 点击后会发送按钮 点击之后就不能再点击了 所以不能当全屏

                    String voiceResult = tvVoiceResult.getText().toString().trim();
                    rlBtnRight.setEnabled(!TextUtils.isEmpty(voiceResult));
                    rlBtnRight.setHovered(!TextUtils.isEmpty(voiceResult));
                    tvRight.setVisibility(GONE);
                    ivVoiceOk.setVisibility(VISIBLE);
                    AVLoadingPopupTurntext.setVisibility(GONE);
                    tvVoiceResult.setText(TextUtils.isEmpty(voiceResult) ? "未识别到文字" : voiceResult);
                });
            }
        });

        // Send does nothing without a callback; otherwise it dismisses the popup and stops
        // recording.
        rlBtnBottom.setOnClickListener( v -> {
            if (mCallBack != null) {
                dismiss();
                RecordUtils.getInstance().stopRecord(filePath -> {
                    long recoreTime = RecordUtils.getInstance().getmRecordTimeMillis();
                    // A recorded time of 0 means nothing was recorded, so neither callback fires.
                    if (recoreTime == 0){
                        return;
                    }
                    // The duration is truncated to whole seconds. For example, 2700 ms reports 2,
                    // and 1800 ms passes the 1500 ms check but reports 1. Anything under 1500 ms
                    // has its file deleted and triggers onTooshortTime instead.
                    int duration = (int) (recoreTime / 1000);
                    if (RecordUtils.getInstance().getmRecordTimeMillis() < 1500){
                        boolean deleteFile = FileUtils.deleteFile(filePath);
                        LogUtil.i(deleteFile ? "语音文件删除成功" : "语音文件删除失败");

                        mCallBack.onTooshortTime();
                    }else {
                        mCallBack.onSendFilePath(filePath, duration);
                    }
                });
            }
        });
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // The top edge of the bottom zone is captured once the popup has focus and laid out;
        // setCoordinate compares touch y against it.
        bottomTopY = rlBtnBottom.getTop();//顶点纵坐标 ==>弹框全屏触摸
    }

    /**
     * 获取当前触摸点的坐标
     *
     * @param x 横坐标
     * @param y 纵坐标
     */
    public void setCoordinate(float x, float y) {
        //坐标计算,按钮动画形式

        if (y > bottomTopY) {
            // Below that edge, the bottom zone is chosen and both side buttons shrink back.
            setBottomBtnState(true);
            lessenAnimation(rlBtnLeft, BtnLocation.LEFT);
            lessenAnimation(rlBtnRight, BtnLocation.RIGHT);
            mBtnChoosed = BtnLocation.BOTTOM;
        } else {
            setBottomBtnState(false);
            // Above the edge, the finger's half of the screen decides which side grows and which
            // shrinks; amplifyAnimation also records that side as the choice.
            if (x > screenWidth / 2) {
                //右侧动画
                amplifyAnimation(rlBtnRight, BtnLocation.RIGHT);
                lessenAnimation(rlBtnLeft, BtnLocation.LEFT);
            } else {
                //左侧动画
                amplifyAnimation(rlBtnLeft, BtnLocation.LEFT);
                lessenAnimation(rlBtnRight, BtnLocation.RIGHT);
            }
        }
    }

    enum BtnLocation {
        LEFT,
        RIGHT,
        BOTTOM
    }

    //放大动画
    private void amplifyAnimation(View view, BtnLocation btnLocation) {
        // The choice is updated on every call, but the grow animation starts only if the button is
        // not already enlarged, so repeated moves do not restart it.
        mBtnChoosed = btnLocation;
        Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.slide_amplify);
        switch (btnLocation) {
            case LEFT:
                if (!btnLeftState) {
                    view.startAnimation(animation);
                    setLeftBtnState(true);
                }
                break;
            case RIGHT:
                if (!btnRightState) {
                    view.startAnimation(animation);
                    setRightBtnState(true);
                }
                break;
            default:
                break;
        }
    }

    //缩小动画
    private void lessenAnimation(View view, BtnLocation btnLocation) {
        // The shrink animation runs only for a button that is currently enlarged.
        Animation animation2 = AnimationUtils.loadAnimation(getContext(), R.anim.slide_lessen);
        switch (btnLocation) {
            case LEFT:
                if (btnLeftState) {
                    view.startAnimation(animation2);
                    setLeftBtnState(false);
                }
                break;
            case RIGHT:
                if (btnRightState) {
                    view.startAnimation(animation2);
                    setRightBtnState(false);
                }
                break;
            default:
                break;

        }
    }

    /**
     * 设置左侧按钮的状态
     */
    private void setLeftBtnState(boolean hovered) {
        rlBtnLeft.setHovered(hovered);
        ivLeft.setHovered(hovered);
        btnLeftState = hovered;
        tvLeftTip.setVisibility(hovered ? VISIBLE : INVISIBLE);
        rlLeftTip.setVisibility(hovered ? VISIBLE : INVISIBLE);
    }


    /**
     * 设置按钮的状态
     */
    private void setRightBtnState(boolean hovered) {
        rlBtnRight.setHovered(hovered);
        tvRight.setHovered(hovered);
        btnRightState = hovered;
        tvRightTip.setVisibility(hovered ? VISIBLE : INVISIBLE);
        rlRightContent.setVisibility(hovered ? VISIBLE : INVISIBLE);
    }

    /**
     * 设置底部按钮的状态
     */
    private void setBottomBtnState(boolean hovered) {
        rlBtnBottom.setHovered(hovered);
        //默认显示 赋值
        tvBottomTip.setVisibility(VISIBLE);
        rlBtnBottom.setVisibility(VISIBLE);
    }

    /**
     * 手指抬起事件可能在三个按钮上任何一个或者不在按钮范围内,都把这个逻辑放在抬起事件中
     */
    public void actionUp() {
        // Recognition is cancelled before the chosen click runs, so the right-button path works
        // with the text that tvVoiceResult holds at release.
        XunFeiVoiceUtils.getInstance().cancel();
        switch (mBtnChoosed) {
            case LEFT:
                rlBtnLeft.performClick();
                break;
            case RIGHT:
                rlBtnRight.performClick();
                break;
            case BOTTOM:
            default:
                // The bottom zone is also the fallback when the finger was released outside any
                // button.
                if (rlBtnBottom != null) {
                    rlBtnBottom.performClick();
                }
                break;
        }
    }

    @Override
    public BasePopupView show() {
        // State left over from the previous session is reset before the popup appears again.
        refreshUI();
        return super.show();
    }

    private void refreshUI(){
        if (isCreated){
            setLeftBtnState(false);
            setRightBtnState(false);
            setBottomBtnState(true);
            mRecordFilePath = "";
            stopRecordAndVoice2Txt = false;
            mBtnChoosed = BtnLocation.BOTTOM;
            tvRight.setVisibility(VISIBLE);
            ivVoiceOk.setVisibility(GONE);
        }
    }

    @Override
    protected void onShow() {
        super.onShow();
        // Recording restarts on every show, not only the first one.
        startRecordVoice();//开始录音
    }

    //开始录音
    private void startRecordVoice() {
        // The previous session's text and waveform are cleared. Each chunk of samples from the
        // recorder is appended to the wave view, and each recognition result replaces the text
        // shown.
        tvVoiceResult.setText("");
        wave_view.clear();
        RecordUtils.getInstance().startRecord(shorts -> {
            for (short aShort : shorts) {
                wave_view.addData(aShort);
            }
        });

        //语音识别
        XunFeiVoiceUtils.getInstance().startRecognition(mContext, valueStr -> tvVoiceResult.setText(valueStr));
    }

    /**
     * 底部实体按钮回调接口
     */
    public interface PopupCallBack {
        //按住发送语音
        void onSendFilePath(String filePath, int duration);

        //发送多条文字（=》不显示录音波形动画,转换成文字）
        void onVoiceToText(String voiceResult);

        //取消
        void onCancel();

        //说话时间太短
        void onTooshortTime();

    }

    /**
     * Lets the host check whether the views have been bound before driving setCoordinate or
     * actionUp.
     */
    public boolean isCreated() {
        return isCreated;
    }
}
