/*
 * Shows the income details of one shared project: a collapsing header with the total and
 * yesterday's income, a list of income records with a pinned header, and a year/month picker that
 * filters records by month. The project id and income bean come in as Intent extras from start,
 * and the user account comes from DataBus; initView rejects the screen if either extra is missing.
 * Pull-to-refresh, load-more and month selection all go through the ViewModel. The ViewModel's
 * LiveData then fills the adapter, stops the refresh indicators and refills the year and month
 * lists that the picker reads.
 */
package com.meldevel.assemblechat.craze.activity.share.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;

import com.bririfen.framework.data.DataBus;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.activity.mine.share.adapter.ShareGrossIncomeAdapter;
import com.meldevel.assemblechat.craze.vm.ShareProjectIncomeViewModel;
import com.meldevel.assemblechat.databinding.ActivityShareProjectIncomeBinding;
import com.meldevel.assemblechat.entity.NoticesBean;
import com.meldevel.assemblechat.entity.PartnerProfitlnfoBean;
import com.meldevel.assemblechat.entity.ShareProfitRecordHeadBean;
import com.meldevel.assemblechat.entity.user.UserInfo;
import com.meldevel.assemblechat.utils.AnimationUtils;
import com.meldevel.assemblechat.utils.DateUtil;
import com.meldevel.assemblechat.view.stickyrecyclerview.StickyItemDecoration;
import com.meldevel.module_common.base.BaseVMActivity;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 描述：项目详情--收益信息
 */
public class ShareProjectIncomeActivity extends BaseVMActivity<ActivityShareProjectIncomeBinding, ShareProjectIncomeViewModel> {

    /**
     * Holds "0" only until initView replaces it with the Intent extra, which can be null or empty;
     * initView catches that case and closes the screen.
     */
    private String projectID = "0";
    /**
     * Extra key for the project id; the income bean uses the literal "key_Bean", which initView
     * must read with the same literal.
     */
    private static final String PROJECT_ID = "PROJECT_ID";
    private ShareGrossIncomeAdapter mAdapter;
    private UserInfo userInfo;
    private PartnerProfitlnfoBean profitlnfoBean;

