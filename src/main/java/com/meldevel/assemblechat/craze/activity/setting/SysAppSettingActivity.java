/*
 * Lets the user choose which apps sit in an "added" grid and which stay in a "recommend" grid,
 * moving one app per tap between them, with recommend taps refused once 16 real apps are added.
 * The view model fills both lists through LiveData. mAddedList normally ends with a placeholder
 * bean whose package is empty, marking a free slot, and the capacity checks and count labels
 * depend on that placeholder. A non-empty search query switches both grids to the filtered copies
 * newAddList and newRecommendList, and the tap handlers then map a filtered position back to the
 * full list by package. Saving strips the placeholder, stores added then recommended apps through
 * DataBus, posts an event and finishes with RECORD_CODE_SYSAPP.
 */
package com.meldevel.assemblechat.craze.activity.setting;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.activity.result.ActivityResultLauncher;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;

import com.bririfen.framework.data.DataBus;
import com.bririfen.framework.event.EventBus;
import com.meldevel.assemblechat.craze.dialog.RequestInstallAppDialog;
import com.meldevel.assemblechat.craze.vm.SysAppSettingViewModel;
import com.meldevel.assemblechat.databinding.ActivitySysAppsSettingBinding;
import com.meldevel.assemblechat.entity.JuxinAppletBean;
import com.meldevel.assemblechat.fragment.CeilRightFragment;
import com.meldevel.assemblechat.fragment.adapter.AppAddedListAdapter;
import com.meldevel.assemblechat.fragment.adapter.AppRecommendListAdapter;
import com.meldevel.assemblechat.helper.DbHelper;
import com.meldevel.assemblechat.helper.DialogHelper;
import com.meldevel.assemblechat.helper.MyItemTouchHelper;
import com.meldevel.assemblechat.utils.KeyboardStateObserver;
import com.meldevel.module_common.base.BaseVMActivity;
import com.meldevel.module_common.utils.checkUtil.CheckFastClickUtil;
import com.google.common.collect.Lists;
import com.hjq.toast.ToastUtils;
import com.lxj.xpopup.XPopup;

import java.util.ArrayList;

/** 系统应用配置 */
public class SysAppSettingActivity extends BaseVMActivity<ActivitySysAppsSettingBinding, SysAppSettingViewModel> implements AppAddedListAdapter.setItemClickListener, AppRecommendListAdapter.setItemClickListener {

    /**
     * Result code handed to finishWithAnimation by both the back button and the save button.
     */
    public static final int RECORD_CODE_SYSAPP = 88;
    /**
     * Launches through the caller's ActivityResultLauncher, so the caller receives this screen's
     * result instead of a plain startActivity.
     */
    public static void start (Context context, ActivityResultLauncher<Intent> resultLauncher) {
        Intent intent = new Intent(context, SysAppSettingActivity.class);
        resultLauncher.launch(intent);
    }

    private ItemTouchHelper mItemTouchHelper;
    private AppAddedListAdapter appAddedListAdapter;
    private AppRecommendListAdapter appRecommendListAdapter;
    private CeilRightFragment.OnPageChangeListener onPageChangeListener;

    private final int CAN_ADD_NUM = 16;// 最大可添加的个数
    private ArrayList<JuxinAppletBean> mAddedList = new ArrayList<>();// 已添加列表集合
    private ArrayList<JuxinAppletBean> recommendList = new ArrayList<>();// 可添加列表集合
    /**
     * Filtered views of the two lists, rebuilt on each non-empty search query and shown instead of
     * the full lists while the query is non-empty.
     */
    private ArrayList<JuxinAppletBean> newAddList = new ArrayList<>();
    private ArrayList<JuxinAppletBean> newRecommendList = new ArrayList<>();
    private ArrayList<JuxinAppletBean> mAllAppList = new ArrayList<>();


    @Override
    protected void initView() {
        initRecyclerView();
        initTouchHelper();
        initListener();
    }

    private void initRecyclerView() {
        appAddedListAdapter = new AppAddedListAdapter (mContext, true, SysAppSettingActivity.this);
        mViewBinding.rvAdded.setLayoutManager(new GridLayoutManager(mContext, 4));
        mViewBinding.rvAdded.setAdapter(appAddedListAdapter);
        mViewBinding.rvAdded.setNestedScrollingEnabled(false);//是否可以上下滑动
        appRecommendListAdapter = new AppRecommendListAdapter (mContext, true, SysAppSettingActivity.this);
        mViewBinding.rvRecommend.setLayoutManager(new GridLayoutManager(mContext, 4));
        mViewBinding.rvRecommend.setAdapter(appRecommendListAdapter);
        mViewBinding.rvRecommend.setNestedScrollingEnabled(false);//是否可以上下滑动
    }

