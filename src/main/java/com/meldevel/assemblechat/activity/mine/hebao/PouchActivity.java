/*
 * Shows the wallet screen: four balances (cash, voucher, integral, pre-revenue) and buttons that
 * lead to recharge, withdrawal, transfer, exchange, bank cards and related screens. On every
 * resume it asks the view model for user info and reloads the show/hide flag from DataBus. The
 * user-info observer stores selfInfo, requests the account from AccountModel, shows or hides
 * role-specific buttons and rebuilds the module list. Account data from the view model's pouch
 * LiveData is kept in mAccountBean and drawn by refreshUI. Withdraw, multi-transfer, exchange and
 * bank card check real-name status on the user cached in DataBus, while company cooperation checks
 * selfInfo.
 */
package com.meldevel.assemblechat.activity.mine.hebao;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bririfen.framework.data.DataBus;
import com.bririfen.framework.event.EventBus;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.activity.func.WebActivity;
import com.meldevel.assemblechat.activity.mine.hebao.adapter.PouchMainAdapter;
import com.meldevel.assemblechat.activity.mine.hebao.batchtransfer.BatchTransferActivity;
import com.meldevel.assemblechat.activity.mine.regulartransfer.TimeActivity;
import com.meldevel.assemblechat.activity.mine.setting.company.CompanyCooperateManageActivity;
import com.meldevel.assemblechat.craze.dialog.PouchIntegralTipDialog;
import com.meldevel.assemblechat.craze.helper.GoRealNamePageHelper;
import com.meldevel.assemblechat.craze.vm.PouchViewModel;
import com.meldevel.assemblechat.databinding.ActivityPouchBinding;
import com.meldevel.assemblechat.entity.AccountBean;
import com.meldevel.assemblechat.entity.user.UserInfo;
import com.meldevel.assemblechat.helper.DialogHelper;
import com.meldevel.assemblechat.network.model.AccountModel;
import com.meldevel.assemblechat.utils.AnimationUtils;
import com.meldevel.assemblechat.utils.click.ClickedEventRecordUtil;
import com.meldevel.assemblechat.view.ACTitleBar;
import com.meldevel.assemblechat.view.dialog.NormalDialog;
import com.meldevel.module_common.base.BaseVMActivity;
import com.meldevel.module_common.utils.data.BigDecimalUtils;
import com.hjq.toast.ToastUtils;
import com.lxj.xpopup.XPopup;

