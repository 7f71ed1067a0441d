/*
 * Shows a form that adds or edits one settlement account under the signed-in user, either as a
 * percentage share (type 1) or as a fixed amount paid on a schedule (any other type). start passes
 * the mode, the add/edit flag, an existing bean and a currency kind as intent extras. initView
 * reads them, picks the visible section, and in edit mode lets setUiData fill the form from the
 * bean. Choosing a parent account goes through a popup, then AccountListActivity, whose result
 * onSuccessActivityResult turns into the new account's level. addAccount gathers the fields, one
 * of two validators sends the add or update request through TimeModel, and the reply event closes
 * the screen.
 */
package com.meldevel.assemblechat.activity.mine.regulartransfer;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.action.ActOnClick;
import com.bririfen.framework.annotation.binder.BindAction;
import com.bririfen.framework.annotation.binder.BindLayout;
import com.bririfen.framework.annotation.binder.BindView;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.bririfen.framework.event.EventBus;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.activity.mine.regulartransfer.event.AccountSettlementEvent;
import com.meldevel.assemblechat.base.ACBaseActivity;
import com.meldevel.assemblechat.entity.CheckBean;
import com.meldevel.assemblechat.entity.SettlementAccountBean;
import com.meldevel.assemblechat.helper.DialogHelper;
import com.meldevel.assemblechat.helper.PopupWindowHelper;
import com.meldevel.assemblechat.network.model.TimeModel;
import com.meldevel.assemblechat.utils.AnimationUtils;
import com.meldevel.assemblechat.utils.DateUtil;
import com.meldevel.assemblechat.view.ACTitleBar;
import com.meldevel.assemblechat.view.popupwindow.NormalPopupWindow;
import com.meldevel.assemblechat.view.popupwindow.adapter.NormalPopupAdapter;
import com.meldevel.assemblechat.view.popupwindow.entity.NormalPopupBean;
import com.meldevel.module_common.utils.data.BigDecimalUtils;
import com.hjq.toast.ToastUtils;
import com.lxj.xpopup.XPopup;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

/**
 * 创建账户
 */
@BindAction(AccountSettlementEvent.class)
@BindLayout(R.layout.activity_time_acountsettlement)
public class AccountSettlementActivity extends ACBaseActivity {
    @BindView(R.id.tb_top)
    public ACTitleBar tb_top;
    /**
     * Disabled together with etAccount in edit mode, so the account under edit cannot be replaced.
     */
    @ActOnClick(method = "addressbook", value = R.id.tv_btn_acountsettlement_addressbook)
    public TextView tvAddressbook;
    /**
     * Shows the chosen parent account; addAccount reads its text as parentAccount and sends "0"
     * when it is empty.
     */
    @ActOnClick(method = "selectsuperioraccount", value = R.id.tv_btn_acountsettlement_selectsuperioraccount)
    public TextView tvSelectsuperioraccount;
    @BindView(R.id.et_input_acountsettlement_account)
    public EditText etAccount;
    @BindView(R.id.et_input_acountsettlement_remark)
    public EditText etRemark;
    /**
     * Holds a whole-number percent such as 10 for 10%; addAccountPercent caps it at 100.
     */
    @BindView(R.id.et_input_acountsettlement_proportion)
    public EditText etProportion;
    /**
     * Holds the amount in yuan; it is sent multiplied by 100 at scale 0, so 12.5 goes out as 1250.
     */
    @BindView(R.id.et_input_acountsettlement_money)
    public EditText etMoney;
    @ActOnClick(method = "sure", value = R.id.tv_btn_acountsettlement_sure)
    public TextView tvSure;

    /**
     * Hidden in initView; its label tvCash is still kept current by refreshUI.
     */
    @ActOnClick(method = "cash", value = R.id.ll_btn_acountsettlement_cash)
    public LinearLayout llCash;//币种选择布局
    /**
     * Set once in initView from the key_Type2 currency kind.
     */
    @BindView(R.id.tv_acountsettlement_unit)
    public TextView tvUnit;//账户单位
    @BindView(R.id.tv_acountsettlement_cash)
    public TextView tvCash;//账户单位
    /**
     * Fixed-amount and schedule inputs, shown when type is not 1.
     */
    @BindView(R.id.ll_acountsettlement_fixedamount)
    public LinearLayout llFixedamount;
    /**
     * Percentage input, shown only when type is 1.
     */
    @BindView(R.id.ll_acountsettlement_percentage)
    public LinearLayout llPercentage;

