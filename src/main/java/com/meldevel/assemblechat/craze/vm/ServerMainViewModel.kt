/*
 * Loads the service-station screen's data: account balance, weather, a paged store list and a
 * paged shop-with-goods list. Each request method calls a singleton model and returns nothing. The
 * results arrive later through @EvtNormal handlers keyed by event strings, and each handler
 * publishes its result into the matching LiveData. The two page counters are shared between the
 * request methods and the add, refresh and isRefresh helpers, so a caller adjusts the counter
 * before requesting. A failed CheckBean is shown as a toast and leaves the LiveData unchanged.
 */
package com.meldevel.assemblechat.craze.vm

import androidx.lifecycle.MutableLiveData

import com.bririfen.framework.AosData
import com.bririfen.framework.annotation.event.EvtNormal
import com.bririfen.framework.data.DataBus
import com.meldevel.assemblechat.craze.entity.ServerWeatherBean
import com.meldevel.assemblechat.craze.entity.ShopGoodsBean
import com.meldevel.assemblechat.craze.entity.StoreOrNetworkBean
import com.meldevel.assemblechat.entity.AccountBean
import com.meldevel.assemblechat.entity.CheckBean
import com.meldevel.assemblechat.entity.user.UserInfo
import com.meldevel.assemblechat.network.model.AccountModel
import com.meldevel.assemblechat.network.model.SettingModel
import com.meldevel.module_common.base.BaseViewModel
import com.hjq.toast.ToastUtils

class ServerMainViewModel : BaseViewModel() {

    /**
     * Both counters start at 1 and are sent as strings together with pageSize. For example, after
     * goodsPageRfresh and then goodsPageAdd twice, getStoreAndNetWorkList asks for page "3" with
     * size "10".
     */
    private var mShopPage = 1
    private var mGoodsPage = 1
    private var pageSize = 10

    var mPouchData = MutableLiveData<AccountBean>() //服务站 获取账户金额

    var mWeatherBean = MutableLiveData<ServerWeatherBean.ForecastsDTO>() //服务站 天气

    var mShopGoodsData = MutableLiveData<List<ShopGoodsBean>>() //服务站 新零售

    var mStoreOrNetworkData = MutableLiveData<List<StoreOrNetworkBean>>() //服务站 本地商家 银行网点


    /**
     * The role type is turned into a string by the template, and the account result comes back on
     * S.Data.POUCH_PAGE_DATA.
     */
    fun findPouchData(){
        val user = getUserInfo()
        AccountModel.getInstance().getMyAccount(user.account,"${user.roleType}")
    }

    /**
     * Sends mShopPage, and the result reaches onServerGoodsBack and mShopGoodsData.
     */
    fun getShopListData(){
        SettingModel.getInstance().selectActiveRegionStore(mShopPage.toString(),pageSize.toString())
    }

    /**
     * Sends mGoodsPage, and the result reaches onServerStoreOrNetworkBack and mStoreOrNetworkData.
     */
    fun getStoreAndNetWorkList(){
        SettingModel.getInstance().getShopListWithGoods(mGoodsPage.toString(),pageSize.toString())
    }

    fun selectWeather(location:String){
        SettingModel.getInstance().selectWeather(location)
    }

    @EvtNormal("S.UI.selectWeather   ")
    fun onWeatherBack(aosData: AosData){
        if (aosData is CheckBean){
            if (aosData.correct){
                val result = aosData.data as ServerWeatherBean
                // Only the first forecast is published; an empty forecasts list publishes nothing.
                result.forecasts?.firstOrNull()?.let { mWeatherBean.value = it }
            }else{
                ToastUtils.show(aosData.error)
            }
        }
    }

    @EvtNormal("S.UI.selectActiveRegionStore   ")
    fun onServerGoodsBack(aosData: AosData){
        if (aosData is CheckBean){
            if (aosData.correct){
                // The received list replaces the previous value, so earlier pages are not kept
                // here.
                mShopGoodsData.value = aosData.list as List<ShopGoodsBean>
            }else{
                ToastUtils.show(aosData.error)
            }
        }
    }

    @EvtNormal("S.UI.getShopListWithGoods   ")
    fun onServerStoreOrNetworkBack(aosData: AosData){
        if (aosData is CheckBean){
            if (aosData.correct){
                mStoreOrNetworkData.value = aosData.list as List<StoreOrNetworkBean>
            }else{
                ToastUtils.show(aosData.error)
            }
        }
    }

    /**
     * Only an AccountBean payload is published; any other type is ignored.
     */
    @EvtNormal("S.Data.POUCH_PAGE_DATA")
    fun onGetDataFinished(aosData: AosData){
        if (aosData is AccountBean){
            mPouchData.value = aosData
        }
    }


    //刷新首页刷新token重新获取首页数据
    @EvtNormal("S.Init.User_Info_Get")
    fun aonRefreshTokenFinished(aosData: AosData){
        // On a correct result the user is read again from DataBus, so the balance request uses the
        // current account and role.
        if (aosData is CheckBean){
            if (aosData.correct){  //成功
                val user = DataBus.getBean("S.Data.User_info", UserInfo::class.java) as UserInfo
                AccountModel.getInstance().getMyAccount(user.account,"${user.roleType}")
            }
        }
    }


    fun shopPageAdd(){
        mShopPage++
    }

    fun shopPageRfresh(){
        mShopPage=1
    }

    /**
     * True only while the counter is 1, which is before any shopPageAdd or right after
     * shopPageRfresh.
     */
    fun shopPageIsRefresh():Boolean{
        return mShopPage == 1
    }



    fun goodsPageAdd(){
        mGoodsPage++
    }

    fun goodsPageRfresh(){
        mGoodsPage=1
    }

    fun goodsPageIsRefresh():Boolean{
        return mGoodsPage == 1
    }

    /**
     * The cast throws if DataBus gives back null or another type, so a UserInfo must already be
     * stored under S.Data.User_info.
     */
    fun getUserInfo(): UserInfo {
        return DataBus.getBean("S.Data.User_info", UserInfo::class.java) as UserInfo
    }

    /**
     * Listens to the same event as aonRefreshTokenFinished, and on a correct result it requests
     * the balance through findPouchData.
     */
    @EvtNormal("S.Init.User_Info_Get")
    fun onChangeUserTypeSuccess(aosData: AosData) {
        if (aosData is CheckBean){
            if (aosData.correct){  //成功
                findPouchData()
            }
        }
    }



}