public class PouchActivity extends BaseVMActivity<ActivityPouchBinding, PouchViewModel>
        implements View.OnClickListener {

    /**
     * Reloaded from DataBus on each resume and flipped and saved by the eye button under the same
     * key; when true, refreshUI shows asterisks instead of all four amounts.
     */
    public boolean isHide = false; //是否隐藏金额(true->隐藏 false->显示)
    /**
     * Latest account from the view model; null until the first emission, and passed unchanged to
     * the recharge, withdrawal, exchange and integral-payment screens.
     */
    public AccountBean mAccountBean;
    /**
     * Stays null until a user info with a pouch module list arrives; onPrerevenue checks for that.
     */
    private PouchMainAdapter mPouchMainAdapter;
    /**
     * Assigned only by the user-info observer, so it is null until the first fetch completes;
     * jumpCompanyCooperation guards against that.
     */
    private UserInfo selfInfo;

    /**
     * Uses request code 1011, so the result reaches the caller's onActivityResult; the enter
     * animation is applied to the calling activity.
     */
    public static void start(Activity activity) {
        activity.startActivityForResult(new Intent(activity, PouchActivity.class), 1011);
        AnimationUtils.getInstance().enterAnimation(activity);
    }

    /**
     * Variant for the Activity Result API: the result goes to the caller's launcher callback
     * instead of a request code.
     */
    public static void start(Activity activity, ActivityResultLauncher<Intent> resultLauncher) {
        resultLauncher.launch(new Intent(activity, PouchActivity.class));
        AnimationUtils.getInstance().enterAnimation(activity);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Assigned before super.onCreate so the value is already set while the base class's
        // onCreate runs.
        mStatusBarColor = R.color.bg_gray_title_bar;
        super.onCreate(savedInstanceState);
        // Posted with no payload once per creation.
        EventBus.postEvent("S.Init.Pouch", null);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetched on every resume, so role-based visibility and the module list are rebuilt
        // after returning from any child screen.
        mViewModel.getUserInfo();
        // Only the flag is reloaded here; the masked or plain amounts change on the next refreshUI
        // call, e.g. the next account emission.
        this.isHide = DataBus.getBoolean("S.Event.Show_Hide_Money");
    }

    @Override
    protected void initView() {
        initListener();
    }

    private void initListener() {
        // Left button closes with the exit animation, right button opens payment settings, and a
        // title tap does nothing.
        mViewBinding.tbTop.setOnTitleBarListener(new ACTitleBar.OnTitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                finishWithAnimation();
            }

            @Override
            public void onTitleClick(View v) {
            }

            @Override
            public void onRightClick(View v) {
                PaymentSettingActivity.start(PouchActivity.this);
            }
        });
        mViewBinding.clBtnPouchMyassets.setOnClickListener(this);
        mViewBinding.tvBtnPouchPay.setOnClickListener(this);
        mViewBinding.tvBtnPouchWithdrawdeposit.setOnClickListener(this);
        mViewBinding.tvBtnPouchMultiTransfer.setOnClickListener(this);
        mViewBinding.tvBtnPouchConversion.setOnClickListener(this);
        mViewBinding.tvBtnPouchBankcard.setOnClickListener(this);
        mViewBinding.tvBtnPouchPayintegral.setOnClickListener(this);

        mViewBinding.layoutPrerevenue.setOnClickListener(this);
        mViewBinding.ivBtnPouchSee.setOnClickListener(this);
        mViewBinding.tvBtnPouchTime.setOnClickListener(this);
        mViewBinding.tvBtnPouchTimePercentage.setOnClickListener(this);
        mViewBinding.tvBtnPouchCompanyCooperation.setOnClickListener(this);
        mViewBinding.btnPouchTip.setOnClickListener(this);
    }

    private void initRecyclerView() {
        // With no profile or no pouch module list, no list is built and any earlier adapter stays
        // in place.
        if (selfInfo.userInfo == null || selfInfo.userInfo.pouchModule == null) {
            return;
        }
        // A fresh adapter replaces the old one on every user-info emission, which happens at least
        // once per resume.
        mPouchMainAdapter = new PouchMainAdapter(this);
        mViewBinding.rvPouch.setLayoutManager(new LinearLayoutManager(this));
        mViewBinding.rvPouch.setAdapter(mPouchMainAdapter);
        // An item hands back a string: an empty one shows a "not yet available" toast, anything
        // else is opened in WebActivity.
        mPouchMainAdapter.setItemClick(s -> {
            if (TextUtils.isEmpty(s)) {
                ToastUtils.show("功能暂未开通");
            } else {
                WebActivity.start(this, s);
            }
        });
        // The whole module list is passed along with its size as the item count.
        mPouchMainAdapter.setData(selfInfo.userInfo.pouchModule, selfInfo.userInfo.pouchModule.size());
    }

    @Override
    protected void onSuccessActivityResult(ActivityResult result) {
        super.onSuccessActivityResult(result);
        // initData is empty in this class, so a successful result adds no reload here; balances
        // refresh through the onResume fetch.
        initData();
    }

    @Override
    protected void initViewObservable() {
        mViewModel.getMPouchData().observe(this, data -> {
            mAccountBean = data;
            refreshUI(mAccountBean);
        });
        mViewModel.getMUserInfoData().observe(this, new Observer<UserInfo>() {
            @Override
            public void onChanged(UserInfo info) {
                PouchActivity.this.selfInfo = info;
                // Requests the account for this user, with roleType sent as a string, before the
                // visibility rules below are applied.
                AccountModel.getInstance().getMyAccount(PouchActivity.this.selfInfo.account, String.valueOf(PouchActivity.this.selfInfo.roleType));
                // Role rules: roleType 100 hides integral payment, shows company cooperation and
                // hides timed transfers; 200 shows integral payment and timed transfers and hides
                // company cooperation; any other value, e.g. 0, shows only integral payment of the
                // three.
                if (PouchActivity.this.selfInfo.roleType == 100) {
                    mViewBinding.tvBtnPouchPayintegral.setVisibility(View.GONE);
                    mViewBinding.viewPouchPayintegral.setVisibility(View.GONE);
                } else {
                    mViewBinding.tvBtnPouchPayintegral.setVisibility(View.VISIBLE);
                    mViewBinding.viewPouchPayintegral.setVisibility(View.VISIBLE);
                }

                if (PouchActivity.this.selfInfo.roleType == 100) {
                    mViewBinding.tvBtnPouchCompanyCooperation.setVisibility(View.VISIBLE);
                    mViewBinding.viewPayintegral.setVisibility(View.VISIBLE);
                } else {
                    mViewBinding.tvBtnPouchCompanyCooperation.setVisibility(View.GONE);
                    mViewBinding.viewPayintegral.setVisibility(View.GONE);
                }

                if (PouchActivity.this.selfInfo.roleType != 200) {
                    mViewBinding.tvBtnPouchTime.setVisibility(View.GONE);
                    mViewBinding.viewPouchTime.setVisibility(View.GONE);
                    mViewBinding.tvBtnPouchTimePercentage.setVisibility(View.GONE);
                    mViewBinding.viewPouchTimePercentage.setVisibility(View.GONE);
                } else {
                    mViewBinding.tvBtnPouchTime.setVisibility(View.VISIBLE);
                    mViewBinding.viewPouchTime.setVisibility(View.VISIBLE);
                    mViewBinding.tvBtnPouchTimePercentage.setVisibility(View.VISIBLE);
                    mViewBinding.viewPouchTimePercentage.setVisibility(View.VISIBLE);
                }
                // Runs after the visibility changes, on every user-info emission.
                initRecyclerView();
            }
        });
    }

    /**
     * Left empty; onSuccessActivityResult calls it.
     */
    @Override
    protected void initData() {
    }

    //预收入
    public void onPrerevenue() {
        // Forwards to the adapter entry with this label; a tap before the module list is built
        // does nothing.
        if (mPouchMainAdapter != null) {
            mPouchMainAdapter.onClickBylabel("预收入账单");
        }

    }

    public void refreshUI(AccountBean accountBean) {
        // With no account yet, nothing is drawn, so toggling the eye early only flips the flag.
        if (accountBean == null) return;
        // The eye icon's selected state follows isHide: selected means hidden.
        if (isHide) {    //隐藏金额
            mViewBinding.ivBtnPouchSee.setSelected(true);
            mViewBinding.tvPouchCash.setText("******");
            mViewBinding.tvPouchVoucher.setText("******");
            mViewBinding.tvPouchIntegral.setText("******");
            mViewBinding.tvPouchCashPrerevenue.setText("******");
        } else {
            // Each raw amount is divided by 100 through scaleDivide, e.g. a stored cash value of
            // 12345 is shown as 123.45.
            mViewBinding.ivBtnPouchSee.setSelected(false);
            //金币
            mViewBinding.tvPouchCash.setText(BigDecimalUtils.scaleDivide(accountBean.obj.cash, 100));
            //代金券
            mViewBinding.tvPouchVoucher.setText(BigDecimalUtils.scaleDivide(accountBean.obj.money, 100));
            //积分
            mViewBinding.tvPouchIntegral.setText(BigDecimalUtils.scaleDivide(accountBean.obj.integral, 100));
            //预收入
            mViewBinding.tvPouchCashPrerevenue.setText(BigDecimalUtils.scaleDivide(accountBean.obj.cashAdvance, 100));
        }
    }

    @Override
    public void onClick(View view) {
        // One handler serves every button registered in initListener, dispatching on the view id.
        switch (view.getId()) {
            case R.id.cl_btn_pouch_myassets:      //账单
                NewAccountDetailActivity.start(mActivity);
                break;
            case R.id.tv_btn_pouch_pay:         //充值
                // Mode 2 opens the shared screen for recharge; withDraw opens the same screen with
                // mode 1.
                WithdrawalOrRechargeActivity.start(mActivity, 2, mAccountBean);
                break;
            case R.id.tv_btn_pouch_withdrawdeposit:      //提现
                withDraw();
                break;
            case R.id.tv_btn_pouch_multi_transfer:    //多人转账
                multiTransfer();
                break;
            case R.id.tv_btn_pouch_conversion:     //兑换
                exChange();
                break;
            case R.id.tv_btn_pouch_bankcard:       //银行卡
                bankcard();
                break;
            case R.id.tv_btn_pouch_payintegral://积分缴费
                IntegralPayActivity.start(mActivity, mAccountBean);
                break;

            case R.id.layout_prerevenue: //预收入
                onPrerevenue();
                break;
            case R.id.iv_btn_pouch_see: //隐藏显示
                // Saves the negated value before flipping the field, so the stored flag and isHide
                // end up equal, then redraws at once.
                ClickedEventRecordUtil.saveSwitchState("S.Event.Show_Hide_Money", !isHide);
                isHide = !isHide;
                refreshUI(mAccountBean);
                break;
            case R.id.tv_btn_pouch_time:
                // The two timed-transfer buttons open the same screen with type 2 here and type 1
                // for the percentage button below.
                TimeActivity.start(mActivity, 2);
                break;
            case R.id.tv_btn_pouch_time_percentage:
                TimeActivity.start(mActivity, 1);
                break;
            case R.id.tv_btn_pouch_company_cooperation:
                jumpCompanyCooperation();
                break;
            case R.id.btn_pouch_tip:
                // Shows the integral tip dialog inside an XPopup.
                new XPopup.Builder(mContext).asCustom(new PouchIntegralTipDialog(mContext)).show();
                break;
            default:
                break;
        }
    }

    /**
     * Reads the cached user from DataBus rather than selfInfo. If nothing is cached, or it has no
     * profile, the tap does nothing. Unverified users get a dialog leading to the real-name page.
     */
    private void withDraw() {
        UserInfo userInfo1 = DataBus.getBean("S.Data.User_info", UserInfo.class);
        if (userInfo1 != null && userInfo1.userInfo != null) {
            if (userInfo1.userInfo.authFlag == 1) {
                // Only authFlag exactly 1 counts as verified; mode 1 opens the shared screen for
                // withdrawal.
                WithdrawalOrRechargeActivity.start(mActivity, 1, mAccountBean);
                return;
            }
            DialogHelper.getInstance().showVerifyDialog(mActivity, "还未实名认证，请先实名认证！", new NormalDialog.OnClickListener() {
                @Override
                public void onRightClick() {
                    GoRealNamePageHelper.INSTANCE.goToRealNamePageWithAppNormal(mActivity);
                }

                @Override
                public void onLeftClick() {

                }
            });
        }
    }

    /**
     * Uses selfInfo, not the DataBus copy. Checks run in order: real-name first, then payment
     * password, then the screen opens. For example, authFlag 1 with payPasswordStatus 0 leads to
     * the set-password dialog.
     */
    private void jumpCompanyCooperation() {
        if (selfInfo == null || selfInfo.userInfo == null) {
            return;
        }
        int authFlag = selfInfo.userInfo.authFlag;
        int payPasswordStatus = selfInfo.userInfo.payPasswordStatus;
        if (authFlag != 1) {
            DialogHelper.getInstance().showVerifyDialog(mContext, "还未实名认证，请先实名认证！", new NormalDialog.OnClickListener() {
                @Override
                public void onRightClick() {
                    GoRealNamePageHelper.INSTANCE.goToRealNamePageWithAppNormal(mActivity);
                }

                @Override
                public void onLeftClick() {

                }
            });
            return;
        }
        if (payPasswordStatus == 0) {

            setPaymentCode();
            return;
        }
        startActivity(new Intent(mContext, CompanyCooperateManageActivity.class));

    }

    /**
     * Right button opens the payment-password setup screen; the left-button callback is empty.
     */
    public void setPaymentCode() {
        DialogHelper.getInstance().showVerifyDialog(mContext, "未设置支付密码，是否设置支付密码？", new NormalDialog.OnClickListener() {
            @Override
            public void onRightClick() {
                SetPaymentCodeActivity.start(mContext);
            }

            @Override
            public void onLeftClick() {
            }
        });
    }

    /**
     * Same gate as withDraw: nothing happens without a cached user with a profile, authFlag 1
     * opens batch transfer, and any other value shows the real-name dialog.
     */
    public void multiTransfer() {
        UserInfo userInfo1 = DataBus.getBean("S.Data.User_info", UserInfo.class);
        if (userInfo1 != null && userInfo1.userInfo != null) {
            if (userInfo1.userInfo.authFlag == 1) {
                BatchTransferActivity.start(mActivity);
                return;
            }
            DialogHelper.getInstance().showVerifyDialog(mActivity, "还未实名认证，请先实名认证！", new NormalDialog.OnClickListener() {
                @Override
                public void onRightClick() {
                    GoRealNamePageHelper.INSTANCE.goToRealNamePageWithAppNormal(mActivity);
                }

                @Override
                public void onLeftClick() {

                }
            });

        }
    }

    /**
     * Same real-name gate; verified users reach the exchange screen with the current account bean,
     * which may still be null.
     */
    public void exChange() {
        UserInfo userInfo1 = DataBus.getBean("S.Data.User_info", UserInfo.class);
        if (userInfo1 != null && userInfo1.userInfo != null) {
            if (userInfo1.userInfo.authFlag == 1) {
                ExchangeActivity.start(mActivity, mAccountBean);
                return;
            }
            DialogHelper.getInstance().showVerifyDialog(mActivity, "还未实名认证，请先实名认证！", new NormalDialog.OnClickListener() {
                @Override
                public void onRightClick() {
                    GoRealNamePageHelper.INSTANCE.goToRealNamePageWithAppNormal(mActivity);
                }

                @Override
                public void onLeftClick() {

                }
            });
        }
    }

    /**
     * Same real-name gate; verified users reach the bank card list.
     */
    public void bankcard() {
        UserInfo userInfo1 = DataBus.getBean("S.Data.User_info", UserInfo.class);
        if (userInfo1 != null && userInfo1.userInfo != null) {
            if (userInfo1.userInfo.authFlag == 1) {
                BankCardListActivity.start(mActivity);
                return;
            }
            DialogHelper.getInstance().showVerifyDialog(mActivity, "还未实名认证，请先实名认证！", new NormalDialog.OnClickListener() {
                @Override
                public void onRightClick() {
                    GoRealNamePageHelper.INSTANCE.goToRealNamePageWithAppNormal(mActivity);
                }

                @Override
                public void onLeftClick() {

                }
            });
        }
    }

}
