/*
 * Shows a bottom popup while a voice message is being recorded and recognized. The host passes
 * finger coordinates to setCoordinate, which highlights one of three zones: left, right or bottom.
 * On actionUp the popup stops recording through XunFeiVoiceUtils2 and acts on the last chosen
 * zone. The left zone deletes the file and calls onCancel, the right zone hands back the
 * recognized text, and the bottom zone sends the file with its length in seconds. show() resets
 * the shared state first, and onShow() then starts a new recognition whose text fills
 * tvVoiceResult.
 */
package com.meldevel.assemblechat.view.popupwindow;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.utils.FileUtils;
import com.meldevel.assemblechat.utils.ScreenUtil;
import com.meldevel.assemblechat.utils.voice.RecordUtils;
import com.meldevel.assemblechat.utils.voice.XunFeiVoiceUtils2;
import com.meldevel.assemblechat.view.WaveView;
import com.meldevel.module_common.utils.LogUtil;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.BottomPopupView;
import com.wang.avi.AVLoadingIndicatorView;

public class SendVoiceBottomPopup2 extends BottomPopupView {
    private Context mContext;
    /**
     * These flags record whether the left or right zone is currently enlarged, so the animations
     * run only when that state changes and not on every move event.
     */
    private boolean btnLeftState;
    private boolean btnRightState;
    private RelativeLayout rlBtnLeft, rlBtnRight;
    private RelativeLayout rlLeftTip, rlRightContent,rlBtnBottom;
    private TextView tvLeftTip, tvRightTip,tvVoiceResult,tvBottomTip;
    private TextView tvRight;
    private PopupCallBack mCallBack;
    /**
     * Becomes true only after initView has found the views; refreshUI checks it to avoid touching
     * null views on the first show.
     */
    private boolean isCreated;
    private ImageView ivVoiceOk, ivLeft;
    private int screenWidth = 0;
    /**
     * Stays 0 until onWindowFocusChanged runs, so until then any positive y selects the bottom
     * zone.
     */
    private int bottomTopY = 0;
    private WaveView wave_view;
    private String mRecordFilePath = "";//上次录音完成后的地址
    /**
     * Set only inside actionUp's stop callback; it switches the left and right click handlers from
     * their during-recording behaviour to their after-recording behaviour.
     */
    private boolean stopRecordAndVoice2Txt;
    private AVLoadingIndicatorView AVLoadingPopupLoosencancel;
    private AVLoadingIndicatorView AVLoadingPopupTurntext;
    private BtnLocation mBtnChoosed = BtnLocation.BOTTOM;//默认选中BOTTOM


    public SendVoiceBottomPopup2(Context context) {
        super(context);
        mContext = context;
    }

    public void setmCallBack(PopupCallBack mCallBack) {
        this.mCallBack = mCallBack;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        initView();
        // Set after initView so that refreshUI on a later show can rely on every view reference.
        isCreated = true;
    }

    private void initView() {

        rlBtnLeft = findViewById(R.id.rl_popup_cancl);
        rlBtnRight = findViewById(R.id.rl_popup_characters);
        tvLeftTip = findViewById(R.id.tv_popup_loosencancel);
        rlLeftTip = findViewById(R.id.rl_popup_loosencancel);
        AVLoadingPopupLoosencancel = findViewById(R.id.AVLoading_popup_loosencancel);

        rlRightContent = findViewById(R.id.rl_popup_turntext);
        tvVoiceResult = findViewById(R.id.tv_voice_result);
        //语音结束转文字加载成功动画
        ivVoiceOk = findViewById(R.id.iv_voice_ok);
        //正在转文字加载动画
        AVLoadingPopupTurntext = findViewById(R.id.AVLoading_popup_turntext);
        tvRightTip = findViewById(R.id.tv_popup_turntext);

        tvRight = findViewById(R.id.tv_popup_characters);
        tvBottomTip = findViewById(R.id.tv_popup_loosensend);
        rlBtnBottom = findViewById(R.id.layout_bottom_sendvoice);
        ivLeft = findViewById(R.id.iv_popup_cancl_close);
        wave_view = findViewById(R.id.wave_view);

        // The bottom zone starts highlighted to match the BOTTOM default in mBtnChoosed.
        rlBtnBottom.setHovered(true);
        screenWidth = ScreenUtil.getScreenWidth(mContext);

        initListener();
    }

