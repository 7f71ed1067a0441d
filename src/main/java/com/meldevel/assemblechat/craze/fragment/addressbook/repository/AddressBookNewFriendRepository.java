/*
 * Singleton event controller that exposes address-book values kept in DataBus. It returns the
 * stored phone-number string used as the upload state. On request, it runs a DbHelper query for
 * add-friend records in a TaskUtils task and stores the list back in DataBus for other code to
 * read.
 */
package com.meldevel.assemblechat.craze.fragment.addressbook.repository;

import android.view.View;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.impl.EvtController;
import com.bririfen.framework.data.DataBus;
import com.meldevel.assemblechat.helper.DbHelper;
import com.meldevel.assemblechat.utils.TaskUtils;

/**
 * 通讯录页面
 */
public class AddressBookNewFriendRepository extends EvtController {
    private AddressBookNewFriendRepository(){}
    public static AddressBookNewFriendRepository getInstance() {
        return AddressBookNewFriendRepository.SingletonHolder.instance;
    }
    private static class SingletonHolder {
        private static final AddressBookNewFriendRepository instance = new AddressBookNewFriendRepository();
    }

    public String getUploadMobileAddressBookPhones(){
        DataBus.getBoolean("S.Data.Friend_IsUploading");
        return DataBus.getString("S.Data.Friend_Phones_Numbers");
    }

    /**
     * Nothing is returned. The list appears under S.Data.Get_Add_Friend_Record only once the task
     * body has run, so readers must not expect it straight after this call.
     */
    public void findAddFriendRecords(){
        new TaskUtils(null){
            @Override
            public void runTaskO() {
                DataBus.putObject("S.Data.Get_Add_Friend_Record", DbHelper.getInstance().findAddFriendRecords());
            }
        }.start();
    }


    @Override
    public void onEventException(String event, AosData aosData, Throwable throwable) {

    }

    @Override
    public boolean performClick(View view) {
        return false;
    }
}
