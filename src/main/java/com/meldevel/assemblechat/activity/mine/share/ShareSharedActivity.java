/*
 * Screen for giving some of the user's remaining shares to another account, which is found by its
 * phone number. When launched with a share record, initView fills in the remaining count and
 * expiry date, and watches the phone field: an 11-digit number starts a lookup through ShareModel.
 * The lookup's event handlers set isRealName, and together with canUseCount that decides whether
 * refreshShareButton enables the share button. bnShare checks the input with verifyParameter, then
 * sends the request; onCarUpdateFinished receives the answer and closes the screen with result
 * 1031 on success. A second path runs through the password popup: toSell calls sharePerson, and
 * onCheckExit handles the answer, with all replies arriving as named EventBus events backed by
 * DataBus.
 */
package com.meldevel.assemblechat.activity.mine.share;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.action.ActOnClick;
import com.bririfen.framework.annotation.binder.BindAction;
import com.bririfen.framework.annotation.binder.BindLayout;
import com.bririfen.framework.annotation.binder.BindView;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.bririfen.framework.data.DataBus;
import com.bririfen.framework.event.EventBus;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.activity.mine.share.event.ShareEvent;
import com.meldevel.assemblechat.base.ACBaseActivity;
import com.meldevel.assemblechat.entity.ActivitySearchOwnerByPhoneBean;
import com.meldevel.assemblechat.entity.ActivityShareInfoBean;
import com.meldevel.assemblechat.entity.CheckBean;
import com.meldevel.assemblechat.entity.PaymentTypeBean;
import com.meldevel.assemblechat.entity.ShareCanUseNumberBean;
import com.meldevel.assemblechat.entity.ShareCarDetailsBean;
import com.meldevel.assemblechat.entity.ShareCloseDataBean;
import com.meldevel.assemblechat.helper.DialogHelper;
import com.meldevel.assemblechat.network.model.ShareModel;
import com.meldevel.assemblechat.utils.AnimationUtils;
import com.meldevel.assemblechat.utils.DateUtil;
import com.meldevel.assemblechat.utils.HideDataUtil;
import com.meldevel.assemblechat.utils.textwatcher.MoneyShareTextWatcher;
import com.meldevel.assemblechat.view.ACTitleBar;
import com.meldevel.assemblechat.view.popupwindow.ChoosePayMentCenterPopup;
import com.meldevel.assemblechat.view.popupwindow.InputPayPasswordPopup;
import com.hjq.toast.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

/**
 * 共享分享页面
 */

@BindAction(ShareEvent.class)
@BindLayout(R.layout.activity_shared_share)
public class ShareSharedActivity extends ACBaseActivity {

    @BindView(R.id.tb_top)
    public ACTitleBar tb_top;

    @BindView(R.id.et_share_oppositephone)
    public EditText etOppositephone;

    @BindView(R.id.et_input_share_code)
    public EditText etCode;

    @BindView(R.id.et_input_share_sharenum)
    public EditText etSharenum;

    @ActOnClick(method = "timePickerPopup", value = R.id.ll_share_timePickerPopup)
    public LinearLayout llTimePickerPopup;

    @ActOnClick(method = "getCode", value = R.id.tv_btn_share_getcode)
    public TextView tvGetCode;

    @ActOnClick(method = "share", value = R.id.tv_btn_share)
    public TextView tvShare;

    @BindView(R.id.tv_quit_phoneerror)
    public TextView tvPhoneerror;

    @BindView(R.id.tv_share_mephone)
    public TextView tvMephone;

    @BindView(R.id.tv_share_name)
    public TextView tvName;

    @BindView(R.id.ll_other_personal_id)
    public LinearLayout llOtherIdNumber;

    @BindView(R.id.ll_other_real_name)
    public LinearLayout llOtherName;

    @BindView(R.id.tv_share_oppositename)
    public TextView tvOppositename;

    @BindView(R.id.tv_share_oppositecardid)
    public TextView tvOppositecardid;

