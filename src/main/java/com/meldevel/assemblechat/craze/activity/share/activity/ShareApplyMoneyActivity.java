/*
 * Screen for applying for money from a project. The caller opens it through an
 * ActivityResultLauncher with a project id. initData hands that id to the ViewModel, which
 * publishes the maximum amount that can be applied for. The observers show that maximum and fit
 * the amount field's limits to it. The apply button checks the amount and the remark, then passes
 * both to doApplyMoney, and a correct result closes the page.
 */
package com.meldevel.assemblechat.craze.activity.share.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;

import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.craze.activity.share.vm.ShareApplyMoneyViewModel;
import com.meldevel.assemblechat.databinding.ActivityShareApplyMoneyBinding;
import com.meldevel.assemblechat.helper.DialogHelper;
import com.meldevel.assemblechat.utils.click.AntiShake;
import com.meldevel.assemblechat.utils.textwatcher.MoneyShareTextWatcher2;
import com.meldevel.assemblechat.utils.textwatcher.NormalTextWatchaer;
import com.meldevel.assemblechat.view.ACTitleBar;
import com.meldevel.assemblechat.view.popupwindow.InputPayPasswordPopup;
import com.meldevel.module_common.base.BaseVMActivity;
import com.meldevel.module_common.utils.data.BigDecimalUtils;
import com.meldevel.module_common.view.EditTextUtils;
import com.lxj.xpopup.XPopup;

import java.math.BigDecimal;

public class ShareApplyMoneyActivity extends BaseVMActivity<ActivityShareApplyMoneyBinding, ShareApplyMoneyViewModel> {

    private final static String PROJECT_ID = "PROJECT_ID";

    public InputPayPasswordPopup mInputDialog;

    private String mProjectID; //项目id

    private String maxMoney="0";

    /**
     * Launching through the launcher lets the caller receive a result when this page finishes.
     */
    public static void start(Context context, ActivityResultLauncher<Intent> mResultLauncher, String projectID) {
        Intent starter = new Intent(context, ShareApplyMoneyActivity.class);
        starter.putExtra(PROJECT_ID, projectID);
        mResultLauncher.launch(starter);
    }

    @Override
    protected void initView() {

        EditTextUtils.setEditTextHintSize(mViewBinding.etMoney, getResources().getString(R.string.str_input_shared_money),12);

        limitRemarkEditText();

        initListener();
    }

