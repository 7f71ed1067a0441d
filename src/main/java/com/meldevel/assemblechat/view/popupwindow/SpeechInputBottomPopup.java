/*
 * A bottom sheet for dictating a message by voice. Pressing and holding the microphone starts
 * recognition through XunFeiVoiceUtils, and each result replaces the content text; lifting or
 * cancelling the touch stops it. Every press and release also switches the layout from the hint
 * view to the content view with clear and send buttons. Send dismisses and passes the shown text
 * to the listener given in the constructor, and empty text shows a toast instead.
 */
package com.meldevel.assemblechat.view.popupwindow;

import android.content.Context;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.utils.voice.XunFeiVoiceUtils;
import com.hjq.toast.ToastUtils;
import com.lxj.xpopup.core.BottomPopupView;

public class SpeechInputBottomPopup extends BottomPopupView {

    private Context context;
    private ImageView ivClose, ivVoice;
    private TextView tvEmpty, tvSend;
    private TextView tvHint, tvContent;

    /**
     * Appends every recognition result, unlike tvContent, which shows only the latest one.
     */
    private String mVoiceContent = "";

    private OnSendContentListener onSendContentListener;

    public SpeechInputBottomPopup(@NonNull Context context, OnSendContentListener onSendContentListener) {
        super(context);
        this.context = context;
        this.onSendContentListener = onSendContentListener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_chat_speechinput;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        initView();
    }

    private void initView() {
        ivClose = findViewById(R.id.iv_btn_popup_speechinput_close);
        tvEmpty = findViewById(R.id.tv_btn_popup_speechinput_empty);
        tvSend = findViewById(R.id.tv_btn_popup_speechinput_send);
        ivVoice = findViewById(R.id.iv_btn_popup_speechinput_voice);
        tvHint = findViewById(R.id.tv_popup_speechinput_hint);
        tvContent = findViewById(R.id.tv_popup_speechinput_content);

        initListener();
    }

    private void initListener() {
        ivClose.setOnClickListener(v -> {
            dismiss();
        });
        tvEmpty.setOnClickListener(v -> {
            tvContent.setText("");

        });
        tvSend.setOnClickListener(v -> {
            String str = tvContent.getText().toString();
            if (!tvContent.getText().equals("未识别到文字")) {
                // Empty content shows a toast and keeps the sheet open, so the user can try again.
                if (TextUtils.isEmpty(str)) {
                    ToastUtils.show("未识别到文字");
                    return;
                }
                dismiss();
                onSendContentListener.onSendContent(tvContent.getText().toString());
            }
        });
        // 按下开始识别，抬起或取消时停止
        ivVoice.setOnTouchListener((view, event) -> {
            int action = event.getAction();

            switch (action) {
                default:
                    break;
                // UP and CANCEL both stop recognition, so an aborted gesture, for example one a
                // parent view takes over, does not leave the microphone running.
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    setBtnVoice(false);
                    XunFeiVoiceUtils.getInstance().stop();
                    break;

                case MotionEvent.ACTION_DOWN:
                    setBtnVoice(true);
                    // The callback can fire more than once per press; each result overwrites the
                    // displayed text instead of appending to it.
                    XunFeiVoiceUtils.getInstance().startRecognition(context, new XunFeiVoiceUtils.CallBack() {
                        @Override
                        public void onSuccess(String str) {
                            tvContent.setText(str);
                            mVoiceContent += str;
                        }
                    });
                    break;
            }

            // Returning true consumes the gesture so this view keeps getting the later UP or
            // CANCEL events; returning false on DOWN would stop further events and recognition
            // would never be stopped.
            return true;
        });
    }

    /**
     * isDown only drives the hovered state for the pressed look; the visibility changes run on
     * both press and release and only go one way, so the hint and close button do not come back
     * once hidden.
     */
    private void setBtnVoice(boolean isDown) {
        ivVoice.setHovered(isDown);

        ivClose.setVisibility(GONE);
        tvHint.setVisibility(GONE);
        tvContent.setVisibility(VISIBLE);
        tvEmpty.setVisibility(VISIBLE);
        tvSend.setVisibility(VISIBLE);
    }

    public interface OnSendContentListener {
        void onSendContent(String content);
    }
}
