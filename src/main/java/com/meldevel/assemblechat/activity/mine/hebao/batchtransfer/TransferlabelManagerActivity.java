/*
 * Lists the user's transfer labels and lets them pick one to return to the caller. Labels are
 * requested through SettingModel and arrive in onfindLabelManagerDatasFinish, which pre-selects
 * the label matching the LABEL_ID extra and hands the list to TransferLabelManageAdapter. Item
 * taps keep at most one label selected, checkSelectNum restyles the title bar's right button, and
 * that button finishes with the selected bean under SELECT_DATA. Edit taps open
 * TransferlabelEditActivity, and both pull-to-refresh and a returned result code 1021 reload the
 * list.
 */
package com.meldevel.assemblechat.activity.mine.hebao.batchtransfer;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.binder.BindLayout;
import com.bririfen.framework.annotation.binder.BindView;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.bririfen.framework.base.BaseAdapter;
import com.bririfen.framework.data.DataBus;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.activity.mine.hebao.batchtransfer.adapter.TransferLabelManageAdapter;
import com.meldevel.assemblechat.activity.mine.hebao.batchtransfer.entity.TransferlabelBean;
import com.meldevel.assemblechat.base.ACBaseActivity;
import com.meldevel.assemblechat.entity.CheckBean;
import com.meldevel.assemblechat.network.model.SettingModel;
import com.meldevel.assemblechat.utils.AnimationUtils;
import com.meldevel.assemblechat.view.ACTitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

