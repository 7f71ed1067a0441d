/*
 * Shows a project's application records in a paged list that can be refreshed and whose group
 * header stays pinned at the top, and lets the user pick a year and month to jump to. The project
 * id arrives as an intent extra and is passed to the view model in initData. Pull-to-refresh,
 * load-more and picker confirmations each call into the view model. The activity then observes
 * view-model state: record lists go to the adapter, year and month lists fill the picker's option
 * lists, and a refresh signal stops whichever indicator is running. The picker reads mYearList and
 * mMonthList each time it is shown, so it reflects the lists last published.
 */
package com.meldevel.assemblechat.craze.activity.share.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.craze.activity.share.adapter.ShareApplyMoneyRecordAdapter;
import com.meldevel.assemblechat.craze.activity.share.entity.ShareApplyMoneyRecordHeadBean;
import com.meldevel.assemblechat.craze.activity.share.vm.ShareApplyMoneyRecordViewModel;
import com.meldevel.assemblechat.databinding.ActivityShareApplyMoneyRecordBinding;
import com.meldevel.assemblechat.entity.NoticesBean;
import com.meldevel.assemblechat.helper.DialogHelper;
import com.meldevel.assemblechat.utils.DateUtil;
import com.meldevel.assemblechat.view.stickyrecyclerview.StickyItemDecoration;
import com.meldevel.module_common.base.BaseVMActivity;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 *  Decs:  申请记录
 */
public class ShareApplyMoneyRecordActivity extends BaseVMActivity<ActivityShareApplyMoneyRecordBinding, ShareApplyMoneyRecordViewModel> {

    /**
     * Intent extra key written by start and read back in initData; both sides must use this same
     * constant.
     */
    private static final String PROJECT_ID="PROJECT_ID";
    private ShareApplyMoneyRecordAdapter mAdapter;
    private OptionsPickerView mOptionsPickerView;
    /**
     * Options for the picker's first column, filled in place by the year-list observer; the
     * picker's options1 index points into this list.
     */
    private List<Integer> mYearList =  new ArrayList<>();
    /**
     * Options for the second column; values are treated as 1-based months, since the select
     * callback subtracts 1 before handing them to Calendar.
     */
    private List<Integer> mMonthList =  new ArrayList<>();

    /**
     * Launches through the caller's ActivityResultLauncher, so the launch is tied to that
     * launcher's result callback.
     */
    public static void start(Context mActivity, ActivityResultLauncher<Intent> mActivityResultLauncher, String projectId) {
        Intent intent = new Intent(mActivity, ShareApplyMoneyRecordActivity.class);
        intent.putExtra(PROJECT_ID,projectId);
        mActivityResultLauncher.launch(intent);
    }

    @Override
    protected void initView() {
        initSmartRefresh();
        initRecyclerView();
        initListener();

    }

