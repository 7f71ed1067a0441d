/*
 * Gets the largest amount that may be applied for in a project and submits applications for it.
 * initData stores the project id and asks ShareModel for the maximum, whose event handler
 * publishes either the amount or an error. doApplyMoney sends an application for the stored
 * project id, so it relies on initData having run first. Its result event hides the loading dialog
 * and publishes the CheckBean outcome together with a toast.
 */
package com.meldevel.assemblechat.craze.activity.share.vm;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.bririfen.framework.data.DataBus;
import com.meldevel.assemblechat.entity.CheckBean;
import com.meldevel.assemblechat.network.model.ShareModel;
import com.meldevel.module_common.base.BaseViewModel;
import com.meldevel.module_common.utils.data.BigDecimalUtils;

import java.math.BigDecimal;

public class ShareApplyMoneyViewModel extends BaseViewModel {

    /**
     * Maximum amount as shown to the user, after the scaleDivide step in the response handler.
     */
    private MutableLiveData<BigDecimal> mMaxApplyMoneyLiveData = new MutableLiveData<>();

    /**
     * Set with the same text as the toast, so the screen can react to the failure itself and not
     * only show it.
     */
    private MutableLiveData<String> mMaxApplyMoneyErrorLiveData = new MutableLiveData<>();
    private MutableLiveData<CheckBean> mApplyMoneyResultLiveData = new MutableLiveData<>();

    public LiveData<BigDecimal> getMaxMoneyState() {
        if (mMaxApplyMoneyLiveData == null) {
            mMaxApplyMoneyLiveData = new MutableLiveData<>();
        }
        return mMaxApplyMoneyLiveData;
    }

    public LiveData<String> getMaxMoneyErrorState() {
        if (mMaxApplyMoneyErrorLiveData == null) {
            mMaxApplyMoneyErrorLiveData = new MutableLiveData<>();
        }
        return mMaxApplyMoneyErrorLiveData;
    }

    public LiveData<CheckBean> getApplyMoneyResultState() {
        if (mApplyMoneyResultLiveData == null) {
            mApplyMoneyResultLiveData = new MutableLiveData<>();
        }
        return mApplyMoneyResultLiveData;
    }

    //项目信息
    private String mProjectID;

    public void initData(String id) {
        this.mProjectID = id;

        findMaxApplyMoneyByProjectID(id);
    }

    private void findMaxApplyMoneyByProjectID(String id) {
        ShareModel.getInstance().findMaxApplyMoneyByProjectID(id);
    }

    @EvtNormal("S.Data.findMaxApplyMoneyByProjectID")
    public void onFindMaxApplyMoneyByProjectIDFinish(AosData data) {
        // On failure the maximum state keeps its previous value.
        if (data instanceof CheckBean) {
            mToastShowTipLiveData.setValue(((CheckBean) data).error);
            mMaxApplyMoneyErrorLiveData.setValue(((CheckBean) data).error);
            return;
        }

        BigDecimal maxApplyAmount = ((BigDecimal) DataBus.getObject("S.Data.findMaxApplyMoneyByProjectID"));
        // The raw amount is not null-checked before being passed to scaleDivide with 100.
        mMaxApplyMoneyLiveData.setValue(new BigDecimal(BigDecimalUtils.scaleDivide(maxApplyAmount, 100)));

    }

    /**
     * 申请份额
     */
    public void doApplyMoney(String applyMoney, String dec) {
        // Loading stays visible until the S.UI.doApplyMoney event arrives.
        mShowLoadingDialogLiveData.setValue(true);
        ShareModel.getInstance().doApplyMoney(mProjectID, applyMoney, dec);
    }

    @EvtNormal("S.UI.doApplyMoney")
    public void onDoApplyMoneyFinish(AosData data) {
        mShowLoadingDialogLiveData.setValue(false);
        // Only a CheckBean is handled. Any other data only hides the loading dialog, and no result
        // is published.
        if (data instanceof CheckBean) {
            CheckBean result = (CheckBean) data;
            // A correct result shows a fixed success toast and anything else shows its error; the
            // result is published either way.
            if (result.correct) {
                mToastShowTipLiveData.setValue("申请成功");
            } else {
                mToastShowTipLiveData.setValue(result.error);
            }
            mApplyMoneyResultLiveData.setValue(result);
        }
    }
}
