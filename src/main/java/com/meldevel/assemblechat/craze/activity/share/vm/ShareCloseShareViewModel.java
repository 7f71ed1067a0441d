/*
 * Sends a give-back request for the share entry passed to initData, then reports the outcome when
 * the S.UI.Share_giveBack event arrives. initData must run before doGiveBack, because the request
 * reads the entry's uuid. The account and phone come from the user bean stored on DataBus.
 * doGiveBack shows the loading dialog and the event handler hides it.
 */
package com.meldevel.assemblechat.craze.activity.share.vm;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.bririfen.framework.data.DataBus;
import com.meldevel.assemblechat.entity.CheckBean;
import com.meldevel.assemblechat.entity.ShareCloseDataBean;
import com.meldevel.assemblechat.entity.user.UserInfo;
import com.meldevel.assemblechat.network.model.ShareModel;
import com.meldevel.module_common.base.BaseViewModel;

public class ShareCloseShareViewModel extends BaseViewModel {
    /**
     * Set only by initData; doGiveBack dereferences it, so it must be non-null before a give-back.
     */
    private ShareCloseDataBean.GiveListDTO mGiveShareInfo;

    private MutableLiveData<CheckBean> mGiveBackLiveData = new MutableLiveData<>();

    public LiveData<CheckBean> getGiveResultState(){
        if (mGiveBackLiveData==null){
            mGiveBackLiveData=new MutableLiveData<>();
        }
        return mGiveBackLiveData;
    }

    public void initData(ShareCloseDataBean.GiveListDTO giveShareInfo){
        mGiveShareInfo=giveShareInfo;
    }

    public void doGiveBack(String contentStr){
        UserInfo userInfo = getUserInfo();
        mShowLoadingDialogLiveData.setValue(true);
        // Nothing is returned here; the server answer comes back asynchronously through
        // onUICarDetailsFinished.
        ShareModel.getInstance().giveBack(userInfo.account,userInfo.getTel(),
                contentStr,mGiveShareInfo.getUuid());

    }

    @EvtNormal("S.UI.Share_giveBack")
    public void onUICarDetailsFinished(AosData data) {
        mShowLoadingDialogLiveData.setValue(false);
        // Only a CheckBean payload is reported; any other payload just hides the dialog.
        if (data instanceof CheckBean) {
            CheckBean mCheckBean = (CheckBean) data;
            if (mCheckBean.correct){
                // Success shows a fixed tip, while failure shows the server's error text.
                mToastShowTipLiveData.setValue("退回成功");
            }else {
                mToastShowTipLiveData.setValue(mCheckBean.error);
            }

            // Posted in both cases, so observers must check correct themselves.
            mGiveBackLiveData.setValue(mCheckBean);
        }
    }

    private UserInfo getUserInfo() {
        return DataBus.getBean("S.Data.User_info", UserInfo.class);

    }
}
