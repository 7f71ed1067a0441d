/*
 * Shows a grid of added entries (installed apps, a phone entry, links) and a grid of recommended
 * links, with a search box that filters both by name. Added entries are loaded on a background
 * task, either from the database or built from installed apps, and the result is handed to the UI
 * thread through the DataBus key "S.Data.LOAD_Local_Second_Chat_ADD_APP_DATA" and its matching
 * event handler. Recommendations come back through AppModel and the "S.UI.getRecommendEnterprise"
 * event. addedList and recommendList always hold the full data, and a search only puts filtered
 * copies into the adapters. The handlers use the adapters, so they assume initView has already
 * created them.
 */
package com.meldevel.assemblechat.fragment;

import android.Manifest;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.binder.BindLayout;
import com.bririfen.framework.annotation.binder.BindView;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.bririfen.framework.data.DataBus;
import com.bririfen.framework.event.EventBus;
import com.bririfen.framework.task.TaskType;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.activity.func.WebActivity;
import com.meldevel.assemblechat.activity.init.MainActivity;
import com.meldevel.assemblechat.base.ACBaseFragment;
import com.meldevel.assemblechat.entity.AppInfo;
import com.meldevel.assemblechat.entity.GetRecommendEnterpriseBean;
import com.meldevel.assemblechat.entity.JuxinAppletBean;
import com.meldevel.assemblechat.fragment.adapter.AppAddedListAdapter;
import com.meldevel.assemblechat.fragment.adapter.AppRecommendListAdapter;
import com.meldevel.assemblechat.helper.DbHelper;
import com.meldevel.assemblechat.network.model.AppModel;
import com.meldevel.assemblechat.utils.AppUtils;
import com.meldevel.assemblechat.utils.BitmapUtil;
import com.meldevel.assemblechat.utils.KeyboardStateObserver;
import com.meldevel.assemblechat.utils.TaskUtils;
import com.meldevel.assemblechat.view.NoScrollRecycleView;
import com.meldevel.assemblechat.view.VerticalScrollView;
import com.google.common.collect.Lists;
import com.permissionx.guolindev.PermissionX;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

@BindLayout(R.layout.fragment_ceil_left)
public class CeilLeftFragment extends ACBaseFragment implements AppAddedListAdapter.setItemClickListener, AppRecommendListAdapter.setItemClickListener {

    @BindView(R.id.ll_added_title)
    LinearLayout ll_added_title;
    @BindView(R.id.rv_added)
    NoScrollRecycleView rvAdded;
    @BindView(R.id.tv_recommend_title)
    TextView tv_recommend_title;
    @BindView(R.id.rv_recommend)
    NoScrollRecycleView rvRecommend;
    @BindView(R.id.edi_left_search)
    EditText ediSearch;
    @BindView(R.id.jumpToPage2)
    TextView jumpBtn;
    @BindView(R.id.ll_search_hint)
    LinearLayout llSearchHint;
    @BindView(R.id.vertical_scroll_view)
    VerticalScrollView vertical_scroll_view;
    @BindView(R.id.tv_no_data)
    TextView tv_no_data;

    private AppAddedListAdapter appAddedListAdapter;
    private AppRecommendListAdapter appRecommendListAdapter;

    private View view;

    private ArrayList<JuxinAppletBean> addedList = new ArrayList<>();
    private ArrayList<JuxinAppletBean> recommendList = new ArrayList<>();

    /**
     * Size limit for the added grid: below it, a blank entry is appended as the add tile.
     */
    private final int CAN_ADD_NUM = 16;

    /**
     * Package names kept when the added list is built from installed apps.
     */
    private static final String[] defaultApps = {"com.tencent.mm", "com.ss.android.ugc.aweme", "com.smile.gifmaker"};

    /**
     * Filled from defaultApps in initData and used only for contains checks.
     */
    private List<String> defaultAppsList = new ArrayList<>();

    /**
     * Set only by the one-argument constructor, which CeilFragment uses, and called by
     * goCeilRightFragment to switch the pager page.
     */
    private OnPageChangeListener onPageChangeListener;

    public interface OnPageChangeListener {
        void onChange();
    }

    public CeilLeftFragment() {

    }

    public CeilLeftFragment(OnPageChangeListener onPageChangeListener) {
        this.onPageChangeListener = onPageChangeListener;
    }

    @Override
    public boolean performClick(View view) {
        return false;
    }

    @Override
    public void initData() {
        defaultAppsList = Arrays.asList(defaultApps);

        // Both loads finish asynchronously and report back through the event handlers below, so
        // their results can arrive in either order.
        getDefaultAppletList();
        AppModel.getInstance().getRecommendEnterprise();
    }

