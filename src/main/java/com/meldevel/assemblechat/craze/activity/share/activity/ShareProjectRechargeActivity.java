/*
 * Lets the user pay money into a shared project: it shows the project, the recharge type, a
 * company bank account to copy and an amount field fed by a custom number keypad. The project
 * passed in the intent seeds the screen, and the view model then reloads its detail, the bank info
 * and the user's project list, and every result comes back through the observers below. Projects
 * already started get a fixed, read-only capital amount of type 1. Other projects use the keypad
 * and default to type 2, with type 3 capped by a returnable amount. Amounts are typed in yuan and
 * sent in hundredths, so "12.34" is submitted as "1234".
 */
package com.meldevel.assemblechat.craze.activity.share.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;

import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.craze.activity.share.dialog.ChangeProjectDialog;
import com.meldevel.assemblechat.craze.activity.share.dialog.ChangeRechargeProjectTypeDialog;
import com.meldevel.assemblechat.craze.activity.share.entity.ShareProjectBean;
import com.meldevel.assemblechat.craze.activity.share.vm.ShareProjectRechargeViewModel;
import com.meldevel.assemblechat.databinding.ActivityShareProjectRechargeBinding;
import com.meldevel.assemblechat.entity.BankCodeList;
import com.meldevel.assemblechat.helper.DialogHelper;
import com.meldevel.assemblechat.network.model.ShareModel;
import com.meldevel.assemblechat.utils.ClipboardUtil;
import com.meldevel.assemblechat.utils.MoneyShareUtil;
import com.meldevel.assemblechat.utils.click.AntiShake;
import com.meldevel.assemblechat.utils.textwatcher.MoneyShareTextWatcher2;
import com.meldevel.assemblechat.view.popupwindow.KeyBoardPopupWindow;
import com.meldevel.module_common.base.BaseVMActivity;
import com.meldevel.module_common.utils.data.BigDecimalUtils;
import com.hjq.toast.ToastUtils;
import com.lxj.xpopup.XPopup;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class ShareProjectRechargeActivity extends BaseVMActivity<ActivityShareProjectRechargeBinding, ShareProjectRechargeViewModel> {

    private List<BankCodeList> bankList;

    private static final String PROJECT = "project";

    /**
     * Starts as the intent extra and is replaced each time refreshUI runs, so later submits use
     * the project last shown.
     */
    private ShareProjectBean mProjectData;
    private KeyBoardPopupWindow mKeyBordPopup;
    /**
     * Kept so initEditText can detach the previous watcher before adding a new one.
     */
    private MoneyShareTextWatcher2 mMoneyTextWatcher;

    /**
     * Read lazily by the keypad's enter-button supplier and updated by the text watcher callback.
     */
    public boolean isConfirmEnabled;

    // 1: 启动资金, 2: 收益确认, 3: 资金归还
    private int mRechargeType = 2;
    private List<ShareProjectBean> mProjects = new ArrayList<>();

    /**
     * Upper bound handed to the money text watcher; initEditText also compares it with 0.01 to
     * pick the lower bound.
     */
    String maxMoney = "999999.99";
    boolean isPopupViewShow = true;

    private static final String TYPE_REVENUE_ASSURANCE = "收益确认";
    private static final String TYPE_START_CAPITAL = "启动资金";
    private static final String TYPE_RETURN_OF_FUNDS = "资金归还";

    public static void start(Context context, ShareProjectBean projectBean) {
        start(context, null, projectBean);
    }

    /**
     * With a launcher the caller gets a result callback when this screen finishes; without one it
     * is a plain start.
     */
    public static void start(Context context, ActivityResultLauncher<Intent> activityResultLauncher, ShareProjectBean projectBean) {
        Intent intent = new Intent(context, ShareProjectRechargeActivity.class);
        intent.putExtra(PROJECT, projectBean);

        if (activityResultLauncher != null) {
            activityResultLauncher.launch(intent);
        } else {
            context.startActivity(intent);
        }
    }

    @Override
    protected void initData() {
        // Uses mProjectData, which initView must already have read from the intent.
        mViewModel.findDetailProjectID(mProjectData.getProjectId());
        mViewModel.initBankList();
        mViewModel.findMyShareProjectList();
    }

    @Override
    protected void initViewObservable() {
        mViewModel.getCanReturnMoney().observe(this, item -> {

            mViewBinding.tvReturnMoney.setVisibility(View.VISIBLE);
            // The returnable amount arrives in hundredths and is divided by 100 for display, so
            // "12345" shows as 123.45.
            String message = "(您还需归还<font color='#FC9013'>" + BigDecimalUtils.scaleDivide(new BigDecimal(item), 100) + "</font>元)";
            mViewBinding.tvReturnMoney.setText(Html.fromHtml(message));

        });

        mViewModel.getRechargeStatus().observe(this, item -> {
            if (item) {
                finishWithAnimation();
            }

        });

        // Each canReturn response opens a fresh type picker; the item passed in decides what the
        // dialog offers.
        mViewModel.getCanReturnStatus().observe(this, item -> {
            ChangeRechargeProjectTypeDialog changeRechargeProjectTypeDialog = new ChangeRechargeProjectTypeDialog(mContext, item);
            changeRechargeProjectTypeDialog.setListener((rechargeType, title) -> {
                mRechargeType = rechargeType;
                mViewBinding.tvProjectType.setText(title);

                // Only the return type needs the cap, which is fetched through ShareModel and
                // compared in confirm; other types hide the label.
                if (mRechargeType == 3) {
                    ShareModel.getInstance().findCanReturnMaxMoney(mProjectData.getProjectId());
                } else {
                    mViewBinding.tvReturnMoney.setVisibility(View.GONE);
                }
            });
            new XPopup.Builder(mContext).asCustom(changeRechargeProjectTypeDialog).show();
        });

        mViewModel.getMyProjectListState().observe(this, item -> {
            // 切换项目
            if (item == null || item.size() <= 0) {
                return;
            }
            this.mProjects = item;
        });

        mViewModel.getCorporateInfoState().observe(this, item -> {
            mViewBinding.tvBankBank.setText(item.getBankNameStr());
            mViewBinding.tvBankName.setText(item.getName());
            mViewBinding.tvBankCode.setText(item.getCardNo());
        });

        mViewModel.getShareProjectBean().observe(this, item -> {
            refreshUI(item);
        });

        mViewModel.getLoadingDialogState().observe(this, item -> {
            if (item) {
                DialogHelper.getInstance().showLoadingDialog(ShareProjectRechargeActivity.this);
            } else {
                DialogHelper.getInstance().dismissLoadingDialog();
            }
        });

        mViewModel.getToastShowTip().observe(this, item -> {
            showToast(item);
        });

    }

    private void refreshUI(ShareProjectBean shareProjectBean) {
        mProjectData = shareProjectBean;
        mViewBinding.tvProjectName.setText(mProjectData.getProjectName());
        // A started project can only take its fixed capital, so both the amount field and the type
        // picker are locked.
        if (mProjectData.isStartStatus()) {
            // 启动金额
            mViewBinding.ediMoney.setText(mProjectData.getCapitalStr());
            mViewBinding.ediMoney.setEnabled(false);

            mRechargeType = 1;
            mViewBinding.tvProjectType.setText(TYPE_START_CAPITAL);
            mViewBinding.clProjectType.setEnabled(false);
        } else {
            onOpenKeyBoardPopup();
            mViewBinding.ediMoney.setEnabled(true);
            // TYPE_NULL keeps the field enabled but stops the system keyboard, leaving input to
            // the custom keypad.
            mViewBinding.ediMoney.setInputType(InputType.TYPE_NULL);
            initEditText();

            mRechargeType = 2;
            mViewBinding.tvProjectType.setText(TYPE_REVENUE_ASSURANCE);
            mViewBinding.clProjectType.setEnabled(true);

        }
    }


    @Override
    protected void initView() {
        mProjectData = (ShareProjectBean) getIntent().getSerializableExtra(PROJECT);
        initListener();
    }


    /**
     * Any existing keypad is dismissed first so only one instance is live, and a new one is built
     * each time.
     */
    public void onOpenKeyBoardPopup() {
        if (mKeyBordPopup != null) {
            mKeyBordPopup.dismiss();
        }
        mKeyBordPopup = new KeyBoardPopupWindow(mActivity)
                .setDotBtnState(4130)
                .isEnterBtnEnabled(() -> isConfirmEnabled)
                .setKeyBordClickListener(new KeyBoardPopupWindow.KeyBordClickListener() {

                    @Override
                    public void clickNum(int num) {
                        // Each key rewrites the whole text through MoneyShareUtil.setMoney: digits
                        // and the dot use mode 1, delete uses mode 2 with an empty string.
                        mViewBinding.ediMoney.setText(MoneyShareUtil.setMoney(mViewBinding.ediMoney.getText().toString(), "" + num, 1));
                    }

                    @Override
                    public void clickDelete() {
                        mViewBinding.ediMoney.setText(MoneyShareUtil.setMoney(mViewBinding.ediMoney.getText().toString(), "", 2));
                    }

                    @Override
                    public void clickDot(String dot) {
                        mViewBinding.ediMoney.setText(MoneyShareUtil.setMoney(mViewBinding.ediMoney.getText().toString(), dot, 1));
                    }

                    @Override
                    public void clickConfirm() {
                        String trim = mViewBinding.ediMoney.getText().toString().trim();
                        // Amounts below one yuan are refused here as well as on the screen button,
                        // because the keypad's enter key calls confirm directly.
                        if (BigDecimalUtils.compare(new BigDecimal(trim), new BigDecimal("1")) == -1) {
                            ToastUtils.show("最少充值一元");
                            return;
                        }

                        confirm(trim);
                    }

                });

        // Wraps the same keypad in XPopup; outside taps and back presses do not close it, and
        // click-through leaves the page beneath usable.
        mKeyBordPopup = (KeyBoardPopupWindow) new XPopup.Builder(mContext)
                .hasShadowBg(false) // 去掉半透明背景
                .enableDrag(false)
                .isRequestFocus(false)
                .isClickThrough(true)
                .isLightStatusBar(true)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .isDestroyOnDismiss(true)
                .autoDismiss(false)
                .asCustom(mKeyBordPopup);
        isPopupViewShow = true;
        showKeyBoardPopupWindow();
    }

    /**
     * Falls back to rebuilding when no popup exists; the rebuild sets the flag and popup, so the
     * call back into this method shows it.
     */
    public void showKeyBoardPopupWindow() {
        if (isPopupViewShow && mKeyBordPopup != null) {
            mKeyBordPopup.show();
        } else {
            onOpenKeyBoardPopup();
        }
    }

    private void initEditText() {
        String moneyMin = "0";
        // With maxMoney "999999.99" the comparison gives -1 and the minimum becomes "0.01"; a
        // maximum of 0.01 or less would drop it to "0".
        int numMinMax = BigDecimalUtils.compare(new BigDecimal("0.01"), new BigDecimal(maxMoney));
        if (numMinMax > 0 || numMinMax == 0) {
            moneyMin = "0";
        } else {
            moneyMin = "0.01";
        }

        if (mMoneyTextWatcher != null) {
            mViewBinding.ediMoney.removeTextChangedListener(mMoneyTextWatcher);
        }
        mMoneyTextWatcher = new MoneyShareTextWatcher2(mViewBinding.ediMoney, moneyMin, maxMoney, text -> {
            // Confirm is enabled for any non-empty text except the zero forms "0", "0.", "0.0" and
            // "0.00", so "0.05" enables it.
            isConfirmEnabled = (text.length() > 0 && !text.equals("0.00") && !text.equals("0.0") && !text.equals("0.") && !text.equals("0"));
            mKeyBordPopup.setConfirmEnabled(isConfirmEnabled);
        });
        mViewBinding.ediMoney.addTextChangedListener(mMoneyTextWatcher);
    }

    private void initListener() {

        mViewBinding.tbTop.getLeftView().setOnClickListener(view -> {
            finishWithAnimation();
        });

        mViewBinding.clProjectType.setOnClickListener(v -> {
            mViewModel.canReturn(mProjectData.getProjectId());
        });

        mViewBinding.tvCopy.setOnClickListener(v -> {
            copy();
        });

        mViewBinding.clProjectName.setOnClickListener(v -> {

            if (mProjects == null || mProjects.size() == 0) {
                return;
            }

            // Only projects with the same start status as the current one are offered, so a switch
            // never crosses between fixed-capital and keypad mode.
            List<ShareProjectBean> shareProjectBeans = mProjects.stream().filter(item -> mProjectData.isStartStatus() == item.isStartStatus()).collect(Collectors.toList());

            ChangeProjectDialog changeProjectDialog = new ChangeProjectDialog(mContext, shareProjectBeans);
            changeProjectDialog.setListener(item -> {
                refreshUI(item);
            });

            new XPopup.Builder(mContext).asCustom(changeProjectDialog).show();
        });


        mViewBinding.tvBtnConfirm.setOnClickListener(view -> {
            // A repeat tap caught by AntiShake is dropped.
            if (AntiShake.check(view)) return;

            String money = mViewBinding.ediMoney.getText().toString().trim();
            if (TextUtils.isEmpty(money)) {
                showToast("充值金额不能为空");
                return;
            }

            if (BigDecimalUtils.compare(new BigDecimal(money), new BigDecimal("1")) == -1) {
                ToastUtils.show("最少充值一元");
                return;
            }

            confirm(money);

        });

    }

    private void confirm(String money) {
        // Yuan are turned into hundredths and rounded to scale 0, e.g. "12.34" becomes "1234".
        BigDecimal amountAmount = BigDecimalUtils.multiply(new BigDecimal(money), new BigDecimal(100));
        money = BigDecimalUtils.scale(amountAmount, 0).toString();

        if (mRechargeType == 3) {
            // The amount in hundredths is checked against the returnable amount, which is in the
            // same unit.
            int amount = BigDecimalUtils.compare(amountAmount, BigDecimalUtils.toBigDecimal(mViewModel.getCanReturnMoney().getValue()));
            if (amount == 1) {
                showToast("充值金额不能大于归还金额");
                return;
            }
        }

        // The keypad is closed before submitting; a successful recharge status then finishes the
        // screen.
        if (mKeyBordPopup != null) {
            mKeyBordPopup.dismiss();
        }


        mViewModel.submitProjectRecharge(mProjectData.getProjectId(), money, mRechargeType, "");

    }

    /**
     * 复制
     */
    private void copy() {

        // Nothing is copied until the card number has been filled in by the corporate info
        // observer.
        String text = mViewBinding.tvBankCode.getText().toString().trim();
        if (TextUtils.isEmpty(text)) {
            return;
        }

        // Joins account holder, account number and bank into one labelled line for the clipboard.
        String contact = "开户行姓名：" + mViewBinding.tvBankName.getText().toString() + "," +
                "对公账户：" + mViewBinding.tvBankCode.getText().toString() + "," +
                "开户银行：" + mViewBinding.tvBankBank.getText().toString();

        ClipboardUtil.copyText(this, contact);
        ToastUtils.show("复制成功");

    }


    @Override
    protected int setStatusBarColor() {
        return R.color.bg_gray_F6F6F6;
    }
}