    /**
     * These three icons mirror isChooseDay1, isChooseDay2 and isChooseHour1, which map to
     * clearingType 2, 1 and 0.
     */
    @BindView(R.id.iv_btn_acountsettlement_day1)
    public ImageView ivDay1;
    @BindView(R.id.iv_btn_acountsettlement_day2)
    public ImageView ivDay2;
    @BindView(R.id.iv_btn_acountsettlement_hour1)
    public ImageView ivHour1;//当日结算日的按钮

    /**
     * Holds one of the picker values "3", "7" or "15"; addAccountSettled parses it as clearingDate
     * for clearingType 2.
     */
    @ActOnClick(method = "day1", value = R.id.tv_btn_acountsettlement_day1)
    public TextView tvDay1;
    /**
     * Day of month for clearingType 1; addAccountSettled rejects values above 28.
     */
    @BindView(R.id.et_input_acountsettlement_day2)
    public EditText etDay2;//每月几日
    /**
     * Hour inputs paired with the three schedule options, in the order ivDay1, ivDay2, ivHour1;
     * each is rejected above 24.
     */
    @BindView(R.id.et_input_acountsettlement_hour1)
    public EditText etHour1;
    @BindView(R.id.et_input_acountsettlement_hour2)
    public EditText etHour2;
    @BindView(R.id.et_input_acountsettlement_hour3)
    public EditText etHour3;//当日结算的时间


    @ActOnClick(method = "one", value = R.id.ll_1)
    public LinearLayout ll_1;//选择有元素和积分的选择

    @ActOnClick(method = "two", value = R.id.ll_2)
    public LinearLayout ll_2;//选择有元素和积分的选择
    @ActOnClick(method = "three", value = R.id.ll_3)
    public LinearLayout ll_3;//选择有元素和积分的选择

    /**
     * The default of 2 is replaced in initView, which falls back to 1 (percentage) when the
     * key_Type extra is absent.
     */
    public int type = 2;//2.按固定时间结算  1.按时间段占比
    /**
     * Also read in initView with a fallback of 1, so a missing key_Who extra opens the add form.
     */
    public int who = 1;//1 .添加 2.编辑
    /**
     * Only choices offered by the day picker in showChooseView; copied into options1Items in
     * initView.
     */
    private String []time = new String[] {"3", "7", "15"};
    private List<String> options1Items ;
    /**
     * Picker index carried between openings so the picker reopens on the value currently shown.
     */
    private int mOptions1 = 0;
    private NormalPopupWindow mPopupWindow;
    private OptionsPickerView pvOptions;

    String id = "";
    String account = "";
    /**
     * addAccount sends accountSort only while accountSort is "1" and accountSort2 is still "0",
     * and accountSort2 otherwise. A new account with no parent goes out as "1"; after a
     * first-level parent is picked, accountSort2 becomes "2" and that is sent.
     */
    String accountSort = "1";
    String accountSort2 = "0";
    String createTime = "";
    String panAccountId = "0";
    String parentAccount = "0";
    String parentPayType = "0";
    String parentPhone = "";
    String phone = "";
    String remark = "";
    /**
     * Schedule sent with fixed-amount requests; clearingType 0 is an hour of the current day, 1 a
     * day of the month plus an hour, 2 a picked day value plus an hour.
     */
    int clearingDate;
    int clearingHour;
    int clearingType = 0;
    /**
     * Starts from key_Type2 and is sent with every request; openChooseTypePopup maps its second
     * choice to 3 and its third to 2.
     */
    int mChooseType = 1;//1有元素 2 优惠劵 3积分
    int payTypePercentage = 1;
    int roleType;
    SettlementAccountBean settlementAccountBean;
    /**
     * Level of the edited account, taken from bean.accountSort; at the default of 1 in edit mode
     * openChoosePop refuses to offer a parent.
     */
    private int compileSort = 1;
    /**
     * Add mode starts with the first schedule option chosen; setUiData replaces these flags from
     * the bean's clearingType.
     */
    public boolean isChooseDay1 = true;
    public boolean isChooseDay2 = false;
    public boolean isChooseHour1 = false;//当日时间的选择

