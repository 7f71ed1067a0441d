/*
 * Builds two lists from the installed apps: those already marked added and those that can still be
 * added. Inside a TaskUtils task it drops stored entries whose app is no longer installed, then
 * publishes the added list and the stored not-added list over DataBus. Only when no stored entry
 * qualifies as not added does it build new entries from every installed app, leaving out added
 * ones, this app itself and packages with three excluded substrings, and saves them.
 */
package com.meldevel.assemblechat.craze.repository;

import android.text.TextUtils;
import android.view.View;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.impl.EvtController;
import com.bririfen.framework.data.DataBus;
import com.meldevel.assemblechat.AppApplication;
import com.meldevel.assemblechat.entity.AppInfo;
import com.meldevel.assemblechat.entity.JuxinAppletBean;
import com.meldevel.assemblechat.helper.DbHelper;
import com.meldevel.assemblechat.utils.AppUtils;
import com.meldevel.assemblechat.utils.BitmapUtil;
import com.meldevel.assemblechat.utils.TaskUtils;

import java.util.ArrayList;
import java.util.stream.Collectors;

public class SysAppSettingRepository extends EvtController {

    private SysAppSettingRepository() {}

    private static class SingletonHolder {
        private static final SysAppSettingRepository instance = new SysAppSettingRepository();
    }

    public static SysAppSettingRepository getInstance() {
        return SysAppSettingRepository.SingletonHolder.instance;
    }

    public void findInstallationAppList(){
        new TaskUtils(null){

            @Override
            public void runTaskO() {
                // 获取所有安装好的app
                ArrayList<AppInfo> allAppInfo = AppUtils.getAllAppInfo(AppApplication.getContext(),true);

                // 数据库保存的所有app
                ArrayList<JuxinAppletBean> dbAppList = DbHelper.getInstance().findAllJuxinAppletList();

                // 先去除数据库存储的卸载的app
                for (int i = 0; i < dbAppList.size(); i++) {
                    boolean isAdd = false;
                    for (AppInfo info : allAppInfo) {
                        if (dbAppList.get(i).getAppPackage().equals(info.getPackage_name())) {
                            isAdd = true;
                            break;
                        }
                    }
                    // Decrementing i after the removal makes the loop re-check the index the next
                    // entry shifted into.
                    if (!isAdd) {
                        dbAppList.remove(i);
                        i --;
                    }
                }

                //筛选出本地已经添加的app
                ArrayList<JuxinAppletBean> addedList = (ArrayList<JuxinAppletBean>) dbAppList.stream().filter(JuxinAppletBean::isAdded).collect(Collectors.toList());
                //筛选出本地已经删除的app
                ArrayList<JuxinAppletBean> removedList =(ArrayList<JuxinAppletBean>) dbAppList.stream().filter(appletBean ->
                        !appletBean.isAdded()
                        && !AppApplication.getContext().getPackageName().equals(appletBean.getAppPackage())
                        && !appletBean.getAppPackage().contains(".hmos.")
                        && !appletBean.getAppPackage().contains(".bilibili.")
                        && !appletBean.getAppPackage().contains("harmony")
                        && !TextUtils.isEmpty(appletBean.getAppPackage()))
                        .collect(Collectors.toList());
                // The removed list holds stored entries not marked added, with a non-empty package
                // that is not this app's own and contains none of the three excluded substrings.
                // The added list is published on its own only when non-empty.
                if (addedList.size() > 0) {
                    DataBus.putObject("S.Data.Added_App_List",addedList);
                }
                if (removedList.size() > 0) {
                    // Publishing the added list again here sends it, even when empty, together
                    // with the removed list before returning.
                    DataBus.putObject("S.Data.Added_App_List",addedList);
                    DataBus.putObject("S.Data.LOAD_Local_Second_Chat_EDIT_ADD_APP_DATA", removedList);
                    return;
                }

                // 首次进入，将所有app信息转换一下
                ArrayList<JuxinAppletBean>  newAppList = new ArrayList<>();
                // Reaching here, no stored entry qualifies as not added, so every installed app is
                // turned into a candidate entry with its list position as sort and its icon as a
                // Base64 string.
                for (int i = 0; i < allAppInfo.size(); i++) {
                    JuxinAppletBean bean = new JuxinAppletBean();
                    bean.setName(allAppInfo.get(i).getLabel());
                    bean.setAppPackage(allAppInfo.get(i).getPackage_name());
                    bean.setSort(i);
                    bean.setThirdApp(true);
                    bean.setImgUrl(BitmapUtil.bitmapToBase64(BitmapUtil.drawableToBitamp(allAppInfo.get(i).getIcon())));
                    bean.setAdded(false);
                    boolean isAdded = false;
                    for (JuxinAppletBean juxinAppletBean : addedList) {
                        if (juxinAppletBean.getAppPackage().equals(allAppInfo.get(i).getPackage_name())) {
                            isAdded = true;
                            break;
                        }
                    }
                    // Applies the same exclusions as the removed list, plus skipping packages
                    // already in the added list; the empty-package check is not repeated.
                    if (!isAdded
                            && !AppApplication.getContext().getPackageName().equals(allAppInfo.get(i).getPackage_name())
                            && !allAppInfo.get(i).getPackage_name().contains(".hmos.")
                            && !allAppInfo.get(i).getPackage_name().contains(".bilibili.")
                            && !allAppInfo.get(i).getPackage_name().contains("harmony")
                    ) {
                        newAppList.add(bean);
                    }
                }

                // Candidates are saved under "S.Data.DataUpdate" with false as the third argument
                // and published under the same key used for the removed list, so listeners get one
                // kind of list either way.
                DataBus.saveBeanList("S.Data.DataUpdate", newAppList, false);
                DataBus.putObject("S.Data.LOAD_Local_Second_Chat_EDIT_ADD_APP_DATA", newAppList);
            }
        }.start();
    }

    public void findAddedAppList() {

    }

    @Override
    public void onEventException(String s, AosData aosData, Throwable throwable) {

    }

    @Override
    public boolean performClick(View view) {
        return false;
    }
}
