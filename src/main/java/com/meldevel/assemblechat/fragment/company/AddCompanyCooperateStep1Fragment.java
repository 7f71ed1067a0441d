/*
 * Collects the first step of a company cooperation application: company name, social credit code,
 * its start and expiry dates, province and city, detailed address and business scope. Arguments
 * can prefill the form, and text watchers keep the Next button enabled only while every field has
 * text. When Next is clicked, the inputs are validated in a fixed order. A non-draft record opened
 * with a uuid goes straight to the next step; any other record first sends the credit code for a
 * server check and continues in onReceiveData. Province and city lists are parsed from areas.json,
 * or requested over the network when parsing yields nothing, and the S.Data.AREA_LIST event then
 * re-runs the parse.
 */
package com.meldevel.assemblechat.fragment.company;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.bririfen.framework.event.EventBus;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.meldevel.assemblechat.AppApplication;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.databinding.FragmentAddCompanyCooperateStep1Binding;
import com.meldevel.assemblechat.entity.CheckBean;
import com.meldevel.assemblechat.entity.CompanyAreaBean;
import com.meldevel.assemblechat.entity.CompanyCooperateDetailBean;
import com.meldevel.assemblechat.entity.db.CompanyCooperateBean;
import com.meldevel.assemblechat.helper.DialogHelper;
import com.meldevel.assemblechat.network.model.SettingModel;
import com.meldevel.assemblechat.utils.DateUtil;
import com.meldevel.assemblechat.utils.GetJsonDataUtil;
import com.meldevel.assemblechat.utils.GsonUtils;
import com.meldevel.assemblechat.utils.InputFilterUtils;
import com.meldevel.assemblechat.utils.KeyBoardUtils;
import com.meldevel.module_common.base.BaseVBFragment;
import com.meldevel.module_common.helper.AnimationHelper;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Implements View.OnClickListener so that a single onClick dispatches every clickable control by
 * view id; initView registers them.
 */
public class AddCompanyCooperateStep1Fragment extends BaseVBFragment<FragmentAddCompanyCooperateStep1Binding> implements View.OnClickListener {

    /**
     * Argument key for the parcelable CompanyCooperateDetailBean used to prefill the form;
     * newInstance writes it and initView reads it.
     */
    public static final String MODIFY_DATA = "MODIFY_DATA";
    public static final String UUID = "UUID";
    /**
     * Prefill source read from the arguments; it is also consulted on Next to decide whether the
     * credit-code server check is skipped.
     */
    private CompanyCooperateDetailBean mData;
    /**
     * Rebuilt from the current inputs on each next() call and then posted to event listeners, so
     * it holds no state between submissions.
     */
    private CompanyCooperateBean companyCooperateBean;
    private String mUuid;
    /**
     * Expiry date as yyyyMMdd text, or the long-term sentinel string; an empty value blocks Next
     * with a toast.
     */
    private String creditCodeTime = "";
    /**
     * Last real expiry date picked or prefilled, never the sentinel, so turning off long-term can
     * restore it.
     */
    private String lastCreditCodeTime = "";
    private String socialStartTime = "";

    /**
     * Start and expiry as epoch milliseconds for the order check in the date picker; 0 means that
     * side is unset or, for the end, that long-term is on.
     */
    private long mSelectStart;
    private long mSelectEnd;

    /**
     * Codes sent with the application; prefilled values are matched against the area list in
     * getAreasDatas to rebuild the address label.
     */
    private String provinceCode;
    private String cityCode = "";
    private String mProvinceName;
    private String mCityName = "";
    /**
     * Picker indexes of the last confirmed province and city; they start at 0 and are passed back
     * to the picker so it reopens on the previous choice.
     */
    private int mOptions1;
    private int mOptions2;

    private TimePickerView pvTime;
    private OptionsPickerView pvOptions;
    /**
     * Provinces with nested cities; options2Items holds one list of city names per province in the
     * same order, so index i in both lists refers to the same province.
     */
    private List<CompanyAreaBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    /**
     * Tells the shared date picker callback which field a pick belongs to: 1 for the start date, 2
     * for the expiry date, and -1 before any picker has been opened.
     */
    private int selectType = -1;