    /**
     * Starts the form for a result with request code 1011, which onSuccessActivityResult also
     * accepts; the bean is read back as a Serializable extra and may be null for a new account.
     */
    public static void start(Activity act, int type, int who, SettlementAccountBean settlementAccountBean, int type_) {
        Intent intent = new Intent(act, AccountSettlementActivity.class);
        intent.putExtra("key_Type", type);
        intent.putExtra("key_Who", who);
        intent.putExtra("key_Bean", settlementAccountBean);
        intent.putExtra("key_Type2", type_); //有元素 2 优惠劵 3积分
        act.startActivityForResult(intent, 1011);
        AnimationUtils.getInstance().enterAnimation(act);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Posts the framework's init event with no payload once the base activity has been
        // created.
        EventBus.postEvent("S.Init.Time_AccountSettlement", null);
    }

    @Override
    protected void initView() {

        mStatusBarView.setBackgroundColor(getResources().getColor(R.color.bg_gray_EFEFEF));

        tb_top.setOnTitleBarLeftBtnListener(view -> finishWithAnimation());
        // The extras must be read before setUiData runs, because it branches on type and who.
        type = getIntent().getIntExtra("key_Type",1);
        who = getIntent().getIntExtra("key_Who",1);
        mChooseType = payTypePercentage = getIntent().getIntExtra("key_Type2",1);

        // Values of key_Type2 outside 1 to 3 keep the element unit chosen first.
        String unit = getResources().getString(R.string.str_text_time_element);
        switch (mChooseType){
            case 1:
                unit = getResources().getString(R.string.str_text_time_element);
                break;
            case 2:
                unit = getResources().getString(R.string.str_text_time_voucher);
                break;
            case 3:
                unit = getResources().getString(R.string.str_text_time_integral);
                break;
        }
        tvUnit.setText(unit);

        // A null bean makes setUiData leave the edit form empty.
        settlementAccountBean = (SettlementAccountBean) getIntent().getSerializableExtra("key_Bean");
        if(who == 1) {
            tb_top.setTitle("添加账户");
            isChooseDay1 = true;
            ivDay1.setSelected(true);
        } else {
            tb_top.setTitle("编辑账户");
            // In edit mode the account is fixed; the remaining fields are then filled from the
            // bean.
            etAccount.setEnabled(false);
            tvAddressbook.setEnabled(false);
            setUiData();
        }

        if(type == 1){//比例
            llFixedamount.setVisibility(View.GONE);
            llPercentage.setVisibility(View.VISIBLE);
        } else {//固定金额
            llFixedamount.setVisibility(View.VISIBLE);
            llPercentage.setVisibility(View.GONE);
        }

        llCash.setVisibility(View.GONE);

        // Built here because showChooseView reads options1Items to place the picker.
        options1Items = new ArrayList<>();
        Collections.addAll(options1Items,time);

        // Taken from the signed-in user's info; panAccountId and roleType go only into percentage
        // requests.
        panAccountId = selfInfo.account;
        roleType = selfInfo.roleType;
        phone = selfInfo.userInfo.tel.otherAccount;
    }

