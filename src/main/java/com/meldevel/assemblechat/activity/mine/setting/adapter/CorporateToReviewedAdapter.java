/*
 * Shows corporate-account usage applications in one of three row layouts chosen for the whole list
 * by the public viewType field: pending requests, finished reviews, or authorization management.
 * When the list is empty, the adapter reports one row of the empty type, so a placeholder appears
 * instead of a blank list. getItemViewType picks the layout, onCreateViewHolder builds the
 * matching holder, and customBindViewHolder hands that row's bean to the holder's bindDatas. The
 * two click listeners are static fields, so every instance shares whichever listeners were set
 * last, and management rows call them when tapped.
 */
package com.meldevel.assemblechat.activity.mine.setting.adapter;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bririfen.framework.annotation.binder.BindLayout;
import com.bririfen.framework.annotation.binder.BindView;
import com.bririfen.framework.base.BaseAdapter;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.entity.CorporateReviewedBean;
import com.meldevel.assemblechat.srt.holder.EmptyHolder;

import java.util.ArrayList;
import java.util.List;

public class CorporateToReviewedAdapter extends BaseAdapter {
    /**
     * Selects the layout for every non-empty row: 3 means management, 2 means finished review, and
     * any other value means pending. Set it before data is bound, because rows already created
     * keep their holder type until the list is refreshed.
     */
    public int viewType = 1;
    private final static int VIEW_TYPE_EMPTY = 0;
    private final static int VIEW_TYPE_ITEM = 1;
    private final static int VIEW_TYPE_ITEM_Finish = 2;
    private final static int VIEW_TYPE_ITEM_MANAGEMENT = 3;

    /**
     * Starts empty and is replaced only by a non-null list in initDatas, so getItemViewType can
     * call size() without a null check.
     */
    private List<CorporateReviewedBean> mDatas = new ArrayList<>();

    /**
     * Static so that the static holder classes can reach it without an adapter instance; every
     * adapter of this class shares it.
     */
    private static ItemClickUsageRecord itemClickUsageRecord;
    private static ItemClickRevoke itemClickRevoke;

    public CorporateToReviewedAdapter() {
    }