    /**
     * 获取默认展示的第三方app列表
     */
    private void getDefaultAppletList() {
        new TaskUtils(null) {
            @Override
            public void runTaskO() {
                // Only entries flagged as added count as the saved selection; if any exist,
                // building from installed apps is skipped.
                List<JuxinAppletBean> defaultAppList = DbHelper.getInstance()
                        .findAllJuxinAppletList()
                        .stream()
                        .filter(JuxinAppletBean::isAdded)
                        .collect(Collectors.toList());

                if (defaultAppList.size() > 0) {//数据库有默认展示的第三方app列表,发送到UI线程刷新显示
                    DataBus.putObject("S.Data.LOAD_Local_Second_Chat_ADD_APP_DATA", defaultAppList);
                    return;
                }

                //数据库无默认展示的第三方app列表,先判断是不是第一次加载默认app
                if (DbHelper.getInstance().isFirstLoadDefaultApps()) {//只放一个空的添加项
                    // The list holds only one blank bean, so the UI handler sees a last entry with
                    // an empty package and adds no second add tile.
                    defaultAppList.clear();
                    defaultAppList.add(new JuxinAppletBean());
                } else {//展示已安装的默认app和电话
                    // Each installed app becomes an added, third-party bean with its icon stored
                    // as Base64, but it is kept only if its package is in defaultAppsList.
                    ArrayList<AppInfo> appInfoList = AppUtils.getAllAppInfo(mContext, true);
                    for (int i = 0; i < appInfoList.size(); i++) {
                        JuxinAppletBean juxinAppletBean = new JuxinAppletBean();
                        juxinAppletBean.setName(appInfoList.get(i).getLabel());
                        juxinAppletBean.setAppPackage(appInfoList.get(i).getPackage_name());
                        // Sort comes from the index in the full installed list, so the kept
                        // entries can have gaps, for example sorts 3 and 7.
                        juxinAppletBean.setSort(i);
                        juxinAppletBean.setEditState(false);
                        juxinAppletBean.setThirdApp(true);
                        juxinAppletBean.setImgUrl(BitmapUtil.bitmapToBase64(BitmapUtil.drawableToBitamp(appInfoList.get(i).getIcon())));
                        juxinAppletBean.setAdded(true);

                        if (defaultAppsList.contains(juxinAppletBean.getAppPackage())) {
                            defaultAppList.add(juxinAppletBean);
                        }
                    }
                    // In this branch the phone entry always goes after the default apps.
                    defaultAppList.add(JuxinAppletBean.getCallBean());
                }

                // The list is copied before saving, and the same entries are then posted for
                // display.
                DataBus.saveBeanList("S.Data.Save_JuxinAPP_List", Lists.newArrayList(defaultAppList), false);
                DataBus.putObject("S.Data.LOAD_Local_Second_Chat_ADD_APP_DATA", defaultAppList);
            }
        }.start();
    }

    /**
     * 查询显示默认展示的第三方app列表
     */
    @EvtNormal(value = "S.Data.LOAD_Local_Second_Chat_ADD_APP_DATA", thread = TaskType.UI)
    public void onFindMsgRecordFinish(AosData aosData) {
        // Reads the list the background task stored under the same key as the event.
        ArrayList<JuxinAppletBean> juxinAppletList = (ArrayList<JuxinAppletBean>) DataBus.getObject("S.Data.LOAD_Local_Second_Chat_ADD_APP_DATA");
        addedList.clear();
        addedList.addAll(juxinAppletList);

        // An add tile is appended when the list is non-empty, under the limit, and its last entry
        // has a package. Four entries with packages become five; sixteen stay sixteen; an empty
        // list stays empty.
        if (addedList.size() < CAN_ADD_NUM && addedList.size() != 0) {
            if (!TextUtils.isEmpty(addedList.get(addedList.size() - 1).getAppPackage())) {
                addedList.add(new JuxinAppletBean());
            }
        }
        appAddedListAdapter.setData(addedList);
    }

