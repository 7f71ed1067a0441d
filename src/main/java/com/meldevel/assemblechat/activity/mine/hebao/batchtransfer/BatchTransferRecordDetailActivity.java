/*
 * Shows one batch-transfer record passed in the Intent as an AccountDetailBean. initView reads it,
 * fills the header and sets up the recipient list. For outgoing records (type 1) RefreshUi
 * requests per-recipient details from AccountModel. The reply arrives in
 * searchBatchTransferRecordDetailsFinished, which loads the list and a success/failure summary.
 * Incoming records hide the list and make no request.
 */
package com.meldevel.assemblechat.activity.mine.hebao.batchtransfer;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.binder.BindLayout;
import com.bririfen.framework.annotation.binder.BindView;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.bririfen.framework.data.DataBus;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.activity.mine.hebao.batchtransfer.adapter.BatchTransferRecordDetailAdapter;
import com.meldevel.assemblechat.activity.mine.hebao.batchtransfer.entity.BatchTransferRecordDetailBean;
import com.meldevel.assemblechat.activity.mine.hebao.batchtransfer.entity.BatchTransferRecordParentlBean;
import com.meldevel.assemblechat.base.ACBaseActivity;
import com.meldevel.assemblechat.entity.AccountDetailBean;
import com.meldevel.assemblechat.entity.CheckBean;
import com.meldevel.assemblechat.network.model.AccountModel;
import com.meldevel.assemblechat.srt.utils.AnimationViewUtils;
import com.meldevel.assemblechat.utils.AnimationUtils;
import com.meldevel.assemblechat.view.ACTitleBar;
import com.google.android.material.imageview.ShapeableImageView;

import java.util.List;
import java.util.stream.Collectors;

@BindLayout(R.layout.activity_batch_transfer_record_detail)
public class BatchTransferRecordDetailActivity extends ACBaseActivity {
    /**
     * Intent extra key shared by start, which writes the record, and initView, which reads it
     * back.
     */
    private static final String INFO = "INFO";

    @BindView(R.id.tb_top)
    public ACTitleBar tb_top;

    @BindView(R.id.tv_money)
    public TextView tv_money;

    @BindView(R.id.tv_loading)
    public TextView tv_loading;

    @BindView(R.id.tv_type)
    public TextView tv_type;

    @BindView(R.id.tv_collection_title)
    public TextView tv_collection_title;

    @BindView(R.id.tv_time_title)
    public TextView tv_time_title;

    @BindView(R.id.tv_collection_type)
    public TextView tv_collection_type;

    @BindView(R.id.tv_create_time)
    public TextView tv_create_time;

    @BindView(R.id.tv_balance_title)
    public TextView tv_balance_title;

    @BindView(R.id.tv_balance)
    public TextView tv_balance;

    @BindView(R.id.tv_remark)
    public TextView tv_remark;

    @BindView(R.id.ll_footer)
    public LinearLayout ll_footer;

    @BindView(R.id.tv_collection_desc)
    public TextView tv_collection_desc;

    @BindView(R.id.img_avatar)
    public ShapeableImageView img_avatar;

    @BindView(R.id.tv_nickName)
    public TextView tv_nickName;

    @BindView(R.id.recyclerview)
    public RecyclerView mRecyclerView;

    @BindView(R.id.ll_username_and_head)
    public LinearLayout ll_username_and_head;

    @BindView(R.id.ll_collection_title)
    public LinearLayout ll_collection_title;

    private BatchTransferRecordDetailAdapter mAdapter;
    AccountDetailBean accountDetailBean;

    /**
     * The record travels as a Serializable extra; the screen starts with request code 1011, and
     * onSuccessActivityResult here ignores all results.
     */
    public static void start(Activity activity, AccountDetailBean accountDetailBean){
        Intent intent = new Intent(activity, BatchTransferRecordDetailActivity.class);
        intent.putExtra(INFO, accountDetailBean);
        activity.startActivityForResult(intent, 1011);
        AnimationUtils.getInstance().enterAnimation(activity);
    }

