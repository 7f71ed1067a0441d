package com.meldevel.assemblechat.craze.dialog;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.InjectUtils;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.bririfen.framework.event.EventBus;
import com.bririfen.framework.event.SubscriberHandler;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.network.model.LoginModel;
import com.meldevel.assemblechat.utils.StringUtils;
import com.hjq.toast.ToastUtils;
import com.lxj.xpopup.core.BottomPopupView;

/**
 * Runs the second step of password recovery. It takes the phone and verified code from the
 * previous step and collects a new password twice. Next is enabled once both fields are non-empty.
 * On press, the password must pass StringUtils.isPasswordForm and match the confirmation before
 * LoginModel.setPassword is called. The "S.UI.refresh_setCode" handler then shows a success toast
 * and dismisses the sheet. onDismiss undoes the injection made in onCreate.
 */
public class ForgetPasswordSetDialog extends BottomPopupView implements View.OnClickListener, SubscriberHandler {


    private TextView tv_btn_next;
    private EditText et_forget_password_input;
    private EditText et_forget_password_input_again;
    /**
     * phone and code are sent unchanged together with the new password.
     */
    private final String phone;
    private final String code;

    public ForgetPasswordSetDialog(Context mContext, String phone, String code) {
        super(mContext);
        this.phone = phone;
        this.code = code;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        InjectUtils.injectController(this);
        initViews();
    }

    private void initViews() {
        tv_btn_next = findViewById(R.id.tv_btn_next);
        ImageView btn_forget_password_close = findViewById(R.id.btn_forget_password_close);
        tv_btn_next.setOnClickListener(this);
        btn_forget_password_close.setOnClickListener(this);

        et_forget_password_input = findViewById(R.id.et_forget_password_input);
        et_forget_password_input_again = findViewById(R.id.et_forget_password_input_again);
        // Both fields re-run checkInputData after every edit.
        et_forget_password_input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                checkInputData();
            }
        });

        et_forget_password_input_again.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                checkInputData();
            }
        });

    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_forget_set_password;
    }

    private void checkInputData() {
        final String inputAgain = et_forget_password_input_again.getText().toString().trim();
        final String input = et_forget_password_input.getText().toString().trim();

        // This check is only for emptiness; format and equality are checked when Next is pressed.
        // For example, filling only one field keeps Next disabled.
        if (TextUtils.isEmpty(inputAgain) || TextUtils.isEmpty(input)) {
            tv_btn_next.setEnabled(false);
        } else {
            tv_btn_next.setEnabled(true);
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_forget_password_close:
                dismiss();
                break;
            case R.id.tv_btn_next:
                final String password = et_forget_password_input.getText().toString().trim();
                final String passwordAgain = et_forget_password_input_again.getText().toString().trim();

                // The format is checked on the first field only; the equality check that follows
                // makes it apply to the confirmation as well.
                if (!StringUtils.isPasswordForm(password)) {
                    ToastUtils.show(getContext().getString(R.string.password_error_format));
                    return;
                }

                // Both strings are trimmed, so "abc123 " and "abc123" count as equal.
                if (TextUtils.equals(password,passwordAgain)){
                    //找回密码
                    LoginModel.getInstance().setPassword(phone, et_forget_password_input_again.getText().toString().trim(), code);
                }else {
                    ToastUtils.show(getContext().getString(R.string.password_equals_tip));
                }
                break;
        }
    }

    /**
     * 密码设置成功
     */
    @EvtNormal("S.UI.refresh_setCode")
    public void onSetPasswordSuccess(AosData aosData) {
        // aosData is not inspected, so any event posted under this name is treated as success.
        ToastUtils.show("密码设置成功");
        //关闭自己
        dismiss();
    }


    @Override
    public void onEventException(String s, AosData data, Throwable throwable) {

    }

    @Override
    public boolean performClick(View v) {
        return false;
    }

    @Override
    protected void onDismiss() {
        // Undoes the onCreate injection and removes this dialog from the event bus before the base
        // dismiss logic runs.
        InjectUtils.uninject(this);
        EventBus.unregisterListener(this);
        super.onDismiss();
    }
}
