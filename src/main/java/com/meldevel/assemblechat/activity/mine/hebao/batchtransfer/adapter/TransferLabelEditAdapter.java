/*
 * Shows the members of a transfer label as avatar cells followed by control cells: type 1 shows an
 * add icon and type 2 a remove icon, and both open a member picker. initDatas copies the members
 * and appends two beans from getAddOrSub after them, and addNewDatas later inserts more members
 * ahead of any trailing type 1 or 2 cells. When a control is tapped, the current members (without
 * the controls) are converted to the picker's model with every entry preselected. Whether the
 * parent label bean carries a group id decides which picker opens, and the total from setTotal
 * goes to either one.
 */
package com.meldevel.assemblechat.activity.mine.hebao.batchtransfer.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bririfen.framework.annotation.binder.BindLayout;
import com.bririfen.framework.annotation.binder.BindView;
import com.bririfen.framework.base.BaseAdapter;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.activity.mine.hebao.batchtransfer.ChooseGroupMembersActivity;
import com.meldevel.assemblechat.activity.mine.hebao.batchtransfer.SelectPersonActivity;
import com.meldevel.assemblechat.activity.mine.hebao.batchtransfer.entity.SelectPersonBean;
import com.meldevel.assemblechat.activity.mine.hebao.batchtransfer.entity.TransferLabelDetailBean;
import com.meldevel.assemblechat.activity.mine.hebao.batchtransfer.entity.TransferLabelEditBean;
import com.meldevel.assemblechat.thirdparty.tencent.entity.ImGroupMemberInfo;
import com.meldevel.assemblechat.utils.glide.GlideUtils;

import java.util.ArrayList;
import java.util.List;

public class TransferLabelEditAdapter extends BaseAdapter {

    /**
     * Mixes member beans with type 1 and type 2 control beans. The conversion methods and
     * addNewDatas tell them apart only by type.
     */
    private List<TransferLabelDetailBean> mDatas = new ArrayList<>();
    private CallBack mCallBack;
    /**
     * Its group id decides which picker a control cell opens.
     */
    private final TransferLabelEditBean beanParent;
    /**
     * Stays 0 until setTotal is called, and is forwarded unchanged to whichever picker opens.
     */
    private int total;