    @Override
    public void customBindViewHolder(BaseHolder holder, int position) {
        // The holder type, not the position, decides how to bind; an EmptyHolder only exists while
        // the list is empty, so that branch never reads mDatas.
        if (holder instanceof CTReviewedHolder) {
            CTReviewedHolder ctHolder = (CTReviewedHolder) holder;
            Context mContext = ctHolder.mContext;
            CorporateReviewedBean applyCooperateCTVerifyBean = mDatas.get(position);
            if (applyCooperateCTVerifyBean != null)
                ctHolder.bindDatas(applyCooperateCTVerifyBean);
        } else if (holder instanceof EmptyHolder) {
            ((EmptyHolder) holder).bindDatas(R.mipmap.image_have_nothing,
                    "暂无内容");
        } else if (holder instanceof AuditdFinishHolder) {
            CorporateReviewedBean applyCooperateCTVerifyBean = mDatas.get(position);
            if (applyCooperateCTVerifyBean != null)
                ((AuditdFinishHolder) holder).bindDatas(applyCooperateCTVerifyBean);
        } else if (holder instanceof AuthorizationManagementHolder) {
            CorporateReviewedBean applyCooperateCTVerifyBean = mDatas.get(position);
            if (applyCooperateCTVerifyBean != null)
                ((AuthorizationManagementHolder) holder).bindDatas(applyCooperateCTVerifyBean);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any other type, including VIEW_TYPE_ITEM, falls through to the pending-review holder.
        if (viewType == VIEW_TYPE_EMPTY) {
            return new EmptyHolder(parent);
        } else if (viewType == VIEW_TYPE_ITEM_Finish) {
            return new AuditdFinishHolder(parent);
        } else if (viewType == VIEW_TYPE_ITEM_MANAGEMENT) {
            return new AuthorizationManagementHolder(parent);
        } else {
            return new CTReviewedHolder(parent);
        }
    }

    @Override
    public int getItemCount() {
        // An empty list still counts one row so the empty-state holder is created; for example, 0
        // beans give 1 row and 5 beans give 5 rows.
        if (mDatas != null && mDatas.size() != 0)
            return mDatas.size();
        else {
            return 1;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Emptiness is checked before the viewType field, matching the single row getItemCount
        // reports for an empty list.
        if (mDatas.size() == 0) {
            return VIEW_TYPE_EMPTY;
        }
        if (viewType == 3) {
            return VIEW_TYPE_ITEM_MANAGEMENT;
        } else if (viewType == 2)
            return VIEW_TYPE_ITEM_Finish;
        else {
            return VIEW_TYPE_ITEM;
        }
    }

    /**
     * Keeps the caller's list itself, not a copy, so later addNewDatas calls append to that same
     * list; a null argument keeps the current data but still refreshes.
     */
    public void initDatas(List<CorporateReviewedBean> list) {
        if (list != null)
            mDatas = list;
        notifyDataSetChanged();
    }

    public void addNewDatas(List<CorporateReviewedBean> list) {
        // pos is the old size and therefore the index of the first appended item: with 4 items and
        // 3 new ones, positions 4 to 6 are inserted. From zero, the placeholder row is being
        // replaced, so the whole list is refreshed instead.
        int pos = mDatas.size();
        mDatas.addAll(list);
        if (pos == 0)
            notifyDataSetChanged();
        else
            notifyItemRangeInserted(pos, list.size());
    }

    /**
     * Returns null when there is no data, since position 0 is then the placeholder row rather than
     * a bean.
     */
    public CorporateReviewedBean getBeanByPosition(int position) {
        if (mDatas != null && mDatas.size() != 0)
            return mDatas.get(position);
        else
            return null;
    }

    // 待审核列表
    @BindLayout(R.layout.item_apply_cooperate_await_verify)
    public static class CTReviewedHolder extends BaseHolder {

        @BindView(R.id.tv_applyContent)
        public TextView tv_applyContent;
        @BindView(R.id.tv_applyTime)
        public TextView tv_applyTime;

        private Context mContext;

        public CTReviewedHolder(View itemView) {
            super(itemView);
            this.mContext = itemView.getContext();
        }

        /**
         * Builds one sentence from identity, account, the getFacName value in parentheses, holder
         * name, card number and corporate type, then colours the holder name together with the
         * card number orange.
         */
        public void bindDatas(CorporateReviewedBean bean) {
            String applyContent = bean.getIdentity() + bean.getAccount() + "(" + bean.getFacName() + ")申请使用"
                    + bean.getCorpmemberName() + bean.getCardNo() + bean.getCorporateType() + "对公账号";
            String applyTime = bean.getCreateTime();
            // The highlight is applied only when both the holder name and the card number are
            // non-empty; otherwise the plain text is shown.
            if (!TextUtils.isEmpty(bean.getCorpmemberName()) && !TextUtils.isEmpty(bean.getCardNo())) {
                SpannableString ss = new SpannableString(applyContent);

                int corpmemberNameStartIndex = applyContent.indexOf(bean.getCorpmemberName());

                // When getFacName equals the holder name, the first match is the copy inside the
                // parentheses, so the search restarts one character later; with both "AB",
                // "xy(AB)...AB123" skips index 3 and lands on the later AB.
                if (bean.getFacName().equals(bean.getCorpmemberName())) {
                    int tmpStartIndex = applyContent.indexOf(bean.getCorpmemberName(), corpmemberNameStartIndex + 1);
                    corpmemberNameStartIndex = tmpStartIndex;
                }

                // The card number directly follows the holder name in the text, so the end is the
                // start plus both lengths; start 10, name length 2 and card length 4 give an
                // exclusive end of 16.
                int corpmemberNameEndIndex = corpmemberNameStartIndex + bean.getCorpmemberName().length() + bean.getCardNo().length();

                ss.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.bg_orange_FF9113)),
                        corpmemberNameStartIndex,
                        corpmemberNameEndIndex,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                tv_applyContent.setText(ss);
            } else {
                tv_applyContent.setText(applyContent);
            }

            tv_applyTime.setText("申请时间 " + applyTime);
        }
    }

    // 审核结果列表
    @BindLayout(R.layout.item_apply_cooperate_verify_finish)
    public static class AuditdFinishHolder extends BaseHolder {

        @BindView(R.id.tv_applyContent)
        public TextView tv_applyContent;
        @BindView(R.id.tv_applyTime)
        public TextView tv_applyTime;
        @BindView(R.id.tv_applyResult)
        public TextView tv_applyResult;
        @BindView(R.id.iv_applyResultIcon)
        public ImageView iv_applyResultIcon;

        private Context mContext;

        public AuditdFinishHolder(View itemView) {
            super(itemView);
            this.mContext = itemView.getContext();
        }

