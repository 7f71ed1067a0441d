/*
 * Lists the user's share trading records in tabs backed by a ViewPager2, one page per title.
 * Selecting a page maps its title to a numeric type, resets the record list for that type and
 * reloads the list of dates that have records. Lists from the view model go to the adapter along
 * with the current page and a refresh type: 1 at first, 0 for a reset and 2 for load more. The
 * year and month lists feed a picker, and choosing a month sends a "yyyy-MM" string back to the
 * view model. Any activity result reloads the data.
 */
package com.meldevel.assemblechat.craze.activity.share.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import com.bririfen.framework.data.DataBus;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.activity.mine.share.TransactionDetailsActivity;
import com.meldevel.assemblechat.activity.mine.share.adapter.TRViewPager2Adapter;
import com.meldevel.assemblechat.craze.activity.share.vm.ShareTradingRecordViewModel;
import com.meldevel.assemblechat.databinding.ActivityShareTradingRecordBinding;
import com.meldevel.assemblechat.entity.NoticesBean;
import com.meldevel.assemblechat.entity.ShareTradeRecordTempBean;
import com.meldevel.assemblechat.entity.user.UserInfo;
import com.meldevel.assemblechat.helper.DialogHelper;
import com.meldevel.assemblechat.utils.AnimationUtils;
import com.meldevel.assemblechat.utils.DateUtil;
import com.meldevel.module_common.base.BaseVMActivity;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

public class ShareTradingRecordActivity extends BaseVMActivity<ActivityShareTradingRecordBinding, ShareTradingRecordViewModel> {
    /**
     * changeTab maps these titles to types by their exact text, so changing a title here also
     * changes which type its page requests.
     */
    private static final String[] tabData = {"全部", "充值", "参与","转让","待转让","退出", "手续费"};
    private List<String> mTabTitles = new ArrayList<>();
    private TRViewPager2Adapter mViewPager2Adapter;
    /**
     * Kept in step with the selected tab by changeTab. The default 0 matches the first tab.
     */
    public int type = 0;
    private int mCurrentPosition;
    private UserInfo selfInfo;

    private OptionsPickerView pvOptions;
    private int mOptions1 = 0;
    private int mOptions2 = 0;
    private List<Integer> yearList = new ArrayList<>();
    private List<Integer> monthList = new ArrayList<>();
    /**
     * Passed to the adapter with each list. It starts at 1 and becomes 0 on a reset or 2 on load
     * more.
     */
    private int mRefreshType = 1;

    public static void start(Activity activity){
        Intent intent = new Intent(activity, ShareTradingRecordActivity.class);
        activity.startActivity(intent);
        AnimationUtils.getInstance().enterAnimation(activity);
    }

    @Override
    protected void initView() {
        // The account from this bean is read in initData and on every tab change.
        selfInfo = DataBus.getBean("S.Data.User_info", UserInfo.class);

        initListener();
    }

    private void initListener() {
        mViewBinding.tbTop.setOnTitleBarLeftBtnListener(titleBar->{
            finishWithAnimation();
        });

        initTabLayout();
    }

