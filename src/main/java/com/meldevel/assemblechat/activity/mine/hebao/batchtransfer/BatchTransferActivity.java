/*
 * Runs a batch transfer form where the user picks a payee label, a transfer type, a per-person
 * amount and a remark, and sees a live total of count times amount. A valid submit opens a
 * pay-password popup. That popup calls submitData, which sends the amount in cents through
 * AccountModel. Server replies arrive asynchronously in the @EvtNormal handlers, which share and
 * update labelId, lastLabelId, tradingType and mTotalMoney. The last-used label is queried on
 * initData and again after returning from the label screens. The isShow flag decides whether that
 * reply also fills in the current selection, and returning from the result screen (request 4097)
 * clears the form.
 */
package com.meldevel.assemblechat.activity.mine.hebao.batchtransfer;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.binder.BindLayout;
import com.bririfen.framework.annotation.binder.BindView;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.activity.mine.hebao.batchtransfer.entity.LastTimeLabelBean;
import com.meldevel.assemblechat.activity.mine.hebao.batchtransfer.entity.NewLabelSubmitEntity;
import com.meldevel.assemblechat.activity.mine.hebao.batchtransfer.entity.SubmitTransferSuccessBean;
import com.meldevel.assemblechat.activity.mine.hebao.batchtransfer.entity.TransferlabelBean;
import com.meldevel.assemblechat.base.ACBaseActivity;
import com.meldevel.assemblechat.entity.CheckBean;
import com.meldevel.assemblechat.helper.DialogHelper;
import com.meldevel.assemblechat.helper.PopupWindowHelper;
import com.meldevel.assemblechat.network.model.AccountModel;
import com.meldevel.assemblechat.utils.AnimationUtils;
import com.meldevel.assemblechat.utils.DoubleUtil;
import com.meldevel.assemblechat.utils.GsonUtils;
import com.meldevel.assemblechat.utils.ViewUtils;
import com.meldevel.assemblechat.view.ACTitleBar;
import com.meldevel.assemblechat.view.popupwindow.InputPayPasswordPopup;
import com.hjq.toast.ToastUtils;
import com.lxj.xpopup.XPopup;

import java.math.BigDecimal;
import java.util.List;

@BindLayout(R.layout.activity_batch_transfer)
public class BatchTransferActivity extends ACBaseActivity implements View.OnClickListener {

    /**
     * Chosen type index: -1 means none, 1 pairs with tradingType 26, 2 with 27 and 3 with 28;
     * refreshUI uses it to pick the type text, and showSubmitInputDialog shows the payment type
     * only when it is 1.
     */
    int mChooseType = -1;

    private InputPayPasswordPopup mInputDialog;

    @BindView(R.id.ab_batch_transfer_title)
    ACTitleBar ab_batch_transfer_title;

    //标题
    @BindView(R.id.tv_batch_transfer_title)
    TextView tv_batch_transfer_title;
    //转账方式
    @BindView(R.id.tv_batch_transfer_type)
    TextView tv_batch_transfer_type;
    //转账金额
    @BindView(R.id.et_batch_transfer_money)
    EditText et_batch_transfer_money;
    //转账单价标签
    @BindView(R.id.tv_batch_transfer_money_label)
    TextView tv_batch_transfer_money_label;
    //转帐人数
    @BindView(R.id.tv_batch_transfer_number)
    TextView tv_batch_transfer_number;
    //转账备注
    @BindView(R.id.et_batch_transfer_remark)
    TextView et_batch_transfer_remark;
    //转账备注计数
    @BindView(R.id.tv_batch_transfer_remark_number)
    TextView tv_batch_transfer_remark_number;
    //总金额
    @BindView(R.id.tv_batch_transfer_total)
    TextView tv_batch_transfer_total;
    @BindView(R.id.btn_batch_transfer_submit)
    TextView btn_batch_transfer_submit;

    @BindView(R.id.tv_batch_transfer_last)
    TextView tv_batch_transfer_last;


