/*
 * Shows one share project handed in by `start`: its price, remaining count and cycle, a line chart
 * of hourly values, the user's own share totals and a foldable list of closed shares. `initView`
 * fills the header from the intent bean and wires the buttons, while `initData` asks the view
 * model for user info, the hourly list and the project detail. When user info arrives, its
 * observer asks for the user's own shares and closed shares, so those two results always follow
 * the user info. Each result reaches the screen through one observer in `initViewObservable`, and
 * a result code of 1021 from a child screen runs `initData` again.
 */
package com.meldevel.assemblechat.craze.activity.share.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;

import androidx.activity.result.ActivityResult;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.activity.mine.share.ClosedShareDetailsActivity;
import com.meldevel.assemblechat.activity.mine.share.TransferOrSelloutActivity;
import com.meldevel.assemblechat.craze.activity.share.adapter.CloseDataAdapter;
import com.meldevel.assemblechat.craze.activity.share.entity.ShareProjectBean;
import com.meldevel.assemblechat.craze.activity.share.vm.ShareProjectDetailViewModel;
import com.meldevel.assemblechat.databinding.ActivityShareProjectDetailBinding;
import com.meldevel.assemblechat.entity.ShareAllValueBean;
import com.meldevel.assemblechat.entity.ShareCloseDataBean;
import com.meldevel.assemblechat.entity.user.UserInfo;
import com.meldevel.assemblechat.utils.AnimationUtils;
import com.meldevel.assemblechat.utils.click.AntiShake;
import com.meldevel.assemblechat.view.ACTitleBar;
import com.meldevel.assemblechat.view.popupwindow.ShareViewOtherCenterPopup;
import com.meldevel.module_common.base.BaseVMActivity;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.lxj.xpopup.XPopup;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class ShareProjectDetailActivity extends BaseVMActivity<ActivityShareProjectDetailBinding, ShareProjectDetailViewModel> {

    /**
     * Filled only by the user info observer; its account is the key for the my-share and
     * closed-share queries.
     */
    protected UserInfo userInfo;
    /**
     * Read from the intent in `initView` and used by `initData` and the observers for the project
     * id and cycle flags, so it must be set before any data arrives.
     */
    private ShareProjectBean mShareProjectBean;
    /**
     * Copied from the "unTreated" extra, which is false when absent; it only decides whether the
     * new-message dot shows.
     */
    private boolean unTreated;

    /**
     * Null until the my-share result arrives; `openViewMore` does nothing while it is still null.
     */
    public ShareAllValueBean shareAllValueBean;

    /**
     * Created in `initRecyclerView`; the closed-share observer fills it, so it must exist before
     * that result is delivered.
     */
    private CloseDataAdapter closeDataAdapter;

    private ShareViewOtherCenterPopup shareViewMoreCenterPopup;

    @Override
    protected void onSuccessActivityResult(ActivityResult result) {
        // `initData` reloads user info, and the user info observer then repeats the my-share and
        // closed-share queries, so one call refreshes every part of the screen.
        if (result.getResultCode() == 1021) {
            //结果码为1021时刷新
            initData();
        }
    }

    /**
     * 启动当前Activity
     *
     * @param activity            当前Activity
     * @param shareProjectBean    数据
     */
    public static void start(Activity activity, ShareProjectBean shareProjectBean, boolean unTreated) {
        // The bean travels as a Serializable extra under "key_Bean", and `initView` reads it back
        // under the same key.
        Intent intent = new Intent(activity, ShareProjectDetailActivity.class);
        intent.putExtra("key_Bean", shareProjectBean);
        intent.putExtra("unTreated", unTreated);
        // The caller learns of this screen's result through request code 1011; the enter animation
        // runs only after the launch call.
        activity.startActivityForResult(intent, 1011);
        AnimationUtils.getInstance().enterAnimation(activity);
    }

    @Override
    protected void initView() {
        // The total-value panel starts hidden and only the my-share observer shows it, once a
        // non-empty total arrives.
        mViewBinding.includeTotalValue.includeTotalValue.setVisibility(View.GONE);

        mShareProjectBean = (ShareProjectBean) getIntent().getSerializableExtra("key_Bean");

        unTreated = getIntent().getBooleanExtra("unTreated", false);
        if (unTreated) {
            mViewBinding.vNewMessage.setVisibility(View.VISIBLE);
        } else {
            mViewBinding.vNewMessage.setVisibility(View.GONE);
        }

        // Both the background and the label of this view come from the bean's current cycle, so
        // they always match.
        mViewBinding.tvClcleStart.setBackground(getResources().getDrawable(mShareProjectBean.getProjectCycleTextDrawable()));

        mViewBinding.tvSingleTransactionShare.setText(mShareProjectBean.getMoneyStr());
        mViewBinding.tvResidueNum.setText(String.valueOf(mShareProjectBean.getResidueNum()));
        mViewBinding.tvClcleStart.setText(mShareProjectBean.getProjectCycleTip());
        mViewBinding.tvClcleProjectName.setText(mShareProjectBean.getProjectName());
        mViewBinding.tvClcleProjectDetails.setText(mShareProjectBean.getProjectSummary());

        // These three checks are independent and only ever make buttons visible, so a project that
        // is in none of the cycles keeps the layout's own visibility for all three buttons.
        if (mShareProjectBean.isClosingCycle()) {
            //封闭期
            mViewBinding.tvTransference.setVisibility(View.VISIBLE);
            mViewBinding.tvParticipate.setVisibility(View.VISIBLE);
        }
        if (mShareProjectBean.isPrepareCycle()) {
            //准备期
            mViewBinding.tvParticipate.setVisibility(View.VISIBLE);
        }
        if (mShareProjectBean.isOpenCycle()) {
            //开放期
            mViewBinding.tvTransference.setVisibility(View.VISIBLE);
            mViewBinding.tvParticipate.setVisibility(View.VISIBLE);
            mViewBinding.tvIntroduction.setVisibility(View.VISIBLE);
        }

        initRecyclerView();
        initLinter();
    }

    @Override
    protected void initData() {
        mViewModel.initUserInfo();
        // With an empty or null project id, no hourly list or detail is requested, but user info
        // is still loaded.
        if (!TextUtils.isEmpty(mShareProjectBean.getProjectId())) {
            mViewModel.findShareListByProjectID(mShareProjectBean.getProjectId());
            mViewModel.findDetailProjectID(mShareProjectBean.getProjectId()); //详情
        }
    }

    private void initLinter() {

        // This listener does nothing, so a tap on the close button has no effect.
        mViewBinding.includeTotalValue.tvBtnCloseProject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        //转让
        mViewBinding.tvTransference.setOnClickListener(v -> {
            // When `AntiShake.check` returns true the tap is treated as a repeat and dropped; the
            // same guard is used on the other action buttons.
            if (AntiShake.check(v)) return;
            // The integer picks the mode of the shared transfer screen: 1 here and 0 for the
            // introduction button below, with `mResultLauncher` carrying any result back to
            // `onSuccessActivityResult`.
            TransferOrSelloutActivity.start(mActivity, mResultLauncher, 1, mShareProjectBean.getProjectId());
        });

        //参与
        mViewBinding.tvParticipate.setOnClickListener(v -> {
            if (AntiShake.check(v)) return;
            ShareJoin2PayActivity.start(mActivity, mResultLauncher, 2, mShareProjectBean.getProjectId());
        });

        mViewBinding.tvIntroduction.setOnClickListener(v -> {
            if (AntiShake.check(v)) return;
            //项目介绍
            TransferOrSelloutActivity.start(mActivity, mResultLauncher, 0, mShareProjectBean.getProjectId());
        });

        mViewBinding.tbTop.setOnTitleBarListener(new ACTitleBar.OnTitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                finishWithAnimation();
            }

            @Override
            public void onTitleClick(View v) {
            }

            @Override
            public void onRightClick(View v) {
            }
        });
        //消息通知
        mViewBinding.rlMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShareNoticeActivity.start(mActivity);
            }
        });
        //封闭分享列表的展开与收起
        mViewBinding.includeLlTotalClosures.isHide.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Only the list's visibility changes; the adapter keeps its data while the list is
                // folded away.
                if (isChecked) {
                    mViewBinding.includeLlTotalClosures.rvRecyclerview.setVisibility(View.VISIBLE);
                } else {
                    mViewBinding.includeLlTotalClosures.rvRecyclerview.setVisibility(View.GONE);
                }
            }
        });

        //总价值-查看更多
        mViewBinding.includeTotalValue.ivbBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AntiShake.check(v)) {
                    return;
                }
                openViewMore();

            }
        });

    }



    /**
     * 弹出查看更多
     */
    public void openViewMore() {
        // Until the my-share result arrives there is nothing to show, so the tap is ignored.
        if (shareAllValueBean == null) {
            return;
        }
        // A new popup is built on each tap and destroyed on dismiss, so it always shows the latest
        // total values.
        shareViewMoreCenterPopup = new ShareViewOtherCenterPopup(this, shareAllValueBean);
        new XPopup.Builder(mActivity)
                .isDestroyOnDismiss(true)
                .hasShadowBg(true)
                .autoOpenSoftInput(false)
                .asCustom(shareViewMoreCenterPopup)
                .show();


    }

    @Override
    protected boolean isTransparentBar() {
        return true;
    }

    @Override
    protected void initViewObservable() {
        mViewModel.getUserInfo().observe(this, new Observer<UserInfo>() {
            @Override
            public void onChanged(final UserInfo userInfo) {
                ShareProjectDetailActivity.this.userInfo = userInfo;
                //刷新我的分享列表
                mViewModel.findMyShareByProjectID(ShareProjectDetailActivity.this.userInfo.account, mShareProjectBean.getProjectId());
                mViewModel.findMyCloseShareByProjectID(ShareProjectDetailActivity.this.userInfo.account, mShareProjectBean.getProjectId());
            }
        });

        //项目详情
        mViewModel.getShareProjectBean().observe(ShareProjectDetailActivity.this, new Observer<ShareProjectBean>() {
            @Override
            public void onChanged(ShareProjectBean shareProjectBean) {
                // Only price and remaining count are refreshed from the detail; the name, summary
                // and cycle keep the values from the intent bean.
                mViewBinding.tvSingleTransactionShare.setText(shareProjectBean.getMoneyStr());
                mViewBinding.tvResidueNum.setText(String.valueOf(shareProjectBean.getResidueNum()));
            }
        });

        //获取分享期列表
        mViewModel.getShareListState().observe(ShareProjectDetailActivity.this, new Observer<List<ShareAllValueBean.HourListDTO>>() {
            @Override
            public void onChanged(List<ShareAllValueBean.HourListDTO> dataListDTOList) {
                // Every new hourly list rebuilds the whole chart.
                setChartData(dataListDTOList);
            }
        });

        //我的分享
        mViewModel.getMyShareState().observe(ShareProjectDetailActivity.this, new Observer<ShareAllValueBean>() {
            @Override
            public void onChanged(ShareAllValueBean shareAllValueBean) {
                ShareProjectDetailActivity.this.shareAllValueBean = shareAllValueBean;
                // An empty total hides the panel together with the transfer and introduction
                // buttons; any earlier visibility from `initView` is overridden.
                if (ShareProjectDetailActivity.this.shareAllValueBean.getTotalValueisEmpty()) {
                    //总价值为空的时候
                    mViewBinding.includeTotalValue.includeTotalValue.setVisibility(View.GONE);
                    mViewBinding.tvTransference.setVisibility(View.GONE);   //转让
                    mViewBinding.tvIntroduction.setVisibility(View.GONE);   //项目介绍
                } else {
                    mViewBinding.includeTotalValue.includeTotalValue.setVisibility(View.VISIBLE);
                    // Participation is offered whenever a total exists, in any cycle, while
                    // transfer and introduction still depend on the cycle.
                    mViewBinding.tvParticipate.setVisibility(View.VISIBLE);//参与
                    if (mShareProjectBean.isClosingCycle()) {
                        //封闭期
                        mViewBinding.tvTransference.setVisibility(View.VISIBLE);   //转让
                    }

                    if (mShareProjectBean.isOpenCycle()) {
                        //开放期
                        mViewBinding.tvTransference.setVisibility(View.VISIBLE);   //转让
                        mViewBinding.tvIntroduction.setVisibility(View.VISIBLE);   //项目介绍
                    }
                }

                // The three texts are set in both branches, so the hidden panel still holds the
                // latest values.
                mViewBinding.includeTotalValue.tvTotalValueQuantity.setText(ShareProjectDetailActivity.this.shareAllValueBean.getTotalValue());  //总价值
                mViewBinding.includeTotalValue.tvTotalValueShareQuantity.setText(ShareProjectDetailActivity.this.shareAllValueBean.getShareNum()); //总分享量
                mViewBinding.includeTotalValue.tvTotalValueShareValue.setText(ShareProjectDetailActivity.this.shareAllValueBean.getThatDayCost());  //今日总分享价值
            }
        });

        //封闭分享
        mViewModel.getMyCloseShareState().observe(ShareProjectDetailActivity.this, new Observer<ShareCloseDataBean>() {
            @Override
            public void onChanged(ShareCloseDataBean shareCloseDataBean) {
                if (shareCloseDataBean.isEmptyShareNum()) {
                    //封闭分享为空时隐藏该模块
                    mViewBinding.includeLlTotalClosures.includeLlTotalClosures.setVisibility(View.GONE);
                } else {
                    mViewBinding.includeLlTotalClosures.includeLlTotalClosures.setVisibility(View.VISIBLE);
                    // The header count comes from the server's `getGiveShareNum`, not from the
                    // filtered list, so with 5 records of which 2 have isRemain 2, the header
                    // still shows the server count while the list shows 3 rows.
                    String closureNum = String.valueOf(shareCloseDataBean.getGiveShareNum());

                    List<ShareCloseDataBean.GiveListDTO> list = new ArrayList<>();

                    for (int i = 0; i < shareCloseDataBean.getGiveList().size(); i++) {
                        //过滤掉isRemain等于2的数据
                        if (shareCloseDataBean.getGiveList().get(i).getIsRemain() != 2) {
                            list.add(shareCloseDataBean.getGiveList().get(i));
                        }
                    }

                    mViewBinding.includeLlTotalClosures.tvBtnMyViewMore.setText(String.format(getResources().getString(R.string.str_text_shared_sealedquantityTotalNum), closureNum));
                    // The adapter gets the filtered list before `notifyWithLimitItemNumb` is
                    // called with the RecyclerView.
                    closeDataAdapter.setData(list);
                    closeDataAdapter.notifyWithLimitItemNumb(3
                            , 48
                            , mViewBinding.includeLlTotalClosures.rvRecyclerview);
                }
            }
        });
    }


    /**
     * 设置折线图数据
     */
    public void setChartData(List<ShareAllValueBean.HourListDTO> dataListDTOList) {
        mViewBinding.lcChart.setDrawBorders(false);
        mViewBinding.lcChart.getDescription().setEnabled(false);
        mViewBinding.lcChart.setNoDataText("暂无数据显示");
        mViewBinding.lcChart.setScaleEnabled(false);//不可缩放
        mViewBinding.lcChart.setDragEnabled(true);//向左或向右滑动
        mViewBinding.lcChart.setExtraRightOffset(10f);//让线条不顶满右边

        List<Entry> entries1 = new ArrayList<>(); //曲线数据集合
        float floatvalue1;
        for (int i = 0; i < dataListDTOList.size(); i++) {
            // Going through `String.valueOf` and `BigDecimal` gives the float from the value's
            // decimal text; a money of 12.5 at index 0 becomes Entry(0, 12.5f), so x is the list
            // index and not a time.
            BigDecimal bigDecimal = new BigDecimal(String.valueOf(dataListDTOList.get(i).getMoney()));
            floatvalue1 = bigDecimal.floatValue();
            //设置曲线数据
            entries1.add(new Entry(i, floatvalue1));
        }

        // The fill drawable is set, but with `setDrawFilled(false)` below, no area under the line
        // is filled.
        Drawable drawable = ContextCompat.getDrawable(this, R.color.bg_white);
        //获取Color对象
        int color = ContextCompat.getColor(mActivity, R.color.bg_orange_FF9113);
        //支持线条和圆点和文字颜色的控制
        LineDataSet set1 = new LineDataSet(entries1, null);
        //控制线条
        set1.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        set1.setColor(color);
        set1.setValueTextColor(color);
        //支持圆点是否绘制，是否颜色的设置
        set1.setDrawCircles(true);
        set1.setFillDrawable(drawable);
        set1.setDrawFilled(false);
        set1.setHighlightEnabled(false);
        set1.setDrawCircleHole(true);
        set1.setCircleHoleColor(0xFFFFFFFF);
        set1.setCircleColor(ContextCompat.getColor(this, R.color.bg_orange_FF9113));

        //无内容处理分支
        if (dataListDTOList.size() == 0) {
            mViewBinding.lcChart.setNoDataText("暂无数据显示");
            mViewBinding.lcChart.clear();
            return;
        }

        set1.setValueFormatter(new ValueFormatter() {
            //设置数据显示的通用方法
            @Override
            public String getFormattedValue(float value) {
                return String.valueOf(value);
            }
        });
        //将数据设置到data对象内部
        LineData data = new LineData(set1);
        //为表格设置实际数据
        mViewBinding.lcChart.setData(data);
        //对x轴的处理
        XAxis xAxis = mViewBinding.lcChart.getXAxis();
        mViewBinding.lcChart.setExtraLeftOffset(5f);
        //设置labels是否显示
        xAxis.setDrawLabels(true);
        //对于X轴label被数据填充的粒度,即间距
        xAxis.setGranularity(1.0f);
        //设置label显示的个数，第一个参数为个数，第二个参数boolean force为true时，将会是强制，可能label呼吸不均匀，
        xAxis.setLabelCount(6, false);
        float leftValue = data.getXMin() - dataListDTOList.size();
        // The axis ends at the last index: with 10 points, `getXMax` is 9.
        xAxis.setAxisMaximum(data.getXMax());//设置最大坐标值
        xAxis.resetAxisMinimum();//设置最小坐标值，对应数据第一个值
        xAxis.setTextColor(getResources().getColor(R.color.text_black_666666));
        //设置可见的数据，即zoom到对应的x轴数值数量，最多的数量，
        mViewBinding.lcChart.setVisibleXRange(0.30f, 6.3f);
        //x轴在底部
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);

        //设置网格线
        xAxis.setDrawGridLines(false);
        xAxis.setValueFormatter(new ValueFormatter() {
            //x轴刻度显示对应的创建时间
            @Override
            public String getFormattedValue(float value) {
                int pos = (int) value;
                // Labels can be requested for x values outside the data, so an index below 0 or at
                // or past the list size gets an empty label.
                if (pos >= dataListDTOList.size() || pos < 0) {
                    return "";
                }
                // The label under each point is that record's creation time, taken from the index
                // that is also used as x.
                return dataListDTOList.get(pos).getCreateTime();
            }
        });
        //左侧y轴
        YAxis yAxis = mViewBinding.lcChart.getAxisLeft();
        //是否绘制y轴的网格
        yAxis.setDrawGridLines(true);
        // The y axis starts at 0 whatever the smallest value is.
        yAxis.setAxisMinimum(0);
        yAxis.setTextColor(getResources().getColor(R.color.text_black_666666));
        //控制右侧是否显示
        mViewBinding.lcChart.getAxisRight().setEnabled(false);
        //图例
        Legend legend = mViewBinding.lcChart.getLegend();
        legend.setForm(Legend.LegendForm.NONE);//此处设置无，即可取消
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
        legend.setFormToTextSpace(-10f);
        // 设置图例项的纵向间距
        legend.setYEntrySpace(0f);
        // The chart is redrawn with the new settings, then `moveViewToX(size)` scrolls the view to
        // its right end, so the newest points are shown first.
        mViewBinding.lcChart.invalidate();
        mViewBinding.lcChart.moveViewToX(dataListDTOList.size());
    }


    /**
     * 初始化RecyclerView
     */
    private void initRecyclerView() {
        closeDataAdapter = new CloseDataAdapter(mActivity);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        mViewBinding.includeLlTotalClosures.rvRecyclerview.setLayoutManager(manager);
        mViewBinding.includeLlTotalClosures.rvRecyclerview.setAdapter(closeDataAdapter);

        //监听事件
        closeDataAdapter.setItemClickListener(dataListDTO -> ClosedShareDetailsActivity.start(mActivity, dataListDTO));

    }

}