    private void setUiData() {
        if(settlementAccountBean != null) {
            id = settlementAccountBean.id;
            account = settlementAccountBean.account;
            etAccount.setText(account);
            remark = settlementAccountBean.remark;
            etRemark.setText(remark);

            //账号等级
            compileSort = settlementAccountBean.accountSort;
            if(compileSort == 1){
                accountSort = "1";
            } else {
                accountSort2 = String.valueOf(settlementAccountBean.accountSort);
            }

            //账户类型
            clearingType = settlementAccountBean.payType;
            refreshUI();

            //上级账号
            parentAccount = settlementAccountBean.parentAccount;
            // "0" marks an account with no parent, so the selector keeps its placeholder text in
            // that case.
            if(!TextUtils.isEmpty(parentAccount) && !"0".equals(parentAccount)){
                tvSelectsuperioraccount.setText(parentAccount);
            }

            //有元素和积分的数据
            if(type == 1) {
                String percent = settlementAccountBean.percent;
                etProportion.setText(percent);

            } else {
                BigDecimal amount = settlementAccountBean.money;
                // The bean's money is in hundredths, so 1250 is shown as 12.5 in value, the
                // reverse of the conversion in addAccountSettled.
                String amountYuan = BigDecimalUtils.scaleDivide(amount,100);
                if(!TextUtils.isEmpty(amountYuan)){
                    etMoney.setText(amountYuan);
                }

                clearingType = settlementAccountBean.clearingType;
                clearingDate = settlementAccountBean.clearingDate;
                clearingHour = settlementAccountBean.clearingHour;//具体某个时间
                // Restores which schedule option is chosen and its inputs; any other clearingType
                // leaves the flags at their defaults and the icons untouched.
                switch (clearingType){
                    case 0://当日时间
                        isChooseDay1 = false;
                        isChooseDay2 = false;
                        isChooseHour1 = true;
                        ivDay1.setSelected(isChooseDay1);
                        ivDay2.setSelected(isChooseDay2);
                        ivHour1.setSelected(isChooseHour1);
                        etHour3.setText(String.valueOf(clearingHour));

                        break;
                    case 1:
                        isChooseDay1 = false;
                        isChooseDay2 = true;
                        isChooseHour1 = false;
                        ivDay1.setSelected(isChooseDay1);
                        ivDay2.setSelected(isChooseDay2);
                        ivHour1.setSelected(isChooseHour1);
                        etDay2.setText(String.valueOf(clearingDate));
                        etHour2.setText(String.valueOf(clearingHour));
                        break;
                    case 2:
                        isChooseDay1 = true;
                        isChooseDay2 = false;
                        isChooseHour1 = false;
                        ivDay1.setSelected(isChooseDay1);
                        ivDay2.setSelected(isChooseDay2);
                        ivHour1.setSelected(isChooseHour1);
                        tvDay1.setText(String.valueOf(clearingDate));
                        etHour1.setText(String.valueOf(clearingHour));
                        break;
                }

            }
        }
    }

    @Override
    public boolean performClick(View view) {
        // Every click is reported as handled without further action here.
        return true;
    }

    @Override
    public void onEventException(String notifyKey, AosData data, Throwable keyEx) {

    }

    /**
     * Asks which level of parent to pick, then opens AccountListActivity at that level; the choice
     * returns through onSuccessActivityResult.
     */
    public void openChoosePop() {
        // In edit mode a first-level account cannot be given a parent.
        if(compileSort == 1 && who != 1) {
            ToastUtils.show("当前为一级用户，无法选择上级用户");
            return;
        }
        // The popup is built once, so its rows reflect who and compileSort at the first opening.
        // Add mode offers both levels; edit mode offers first-level for a level-2 account and
        // second-level for a level-3 account.
        if (mPopupWindow == null) {
            List<NormalPopupBean> mBeanList = new ArrayList<>();
            if(who == 1){
                NormalPopupBean bean =  new NormalPopupBean("一级账户", NormalPopupAdapter.POPUP_TYPE_CONTENT);
                NormalPopupBean bean2 =  new NormalPopupBean("二级账户", NormalPopupAdapter.POPUP_TYPE_CONTENT);
                mBeanList.add(bean);
                mBeanList.add(bean2);
            } else {
                switch (compileSort){
                    case 2:
                        mBeanList.add(new NormalPopupBean("一级账户", NormalPopupAdapter.POPUP_TYPE_CONTENT));
                        break;
                    case 3:
                        mBeanList.add(new NormalPopupBean("二级账户", NormalPopupAdapter.POPUP_TYPE_CONTENT));
                        break;
                }
            }

            mPopupWindow = new NormalPopupWindow(mActivity, mBeanList, "标题", "取消", false, true, new NormalPopupWindow.PopupClickCallBack() {
                @Override
                public void onClickItem(int pos) {
                    // Row 0 in add mode, or a level-2 account in edit mode, lists first-level
                    // accounts (argument 1); the other cases list second-level accounts (argument
                    // 2).
                    if(who == 1){
                        if(pos == 0){
                            AccountListActivity.start(AccountSettlementActivity.this, 1,type, account, mChooseType);
                        } else {
                            AccountListActivity.start(AccountSettlementActivity.this, 2,type, account, mChooseType);
                        }
                    } else {
                        switch (compileSort){
                            case 2:
                                AccountListActivity.start(AccountSettlementActivity.this, 1,type, account, mChooseType);
                                break;
                            default:
                                AccountListActivity.start(AccountSettlementActivity.this, 2,type, account, mChooseType);
                                break;
                        }
                    }

                    mPopupWindow.dismiss();
                }

                @Override
                public void close() {

                }
            });

        }
        // With autoDismiss off, a row tap closes the popup only through the dismiss call in
        // onClickItem.
        new XPopup.Builder(this)
                .hasShadowBg(true)
                .autoDismiss(false)
                .asCustom(mPopupWindow)
                .show();
    }