    private void initTabLayout() {
        mTabTitles.addAll(Arrays.asList(tabData));
        mViewPager2Adapter = new TRViewPager2Adapter(mContext,mTabTitles);
        mViewBinding.vpTradingrecord.setAdapter(mViewPager2Adapter);
        // Up to two pages on each side of the current page stay alive.
        mViewBinding.vpTradingrecord.setOffscreenPageLimit(2);
        mViewBinding.vpTradingrecord.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                changeTab(position);
            }
        });

        // Tab labels are taken from mTabTitles by position, the same list the adapter was built
        // from.
        new TabLayoutMediator(mViewBinding.tlTradingrecord, mViewBinding.vpTradingrecord,(tab,position) -> tab.setText(mTabTitles.get(position)) ).attach();
        mViewBinding.vpTradingrecord.setCurrentItem(0);

        mViewPager2Adapter.setCallBack(new TRViewPager2Adapter.TRV2CallBack() {
            @Override
            public void goTradeDetails(ShareTradeRecordTempBean bean) {
                TransactionDetailsActivity.start(mActivity,bean);
            }

            @Override
            public void chooseDate(String date) {
                // The picker opens only once the month list has been filled by its observer.
                if (monthList.size() != 0) {
                    showPickerView(date);
                }
            }

            @Override
            public void onLoadMore() {
                // Sets the refresh type before the request, so the list that comes back is applied
                // as a load-more page.
                mRefreshType = 2;
                mViewModel.onLoadMoreData();
            }

            @Override
            public void onRefresh() {
                mRefreshType = 0;
                mViewModel.onResetData(type);
            }
        });
    }

    private void changeTab(int position) {
        mCurrentPosition = position;
        String tabName = mTabTitles.get(position);
        // A title that matches no branch leaves type at its previous value.
        if (tabName.equals("全部")) {
            type = 0;
        } else if (tabName.equals("参与")) {
            type = 1;
        } else if (tabName.equals("转让")) {
            type = 2;
        }  else if (tabName.equals("待转让")){
            type = 7;
        }else if (tabName.equals("退出")) {
            type = 3;
        } else if (tabName.equals("收回")) {
            type = 5;
        } else if (tabName.equals("手续费")){
            type = 8;
        }else if (tabName.equals("充值")){
            type = 10;
        }
        mRefreshType = 0;
        mViewModel.onResetData(type);
        // The date list is reloaded per type so the picker offers only the months recorded for
        // this tab.
        mViewModel.findRecordDateList(selfInfo.account, type);
    }

    /**
     * Preselects the year and month in a "yyyy-MM" date string. It starts from the last entry of
     * each list, and a later match overrides an earlier one. The month part "05" parses to 5 and
     * selects the entry equal to 5. A string without "-" or with non-numeric parts throws.
     */
    public void showPickerView(String date) {
        mOptions1 = yearList.size() - 1;
        mOptions2 = monthList.size() - 1;
        List<String> timeList = Arrays.asList(date.split("-"));
        for (int i = 0; i < yearList.size(); i++) {
            if (yearList.get(i) == Integer.parseInt(timeList.get(0))) {
                mOptions1 = i;
            }
        }

        for (int i = 0; i < monthList.size(); i++) {
            if (monthList.get(i) == Integer.parseInt(timeList.get(1))) {
                mOptions2 = i;
            }
        }
        // Built once and reused. Each call resets the lists and the selection before showing it.
        if (pvOptions == null) {
            pvOptions = new OptionsPickerBuilder(this, (options1, options2, options3, v) -> {
                NoticesBean bean = new NoticesBean();
                Calendar calendar = Calendar.getInstance();
                // The day is set to 1 before year and month. Otherwise a current day such as 31
                // could roll a shorter month over into the next month.
                calendar.set(Calendar.DAY_OF_MONTH, 1);
                calendar.set(Calendar.YEAR, yearList.get(options1));
                // The month lists hold 1-based months, while Calendar counts from 0, so 5 becomes
                // 4.
                calendar.set(Calendar.MONTH, monthList.get(options2) - 1);
                bean.setMsg(DateUtil.getStrFromDate(calendar.getTime(), "yyyy-MM"));
                mViewModel.onFindRecordsByMonth(bean.getMsg());
            })
                    .setLineSpacingMultiplier(3).setItemVisibleCount(5)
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
                    .isRestoreItem(false)//切换时是否还原，设置默认选中第一项。
                    .setLayoutRes(R.layout.popup_blue_options_picker_date, view -> {
                        TextView textView = view.findViewById(R.id.tv_btn_determine);
                        // The custom confirm button delivers the chosen options to the select
                        // listener above, then closes the picker.
                        textView.setOnClickListener(v -> {
                            pvOptions.returnData();
                            pvOptions.dismiss();
                        });
                    })
                    .setOptionsSelectChangeListener((options1, option2, options3) -> {
                        // On every wheel change the same year and month lists are set again, and
                        // the selection is kept.
                        pvOptions.setNPicker(yearList, monthList, null);
                        pvOptions.setSelectOptions(options1, option2);
                    })
                    .build();
        }

        pvOptions.setNPicker(yearList, monthList, null);
        pvOptions.setSelectOptions(mOptions1, mOptions2);
        pvOptions.show();
    }

    @Override
    protected void initData() {

        // Loads the first page for the account and the date list for the current type.
        mViewModel.initData(selfInfo.account);
        mViewModel.findRecordDateList(selfInfo.account,type);
    }

    @Override
    protected void initViewObservable() {
        mViewModel.getRecordListState().observe(this,list->{
            // The adapter receives the page and refresh type that were current when the list
            // arrived.
            mViewPager2Adapter.setDatas(list,mCurrentPosition,mRefreshType);
        });
        mViewModel.getYearListState().observe(this,list->{
            // Cleared and refilled in place, so the picker keeps using the same list objects.
            yearList.clear();
            yearList.addAll(list);
        });
        mViewModel.getMonthListState().observe(this,list->{
            monthList.clear();
            monthList.addAll(list);
        });

        mViewModel.getLoadingDialogState().observe(this,bool->{
            if (bool){
                DialogHelper.getInstance().showLoadingDialog(this,false);
            }else {
                DialogHelper.getInstance().dismissLoadingDialog();
            }
        });
        mViewModel.getToastShowTip().observe(this,msg->{
            showToast(msg);
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any returning result, whatever its request or result code, reloads the records and date
        // list for the current type.
        initData();
    }
}
