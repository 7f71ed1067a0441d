/*
 * Runs the withdrawal screen for a partner's share income: it reads the income bean and project id
 * from the launching intent, shows the withdrawable cash and takes an amount from a custom numeric
 * keypad popup. The keypad's confirm button is enabled only while the text watcher reports a
 * non-zero amount. Confirming opens a pay-password popup, whose callback asks the view model to
 * withdraw. The view model's result either closes the screen with result code 1021 or rebuilds the
 * keypad. The keypad is destroyed on every dismissal, so each return to input goes through
 * onOpenKeyBoardPopup again.
 */
package com.meldevel.assemblechat.craze.activity.share.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.lifecycle.Observer;

import com.bririfen.framework.data.DataBus;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.craze.activity.share.vm.ShareIncomeWithdrawalViewModel;
import com.meldevel.assemblechat.databinding.ActivityShareIncomeWithdrawalBinding;
import com.meldevel.assemblechat.entity.CheckBean;
import com.meldevel.assemblechat.entity.PartnerProfitlnfoBean;
import com.meldevel.assemblechat.entity.ShareServiceChargeBean;
import com.meldevel.assemblechat.entity.user.UserInfo;
import com.meldevel.assemblechat.helper.DialogHelper;
import com.meldevel.assemblechat.utils.AnimationUtils;
import com.meldevel.assemblechat.utils.MoneyShareUtil;
import com.meldevel.assemblechat.utils.textwatcher.MoneyShareTextWatcher;
import com.meldevel.assemblechat.view.ACTitleBar;
import com.meldevel.assemblechat.view.popupwindow.InputPayPasswordPopup;
import com.meldevel.assemblechat.view.popupwindow.KeyBoardPopupWindow;
import com.meldevel.module_common.base.BaseVMActivity;
import com.meldevel.module_common.utils.data.BigDecimalUtils;
import com.hjq.toast.ToastUtils;
import com.lxj.xpopup.XPopup;

import java.math.BigDecimal;

public class ShareIncomeWithdrawalActivity extends BaseVMActivity<ActivityShareIncomeWithdrawalBinding, ShareIncomeWithdrawalViewModel> {

    private BigDecimal minWithdrawal;
    private UserInfo selfInfo;
    private PartnerProfitlnfoBean profitlnfoBean;
    public KeyBoardPopupWindow mKeyBordPopup;
    private Boolean isConfirmEnabled = false;
    private String projectId = "";

    /**
     * Withdrawable cash as text; set in refreshUI, and used as the watcher's upper limit and for
     * the zero checks.
     */
    private String price;

    /**
     * With a launcher, the intent goes through it and no enter animation is played. Without one,
     * the legacy startActivityForResult path uses request code 1021 and the animation.
     */
    public static void start(Activity activity, PartnerProfitlnfoBean PartnerProfitlnfoBean, String projectId, ActivityResultLauncher<Intent> launcher) {
        Intent intent = new Intent(activity, ShareIncomeWithdrawalActivity.class);
        intent.putExtra("key_Bean", PartnerProfitlnfoBean);
        intent.putExtra("key_data", projectId);
        if(launcher != null){
            launcher.launch(intent);
            return;
        }
        activity.startActivityForResult(intent, 1021);
        AnimationUtils.getInstance().enterAnimation(activity);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        //设置状态栏背景和字体样式
        setStatusBarColor(R.color.bg_gray_title_bar);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        selfInfo = DataBus.getBean("S.Data.User_info", UserInfo.class);
        profitlnfoBean = (PartnerProfitlnfoBean) getIntent().getSerializableExtra("key_Bean");
        projectId = getIntent().getStringExtra("key_data");

        // Both checks return before any view setup, so a missing bean or project id leaves no
        // listeners or keypad behind.
        if(profitlnfoBean == null){
            showToast("暂无收益信息");
            finishWithAnimation(1021);
            return;
        }

        if(TextUtils.isEmpty(projectId)){
            showToast("暂无项目信息");
            finishWithAnimation(1021);
            return;
        }

        // The order matters: refreshUI sets price before initEditText passes it to the watcher,
        // and onOpenKeyBoardPopup assigns mKeyBordPopup before the watcher's callback can call
        // setConfirmEnabled on it.
        refreshUI();
        initListener();
        onOpenKeyBoardPopup();
        initEditText();
    }