    private void initSmartRefresh() {
        // Pull-down resets the data and pull-up asks for the next page; the spinners are not
        // stopped here but by the refresh-state observer.
        mViewBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                mViewModel.onLoadMoreData();
            }
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mViewModel.onResetData();
            }
        });

    }

    private void initRecyclerView() {
        // When the sticky container reports a new pinned position, the pinned header view is
        // rewritten from that adapter item; a null item leaves the previous header text in place.
        mViewBinding.stickyContainer.setOnStickyPositionChangedListener(position -> {
            ShareApplyMoneyRecordHeadBean bean = mAdapter.getItem(position);
            if (bean != null) {
                mViewBinding.includeStick.tvItemRecordTopTime.setText(bean.getHeadTitle());
                mViewBinding.includeStick.tvItemRecordTopMoney.setText(bean.getHeadTitle2());
            }
        });
        mAdapter=new ShareApplyMoneyRecordAdapter();
        // Items in the adapter can open the month picker through this callback.
        mAdapter.setmCallBack(this::showPickerView);
        StickyItemDecoration mItemDecoration = new StickyItemDecoration(mViewBinding.stickyContainer, 1);
        mViewBinding.rvRecord.setLayoutManager(new LinearLayoutManager(mContext));
        mViewBinding.rvRecord.addItemDecoration(mItemDecoration);
        mViewBinding.rvRecord.setAdapter(mAdapter);

    }

    private void initListener() {
        mViewBinding.tbTop.setOnTitleBarLeftBtnListener(view -> {
            finishWithAnimation();
        });


    }

    public void showPickerView() {
        // The picker is built once and reused; later calls only reload the option lists, reset the
        // selection and show it.
        if(mOptionsPickerView == null){
            //条件选择器初始化
            mOptionsPickerView = new OptionsPickerBuilder(this, (options1, options2, options3, v) -> {
                NoticesBean mNoticesBean = new NoticesBean();
                Calendar calendar = Calendar.getInstance();//获取Calendar对象
                // The day is set to 1 before year and month change, so that a current day of 31
                // cannot roll over into the following month when the chosen month has only 30
                // days.
                calendar.set(Calendar.DAY_OF_MONTH, 1);
                calendar.set(Calendar.YEAR,mYearList.get(options1));//设置选中的年
                // Calendar.MONTH is 0-based, so a picked value of 3 becomes 2, which is March.
                calendar.set(Calendar.MONTH,mMonthList.get(options2)-1);//设置选中的月
                //格式化为年-月字符串
                mNoticesBean.setMsg(DateUtil.getStrFromDate(calendar.getTime(),"yyyy-MM"));
                String yearStr= mNoticesBean.getMsg();
                // The chosen month goes to the view model as a yyyy-MM string; NoticesBean only
                // carries the formatted text.
                mViewModel.onFindRecordsByMonth(yearStr);
            }).setLineSpacingMultiplier(3.0f)
                    .setItemVisibleCount(5)
                    .isAlphaGradient(true)
                    .setTextColorCenter(Color.parseColor("#333333"))
                    .setTextColorOut(Color.parseColor("#333333"))
                    .setTitleColor(Color.parseColor("#333333"))
                    .setDividerColor(Color.parseColor("#EFEFEF"))
                    .setOutSideCancelable(true)
                    .setContentTextSize(14)
                    .setOutSideCancelable(true)
                    .setLabels("年", "月", "")
                    .isCenterLabel(false)
                    .isDialog(false)
                    .isRestoreItem(false)
                    .setLayoutRes(R.layout.popup_blue_options_picker_date, v -> {
                        //自定义布局中的控件初始化及事件处理
                        TextView btn_determine = v.findViewById(R.id.tv_btn_determine);
                        // This confirm button in the custom layout takes the place of the default
                        // one: returnData passes the current wheel selection to the select
                        // callback above, and then the picker closes.
                        btn_determine.setOnClickListener(v12 -> {
                            mOptionsPickerView.returnData();
                            mOptionsPickerView.dismiss();
                        });
                    })
                    .setOptionsSelectChangeListener((options1, options2, options3) -> {
                        // On every wheel change, both option lists are set again and the current
                        // indices are reapplied.
                        mOptionsPickerView.setNPicker(mYearList,mMonthList, null);
                        mOptionsPickerView.setSelectOptions(options1,options2);
                    })
                    .build();
        }
        mOptionsPickerView.setNPicker(mYearList,mMonthList, null);
        // Each time the picker opens, the selection starts at the last year and the last month in
        // the lists.
        mOptionsPickerView.setSelectOptions(mYearList.size()-1,mMonthList.size()-1);
        //弹出选择器
        mOptionsPickerView.show();

    }




    @Override
    protected void initData() {
        // The id written by start is handed to the view model.
        String projectId=getIntent().getStringExtra(PROJECT_ID);
        mViewModel.initData(projectId);
    }

    @Override
    protected void initViewObservable() {
        mViewModel.getToastShowTip().observe(this, this::showToast);

        // The loading flag shows or dismisses the shared loading dialog.
        mViewModel.getLoadingDialogState().observe(this, aBoolean->{
            if(aBoolean){
                DialogHelper.getInstance().showLoadingDialog(mActivity);
            }else {
                DialogHelper.getInstance().dismissLoadingDialog();
            }
        });

        // Each emitted list is passed whole to the adapter's refresh method.
        mViewModel.getRecordListState().observe(this, beans -> {
           mAdapter.refresh(beans);
        });

        mViewModel.getYearListState().observe(this, list -> {
            // The list is cleared and refilled rather than replaced, so the list objects the
            // picker was given stay the same.
            mYearList.clear();
            mYearList.addAll(list);
        });

        mViewModel.getMonthListState().observe(this, list -> {
            mMonthList.clear();
            mMonthList.addAll(list);
        });

        // The emitted value is ignored: any emission stops whichever of the refresh or load-more
        // indicators is active.
        mViewModel.getRefreshState().observe(this, aBoolean -> {
            if (mViewBinding.refreshLayout.isRefreshing()) {
                mViewBinding.refreshLayout.finishRefresh();
            }
            if (mViewBinding.refreshLayout.isLoading()) {
                mViewBinding.refreshLayout.finishLoadMore();
            }
        });
    }


}
