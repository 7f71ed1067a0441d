/*
 * Collects a share count and an SMS code, then pays for joining a project through a password
 * popup. The view model supplies user info, the per-share price, the available share count,
 * payment methods and a transaction countdown, and each observer stores its data in fields that
 * the click handlers read later. The participation button validates the inputs and calls
 * partakeButton; a true share-check result triggers computeMoney, whose result opens the payment
 * popup, and the password entered there runs join2Pay. The button is re-enabled on each failure
 * path and when the popup is dismissed, and a successful join finishes with result code 1021.
 */
package com.meldevel.assemblechat.craze.activity.share.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.lifecycle.Observer;

import com.bririfen.framework.AosData;
import com.bririfen.framework.data.DataBus;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.craze.activity.share.vm.ShareJoin2PayViewModel;
import com.meldevel.assemblechat.databinding.ActivityShareJoin2payBinding;
import com.meldevel.assemblechat.entity.PaymentTypeBean;
import com.meldevel.assemblechat.entity.ShareComputeBean;
import com.meldevel.assemblechat.entity.ShareServiceChargeBean;
import com.meldevel.assemblechat.entity.user.UserInfo;
import com.meldevel.assemblechat.helper.DialogHelper;
import com.meldevel.assemblechat.utils.AnimationUtils;
import com.meldevel.assemblechat.utils.AppUtils;
import com.meldevel.assemblechat.utils.DateUtil;
import com.meldevel.assemblechat.utils.HideDataUtil;
import com.meldevel.assemblechat.utils.click.AntiShake;
import com.meldevel.assemblechat.utils.textwatcher.MaxShareTextWatcher;
import com.meldevel.assemblechat.view.popupwindow.InputPayPasswordPopup;
import com.meldevel.module_common.base.BaseVMActivity;
import com.meldevel.module_common.utils.CountDownUtil;
import com.meldevel.module_common.utils.checkUtil.VerifyParameterUtil;
import com.meldevel.module_common.utils.data.BigDecimalUtils;
import com.hjq.toast.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;

import java.math.BigDecimal;
import java.util.List;

/**
 * 参与支付界面
 */
public class ShareJoin2PayActivity extends BaseVMActivity<ActivityShareJoin2payBinding, ShareJoin2PayViewModel> {
    /**
     * Intent extra key for the project id that initData passes to the view model.
     */
    private static final String PARAM_PROJECTID = "PARAM_PROJECTID";

    public int mTransactionType;
    public PaymentTypeBean mPayment;
    public PaymentTypeBean currentPayMode;
    /**
     * Per-share price in yuan as a string. Until the price observer replaces it, the "0.00"
     * default makes the participation click report that joining is unavailable.
     */
    private String mHourPrice = "0.00";// 每份价格
    protected UserInfo userInfo;
    public String uuid;

    public int payChannel;//支付渠道
    private String paymentName;
    private String paymentPopupTitle;
    private String inputPopupTypeName;
    private String money;
    /**
     * Available share count as a string; "0" blocks participation, and the value also caps the
     * input through MaxShareTextWatcher.
     */
    private String maxNum = "0";
    /**
     * Kept so the countdown can close the popup at zero and refreshPaymentUI can update its
     * payment name.
     */
    private InputPayPasswordPopup inputPayPasswordPopup;//参与支付弹窗
    
    /**
     * With a launcher, the result returns through it; otherwise startActivityForResult is used
     * with request code 1011 and the enter animation plays.
     */
    public static void start(Activity activity, ActivityResultLauncher<Intent> launcher, int type, String projectId) {
        Intent intent = new Intent(activity, ShareJoin2PayActivity.class);
        intent.putExtra("key_Type", type);
        intent.putExtra(PARAM_PROJECTID, projectId);
        if (launcher != null) {
            launcher.launch(intent);
        } else {
            activity.startActivityForResult(intent, 1011);
            AnimationUtils.getInstance().enterAnimation(activity);
        }
    }

    @Override
    protected void initView() {
        //支付渠道
        mPayment = new PaymentTypeBean();
        // Channel 1 and the WeChat name are defaults until the payment list arrives and
        // refreshPaymentUI overwrites them with the first entry.
        payChannel = 1;
        paymentName = "微信";
        mViewBinding.tbTop.setOnTitleBarLeftBtnListener(v -> finishWithAnimation());
        initListener();
    }