    private void refreshUI() {
        mViewBinding.etInputWithdrawdepositMoney.setInputType(InputType.TYPE_NULL);
        price = profitlnfoBean.getWithdrawCash();
        // An empty value falls back to "0.00", so the later Float.parseFloat(price) calls get a
        // number instead of throwing on an empty string.
        if(TextUtils.isEmpty(price)){
            price = "0.00";
        }
        mViewBinding.tvWithdrawdepositMoney.setText("可提现金额："+price);
        mViewBinding.tvWithdrawdepositType.setText("现金");
    }

    private void initListener() {
        mViewBinding.etInputWithdrawdepositMoney.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showKeyBoardPopupWindow();
            }
        });
        mViewBinding.tbTop.setOnTitleBarListener(new ACTitleBar.OnTitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                finishWithAnimation(1021);
            }

            @Override
            public void onRightClick(View v) {
                ShareIncomeWithdrawalRecordActivity.start(ShareIncomeWithdrawalActivity.this,projectId);
            }

            @Override
            public void onTitleClick(View v) {

            }
        });
        mViewBinding.tvBtnWithdrawdepositAllwithdrawal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A zero balance stops here, before the input is filled with the full amount.
                if(Float.parseFloat(price) == 0){
                    ToastUtils.show("暂无可提现金额");
                    return;
                }
                mViewBinding.etInputWithdrawdepositMoney.setText(price);
                showKeyBoardPopupWindow();
            }
        });
    }

    private void initEditText() {
        mViewBinding.etInputWithdrawdepositMoney.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        MoneyShareTextWatcher watcher = new MoneyShareTextWatcher(mViewBinding.etInputWithdrawdepositMoney);
        watcher.setMaxNum(price);
        watcher.setOnTextChangeListener(new MoneyShareTextWatcher.OnTextChangeListener() {
            @Override
            public void onAfterTextChanged(String result) {
                // Only the literal zero spellings "0.00", "0.0", "0." and "0" count as zero. For
                // example, "0.5" enables confirm and "0." does not.
                isConfirmEnabled = result.length() > 0 && !result.equals("0.00")  && !result.equals("0.0" ) && !result.equals("0.") && !result.equals("0") ;
                // The popup also reads isConfirmEnabled through the supplier given to
                // isEnterBtnEnabled, so the field and this call must stay in step.
                mKeyBordPopup.setConfirmEnabled(isConfirmEnabled);
            }

            @Override
            public void onExceedMAxMoney() {
                // 超过最大金额
            }
        });
        mViewBinding.etInputWithdrawdepositMoney.addTextChangedListener(watcher);
    }

    /**
     * 开启小键盘弹窗
     */
    public void onOpenKeyBoardPopup() {
        KeyBoardPopupWindow popupWindow = new KeyBoardPopupWindow(mActivity).setDotBtnState(0x1022).setEnterBtnColor(0);
        // The lambda reads the field each time it is called, so later changes to isConfirmEnabled
        // are seen without rebuilding the popup.
        mKeyBordPopup = popupWindow.isEnterBtnEnabled(() -> isConfirmEnabled);
        mKeyBordPopup.setKeyBordClickListener(new KeyBoardPopupWindow.KeyBordClickListener() {
            @Override
            public void clickNum(int num) {
                if(Float.parseFloat(price) == 0){
                    ToastUtils.show("暂无可提现金额");
                    return;
                }
                // Digits and the dot pass mode 1 to MoneyShareUtil.setMoney with the key's text,
                // while delete passes mode 2 with an empty string; the returned text replaces the
                // whole input.
                mViewBinding.etInputWithdrawdepositMoney.setText(MoneyShareUtil.setMoney(mViewBinding.etInputWithdrawdepositMoney.getText().toString(), num + "",1));

            }

            @Override
            public void clickDelete() {
                mViewBinding.etInputWithdrawdepositMoney.setText(MoneyShareUtil.setMoney(mViewBinding.etInputWithdrawdepositMoney.getText().toString(), "",2));

            }

            @Override
            public void clickDot(String dot) {
                mViewBinding.etInputWithdrawdepositMoney.setText(MoneyShareUtil.setMoney(mViewBinding.etInputWithdrawdepositMoney.getText().toString(), dot,1));
            }

            @Override
            public void clickConfirm() {
                //确认
                if(astrict()){
                    mKeyBordPopup.dismiss();
                    openInputPaypwDialog();
                }
            }
        });

       /*
         不要Popup的遮罩层
         并且是自定义弹窗，所以用asCustom()方法
         */
        mKeyBordPopup = (KeyBoardPopupWindow) new XPopup.Builder(mContext)
                .hasShadowBg(false)
                .enableDrag(false)
                .isRequestFocus(false)
                .isClickThrough(true)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .isDestroyOnDismiss(true)
                .autoDismiss(false)
                .asCustom(mKeyBordPopup);
        showKeyBoardPopupWindow();
    }

    /**
     * 显示小键盘弹窗
     */
    public void showKeyBoardPopupWindow() {
        // The guard skips a call made before the popup exists and avoids showing one that is
        // already visible.
        if (mKeyBordPopup != null && !mKeyBordPopup.isShow()) {
            mKeyBordPopup.show();
        }
    }

    /**
     * 输入金额有效性验证
     */
    public boolean astrict() {

        //输入框为空
        if (TextUtils.isEmpty(mViewBinding.etInputWithdrawdepositMoney.getText().toString().trim())) {
            ToastUtils.show("提现额度不能为空");
            return false;
        }

        return true;


    }
    /**
     * 输入交易密码Dialog
     */
    public void openInputPaypwDialog() {
        InputPayPasswordPopup inputPayPasswordPopup = new InputPayPasswordPopup(mContext)
                .setTitle("")
                .setTypeName("提现")
                .setEnterBtnColor(0)
                .setMoney(new BigDecimal("0.00"))
                .isShowServiceUI(true)
                .setService(new BigDecimal(0))
                .setDismissPopupListener(this::onOpenKeyBoardPopup)
                .setClickListener(s-> {
                    // The amount string is converted to a BigDecimal and scaled by multiply100
                    // before it is sent with the account and project id.
                    String money =BigDecimalUtils.multiply100(new BigDecimal(mViewBinding.etInputWithdrawdepositMoney.getText().toString().trim()));
                    mViewModel.doWithdrawalIncome(money,selfInfo.account,projectId);
                });
        new XPopup.Builder(mContext)
                .hasShadowBg(true)
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(false)
                .autoDismiss(false)
                .asCustom(inputPayPasswordPopup.setMoney(new BigDecimal(mViewBinding.etInputWithdrawdepositMoney.getText().toString()))
                )
                .show();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initViewObservable() {
        //提现结果请求
        mViewModel.getWithdrawalResultState().observe(this, new Observer<CheckBean>() {
            @Override
            public void onChanged(CheckBean checkBean) {
                //更新UI
                if(checkBean.correct){
                    finishWithAnimation(1021);
                }else{
                    onOpenKeyBoardPopup();
                }
            }
        });
        //拉去分销代理提现相关配置参数
        mViewModel.getShareServiceChargetState().observe(this, new Observer<ShareServiceChargeBean>() {
            @Override
            public void onChanged(ShareServiceChargeBean map) {
            }
        });
        //Toast
        mViewModel.getToastShowTip().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                ToastUtils.show(s);
            }
        });
        //显示加载动画
        mViewModel.getLoadingDialogState().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // The same state turns the shared loading dialog on and off; it is not cancelable
                // while shown.
                if(aBoolean){
                    DialogHelper.getInstance().showLoadingDialog(ShareIncomeWithdrawalActivity.this,false);
                }else {
                    DialogHelper.getInstance().dismissLoadingDialog();
                }
            }
        });
    }

}