    /**
     * Opens a one-column picker of "3", "7" and "15" and writes the picked value into tvDay1.
     */
    public void showChooseView() {
        String dayUse = tvDay1.getText().toString().trim();
        // Finds the index of the shown day; text that matches no option keeps the previous index,
        // which starts at 0 ("3").
        for (int i = 0;i<options1Items.size();i++){
            String day = options1Items.get(i);
            if(dayUse.equals(day)){
                mOptions1 = i;
            }
        }
        // The picker is built only once; the selection callback both updates tvDay1 and remembers
        // the index.
        if(pvOptions == null){
            pvOptions = new OptionsPickerBuilder(this, (options1, options2, options3, v) -> {
                tvDay1.setText(options1Items.get(options1));
                mOptions1 = options1;
            })
                    .setTitleText(" ")
                    .setCancelText(getResources().getString(R.string.str_text_pop_cancel))
                    .setSubmitText(getResources().getString(R.string.str_text_pop_confirm))
                    .setLineSpacingMultiplier(3.0f)
                    .setItemVisibleCount(7)//选项显示数量
                    .isAlphaGradient(true)
                    .setTitleBgColor(0xFFffffff)
                    .setBgColor(0xFFffffff)
                    .setTextColorCenter(Color.parseColor("#333333"))
                    .setTextColorOut(Color.parseColor("#333333"))
                    .setTitleColor(Color.parseColor("#333333"))
                    .setSubmitColor(Color.parseColor("#FF9113"))
                    .setCancelColor(Color.parseColor("#999999"))
                    .setDividerColor(Color.parseColor("#EFEFEF"))
                    .setTitleSize(14)
                    .setSubCalSize(12)
                    .setOutSideCancelable(true)
                    .setContentTextSize(14)
                    .setOutSideCancelable(true)
                    .setLabels("", "", "").isCenterLabel(false)
                    .isDialog(false)
                    .isRestoreItem(true)
                    .build();
        }

        // Items and selection are set on every opening so the picker matches tvDay1.
        pvOptions.setPicker(options1Items);
        pvOptions.setSelectOptions(mOptions1);
        pvOptions.show();
    }


    /**
     * Reads the shared form fields, works out the level to send and hands off to the validator for
     * the current mode.
     */
    public void addAccount() {
        createTime = DateUtil.getDateTime();
        remark = etRemark.getText().toString().trim();
        account = etAccount.getText().toString().trim();
        parentAccount = tvSelectsuperioraccount.getText().toString().trim();
        String sort = "";
        // An empty selector means no parent, sent as "0".
        if(TextUtils.isEmpty(parentAccount)){
            parentAccount = "0";
        }
        if(accountSort.equals("1") && accountSort2.equals("0")){
            sort = accountSort;
        } else {
            sort = accountSort2;
        }

        if(type == 1){//比例
            addAccountPercent(sort);
        } else {
            addAccountSettled(sort);
        }
    }

    /**
     * Validation runs in order: account given, remark given, account exactly 11 characters,
     * percent given and at most 100. The first failure shows a toast and nothing is sent.
     */
    private void addAccountPercent(String sort){
        String proportion = etProportion.getText().toString().trim();//份额(数字如10%,存10整数)

        if(TextUtils.isEmpty(etAccount.getText().toString().trim())){
            ToastUtils.show("请输入或选择添加的账户");
            return;
        }

        if(TextUtils.isEmpty(etRemark.getText().toString().trim())){
            ToastUtils.show("请输入备注");
            return;
        }

        if(etAccount.getText().toString().trim().length() != 11){
            ToastUtils.show("账号格式不正确");
            return;
        }

        if(TextUtils.isEmpty(proportion)){
            ToastUtils.show("请输入占比分额");
            return;
        } else if(100 < Integer.parseInt(proportion)){
            ToastUtils.show("份额最大100%");
            return;
        }

        // The loading dialog is dismissed in Time_AddAccountPercent when the reply arrives.
        showLoading();

        // Adds in add mode; edit mode updates the record named by the bean id.
        if(who == 1){
            TimeModel.getInstance().addAccountPercent(account, sort,"0",
                    panAccountId, parentAccount, proportion, remark,String.valueOf(roleType),String.valueOf(mChooseType));
        } else {
            TimeModel.getInstance().updateAccountPercent(account, sort,id,"0",
                    panAccountId, parentAccount, proportion, remark,String.valueOf(roleType),String.valueOf(mChooseType));
        }
    }


