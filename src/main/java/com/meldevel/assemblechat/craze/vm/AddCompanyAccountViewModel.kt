/*
 * View model for adding and editing a company quick-payment account. Requests go out through
 * SettingModel with the account read from DataBus, and replies arrive as EventBus events whose
 * handlers push Pair results into FleetingLiveData fields, so each observer sees a reply once. The
 * bank list comes from DataBus or, failing that, from the yinhang.json text read by
 * GetJsonDataUtil, and is published through mGetBankData.
 */
package com.meldevel.assemblechat.craze.vm

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.bririfen.framework.AosData
import com.bririfen.framework.annotation.event.EvtNormal
import com.bririfen.framework.data.DataBus
import com.bririfen.framework.event.EventBus
import com.meldevel.assemblechat.AppApplication
import com.meldevel.assemblechat.craze.utils.FleetingLiveData
import com.meldevel.assemblechat.entity.BankCodeList
import com.meldevel.assemblechat.entity.CheckBean
import com.meldevel.assemblechat.entity.user.UserInfo
import com.meldevel.assemblechat.network.model.SettingModel
import com.meldevel.assemblechat.utils.GetJsonDataUtil
import com.meldevel.assemblechat.utils.GsonUtils
import com.meldevel.assemblechat.utils.TaskUtils
import com.meldevel.module_common.base.BaseViewModel

class AddCompanyAccountViewModel : BaseViewModel() {

    //银行列表
    var mGetBankData = MutableLiveData<List<BankCodeList>>()
    //用户账号详情
    var mAccountDetailData = FleetingLiveData<Pair<Boolean, CheckBean>>()
    //用户添加
    var mAddAccountData = FleetingLiveData<Pair<Boolean, String>>()
    //用户删除
    var mDeleteAccountData = FleetingLiveData<Pair<Boolean , String>>()

    /**
     * On a cache hit the list is published at once; on a miss the JSON text is read on the calling
     * thread, then the task parses it, posts it, caches it under the same DataBus key and fires
     * the event of that key, so onFindBankListFinish publishes it again. Empty JSON publishes
     * nothing.
     */
    fun initBankList() {
        val bankList =
            DataBus.getObject("S.Data.Local_BankCode_data") as List<BankCodeList>?
        if (bankList != null) {
            mGetBankData.value = bankList
        } else {
            //获取json
            val json = GetJsonDataUtil.getInstance().getJson(AppApplication.getContext(), "yinhang.json")
            object : TaskUtils(null) {
                override fun runTaskO() {
                    if (!TextUtils.isEmpty(json)) {
                        val bankCodeList = GsonUtils.getObjectList(json, BankCodeList::class.java)
                        //存储银行信息
                        mGetBankData.postValue(bankCodeList)
                        DataBus.putObject("S.Data.Local_BankCode_data", bankCodeList)
                        EventBus.postEvent("S.Data.Local_BankCode_data", null)
                    }
                }
            }.start()
        }
    }

    @EvtNormal("S.Data.Local_BankCode_data")
    fun onFindBankListFinish(event: AosData? ) {
        val bankList =
            DataBus.getObject("S.Data.Local_BankCode_data") as List<BankCodeList>
        // An empty cached list leaves mGetBankData unchanged.
        if (bankList.isNotEmpty()) {
            mGetBankData.value = bankList
        }
    }

    @EvtNormal("S.Data.getCorpmemberInfoById")
    fun onAccountDetailBack(event: AosData?){
        // Replies that are not CheckBean are ignored; the pair carries the correct flag and the
        // whole bean.
        if (event is CheckBean){
            mAccountDetailData.value = Pair(event.correct, event)
        }
    }

    @EvtNormal("S.Data.createQuickPayment")
    fun onAddAccountBack(event: AosData?){
        if (event is CheckBean){
            // Add replies carry only the error text beside the correct flag.
            mAddAccountData.value = Pair(event.correct, event.error)
        }
    }

    @EvtNormal("S.UI.deljuXinCList")
    fun deljuXinCListBack(event: AosData?){
        if (event is CheckBean){
            mDeleteAccountData.value = Pair(event.correct, event.error)
        }
    }

    /**
     * 添加快捷付款账号
     */
    fun createQuickPayment(cardName:String, cardNo:String, epId:String, bankCode:String,corporate_type:String){
        // Requires user info stored under S.Data.User_info; a missing bean fails the cast and
        // throws.
        val userInfo = DataBus.getBean("S.Data.User_info", UserInfo::class.java) as UserInfo
        SettingModel.getInstance().createQuickPayment(cardName,cardNo,epId,bankCode,corporate_type,userInfo.account)
    }

    /**
     * 修改快捷付款账号
     */
    fun updateQuickPayment(cardName:String, cardNo:String, epId:String, bankCode:String,corporate_type:String,id:String){
        val userInfo = DataBus.getBean("S.Data.User_info", UserInfo::class.java) as UserInfo
        SettingModel.getInstance().updateQuickPayment(cardName,cardNo,epId,bankCode,corporate_type,userInfo.account,id)
    }

    /**
     * 详情
     */
    fun getCorpmemberInfoById(id:String){
        // onAccountDetailBack listens on the event key named after this call and publishes any
        // CheckBean reply to mAccountDetailData.
        SettingModel.getInstance().getCorpmemberInfoById(id)
    }
}