    /**
     * Packs the prefill bean and uuid into the fragment arguments, so they are read back from the
     * Bundle rather than held in fields.
     */
    public static AddCompanyCooperateStep1Fragment newInstance(CompanyCooperateDetailBean data, String uuid) {
        Bundle bundle = new Bundle();
        AddCompanyCooperateStep1Fragment fragment = new AddCompanyCooperateStep1Fragment();
        bundle.putParcelable(MODIFY_DATA, data);
        bundle.putString(UUID, uuid);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initView() {
        mViewBinding.btnCompanyApplyNextStep1.setOnClickListener(this);
        mViewBinding.tvCompanyApplyStep1Time.setOnClickListener(this);
        mViewBinding.tvCompanyApplyStep1Address.setOnClickListener(this);
        mViewBinding.tvCompanyApplyStep1TimeEnd.setOnClickListener(this);
        mViewBinding.btnCompanyApplyUserCardLong.setOnClickListener(this);
        InputFilterUtils.setEditTextInhibitInputSpaceAndChart(mViewBinding.etCompanyApplyStep1Name, 50);

        // The form is prefilled before getAreasDatas runs, because that method looks up names for
        // provinceCode and cityCode, and before initListener, so the prefill does not fire the
        // watchers.
        Bundle arguments = getArguments();
        if (arguments != null) {
            mData = arguments.getParcelable(MODIFY_DATA);
            mUuid = arguments.getString(UUID);
            // An existing record that is not a draft gets a read-only, greyed-out credit code; for
            // the same reason the server check on that code is skipped in onClick.
            if (!TextUtils.isEmpty(mUuid) && !mData.isDraftData()) {
                mViewBinding.etCompanyApplyStep1Code.setEnabled(false);
                mViewBinding.etCompanyApplyStep1Code.setTextColor(getResources().getColor(R.color.color_aaa));
            }
        }
        if (mData != null) {
            mViewBinding.etCompanyApplyStep1Name.setText(mData.getName());
            mViewBinding.etCompanyApplyStep1Code.setText(mData.getSocialCreditCode());
            // Dates arrive as yyyyMMdd; the labels show yyyy-MM-dd, while the raw strings are kept
            // in fields for next().
            creditCodeTime = mData.getSocialCreditCodeExpires();
            socialStartTime = mData.getSocialStartTime();
            if (!TextUtils.isEmpty(mData.getSocialStartTime())) {
                mSelectStart = DateUtil.getStringToDate(mData.getSocialStartTime(), "yyyyMMdd");
                mViewBinding.tvCompanyApplyStep1Time.setText(DateUtil.stringDateFormat(mData.getSocialStartTime(), "yyyyMMdd", "yyyy-MM-dd"));
            }
            if (!TextUtils.isEmpty(mData.getSocialCreditCodeExpires())) {
                mSelectEnd = DateUtil.getStringToDate(mData.getSocialCreditCodeExpires(), "yyyyMMdd");
                // When the expiry is the long-term sentinel, lastCreditCodeTime stays empty, so
                // switching long-term off clears the label instead of showing the sentinel as a
                // date.
                lastCreditCodeTime = "20990101".equals(creditCodeTime) ? "" : creditCodeTime;
                mViewBinding.tvCompanyApplyStep1TimeEnd.setText("20990101".equals(mData.getSocialCreditCodeExpires()) ? "长期" : DateUtil.stringDateFormat(mData.getSocialCreditCodeExpires(), "yyyyMMdd", "yyyy-MM-dd"));
            }
            if ("20990101".equals(creditCodeTime)) {
                mViewBinding.btnCompanyApplyUserCardLong.setSelected(true);
            }
            provinceCode = mData.getProvCode();
            cityCode = mData.getAreaCode();
            mViewBinding.etCompanyApplyStep1AddressDetail.setText(mData.getAddress());
            mViewBinding.etCompanyApplyStep1Sale.setText(mData.getBusinessScope());
            // Seeds the character counter, e.g. a 12-character scope shows 12/1000; the watcher on
            // the scope field keeps it current afterwards.
            mViewBinding.tvCompanyApplySaleNum.setText(mData.getBusinessScope().length() + "/1000");

        }
        // Resolves the prefilled province and city codes into the address label, and loads the
        // picker data.
        getAreasDatas();


        // Registered after the prefill, so setText calls above do not reach changeNextStatus; the
        // explicit call at the end of initListener covers that first state.
        initListener();

    }

    private void initListener() {
        // Every watcher below does the same thing after each edit: it recomputes whether Next is
        // enabled. Only the scope watcher also updates its counter.
        mViewBinding.etCompanyApplyStep1Name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                changeNextStatus();
            }
        });
        mViewBinding.etCompanyApplyStep1Code.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                changeNextStatus();
            }
        });

        mViewBinding.tvCompanyApplyStep1Time.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                changeNextStatus();
            }
        });

        mViewBinding.tvCompanyApplyStep1Address.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                changeNextStatus();
            }
        });

        mViewBinding.etCompanyApplyStep1AddressDetail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                changeNextStatus();
            }
        });

        mViewBinding.etCompanyApplyStep1Sale.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                changeNextStatus();
                // Counts untrimmed characters, so trailing spaces count toward the 1000 shown.
                mViewBinding.tvCompanyApplySaleNum.setText(editable.toString().length() + "/1000");
            }
        });
        mViewBinding.tvCompanyApplyStep1TimeEnd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                changeNextStatus();
            }
        });

        // Sets the button state once for the prefilled or empty form, because no watcher has fired
        // yet.
        changeNextStatus();

    }

    /**
     * Next is enabled only when all seven fields have text after trimming; a field holding only
     * spaces counts as empty. Format checks such as the code length happen only in onClick.
     */
    private void changeNextStatus() {
        if (TextUtils.isEmpty(mViewBinding.etCompanyApplyStep1Name.getText().toString().trim()) || TextUtils.isEmpty(mViewBinding.etCompanyApplyStep1Code.getText().toString().trim())
                || TextUtils.isEmpty(mViewBinding.tvCompanyApplyStep1Time.getText().toString().trim()) || TextUtils.isEmpty(mViewBinding.tvCompanyApplyStep1TimeEnd.getText().toString().trim())
                || TextUtils.isEmpty(mViewBinding.tvCompanyApplyStep1Address.getText().toString().trim())
                || TextUtils.isEmpty(mViewBinding.etCompanyApplyStep1AddressDetail.getText().toString().trim())
                || TextUtils.isEmpty(mViewBinding.etCompanyApplyStep1Sale.getText().toString().trim())) {
            mViewBinding.btnCompanyApplyNextStep1.setEnabled(false);
        } else mViewBinding.btnCompanyApplyNextStep1.setEnabled(true);
    }

    @Override
    public void onClick(View v) {

        // The keyboard is hidden before any action, so pickers and dialogs do not open under the
        // soft keyboard.
        KeyBoardUtils.hideSoftInput(getActivity());

        switch (v.getId()) {
            case R.id.btn_company_apply_next_step1: {
                if (TextUtils.isEmpty(mViewBinding.etCompanyApplyStep1Name.getText().toString().trim())) {
                    ToastUtils.show("请输入企业名称");
                    AnimationHelper.getInstance().shakeFromSide2Side(mViewBinding.etCompanyApplyStep1Name, mContext);
                } else if (TextUtils.isEmpty(mViewBinding.etCompanyApplyStep1Code.getText().toString().trim())) {
                    ToastUtils.show("请输入社会信用代码");
                    AnimationHelper.getInstance().shakeFromSide2Side(mViewBinding.etCompanyApplyStep1Code, mContext);
                } else if (mViewBinding.etCompanyApplyStep1Code.getText().toString().trim().length() < 18) {
                    ToastUtils.show("请输入正确的社会信用代码");
                    AnimationHelper.getInstance().shakeFromSide2Side(mViewBinding.etCompanyApplyStep1Code, mContext);
                } else if (TextUtils.isEmpty(creditCodeTime)) {
                    ToastUtils.show("请选择社会信用证有效期");
                    AnimationHelper.getInstance().shakeFromSide2Side(mViewBinding.tvCompanyApplyStep1Time, mContext);
                } else if (TextUtils.isEmpty(provinceCode)) {
                    ToastUtils.show("请选择企业地址");
                    AnimationHelper.getInstance().shakeFromSide2Side(mViewBinding.tvCompanyApplyStep1Address, mContext);
                } else if (TextUtils.isEmpty(mViewBinding.etCompanyApplyStep1AddressDetail.getText().toString().trim())) {
                    ToastUtils.show("请输入详细地址");
                    AnimationHelper.getInstance().shakeFromSide2Side(mViewBinding.etCompanyApplyStep1AddressDetail, mContext);
                } else if (TextUtils.isEmpty(mViewBinding.etCompanyApplyStep1Sale.getText().toString().trim())) {
                    ToastUtils.show("请输入经营范围");
                    AnimationHelper.getInstance().shakeFromSide2Side(mViewBinding.etCompanyApplyStep1Sale, mContext);
                } else if ((!TextUtils.isEmpty(mUuid) && !mData.isDraftData())) {
                    next();
                    EventBus.postEvent("S.UI.COMPANY_APPLY_NEXT", companyCooperateBean);
                } else {
                    DialogHelper.getInstance().showLoadingDialog(getActivity());
                    // The result comes back asynchronously through the S.UI.selectSocialCreditCode
                    // event, handled in onReceiveData, which also dismisses this loading dialog.
                    SettingModel.getInstance().selectSocialCreditCode(mViewBinding.etCompanyApplyStep1Code.getText().toString().trim().toUpperCase());
                }
            }
            break;
            case R.id.tv_company_apply_step1_time: {
                selectType = 1;
                validity();
            }
            break;
            case R.id.tv_company_apply_step1_time_end: {
                // While long-term is on, the expiry picker does not open, so mSelectEnd stays 0
                // until long-term is switched off.
                if (mViewBinding.btnCompanyApplyUserCardLong.isSelected()) {
                    return;
                }
                selectType = 2;
                validity();
            }
            break;
            case R.id.tv_company_apply_step1_address: {
                showPickerView();
            }
            break;
            case R.id.btn_company_apply_user_card_long: {
                // The button's selected state is the long-term flag itself; a click flips it and
                // then syncs the expiry fields to the new state.
                mViewBinding.btnCompanyApplyUserCardLong.setSelected(!mViewBinding.btnCompanyApplyUserCardLong.isSelected());
                if (mViewBinding.btnCompanyApplyUserCardLong.isSelected()) {
                    creditCodeTime = "20990101";
                    // Zeroing the end makes the start-date check in the picker callback treat the
                    // end as unset, so any start date is accepted.
                    mSelectEnd = 0;
                    mViewBinding.tvCompanyApplyStep1TimeEnd.setText("长期");
                } else {
                    // Restores the last real expiry when one exists; otherwise it blanks the
                    // label, and the watcher then disables Next.
                    if (!TextUtils.isEmpty(lastCreditCodeTime)) {
                        creditCodeTime = lastCreditCodeTime;
                        mSelectEnd = DateUtil.getStringToDate(creditCodeTime, "yyyyMMdd");
                        mViewBinding.tvCompanyApplyStep1TimeEnd.setText(DateUtil.stringDateFormat(creditCodeTime, "yyyyMMdd", "yyyy-MM-dd"));
                    } else {
                        mViewBinding.tvCompanyApplyStep1TimeEnd.setText("");
                    }
                }
            }
            break;
        }
    }

    /**
     * Handles the server reply to selectSocialCreditCode. The loading dialog is dismissed first
     * for any payload, so a reply of another type still closes it.
     */
    @EvtNormal("S.UI.selectSocialCreditCode")
    public void onReceiveData(AosData data) {
        DialogHelper.getInstance().dismissLoadingDialog();
        if (data instanceof CheckBean) {
            CheckBean checkBean = (CheckBean) data;
            // A correct code continues exactly like the edit path in onClick: the bean is built,
            // then posted to the next step.
            if (checkBean.correct) {
                next();
                EventBus.postEvent("S.UI.COMPANY_APPLY_NEXT", companyCooperateBean);
            } else {
                // A rejected code shows the server's error text in a tip dialog and keeps the user
                // on this step.
                DialogHelper.getInstance().showTipDialog(mContext, checkBean.error, getResources().getColor(R.color.bg_orange_FF9113), "我知道了");
            }
        }
    }

    /**
     * Snapshots the form into a new bean; text fields are trimmed, while dates and codes come from
     * the fields set by the pickers. It must run before companyCooperateBean is posted or changed.
     */
    private void next() {
        companyCooperateBean = new CompanyCooperateBean();
        companyCooperateBean.setName(mViewBinding.etCompanyApplyStep1Name.getText().toString().trim());
        companyCooperateBean.setSocialCreditCode(mViewBinding.etCompanyApplyStep1Code.getText().toString().trim());
        companyCooperateBean.setSocialCreditCodeExpires(creditCodeTime);
        companyCooperateBean.setSocialStartTime(socialStartTime);
        companyCooperateBean.setProvCode(provinceCode);
        // The label text, which joins the province and city names, is stored alongside the two
        // codes.
        companyCooperateBean.setAddressInfo(mViewBinding.tvCompanyApplyStep1Address.getText().toString().trim());
        companyCooperateBean.setAreaCode(cityCode);
        companyCooperateBean.setAddress(mViewBinding.etCompanyApplyStep1AddressDetail.getText().toString().trim());
        companyCooperateBean.setBusinessScope(mViewBinding.etCompanyApplyStep1Sale.getText().toString().trim());
    }


    /**
     * Shows the date picker for the field chosen by selectType. The picker is built once and
     * reused, and the callback reads selectType when a date is confirmed, so both date fields
     * share one instance.
     */
    public void validity() {

        if (pvTime == null) {
            Calendar selectedDate = Calendar.getInstance();
            Calendar startDate = Calendar.getInstance();
            Calendar endDate = Calendar.getInstance();
            // Calendar months are zero-based, so 0 and 11 set the first and last month of the
            // allowed year range.
            startDate.set(1970, 0, 1);
            endDate.set(2100, 11, 31);
            // Each confirmed date is stored three ways: epoch milliseconds for ordering, yyyyMMdd
            // for the bean, and yyyy-MM-dd for the label.
            pvTime = new TimePickerBuilder(getActivity(), (date, v) -> {
                if (selectType == 1) {
                    // A value of 0 means that side is unset, so the order check only runs once
                    // both dates exist. A rejected pick keeps this side's previous value and
                    // leaves the label showing its previous text.
                    if (mSelectEnd != 0 && mSelectEnd < date.getTime()) {
                        ToastUtils.show("开始时间不能大于结束时间");
                        return;
                    }
                    socialStartTime = DateUtil.getStringFromDate(date, "yyyyMMdd");
                    mSelectStart = date.getTime();
                    mViewBinding.tvCompanyApplyStep1Time.setText(DateUtil.getStringFromDate(date, "yyyy-MM-dd"));
                } else {
                    if (mSelectStart != 0 && date.getTime() < mSelectStart) {
                        ToastUtils.show("开始时间不能大于结束时间");
                        return;
                    }
                    mSelectEnd = date.getTime();
                    // Choosing a real expiry also updates lastCreditCodeTime, so a later long-term
                    // toggle on and off restores this date.
                    creditCodeTime = DateUtil.getStringFromDate(date, "yyyyMMdd");
                    lastCreditCodeTime = DateUtil.getStringFromDate(date, "yyyyMMdd");
                    mViewBinding.tvCompanyApplyStep1TimeEnd.setText(DateUtil.getStringFromDate(date, "yyyy-MM-dd"));
                }

            }).setType(new boolean[]{true, true, true, false, false, false}).setCancelText(getResources().getString(R.string.str_text_pop_cancel))
                    .setSubmitText(getResources().getString(R.string.str_text_pop_confirm)).setContentTextSize(18).setTitleSize(14).setSubCalSize(12)
                    .setTitleText(getResources().getString(R.string.str_text_title_select_time)).setOutSideCancelable(true).isCyclic(false)
                    .setTextColorCenter(Color.parseColor("#333333")).setTextColorOut(Color.parseColor("#333333")).setTitleColor(Color.parseColor("#333333"))
                    .setSubmitColor(Color.parseColor("#FF9113")).setCancelColor(Color.parseColor("#999999")).setDividerColor(Color.parseColor("#EFEFEF"))
                    .setLineSpacingMultiplier(3.0F).setItemVisibleCount(7).isAlphaGradient(true).setTitleBgColor(Color.WHITE).setBgColor(Color.WHITE)
                    .setDate(selectedDate).setRangDate(startDate, endDate).setLabel("", "", "", "", "", "").isCenterLabel(false).isDialog(false)
                    .build();
        }
        // Shown on every call; earlier picks are not preset into the picker, which opens on the
        // date it was built with.
        pvTime.show();
    }

    // 解析数据

    public void getAreasDatas() {
        // Parses the area JSON into provinces; a null list falls through to a network request,
        // whose completion event calls this method again.
        String json = GetJsonDataUtil.getInstance().getJson(AppApplication.getContext(), "areas.json");
        List<CompanyAreaBean> list = GsonUtils.getObjectList(json, CompanyAreaBean.class);
        if (list != null) {
            options1Items = list;

            for (int i = 0; i < list.size(); i++) {//遍历省份
                ArrayList<String> CityList = new ArrayList<>();//该省的城市列表（第二级）
                // Resolves the prefilled province code to its display name while the lists are
                // built; with no code set, mProvinceName stays null.
                if (!TextUtils.isEmpty(provinceCode) && provinceCode.equals(list.get(i).getValue())) {
                    mProvinceName = list.get(i).getTitle();
                }
                for (int c = 0; c < list.get(i).getCities().size(); c++) {//遍历该省份的所有城市
                    String cityName = list.get(i).getCities().get(c).getTitle();
                    CityList.add(cityName);//添加城市
                    // Matches the city code against each province's cities, so the last matching
                    // city in any province wins.
                    if (!TextUtils.isEmpty(cityCode) && cityCode.equals(list.get(i).getCities().get(c).getValue())) {
                        mCityName = list.get(i).getCities().get(c).getTitle();
                    }
                }
                // The city list is added even when it is empty, keeping index i aligned with
                // options1Items.
                options2Items.add(CityList);

            }
        } else SettingModel.getInstance().getAreaList();

        // The label is written only when both names resolved; a code with no match leaves the
        // label empty, and Next stays disabled.
        if (!TextUtils.isEmpty(mProvinceName) && !TextUtils.isEmpty(mCityName)) {
            mViewBinding.tvCompanyApplyStep1Address.setText(mProvinceName + mCityName);
        }

    }

    /**
     * Fired after the network area request finishes; it re-runs the parse, which can now fill the
     * lists and the address label.
     */
    @EvtNormal("S.Data.AREA_LIST")
    public void onGetAreaListFinished(AosData data) {
        getAreasDatas();
    }

    /**
     * On the back event, the current inputs are packaged as a draft, whether or not they would
     * pass validation.
     */
    @EvtNormal("S.Event.COMPANY_COOPERATE_BACK")
    public void onBackCallback(AosData data) {
        next();
        // The bean carries draft index 0 when posted to the draft receiver.
        companyCooperateBean.setDraftIndex(0);
        EventBus.postEvent("S.Data.COMPANY_COOPARATE_RECEIVE_DRAFT", companyCooperateBean);
    }


    /**
     * Opens the province and city picker only when area data has loaded; otherwise the click does
     * nothing.
     */
    public void showPickerView() {
        if (options1Items.size() != 0 && options2Items.size() != 0) {


            // The picker is built once and reused, and its data is set again on every show.
            if (pvOptions == null) {

                pvOptions = new OptionsPickerBuilder(getActivity(), (options11, option2, options3, v) -> {
                    //返回的分别是三个级别的选中位置
                    mOptions1 = options11;
                    mOptions2 = option2;
                    String tx = "";
                    if (options1Items.size() > 0)
                        tx = options1Items.get(options11).getPickerViewText();

                    String tx1 = "";
                    if (options2Items.size() > 0
                            && options2Items.get(options11).size() > 0)
                        tx1 = options2Items.get(options11).get(option2);

                    // Codes come from options1Items by the same indexes that pick the names in
                    // options2Items, which is correct only because both lists were built in the
                    // same order.
                    provinceCode = "" + options1Items.get(options11).getValue();
                    cityCode = "" + options1Items.get(options11).getCities().get(option2).getValue();
                    String tx2 = tx + tx1;
                    mViewBinding.tvCompanyApplyStep1Address.setText(tx2);
                }).setTitleText(getResources().getString(R.string.str_text_title_select_address))
                        .setCancelText(getResources().getString(R.string.str_text_pop_cancel))
                        .setSubmitText(getResources().getString(R.string.str_text_pop_confirm))
                        .setLineSpacingMultiplier(3.0F).setItemVisibleCount(7)
                        .isAlphaGradient(true).setTitleBgColor(Color.WHITE).setBgColor(Color.WHITE)
                        .setTextColorCenter(Color.parseColor("#333333")).setTextColorOut(Color.parseColor("#333333"))
                        .setTitleColor(Color.parseColor("#333333")).setSubmitColor(Color.parseColor("#FF9113")).setCancelColor(Color.parseColor("#999999"))
                        .setDividerColor(Color.parseColor("#EFEFEF")).setTitleSize(14).setSubCalSize(12)
                        .setOutSideCancelable(true).setContentTextSize(14).setOutSideCancelable(true)
                        .setLabels("", "", "").isCenterLabel(false).isDialog(false).isRestoreItem(true)
                        .build();
            }
            // Data is rebound before restoring the selection, so the saved indexes refer to the
            // current lists.
            pvOptions.setPicker(options1Items, options2Items);//二级选择器
            //点击选中上次的数据
            pvOptions.setSelectOptions(mOptions1, mOptions2);
            pvOptions.show();
        }
    }

    /**
     * Overrides the base class hook and returns true without acting on the view.
     */
    @Override
    public boolean performClick(View view) {
        return true;
    }
}