    //可分享份额
    @BindView(R.id.actv_share_participateshare)
    public AppCompatTextView tvCount;

    //到期时间
    //年
    @BindView(R.id.tv_share_nian)
    public TextView tvNian;
    //月
    @BindView(R.id.tv_share_yue)
    public TextView tvYue;
    //日
    @BindView(R.id.tv_share_day)
    public TextView tvDay;


    //支付密码框
    public InputPayPasswordPopup mPasswordPopup;

    //选择支付方式
    public ChoosePayMentCenterPopup mChoosePaymentPopup;

    public ShareCanUseNumberBean shareCanUseNumberBean;

    public PaymentTypeBean mPayment;

    public BigDecimal multiply;

    public int numBusiness;

    public int numManpower;

    public int numLegalRight;
    /**
     * The user's own phone number, taken from selfInfo in initView and passed to both share
     * requests.
     */
    public String phone;

    /**
     * Date in year-month-day form, built by setData; when it is not empty, bnShare sends it
     * instead of the record's raw expiry time.
     */
    private String chooseDate;
    public ActivityShareInfoBean activityShareInfoBean;
    private ActivitySearchOwnerByPhoneBean bean;
    /**
     * Lookup result for the typed phone number; its account is overwritten with the text currently
     * in the phone field.
     */
    public ShareCarDetailsBean carDetailsBean;
    /**
     * Share record from the "key_Bean" extra; it is set only when the screen is opened through the
     * two-argument start, and openTimePickerPopup returns early while it is null.
     */
    public ShareCloseDataBean.GiveListDTO giveListDTO;

    //价格
    public BigDecimal price;

    //结算
    public String singleAmount;

    //总金额
    private BigDecimal mTotalMoney = new BigDecimal(0);

    //分享金额
    private String shareNum;

    //可分享多少份
    private int canUseCount;

    /**
     * Becomes true once the lookup confirms the other account; it is reset to false whenever the
     * phone field is not exactly 11 characters long.
     */
    private boolean isRealName = false;

    //是否可以修改日期
    private boolean isModify = true;

    /**
     * Opens the screen without a share record, using request code 1011.
     */
    public static void start(Activity activity) {
        activity.startActivityForResult(new Intent(activity, ShareSharedActivity.class), 1011);
        AnimationUtils.getInstance().enterAnimation(activity);
    }

    /**
     * Passes the record under "key_Bean", the key that initView reads back.
     */
    public static void start(Activity activity, ShareCloseDataBean.GiveListDTO info) {
        Intent intent = new Intent(activity, ShareSharedActivity.class);
        intent.putExtra("key_Bean", info);
        activity.startActivityForResult(intent, 1011);
        AnimationUtils.getInstance().enterAnimation(activity);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Announces this screen's initialisation on the event bus after the base class setup has
        // finished.
        EventBus.postEvent("S.Init.Shared_Share", null);//初始化
    }

