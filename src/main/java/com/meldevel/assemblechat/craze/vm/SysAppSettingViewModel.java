/*
 * Loads the added and not-yet-added app lists for an app settings screen, gated on a stored flag
 * granting permission to request the installed-app list. initData checks the flag once. When it is
 * set, SysAppSettingRepository is asked to load; otherwise false is published on
 * mIsAgreeInstallAppList. Results return as framework events, and each handler reads its list from
 * DataBus under the event's own key.
 */
package com.meldevel.assemblechat.craze.vm;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.bririfen.framework.data.DataBus;
import com.bririfen.framework.task.TaskType;
import com.meldevel.assemblechat.craze.repository.SysAppSettingRepository;
import com.meldevel.assemblechat.entity.JuxinAppletBean;
import com.meldevel.module_common.base.BaseViewModel;

import java.util.ArrayList;
import java.util.List;

public class SysAppSettingViewModel extends BaseViewModel {

    private MutableLiveData<List<JuxinAppletBean>> mUnAddedListLiveData=new MutableLiveData<>();
    private MutableLiveData<List<JuxinAppletBean>> mAddedListLiveData=new MutableLiveData<>();
    /**
     * Only false is ever published here, telling the view the install-list permission is not
     * granted.
     */
    private MutableLiveData<Boolean> mIsAgreeInstallAppList=new MutableLiveData<>();


    public LiveData<List<JuxinAppletBean>> getUnAddedAppListLiveData(){
        if(mUnAddedListLiveData==null){
            mUnAddedListLiveData=new MutableLiveData<>();
        }
        return mUnAddedListLiveData;
    }

    public LiveData<List<JuxinAppletBean>> getAddedAppListLiveData(){
        if(mAddedListLiveData==null){
            mAddedListLiveData=new MutableLiveData<>();
        }
        return mAddedListLiveData;
    }

    public LiveData<Boolean> getIsAgreeInstallAppList(){
        return mIsAgreeInstallAppList;
    }

    @Override
    public void initData() {
        findInstallationAppList();
    }

    private  void findInstallationAppList(){
        boolean isRequestInstallAppListData = DataBus.getBoolean("S.Data.is_granted_request_install_app_data");
        if(isRequestInstallAppListData){
            SysAppSettingRepository.getInstance().findInstallationAppList();
        }else {
            mIsAgreeInstallAppList.setValue(false);
        }
    }

    @EvtNormal(thread = TaskType.BG, value = "S.Data.Added_App_List")
    public void onFindAddedAppListFinish(AosData data) {
        // This handler runs on a background thread, so postValue is used; the list is cast
        // unchecked from DataBus.
        List<JuxinAppletBean> juxinAppletBeanList = (List<JuxinAppletBean>) DataBus.getObject("S.Data.Added_App_List");
        mAddedListLiveData.postValue(juxinAppletBeanList);
    }

    @EvtNormal(thread = TaskType.UI, value = "S.Data.LOAD_Local_Second_Chat_EDIT_ADD_APP_DATA")
    public void onFindMsgRecordFinish(AosData data) {
        // Runs on the UI thread, so setValue is used directly; the flag is read again at delivery
        // time rather than reusing the initData result.
        boolean isRequestInstallAppListData = DataBus.getBoolean("S.Data.is_granted_request_install_app_data");
        if (isRequestInstallAppListData){
            ArrayList<JuxinAppletBean> addAppList = (ArrayList<JuxinAppletBean>) DataBus.getObject("S.Data.LOAD_Local_Second_Chat_EDIT_ADD_APP_DATA");
            mUnAddedListLiveData.setValue(addAppList);
        }else {
            mIsAgreeInstallAppList.setValue(false);
        }
    }
}
