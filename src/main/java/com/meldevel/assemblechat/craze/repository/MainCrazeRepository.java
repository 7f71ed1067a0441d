/*
 * Keeps the apps marked added in step with what is installed, working inside TaskUtils tasks and
 * handing results out through DataBus keys. findAddedAppList drops stored apps no longer
 * installed, publishes the added ones, and on a first run builds entries for every installed app
 * with four preset packages marked added. findAllAppList seeds a saved default list when none is
 * marked added; it reads mDefaultAppsList, which only findAddedAppList fills, so it must run after
 * that call for any preset to match.
 */
package com.meldevel.assemblechat.craze.repository;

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
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

public class MainCrazeRepository extends EvtController {

    /**
     * Package names marked added when entries are first built from the installed apps.
     */
    private static final String[] defaultApps = {"com.tencent.mm","com.eg.android.AlipayGphone","com.ss.android.ugc.aweme","com.smile.gifmaker"};
    private List<String> mDefaultAppsList = new ArrayList<>();
    private MainCrazeRepository() {}


    /**
     * The JVM creates the instance once, when getInstance first loads this holder class.
     */
    private static class SingletonHolder {
        private static final MainCrazeRepository instance = new MainCrazeRepository();
    }

    public static MainCrazeRepository getInstance() {
        return MainCrazeRepository.SingletonHolder.instance;
    }

    public void findAddedAppList(){
        mDefaultAppsList = Arrays.asList(defaultApps);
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
                    // Stepping i back after a removal keeps the next entry from being skipped:
                    // with [A, B, C] and B uninstalled at i = 1, B is removed, i drops to 0 and
                    // the loop goes on at 1, which now holds C.
                    if (!isAdd) {
                        dbAppList.remove(i);
                        i --;
                    }
                }

                //筛选出本地已经添加的app
                List<JuxinAppletBean> addedList = dbAppList.stream().filter(JuxinAppletBean::isAdded).collect(Collectors.toList());

                // Any stored app still marked added ends the work here; only the added list is
                // published and nothing is saved.
                if (addedList.size() > 0) {
                    DataBus.putObject("S.Data.Added_App_List",addedList);
                    return;
                }

                // Reaching here, no stored app is marked added; after a first default load the
                // pruned stored list is saved with an empty added list, otherwise every installed
                // app becomes a fresh entry.
                if (DbHelper.getInstance().isFirstLoadDefaultApps()) {
                    addedList.clear();
                } else {
                    // 首次进入，将所有app信息转换一下插入数据库
                    dbAppList.clear();
                    for (int i = 0; i < allAppInfo.size(); i++) {
                        JuxinAppletBean bean = new JuxinAppletBean();
                        bean.setName(allAppInfo.get(i).getLabel());
                        bean.setAppPackage(allAppInfo.get(i).getPackage_name());
                        bean.setSort(i);
                        bean.setEditState(false);
                        bean.setThirdApp(true);
                        // The app icon is stored as a Base64 string of its bitmap in the image URL
                        // field.
                        bean.setImgUrl(BitmapUtil.bitmapToBase64(BitmapUtil.drawableToBitamp(allAppInfo.get(i).getIcon())));
                        bean.setAdded(false);
                        if (mDefaultAppsList.contains(bean.getAppPackage())) {
                            bean.setAdded(true);
                            addedList.add(bean);
                        }
                        dbAppList.add(bean);
                    }
                }
                DataBus.saveBeanList("S.Data.DataUpdate", Lists.newArrayList(dbAppList), true);
                DataBus.putObject("S.Data.Added_App_List",addedList);
            }
        }.start();
    }


    //首次添加默认app
    public void findAllAppList(){
        new TaskUtils(null){

            @Override
            public void runTaskO() {


                // Returns without saving when any stored app is already marked added.
                List<JuxinAppletBean> addedList = DbHelper.getInstance().findAllJuxinAppletList().stream().filter(JuxinAppletBean::isAdded).collect(Collectors.toList());
                if (addedList.size() > 0) {
                    return;
                } else if (DbHelper.getInstance().isFirstLoadDefaultApps()) {
                    addedList.clear();
                    addedList.add(new JuxinAppletBean());
                } else {
                    //获取所有安装的app
                    ArrayList<AppInfo> allAppInfo = AppUtils.getAllAppInfo(AppApplication.getContext(),true);
                    for (int i = 0; i < allAppInfo.size(); i++) {
                        JuxinAppletBean bean = new JuxinAppletBean();
                        bean.setName(allAppInfo.get(i).getLabel());
                        bean.setAppPackage(allAppInfo.get(i).getPackage_name());
                        bean.setSort(i);
                        bean.setEditState(false);
                        bean.setThirdApp(true);
                        bean.setImgUrl(BitmapUtil.bitmapToBase64(BitmapUtil.drawableToBitamp(allAppInfo.get(i).getIcon())));
                        // Every entry is marked added, but only those whose package is in
                        // mDefaultAppsList are kept, so sort values keep gaps: presets at
                        // positions 3 and 7 of the installed list keep sorts 3 and 7.
                        bean.setAdded(true);
                        if (mDefaultAppsList.contains(bean.getAppPackage())) {
                            addedList.add(bean);
                        }
                    }
                    // The bean from JuxinAppletBean.getCallBean always ends the default list.
                    addedList.add(JuxinAppletBean.getCallBean());
                }
                DataBus.saveBeanList("S.Data.Save_JuxinAPP_List", Lists.newArrayList(addedList), false);

            }
        }.start();
    }



    @Override
    public void onEventException(String s, AosData aosData, Throwable throwable) {

    }

    @Override
    public boolean performClick(View view) {
        return false;
    }
}
