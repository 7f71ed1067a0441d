/*
 * Asks LoginModel whether the phone number may be changed and turns the bus reply into
 * mCanModifyPhoneData. The flag is true when the reply carries no date, and otherwise true only
 * once a year has passed since that date. A failed reply becomes a toast.
 */
package com.meldevel.assemblechat.craze.vm;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.meldevel.assemblechat.entity.CheckBean;
import com.meldevel.assemblechat.network.model.LoginModel;
import com.meldevel.module_common.base.BaseViewModel;
import com.meldevel.module_common.utils.date.TimeUtil;

import java.util.Calendar;
import java.util.Date;

public class ChangePhoneViewModel extends BaseViewModel {

    public MutableLiveData<Boolean> mCanModifyPhoneData = new MutableLiveData<>();

    public void onChangePhone(){
        LoginModel.getInstance().queryCanModifyPhone();
    }

    @EvtNormal("S.UI.QUERY_CAN_MODIFY_PHONE")
    public void onRealNameFinished(AosData data) {
        if (data instanceof CheckBean) {
            CheckBean checkBean = (CheckBean) data;
            if (checkBean.correct) {
                String error = ((CheckBean) data).error;
                if (TextUtils.isEmpty(error)){
                    mCanModifyPhoneData.setValue(true);
                }else {
                    //上次修改日期加一年后早于当前时间才能再次修改
                    long yearTimestamp = TimeUtil.timeStamp(error,"yyyy-MM-dd");
                    Calendar instance = Calendar.getInstance();
                    instance.setTime(new Date(yearTimestamp*1000L));
                    instance.add(Calendar.YEAR,1);
                    Calendar currentInstance = Calendar.getInstance();
                    // before is strict, so the exact instant one year after the stored date still
                    // gives false.
                    if (instance.before(currentInstance)){
                        mCanModifyPhoneData.setValue(true);
                    }else {
                        mCanModifyPhoneData.setValue(false);
                    }
                }
            } else {
                // On failure only the toast is set, and mCanModifyPhoneData keeps its previous
                // value.
                mToastShowTipLiveData.setValue(((CheckBean) data).error);
            }
        }
    }

}
