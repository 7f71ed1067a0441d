/*
 * A centred popup that confirms a return action with an SMS code: it reads the current user from
 * DataBus, shows the masked phone number, lets the user request a code with a countdown lock on
 * the button, and passes the entered code to the listener. getCode validates the number, disables
 * the button, counts down the remaining wait and asks AppModel for a code. The confirm button
 * requires a nonempty trimmed code, closes the popup and then calls the listener.
 */
package com.meldevel.assemblechat.view.popupwindow;

import android.content.Context;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bririfen.framework.AosData;
import com.bririfen.framework.data.DataBus;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.entity.user.UserInfo;
import com.meldevel.assemblechat.network.model.AppModel;
import com.meldevel.assemblechat.utils.HideDataUtil;
import com.meldevel.assemblechat.utils.click.AntiShake;
import com.meldevel.module_common.utils.CountDownUtil;
import com.meldevel.module_common.utils.checkUtil.VerifyParameterUtil;
import com.hjq.toast.ToastUtils;
import com.lxj.xpopup.core.CenterPopupView;

public class ShareReturnCenterPopup extends CenterPopupView {
    private ImageView ivBtnShareReturnDismiss;
    private TextView tvShareReturnPhone;
    private EditText etShareRecurnCode;
    private TextView tvBtnShareRecurnGetcode, tvBtnShareRecurnDefiniteReturn;
    //click listener
    private DefiniteReturnClickListener listener;
    /**
     * Read from DataBus under a fixed key when the popup is created.
     */
    private UserInfo selfInfo;
    private String phone;

    public ShareReturnCenterPopup(Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_share_return;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        selfInfo = DataBus.getBean("S.Data.User_info", UserInfo.class);
        ivBtnShareReturnDismiss = findViewById(R.id.iv_btn_share_return_dismiss);
        tvShareReturnPhone = findViewById(R.id.tv_share_return_phone);
        etShareRecurnCode = findViewById(R.id.et_share_recurn_code);
        tvBtnShareRecurnGetcode = findViewById(R.id.tv_btn_share_recurn_getcode);
        tvBtnShareRecurnDefiniteReturn = findViewById(R.id.tv_btn_share_recurn_definiteReturn);
        // The stored user, its userInfo, tel and otherAccount must all be non-null here, or
        // onCreate throws.
        phone = selfInfo.userInfo.tel.otherAccount;
        // HideDataUtil gets 3 and length minus 4 as bounds with "*" as replacement, e.g. an
        // 11-digit number gives bounds 3 and 7.
        String s = HideDataUtil.setStringReplace(phone, 3, phone.length() - 4, "*");
        tvShareReturnPhone.setText(s);

        tvBtnShareRecurnGetcode.setOnClickListener(v -> getCode());
        ivBtnShareReturnDismiss.setOnClickListener(v -> dismiss());
        tvBtnShareRecurnDefiniteReturn.setOnClickListener(v -> {
            if (AntiShake.check(v)) {
                return;
            }
            String code = etShareRecurnCode.getText().toString().trim();
            if (TextUtils.isEmpty(code)) {
                ToastUtils.show("请输入验证码");
                return;
            }
            dismiss();
            tvBtnShareRecurnDefiniteReturn.setEnabled(false);
            // A listener must be registered through onClickListener before the user confirms.
            listener.onReturn(code);
        });
    }

    /**
     * 点击获取验证码
     */
    private void getCode() {
        // An invalid number shows a toast and leaves the button enabled.
        if (!VerifyParameterUtil.isMobilPhone(phone)) {
            ToastUtils.show("请输入正确手机号");
            return;
        }
        // The button stays disabled until the countdown reaches 0.
        tvBtnShareRecurnGetcode.setEnabled(false);
        // Seconds left of the 60-second wait after the last code request stored in DataBus, or 60
        // when none is pending. For example, stored 1000 and now 1030 gives a 30-second countdown.
        int getCodeTime = DataBus.getInt("S.Memory.KEY_GET_VERIFY_CODE");
        int times = (int) (System.currentTimeMillis() / 1000);
        int elapsed = times - getCodeTime;
        // A negative difference, as from a stored value ahead of the clock, also falls back to 60.
        int time = elapsed >= 0 && elapsed < 60 ? 60 - elapsed : 60;
        new CountDownUtil(null, time, 1000) {
            @Override
            public void runTask(AosData aosData, final int i) {

                // At 0 the button is re-enabled and its label restored; any other value is shown
                // as seconds left.
                if (i == 0) {
                    tvBtnShareRecurnGetcode.setEnabled(true);
                    tvBtnShareRecurnGetcode.setText(getResources().getString(R.string.str_text_btn_getcode));
                } else {
                    tvBtnShareRecurnGetcode.setText(i + "s后可重新获取");
                }
            }
        }.start();
        //请求服务端获取验证码
        AppModel.getInstance().getCode(phone);
    }

    /**
     * Registers the listener called with the entered code on confirm.
     */
    public void onClickListener(DefiniteReturnClickListener listener) {
        this.listener = listener;
    }


    public interface DefiniteReturnClickListener {
        void onReturn(String code);
    }
}