    protected void initView() {
        tb_top.setOnTitleBarLeftBtnListener(v -> finishWithAnimation());
        mStatusBarView.setBackgroundColor(getResources().getColor(R.color.bg_gray_F6F5F5));
        giveListDTO = (ShareCloseDataBean.GiveListDTO) getIntent().getSerializableExtra("key_Bean");
        mPayment = new PaymentTypeBean();
        if (giveListDTO != null) {
            // Integer.parseInt throws NumberFormatException if the remaining count is not a plain
            // integer string.
            canUseCount = Integer.parseInt(giveListDTO.getRemainShareNum());
            tvCount.setText(giveListDTO.getRemainShareNum());
            refreshShareButton();
            // The expiry time is reformatted as yyyy-MM-dd and split on "-", so index 0 is the
            // year, 1 the month and 2 the day; indexes 1 and 2 require at least three parts.
            chooseDate = DateUtil.getStringFromString(giveListDTO.getExpireTime(), "yyyy-MM-dd");
            List<String> timeList = Arrays.asList(chooseDate.split("-"));
            // Returning here also skips the phone masking and every watcher set up below.
            if (timeList.size() == 0) return;
            setData(timeList.get(0), timeList.get(1), timeList.get(2));
        }

        phone = selfInfo.getTel();
        // Keeps the first three and last four digits of an 11-digit run and puts **** in between;
        // a string that does not match the pattern is shown unchanged.
        String newTel = phone.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
        tvMephone.setText(newTel);

        etSharenum.setInputType(InputType.TYPE_CLASS_NUMBER);

        // The count limiter is attached only when shares remain; it bounds the field from "1" to
        // the remaining count, both passed as strings.
        if (canUseCount > 0) {
            MoneyShareTextWatcher moneyFormat = new MoneyShareTextWatcher(etSharenum, "1", String.valueOf(canUseCount), new MoneyShareTextWatcher.OnTextChangeListener() {
                @Override
                public void onAfterTextChanged(String shareNum) {

                }

                @Override
                public void onExceedMAxMoney() {

                }
            });
            etSharenum.addTextChangedListener(moneyFormat);
        }

        etOppositephone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String phone = s.toString();
                // Any length other than 11 marks the account as unverified and disables sharing;
                // exactly 11 characters starts the carDetails lookup, whose answer comes back
                // through the two carDetails events.
                if (phone.length() != 11) {
                    isRealName = false;
                    refreshShareButton();
                } else {
                    ShareModel.getInstance().carDetails(phone);
                }
            }
        });
    }

    protected void initData() {
    }

    public boolean performClick(View v) {
        return true;
    }

    /**
     * Validates first, then disables the button so it cannot be pressed again while the request is
     * in flight; onCarUpdateFinished re-enables it on failure.
     */
    public void bnShare() {
        if (!verifyParameter()) {
            return;
        }
        tvShare.setEnabled(false);
        String shareNum = etSharenum.getText().toString().trim();//分享份额
        String code = etCode.getText().toString().trim();//验证码
        String chooseDate = giveListDTO.getExpireTime();//到期日期
        if (!TextUtils.isEmpty(this.chooseDate)) {
            chooseDate = this.chooseDate;
        }
        String oppose = etOppositephone.getText().toString().trim();//对方的电话号
        ShareModel.getInstance().shareButton(selfInfo.account, giveListDTO.getUuid(), shareNum, chooseDate, oppose, phone, code);
    }

    /**
     * Sharing needs a verified account and a non-zero remaining count; for example, a verified
     * account with canUseCount 0 still leaves the button disabled.
     */
    private void refreshShareButton() {
        boolean enable = isRealName && canUseCount != 0;
        tvShare.setEnabled(enable);
    }

    //用来判断对方账号是否存在
    @EvtNormal("S.Data.Share_carDetails")
    public void onCarDetailsFinished(AosData data) {
        // A missing bean leaves isRealName and the button state unchanged.
        carDetailsBean = DataBus.getBean("S.Data.Share_carDetails", ShareCarDetailsBean.class);
        if (carDetailsBean == null) {
            return;
        }
        isRealName = true;

        String account = etOppositephone.getText().toString().trim();
        carDetailsBean.setAccount(account);
        refreshShareButton();
    }

    @EvtNormal("S.UI.Share_carDetails")
    public void onUICarDetailsFinished(AosData data) {
        // When the check passes, the error field carries the name to display; when it fails,
        // sharing stays disabled.
        if (data instanceof CheckBean) {
            CheckBean checkBean = (CheckBean) data;
            isRealName = checkBean.correct;
            if (!isRealName) {
                ToastUtils.show("账户未实名，不可赠予");
            } else {
                String error = checkBean.error;
                // The span from index 1 to length-1 is replaced with "*" before the name is shown.
                String stringReplace = HideDataUtil.setStringReplace(error, 1, error.length() - 1, "*");
                tvName.setText(stringReplace);
            }
            refreshShareButton();
        }
    }

    /**
     * A countdown of 0 restores the normal clickable label; any other value shows the remaining
     * seconds in grey. This method only ever enables the button.
     */
    public void refreshCodeUI(int time) {

        if (time == 0) {
            tvGetCode.setEnabled(true);
            tvGetCode.setText(getResources().getString(R.string.str_text_btn_getcode));
            tvGetCode.setTextColor(getResources().getColor(R.color.text_blue_6075A2));
        } else {
            tvGetCode.setText(time + "s后可重新获取");
            tvGetCode.setTextColor(getResources().getColor(R.color.text_gray_999999));
        }
    }


    /**
     * Checks run in a fixed order and stop at the first failure with a toast: code present, code
     * exactly 6 characters, share count present, count not above the remaining amount, other phone
     * present, other phone not the user's own account.
     */
    private boolean verifyParameter() {
        String shareNum = etSharenum.getText().toString().trim();//分享份额
        String code = etCode.getText().toString().trim();//验证码
        String oppose = etOppositephone.getText().toString().trim();//对方的电话号
        if (TextUtils.isEmpty(code)) {
            ToastUtils.show("验证码不能为空");
            return false;
        }
        if (code.length() != 6) {
            ToastUtils.show("验证码输入错误，请重新输入");
            return false;
        }
        if (TextUtils.isEmpty(shareNum)) {
            ToastUtils.show("分享份额不能为空");
            return false;
        }
        // Compared as longs, so typing "5" with "3" remaining is rejected with a message naming 3;
        // Long.parseLong throws on text that is not numeric.
        if (Long.parseLong(shareNum) > Long.parseLong(giveListDTO.getRemainShareNum())) {
            ToastUtils.show("当前可分享份额为" + giveListDTO.getRemainShareNum());
            return false;
        }
        if (TextUtils.isEmpty(oppose)) {
            ToastUtils.show("对方账号不能为空");
            return false;
        }
        if (oppose.equals(selfInfo.account)) {
            ToastUtils.show("不可以分享给自己");
            return false;
        }
        return true;
    }

    //分享按钮的监听
    @EvtNormal("S.UI.Share_shareButton")
    public void onCarUpdateFinished(AosData data) {
        // Success toasts and finishes with result 1031 for the calling screen; failure only
        // re-enables the button that bnShare disabled.
        if (data instanceof CheckBean) {
            CheckBean checkBean = (CheckBean) data;
            if (checkBean.correct) {
                ToastUtils.show("分享成功");
                finishWithAnimation(1031);
            } else {
                tvShare.setEnabled(true);
            }
        }
    }


    public void openInputPasswordDialog() {
        // The amount shown is mTotalMoney, and the service fee is fixed at zero.
        mPasswordPopup = new InputPayPasswordPopup(mContext)
                .setTitle("")
                .setTypeName("分享金额")
                .setEnterBtnColor(1)
                .setMoney(mTotalMoney)
                .setService(new BigDecimal(0))
                .isShowPaymentUI(false)
                .isShowTextUI(true)
                .setPaymentName(mPayment != null ? mPayment.name : "")
                .setChoosePaymentListener(() -> {
                    openChoosePaymentPopup();
                })
                .setClickListener(pwd -> {
                    //最终的分享按钮
                    toSell();
                });
        // Because autoDismiss and outside-touch dismissal are off, the popup stays open until
        // onCheckExit or openChoosePaymentPopup dismisses it.
        new XPopup.Builder(mContext)
                .hasShadowBg(true)
                .isDestroyOnDismiss(true)
                .popupAnimation(PopupAnimation.ScrollAlphaFromBottom)
                .dismissOnTouchOutside(false)
                .autoDismiss(false)
                .asCustom(mPasswordPopup)
                .show();
    }

    public void toSell() {
        // Integer.valueOf reads the untrimmed field text and throws on empty or non-numeric input;
        // the result arrives as S.UI.Share_Check_SharePerson.
        int shareBuyNum = Integer.valueOf(etSharenum.getText().toString());//共享的份数
        String soup = etOppositephone.getText().toString().trim();//对方的电话号
        ShareModel.getInstance().sharePerson(shareBuyNum, soup, phone);
    }

    @EvtNormal("S.UI.Share_Check_SharePerson")
    public void onCheckExit(AosData data) {
        // On success the password popup is dismissed, this screen finishes and MySharedActivity
        // opens; on failure the popup stays open so the user can try again.
        if (data instanceof CheckBean) {
            CheckBean checkBean = (CheckBean) data;
            if (checkBean.correct) {//通过密码，交易成功
                mPasswordPopup.dismiss();
                ToastUtils.show("分享成功");
                finish();
                MySharedActivity.start(this);
            } else {//交易失败
                ToastUtils.show("分享失败，请稍后再试");
            }
        }
    }

    //选择支付方式
    public void openChoosePaymentPopup() {
        // Uses mPayment.id, so mPayment must already exist (it is created in initView); choosing
        // an item reopens the password dialog.
        mChoosePaymentPopup = new ChoosePayMentCenterPopup(mContext)
                .setTitle(getResources().getString(R.string.str_tip_choose_payment))
                .setSelectItem(mPayment.id)
                .setCallBack(item -> openInputPasswordDialog());
        new XPopup.Builder(mActivity)
                .autoDismiss(false)
                .dismissOnTouchOutside(false)
                .popupAnimation(PopupAnimation.TranslateAlphaFromRight)
                .isDestroyOnDismiss(true)
                .asCustom(mChoosePaymentPopup)
                .show();
        // Dismisses the password popup that triggered this method; it must already have been
        // created by openInputPasswordDialog.
        mPasswordPopup.dismiss();
    }

    //监听获取验证码倒计时
    @EvtNormal("S.UI.refresh_checkCode")
    public void onCheckCodeFinished(AosData data) {
        // A successful code request re-evaluates the share button state, while a failure shows the
        // server's error text.
        if (data instanceof CheckBean) {
            CheckBean checkBean = (CheckBean) data;
            if (checkBean.correct) {
                // A successful code request refreshes the share button state.
                refreshShareButton();
            } else {
                ToastUtils.show(checkBean.error);
            }
        }
    }

    //日期选择
    public void openTimePickerPopup() {
        // The upper bound of the picker is the day difference between the record's expiry time and
        // now, passed together with 0 and today's date.
        if (giveListDTO == null) return;
        Date maxDate = DateUtil.getDateFromString(giveListDTO.getExpireTime(), "yyyy-MM-dd HH:mm:ss");
        Date minDate = new Date();
        int i = DateUtil.calTwoDayDifference(maxDate, minDate);

        DialogHelper.getInstance().showDatePicker(mContext, new Date(), 0, i, new DialogHelper.DateDialogInterFace() {
            // Cancel, confirm and scroll all store the shown date, so even a cancelled picker
            // changes chooseDate.
            @Override
            public void cancel(int year, int month, int day) {
                setData(String.valueOf(year), String.valueOf(month), String.valueOf(day));
            }

            @Override
            public void sure(int year, int month, int day) {
                setData(String.valueOf(year), String.valueOf(month), String.valueOf(day));
            }

            @Override
            public void touch(int year, int month, int day) {
                setData(String.valueOf(year), String.valueOf(month), String.valueOf(day));
            }

        });
    }

    /**
     * Values from the picker are not zero-padded: month 5 becomes "5", while values taken from
     * initView keep the padding of yyyy-MM-dd.
     */
    private void setData(String year, String month, String day) {
        chooseDate = year + "-" + month + "-" + day;
        tvNian.setText(year);
        tvYue.setText(month);
        tvDay.setText(day);
    }

    protected void onSuccessActivityResult(int requestCode, int resultCode, Intent data) {

    }

    public void onEventException(String event, AosData returnData, Throwable exception) {
    }

}
