/*
 * Collects a company's legal representative details for one step of a multi-step application:
 * name, ID card number, ID validity start and end dates, and mobile number. initView pre-fills
 * fields from a CompanyCooperateDetailBean in the arguments, then attaches click listeners and
 * text watchers so the next button is enabled only while all five fields have text. Dates are kept
 * twice: as yyyyMMdd strings (startTime, cardIdTime), which are submitted, and as milliseconds
 * (mSelectStart, mSelectEnd), which one shared date picker uses to reject a start later than the
 * end. The next button validates, builds a CompanyCooperateBean and posts it on EventBus, and a
 * back event posts the same bean as a draft.
 */
package com.meldevel.assemblechat.fragment.company;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.binder.BindLayout;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.bririfen.framework.event.EventBus;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.databinding.FragmentAddCompanyCooperateStep3Binding;
import com.meldevel.assemblechat.entity.CompanyCooperateDetailBean;
import com.meldevel.assemblechat.entity.db.CompanyCooperateBean;
import com.meldevel.assemblechat.utils.DateUtil;
import com.meldevel.assemblechat.utils.InputFilterUtils;
import com.meldevel.assemblechat.utils.KeyBoardUtils;
import com.meldevel.module_common.base.BaseVBFragment;
import com.meldevel.module_common.helper.AnimationHelper;
import com.meldevel.module_common.utils.checkUtil.VerifyParameterUtil;
import com.hjq.toast.ToastUtils;

import java.util.Calendar;

/**
 * Fragment for one application step whose inputs are turned into a CompanyCooperateBean and handed
 * on through EventBus events rather than returned to a caller.
 */
@BindLayout(R.layout.fragment_add_company_cooperate_step3)
public class AddCompanyCooperateStep3Fragment extends BaseVBFragment<FragmentAddCompanyCooperateStep3Binding> implements View.OnClickListener {
    
    /**
     * Null until next() runs; each call to next() replaces it with a fresh bean built from the
     * current input.
     */
    private CompanyCooperateBean companyCooperateBean;
    /**
     * Existing application data read from the arguments; it stays null when none was passed, and
     * the form then starts empty.
     */
    private CompanyCooperateDetailBean mData;
    /**
     * Argument key shared by newInstance, which writes it, and setModifyData, which reads it.
     */
    public static final String MODIFY_DATA = "MODIFY_DATA";
    //TimePickerView时间选择器对象
    private TimePickerView pvTime;
    /**
     * End date as yyyyMMdd, or "20990101" while long-term is selected; this value is what next()
     * submits and what onClick checks for emptiness.
     */
    private String cardIdTime = "";
    /**
     * Start date as yyyyMMdd; it is empty until picked or loaded.
     */
    private String startTime = "";
    /**
     * Last end date that was not long-term, kept so that switching long-term off can restore it.
     */
    private String lastCardIdTime = "";
    /**
     * Tells the shared picker callback which date it is filling: 1 means start, and any other
     * value means end (2 is set for end, and -1 means not yet opened).
     */
    private int selectType = -1;
    /**
     * Start date in epoch milliseconds; 0 means none chosen, and the order check against the other
     * date is skipped while this is 0.
     */
    private long mSelectStart;
    /**
     * End date in epoch milliseconds, with 0 meaning none chosen, compared against mSelectStart in
     * the picker callback.
     */
    private long mSelectEnd;
    private Calendar endDate;
    
    @Override
    protected void initView() {
        // Runs before initListener, so the text set here does not reach the watchers; the explicit
        // changeNextStatus call at the end of initListener covers the pre-filled state.
        setModifyData();
        InputFilterUtils.setEditTextInhibitInput(mViewBinding.etCompanyApplyUsername, 6);
        mViewBinding.btnCompanyApplyNextStep3.setOnClickListener(this);
        mViewBinding.btnCompanyApplyPreStep3.setOnClickListener(this);
        mViewBinding.tvCompanyApplyUserCardTime.setOnClickListener(this);
        mViewBinding.btnCompanyApplyUserCardLong.setOnClickListener(this);
        mViewBinding.tvCompanyApplyUserCardTimeEnd.setOnClickListener(this);
        initListener();
    }
    
