/*
 * Drives a screen for transferring a number of held shares, either into a personal trading pool
 * with a chosen deadline date or to a directed account that must be 11 characters long. The radio
 * group switches which section is visible and clears both inputs, and text watchers recompute the
 * displayed total as the per-unit amount times the share count whenever either field changes. The
 * view model is started with the project id from the launching intent and feeds held share
 * numbers, the service charge rate, toasts and loading state back through observed values. Confirm
 * runs the input checks in a fixed order and, when all pass, disables itself and sends the
 * verification code for checking, while the code button runs a resend countdown.
 */
package com.meldevel.assemblechat.craze.activity.share.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;

import com.bririfen.framework.AosData;
import com.bririfen.framework.data.DataBus;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.craze.activity.share.vm.ShareTransferenceViewModel;
import com.meldevel.assemblechat.databinding.ActivityShareTransferenceBinding;
import com.meldevel.assemblechat.entity.ShareNumBean;
import com.meldevel.assemblechat.helper.DialogHelper;
import com.meldevel.assemblechat.network.model.AppModel;
import com.meldevel.assemblechat.network.model.ShareModel;
import com.meldevel.assemblechat.utils.click.AntiShake;
import com.meldevel.assemblechat.utils.textwatcher.MoneyShareTextWatcher;
import com.meldevel.assemblechat.view.popupwindow.ShareViewMoreCenterPopup;
import com.meldevel.module_common.base.BaseVMActivity;
import com.meldevel.module_common.utils.CountDownUtil;
import com.meldevel.module_common.utils.checkUtil.VerifyParameterUtil;
import com.meldevel.module_common.utils.data.BigDecimalUtils;
import com.hjq.toast.ToastUtils;
import com.lxj.xpopup.XPopup;

import java.math.BigDecimal;
import java.util.Date;

/**
 * 狂欢派-》持份转让提现页面
 */
public class ShareTransferenceActivity extends BaseVMActivity<ActivityShareTransferenceBinding, ShareTransferenceViewModel> implements View.OnClickListener {
    /**
     * Intent extra key under which start stores the project id and initData reads it back.
     */
    private static final String PROJECTID = "PROJECTID";
    private String phone;
    private String account;
    private String ounNum;
    private String singleAmount;
    private String singleAmountExit;
    private String transferableShare;
    private String charge;
    private String deadlineDate;
    private String hourPrice = "0.00";
    private String totalValue;
    private String payMoney;
    //1.个人交易池2.定向账号
    private int mType = 1;
    private static final int TYPE_PERSION = 1;
    private static final int TYPE_POOL = 2;

    /**
     * Launches through an ActivityResultLauncher, so the caller's registered callback receives
     * whatever result this screen sets.
     */
    public static void start(Context context, ActivityResultLauncher<Intent> launcher, String projectId) {
        Intent intent = new Intent(context, ShareTransferenceActivity.class);
        intent.putExtra(PROJECTID, projectId);
        launcher.launch(intent);
    }

    @Override
    protected void initView() {
        initListener();
    }