        public void bindDatas(CorporateReviewedBean bean) {
            // Status 2 is shown as approved with the icon selected; every other status is shown as
            // rejected with the icon unselected.
            if (bean.getExamineStatus() == 2) {
                tv_applyResult.setText("申请已通过");
                iv_applyResultIcon.setSelected(true);
            } else {
                tv_applyResult.setText("申请已驳回");
                iv_applyResultIcon.setSelected(false);
            }
            String applyContent = bean.getIdentity() + bean.getAccount() + "(" + bean.getFacName() + ")申请使用"
                    + bean.getCorpmemberName() + bean.getCardNo() + bean.getCorporateType() + "对公账号";
            String applyTime = bean.getCreateTime();
            String tempTime = "";
            // The time label follows the status separately: 3 labels the update time as rejection
            // time, 2 labels it as approval time, and anything else falls back to the creation
            // time under the application label.
            if (bean.getExamineStatus() == 3) {
                tempTime = "驳回时间  " + bean.getUpdateTime();
            } else if (bean.getExamineStatus() == 2) {
                tempTime = "通过时间  " + bean.getUpdateTime();
            } else {
                tempTime = "申请时间  " + bean.getCreateTime();
            }
            // Same highlight rules as the pending row, including the second search when getFacName
            // equals the holder name.
            if (!TextUtils.isEmpty(bean.getCorpmemberName()) && !TextUtils.isEmpty(bean.getCardNo())) {
                SpannableString ss = new SpannableString(applyContent);

                int corpmemberNameStartIndex = applyContent.indexOf(bean.getCorpmemberName());
                if (bean.getFacName().equals(bean.getCorpmemberName())) {
                    int tmpStartIndex = applyContent.indexOf(bean.getCorpmemberName(), corpmemberNameStartIndex + 1);
                    corpmemberNameStartIndex = tmpStartIndex;
                }

                int corpmemberNameEndIndex = corpmemberNameStartIndex + bean.getCorpmemberName().length() + bean.getCardNo().length();

                ss.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.bg_orange_FF9113)),
                        corpmemberNameStartIndex,
                        corpmemberNameEndIndex,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                tv_applyContent.setText(ss);
            } else {
                tv_applyContent.setText(applyContent);
            }

            tv_applyTime.setText(tempTime);
        }
    }

    // 授权管理列表
    @BindLayout(R.layout.item_apply_cooperate_authorization_management)
    public static class AuthorizationManagementHolder extends BaseHolder {

        @BindView(R.id.tv_applyName)
        public TextView tv_applyName;
        @BindView(R.id.tv_applyNumber)
        public TextView tv_applyNumber;
        @BindView(R.id.tv_applyAccountName)
        public TextView tv_applyAccountName;
        @BindView(R.id.tv_applyAccountNumber)
        public TextView tv_applyAccountNumber;
        @BindView(R.id.tv_applyTime)
        public TextView tv_applyTime;
        @BindView(R.id.bt_apply_usage_record)
        public TextView bt_apply_usage_record;
        @BindView(R.id.bt_apply_revoke)
        public TextView bt_apply_revoke;

        private Context mContext;

        public AuthorizationManagementHolder(View itemView) {
            super(itemView);
            this.mContext = itemView.getContext();
        }

        public void bindDatas(CorporateReviewedBean bean) {
            String applyTime = bean.getCreateTime();

            tv_applyName.setText(bean.getFacName());
            tv_applyNumber.setText(bean.getAccount());
            tv_applyAccountName.setText(bean.getCorpmemberName());
            tv_applyAccountNumber.setText(bean.getCardNo() + bean.getCorporateType());

            tv_applyTime.setText("申请时间 " + applyTime);

            // The revoke button is shown only when getAuth returns 1 and is removed from the
            // layout otherwise.
            if (bean.getAuth() == 1) {
                bt_apply_revoke.setVisibility(View.VISIBLE);
            } else {
                bt_apply_revoke.setVisibility(View.GONE);
            }
            // Listeners are set again on every bind, so a recycled row reports the bean it
            // currently shows; they read the static fields at click time, so the setters must run
            // before a row is tapped.
            bt_apply_usage_record.setOnClickListener(view -> {
                itemClickUsageRecord.clickUsageRecord(bean);
            });
            bt_apply_revoke.setOnClickListener(view -> {
                itemClickRevoke.clickRevoke(bean);
            });
        }
    }

    public interface ItemClickUsageRecord {
        void clickUsageRecord(CorporateReviewedBean bean);
    }

    public interface ItemClickRevoke {
        void clickRevoke(CorporateReviewedBean bean);
    }

    /**
     * Writes the static field, which replaces the listener for every instance of this adapter.
     */
    public void setItemClickUsageRecord(ItemClickUsageRecord itemClickUsageRecord) {
        CorporateToReviewedAdapter.itemClickUsageRecord = itemClickUsageRecord;
    }

    public void setItemClickRevoke(ItemClickRevoke itemClickRevoke) {
        CorporateToReviewedAdapter.itemClickRevoke = itemClickRevoke;
    }
}
