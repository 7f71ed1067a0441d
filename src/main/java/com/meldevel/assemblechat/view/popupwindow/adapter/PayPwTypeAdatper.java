/*
 * Drives the pages of a ViewPager2: a password entry page and a payment-method chooser page. Each
 * Integer in the list is the view type of its page, where 1 means the password page and any other
 * value means the chooser. The password page's payment row moves the pager to item 1 and the
 * chooser's back arrow moves it to item 0, so the list must put the password page at index 0 and
 * the chooser at index 1. The chooser holder also subscribes to the payment type list event
 * through the framework's event annotations.
 */
package com.meldevel.assemblechat.view.popupwindow.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.binder.BindLayout;
import com.bririfen.framework.annotation.binder.BindView;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.bririfen.framework.base.BaseAdapter;
import com.bririfen.framework.data.DataBus;
import com.bririfen.framework.event.SubscriberHandler;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.entity.PaymentTypeBean;
import com.meldevel.assemblechat.view.MNPasswordEditText;

import java.util.ArrayList;
import java.util.List;

public class PayPwTypeAdatper extends BaseAdapter {

    private Context mContext;
    private List<Integer> mList;
    /**
     * The pager whose current item the page buttons switch between.
     */
    private ViewPager2 mViewPager2;

    public PayPwTypeAdatper(Context context, List<Integer> list, ViewPager2 viewPage2) {
        mList = list;
        mContext = context;
        mViewPager2 = viewPage2;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Example: for a list of [1, 2], position 0 becomes the password page and position 1 the
        // chooser.
        if (viewType == 1) {
            return new InputPasswordHolder(parent);
        }
        return new ChoosePayMentHolder(parent);
    }

    @Override
    public void customBindViewHolder(BaseHolder holder, int position) {
        if (holder instanceof InputPasswordHolder) {
            ((InputPasswordHolder) holder).layoutPayment
                    .setOnClickListener((v)->{
                        // Index 1 is assumed to hold the chooser page.
                        mViewPager2.setCurrentItem(1);
                    });
        } else if (holder instanceof ChoosePayMentHolder) {
            ChoosePayMentHolder choolHolder = (ChoosePayMentHolder) holder;
            choolHolder.ivBack.setOnClickListener((v)->{
                // Index 0 is assumed to hold the password page.
                mViewPager2.setCurrentItem(0);
            });
            choolHolder.bindData(mContext, position);
        }
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The list value is returned unchanged as the view type, which onCreateViewHolder then
        // tests against 1.
        return mList.get(position);
    }

    @BindLayout(R.layout.popup_adapter2_password_page)
    public static class InputPasswordHolder extends BaseHolder {

        @BindView(R.id.iv_btn_inputpaypwd_money)
        public ImageView ivClose;

        @BindView(R.id.tv_inputpaypwd_money)
        public AppCompatTextView tvMoney;

        @BindView(R.id.et_input_inputpaypwd)
        public MNPasswordEditText etPassword;

        @BindView(R.id.tv_inputpaypwd_servicecharge)
        public TextView tvPaymentType;

        @BindView(R.id.layout_choose_payment)
        public RelativeLayout layoutPayment;
        @BindView(R.id.tv_type_name)
        public TextView tvTypeName;

        public InputPasswordHolder(View view) {
            super(view);
        }
    }

    @BindLayout(R.layout.popup_adapter2_payment_page)
    public static class ChoosePayMentHolder extends BaseHolder implements SubscriberHandler {

        @BindView(R.id.rv_payment)
        public RecyclerView mRecyclerView;

        @BindView(R.id.iv_btn_back)
        public ImageView ivBack;

        private Context mContext;
        private PaymentPopupAdapter mAdapter;
        private List<PaymentTypeBean> mPayList;

        public ChoosePayMentHolder(View view) {
            super(view);
        }

        /**
         * Returns true for every view without any further handling.
         */
        @Override
        public boolean performClick(View view) {
            return true;
        }

        /**
         * Each bind replaces the payment list with a fresh empty one and stores the context, then
         * sets up the inner RecyclerView. The position argument is not read.
         */
        public void bindData(Context context, int position) {
            mPayList = new ArrayList<>();
            mContext = context;
            initRecyclerView();
            initData();
        }

        private void initRecyclerView() {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
            linearLayoutManager.setSmoothScrollbarEnabled(true);
            linearLayoutManager.setAutoMeasureEnabled(true);
            mRecyclerView.setLayoutManager(linearLayoutManager);

            mRecyclerView.setAdapter(mAdapter);
            // setHasFixedSize tells RecyclerView that content changes do not resize the view, and
            // nested scrolling is turned off for this inner list.
            mRecyclerView.setHasFixedSize(true);
            mRecyclerView.setNestedScrollingEnabled(false);

            if (mAdapter != null) {
                mAdapter.setCallback((integer) -> {

                });
            }
        }

        private void initData() {

        }

        /**
         * Runs when the payment type list event arrives, then reads the list from DataBus under
         * the same key.
         */
        @EvtNormal("S.Data.Get_Payment_type_list")
        public void onGetDatasFinished(AosData data) {
            List<PaymentTypeBean> lists = DataBus.getBeanList(
                    "S.Data.Get_Payment_type_list",
                    PaymentTypeBean.class,
                    0);
            // An empty result leaves the current list as it is; a non-empty one replaces it
            // entirely before the rows are redrawn.
            if (lists.size() > 0) {
                mPayList.clear();
                mPayList.addAll(lists);
                mAdapter.notifyDataSetChanged();
            }
        }

        /**
         * Exceptions from event delivery are ignored.
         */
        @Override
        public void onEventException(String message, AosData data, Throwable throwable) {

        }
    }

}