    private void initListener() {
        rlBtnLeft.setOnClickListener(view -> {
            dismiss();
            // Once stopped, the path saved by actionUp is deleted; while still recording,
            // RecordUtils stops first and supplies the path to delete.
            if (stopRecordAndVoice2Txt) {
                //如果停止录音并且录音文件以及转文字完毕了 删除数据
                LogUtil.i(FileUtils.deleteFile(mRecordFilePath) ? "语音文件删除成功" : "语音文件删除失败");
                if (mCallBack != null) {
                    mCallBack.onCancel();
                }
            } else {
                RecordUtils.getInstance().stopRecord(s -> {
                    LogUtil.i(FileUtils.deleteFile(s) ? "语音文件删除成功" : "语音文件删除失败");
                    if (mCallBack != null) {
                        mCallBack.onCancel();
                    }
                });
            }
        });
        rlBtnRight.setOnClickListener(view -> {
            if (stopRecordAndVoice2Txt) {
                //如果停止了录音，点击right按钮可关闭
                dismiss();
                if (mCallBack != null) {
                    String src = tvVoiceResult.getText().toString().trim();
                    mCallBack.onVoiceToText(src);
                }
                return;
            }
            //如果没有停止录音，只做状态的恢复不做数据和界面的恢复
            tvBottomTip.setVisibility(View.INVISIBLE);
            rlBtnBottom.setVisibility(View.INVISIBLE);
        });

        rlBtnBottom.setOnClickListener(view -> {
            // Without a callback the tap does nothing, not even dismiss.
            if (mCallBack != null) {
                dismiss();
                XunFeiVoiceUtils2.getInstance().stop(new XunFeiVoiceUtils2.StopCallBack() {
                    @Override
                    public void onRecordFinish(String path) {
                        long mRecordTimeMillis = XunFeiVoiceUtils2.getInstance().getmRecordTimeMillis();
                        // A zero duration ends the callback without notifying the host.
                        if (mRecordTimeMillis == 0) {
                            return;
                        }
                        // Integer division truncates, for example 2600 ms gives 2 seconds, and
                        // 1500 to 1999 ms gives 1.
                        int recordTimeSecond = (int) (mRecordTimeMillis / 1000);
                        // Under 1500 ms the file is deleted and reported as too short, for example
                        // 1499 ms goes here and 1500 ms is sent.
                        if (XunFeiVoiceUtils2.getInstance().getmRecordTimeMillis() < 1500) {
                            LogUtil.i(FileUtils.deleteFile(path) ? "语音文件删除成功" : "语音文件删除失败");
                            mCallBack.onTooshortTime();
                        } else {
                            mCallBack.onSendFilePath(path, recordTimeSecond);
                        }
                    }
                });
            }
        });
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // getTop is 0 before layout, so the bottom edge is read once the window has focus and is
        // laid out.
        bottomTopY = rlBtnBottom.getTop();
    }

    public void setCoordinate(float x, float y) {

        // A y value below the bottom zone's top edge selects it, and both side zones shrink.
        if (y > bottomTopY) {
            setBottomBtnState(true);
            //缩小其他按钮
            lessenAnimation(rlBtnLeft, BtnLocation.LEFT);
            lessenAnimation(rlBtnRight, BtnLocation.RIGHT);
            mBtnChoosed = BtnLocation.BOTTOM;
        } else {
            //缩小bottom按钮
            setBottomBtnState(false);
            // The screen is split in half by integer division, for example with a width of 1080 an
            // x of 700 is greater than 540 and selects right.
            if (x > screenWidth / 2) {
                //right状态下的缩放
                amplifyAnimation(rlBtnRight, BtnLocation.RIGHT);
                //cancl状态下的缩放
                lessenAnimation(rlBtnLeft, BtnLocation.LEFT);
            } else {
                amplifyAnimation(rlBtnLeft, BtnLocation.LEFT);
                lessenAnimation(rlBtnRight, BtnLocation.RIGHT);
            }
        }
    }