    private void initListener() {
        mViewBinding.tvBtnApply.setOnClickListener(v -> {

            // Repeated quick clicks are ignored, so a single tap sends only one request.
            if (AntiShake.check(v)) return; // disable fast clicking

            toDoApplyMoney();
        });
        mViewBinding.tvBtnApplyAll.setOnClickListener(v -> {
          BigDecimal maxMoney =  mViewModel.getMaxMoneyState().getValue();
          String scale = BigDecimalUtils.scale(maxMoney);
          // With no maximum yet, or a maximum of 0 or less, the field is left unchanged and a
          // toast is shown.
          if(maxMoney == null || maxMoney.doubleValue() <= 0){
              showToast("没有可申请额度");
              return;
          }
            // Fills the field with the formatted maximum, so "apply all" still goes through the
            // normal apply button.
            mViewBinding.etMoney.setText(scale);
        });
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
                // Opens the records page for the same project, using this page's launcher.
                ShareApplyMoneyRecordActivity.start(mContext,mResultLauncher,mProjectID);
            }
        });
    }

    private void toDoApplyMoney(){
        String moneyStr = mViewBinding.etMoney.getText().toString().trim();
        String remark = mViewBinding.etRemark.getText().toString().trim();
        // Empty input is treated as "0", so it fails the positive-amount check below.
        BigDecimal money = new BigDecimal(TextUtils.isEmpty(moneyStr)?"0":moneyStr);
        if (money.doubleValue() <= 0) {
            showToast("请输入金额");
            return;
        }
        if (TextUtils.isEmpty(remark)) {
            showToast("请填写备注");
            return;
        }

        // The amount is passed through multiply100 before sending (12.5 becomes a value 100 times
        // larger), while the remark is sent as typed.
        String amount = BigDecimalUtils.multiply100(new BigDecimal(moneyStr));
        mViewModel.doApplyMoney(amount,remark);
    }

    //弹出输入密码dialog
    private void openInputPaypwDialog() {
        mInputDialog = new InputPayPasswordPopup(mContext)
                .setTitle("")
                .setTypeName("申请金额")
                .setMoney(new BigDecimal("0.00"))
                .isShowServiceUI(true)
                .setService(new BigDecimal(0))
                .setClickListener((v) -> {
                    if(mInputDialog!=null){
                        mInputDialog.dismiss();
                    }
                    String moneyStr = mViewBinding.etMoney.getText().toString().trim();
                    String remark = mViewBinding.etRemark.getText().toString().trim();
                    String amount = BigDecimalUtils.multiply100(new BigDecimal(moneyStr));

                    mViewModel.doApplyMoney(amount,remark);

                });

        new XPopup.Builder(mContext).hasShadowBg(true)//是否有阴影背景
                .isDestroyOnDismiss(true)//对于只使用一次的弹窗，推荐设置这个
                .dismissOnTouchOutside(false)
                .autoDismiss(false)
                .asCustom(mInputDialog.setMoney(new BigDecimal(mViewBinding.etMoney.getText().toString()))).show();
    }

    @Override
    protected void initData() {
        // Null when the activity is started without the PROJECT_ID extra; it is passed to the
        // ViewModel as is.
        mProjectID = getIntent().getStringExtra(PROJECT_ID);

        mViewModel.initData(mProjectID);
    }

    @Override
    protected void initViewObservable() {

        mViewModel.getToastShowTip().observe(this, this::showToast);

        mViewModel.getLoadingDialogState().observe(this, state -> {
            if (state) {
                DialogHelper.getInstance().showLoadingDialog(mActivity);
            } else {
                DialogHelper.getInstance().dismissLoadingDialog();
            }

        });
        //  申请成功后结束该页面
        mViewModel.getApplyMoneyResultState().observe(this, state -> {
            // Only a correct result closes the page; a failed result leaves the input in place.
            if (state.correct) {
                finishWithAnimation();
            }
        });
        //  最大可申请金额，大于0才能申请
        mViewModel.getMaxMoneyState().observe(this, maxMoney -> {

            // The label always shows the value formatted by BigDecimalUtils.scale, even when it is
            // zero or negative.
            String format = String.format(getResources().getString(R.string.str_max_apply_money_limit), BigDecimalUtils.scale(maxMoney));
            mViewBinding.tvMaxApplyMoneyLimit.setText(format);
            this.maxMoney = "0";
            // A non-positive maximum is stored as "0", which limitEditText then turns into a lower
            // bound of "0".
            if (maxMoney.doubleValue() > 0) {
                this.maxMoney = BigDecimalUtils.scale(maxMoney);
            } else {
                this.maxMoney = "0";
            }
            limitEditText();

        });
        //金额不足
        mViewModel.getMaxMoneyErrorState().observe(this,e->{
            // On error the page behaves as if the maximum were zero: the label shows "0" and the
            // field is bounded by "0".
            String format = String.format(getResources().getString(R.string.str_max_apply_money_limit), "0");
            mViewBinding.tvMaxApplyMoneyLimit.setText(format);
            maxMoney = "0";
            limitEditText();
        });

    }

    private void limitEditText() {
        // A negative result sets the lower bound to "0.01"; any other result sets it to "0". The
        // upper bound is the stored maxMoney string.
        int ret = BigDecimalUtils.compare(new BigDecimal("0.01"), new BigDecimal(maxMoney));
        String minStr = "0";
        if(ret < 0){
             minStr = "0.01";
        }else{
            minStr = "0";
        }
        mViewBinding.etMoney.addTextChangedListener(new MoneyShareTextWatcher2(mViewBinding.etMoney, minStr, maxMoney, (text) -> {
        }));
    }

    private void limitRemarkEditText() {
        // The remark is limited to 225 characters, and the counter shows the current length, for
        // example "12/225".
        mViewBinding.etRemark.addTextChangedListener(new NormalTextWatchaer(mViewBinding.etRemark, 225, (content)->{
            String numberStr = content.length() + "/225";
            mViewBinding. tvFeedbacknextQuestionnumber.setText(numberStr);
        }));
    }

    @Override
    protected int setStatusBarColor() {
        // Colours the status bar to match the grey title bar.
        return R.color.bg_gray_title_bar;
    }
}