    private void initListener() {
        //点击查看所持份额详情对话框
        mViewBinding.ivSharedTransferWithdrawalDetails.setOnClickListener(view -> {
            openShareViewMore();
        });
        //切换提现方式
        mViewBinding.rgBtnShareTransfer.setOnCheckedChangeListener((radioGroup, id) -> {
            switch (id) {
                // Selecting a mode clears the account and share inputs, which also resets the
                // total through the share watcher, and re-enables confirm after an earlier submit
                // disabled it.
                case R.id.rb_btn_share_transfer_individualTradingPool://个人交易池
                {
                    initIndividualTradingPool(View.VISIBLE);
                    initDirectedAccount(View.GONE);
                    mType = TYPE_PERSION;
                    mViewBinding.etTransferSingleAmountExit.setText("");
                    mViewBinding.etTransferTransferableShare.setText("");
                    mViewBinding.tvBtnSettingAffirm.setEnabled(true);
                    break;
                }
                case R.id.rb_btn_share_transfer_directedAccount:   //定向账号
                {
                    initIndividualTradingPool(View.GONE);
                    initDirectedAccount(View.VISIBLE);
                    mType = TYPE_POOL;
                    mViewBinding.etTransferSingleAmountExit.setText("");
                    mViewBinding.etTransferTransferableShare.setText("");
                    mViewBinding.tvBtnSettingAffirm.setEnabled(true);
                    break;
                }
            }
        });
        mViewBinding.llShareTransferDeadlineDate.setOnClickListener(this);
        mViewBinding.tvTransferGetCode.setOnClickListener(this);
        mViewBinding.tvBtnSettingAffirm.setOnClickListener(this);

        //限制只能输入数字
        mViewBinding.etTransferCode.setInputType(InputType.TYPE_CLASS_NUMBER);
        mViewBinding.etTransferSingleAmountExit.setInputType(InputType.TYPE_CLASS_NUMBER);
        mViewBinding.etTransferTransferableShare.setInputType(InputType.TYPE_CLASS_NUMBER);

        // The maximum is taken from ounNum at the moment the listener is built, so a later change
        // to that field does not reach this watcher.
        mViewBinding.etTransferTransferableShare.addTextChangedListener(new MoneyShareTextWatcher(mViewBinding.etTransferTransferableShare, "1", ounNum, new MoneyShareTextWatcher.OnTextChangeListener() {
            @Override
            public void onAfterTextChanged(String text) {
                String trim = mViewBinding.etTransferSingleAmount.getText().toString().trim();
                // The total is only computed when both the share count and the per-unit amount are
                // present; otherwise it shows ¥0.00.
                if (!TextUtils.isEmpty(text) && !TextUtils.isEmpty(trim)) {
                    setTotalValue();
                } else {
                    mViewBinding.tvTransferTotalValue.setText("¥0.00");
                }
            }

            @Override
            public void onExceedMAxMoney() {
            }
        }));

        //监听当前的单笔份额
        mViewBinding.etTransferSingleAmount.addTextChangedListener(new MoneyShareTextWatcher(mViewBinding.etTransferSingleAmount));
        // This field carries two watchers: the plain one added just above, and this one that caps
        // input at 999999 and refreshes the total.
        mViewBinding.etTransferSingleAmount.addTextChangedListener(new MoneyShareTextWatcher(mViewBinding.etTransferSingleAmount, "1", String.valueOf(999999), new MoneyShareTextWatcher.OnTextChangeListener() {
            @Override
            public void onAfterTextChanged(String text) {
                String trim = mViewBinding.etTransferTransferableShare.getText().toString().trim();
                if (!TextUtils.isEmpty(text) && !TextUtils.isEmpty(trim)) {
                    setTotalValue();
                } else {
                    mViewBinding.tvTransferTotalValue.setText("¥0.00");
                }
            }

            @Override
            public void onExceedMAxMoney() {
            }
        }));
        //指定账号监听
        mViewBinding.etTransferSingleAmountExit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String text = s.toString();
                // Only a full 11-character entry triggers the ShareModel lookup, so shorter
                // partial input sends no request.
                if (text.length() == 11) {
                    ShareModel.getInstance().carDetails(text);
                }
            }
        });
    }

    //设置合计价值
    private void setTotalValue() {
        // Total value is per-unit amount times share count, scaled to 2 places through
        // BigDecimalUtils; for example "3" and "5" give "¥15.00".
        String stringSingleAmount = mViewBinding.etTransferSingleAmount.getText().toString().trim();
        String stringTransferableShare = mViewBinding.etTransferTransferableShare.getText().toString().trim();
        if (!TextUtils.isEmpty(stringSingleAmount) && !TextUtils.isEmpty(stringTransferableShare)) {
            // Only the exact string "0" is caught here; a value such as "0.0" still goes through
            // the multiplication.
            if (!stringSingleAmount.equals("0")) {
                BigDecimal multiply = BigDecimalUtils.scale(BigDecimalUtils.multiply(new BigDecimal(stringSingleAmount), new BigDecimal(stringTransferableShare)), 2);
                String singleTotalShare = String.valueOf(multiply);
                mViewBinding.tvTransferTotalValue.setText("¥" + singleTotalShare);
            } else {
                mViewBinding.tvTransferTotalValue.setText("¥0.00");
            }
        } else {
            mViewBinding.tvTransferTotalValue.setText("¥0.00");
        }
    }

    /**
     * Shows or hides the deadline date row and its divider; the listener pairs it with the
     * opposite setting of initDirectedAccount.
     */
    private void initIndividualTradingPool(int visibility) {
        mViewBinding.llShareTransferDeadlineDate.setVisibility(visibility);
        mViewBinding.viewShareTransferDeadlineDate.setVisibility(visibility);
    }

    private void initDirectedAccount(int visibility) {
        mViewBinding.llShareTransferDirectedAccount.setVisibility(visibility);
        mViewBinding.viewShareTransferDirectedAccount.setVisibility(visibility);
    }

    @Override
    protected void initData() {
        // The project id passed to start; the view model loads the data that the observers in
        // initViewObservable render.
        String projectid = getIntent().getStringExtra(PROJECTID);
        mViewModel.initData(projectid);
    }

    @Override
    protected void initViewObservable() {
        mViewModel.getToastShowTip().observe(this, message -> {
            showToast(message);
        });
        mViewModel.getLoadingDialogState().observe(this, state -> {
            if (state) {
                DialogHelper.getInstance().showLoadingDialog(mActivity);
            } else {
                DialogHelper.getInstance().dismissLoadingDialog();
            }
        });

        //所持份额
        mViewModel.getHaveShareState().observe(this, shareNumBean -> {
            mViewBinding.atvSharedTransferWithdrawalHoldNumber.setText(shareNumBean.getShareNum());
            mViewBinding.atvSharedTransferWithdrawalRefundable.setText(shareNumBean.getOutNum());
        });
        //服务费
        mViewModel.getShareServiceChargeState().observe(this, shareServiceChargeBean -> {
            String sum = shareServiceChargeBean.getMakeOverSellCharge();
            // An empty charge from the server is shown as "0", and a percent sign is appended, so
            // "5" is formatted into the prompt as "5%".
            String format = String.format(getResources().getString(R.string.str_text_shared_exitPrompt), (TextUtils.isEmpty(sum) ? "0" : sum) + "%");
            mViewBinding.tvSharedTransferWithdrawal.setText(format);
        });
    }

    //所持份额弹窗
    private void openShareViewMore() {
        ShareNumBean shareNumBean = mViewModel.getHaveShareState().getValue();
        // The popup is skipped until the view model has delivered share data at least once.
        if (shareNumBean == null) return;
        ShareViewMoreCenterPopup shareViewMoreCenterPopup = new ShareViewMoreCenterPopup(this, shareNumBean, 1);
        new XPopup.Builder(mActivity)
                .isDestroyOnDismiss(true)
                .hasShadowBg(true)
                .autoOpenSoftInput(false)
                .asCustom(shareViewMoreCenterPopup)
                .show();
    }

    @Override
    public void onClick(View view) {
        // Repeated taps caught by AntiShake are dropped before any branch runs.
        if (AntiShake.check(view)) return;
        switch (view.getId()) {
            case R.id.ll_share_transfer_deadlineDate://选择日期
                openTime();
                break;
            case R.id.tv_transfer_getCode://获取验证码
                getCode();
                break;
            case R.id.tv_btn_setting_affirm://确认
                String code = mViewBinding.etTransferCode.getText().toString().trim();
                singleAmount = mViewBinding.etTransferSingleAmount.getText().toString().trim();
                singleAmountExit = mViewBinding.etTransferSingleAmountExit.getText().toString().trim();
                transferableShare = mViewBinding.etTransferTransferableShare.getText().toString().trim();
                // Checks run in this order and only the first failing one is shown; for example a
                // share count of "5" against ounNum "3" stops at the "当前可转让份额为3" message before
                // the amount or code are looked at.
                if (BigDecimalUtils.compare(BigDecimalUtils.toBigDecimal(hourPrice), BigDecimalUtils.toBigDecimal("0.00")) == 0) {
                    ToastUtils.show("暂时无法转让");
                } else if (TextUtils.isEmpty(transferableShare)) {
                    ToastUtils.show("请输入转让份额");
                } else if (Long.parseLong(transferableShare) < 1) {
                    ToastUtils.show("转让份额最小为1");
                } else if (Long.parseLong(transferableShare) > Long.parseLong(ounNum)) {
                    ToastUtils.show("当前可转让份额为" + ounNum);
                } else if (TextUtils.isEmpty(singleAmount)) {
                    ToastUtils.show("请输入单笔份额");
                } else if (mType == 1 && TextUtils.isEmpty(deadlineDate)) {
                    ToastUtils.show("请选择截止日期");
                } else if (mType == 2 && TextUtils.isEmpty(singleAmountExit)) {
                    ToastUtils.show("请输入定向账号");
                } else if (mType == 2 && singleAmountExit.length() != 11) {
                    ToastUtils.show("账号格式不正确");
                } else if (mType == 2 && singleAmountExit.equals(account)) {
                    ToastUtils.show("不能给自己转让");
                } else if (TextUtils.isEmpty(code)) {
                    ToastUtils.show("请输入验证码");
                } else {
                    // Confirm stays disabled after submission; in the shown code only switching
                    // the radio group turns it back on.
                    mViewBinding.tvBtnSettingAffirm.setEnabled(false);
                    AppModel.getInstance().checkCode(phone, code);//验证码接口
                }
                break;
        }

    }

    private void getCode() {
        if (!VerifyParameterUtil.isMobilPhone(phone)) {
            ToastUtils.show("请输入正确手机号");
            return;
        }
        mViewBinding.tvTransferGetCode.setEnabled(false);
        // The stored value is treated as epoch seconds, since it is subtracted from the current
        // time divided by 1000; it is read here but not written.
        int lastGetVerifySeconds = DataBus.getInt("S.Memory.KEY_GET_VERIFY_CODE");
        int elapseSeconds = (int) (System.currentTimeMillis() / 1000) - lastGetVerifySeconds;
        // What is left of 60 seconds since then, or a full 60 once they have passed.
        int leftCountSeconds = elapseSeconds < 60 ? 60 - elapseSeconds : 60;
        // Each tick shows the remaining seconds in grey, and the final tick at zero restores the
        // label, the orange colour and the enabled state removed above.
        CountDownUtil countDownUtil = new CountDownUtil(null, leftCountSeconds, 1000) {
            @Override
            public void runTask(AosData aosData, int leaveSecond) {
                if (leaveSecond == 0) {
                    mViewBinding.tvTransferGetCode.setEnabled(true);
                    mViewBinding.tvTransferGetCode.setText(getResources().getString(R.string.str_text_btn_getcode));
                    mViewBinding.tvTransferGetCode.setTextColor(getResources().getColor(R.color.text_orange_FE8700));
                } else {
                    mViewBinding.tvTransferGetCode.setText(leaveSecond + "s后可重新获取");
                    mViewBinding.tvTransferGetCode.setTextColor(getResources().getColor(R.color.text_gray_999999));
                }
            }
        };
        // The countdown starts before the code request is sent, so the button stays locked even
        // while the request is in flight.
        countDownUtil.start();
        ShareModel.getInstance().getCode(phone);
    }

    private void openTime() {
        // All three callbacks, cancel included, store the picked date, so dismissing the picker
        // still sets a deadline.
        DialogHelper.getInstance().showDatePicker(mContext, new Date(), 1, 30, new DialogHelper.DateDialogInterFace() {
            @Override
            public void cancel(int year, int month, int day) {
                setDate(year, month, day);
            }

            @Override
            public void sure(int year, int month, int day) {
                setDate(year, month, day);
            }

            @Override
            public void touch(int year, int month, int day) {
                setDate(year, month, day);
            }
        });
    }

    private void setDate(int year, int month, int day) {
        // No zero padding is applied, so month 3 and day 5 produce a string ending in "-3-5".
        deadlineDate = year + "-" + month + "-" + day;
        mViewBinding.tvTransferNian.setText(String.valueOf(year));
        mViewBinding.tvTransferYue.setText(String.valueOf(month));
        mViewBinding.tvTransferRi.setText(String.valueOf(day));
    }
}
