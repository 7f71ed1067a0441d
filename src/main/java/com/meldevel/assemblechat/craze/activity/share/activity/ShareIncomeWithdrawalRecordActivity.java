/*
 * Shows the share-income withdrawal records for one project in a list with pull-to-refresh and
 * load-more. The records are grouped under sticky headers that mirror the current group's title
 * and total into a fixed top bar. The first refresh and the year and month options are requested
 * from the view model when data is initialised, and LiveData observers push records, year and
 * month lists and refresh completion back into the views. A header action in the adapter opens a
 * year/month picker, and choosing a month asks the view model for that month's records.
 */
package com.meldevel.assemblechat.craze.activity.share.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bririfen.framework.data.DataBus;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.activity.mine.share.adapter.WithDrawAdapter;
import com.meldevel.assemblechat.craze.activity.share.vm.ShareIncomeWithdrawalRecordViewModel;
import com.meldevel.assemblechat.databinding.ActivityShareIncomeWithdrawalRecordBinding;
import com.meldevel.assemblechat.entity.NoticesBean;
import com.meldevel.assemblechat.entity.ShareWithdrawalRecordHeadBean;
import com.meldevel.assemblechat.entity.user.UserInfo;
import com.meldevel.assemblechat.utils.AnimationUtils;
import com.meldevel.assemblechat.utils.DateUtil;
import com.meldevel.assemblechat.view.ACTitleBar;
import com.meldevel.assemblechat.view.stickyrecyclerview.StickyItemDecoration;
import com.meldevel.module_common.base.BaseVMActivity;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 描述：提现记录
 */
public class ShareIncomeWithdrawalRecordActivity extends BaseVMActivity<ActivityShareIncomeWithdrawalRecordBinding, ShareIncomeWithdrawalRecordViewModel> {

    private UserInfo userInfo;
    /**
     * The default "0" is overwritten in initView by the intent extra.
     */
    private String projectId = "0";

    /**
     * These lists are cleared and refilled in place by the observers, so the picker, which is
     * given these same objects, sees the latest values.
     */
    private List<Integer> mYearList = new ArrayList<>();
    private List<Integer> mMonthList = new ArrayList<>();
    private WithDrawAdapter mAdapter;
    private OptionsPickerView pvOptions;

    /**
     * Opened without a result callback, unlike the withdrawal screen, which waits for result code
     * 1021.
     */
    public static void start(Activity activity, String projectId) {
        Intent intent = new Intent(activity, ShareIncomeWithdrawalRecordActivity.class);
        intent.putExtra("key_data",projectId);
        activity.startActivity(intent);
        AnimationUtils.getInstance().enterAnimation(activity);
    }

    @Override
    protected void initView() {
        projectId = getIntent().getStringExtra("key_data");
        userInfo = DataBus.getBean("S.Data.User_info", UserInfo.class);

        // initSmartRefresh runs before initData calls autoRefresh, so the first automatic refresh
        // already reaches onRefresh and loads data.
        initSmartRefresh();
        initListener();
        initRecyclerView();
    }