    private void initListener() {
        // All five watchers do the same thing after each change; two of them watch date TextViews
        // that only code writes, so a date pick or the long-term toggle also re-evaluates the
        // button.
        mViewBinding.etCompanyApplyUsername.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                //输入之前
            }
            
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //输入内容变化过程中
            }
            
            @Override
            public void afterTextChanged(Editable s) {
                //输入内容之后
                //改变提交按钮状态
                changeNextStatus();
            }
        });
        mViewBinding.etCompanyApplyUserCard.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                //输入之前
            }
            
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //输入内容变化过程中
            }
            
            @Override
            public void afterTextChanged(Editable s) {
                //输入内容之后
                //改变提交按钮状态
                changeNextStatus();
            }
        });
        mViewBinding.tvCompanyApplyUserCardTime.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                //输入之前
            }
            
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //输入内容变化过程中
            }
            
            @Override
            public void afterTextChanged(Editable s) {
                //输入内容之后
                //改变提交按钮状态
                changeNextStatus();
            }
        });
        mViewBinding.etCompanyApplyUserPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                //输入之前
            }
            
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //输入内容变化过程中
            }
            
            @Override
            public void afterTextChanged(Editable s) {
                //输入内容之后
                //改变提交按钮状态
                changeNextStatus();
            }
        });
        mViewBinding.tvCompanyApplyUserCardTimeEnd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                //输入之前
            }
            
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //输入内容变化过程中
            }
            
            @Override
            public void afterTextChanged(Editable s) {
                //输入内容之后
                //改变提交按钮状态
                changeNextStatus();
            }
        });
        // Initial evaluation, needed because setModifyData filled the fields before any watcher
        // existed.
        changeNextStatus();
    }
    
    //改变提交按钮的实时状态
    private void changeNextStatus() {
        // Each field is trimmed, so whitespace-only input counts as empty; the date fields are
        // judged by their shown text, while onClick checks the stored startTime and cardIdTime
        // strings.
        boolean canNext = !TextUtils.isEmpty(mViewBinding.etCompanyApplyUsername.getText().toString().trim()) &&
                !TextUtils.isEmpty(mViewBinding.etCompanyApplyUserCard.getText().toString().trim()) &&
                !TextUtils.isEmpty(mViewBinding.tvCompanyApplyUserCardTime.getText().toString().trim()) &&
                !TextUtils.isEmpty(mViewBinding.tvCompanyApplyUserCardTimeEnd.getText().toString().trim()) &&
                !TextUtils.isEmpty(mViewBinding.etCompanyApplyUserPhone.getText().toString().trim());
        if (canNext) {
            mViewBinding.btnCompanyApplyNextStep3.setEnabled(true);
        } else {
            mViewBinding.btnCompanyApplyNextStep3.setEnabled(false);
        }
    }
    
    /**
     * A null data argument is stored as is, and setModifyData then leaves every field blank.
     */
    public static AddCompanyCooperateStep3Fragment newInstance(CompanyCooperateDetailBean data) {
        Bundle bundle = new Bundle();
        AddCompanyCooperateStep3Fragment fragment = new AddCompanyCooperateStep3Fragment();
        bundle.putParcelable(MODIFY_DATA, data);
        fragment.setArguments(bundle);
        return fragment;
    }
    
    @Override
    public boolean performClick(View v) {
        return true;
    }
    
    private void setModifyData() {
        // Arguments may be absent, for example when the fragment was created without newInstance;
        // mData then stays null.
        Bundle bundle = getArguments();
        if (bundle != null) {
            mData = bundle.getParcelable(MODIFY_DATA);
        }
        if (mData != null) {
            mViewBinding.etCompanyApplyUsername.setText(mData.getLegalPerson());
            mViewBinding.etCompanyApplyUserCard.setText(mData.getLegalCertId());
            mViewBinding.etCompanyApplyUserPhone.setText(mData.getLegalMp());
            // Copied without checks; TextUtils.isEmpty treats null as empty, so a missing value
            // still fails the emptiness checks in onClick.
            cardIdTime = mData.getLegalCertIdExpires();
            startTime = mData.getStartTime();
            if (!TextUtils.isEmpty(mData.getStartTime())) {
                // Parsed into milliseconds so the picker can compare a later pick against the
                // loaded date.
                mSelectStart = DateUtil.getStringToDate(mData.getStartTime(), "yyyyMMdd");
                mViewBinding.tvCompanyApplyUserCardTime.setText(DateUtil.stringDateFormat(mData.getStartTime(), "yyyyMMdd", "yyyy-MM-dd"));
            }
            if (!TextUtils.isEmpty(mData.getLegalCertIdExpires())) {
                mSelectEnd = DateUtil.getStringToDate(mData.getLegalCertIdExpires(), "yyyyMMdd");
                // Example: an expiry of "20990101" gives lastCardIdTime "" and shows "长期", while
                // "20301231" gives lastCardIdTime "20301231" and shows "2030-12-31".
                lastCardIdTime = "20990101".equals(cardIdTime) ? "" : cardIdTime;
                mViewBinding.tvCompanyApplyUserCardTimeEnd.setText("20990101".equals(mData.getLegalCertIdExpires()) ? "长期" :
                        DateUtil.stringDateFormat(mData.getLegalCertIdExpires(), "yyyyMMdd", "yyyy-MM-dd"));
            }
            // Marks the long-term button as selected so the end-date picker stays blocked for a
            // loaded long-term expiry.
            if ("20990101".equals(cardIdTime)) {
                mViewBinding.btnCompanyApplyUserCardLong.setSelected(true);
            }
        }
    }
    
    @Override
    public void onClick(View v) {
        // The keyboard is hidden before any click is handled, so it does not cover the date picker
        // or the toast.
        KeyBoardUtils.hideSoftInput(getActivity());
        switch (v.getId()) {
            case R.id.btn_company_apply_next_step3:
                // Checks run in order, and only the first failing field is shaken and reported;
                // the bean is built and posted only when every check passes.
                if (TextUtils.isEmpty(mViewBinding.etCompanyApplyUsername.getText().toString().trim())) {
                    AnimationHelper.getInstance().shakeFromSide2Side(mViewBinding.etCompanyApplyUsername, mContext);
                    ToastUtils.show("请输入法人姓名");
                } else if (TextUtils.isEmpty(mViewBinding.etCompanyApplyUserCard.getText().toString().trim())) {
                    AnimationHelper.getInstance().shakeFromSide2Side(mViewBinding.etCompanyApplyUserCard, mContext);
                    ToastUtils.show("请输入法人身份证号");
                } else if (!VerifyParameterUtil.isIDCard(mViewBinding.etCompanyApplyUserCard.getText().toString().trim())) {
                    AnimationHelper.getInstance().shakeFromSide2Side(mViewBinding.etCompanyApplyUserCard, mContext);
                    ToastUtils.show("请输入正确的身份证号");
                } else if (TextUtils.isEmpty(startTime)) {//身份证有效期开始时间
                    AnimationHelper.getInstance().shakeFromSide2Side(mViewBinding.tvCompanyApplyUserCardTime, mContext);
                    ToastUtils.show("请选择身份证有效期开始时间");
                } else if (TextUtils.isEmpty(cardIdTime)) {//身份证有效期结束时间
                    AnimationHelper.getInstance().shakeFromSide2Side(mViewBinding.tvCompanyApplyUserCardTimeEnd, mContext);
                    ToastUtils.show("请选择身份证有效期结束时间");
                } else if (TextUtils.isEmpty(mViewBinding.etCompanyApplyUserPhone.getText().toString().trim())) {
                    AnimationHelper.getInstance().shakeFromSide2Side(mViewBinding.etCompanyApplyUserPhone, mContext);
                    ToastUtils.show("请输入法人手机号");
                } else if (!VerifyParameterUtil.isMobilPhone(mViewBinding.etCompanyApplyUserPhone.getText().toString().trim())) {
                    AnimationHelper.getInstance().shakeFromSide2Side(mViewBinding.etCompanyApplyUserPhone, mContext);
                    ToastUtils.show("请输入正确手机号");
                } else {
                    // next() must run first because the event carries the bean that next() builds.
                    next();
                    EventBus.postEvent("S.UI.COMPANY_APPLY_NEXT", companyCooperateBean);
                }
                break;
            case R.id.btn_company_apply_pre_step3:
                // Going back posts no data, so the input on this step is not saved by this path.
                EventBus.postEvent("S.UI.COMPANY_APPLY_PRE", null);
                break;
            case R.id.btn_company_apply_user_card_long:
                // Toggles the selection; the branch below then reads the new state.
                mViewBinding.btnCompanyApplyUserCardLong.setSelected(!mViewBinding.btnCompanyApplyUserCardLong.isSelected());
                if (mViewBinding.btnCompanyApplyUserCardLong.isSelected()) {
                    // Picking long-term writes the sentinel expiry and moves mSelectEnd to it, so a
                    // later start-date pick is compared against the long-term end date.
                    cardIdTime = "20990101";
                    mSelectEnd = DateUtil.getStringToDate(cardIdTime, "yyyyMMdd");
                    mViewBinding.tvCompanyApplyUserCardTimeEnd.setText("长期");
                } else {
                    // Turning long-term off restores the last end date chosen in the picker.
                    // lastCardIdTime is written by the picker callback and by a loaded expiry that
                    // is not long-term, so before either of those it is still empty here.
                    cardIdTime = lastCardIdTime;
                    mSelectEnd = DateUtil.getStringToDate(cardIdTime, "yyyyMMdd");
                    mViewBinding.tvCompanyApplyUserCardTimeEnd.setText(DateUtil.stringDateFormat(cardIdTime, "yyyyMMdd", "yyyy-MM-dd"));
                }
                break;
            case R.id.tv_company_apply_user_card_time:
                // Routes the shared picker callback to the start date before the picker is shown.
                selectType = 1;
                validity();
                break;
            case R.id.tv_company_apply_user_card_time_end:
                // While long-term is selected the end date is fixed, so the picker is not opened
                // for it.
                if (mViewBinding.btnCompanyApplyUserCardLong.isSelected()) {
                    return;
                }
                selectType = 2;
                validity();
                break;
        }
    }
    
    /**
     * Handles the back event by saving the current input as a draft without validation, tagging it
     * with draft index 1 before posting it.
     */
    @EvtNormal("S.Event.COMPANY_COOPERATE_BACK")
    public void onBackCallback(AosData data) {
        next();
        companyCooperateBean.setDraftIndex(1);
        EventBus.postEvent("S.Data.COMPANY_COOPARATE_RECEIVE_DRAFT", companyCooperateBean);
    }
    
    /**
     * Builds a new bean from the trimmed text fields and the stored date strings, not from the
     * shown date text, which holds a different format.
     */
    private void next() {
        companyCooperateBean = new CompanyCooperateBean();
        companyCooperateBean.setLegalPerson(mViewBinding.etCompanyApplyUsername.getText().toString().trim());
        companyCooperateBean.setLegalCertId(mViewBinding.etCompanyApplyUserCard.getText().toString().trim());
        companyCooperateBean.setLegalCertIdExpires(cardIdTime);
        companyCooperateBean.setStartTime(startTime);
        companyCooperateBean.setLegalMp(mViewBinding.etCompanyApplyUserPhone.getText().toString().trim());
    }
    
    /**
     * Builds the picker on first use and reuses it afterwards; the range and default date are
     * fixed at that first build, and selectType, set by the caller just before, decides which date
     * the callback fills.
     */
    public void validity() {
        if (pvTime == null) {
            Calendar selectedDate = Calendar.getInstance();
            Calendar startDate = Calendar.getInstance();
            Calendar endDate = Calendar.getInstance();
            // Calendar months are zero-based, so the range runs from 1970-01-01 to 2100-12-31.
            startDate.set(1970, 0, 1);
            endDate.set(2100, 11, 31);
            //时间选择器
            pvTime = new TimePickerBuilder(getActivity(), (date, v) -> {
                //选中事件回调
                if (selectType == 1) {
                    // Example: with the end at 2030-01-01, picking 2031-05-05 as the start makes
                    // mSelectEnd smaller, so the pick is rejected; picking the same day as the end
                    // passes, since the test is strictly less-than.
                    mSelectStart = date.getTime();
                    if (mSelectEnd != 0) {
                        if (mSelectEnd < mSelectStart) {
                            ToastUtils.show("开始时间不能大于结束时间");
                            // A rejected pick keeps the previous choice: mSelectStart, startTime and
                            // the shown text all return to it.
                            mSelectStart = TextUtils.isEmpty(startTime) ? 0 : DateUtil.getStringToDate(startTime, "yyyyMMdd");
                            return;
                        }
                    }
                    // Only an accepted pick updates the stored string and the shown text.
                    startTime = DateUtil.getStringFromDate(date, "yyyyMMdd");
                    mViewBinding.tvCompanyApplyUserCardTime.setText(DateUtil.getStringFromDate(date, "yyyy-MM-dd"));
                } else {
                    // Mirrors the start branch: the check runs only once a start exists, and a
                    // pick earlier than the start is rejected.
                    mSelectEnd = date.getTime();
                    if (mSelectStart != 0) {
                        if (mSelectEnd < mSelectStart) {
                            ToastUtils.show("开始时间不能大于结束时间");
                            // On the end side, a rejected end date likewise returns mSelectEnd to
                            // the kept cardIdTime and shown text.
                            mSelectEnd = TextUtils.isEmpty(cardIdTime) ? 0 : DateUtil.getStringToDate(cardIdTime, "yyyyMMdd");
                            return;
                        }
                    }
                    // Both values are updated so that switching long-term on and back off later
                    // restores this date.
                    cardIdTime = DateUtil.getStringFromDate(date, "yyyyMMdd");
                    lastCardIdTime = DateUtil.getStringFromDate(date, "yyyyMMdd");
                    mViewBinding.tvCompanyApplyUserCardTimeEnd.setText(DateUtil.getStringFromDate(date, "yyyy-MM-dd"));
                }
            })
                    .setType(new boolean[]{true, true, true, false, false, false})
                    .setCancelText(getResources().getString(R.string.str_text_pop_cancel))//取消按钮文字
                    .setSubmitText(getResources().getString(R.string.str_text_pop_confirm))//确认按钮文字
                    .setContentTextSize(18)//滚轮文字大小
                    .setTitleSize(14)//标题文字大小
                    .setSubCalSize(12)
                    .setTitleText(getResources().getString(R.string.str_text_title_select_time))//标题文字
                    .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                    .isCyclic(false)//是否循环滚动
                    .setTextColorCenter(Color.parseColor("#333333"))//设置选中项的颜色
                    .setTextColorOut(Color.parseColor("#333333"))//设置没有被选中项的颜色
                    .setTitleColor(Color.parseColor("#333333"))//标题文字颜色
                    .setSubmitColor(Color.parseColor("#FF9113"))//确定按钮文字颜色
                    .setCancelColor(Color.parseColor("#999999"))//取消按钮文字颜色
                    .setDividerColor(Color.parseColor("#EFEFEF"))//设置分割线颜色
                    .setLineSpacingMultiplier(3f)//设置条目间距
                    .setItemVisibleCount(7)//设置可见条目数
                    .isAlphaGradient(true)//是否需要使用透明度来做渐变，true代表需要，false代表不用
                    .setTitleBgColor(0xFFFFFFFF)//标题背景颜色
                    .setBgColor(0xFFFFFFFF)//滚轮背景颜色
                    .setDate(selectedDate)//默认选中当前时间
                    .setRangDate(startDate, endDate)//起始终止年月日设定
                    .setLabel("", "", "", "", "", "")//不显示年月日时分秒标签
                    .isCenterLabel(false) //是否只显示中间的label文字
                    .isDialog(false)//是否显示为对话框样式
                    .build();
        }
        // Shows the same picker for start and end selections; each confirm calls the one callback,
        // which reads selectType at that moment.
        pvTime.show();
    }
}
