/*
 * Lists group members as selectable rows with a selector icon, a display name and an avatar, and
 * shows one placeholder row while no members are loaded. setData copies the given members into the
 * adapter's own list and refreshes. A tap only reports the row's position through the
 * SelectedUserCallBack given at construction; the adapter never changes isSelected itself. Each
 * bind reads isSelected again, so a selection shows only after it is changed on the live list from
 * getDatas and the adapter is refreshed.
 */
package com.meldevel.assemblechat.activity.mine.hebao.batchtransfer.adapter;

import android.content.Context;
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
import com.meldevel.assemblechat.srt.holder.EmptyHolder;
import com.meldevel.assemblechat.thirdparty.tencent.entity.ImGroupMemberInfo;
import com.meldevel.assemblechat.utils.glide.GlideUtils;

import java.util.ArrayList;
import java.util.List;

public class ChooseGroupMemberAdapter extends BaseAdapter  {



    /**
     * Created in the constructor and afterwards only cleared and refilled, so a reference returned
     * by getDatas stays the adapter's current list.
     */
    private List<ImGroupMemberInfo> list;
    private Context mContext;
    private static final int NO_DATA_STATUS = 1;
    private static final int HAVE_DATA_STATUS = 2;
    private SelectedUserCallBack callBack;
    public interface SelectedUserCallBack{
        void select(int position);
    }
    public ChooseGroupMemberAdapter(Context mContext, SelectedUserCallBack callBack) {
        this.mContext = mContext;
        this.callBack = callBack;
        list = new ArrayList<>();
    }
    /**
     * The argument must be non-null; its entries are copied, not the list reference.
     */
    public void setData(List<ImGroupMemberInfo> list){
        this.list.clear();
        this.list.addAll(list);
        notifyDataSetChanged();
    }
    @Override
    public void customBindViewHolder(BaseHolder holder, final int position) {
        if (holder instanceof SelectedUserHolder){
            SelectedUserHolder viewHolder = (SelectedUserHolder) holder;
            final ImGroupMemberInfo info = list.get(position);
            // Selector state is set on every bind, so a recycled row never keeps the previous
            // member's selection.
            viewHolder.iv_transfer_choose_group_selector.setSelected(info.isSelected);
            viewHolder.tv_transfer_choose_group_title.setText(info.showName());
            GlideUtils.loadRoundCircleImage(mContext,R.mipmap.img_src_default_avatar,info.getFaceUrl(), viewHolder.iv_transfer_choose_group_head,2.0f);
            viewHolder.ll_transfer_choose_group_root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Reports the position captured when this row was last bound; the callback
                    // decides what selection changes follow.
                    callBack.select(position);
                }
            });
        }else if (holder instanceof EmptyHolder){
            EmptyHolder emptyHolder = (EmptyHolder) holder;
            emptyHolder.bindDatas(R.mipmap.image_have_nothing, "暂无内容");
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == NO_DATA_STATUS) {
            return new EmptyHolder(parent);
        } else {
            return new SelectedUserHolder(parent);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // An empty list types its single counted row as the placeholder; see getItemCount.
        if (list.size() == 0) {
            return NO_DATA_STATUS;
        } else {
            return HAVE_DATA_STATUS;
        }
    }

    @Override
    public int getItemCount() {
        return list != null && list.size() != 0 ? list.size() : 1;
    }

    public List<ImGroupMemberInfo> getDatas(){
        return list;
    }
    @BindLayout(R.layout.item_transfer_choose_group_member)
    public static class SelectedUserHolder extends BaseHolder{
        @BindView(R.id.ll_transfer_choose_group_root)
        public LinearLayoutCompat ll_transfer_choose_group_root;
        @BindView(R.id.iv_transfer_choose_group_selector)
        public ImageView iv_transfer_choose_group_selector;
        @BindView(R.id.iv_transfer_choose_group_head)
        public ImageView iv_transfer_choose_group_head;
        @BindView(R.id.tv_transfer_choose_group_title)
        public TextView tv_transfer_choose_group_title;
        public SelectedUserHolder(View itemView) {
            super(itemView);
        }
    }
}