    /**
     * With a launcher the screen opens for a result and plays no enter animation; with a null
     * launcher it is a plain startActivity followed by the enter animation.
     */
    public static void start(Activity activity, String projectID, PartnerProfitlnfoBean profitlnfoBean, ActivityResultLauncher<Intent> launcher) {
        Intent intent = new Intent(activity, ShareProjectIncomeActivity.class);
        intent.putExtra(PROJECT_ID, projectID);
        intent.putExtra("key_Bean", profitlnfoBean);
        if (launcher != null) {
            launcher.launch(intent);
        } else {
            activity.startActivity(intent);
            AnimationUtils.getInstance().enterAnimation(activity);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setTransparentBar(true);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {

        // The bean is checked before the id, so a screen missing both shows only the income toast;
        // either failure finishes the screen and returns before any listener or adapter is set up.
        projectID = getIntent().getStringExtra(PROJECT_ID);
        profitlnfoBean = (PartnerProfitlnfoBean) getIntent().getSerializableExtra("key_Bean");
        userInfo = DataBus.getBean("S.Data.User_info", UserInfo.class);
        if (profitlnfoBean == null) {
            showToast("未获取到收益信息");
            finishWithAnimation();
            return;
        }
        if (TextUtils.isEmpty(projectID)) {
            showToast("未获取到项目信息");
            finishWithAnimation();
            return;
        }
        refreshUI();
        initAppBar();
        initSmartRefresh();
        initRecyclerView();
        initListener();
    }

    private void initListener() {
        mViewBinding.ivBtnsharedGrossincomeFinish.setOnClickListener(view -> {
            finishWithAnimation();
        });
    }

    private void refreshUI() {
        if (profitlnfoBean != null) {
            // Yesterday's amount is formatted into the string resource, so that resource must
            // carry a single placeholder for it.
            mViewBinding.tvSharedGrossincomeMoney.setText(profitlnfoBean.getSharesum());
            mViewBinding.tvNowIncome.setText(String.format(getResources().getString(R.string.str_text_shared_nowIncome), profitlnfoBean.getYesterdayMoney()));
        }
    }

    private void initAppBar() {
        mViewBinding.appBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            // The offset is 0 when fully expanded and negative while collapsing; with a scroll
            // range of 300, an offset of -300 counts as collapsed, which hides the money block and
            // shows the title. INVISIBLE keeps the title's space in the layout while expanded.
            if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
                //此处做一些标题收缩后的操作
                mViewBinding.clSharedGrossincomeMoney.setVisibility(View.GONE);

                mViewBinding.tvsharedGrossincomeTitle.setVisibility(View.VISIBLE);
            } else {
                mViewBinding.clSharedGrossincomeMoney.setVisibility(View.VISIBLE);

                mViewBinding.tvsharedGrossincomeTitle.setVisibility(View.INVISIBLE);
            }
        });
    }

    private void initRecyclerView() {
        // When another row becomes pinned, its head texts are copied into the included top header;
        // a null item leaves the previous texts in place.
        mViewBinding.stickyContainer.setOnStickyPositionChangedListener(index -> {
            //悬浮头部数据
            ShareProfitRecordHeadBean itemMessage = mAdapter.getItem(index);
            if (itemMessage != null) {
                mViewBinding.includeRecordTop.tvGrossIncomeTopTime.setText(itemMessage.getHeadTitle());
                mViewBinding.includeRecordTop.tvGrossIncomeTopMoney.setText(itemMessage.getHeadTitle2());
            }
        });
        mAdapter = new ShareGrossIncomeAdapter();
        // The adapter's callback opens the picker only once both the year and the month lists have
        // been filled by their observers; before that a tap does nothing.
        mAdapter.setmCallBack(() -> {
            if (mYearList.size() != 0 && mMonthList.size() != 0) {
                showPickerView();
            }
        });
        StickyItemDecoration itemDecoration = new StickyItemDecoration(mViewBinding.stickyContainer, 1);
        mViewBinding.rvSharedGrossincome.addItemDecoration(itemDecoration);
        mViewBinding.rvSharedGrossincome.setAdapter(mAdapter);
    }

    private void initSmartRefresh() {
        // Refresh restarts the list for this project and account, while load-more asks the
        // ViewModel for the next page of the current query.
        mViewBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                mViewModel.onLoadMoreData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mViewModel.onResetData(projectID, userInfo.account);
            }
        });
    }

    /**
     * Built once on first use and reused afterwards; the two lists are the same instances the
     * observers clear and refill.
     */
    private OptionsPickerView pvOptions;
    private List<Integer> mYearList = new ArrayList();
    private List<Integer> mMonthList = new ArrayList();

    public void showPickerView() {// 弹出选择器
        if (pvOptions == null) {
            pvOptions = new OptionsPickerBuilder(this, (options1, option2, options3, v) -> {
                //返回的分别是三个级别的选中位置
                NoticesBean item = new NoticesBean();
                // The day is set to 1 before the month because the default lenient Calendar would
                // roll a 31st into February over into March. Example: years [2023, 2024], months
                // 1..12, options1=1, option2=2 gives 2024, month value 3, Calendar.MONTH 2, and
                // the query string "2024-03".
                Calendar calendar = Calendar.getInstance();
                calendar.set(Calendar.DAY_OF_MONTH, 1);
                calendar.set(Calendar.YEAR, mYearList.get(options1));
                calendar.set(Calendar.MONTH, mMonthList.get(option2) - 1);
                item.setMsg(DateUtil.getStrFromDate(calendar.getTime(), "yyyy-MM"));
                mViewModel.onFindRecordsByMonth(item.getMsg());
            }).setLineSpacingMultiplier(3.0f)
                    .setItemVisibleCount(5)
                    .isAlphaGradient(true)
                    .setTextColorCenter(Color.parseColor("#333333")) //设置选中项文字颜色
                    .setTextColorOut(Color.parseColor("#333333")) //设置没有被选中项的文字颜色
                    .setTitleColor(Color.parseColor("#333333"))
                    .setDividerColor(Color.parseColor("#EFEFEF")) // 设置分割线颜色
                    .setOutSideCancelable(true)
                    .setContentTextSize(14)
                    .setOutSideCancelable(true)
                    .setLabels("年", "月", "")
                    .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                    .isDialog(false)//是否显示为对话框样式
                    .isRestoreItem(false)//切换时是否还原，设置默认选中第一项。
                    .setLayoutRes(R.layout.popup_options_picker_date, v -> {
                        //自定义布局中的控件初始化及事件处理
                        TextView tvDetermine = v.findViewById(R.id.tv_btn_determine);
                        //确定
                        tvDetermine.setOnClickListener(v1 -> {
                            // returnData fires the select callback above, which runs the month
                            // query, and dismiss then closes the picker.
                            pvOptions.returnData();
                            pvOptions.dismiss();
                        });
                    })
                    .setOptionsSelectChangeListener((options1, options2, options3) -> {
                        // On each scroll the wheels are reloaded from the current lists and the
                        // user's position is kept, so a list refilled while the picker is open
                        // shows its new values.
                        pvOptions.setNPicker(mYearList, mMonthList, null);
                        pvOptions.setSelectOptions(options1, options2);
                    }).build();
        }
        // Every time the picker opens, the lists are reloaded and the selection jumps to the last
        // entry of each list, whatever was chosen before.
        pvOptions.setNPicker(mYearList, mMonthList, null);
        pvOptions.setSelectOptions(mYearList.size() - 1, mMonthList.size() - 1);
        pvOptions.show();
    }

    @Override
    protected void initData() {
        // autoRefresh triggers the onRefresh listener, which loads the first page, and the record
        // date list is requested separately to feed the picker.
        mViewBinding.refreshLayout.autoRefresh();
        mViewModel.findRecordDateList(projectID, userInfo.account);
    }

    @Override
    protected void initViewObservable() {
        mViewModel.getProjectIncomeListState().observe(this, list -> {
            // Each emission replaces the whole adapter content, including the results of month
            // filtering and load-more.
            mAdapter.refresh(list);
        });
        mViewModel.getRefreshState().observe(this, aBoolean -> {
            // The emitted value is ignored; whichever indicator is running, refresh or load-more,
            // is stopped.
            if (mViewBinding.refreshLayout.isRefreshing()) {
                mViewBinding.refreshLayout.finishRefresh();
            }
            if (mViewBinding.refreshLayout.isLoading()) {
                mViewBinding.refreshLayout.finishLoadMore();
            }
        });
        mViewModel.getYearListState().observe(this, list -> {
            // The list is cleared and refilled in place rather than reassigned, because the picker
            // and the adapter callback keep reading this same instance.
            mYearList.clear();
            mYearList.addAll(list);
        });
        mViewModel.getMonthListState().observe(this, list -> {
            mMonthList.clear();
            mMonthList.addAll(list);
        });
        // Toast messages come from the ViewModel.
        mViewModel.getToastShowTip().observe(this, title -> {
            showToast(title);
        });
    }

}