    public TransferLabelEditAdapter(TransferLabelEditBean bean) {

        beanParent = bean;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    @Override
    public void customBindViewHolder(BaseHolder holder, final int position) {

        // The unchecked cast holds because onCreateViewHolder creates only ViewHolder instances.
        final ViewHolder viewHolder = (ViewHolder) holder;
        final Context mContext = viewHolder.mContext;
        final TransferLabelDetailBean bean = mDatas.get(position);
        if (bean.getType() == 1) {
            viewHolder.img_icon.setImageResource(R.mipmap.img_lebel_edit_add);
            // INVISIBLE rather than GONE keeps the title's space in the cell's layout.
            viewHolder.tv_title.setVisibility(View.INVISIBLE);
        } else if (bean.getType() == 2) {
            viewHolder.img_icon.setImageResource(R.mipmap.img_lebel_edit_sub);
            viewHolder.tv_title.setVisibility(View.INVISIBLE);
        } else {
            GlideUtils.loadRoundCircleImage(mContext, R.mipmap.img_src_default_avatar, bean.getAvatar(), viewHolder.img_icon, 4f);
            viewHolder.tv_title.setVisibility(View.VISIBLE);
            viewHolder.tv_title.setText(bean.getNickName());
        }
        // The bean is captured at bind time. Member cells get a listener too, but it ignores their
        // taps.
        viewHolder.img_icon.setOnClickListener(view -> {
            if (bean.getType() == 1 || bean.getType() == 2) {


                // Add and remove cells take the same path, so both open the same picker with the
                // same preselection.
                if (TextUtils.isEmpty(beanParent.getGroupId())) {
                    // The holder's context is cast to Activity, so the list must be hosted in an
                    // Activity. Without a group id, the contact picker opens with the current
                    // members.
                    SelectPersonActivity.start((Activity) mContext, total, changeToMemberModel());
                } else {
                    // With a group id, the group member picker opens for that group with the
                    // current members preselected, false as the flag, the total and 4097 as the
                    // code.
                    ChooseGroupMembersActivity.start((Activity) mContext, beanParent.getGroupId(), changeToGroupModel(), false, total,
                            4097);
                }

            }
        });
    }

    /**
     * Every non-control bean becomes a group member entry marked selected; three members plus two
     * controls give three entries.
     */
    private List<ImGroupMemberInfo> changeToGroupModel() {
        List<ImGroupMemberInfo> list = new ArrayList<>();
        for (TransferLabelDetailBean bean : mDatas) {
            if (bean.getType() != 1 && bean.getType() != 2) {
                ImGroupMemberInfo dto = new ImGroupMemberInfo();
                dto.setNickName(bean.getNickName());
                dto.setFaceUrl(bean.getAvatar());
                dto.setUserid(bean.getAccount());
                dto.isSelected = true;
                list.add(dto);
            }
        }
        return list;
    }

    /**
     * Filters as changeToGroupModel does, but produces contact entries flagged as selected.
     */
    private List<SelectPersonBean.NickNameDTO> changeToMemberModel() {
        List<SelectPersonBean.NickNameDTO> list = new ArrayList<>();
        for (TransferLabelDetailBean bean : mDatas) {
            if (bean.getType() != 1 && bean.getType() != 2) {
                SelectPersonBean.NickNameDTO dto = new SelectPersonBean.NickNameDTO();
                dto.setNickName(bean.getNickName());
                dto.setSelect(true);
                dto.setAccount(bean.getAccount());
                dto.setAvatar(bean.getAvatar());
                list.add(dto);
            }
        }
        return list;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent);
    }


    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    @BindLayout(R.layout.item_transfer_label_edit)
    public static class ViewHolder extends BaseHolder {

        @BindView(R.id.tv_title)
        public TextView tv_title;
        @BindView(R.id.img_icon)
        public ImageView img_icon;
        private Context mContext;

        public ViewHolder(View itemView) {
            super(itemView);
            mContext = itemView.getContext();
        }

        public void bindDatas(TransferLabelDetailBean bean) {


        }
    }

    public void initDatas(List<TransferLabelDetailBean> list) {
        // A null list leaves the data untouched and adds no control cells, but still refreshes.
        // Three members give five rows, with the controls at positions 3 and 4.
        if (null != list) {
            mDatas.clear();
            mDatas.addAll(list);
            TransferLabelDetailBean bean1 = new TransferLabelDetailBean();
            mDatas.add(bean1.getAddOrSub(true));
            TransferLabelDetailBean bean2 = new TransferLabelDetailBean();
            mDatas.add(bean2.getAddOrSub(false));
        }
        notifyDataSetChanged();
    }

    /**
     * Inserts before the trailing control cells, or at the end when there are none, and notifies
     * only the inserted range.
     */
    public void addNewDatas(List<TransferLabelDetailBean> list) {
        int startPosition = mDatas.size();
        // For example, five rows whose last two are controls move startPosition from 5 to 3, so
        // two new members land at 3 and 4 and the controls shift to 5 and 6.
        while (startPosition > 0 && (mDatas.get(startPosition - 1).getType() == 1
                || mDatas.get(startPosition - 1).getType() == 2)) {
            startPosition--;
        }
        mDatas.addAll(startPosition, list);
        notifyItemRangeInserted(startPosition, list.size());
    }

    public TransferLabelDetailBean getBeanByPosition(int position) {
        // Returns null only when the list is empty. Positions include the control cells, so
        // callers may get back a type 1 or type 2 bean.
        return (null != mDatas && mDatas.size() != 0) ? mDatas.get(position) : null;
    }

    public interface CallBack {
        void onClickListener(int position, boolean isAdd);
    }

    public void setmCallBack(CallBack mCallBack) {
        this.mCallBack = mCallBack;
    }

}
