/*
 * Lists single contacts as payee candidates. Each row shows a selector that mirrors the bean's
 * select flag, the nickname, an optional remark, the account and the avatar. setDataList copies
 * the given beans into the adapter's own list and refreshes, and getDataList returns that live
 * list so callers can read or change selections before refreshing. While the list is empty, one
 * row is reported and typed as a placeholder showing the nothing-here image. The adapter sets no
 * click handler on item rows.
 */
package com.meldevel.assemblechat.activity.mine.hebao.batchtransfer.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bririfen.framework.annotation.binder.BindLayout;
import com.bririfen.framework.annotation.binder.BindView;
import com.bririfen.framework.base.BaseAdapter;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.activity.mine.hebao.batchtransfer.entity.SelectPersonBean;
import com.meldevel.assemblechat.srt.holder.EmptyHolder;
import com.meldevel.assemblechat.utils.glide.GlideUtils;

import java.util.ArrayList;
import java.util.List;

public class TransferChoosePayeeByMemberAdapter extends BaseAdapter {

    private static final int NO_DATA_STATUS = 1;
    private static final int HAVE_DATA_STATUS = 2;
    /**
     * Owned by the adapter and never replaced, so the reference returned by getDataList stays
     * current across setDataList calls.
     */
    private List<SelectPersonBean.NickNameDTO> dataList = new ArrayList<>();

    public List<SelectPersonBean.NickNameDTO> getDataList() {
        return dataList;
    }

    @Override
    public void customBindViewHolder(BaseHolder holder, int position) {
        if (holder instanceof EmptyHolder) {
            EmptyHolder mHolder = (EmptyHolder) holder;
            mHolder.bindDatas(R.mipmap.image_have_nothing, "暂无内容");
            // Setting a listener makes the placeholder clickable, so taps on it are consumed and
            // do nothing.
            mHolder.rl_empty.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                }
            });
        } else if (holder instanceof ViewHolder) {

            SelectPersonBean.NickNameDTO bean = dataList.get(position);
            ViewHolder viewHolder = (ViewHolder) holder;
            // Selection is read from the bean on every bind, so a recycled row never keeps another
            // contact's state.
            viewHolder.iv_transfer_choose_member_selector.setSelected(bean.isSelect());
            viewHolder.tv_transfer_choose_member_title.setText(bean.getNickName());
            // TextUtils.isEmpty treats null and an empty string alike, so both hide the remark
            // line with GONE; otherwise the line reads 备注： followed by the remark.
            if (TextUtils.isEmpty(bean.getRemark())){
                viewHolder.tv_transfer_choose_member_remark.setVisibility(View.GONE);
            }else {
                viewHolder.tv_transfer_choose_member_remark.setVisibility(View.VISIBLE);
                viewHolder.tv_transfer_choose_member_remark.setText("备注："+bean.getRemark());
            }
           // The account line is shown for every contact, after its label prefix.
           viewHolder.tv_transfer_choose_member_code.setText("聚信号：" + bean.getAccount());
            GlideUtils.loadRoundCircleImage(holder.itemView.getContext(), R.mipmap.img_src_default_avatar, bean.getAvatar(), viewHolder.iv_transfer_choose_member_head, 4.0f);

        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == NO_DATA_STATUS) {
            return new EmptyHolder(parent);
        } else {
            return new ViewHolder(parent);
        }
    }


    @Override
    public int getItemCount() {
        // For example, 0 contacts give 1 placeholder row and 4 contacts give 4 rows.
        return null != dataList && dataList.size() != 0 ? dataList.size() : 1;
    }

    @Override
    public int getItemViewType(int position) {
        // The single row counted for an empty list gets the placeholder type, which
        // onCreateViewHolder turns into an EmptyHolder.
        if (null == dataList || dataList.size() == 0) {
            return NO_DATA_STATUS;
        } else {
            return HAVE_DATA_STATUS;
        }
    }

    /**
     * The argument must be non-null; its entries are copied, so the caller's list stays separate.
     */
    public void setDataList(List<SelectPersonBean.NickNameDTO> dataList) {
        this.dataList.clear();
        this.dataList.addAll(dataList);
        notifyDataSetChanged();
    }

    @BindLayout(R.layout.item_transfer_choose_payee_member)
    public static class ViewHolder extends BaseHolder {

        @BindView(R.id.ll_transfer_choose_member_root)
        private LinearLayoutCompat ll_transfer_choose_member_root;
        @BindView(R.id.iv_transfer_choose_member_selector)
        private ImageView iv_transfer_choose_member_selector;
        @BindView(R.id.iv_transfer_choose_member_head)
        private ImageView iv_transfer_choose_member_head;
        @BindView(R.id.tv_transfer_choose_member_title)
        private TextView tv_transfer_choose_member_title;
        @BindView(R.id.tv_transfer_choose_member_code)
        private TextView tv_transfer_choose_member_code;
        @BindView(R.id.tv_transfer_choose_member_remark)
        private TextView tv_transfer_choose_member_remark;


        public ViewHolder(View itemView) {
            super(itemView);
        }
    }


}
