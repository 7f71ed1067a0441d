/*
 * Step two of a company cooperation form, where the user enters a bank, an account holder name and
 * an account number. The bank field autocompletes from a bank list cached on DataBus under
 * "S.Data.Local_BankCode_data"; if the cache is empty, a background task parses it from a JSON
 * asset and posts an event of the same name, which builds the adapter. A text watcher keeps
 * mBankCode tied to the bank field, and changeNextStatus enables the next button once all three
 * fields have text. Pressing next, or a back event, builds a CompanyCooperateBean from the fields
 * and posts it on the EventBus.
 */
package com.meldevel.assemblechat.fragment.company;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ArrayAdapter;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.bririfen.framework.data.DataBus;
import com.bririfen.framework.event.EventBus;
import com.meldevel.assemblechat.AppApplication;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.databinding.FragmentAddCompanyCooperateStep2Binding;
import com.meldevel.assemblechat.entity.BankCodeList;
import com.meldevel.assemblechat.entity.CompanyCooperateDetailBean;
import com.meldevel.assemblechat.entity.db.CompanyCooperateBean;
import com.meldevel.assemblechat.utils.GetJsonDataUtil;
import com.meldevel.assemblechat.utils.GsonUtils;
import com.meldevel.assemblechat.utils.InputFilterUtils;
import com.meldevel.assemblechat.utils.TaskUtils;
import com.meldevel.module_common.base.BaseVBFragment;
import com.meldevel.module_common.helper.AnimationHelper;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class AddCompanyCooperateStep2Fragment extends BaseVBFragment<FragmentAddCompanyCooperateStep2Binding> implements View.OnClickListener {
    private List<BankCodeList> mBankBinList;
    private String mBankCode = "";
    private String mBankName = "";
    private CompanyCooperateBean companyCooperateBean;
    /**
     * Bundle key under which newInstance stores the detail used to prefill the form.
     */
    public static final String MODIFY_DATA = "MODIFY_DATA";
    private CompanyCooperateDetailBean mData;

    public static AddCompanyCooperateStep2Fragment newInstance(CompanyCooperateDetailBean data) {
        Bundle args = new Bundle();
        AddCompanyCooperateStep2Fragment fragment = new AddCompanyCooperateStep2Fragment();
        args.putParcelable(MODIFY_DATA, data);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView() {
        InputFilterUtils.setEditTextInhibitInputSpaceAndChart(mViewBinding.etCompanyApplyCardName, 70);
        InputFilterUtils.setEditTextInhibitInputSpaceAndChart(mViewBinding.etCompanyApplyBankName, 70);
        // Prefill must run before initBankList, so mBankCode is already known when initAdapter
        // looks up the matching bank name.
        setModifyData();
        initListener();
        initBankList();
    }

    private void initBankList() {
        // The same key is shared by this lookup, the loader task below and onFindBankListFinish,
        // so a list loaded once is reused on later visits.
        List<BankCodeList> bankList = (List<BankCodeList>) DataBus.getObject("S.Data.Local_BankCode_data");
        if (bankList != null && bankList.size() > 0) {
            initAdapter();
            return;
        }
        int size = 0;
        if (bankList != null) {
            size = bankList.size();
        }
        new TaskUtils(null) {
            @Override
            public void runTaskO() {
                String country = GetJsonDataUtil.getInstance().getJson(AppApplication.getContext(), "yinhang.json");
                // When the asset yields empty text, nothing is stored or posted, so the adapter
                // and the step buttons are never set up.
                if (!TextUtils.isEmpty(country)) {
                    List<BankCodeList> countryData = GsonUtils.getObjectList(country, BankCodeList.class);
                    DataBus.putObject("S.Data.Local_BankCode_data", countryData);
                    EventBus.postEvent("S.Data.Local_BankCode_data", null);
                }
            }
        }.start();
    }

    @EvtNormal("S.Data.Local_BankCode_data")
    public void onFindBankListFinish(AosData data) {
        // Checks the cache again rather than trusting the event, since the event carries no data.
        List<BankCodeList> bankList = (List<BankCodeList>) DataBus.getObject("S.Data.Local_BankCode_data");
        if (bankList == null || bankList.size() <= 0) {
            return;
        }
        initAdapter();
    }

    /**
     * Resolves mBankName from mBankCode and fills the bank field with it. Because initListener has
     * already attached the watcher, that setText reruns the exact-text match and sets mBankCode
     * again from the shown name. For example, a prefilled code matching the entry whose text is
     * "A" puts "A" in the field, and the watcher finds "A" and restores that same code.
     */
    private void initAdapter() {
        mBankBinList = (List<BankCodeList>) DataBus.getObject("S.Data.Local_BankCode_data");
        List<String> list = new ArrayList<>();
        for (BankCodeList bankCode : mBankBinList) {
            if (!TextUtils.isEmpty(mBankCode) && mBankCode.equals(bankCode.getCode())) {
                mBankName = bankCode.getText();
            }
            list.add(bankCode.getText());
        }
        if (!TextUtils.isEmpty(mBankName)) {
            mViewBinding.etCompanyApplyBankName.setText(mBankName);
        }
        // The step buttons get their click listener only here, so they do nothing until the bank
        // list is available.
        mViewBinding.btnCompanyApplyNextStep2.setOnClickListener(this);
        mViewBinding.btnCompanyApplyPreStep2.setOnClickListener(this);
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(mContext,
                android.R.layout.simple_dropdown_item_1line, list);
        mViewBinding.etCompanyApplyBankName.setAdapter(adapter);
    }

    private void initListener() {
        mViewBinding.etCompanyApplyBankName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only an exact match on the full text sets mBankCode. Any other text,
                // including an empty field, clears it.
                if (mBankBinList == null) {
                    changeNextStatus();
                    return;
                }
                mBankCode = "";
                for (BankCodeList bankCode : mBankBinList) {
                    if (!TextUtils.isEmpty(s.toString()) && s.toString().equals(bankCode.getText())) {
                        mBankCode = bankCode.getCode();
                        break;
                    }
                }
                changeNextStatus();
            }
        });
        mViewBinding.etCompanyApplyCardName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                changeNextStatus();
            }
        });
        mViewBinding.etCompanyApplyCardNo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                changeNextStatus();
            }
        });
        // setModifyData filled the card fields before these watchers existed, so the button state
        // is computed once by hand here.
        changeNextStatus();
    }

    /**
     * Each field is trimmed first, so a field holding only spaces counts as empty and keeps the
     * next button disabled.
     */
    private void changeNextStatus() {
        String bankName = mViewBinding.etCompanyApplyBankName.getText().toString().trim();
        String cardName = mViewBinding.etCompanyApplyCardName.getText().toString().trim();
        String cardNo = mViewBinding.etCompanyApplyCardNo.getText().toString().trim();
        if (TextUtils.isEmpty(bankName) || TextUtils.isEmpty(cardName) || TextUtils.isEmpty(cardNo)) {
            mViewBinding.btnCompanyApplyNextStep2.setEnabled(false);
        } else {
            mViewBinding.btnCompanyApplyNextStep2.setEnabled(true);
        }
    }

    private void setModifyData() {
        Bundle bundle = getArguments();
        // Without arguments or with no parcelled detail, mData stays null and the form starts
        // empty with mBankCode "".
        if (bundle != null) {
            mData = bundle.getParcelable(MODIFY_DATA);
        }
        if (mData != null) {
            mViewBinding.etCompanyApplyCardNo.setText(mData.getCardNo());
            mViewBinding.etCompanyApplyCardName.setText(mData.getCardName());
            mBankCode = mData.getBankCode();
        }
    }

    @Override
    public boolean performClick(View view) {
        return true;
    }

    @Override
    public void onClick(View v) {
        // The checks run in order and stop at the first failure, which shakes the offending field
        // and shows a toast: empty bank name, then a bank name that matched no list entry
        // (mBankCode empty), then empty holder name, then empty account number.
        int id = v.getId();
        if (id == R.id.btn_company_apply_next_step2) {
            if (TextUtils.isEmpty(mViewBinding.etCompanyApplyBankName.getText().toString().trim())) {
                AnimationHelper.getInstance().shakeFromSide2Side(mViewBinding.etCompanyApplyBankName, mContext);
                ToastUtils.show("\u8bf7\u8f93\u5165\u94f6\u884c\u540d\u79f0");
                return;
            } else if (TextUtils.isEmpty(mBankCode)) {
                AnimationHelper.getInstance().shakeFromSide2Side(mViewBinding.etCompanyApplyBankName, mContext);
                ToastUtils.show("\u8bf7\u8f93\u5165\u6b63\u786e\u7684\u94f6\u884c\u540d\u79f0");
                return;
            } else if (TextUtils.isEmpty(mViewBinding.etCompanyApplyCardName.getText().toString().trim())) {
                AnimationHelper.getInstance().shakeFromSide2Side(mViewBinding.etCompanyApplyCardName, mContext);
                ToastUtils.show("\u8bf7\u8f93\u5165\u94f6\u884c\u5361\u5bf9\u5e94\u7684\u6237\u540d");
                return;
            } else if (TextUtils.isEmpty(mViewBinding.etCompanyApplyCardNo.getText().toString().trim())) {
                AnimationHelper.getInstance().shakeFromSide2Side(mViewBinding.etCompanyApplyCardNo, mContext);
                ToastUtils.show("\u8bf7\u8f93\u5165\u5bf9\u516c\u8d26\u6237\u53f7");
                return;
            }
            // next() must run first because the event carries the bean it builds from the current
            // field values.
            next();
            //到第三步
            EventBus.postEvent("S.UI.COMPANY_APPLY_NEXT", companyCooperateBean);
        } else if (id == R.id.btn_company_apply_pre_step2) {
            //回到第一步
            EventBus.postEvent("S.UI.COMPANY_APPLY_PRE", null);
        }
    }

    @EvtNormal("S.Event.COMPANY_COOPERATE_BACK")
    public void onBackCallback(AosData data) {
        // Builds the bean from whatever is in the fields, with no validation, so an incomplete or
        // unmatched entry is still passed on as a draft.
        next();
        //表示是第二步
        companyCooperateBean.setDraftIndex(1);
        //接收草稿箱的数据
        EventBus.postEvent("S.Data.COMPANY_COOPARATE_RECEIVE_DRAFT", companyCooperateBean);
    }

    /**
     * Creates a fresh bean on each call, so values from an earlier call never carry over. The bank
     * code comes from mBankCode, not from the text, and is "" when the typed name matched no
     * entry.
     */
    private void next() {
        companyCooperateBean = new CompanyCooperateBean();
        companyCooperateBean.setCardNo(mViewBinding.etCompanyApplyCardNo.getText().toString().trim());
        companyCooperateBean.setCardName(mViewBinding.etCompanyApplyCardName.getText().toString().trim());
        companyCooperateBean.setBankName(mViewBinding.etCompanyApplyBankName.getText().toString().trim());
        companyCooperateBean.setBankCode(mBankCode);
    }
}
