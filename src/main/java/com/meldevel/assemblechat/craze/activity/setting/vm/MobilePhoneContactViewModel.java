/*
 * Looks up which phone contacts are registered users and publishes them as a list grouped by first
 * letter. initData sends the contact string through ImFriendModel.getMailList, and the answer
 * comes back later as the "S.Data.Friend_UploadAddressList" event. The handler reads the stored
 * bean list from DataBus, groups it by first letter and flattens each group into a header entry
 * followed by its members. The "#" group always goes last, and the finished list is posted to the
 * LiveData that the page observes.
 */
package com.meldevel.assemblechat.craze.activity.setting.vm;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.bririfen.framework.data.DataBus;
import com.bririfen.framework.task.TaskType;
import com.meldevel.assemblechat.craze.entity.Phone2JuxinInfo;
import com.meldevel.assemblechat.entity.CheckBean;
import com.meldevel.assemblechat.entity.HomePageBean;
import com.meldevel.assemblechat.network.model.ImFriendModel;
import com.meldevel.module_common.base.BaseViewModel;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public class MobilePhoneContactViewModel extends BaseViewModel {

    //手机通讯录
    private MutableLiveData<List<Phone2JuxinInfo>> mPhoneAddressBookLiveData = new MutableLiveData<>();

    public LiveData<List<Phone2JuxinInfo>> getPhoneAddressBookList() {
        if (mPhoneAddressBookLiveData == null) {
            mPhoneAddressBookLiveData = new MutableLiveData();
        }
        return mPhoneAddressBookLiveData;
    }

    /**
     * Only starts the request; the list is delivered later through
     * onGetJuXinAccountsWithPhoneNumsFinish, not returned here.
     */
    public void initData(String mobileAddress){
        getJuXinAccountsWithPhoneNums(mobileAddress);
    }

    //获取手机联系人是不是中信圈用户
    public void getJuXinAccountsWithPhoneNums(String mobileAddress){

        ImFriendModel.getInstance().getMailList(mobileAddress);
    }

    /**
     * Runs on a background thread, so the result must be published with postValue; setValue from
     * this thread is not allowed by LiveData.
     */
    @EvtNormal(thread = TaskType.BG,value = "S.Data.Friend_UploadAddressList")
    public void onGetJuXinAccountsWithPhoneNumsFinish(AosData aosData){

        // A CheckBean result means the request failed: its error text is shown and the LiveData
        // keeps its previous value.
        if(aosData instanceof CheckBean){
            ToastUtils.show(((CheckBean) aosData).error);
            return;
        }
        // Reads the result list that was stored under the same key as the event.
        List<HomePageBean> juxins = DataBus.getBeanList("S.Data.Friend_UploadAddressList", HomePageBean.class, 0);
        //手机联系人转换成我们的的字母排序
        List<Phone2JuxinInfo> phone2JuxinInfos = new ArrayList<>();
        //先把#号这一类装进来，遍历完再装进来
        Map<String,List<HomePageBean>> sharpskipList = new HashMap<>();
        //java8的新特性，流支持
        Map<String, List<HomePageBean>> map = juxins.stream().collect(Collectors.groupingBy(HomePageBean::getFistLetter));

        //遍历所有集合
        map.forEach((k,v)->{
            // The "#" group is held back so it is appended after every letter group. For example,
            // groups A, B and # give [A, A members…, B, B members…, #, # members…]. The other
            // letters keep HashMap iteration order, because nothing here sorts them.
            if(k.equals("#")){
                sharpskipList.put(k,v);
            }else{
                //字母标题
                Phone2JuxinInfo phone2JuxinInfo = new Phone2JuxinInfo(k);
                phone2JuxinInfos.add(phone2JuxinInfo);
                //字母的数据item
                for (HomePageBean phoneAddressBook : v){
                    Phone2JuxinInfo phone2JuxinInfo2 = new Phone2JuxinInfo(phoneAddressBook);
                    phone2JuxinInfos.add(phone2JuxinInfo2);
                }
            }
        });
        //所有字母遍历完以后再添加# 号
        sharpskipList.forEach((k,v)->{
            //字母标题
            Phone2JuxinInfo phone2JuxinInfo = new Phone2JuxinInfo(k);
            phone2JuxinInfos.add(phone2JuxinInfo);
            //字母的数据item
            for (HomePageBean phoneAddressBook : v){
                Phone2JuxinInfo phone2JuxinInfo2 = new Phone2JuxinInfo(phoneAddressBook);
                phone2JuxinInfos.add(phone2JuxinInfo2);
            }
        });
        // Replaces the whole list each time, including with an empty list when no contact matched.
        mPhoneAddressBookLiveData.postValue(phone2JuxinInfos);
    }

    }