    private void amplifyAnimation(View view, BtnLocation location) {
        // The choice is recorded on every call, but the animation and state change happen only on
        // a false to true transition.
        mBtnChoosed = location;
        Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.slide_amplify);
        switch (location) {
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
        }
    }

    /**
     * mBtnChoosed is left alone here; the caller or amplifyAnimation sets it.
     */
    private void lessenAnimation(View view, BtnLocation location) {
        Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.slide_lessen);
        switch (location) {
            case LEFT:
                if (btnLeftState) {
                    view.startAnimation(animation);
                    setLeftBtnState(false);
                }
                break;
            case RIGHT:
                if (btnRightState) {
                    view.startAnimation(animation);
                    setRightBtnState(false);
                }

                break;
        }
    }


    /**
     * The hover flag on the zone and its icon, the stored flag, and both tip views all follow b
     * together.
     */
    private void setLeftBtnState(boolean b) {
        rlBtnLeft.setHovered(b);
        ivLeft.setHovered(b);
        btnLeftState = b;
        tvLeftTip.setVisibility(b ? View.VISIBLE : View.INVISIBLE);
        rlLeftTip.setVisibility(b ? View.VISIBLE : View.INVISIBLE);
    }

    private void setRightBtnState(boolean b) {
        rlBtnRight.setHovered(b);
        tvRight.setHovered(b);
        btnRightState = b;
        tvRightTip.setVisibility(b ? View.VISIBLE : View.INVISIBLE);
        rlRightContent.setVisibility(b ? View.VISIBLE : View.INVISIBLE);
    }


    private void setBottomBtnState(boolean b) {
        // Only the hover flag depends on b; the tip and button are always made visible, which
        // undoes the hiding done by the right-zone click.
        rlBtnBottom.setHovered(b);
        //默认显示
        tvBottomTip.setVisibility(View.VISIBLE);
        rlBtnBottom.setVisibility(View.VISIBLE);
    }

    public void actionUp() {
        // The popup closes at once, also when recognition ends without a result.
        dismiss();
        XunFeiVoiceUtils2.getInstance().stop(new XunFeiVoiceUtils2.StopCallBack() {
            @Override
            public void onRecordFinish(String path) {
                // The path and flag are stored before performClick so the left and right handlers
                // see the stopped state and use this path.
                mRecordFilePath = path;
                stopRecordAndVoice2Txt = true;
                // After stopping, the chosen button's click handler runs for LEFT and RIGHT.
                // BOTTOM is the default choice and sends the file below.
                switch (mBtnChoosed) {
                    case LEFT:
                        // The left handler calls dismiss again, then deletes mRecordFilePath and
                        // calls onCancel.
                        rlBtnLeft.performClick();
                        return;
                    case RIGHT:
                        // The right handler delivers the current tvVoiceResult text through
                        // onVoiceToText.
                        rlBtnRight.performClick();
                        return;
                    case BOTTOM:
                    default:
                        break;
                }
                // This duration check repeats the bottom-zone click logic: 0 ms returns, under
                // 1500 ms deletes the file, and anything else sends the path with whole seconds.
                long mRecordTimeMillis = XunFeiVoiceUtils2.getInstance().getmRecordTimeMillis();
                if (mRecordTimeMillis == 0) {
                    return;
                }
                int recordTimeSecond = (int) (mRecordTimeMillis / 1000);
                if (XunFeiVoiceUtils2.getInstance().getmRecordTimeMillis() < 1500) {
                    LogUtil.i(FileUtils.deleteFile(path) ? "语音文件删除成功" : "语音文件删除失败");
                    mCallBack.onTooshortTime();
                } else {
                    mCallBack.onSendFilePath(path, recordTimeSecond);
                }
            }
        });
    }

    @Override
    public BasePopupView show() {
        //显示
        refreshUI();
        return super.show();
    }

    private void refreshUI() {
        // On the first show the views do not exist yet, and the field defaults already match this
        // reset.
        if (isCreated) {
            //刷新界面
            setLeftBtnState(false);
            setRightBtnState(false);
            setBottomBtnState(true);
            mRecordFilePath = "";
            stopRecordAndVoice2Txt = false;
            mBtnChoosed = BtnLocation.BOTTOM;
            tvRight.setVisibility(View.VISIBLE);
            // The check image is hidden on every reset.
            ivVoiceOk.setVisibility(View.GONE);
        }

    }

    @Override
    protected void onShow() {
        // Each showing starts a new recording and recognition session.
        super.onShow();
        //开始录音
        startRecordVoice();
    }

    /**
     * 开启执行语音命令
     */
    private void startRecordVoice() {
        // The previous recognized text and wave drawing are cleared before the new session.
        tvVoiceResult.setText("");
        wave_view.clear();
        XunFeiVoiceUtils2.getInstance().startRecognition(mContext, new XunFeiVoiceUtils2.CallBack() {
            @Override
            public void onSuccess(String s) {
                // Each result replaces the text; the right zone later reads it after trimming.
                tvVoiceResult.setText(s);
            }

            @Override
            public void onVolumeChanged(int volume, byte[] data) {
                // Volume is only logged here; wave_view receives no data from this callback.
                Log.i("语音识别", "-----音波-----" + volume);
            }
        });
    }

    public boolean isCreated() {
        return isCreated;
    }

    @Override
    protected int getImplLayoutId() {
        // Supplies the content layout that BottomPopupView inflates, and initView looks up its
        // view IDs in it.
        return R.layout.popup_chat_sendvoice;
    }

    /**
     * The three zones a finger can select; BOTTOM is the default and the fallback in actionUp.
     */
    enum BtnLocation {
        LEFT, RIGHT, BOTTOM
    }

    /**
     * The host receives exactly one of these per finished recording: a file to send, a too-short
     * notice, a cancel, or recognized text.
     */
    public interface PopupCallBack {
        void onSendFilePath(String path, int second);

        void onTooshortTime();

        void onCancel();

        void onVoiceToText(String src);
    }

}