    private void showLoading() {
        DialogHelper.getInstance().showLoadingDialog(mActivity, false);
    }

    private void dismissLoading() {
        DialogHelper.getInstance().dismissLoadingDialog();
    }

    /**
     * Checks the same account and remark rules as the percentage path, then the amount and the
     * chosen schedule option, before sending an add or update.
     */
    private void addAccountSettled(String sort){
        if(TextUtils.isEmpty(etAccount.getText().toString().trim())){
            ToastUtils.show("请输入或选择添加的账户");
            return;
        }

        if(TextUtils.isEmpty(etRemark.getText().toString().trim())){
            ToastUtils.show("请输入备注");
            return;
        }

        if(etAccount.getText().toString().trim().length() != 11){
            ToastUtils.show("账号格式不正确");
            return;
        }

        if(TextUtils.isEmpty(etMoney.getText().toString().trim())){
            ToastUtils.show("请输入金额");
            return;
        }

        String moneyYuan = etMoney.getText().toString().trim();
        // Yuan to hundredths: "12.5" times 100 is 1250.0, and scale 0 gives "1250".
        BigDecimal bigDecimal = BigDecimalUtils.multiply(new BigDecimal(moneyYuan), new BigDecimal(100));
        String money = BigDecimalUtils.scale(bigDecimal, 0).toString();

        // At least one schedule option must be chosen.
        if(!isChooseDay1 && !isChooseDay2 && !isChooseHour1){
            ToastUtils.show("请选择结算时间");
            return;
        }

        // Hours up to and including 24 pass; for example 25 is rejected.
        if(isChooseDay1){
            String day = etHour1.getText().toString().trim();
            if(TextUtils.isEmpty(day)){
                ToastUtils.show("请输入当日时间");
                return;
            } else if(Integer.parseInt(day) > 24){
                ToastUtils.show("时间不能超过24小时");
                return;
            }

            clearingType = 2;
            // An empty tvDay1 keeps the clearingDate already held, which is 0 on a new form.
            if(!TextUtils.isEmpty(tvDay1.getText().toString().trim())){
                clearingDate = Integer.parseInt(tvDay1.getText().toString().trim());
            }
            if(!TextUtils.isEmpty(etHour1.getText().toString().trim())){
                clearingHour = Integer.parseInt(etHour1.getText().toString().trim());
            }
        }

        // If more than one flag were set, each block would run in turn and the last one would
        // decide clearingType.
        if(isChooseDay2){
            String day = etDay2.getText().toString().trim();
            if(TextUtils.isEmpty(day)){
                ToastUtils.show("请输入每月几日");
                return;
            }
            // Capped at 28 so the day exists in every month.
            if(!TextUtils.isEmpty(day) && (28 < Integer.parseInt(day))){
                ToastUtils.show("每月几日最大输入28");
                return;
            }

            String hour = etHour2.getText().toString().trim();
            if(TextUtils.isEmpty(hour)){
                ToastUtils.show("请输入当天时间");
                return;
            } else if(Integer.parseInt(hour) > 24){
                ToastUtils.show("时间不能超过24小时");
                return;
            }

            clearingType = 1;
            //每月几日
            if(!TextUtils.isEmpty(etDay2.getText().toString().trim())){
                clearingDate = Integer.parseInt(etDay2.getText().toString().trim());
            }
            if(!TextUtils.isEmpty(etHour2.getText().toString().trim())){
                clearingHour = Integer.parseInt(etHour2.getText().toString().trim());
            }
        }

        if(isChooseHour1){
            String temp = etHour3.getText().toString().trim();
            if(!temp.equals("") && Integer.parseInt(temp) > 24){
                ToastUtils.show("时间不能超过24小时");
                return;
            } else if(temp.equals("")){
                ToastUtils.show("请输入当天时间");
                return;
            }
            clearingType = 0;
            if(!TextUtils.isEmpty(etHour3.getText().toString().trim())){
                clearingHour = Integer.valueOf(etHour3.getText().toString().trim());
            }
        }

        showLoading();

        // Unlike the percentage path, these requests carry neither panAccountId nor roleType.
        if(who == 1){
            TimeModel.getInstance().addAccountSettled(account, sort,String.valueOf(clearingDate), String.valueOf(clearingHour), String.valueOf(clearingType),
                    money, parentAccount, remark,String.valueOf(mChooseType));

        } else {
            TimeModel.getInstance().updateAccountSettled(account, sort,String.valueOf(clearingDate), String.valueOf(clearingHour), String.valueOf(clearingType),
                    money, parentAccount, remark,id,String.valueOf(mChooseType));
        }
    }