    /**
     * Starts this screen for a result with request code 1011 and plays the enter animation on the
     * caller.
     */
    public static void start(Activity activity){
        Intent intent = new Intent(activity, BatchTransferActivity.class);
        activity.startActivityForResult(intent, 1011);
        AnimationUtils.getInstance().enterAnimation(activity);
    }

    //转账方式 传26 28 27
    int tradingType = -1;
    //用户计算总额的金额
    private String mTotalMoney = "0";
    //标签ID
    private String labelId = "";
    //上次使用的标签ID
    private String lastLabelId = "";

    /**
     * Set to true just before a label query whose reply should also fill in the current selection,
     * not only the "last label" shortcut; onGroupChangedNo clears it after every reply.
     */
    private boolean isShow;

    @Override
    protected void onSuccessActivityResult(int requestCode, int resultCode, Intent data) {
        // Any result with request code 1011 that carries data re-queries the last-used label with
        // isShow set, so the returned label becomes the current selection.
        if (requestCode == 1011){
            if (data != null){
                //页面返回刷新界面
                isShow = true;
                AccountModel.getInstance().queryTransferLabelByAccountTime(selfInfo.account);
            }
        }
        // Request 10111 returns the picked TransferlabelBean under "SELECT_DATA"; the payee count
        // is the size of the JSON list in labelUser, and if labelUser is empty the previous count
        // and total are left unchanged.
        if (requestCode == 10111){
            if (data != null){
                //选择标签界面 选择标签后的界面
                TransferlabelBean bean = (TransferlabelBean)data.getSerializableExtra("SELECT_DATA");
                if (bean != null){
                    labelId =  bean.getUuid();
                    //标签名称
                    tv_batch_transfer_title.setText(bean.getLabelName());
                    if (!TextUtils.isEmpty(bean.getLabelUser())){
                        List<NewLabelSubmitEntity> chooses = GsonUtils.getObjectList(bean.getLabelUser(),NewLabelSubmitEntity.class);
                        //标签下的人数
                        tv_batch_transfer_number.setText(String.valueOf(chooses.size()));
                        //计算总额
                        calculateTotalMoney();
                        checkCanSubmit();
                    }
                }
            }
        }
        //从结果页面返回 清空页面重新选
        if (requestCode == 4097){
            //标签名称
            tv_batch_transfer_title.setText("");
            // Request 4097 comes back from the result screen, so every input is reset and the user
            // must choose label, type and amount again.
            labelId =  "";
            //转账方式
            tv_batch_transfer_type.setText("");
            // Resetting both type fields to -1 makes the submit check ask for a transfer type
            // again.
            tradingType = -1;
            mChooseType = -1;

            //转账金额
            et_batch_transfer_money.setText("");
            //转帐人数
            tv_batch_transfer_number.setText("");
            //转账备注
            et_batch_transfer_remark.setText("");

            //计算价格 恢复初始值
            mTotalMoney = "0.00";
            // Reset to the ¥-prefixed zero directly, because tradingType is -1 here and
            // calculateTotalMoney would also show the ¥ prefix.
            tv_batch_transfer_total.setText("¥0.00");
        }
    }



    /**
     * Reads the payee count from the count TextView and the per-person amount from the money
     * field, treating empty text as 0, then stores the product in mTotalMoney and shows it; e.g. 3
     * payees at 12.5 gives DoubleUtil.DF(37.5). mTotalMoney is later parsed with new BigDecimal,
     * so it must stay a numeric string.
     */
    private void calculateTotalMoney() {
        int number =  0;
        if (!TextUtils.isEmpty(tv_batch_transfer_number.getText().toString().trim())){
            number = Integer.valueOf(tv_batch_transfer_number.getText().toString().trim());
        }
        double money = 0;
        if (!TextUtils.isEmpty(et_batch_transfer_money.getText().toString().trim())){
            money = Double.valueOf(et_batch_transfer_money.getText().toString().trim());
        }

        String str = "¥";
        // Types 27 and 28 (shown with the voucher and integral strings in refreshUI) display the
        // total with no ¥ prefix; type 26 and "no type yet" keep it.
        if (tradingType == 27 || tradingType == 28){
            str = "";
        }
        // A zero count or zero amount shows "0.00" but stores "0" in mTotalMoney.
        if (number == 0 || money == 0){
            mTotalMoney = "0";
            //统计的钱
            tv_batch_transfer_total.setText(str+"0.00");
        }else {
            mTotalMoney  = DoubleUtil.DF(number * money);
            //统计的钱
            tv_batch_transfer_total.setText(str+mTotalMoney);
        }
    }