    @Override
    protected void onSuccessActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @Override
    protected void initView() {
        // A launch without the INFO extra leaves accountDetailBean null, and the calls that follow
        // need it.
        accountDetailBean = (AccountDetailBean) getIntent().getSerializableExtra(INFO);
        RefreshUi();

        // The adapter is given the record's tradingType to use when showing the rows.
        mAdapter = new BatchTransferRecordDetailAdapter(accountDetailBean.getTradingType());
        mRecyclerView.setAdapter(mAdapter);
        AnimationViewUtils.setRecyclerViewLayoutAnimation(mRecyclerView);
        tb_top.setOnTitleBarLeftBtnListener(v -> finishWithAnimation());
    }

    /**
     * Type 1 is outgoing: "- " amount in dark text, list area shown and details fetched. Any other
     * type is treated as incoming: "+ " amount in orange, list hidden and nothing fetched.
     */
    private void RefreshUi() {
        // type 1 为转出
        if (accountDetailBean.getType() == 1) {
            tv_money.setText("- " + accountDetailBean.getTradingMoney());
            tv_money.setTextColor(getResources().getColor(R.color.text_black_333333));
            tv_type.setText("批量转账-转出");
            tv_collection_title.setText(getResources().getString(R.string.str_text_batch_transfer_turn_out_type));
            tv_time_title.setText(getResources().getString(R.string.str_text_batch_transfer_turn_out_time));
            ll_collection_title.setVisibility(View.VISIBLE);
            mRecyclerView.setVisibility(View.VISIBLE);
           findData();
        } else {
            tv_money.setText("+ " +accountDetailBean.getTradingMoney());
            tv_money.setTextColor(getResources().getColor(R.color.text_orange_FF9113));
            tv_type.setText("批量转账-收款");
            tv_collection_title.setText(getResources().getString(R.string.str_text_batch_transfer_collection_type));
            tv_time_title.setText(getResources().getString(R.string.str_text_batch_transfer_collection_time));
            ll_collection_title.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.GONE);
        }

        tv_collection_type.setText(accountDetailBean.getCollectionType());
        tv_create_time.setText(accountDetailBean.getCreateTime());
        tv_balance.setText(accountDetailBean.getBalance());
        // The balance title is the collection type text followed by "余额" (balance).
        tv_balance_title.setText(accountDetailBean.getCollectionType()+ "余额");
        tv_remark.setText(accountDetailBean.getRemark());
    }

    // 获取数据
    private void findData() {
        // Requests per-recipient details by the record's uuid; the reply comes back as the
        // "S.Data.Batch_Transfer_Record_Details" event.
        AccountModel.getInstance().searchBatchTransferRecordDetails(accountDetailBean.getUuid());
    }

    /**
     * A CheckBean reply is an error and is only toasted. Any other reply is read back from DataBus
     * under the same key as the event name.
     */
    @EvtNormal("S.Data.Batch_Transfer_Record_Details")
    public void searchBatchTransferRecordDetailsFinished(AosData aosData){
        if (aosData instanceof CheckBean){
            showToast(((CheckBean) aosData).error);
        }else {
            BatchTransferRecordParentlBean batchTransferRecordParentlBean = DataBus.getBean("S.Data.Batch_Transfer_Record_Details", BatchTransferRecordParentlBean.class);
            // Only code 2 shows the list and footer. Any other code shows the loading text and
            // hides the list.
            if (batchTransferRecordParentlBean.getCode() == 2){
                tv_loading.setVisibility(View.GONE);
                ll_collection_title.setVisibility(View.VISIBLE);
                mRecyclerView.setVisibility(View.VISIBLE);
                mAdapter.initDatas(batchTransferRecordParentlBean.getList());
                ll_footer.setVisibility(View.VISIBLE);
                // type 1 为成功
                List<BatchTransferRecordDetailBean> successCount = batchTransferRecordParentlBean.getList().stream()
                        .filter(batchTransferRecordDetailBean ->batchTransferRecordDetailBean.getType() == 1)
                        .collect(Collectors.toList());
                // Items with type 1 count as successes and the rest as failures; e.g. 5 items with
                // 3 of type 1 shows "成功3笔 失败2笔".
                tv_collection_desc.setText("成功"+successCount.size()+"笔 失败"+(batchTransferRecordParentlBean.getList().size()-successCount.size())+"笔");
            }else {
                tv_loading.setVisibility(View.VISIBLE);
                ll_collection_title.setVisibility(View.GONE);
                mRecyclerView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    public boolean performClick(View v) {
        return false;
    }

    @Override
    public void onEventException(String actionName, AosData data, Throwable error) {

    }
}