    /**
     * Gives the number of days in the current month: setting day 1 and rolling DATE back one wraps
     * to the month's last day without changing the month, for example 28 for February in a
     * non-leap year.
     */
    private int getMaxTime(){
        Calendar a = Calendar.getInstance();
        a.set(Calendar.DATE, 1);//把日期设置为当月第一天
        a.roll(Calendar.DATE, -1);//日期回滚一天，也就是最后一天
        int maxDate = a.get(Calendar.DATE);
        return maxDate;
    }

    /**
     * Handles the reply to a request. A CheckBean payload always closes the loading dialog, but
     * the screen toasts and finishes only when correct is true; other payloads are ignored.
     */
    @EvtNormal("S.UI.Time_AddAccountPercent")
    public void Time_AddAccountPercent(AosData aosData) {
        if (aosData instanceof CheckBean) {
            dismissLoading();
            CheckBean tempBean = (CheckBean) aosData;
            if (tempBean.correct) {
                if(who == 1){
                    ToastUtils.show("添加成功");
                } else {
                    ToastUtils.show("修改成功");
                }
                finishWithAnimation();
            }
        }

    }

    @Override
    protected void onSuccessActivityResult(int requestCode, int resultCode, Intent data) {
        // Accepts results sent for request code 1011 or with result code 1021, and only when data
        // is present.
        if((requestCode == 1011 ||resultCode == 1021) && data != null){
            // This local shadows the type field and holds the key_Who of the result.
            int type = data.getIntExtra("key_Who", 0);
            switch (type){
                case  1://一级账户
                    // Picking a first-level parent makes this account level 2; picking a
                    // second-level parent makes it level 3. The parent's account arrives under
                    // key_Type.
                    parentAccount = data.getStringExtra("key_Type");
                    accountSort2 = "2";
                    tvSelectsuperioraccount.setText(parentAccount);
                    break;
                case  2://二级账户
                    parentAccount = data.getStringExtra("key_Type");
                    accountSort2 = "3";
                    tvSelectsuperioraccount.setText(parentAccount);
                    break;
                // An account chosen from the address book arrives with its account under key_data
                // and its remark under key_Type.
                case 7: //添加账户
                    account = data.getStringExtra("key_data");
                    remark = data.getStringExtra("key_Type");
                    accountSort = "1";
                    etAccount.setText(account);
                    etRemark.setText(remark);
                    break;
            }
        }

    }

    @Override
    protected void initData() {

    }

    /**
     * 选择账户类型
     */
    public void openChooseTypePopup() {
        // Popup kind 9 offers three currency choices; the second maps to 3 and the third to 2,
        // matching the numbering of mChooseType.
        PopupWindowHelper.getInstance().openPopupWindow(mActivity, 9, new PopupWindowHelper.PopupThreeCallBack() {
            @Override
            public void chooseOne() {
                mChooseType = 1;
                refreshUI();
            }

            @Override
            public void chooseTwo() {
                mChooseType = 3;
                refreshUI();
            }

            @Override
            public void chooseThree() {
                mChooseType = 2;
                refreshUI();
            }
        });
    }

    /**
     * Values of mChooseType outside 1 to 3 keep the cash label.
     */
    private void refreshUI(){
        String cash = getResources().getString(R.string.str_text_time_cash);
        switch (mChooseType){
            case 1:
                cash = getResources().getString(R.string.str_text_time_cash);
                break;
            case 2:
                cash = getResources().getString(R.string.str_text_time_voucher);
                break;
            case 3:
                cash = getResources().getString(R.string.str_text_time_integral);
                break;
        }
        tvCash.setText(cash);
    }
}
