/*
 * Submits an income withdrawal and queries the service-charge rule, and the result of each arrives
 * through its own framework event, which publishes it to LiveData. The withdrawal shows the
 * loading dialog and its handler hides it. The rule query's handler also hides the dialog,
 * although findMinWithdraw never shows it.
 */
package com.meldevel.assemblechat.craze.activity.share.vm;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.bririfen.framework.data.DataBus;
import com.meldevel.assemblechat.entity.CheckBean;
import com.meldevel.assemblechat.entity.ShareServiceChargeBean;
import com.meldevel.assemblechat.network.model.ShareModel;
import com.meldevel.module_common.base.BaseViewModel;

/**
 * 收入提现
 */
public class ShareIncomeWithdrawalViewModel extends BaseViewModel {
    private MutableLiveData<CheckBean> mWithdrawalResultLiveData=new MutableLiveData<>();
    private MutableLiveData<ShareServiceChargeBean> mShareServiceChargeLiveData=new MutableLiveData<>();

    public LiveData<CheckBean> getWithdrawalResultState(){
        if (mWithdrawalResultLiveData==null){
            mWithdrawalResultLiveData=new MutableLiveData<>();
        }
        return mWithdrawalResultLiveData;
    }

    public void doWithdrawalIncome(String ruleCode,String withdrawalAmount,String projectId){
        mShowLoadingDialogLiveData.setValue(true);
        ShareModel.getInstance().doWithdrawalIncome(ruleCode, withdrawalAmount, projectId);
    }

    @EvtNormal("S.UI.Share_withdrawJuXin")
    public void onDoWithdrawalIncomeFinish(AosData data) {
        mShowLoadingDialogLiveData.setValue(false);
        if (data instanceof CheckBean) {
            CheckBean mCheckBean = (CheckBean) data;
            // The error text is toasted whether or not correct is true; observers of the result
            // LiveData decide whether the withdrawal succeeded.
            mToastShowTipLiveData.setValue(mCheckBean.error);
            mWithdrawalResultLiveData.setValue(mCheckBean);
        }
    }

    // 获取数据
    public LiveData<ShareServiceChargeBean> getShareServiceChargetState() {
        return mShareServiceChargeLiveData;
    }

    public void findMinWithdraw() {
        // The answer arrives as the S.Data.Share_Service_Charge event and is handled by
        // onQueryShareParamRuleFinish.
        ShareModel.getInstance().queryShareParamRule();
    }

    @EvtNormal("S.Data.Share_Service_Charge")
    public void onQueryShareParamRuleFinish(AosData data) {
        mShowLoadingDialogLiveData.setValue(false);
        // The bean is read from DataBus under the event key; the handler's data argument is not
        // used.
        ShareServiceChargeBean bean = DataBus.getBean("S.Data.Share_Service_Charge", ShareServiceChargeBean.class);
        mShareServiceChargeLiveData.setValue(bean);
    }
}
