/*
 * Starts the share section by requesting the projects that need a recharge tip and the share
 * parameter rule. It also holds the currently selected icon ID for observers. The recharge-tip
 * answer comes back through the S.Data.Share_NeedRecharge event, where an error is toasted and a
 * project bean is posted. Only the recharge-tip request shows and hides the loading dialog.
 */
package com.meldevel.assemblechat.craze.activity.share.vm;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.bririfen.framework.data.DataBus;
import com.meldevel.assemblechat.craze.activity.share.entity.NeedRechargeProjectTipBean;
import com.meldevel.assemblechat.entity.CheckBean;
import com.meldevel.assemblechat.network.model.ShareModel;
import com.meldevel.module_common.base.BaseViewModel;

/**
 * 分润初始化viewModel
 */
public class ShareInitViewModel extends BaseViewModel {

    /**
     * Public and mutable, so any caller can post to it directly; changeCurrentIconID is the
     * wrapper that sets the value.
     */
    public MutableLiveData<Integer> mCurrentIconID = new MutableLiveData<>();

    /**
     * 储存需要充值的项目信息
     */
    private MutableLiveData<NeedRechargeProjectTipBean> mNeedRechargeProjectTipBeanLiveData = new MutableLiveData<>();

    public LiveData<NeedRechargeProjectTipBean> getNeedRechargeProjectTipBeanLiveData() {
        if (mNeedRechargeProjectTipBeanLiveData == null) {
            mNeedRechargeProjectTipBeanLiveData = new MutableLiveData<>();
        }
        return mNeedRechargeProjectTipBeanLiveData;
    }

    /**
     * 初始化数据
     */
    @Override
    public void initData() {
        // 查询是否显示需要充值的分润项目
        findNeedRechargeProjectTip();
        // 查询分润参数规则
        ShareModel.getInstance().queryShareParamRule();
    }

    public void changeCurrentIconID(int currentIconID){
        // setValue requires the main thread.
        mCurrentIconID.setValue(currentIconID);
    }

    /**
     * 查询是否显示需要充值的分润项目
     */
    private void findNeedRechargeProjectTip() {
        // The dialog is switched off in onFindNeedRechargeProjectTipFinish.
        mShowLoadingDialogLiveData.setValue(true);
        ShareModel.getInstance().findNeedRechargeProjectTip();
    }

    /**
     * 查询是否显示需要充值的分润项目结束，返回分润项目信息
     */
    @EvtNormal("S.Data.Share_NeedRecharge")
    public void onFindNeedRechargeProjectTipFinish(AosData data) {
        mShowLoadingDialogLiveData.setValue(false);
        if (data instanceof CheckBean) {
            CheckBean mCheckBean = (CheckBean) data;
            // Any CheckBean is treated as a failure here, and only its error text is shown.
            mToastShowTipLiveData.setValue(mCheckBean.error);
        } else {
            // On success, the project bean is read from DataBus under the same key as the event.
            NeedRechargeProjectTipBean bean = DataBus.getObject("S.Data.Share_NeedRecharge");
            mNeedRechargeProjectTipBeanLiveData.setValue(bean);
        }
    }
}
