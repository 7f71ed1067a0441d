/*
 * Turns three bus events into LiveData flags for the address-book screen. A MessageInfo friend
 * request sets the red-dot flag, a correct "S.UI.HintNewFrientRedDot" result clears it, and a
 * correct "S.Init.User_Info_Get" result posts true to the change-position flag. initData loads
 * nothing, so both flags stay unset until an event arrives.
 */
package com.meldevel.assemblechat.craze.vm;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.bririfen.framework.utils.JsonUtils;
import com.meldevel.assemblechat.entity.CheckBean;
import com.meldevel.assemblechat.helper.AppFuncHelper;
import com.meldevel.assemblechat.thirdparty.tencent.entity.MessageInfo;
import com.meldevel.assemblechat.thirdparty.tencent.entity.message.custom.CustomMsg;
import com.meldevel.assemblechat.thirdparty.tencent.entity.message.custom.CustomSysMsg;
import com.meldevel.module_common.base.BaseViewModel;

public class AddressBookFragmentViewModel extends BaseViewModel {

    private MutableLiveData<Boolean> mShouldRedPointPositionLiveData = new MutableLiveData<Boolean>();
    private MutableLiveData<Boolean> mChangePositionLiveData = new MutableLiveData<Boolean>();

    public LiveData<Boolean> getShouldRedPointPosition(){
        return mShouldRedPointPositionLiveData;
    }

    public LiveData<Boolean> getChangePosition(){
        return mChangePositionLiveData;
    }

    private final AppFuncHelper mAppFuncHelper = new AppFuncHelper();

    @EvtNormal("S.UI.Other_Apply_Add_Friend")
    public void onReceiveApplyAddFriendMsg(AosData data) {
        // Checked before the type test, so any event that arrives while
        // mAppFuncHelper.antiSshakeTool(500L) is false is dropped, whatever its type.
        if (!mAppFuncHelper.antiSshakeTool(500L)) return;
        if (data instanceof MessageInfo) {
            MessageInfo messageInfo = (MessageInfo) data;
            CustomMsg customMsg = JsonUtils.toModel(messageInfo.customJson, CustomMsg.class);
            CustomSysMsg csysMsg = JsonUtils.toModel(customMsg.msgJson, CustomSysMsg.class);

            mShouldRedPointPositionLiveData.setValue(true);
        }
    }

    @EvtNormal("S.UI.HintNewFrientRedDot")
    public void friendReview(AosData data){
        if (data instanceof CheckBean){
            if (((CheckBean)data).correct){
                // A CheckBean with correct false, or any other data type, leaves the flag
                // unchanged.
                mShouldRedPointPositionLiveData.setValue(false);
            }
        }
    }

    @EvtNormal("S.Init.User_Info_Get")
    public void onChangeUserTypeSuccess(AosData data){
        if (data instanceof CheckBean){
            if (((CheckBean)data).correct){
                // Unlike the setValue calls above, postValue may be called from any thread; it
                // delivers the value on the main thread later.
                mChangePositionLiveData.postValue(true);
            }
        }
    }

    @Override
    public void initData() {

    }

}