    @Override
    protected void initView() {
        ViewUtils.setEditInputTwoPoint(et_batch_transfer_money, 6);
        ab_batch_transfer_title.setOnTitleBarListener(new ACTitleBar.OnTitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                finishWithAnimation();
            }

            @Override
            public void onTitleClick(View v) {

            }

            @Override
            public void onRightClick(View v) {

            }
        });

        //设置 备注可输入多少个字
        et_batch_transfer_remark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The watcher gets the whole field text, so this clears the remark when it
                // consists of a single space, which stops a remark from starting with a blank.
                if (s.toString().equals(" ") && TextUtils.isEmpty(et_batch_transfer_remark.getText().toString().trim())){
                    et_batch_transfer_remark.setText("");
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Shows the typed length against 50, e.g. "12/50"; this watcher only displays the
                // count and does not cut the text.
                tv_batch_transfer_remark_number.setText(editable.toString().length()+"/50");
            }
        });

        et_batch_transfer_money.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Each edit of the amount recomputes the total, so the shown total always follows
                // the field.
                checkCanSubmit();

                //计算价格
                calculateTotalMoney();
            }
        });


        tv_batch_transfer_title.setOnClickListener(this);
        tv_batch_transfer_type.setOnClickListener(this);
        btn_batch_transfer_submit.setOnClickListener(this);
        tv_batch_transfer_last.setOnClickListener(this);

    }

    @Override
    public void onClick(View view) {

        switch (view.getId()){
            case R.id.tv_batch_transfer_title:
                //标签名称选择
                ChoosePayeeActivity.start(this);

                break;
            case R.id.tv_batch_transfer_type:
                //转账方式
                openChooseTypePopup();

                break;
            case R.id.btn_batch_transfer_submit:
                //提交转账
                if (TextUtils.isEmpty(labelId)){
                    ToastUtils.show("请选择收款方");
                    return;
                }

                if (tradingType == -1){
                    ToastUtils.show("请选择转账方式");
                    return;
                }

                if (TextUtils.isEmpty(et_batch_transfer_money.getText().toString().trim())){
                    ToastUtils.show("请输入金额");
                    return;
                }

                // Compares the parsed value, so inputs such as "0" or "0.00" are both rejected.
                if (Double.valueOf(et_batch_transfer_money.getText().toString().trim()) == 0){
                    ToastUtils.show("金额不能为0");
                    return;
                }

                if (TextUtils.isEmpty(et_batch_transfer_remark.getText().toString().trim())){
                    ToastUtils.show("请输入备注");
                    return;
                }

                //提交转账
                showSubmitInputDialog();

                break;
            case R.id.tv_batch_transfer_last:
                //跳转到标签管理界面 传当前标签ID
                TransferlabelManagerActivity.start(this, labelId);
                break;
        }
    }

    /*
     * 打开转账方式选择popup
     */
    public void openChooseTypePopup() {

        // Popup style 9 offers three choices that map as follows: first gives tradingType 26 /
        // index 1, second gives 28 / 3, third gives 27 / 2.
        PopupWindowHelper.getInstance().openPopupWindow(mActivity, 9, new PopupWindowHelper.PopupThreeCallBack() {
            @Override
            public void chooseOne() {
                tradingType = 26;
                mChooseType = 1;
                refreshUI();
            }

            @Override
            public void chooseTwo() {
                tradingType = 28;
                mChooseType = 3;
                refreshUI();
            }

            @Override
            public void chooseThree() {
                tradingType = 27;
                mChooseType = 2;
                refreshUI();
            }
        });

    }

    /**
     * Starts from the cash text as a default. Only index 1 shows the per-person price label. The
     * total is recomputed because its ¥ prefix depends on the new tradingType.
     */
    private void refreshUI() {

        String str = getResources().getString(R.string.str_text_time_cash);
        switch (mChooseType) {

            case 1:
                str = getResources().getString(R.string.str_text_time_cash);
                tv_batch_transfer_money_label.setVisibility(View.VISIBLE);
                break;

            case 2:
                str = getResources().getString(R.string.str_text_time_voucher);
                tv_batch_transfer_money_label.setVisibility(View.GONE);
                break;

            case 3:
                str = getResources().getString(R.string.str_text_time_integral);
                tv_batch_transfer_money_label.setVisibility(View.GONE);
                break;
        }

        checkCanSubmit();

        //计算总额
        calculateTotalMoney();

        tv_batch_transfer_type.setText(str);

    }

    /*
     * 提交转账密码弹框
     */
    public void showSubmitInputDialog() {

        // Builds the password popup with a zero amount placeholder; the real total is set from
        // mTotalMoney only when it is shown below.
        InputPayPasswordPopup inputPayPasswordPopup = new InputPayPasswordPopup(mContext)
                .setTitle("")
                .isShowTextUI(true)
                .setTypeName(getString(R.string.str_text_pouch_multi_transfer))
                .setMoney(new BigDecimal("0.00"))
                .isShowServiceUI(true);

        mInputDialog = inputPayPasswordPopup.setShowPaymentType(mChooseType == 1)
                .setService(new BigDecimal(0))
                .setClickListener(str -> {
                    if (mInputDialog != null) {
                        mInputDialog.dismiss();
                    }

                    DialogHelper.getInstance().showLoadingDialog(this, false);
                    //执行提交订单
                    submitData();
                });

        // With autoDismiss off and outside touches ignored, the popup closes only through the
        // click listener or its own controls.
        new XPopup.Builder(mContext)
                .hasShadowBg(true)
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(false)
                .autoDismiss(false)
                .asCustom(mInputDialog.setMoney(new BigDecimal(mTotalMoney))).show();
    }

    /**
     * 提交转账
     */
    private void submitData() {
        // Converts the per-person amount to cents, e.g. "12.34" × 100 = 1234.00, then setScale(0)
        // gives "1234". An input with more than two nonzero decimals would make setScale(0) throw
        // ArithmeticException, since no rounding mode is given.
        String money = et_batch_transfer_money.getText().toString().trim();
        //转为分
        BigDecimal bigDecimal = new BigDecimal(money).multiply(new BigDecimal(100)).setScale(0);

        // Sends the payee count exactly as shown in the count TextView, and the type as its
        // numeric code.
        AccountModel.getInstance().submitTransfer(labelId,
                bigDecimal.toString(),
                tv_batch_transfer_number.getText().toString(),
                String.valueOf(tradingType),
                et_batch_transfer_remark.getText().toString(),
                selfInfo.account);
    }

    /**
     * Handles the reply to submitTransfer. A CheckBean carries an error message; otherwise the
     * reply is a SubmitTransferSuccessBean and the result screen opens with request code 4097,
     * whose return resets this form.
     */
    @EvtNormal("S.UI.submitTransfer")
    public void onSubmitTransfer(AosData data){
        DialogHelper.getInstance().dismissLoadingDialog();
        if (data instanceof CheckBean) {
            ToastUtils.show(((CheckBean) data).error);
            return;
        }
        SubmitTransferSuccessBean entity = (SubmitTransferSuccessBean)data;
        //结果界面
        BatchTransferResultActivity.start(this,
                entity.getTrId(),
                entity.getTagId(),
                entity.getSumMoney(),
                entity.getTradingType(),4097);
    }

    @Override
    protected void initData() {
        // The first query runs with isShow false, so it only fills the "last label" shortcut and
        // leaves the selection empty.
        AccountModel.getInstance().queryTransferLabelByAccountTime(selfInfo.account);
    }


    /**
     * On a successful delete, CheckBean.error holds the deleted label id. If it is the current
     * selection, the selection is cleared; if it is the last-used label, the shortcut is
     * re-queried without filling in the selection.
     */
    @EvtNormal("S.Data.deleteTransferLabel")
    public void ondeleteLabelFinish(AosData data){
        if (data instanceof CheckBean) {
            CheckBean checkBean = (CheckBean) data;
            if (checkBean.correct){
                String id = checkBean.error;
                if (!TextUtils.isEmpty(labelId) && !TextUtils.isEmpty(id) && TextUtils.equals(labelId,id)){
                    //该标签被选择过 删除后 主界面清空
                    labelId = "";
                    //标签任务
                    tv_batch_transfer_title.setText("");
                    //标签下的人数
                    tv_batch_transfer_number.setText("");
                }
                if (!TextUtils.isEmpty(lastLabelId) && !TextUtils.isEmpty(id) && TextUtils.equals(lastLabelId,id)){
                    //上次使用的也需要刷新
                    AccountModel.getInstance().queryTransferLabelByAccountTime(selfInfo.account);
                }
            }
        }
    }


    /**
     * After a label is saved, the last-used label is re-queried with isShow set, so it becomes the
     * current selection; a failure shows its error text.
     */
    @EvtNormal("S.Data.saveTransferLabel")
    public void onsaveLabelFinish(AosData data){
        if (data instanceof CheckBean) {
            CheckBean checkBean = (CheckBean) data;
            if (checkBean.correct) {
                //新增标签 需要返回请求界面
                isShow = true;
                AccountModel.getInstance().queryTransferLabelByAccountTime(selfInfo.account);
            }else {
                showToast(checkBean.error);
            }
        }
    }

    /**
     * Handles the last-used-label reply. An incorrect CheckBean shows its error and returns. An
     * empty uuid hides the shortcut; otherwise the shortcut is shown and, when isShow is set,
     * labelId, title and payee count are filled in from the label. The total is then recomputed
     * and isShow is cleared.
     */
    @EvtNormal("S.UI.queryTransferLabelByAccountTime")
    public void onGroupChangedNo(AosData data){
        DialogHelper.getInstance().dismissLoadingDialog();
        if (data instanceof CheckBean) {
            CheckBean checkBean = (CheckBean) data;
            if (!checkBean.correct) {
                ToastUtils.show(checkBean.error);
                return;
            }
        }
        LastTimeLabelBean entity = (LastTimeLabelBean)data;
        if (entity != null){
            if (!TextUtils.isEmpty(entity.getUuid())){
                lastLabelId =  entity.getUuid();
                //是否有上次的标签
                tv_batch_transfer_last.setText("上次标签：" + entity.getLabelName());
                tv_batch_transfer_last.setVisibility(View.VISIBLE);
                if (isShow){
                    //回填数据
                    labelId = entity.getUuid();
                    //标签名称
                    tv_batch_transfer_title.setText(entity.getLabelName());
                    List<NewLabelSubmitEntity> chooses = GsonUtils.getObjectList(entity.getLabelUser(),NewLabelSubmitEntity.class);
                    //标签下的人数
                    tv_batch_transfer_number.setText(String.valueOf(chooses.size()));
                }
            }else {
                //不显示该标签
                tv_batch_transfer_last.setVisibility(View.GONE);

            }
        }
        checkCanSubmit();

        //计算总额
        calculateTotalMoney();

        isShow = false;
    }

    private void checkCanSubmit() {

    }

    @Override
    public boolean performClick(View v) {
        return false;
    }

    @Override
    public void onEventException(String actionName, AosData data, Throwable error) {

    }

}