    private void initTouchHelper() {
        // The helper receives mAddedList itself, so that list must stay the same instance; the
        // added-list observer refills it with clear and addAll for this reason.
        mItemTouchHelper = new ItemTouchHelper(new MyItemTouchHelper(mContext, mAddedList, appAddedListAdapter));
        mItemTouchHelper.attachToRecyclerView(mViewBinding.rvAdded);
    }

    private void initListener() {
        mViewBinding.imgBack.setOnClickListener(v -> finishWithAnimation(RECORD_CODE_SYSAPP));
        mViewBinding.ediRightSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // A non-empty query filters both lists by a case-sensitive substring of the name.
                // Each section is shown or hidden here according to its matches.
                if (!TextUtils.isEmpty(s.toString())) {
                    // 已添加数据
                    newAddList.clear();
                    // Unlike newAddList, which is cleared in place, the recommend results get a
                    // fresh list object on every keystroke.
                    newRecommendList = new ArrayList<>();
                    for (int i = 0; i < mAddedList.size(); i++) {
                        // Added entries are null-checked by name because the trailing placeholder
                        // bean may carry no name; it never matches a query.
                        if (!TextUtils.isEmpty(mAddedList.get(i).getName()) && mAddedList.get(i).getName().contains(s.toString())) {
                            newAddList.add(mAddedList.get(i));
                        }
                    }
                    // 可选应用数据
                    for (int i = 0; i < recommendList.size(); i++) {
                        if (recommendList.get(i).getName().contains(s.toString())) {
                            newRecommendList.add(recommendList.get(i));
                        }
                    }
                    // Each section hides when it has no matches, and the no-data text shows only
                    // when both are empty.
                    if (newAddList.size() == 0) {
                        mViewBinding.llAdded.setVisibility(View.GONE);
                    } else {
                        mViewBinding.llAdded.setVisibility(View.VISIBLE);
                    }
                    if (newRecommendList.size() == 0) {
                        mViewBinding.tvOtherTitle.setVisibility(View.GONE);
                        mViewBinding.rvRecommend.setVisibility(View.GONE);
                    } else {
                        mViewBinding.tvOtherTitle.setVisibility(View.VISIBLE);
                        mViewBinding.rvRecommend.setVisibility(View.VISIBLE);
                    }
                    if (newAddList.size() == 0 && newRecommendList.size() == 0) {
                        mViewBinding.tvNoData.setVisibility(View.VISIBLE);
                    } else {
                        mViewBinding.tvNoData.setVisibility(View.GONE);
                    }
                    appAddedListAdapter.setData(newAddList);
                    appRecommendListAdapter.setData(newRecommendList);
                } else {
                    // 已添加数据
                    mViewBinding.llAdded.setVisibility(View.VISIBLE);
                    mViewBinding.tvOtherTitle.setVisibility(View.VISIBLE);
                    mViewBinding.rvRecommend.setVisibility(View.VISIBLE);
                    mViewBinding.tvNoData.setVisibility(View.GONE);
                    // An empty query restores the full lists, placeholder included.
                    appAddedListAdapter.setData(mAddedList);
                    appRecommendListAdapter.setData(recommendList);
                }
            }
        });
        KeyboardStateObserver.getKeyboardStateObserver(mActivity).setKeyboardVisibilityListener(new KeyboardStateObserver.OnKeyboardVisibilityListener() {
            @Override
            public void onKeyboardShow() {

            }

            @Override
            public void onKeyboardHide() {
                // Clearing the text runs afterTextChanged with an empty query, which restores both
                // full grids; the hint overlay then covers the search box again.
                mViewBinding.ediRightSearch.clearFocus();
                mViewBinding.ediRightSearch.setText("");
                mViewBinding.llRightSearchHint.setVisibility(View.VISIBLE);
            }
        });
        mViewBinding.jumpToPage1.setOnClickListener(v -> {
            // The trailing placeholder is dropped first so that the empty slot is not written to
            // storage.
            if (mAddedList.size() > 0 && TextUtils.isEmpty(mAddedList.get(mAddedList.size() - 1).getAppPackage())) {
                appAddedListAdapter.notifyItemRemoved(mAddedList.size() - 1);
                mAddedList.remove(mAddedList.size() - 1);
            }
            DbHelper.getInstance().saveFirstLoadDefaultApps();
            ArrayList<JuxinAppletBean> saveList = new ArrayList<>();
            saveList.addAll(mAddedList);
            saveList.addAll(recommendList);
            // Added apps come first in the saved list, followed by every not-added app.
            DataBus.saveBeanList("S.Data.Save_JuxinAPP_List", saveList, true);
            EventBus.postEvent("S.Data.Local_Second_Chat_ADD_APP_DATA", null);
            // && binds tighter than ||, so a placeholder is re-added when the list is empty, or
            // when its last entry is a real app and there are fewer than 16 entries; this restores
            // the in-memory free slot removed above.
            if (mAddedList.size() == 0 || !TextUtils.isEmpty(mAddedList.get(mAddedList.size() - 1).getAppPackage()) && mAddedList.size()<16) {
                mAddedList.add(new JuxinAppletBean());
            }
            finishWithAnimation(RECORD_CODE_SYSAPP);
        });

        mViewBinding.llRightSearchHint.setOnClickListener(v -> {
            // Tapping the hint overlay focuses the search box, opens the soft keyboard and hides
            // the overlay.
            mViewBinding.ediRightSearch.requestFocus(); //让EditText获取焦点
            InputMethodManager inputMethodManager = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.showSoftInput(mViewBinding.ediRightSearch, 0);
            mViewBinding.llRightSearchHint.setVisibility(View.GONE);
        });
    }

    @Override
    public void onClick(View view, int position) {
        // Returns early unless CheckFastClickUtil.isFastClick() returns true.
        if (!CheckFastClickUtil.isFastClick ()) return;
        if (position == mAddedList.size()) return;
        // Tapping the empty placeholder slot does nothing.
        if (TextUtils.isEmpty(mAddedList.get(position).getAppPackage())) return;
        if (!TextUtils.isEmpty(mViewBinding.ediRightSearch.getText().toString())){
            for (int m = 0; m < mAddedList.size(); m++) {
                // In search mode position indexes newAddList, so the matching entry in mAddedList
                // is found by package; the app is removed from both lists and inserted at the
                // front of both recommend lists as a not-added bean.
                if (newAddList.get(position).getAppPackage().equals(mAddedList.get(m).getAppPackage())) {
                    JuxinAppletBean tempBean = JuxinAppletBean.createAddStateBean(mAddedList.get(m), false);
                    mAddedList.remove(m);
                    newAddList.remove(position);
                    appAddedListAdapter.notifyItemRemoved(position);
                    appAddedListAdapter.notifyItemRangeChanged(position, newAddList.size());
                    recommendList.add(0, tempBean); // 可添加集合中添加
                    newRecommendList.add(0, tempBean);
                    mViewBinding.tvOtherTitle.setVisibility(View.VISIBLE);
                    mViewBinding.rvRecommend.setVisibility(View.VISIBLE);
                    appRecommendListAdapter.setData(newRecommendList);
                    break;
                }
            }
        }else {
            // Without a query, position indexes mAddedList directly; entries without a name are
            // ignored.
            JuxinAppletBean tempBean = mAddedList.get(position);
            if (TextUtils.isEmpty(tempBean.getName())) return;
            tempBean = JuxinAppletBean.createAddStateBean(tempBean, false);
            mAddedList.remove(position);
            appAddedListAdapter.notifyItemRemoved(position);
            appAddedListAdapter.notifyItemRangeChanged(position, mAddedList.size());
            recommendList.add(0, tempBean); // 可添加集合中添加
            appRecommendListAdapter.setData(recommendList);
        }
        // Only a full list of 16 real apps has no placeholder; after removing one it holds 15 and
        // its last entry is real, so a placeholder is appended, giving 16 entries and the label
        // 15/16.
        if (mAddedList.size() == CAN_ADD_NUM -1 && !TextUtils.isEmpty(mAddedList.get(mAddedList.size()-1).getAppPackage())) {
            mAddedList.add(new JuxinAppletBean());
        }
        // The label counts real apps only: 4 real apps plus a placeholder give 5 entries and
        // display 4/16.
        if (TextUtils.isEmpty(mAddedList.get(mAddedList.size()-1).getAppPackage())) {
            mViewBinding.tvAddedAppNum.setText("已添加应用  " + (mAddedList.size() - 1) + "/" + CAN_ADD_NUM);
        } else {
            mViewBinding.tvAddedAppNum.setText("已添加应用  " + mAddedList.size() + "/" + CAN_ADD_NUM);
        }
    }

    @Override
    public void onRecommendClick(View view, int position) {
        if (!CheckFastClickUtil.isFastClick ()) return;
        // Refuses once all 16 entries are real apps, which means no placeholder slot is left.
        if (!TextUtils.isEmpty(mAddedList.get(mAddedList.size()-1).getAppPackage())) {
            if (mAddedList.size() == CAN_ADD_NUM) {
                ToastUtils.show("最多可添加" + CAN_ADD_NUM + "个应用");
                return;
            }
        }
        if (!TextUtils.isEmpty(mViewBinding.ediRightSearch.getText().toString())){
            for (int m = 0; m < recommendList.size(); m++) {
                // Search mode finds the tapped filtered app in recommendList by package. The app
                // is removed from both recommend lists and written into the placeholder slot of
                // mAddedList, and it is also appended to newAddList so that the filtered added
                // grid shows it.
                if (newRecommendList.get(position).getAppPackage().equals(recommendList.get(m).getAppPackage())){
                    JuxinAppletBean tempBean = JuxinAppletBean.createAddStateBean(recommendList.get(m), true);
                    recommendList.remove(m);
                    newRecommendList.remove(position);
                    appRecommendListAdapter.notifyItemRemoved(position);
                    appRecommendListAdapter.notifyItemRangeChanged(position, newRecommendList.size());
                    mAddedList.set(mAddedList.size()-1,tempBean);// 已添加集合中添加
                    newAddList.add(tempBean);
                    mViewBinding.llAdded.setVisibility(View.VISIBLE);
                    break;
                }
            }
        }else {
            JuxinAppletBean tempBean = recommendList.get(position);
            tempBean = JuxinAppletBean.createAddStateBean(tempBean, true);
            recommendList.remove(position);
            appRecommendListAdapter.notifyItemRemoved(position);
            appRecommendListAdapter.notifyItemRangeChanged(position, recommendList.size());
            // The chosen app overwrites the trailing placeholder instead of being appended,
            // keeping the free slot at the end.
            mAddedList.set(mAddedList.size()-1,tempBean);// 已添加集合中添加
        }
        appRecommendListAdapter.setData(TextUtils.isEmpty(mViewBinding.ediRightSearch.getText().toString()) ? recommendList : newRecommendList);
        // If the last slot now holds a real app, a new placeholder is appended while there are
        // fewer than 16 entries. For example, 15 real apps plus a placeholder become 16 real apps,
        // no placeholder is added, and the label reads 16/16.
        if (!TextUtils.isEmpty(mAddedList.get(mAddedList.size()-1).getAppPackage())){//添加完成判断后
            if (mAddedList.size() < CAN_ADD_NUM) {
                mAddedList.add(new JuxinAppletBean());
            }
            appAddedListAdapter.notifyItemChanged(mAddedList.size() - 1);//刷新最后一个
        }
        appAddedListAdapter.setData(TextUtils.isEmpty(mViewBinding.ediRightSearch.getText().toString()) ? mAddedList : newAddList);
        if (TextUtils.isEmpty(mAddedList.get(mAddedList.size()-1).getAppPackage())) {
            mViewBinding.tvAddedAppNum.setText("已添加应用  " + (mAddedList.size() - 1) + "/" + CAN_ADD_NUM);
        } else {
            mViewBinding.tvAddedAppNum.setText("已添加应用  " + mAddedList.size() + "/" + CAN_ADD_NUM);
        }
    }

    @Override
    protected void initData() {
        mViewModel.initData();
    }

    @Override
    protected void initViewObservable() {
        mViewModel.getAddedAppListLiveData().observe(this, juxinAppletBeans -> {
            // Refills the existing list rather than replacing it, then appends a placeholder only
            // when fewer than 16 apps are returned.
            mAddedList.clear();
            mAddedList.addAll(juxinAppletBeans);
            if (mAddedList.size() < CAN_ADD_NUM) {
                mAddedList.add(new JuxinAppletBean());
            }
            appAddedListAdapter.setData(mAddedList);
        });

        mViewModel.getUnAddedAppListLiveData().observe(this, juxinAppletBeans -> {
            DialogHelper.getInstance().dismissLoadingDialog();
            // recommendList becomes a copy of the delivered list, while the adapter is first bound
            // to the delivered list itself.
            recommendList = Lists.newArrayList(juxinAppletBeans);
            appRecommendListAdapter.setData(juxinAppletBeans);

            // Reads the last entry of mAddedList, so it expects the added-list observer to have
            // filled that list already.
            if (TextUtils.isEmpty(mAddedList.get(mAddedList.size()-1).getAppPackage())) {
                mViewBinding.tvAddedAppNum.setText("已添加应用  " + (mAddedList.size() - 1) + "/" + CAN_ADD_NUM);
            } else {
                mViewBinding.tvAddedAppNum.setText("已添加应用  " + mAddedList.size() + "/" + CAN_ADD_NUM);
            }
        });

        mViewModel.getIsAgreeInstallAppList().observe(this, agreeInstallApp -> {
            // When install permission is not yet agreed, a dialog asks for it and the answer is
            // stored. Agreeing reloads the data through initData, and declining closes the screen.
            if (!agreeInstallApp){
                RequestInstallAppDialog requestInstallAppDialog = new RequestInstallAppDialog(mContext,
                        isAgree -> {
                            DataBus.saveBoolean("S.Data.is_granted_request_install_app_data",isAgree);
                            if (isAgree){
                                mViewModel.initData();
                            } else finishWithAnimation();
                        });
                new XPopup.Builder(mContext).asCustom(requestInstallAppDialog).show();
            }
        });

    }
}