    @Override
    public void initView() {
        mStatusBarView.setVisibility(View.GONE);

        // 已添加
        appAddedListAdapter = new AppAddedListAdapter(mContext, false, this);
        // Both grids use four columns.
        rvAdded.setLayoutManager(new GridLayoutManager(mContext, 4));
        appAddedListAdapter.setData(addedList);
        rvAdded.setAdapter(appAddedListAdapter);
        // Nested scrolling is off so the grids move with the outer vertical scroll view instead of
        // scrolling on their own.
        rvAdded.setNestedScrollingEnabled(false);

        // 推荐
        appRecommendListAdapter = new AppRecommendListAdapter(mContext, false, this);
        rvRecommend.setLayoutManager(new GridLayoutManager(mContext, 4));
        appRecommendListAdapter.setData(recommendList);
        rvRecommend.setAdapter(appRecommendListAdapter);
        rvRecommend.setNestedScrollingEnabled(false);

        initListener();
    }

    /**
     * 点击进入app
     */
    @Override
    public void onClick(View view, int position) {
        // Reads from the adapter's current data, which may be a filtered search list, so the
        // position matches what is shown. A blank package marks the add tile, which opens the
        // right page.
        if (TextUtils.isEmpty(appAddedListAdapter.getData().get(position).getAppPackage())) {
            goCeilRightFragment();
            return;
        }
        JuxinAppletBean juxinAppletBean = appAddedListAdapter.getData().get(position);
        if (juxinAppletBean.isThirdApp()) {
            // The phone entry asks for CALL_PHONE first and places the call only if it is granted.
            if (juxinAppletBean.getAppPackage().equals("Phone_Package_Phone_Package")) {//拦截电话app
                PermissionX.init(getActivity())
                        .permissions(Manifest.permission.CALL_PHONE)
                        .request((allGranted, grantedList, deniedList) -> {
                            if (allGranted) {
                                JuxinAppletBean.startCall(mContext);
                            } else {
                                showToast("请授权电话权限");
                            }
                        });
                return;
            }

            // Picking this app's own entry posts an event instead of launching a new copy of the
            // app.
            if (juxinAppletBean.getAppPackage().equals(mContext.getPackageName())) {//自己app回第一层
                EventBus.postEvent("S.UI.Resume_ChatFragment", null);
                return;
            } else {//其它app
                AppUtils.goThirdApp(mContext, juxinAppletBean.getAppPackage());
                return;
            }
        } else {//非第三方app,打开链接
            // Link entries open their pathUrl in WebActivity; an empty URL does nothing.
            if (!TextUtils.isEmpty(juxinAppletBean.getPathUrl())) {
                WebActivity.start(getActivity(), juxinAppletBean.getPathUrl());
            }
        }
    }

    /**
     * 点击进入app
     */
    @Override
    public void onRecommendClick(View view, int position) {
        // Same routing as onClick, without the add-tile and phone cases.
        JuxinAppletBean recommend = appRecommendListAdapter.getData().get(position);
        if (recommend.isThirdApp()) {
            if (recommend.getAppPackage().equals(mContext.getPackageName())) {
                EventBus.postEvent("S.UI.Resume_ChatFragment", null);
                return;
            } else {
                AppUtils.goThirdApp(mContext, recommend.getAppPackage());
                return;
            }
        } else {
            if (!TextUtils.isEmpty(recommend.getPathUrl())) {
                WebActivity.start(getActivity(), recommend.getPathUrl());
            }
        }
    }