    /**
     * 初始化点击
     */
    private void initListener() {
        //获取验证码
        mViewBinding.tvBtnParticipationGetcode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //验证手机号码
                if (userInfo != null && VerifyParameterUtil.isMobilPhone(userInfo.getTel())) {
                    // Stays disabled until the countdown reaches zero, when refreshCodeUI enables
                    // it again.
                    mViewBinding.tvBtnParticipationGetcode.setEnabled(false);
                    // The stored send time is compared with the current time in seconds below.
                    int keySendTime = DataBus.getInt("S.Memory.KEY_GET_VERIFY_CODE");
                    int diff = (int) (System.currentTimeMillis() / 1000);//秒
                    int RemainingSeconds = 60;
                    // The countdown runs 60 seconds, unless the stored send time is under 60
                    // seconds old. Then it runs for the seconds left of those 60.
                    if (diff - keySendTime < 60) {
                        // Example: stored 1000 and now 1025 leave 60 - 25 = 35 seconds.
                        RemainingSeconds = 60 - (diff - keySendTime);
                    }
                    // Each tick passes the remaining seconds to refreshCodeUI, which restores the
                    // button at zero.
                    new CountDownUtil(null, RemainingSeconds, 1000) {
                        @Override
                        public void runTask(AosData data, int RemainingSeconds) {
                            refreshCodeUI(RemainingSeconds);
                        }
                    }.start();
                    mViewModel.findPayTimeLength(userInfo.getTel());
                } else {
                    // Also shown when user info has not yet arrived.
                    ToastUtils.show("请输入正确手机号");
                }
            }
        });

        //参与按钮
        mViewBinding.tvBtnParticipation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //防抖
                if (AntiShake.check(v)) {
                    return;
                }
                String code = mViewBinding.etInputParticipationCode.getText().toString().trim();//短信验证码
                String num = mViewBinding.etInputParticipationShareparticipation.getText().toString().trim();//参与份额

                //检测钱的参数
                if (BigDecimalUtils.compare(BigDecimalUtils.toBigDecimal(mHourPrice), BigDecimalUtils.toBigDecimal("0.00")) == 0) {
                    ToastUtils.show("暂时无法参与");
                    return;
                }

                if (TextUtils.isEmpty(num)) {
                    ToastUtils.show("请输入参与份额");
                    return;
                }
                //没有可参与份额
                if ("0".equals(maxNum)) {
                    ToastUtils.show("暂无可参与份额");
                    return;
                }

                // Only the exact text "0" is rejected; other spellings of zero, such as "00", pass
                // this check.
                if (num.equals("0")) {
                    ToastUtils.show("最低活动参与份额为1");
                    return;
                }
                //判断验证码
                if (TextUtils.isEmpty(code)) {
                    ToastUtils.show("请输入验证码");
                    return;
                }
                // Only the phone and code are sent; the share count is read from the field again
                // when the check result comes back.
                mViewModel.partakeButton(userInfo.getTel(), code);
            }
        });
    }

    @Override
    protected void initData() {
        mTransactionType = getIntent().getIntExtra("key_Type", 2);
        String projectId = getIntent().getStringExtra(PARAM_PROJECTID);
        mViewModel.initData(projectId);
    }

    @Override
    protected void initViewObservable() {
        //用户信息
        mViewModel.getUserInfo().observe(this, new Observer<UserInfo>() {
            @Override
            public void onChanged(UserInfo loginBean) {
                // Stored for the code button, the participation call and join2Pay, which all read
                // the phone or account from it.
                userInfo = loginBean;
                //替换真实姓名
                String realName = loginBean.getRealName();
                mViewBinding.tvParticipationName.setText(HideDataUtil.setStringReplace(realName, 1, realName.length() - 1, "*"));
                //替换手机号码
                String phone = loginBean.getTel().replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
                // The pattern masks the middle four digits of an 11-digit number, e.g. 12345678901
                // becomes 123****8901; text with no run of eleven digits is left unchanged.
                mViewBinding.tvParticipationPhone.setText(phone);
                //获取银行卡列表
                mViewModel.findBankList(userInfo.account);

            }
        });


        mViewModel.getToastShowTip().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                ToastUtils.show(s);
            }
        });

        mViewModel.getLoadingDialogState().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean show) {
                if (show) {
                    DialogHelper.getInstance().showLoadingDialog(mActivity);
                } else {
                    DialogHelper.getInstance().dismissLoadingDialog();
                }
            }
        });

        //参与-------参与区域，每份基价
        mViewModel.getHourPrice().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // The received value is divided by 100, e.g. 1250 gives 12.5; multiply100 reverses
                // this before the price is sent to computeMoney and join2Pay.
                mHourPrice = BigDecimalUtils.scaleDivide(new BigDecimal(s), 100);
                mViewBinding.tvParticipationSsingleshare.setText(mHourPrice + "元/份");
                // The button becomes usable once a price is known.
                mViewBinding.tvBtnParticipation.setEnabled(true);
            }
        });

        //校验份额
        mViewModel.getCheckShareCodeState().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean checkShare) {
                // True means the share count passed; the price in its original units and the
                // current input go to computeMoney, whose result opens the payment popup. False
                // re-enables the button for another try.
                if (checkShare) {
                    String shareCount = mViewBinding.etInputParticipationShareparticipation.getText().toString().trim();//参与份额
                    mViewModel.computeMoney(BigDecimalUtils.multiply100(new BigDecimal(mHourPrice)), shareCount);
                } else {
                    mViewBinding.tvBtnParticipation.setEnabled(true);
                }
            }
        });


        mViewModel.getShareComputeBean().observe(this, new Observer<ShareComputeBean>() {
            @Override
            public void onChanged(ShareComputeBean loginShareBean) {
                // A null result opens no popup.
                if (loginShareBean != null) {
                    String projectValue = loginShareBean.getTotalValue();//总金额
                    String payAmount = loginShareBean.getPayMoney();// 支付金额
                    String commission = loginShareBean.getCharge();// 手续费

                    openPayDialog(projectValue, payAmount, commission);
                }
            }
        });

        //支付列表
        mViewModel.getPayMentListState().observe(this, new Observer<List<PaymentTypeBean>>() {
            @Override
            public void onChanged(List<PaymentTypeBean> loginPayMentBeans) {
                // The first method becomes current; an empty list keeps the WeChat defaults from
                // initView.
                if (loginPayMentBeans.size() != 0) {
                    currentPayMode = loginPayMentBeans.get(0);
                    refreshPaymentUI();
                }
            }
        });

        //参与
        mViewModel.getJoin2PayState().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean join2PayState) {
                if (join2PayState) {
                    // Success closes the screen with result code 1021; failure re-enables the
                    // button for a retry.
                    finishWithAnimation(1021);
                } else {
                    mViewBinding.tvBtnParticipation.setEnabled(true);
                }
            }
        });

        //获取时间配置
        mViewModel.getServiceChargeState().observe(this, shareServiceChargeBean -> {
            initUI(shareServiceChargeBean);
        });

        //可用份额
        mViewModel.getRediusNumState().observe(this, num -> {
            maxNum = String.valueOf(num);
            //输入最多份额不能超过
            MaxShareTextWatcher moneyEditTextWatcher = new MaxShareTextWatcher(mViewBinding.etInputParticipationShareparticipation);
            moneyEditTextWatcher.setMaxNum(maxNum);
            moneyEditTextWatcher.setOnTextChangeListener(new MaxShareTextWatcher.OnTextChangeListener() {
                @Override
                public void onAfterTextChanged(String str) {
                    if (!TextUtils.isEmpty(str)) {
                        BigDecimal price = new BigDecimal(mHourPrice);
                        BigDecimal count = new BigDecimal(str);
                        // The preview is price times count, scaled to two places, e.g. price 12.5
                        // and count 3 show ¥37.50.
                        money = String.valueOf(BigDecimalUtils.scale(BigDecimalUtils.multiply(price, count), 2));
                        mViewBinding.tvParticipationMoney.setText("¥"+money);
                    } else {
                        // Clearing the input resets the preview to zero.
                        mViewBinding.tvParticipationMoney.setText("¥0.00");
                    }
                }

                @Override
                public void onExceedMAxMoney() { }
            });
            mViewBinding.etInputParticipationShareparticipation.addTextChangedListener(moneyEditTextWatcher);


        });

    }


    /**
     * 初始化设置,绑定UI
     *
     * @param shareTransactionInformationBean 交易信息
     */
    private void initUI(ShareServiceChargeBean shareTransactionInformationBean) {
        paymentPopupTitle = "选择支付方式";
        // openPayDialog reads inputPopupTypeName, and only this method sets it.
        inputPopupTypeName = "支付金额";
        //倒计时为剩余时间
        if (shareTransactionInformationBean != null) {
            // Counts the transaction time down in seconds, rewriting the remaining-time text on
            // every tick in the formatted string resource.
            int maxTime = shareTransactionInformationBean.getTransactionTime();//总剩余争抢时间
            new CountDownUtil(null, maxTime, 1000) {
                @Override
                public void runTask(AosData data, int time) {
                    // 转化为 时分秒
                    String nDay = DateUtil.secondsToFormat(time);
                    String text = String.format(getResources().getString(R.string.str_text_shared_maxTimeComplete), "" + nDay);
                    mViewBinding.tvExitMaxTimeComplete.setText(text);
                    //关闭按钮
                    if (time == 0) {
                        mViewBinding.tvBtnParticipation.setEnabled(false);
                        //关闭支付弹框
                        if (inputPayPasswordPopup != null && inputPayPasswordPopup.isShow()) {
                            inputPayPasswordPopup.dismiss();
                        }
                    }
                }
            }.start();
        }
    }

    /**
     * 刷新验证码按钮
     */
    public void refreshCodeUI(int time) {
        // Called on every tick with the remaining seconds. Zero restores the enabled button with
        // its original label and blue color; any other value shows the gray countdown text.
        if (time == 0) {
            mViewBinding.tvBtnParticipationGetcode.setEnabled(true);
            mViewBinding.tvBtnParticipationGetcode.setText(getResources().getString(R.string.str_text_btn_getcode));
            mViewBinding.tvBtnParticipationGetcode.setTextColor(getResources().getColor(R.color.text_blue_6075A2));

        } else {
            mViewBinding.tvBtnParticipationGetcode.setText(time + "s后可重新获取");
            mViewBinding.tvBtnParticipationGetcode.setTextColor(getResources().getColor(R.color.text_gray_999999));

        }
    }

    /**
     * 更新支付方式
     */
    private void refreshPaymentUI() {
        if (currentPayMode != null) {
            // Name and channel are always updated; an existing popup shows the new name.
            paymentName = currentPayMode.name;
            payChannel = currentPayMode.type;
            if (inputPayPasswordPopup != null) {
                inputPayPasswordPopup.setPaymentName(paymentName);
            }
        }
    }

    /**
     * 打开支付弹框
     *
     * @param totalValue 总金额
     * @param payAmount  支付金额
     * @param charge     手续费
     */
    private void openPayDialog(String totalValue, String payAmount, String charge) {
        // Example: total 100 and charge 2 give "总金额100+手续费2".
        String shareInfo = "总金额" + totalValue + "+" + "手续费" + charge;
        // The popup shows payAmount as the money, a zero service fee, the share text and the
        // current payment name, and dismissing it re-enables participation.
        inputPayPasswordPopup = new InputPayPasswordPopup(mContext)
                .setTitle("").setTypeName(inputPopupTypeName).isShowTextUI(false)
                .setMoney(new BigDecimal(payAmount))
                .setService(new BigDecimal(0))
                .isShowPaymentUI(true)
                .isShowTextUI(true)
                .isShowCommissionUI(true)
                .setShare(shareInfo)
                .setPaymentName(paymentName)
                .setDismissPopupListener(() -> mViewBinding.tvBtnParticipation.setEnabled(true))
                .setClickListener(password -> {
                    if (currentPayMode == null) {
                        ToastUtils.show("未知支付方式");
                        return;
                    }
                    // WeChat (type 1) needs its app installed. This check runs before the switch,
                    // so type 1 without the app only shows this toast.
                    if (!AppUtils.isAppInstalled(mContext, "com.tencent.mm") && currentPayMode.type == 1) {
                        showToast("请先安装微信");
                        return;
                    }
                    // Of the listed types, only 7 calls join2Pay; types 1 and 5 only show a toast.
                    switch (currentPayMode.type) {
                        case 1:
                            ToastUtils.show("共享参与 -- 微信");
                            break;
                        case 5:
                            ToastUtils.show("共享参与 -- 银行卡");
                            break;
                        case 7:
                            String shareCount = mViewBinding.etInputParticipationShareparticipation.getText().toString().trim();
                            // 进行支付
                            mViewModel.join2Pay(userInfo.account, "1", shareCount,
                                    BigDecimalUtils.multiply100(new BigDecimal(mHourPrice)), 1, password);
                            break;
                        default:
                            ToastUtils.show("未知支付方式");
                    }
                });
        // Touching outside does not close the popup, and it is destroyed on dismiss, so each call
        // to openPayDialog builds a new one.
        new XPopup.Builder(mContext)
                .hasShadowBg(true)
                .isDestroyOnDismiss(true)
                .popupAnimation(PopupAnimation.ScrollAlphaFromBottom)
                .dismissOnTouchOutside(false)
                .autoDismiss(false)
                .asCustom(inputPayPasswordPopup)
                .show();
    }

    /**
     * 是否设置透明状态栏
     *
     * @return true 设置，false  不设置
     */
    @Override
    protected boolean isTransparentBar() {
        return true;
    }

}