//转账标签管理
@BindLayout(R.layout.activity_transfer_label_manage)
public class TransferlabelManagerActivity extends ACBaseActivity {
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.ab_transfer_label_manage_title)
    ACTitleBar ab_transfer_label_manage_title;
    @BindView(R.id.rv_transfer_label_manage)
    RecyclerView rv_transfer_label_manage;

    //已选中的标签
    public static final String LABEL_ID = "LABEL_ID";
    /**
     * Holds the LABEL_ID extra; a missing extra gives null, which TextUtils.isEmpty also treats as
     * no pre-selection.
     */
    private String mLabelId = "";

    //返回选中标签
    public static final String SELECT_DATA = "SELECT_DATA";

    private TransferLabelManageAdapter mTransferLabelManageAdapter;

    /**
     * Opens this list with request code 10111, passing the id of the label to pre-select.
     */
    public static void start(Activity activity, String labelId) {
        Intent intent = new Intent(activity, TransferlabelManagerActivity.class);
        intent.putExtra(LABEL_ID, labelId);
        activity.startActivityForResult(intent, 10111);
        AnimationUtils.getInstance().enterAnimation(activity);
    }

    @Override
    protected void onSuccessActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the result code is checked, so any child screen that returns 1021 triggers a
        // reload, whatever request code it was started with.
        if (resultCode == 1021) {  // 刷新数据
            initData();
        }
    }

    @Override
    public boolean performClick(View v) {
        return false;
    }

    @Override
    protected void initView() {
        mLabelId = getIntent().getStringExtra(LABEL_ID);
        ab_transfer_label_manage_title.setOnTitleBarListener(new ACTitleBar.OnTitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                finishWithAnimation();
            }

            @Override
            public void onTitleClick(View v) {
            }

            // Returns the first selected label and finishes. If none is selected, nothing happens
            // and the screen stays open. The bean is put into the intent, so TransferlabelBean
            // must be Serializable or Parcelable.
            @Override
            public void onRightClick(View v) {
                Intent intent = new Intent();
                for (TransferlabelBean transferlabelBean : mTransferLabelManageAdapter.getDataList()) {
                    if (transferlabelBean.isSelect()) {
                        intent.putExtra(SELECT_DATA, transferlabelBean);
                        finishWithAnimation(intent);
                        break;
                    }
                }
            }
        });
        // The list is fetched in one request, so only pull-to-refresh is enabled and there is no
        // paging.
        refresh.setEnableLoadMore(false);
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                initData();
            }
        });
        mTransferLabelManageAdapter = new TransferLabelManageAdapter();
        rv_transfer_label_manage.setAdapter(mTransferLabelManageAdapter);
        mTransferLabelManageAdapter.setClickCallback(new TransferLabelManageAdapter.TransferLabelManageEditCallback() {
            @Override
            public void onEdit(int position) {
                // Opens the editor with the tapped row's uuid and name.
                TransferlabelEditActivity.start(TransferlabelManagerActivity.this, mTransferLabelManageAdapter.getDataList().get(position).getUuid(), mTransferLabelManageAdapter.getDataList().get(position).getLabelName());
            }
        });
        mTransferLabelManageAdapter.setCallback(new BaseAdapter.CallBack() {
            @Override
            public void onItemClick(int position) {
                // Single selection: every flag is cleared before the tapped row is set.
                for (TransferlabelBean dataList : mTransferLabelManageAdapter.getDataList()) {
                    dataList.setSelect(false);
                }
                mTransferLabelManageAdapter.getDataList().get(position).setSelect(true);
                mTransferLabelManageAdapter.notifyDataSetChanged();
                checkSelectNum();
            }
        });
    }

    //检查至少选中一个，否则置灰
    private void checkSelectNum() {
        // With no selection the button gets a grey background and grey text; otherwise it gets an
        // orange background and white text, and the title bar is enabled again.
        int selectNum = 0;
        for (TransferlabelBean transferlabelBean : mTransferLabelManageAdapter.getDataList()) {
            if (transferlabelBean.isSelect()) {
                selectNum++;
            }
        }
        if (selectNum == 0) {
            ab_transfer_label_manage_title.setEnabled(false);
            ab_transfer_label_manage_title.getRightView().setBackground(getResources().getDrawable(R.drawable.bg_e6_corner_4));
            ab_transfer_label_manage_title.getRightView().setTextColor(getResources().getColor(R.color.color_gray_999999));
        } else {
            ab_transfer_label_manage_title.getRightView().setBackground(getResources().getDrawable(R.drawable.bg_btn_fillet_orange_ff9113_2_fe8700_4dp));
            ab_transfer_label_manage_title.getRightView().setTextColor(getResources().getColor(R.color.white));
            ab_transfer_label_manage_title.setEnabled(true);
        }
    }

    @Override
    protected void initData() {
        SettingModel.getInstance().findLabelManagerDatas();
    }

    @EvtNormal("S.Data.findLabelManagerDatas")
    public void onfindLabelManagerDatasFinish(AosData data) {
        complete();
        if (data instanceof CheckBean) {
            showToast(((CheckBean) data).error);
            return;
        }
        List<TransferlabelBean> bean = (List<TransferlabelBean>) DataBus.getObject("S.Data.findLabelManagerDatas");

        // The label passed in is marked selected again on every load, including after refresh or a
        // return from the editor.
        if (!TextUtils.isEmpty(mLabelId)) {
            for (TransferlabelBean transferlabelBean : bean) {
                if (transferlabelBean.getUuid().equals(mLabelId)) {
                    transferlabelBean.setSelect(true);
                }
            }
        }
        mTransferLabelManageAdapter.setDataList(bean);
        checkSelectNum();
    }

    /**
     * Stops any running refresh or load-more animation; it is called on success, on a CheckBean
     * error and on an event exception.
     */
    private void complete() {
        if (refresh.isRefreshing()) {
            refresh.finishRefresh();
        }
        if (refresh.isLoading()) {
            refresh.finishLoadMore();
        }
    }

    @Override
    public void onEventException(String eventName, AosData data, Throwable exp) {
        complete();
        // The exception message is shown only when it is non-empty.
        if (exp != null && !TextUtils.isEmpty(exp.getMessage())) {
            showToast(exp.getMessage());
        }
    }

}