    /**
     * 初始化点击监听
     */
    private void initListener() {
        ediSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // A non-empty query keeps entries whose name contains the text, case-sensitively.
                // Added entries with an empty name, such as the add tile, are skipped, so search
                // results never show the add tile.
                if (!TextUtils.isEmpty(s.toString())) {
                    ArrayList<JuxinAppletBean> addedListTemp = new ArrayList<>();
                    ArrayList<JuxinAppletBean> recommendListTemp = new ArrayList<>();

                    for (int i = 0; i < addedList.size(); i++) {
                        if (!TextUtils.isEmpty(addedList.get(i).getName())) {
                            if (addedList.get(i).getName().contains(s.toString())) {
                                addedListTemp.add(addedList.get(i));
                            }
                        }
                    }
                    for (int i = 0; i < recommendList.size(); i++) {
                        if (recommendList.get(i).getName().contains(s.toString())) {
                            recommendListTemp.add(recommendList.get(i));
                        }
                    }

                    // A section is hidden when it has no matches, and the no-data text shows only
                    // when both sections are empty.
                    if (addedListTemp.size() == 0) {
                        ll_added_title.setVisibility(View.GONE);
                        rvAdded.setVisibility(View.GONE);
                    } else {
                        ll_added_title.setVisibility(View.VISIBLE);
                        rvAdded.setVisibility(View.VISIBLE);
                    }
                    if (recommendListTemp.size() == 0) {
                        tv_recommend_title.setVisibility(View.GONE);
                        rvRecommend.setVisibility(View.GONE);
                    } else {
                        tv_recommend_title.setVisibility(View.VISIBLE);
                        rvRecommend.setVisibility(View.VISIBLE);
                    }

                    if (addedListTemp.size() == 0 && recommendListTemp.size() == 0) {
                        tv_no_data.setVisibility(View.VISIBLE);
                    } else {
                        tv_no_data.setVisibility(View.GONE);
                    }

                    appAddedListAdapter.setData(addedListTemp);
                    appRecommendListAdapter.setData(recommendListTemp);
                } else {
                    ll_added_title.setVisibility(View.VISIBLE);
                    rvAdded.setVisibility(View.VISIBLE);
                    tv_recommend_title.setVisibility(View.VISIBLE);
                    rvRecommend.setVisibility(View.VISIBLE);
                    tv_no_data.setVisibility(View.GONE);

                    appAddedListAdapter.setData(addedList);
                    appRecommendListAdapter.setData(recommendList);
                }
            }
        });

        // When the keyboard hides, clearing the text runs afterTextChanged with an empty query,
        // which restores the full lists, and the hint is shown again.
        KeyboardStateObserver.getKeyboardStateObserver(getActivity()).setKeyboardVisibilityListener(new KeyboardStateObserver.OnKeyboardVisibilityListener() {
            @Override
            public void onKeyboardShow() {

            }

            @Override
            public void onKeyboardHide() {
                ediSearch.clearFocus();
                ediSearch.setText("");
                llSearchHint.setVisibility(View.VISIBLE);
            }
        });

        jumpBtn.setOnClickListener(v -> goCeilRightFragment());

        // Tapping the hint moves focus to the search box, opens the keyboard and hides the hint
        // until the keyboard closes.
        llSearchHint.setOnClickListener(v -> {
            ediSearch.requestFocus();
            InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(ediSearch, 0);
            llSearchHint.setVisibility(View.GONE);
        });
    }

    /**
     * Tells other listeners through an event that the right page is resuming, asks the host pager
     * to switch, and updates MainActivity's back-handling type.
     */
    public void goCeilRightFragment() {
        EventBus.postEvent("S.UI.Resume_CeilRight_Fragment", null);
        onPageChangeListener.onChange();
        MainActivity.onBackLisenterType = 2;
    }

    /**
     * 更新添加app列表
     */
    @EvtNormal("S.Data.Local_Second_Chat_ADD_APP_DATA")
    public void refreshData(AosData aosData) {
        // This reloads the added apps and re-requests recommendations through initData.
        initData();
    }

    /**
     * 切换角色后数据初始化
     */
    @EvtNormal("S.Init.Change_Role_Over")
    public void changeRoleOver(AosData data) {
        // This reloads the added apps and re-requests recommendations through initData.
        initData();
    }

    /**
     * 获取推荐企业
     */
    @EvtNormal("S.UI.getRecommendEnterprise")
    public void onGetRecommendEnterprise(AosData aosData) {
        // Each recommended item becomes a link bean, not a third-party app, so tapping it opens
        // its realm name in WebActivity. The list is rebuilt from scratch on every event.
        List<GetRecommendEnterpriseBean> recommendEnterpriseBeans = DataBus.getBeanList("S.Data.SaveRecommendEnterprise", GetRecommendEnterpriseBean.class, 0);

        recommendList.clear();
        for (int i = 0; i < recommendEnterpriseBeans.size(); i++) {
            JuxinAppletBean juxinAppletBean = new JuxinAppletBean();
            GetRecommendEnterpriseBean getRecommendEnterpriseBean = recommendEnterpriseBeans.get(i);

            juxinAppletBean.setName(getRecommendEnterpriseBean.getName());
            juxinAppletBean.setSort(getRecommendEnterpriseBean.getSort());
            juxinAppletBean.setImgUrl(getRecommendEnterpriseBean.getIcon());
            juxinAppletBean.setPathUrl(getRecommendEnterpriseBean.getRealmName());
            juxinAppletBean.setEditState(false);
            juxinAppletBean.setThirdApp(false);

            recommendList.add(juxinAppletBean);
        }
        appRecommendListAdapter.setData(recommendList);
    }

    @EvtNormal("S.UI.Resume_Second_Floor")
    public void onReChangeBtvIcon(AosData aosData) {
        // Scrolls back to the top when the host returns to this page on the same event.
        vertical_scroll_view.scrollTo(0, 0);
    }

    @Override
    protected void onSuccessActivityResult(ActivityResult activityResult) {

    }
}
