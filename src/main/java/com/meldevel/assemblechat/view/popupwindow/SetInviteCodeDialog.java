/*
 * A centred dialog asking for an invite code: on submit it ignores repeated taps through
 * AntiShake, shows a toast when the trimmed input is empty, and otherwise hands the code to the
 * callback and closes.
 */
package com.meldevel.assemblechat.view.popupwindow;

import android.content.Context;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.utils.click.AntiShake;
import com.hjq.toast.ToastUtils;
import com.lxj.xpopup.core.CenterPopupView;

public class SetInviteCodeDialog extends CenterPopupView {
    private EditText etInvitecode;
    private TextView tvBtnSubmit;

    private CallBack mCallBack;

    public SetInviteCodeDialog(Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_set_invitecode;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        etInvitecode = findViewById(R.id.et_invitecode);
        tvBtnSubmit = findViewById(R.id.tv_btn_submit);

        tvBtnSubmit.setOnClickListener(v -> {
            if (AntiShake.check(v)) {
                return;
            }
            String inviteCode = etInvitecode.getText().toString().trim();
            if (TextUtils.isEmpty(inviteCode)) {
                ToastUtils.show("请填写邀请码");
                return;
            }
            // With no callback set, a valid code is dropped and the dialog stays open.
            if (mCallBack != null) {
                mCallBack.onSuccess(inviteCode);
                dismiss();
            }
        });
    }

    /**
     * Returns this so the setter can be chained after the constructor.
     */
    public SetInviteCodeDialog setCallBack(CallBack mCallBack) {
        this.mCallBack = mCallBack;
        return this;
    }

    public interface CallBack {
        void onSuccess(String inviteCode);
    }
}