    private void initListener() {
        mViewBinding.tbTop.setOnTitleBarListener(new ACTitleBar.OnTitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                finishWithAnimation();
            }

            @Override
            public void onRightClick(View v) {

            }

            @Override
            public void onTitleClick(View v) {

            }
        });
    }

    private void initRecyclerView(){
        //更新Head数据
        mViewBinding.stickyContainer.setOnStickyPositionChangedListener((headerPos -> {
            ShareWithdrawalRecordHeadBean data = mAdapter.getItem(headerPos);
            if(data != null){
                mViewBinding.includeRecordTop.tvItemRecordTopTime.setText(data.getHeadTitle());
                mViewBinding.includeRecordTop.tvItemRecordTopMoney.setText("总提现 ¥"+data.getHeadTitle2());
            }
        }));

        mAdapter = new WithDrawAdapter();
        // The adapter callback is how the month picker is opened from the list.
        mAdapter.setmCallBack(() -> {
            showPickerView();
        });
        mViewBinding.rvWithdrawalRecord.setNestedScrollingEnabled(false);
        mViewBinding.rvWithdrawalRecord.setLayoutManager(new LinearLayoutManager(this));
        StickyItemDecoration emptyItemDecoration = new StickyItemDecoration(mViewBinding.stickyContainer, 1);
        mViewBinding.rvWithdrawalRecord.addItemDecoration(emptyItemDecoration);
        mViewBinding.rvWithdrawalRecord.setAdapter(mAdapter);
    }

    private void initSmartRefresh(){
        //刷新&加载更多监听
        mViewBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                mViewModel.onLoadMoreData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh restarts loading from the project id and user account, while load-more
                // passes nothing.
                mViewModel.onResetData(projectId,userInfo.account);
            }
        });

    }

    @Override
    protected void initData() {
        //第一次进入刷新数据
        mViewBinding.refreshLayout.autoRefresh();
        //加载时间选择器的数据
        mViewModel.findRecordDateList(projectId,userInfo.account);
    }

    @Override
    protected void initViewObservable() {
        //更新数据
        mViewModel.getRecordListState().observe(this, list -> {
            mAdapter.refresh(list);
        });
        //年份
        mViewModel.getYearListState().observe(this, list -> {
            mYearList.clear();
            mYearList.addAll(list);
        });
        //月份
        mViewModel.getMonthListState().observe(this, list -> {
            mMonthList.clear();
            mMonthList.addAll(list);
        });
        //刷新状态
        mViewModel.getRefreshState().observe(this, finish -> {
            // Both flags are checked because one refresh-state event ends whichever of refresh or
            // load-more is running.
            if(mViewBinding.refreshLayout.isRefreshing()){
                mViewBinding.refreshLayout.finishRefresh();
            }
            if(mViewBinding.refreshLayout.isLoading()){
                mViewBinding.refreshLayout.finishLoadMore();
            }
        });
        //显示Toast
        mViewModel.getToastShowTip().observe(this, msg -> showToast(msg));
    }

    public void showPickerView() {// 弹出选择器
        // The picker is built once and reused; later calls only reload its options.
        if (pvOptions == null) {
            pvOptions = new OptionsPickerBuilder(this, (options1, option2, options3, v) -> {
                //返回的分别是三个级别的选中位置
                NoticesBean withdrawInfo = new NoticesBean();
                Calendar startDate = Calendar.getInstance();
                // The day is set to 1 before the year and month change, so a short month cannot
                // roll over. For example, from the 31st, choosing month 2 would otherwise move the
                // date into March.
                startDate.set(Calendar.DAY_OF_MONTH, 1);
                startDate.set(Calendar.YEAR, mYearList.get(options1));
                // Month values are 1-based while Calendar.MONTH is 0-based. For example, choosing
                // 3 sets 2, which formats as "-03".
                startDate.set(Calendar.MONTH, mMonthList.get(option2) - 1);
                withdrawInfo.setMsg(DateUtil.getStrFromDate(startDate.getTime(), "yyyy-MM"));
                mViewModel.onFindRecordsByMonth(withdrawInfo.getMsg());
            })
                    //间距倍数
                    .setLineSpacingMultiplier(3f)
                    //显示条目
                    .setItemVisibleCount(5)
                    //渐变线
                    .isAlphaGradient(true)
                    //字体颜色
                    .setTextColorCenter(Color.parseColor("#333333"))
                    .setTextColorOut(Color.parseColor("#333333"))
                    //标题
                    .setTitleColor(Color.parseColor("#333333"))
                    //分割线
                    .setDividerColor(Color.parseColor("#EFEFEF"))
                    //是否点屏幕外关闭
                    .setOutSideCancelable(true)
                    .setContentTextSize(14)
                    .setOutSideCancelable(true)
                    .setLabels("年", "月", "")
                    .isCenterLabel(false)
                    .isDialog(false)
                    .isRestoreItem(false)
                    .setLayoutRes(R.layout.popup_blue_options_picker_date, v -> {
                        TextView tvBtnDetermine = v.findViewById(R.id.tv_btn_determine);
                        tvBtnDetermine.setOnClickListener(view -> {
                            // The custom confirm button fires the selection callback through
                            // returnData before closing the picker.
                            pvOptions.returnData();
                            pvOptions.dismiss();
                        });
                    })
                    .setOptionsSelectChangeListener((option1, options2, options3) -> {
                        // On each wheel change the options are reloaded from the current lists and
                        // the touched positions are reselected, keeping the wheels in step with
                        // the observer-updated data.
                        pvOptions.setNPicker(mYearList, mMonthList, null);
                        pvOptions.setSelectOptions(option1, options2);
                    })
                    .build();
        }
        pvOptions.setNPicker(mYearList, mMonthList, null);
        // Each time the picker opens, it preselects the last year and last month in the lists.
        pvOptions.setSelectOptions(mYearList.size() - 1, mMonthList.size() - 1);
        pvOptions.show();
    }
}
