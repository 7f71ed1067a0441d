/*
 * Reads the device contacts and hands their phone numbers on. initView shows the bound phone
 * number from selfInfo. initData restores an upload flag and a comma-joined number string from
 * DataBus and relabels the button. getPermission requests READ_CONTACTS and, when it is granted,
 * readContacts gathers name and phone pairs. It then saves the flag and the joined numbers back to
 * DataBus, opens HomePageActivity with the numbers and finishes. The class annotations bind the
 * layout, views and UploadMailListEvent action through the framework.
 */
package com.meldevel.assemblechat.activity.func;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.action.ActOnClick;
import com.bririfen.framework.annotation.binder.BindAction;
import com.bririfen.framework.annotation.binder.BindLayout;
import com.bririfen.framework.annotation.binder.BindView;
import com.bririfen.framework.data.DataBus;
import com.bririfen.framework.event.EventBus;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.activity.func.event.UploadMailListEvent;
import com.meldevel.assemblechat.base.ACBaseActivity;
import com.meldevel.assemblechat.entity.ContactsBean;
import com.meldevel.assemblechat.utils.AnimationUtils;
import com.meldevel.assemblechat.view.ACTitleBar;
import com.hjq.toast.ToastUtils;
import com.permissionx.guolindev.PermissionX;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

@BindAction(UploadMailListEvent.class)
@BindLayout(R.layout.activity_addressbook_uploadaddress)
public class UploadMailListActivity extends ACBaseActivity {
    @BindView(R.id.tb_top)
    public ACTitleBar tb_top;

    @BindView(R.id.tv_uploadaddress_phone)
    public TextView tvPhone;

    /**
     * The annotation names uploadaddress as the click handler for tv_btn_uploadaddress.
     */
    @ActOnClick(value = R.id.tv_btn_uploadaddress,method = "uploadaddress")
    public TextView tvUploadaddress;

    /**
     * 通讯录手机号，以逗号分隔
     */
    public  String mPhones;
    /**
     * 用户联系方式列表
     */
    public  List<ContactsBean> contactsList = new ArrayList<>();
    /**
     * Mirrors the DataBus key S.Data.Friend_IsUploading. It is loaded in initData and set to true
     * once readContacts has saved numbers.
     */
    public boolean isUpLoad;


    public static void start(Activity activity) {
        // Started for a result, so the caller hears back when this screen finishes. The enter
        // animation runs on the calling activity.
        activity.startActivityForResult(new Intent(activity, UploadMailListActivity.class), 1011);
        AnimationUtils.getInstance().enterAnimation(activity);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The init event is posted only after super.onCreate has finished the base setup.
        EventBus.postEvent("S.Init.Upload_Mail_List",null);
    }

    @Override
    protected void initView() {
        // Both userInfo and tel are checked for null. If either is missing, the text keeps its
        // layout default.
        if(selfInfo.userInfo != null && selfInfo.userInfo.tel != null){
            tvPhone.setText("绑定的手机号：" +selfInfo.userInfo.tel.otherAccount);
        }

    }

    @Override
    protected void initData() {
        // Both values are the ones readContacts saved, so a later visit shows the previous upload
        // state.
        this.isUpLoad = DataBus.getBoolean("S.Data.Friend_IsUploading");
        this.mPhones = DataBus.getString("S.Data.Friend_Phones_Numbers");
        refreshUI();
    }

    private void refreshUI() {
        // The label changes only when the flag is set and the saved numbers are non-empty.
        // Otherwise the layout's label stays.
        if (isUpLoad&&!TextUtils.isEmpty(mPhones)) {
            tvUploadaddress.setText(getResources().getString(R.string.str_text_ploadaddress_look_addressbook));
        }
    }

    public void getPermission(){
        PermissionX.init(this).permissions(Manifest.permission.READ_CONTACTS)
                .request((allGranted, grantedList, deniedList) -> {
                    if (allGranted) {
                        // Contacts are read only when every requested permission is granted. A
                        // denial just shows a toast and leaves the screen open.
                        readContacts();
                    } else {
                       ToastUtils.show("缺少权限无法读取通讯录");
                    }
                });
    }

    /**
     * 读取通讯录
     */
    private void readContacts(){
        // Clearing first stops a repeated read from appending duplicates to the earlier list.
        contactsList.clear();
        // Try-with-resources closes the cursor even when an exception jumps to the catch. The
        // Phone URI returns one row per phone number, so a contact with two numbers yields two
        // entries.
        try (Cursor cursor = getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,null,null,null,null)){
            if(cursor != null)
            {
                while (cursor.moveToNext())
                {
                    // Indexes are looked up on every row. getColumnIndex returns -1 for a missing
                    // column, and that case is checked below.
                    int nameIdx = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME);
                    int phoneIdx = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);
                    if(phoneIdx >= 0)
                    {
                        // A missing name column gives an empty name, but a row without a number
                        // column is skipped entirely.
                        String userName = nameIdx >= 0 ? cursor.getString(nameIdx) : "";
                        String phone = cursor.getString(phoneIdx);
                        if(phone != null)
                        {
                            // Only spaces are removed. "138 0000 1111" becomes "13800001111",
                            // while dashes or brackets are kept.
                            ContactsBean contactsBean = new ContactsBean(userName,phone.replace(" ",""));
                            contactsList.add(contactsBean);
                        }
                    }
                }

            }

            if(contactsList.size() > 0)
            {
                List<String> phones = contactsList.stream().map(ContactsBean::getPhone).collect(Collectors.toList());
                if(phones.size() > 0)
                {
                    this.isUpLoad =true;
                    DataBus.saveBoolean("S.Data.Friend_IsUploading",true);
                    // For example, ["123", "456"] becomes "123,456". That same string is saved to
                    // DataBus and passed to HomePageActivity.
                    mPhones = TextUtils.join(",", phones);
                    DataBus.saveString("S.Data.Friend_Phones_Numbers",mPhones);
                    HomePageActivity.start(this,mPhones);
                    // Finishing after starting the home page means Back does not return to this
                    // screen.
                    finishWithAnimation();
                }
            } else {
                UploadMailListActivity.this.showToast("未识别到通讯录内好友联系方式");
            }

        } catch (Exception e) {
            // Any exception is reported with the same "read failed" toast, including one thrown by
            // the query itself.
            e.printStackTrace();
            UploadMailListActivity.this.showToast("读取通讯录失败");
        }
    }
    @Override
    protected void onSuccessActivityResult(int requestCode, int resultCode, Intent data) {

    }

    /**
     * Returns true without acting on the view, so clicks reach this screen only through the
     * annotation binding.
     */
    @Override
    public boolean performClick(View view) {
        return true;
    }


    @Override
    public void onEventException(String eventName, AosData aosData, Throwable throwable) {

    }
}
