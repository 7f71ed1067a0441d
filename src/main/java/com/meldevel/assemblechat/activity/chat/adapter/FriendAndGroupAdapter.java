/*
 * Shows friends and groups under sort-letter headers and tracks a select flag for each entry. Row
 * taps are only reported to the ItemClickListener with the entry and its position. The flag
 * changes when the owner calls setSelectData, which flips it and asks for a partial rebind with
 * payload 1; onBindViewHolder routes that payload to refreshUI so only the checkbox is updated. An
 * empty payload list triggers the full bind, which also reloads the name and avatar, and
 * getSelectData collects the entries whose flag is set.
 */
package com.meldevel.assemblechat.activity.chat.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bririfen.framework.annotation.binder.BindLayout;
import com.bririfen.framework.annotation.binder.BindView;
import com.bririfen.framework.base.BaseAdapter;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.entity.FriendAndGroupInfo;
import com.meldevel.assemblechat.utils.ScreenUtil;
import com.meldevel.assemblechat.utils.glide.GlideUtils;
import com.meldevel.assemblechat.view.InterceptConstraintLayout;

import java.util.ArrayList;
import java.util.List;

public class FriendAndGroupAdapter extends BaseAdapter {

    private List<FriendAndGroupInfo> list;
    private Context mContext;
    private int type;
    private ItemClickListener itemClickListener;

    public FriendAndGroupAdapter(Context context) {
        // Starts empty rather than null; setList replaces it with the caller's list by reference.
        this.list = new ArrayList<>();
        this.mContext = context;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
        if (payloads.isEmpty()) {
            customBindViewHolder((BaseHolder) holder, position);
            return;
        }
        // The payload was passed as an int and arrives boxed, so this cast unboxes it as an
        // Integer.
        int flag = (int) payloads.get(0);
        if (flag == 1) {
            if (holder instanceof FriendAndGroupHolder) {
                refreshUI((FriendAndGroupHolder) holder, list.get(position));
            }
        }
    }

    @Override
    public void customBindViewHolder(BaseHolder holder, int position) {
        FriendAndGroupHolder friendAndGroupHolder = (FriendAndGroupHolder) holder;
        final FriendAndGroupInfo bean = list.get(position);
        // Worked example: letters A, B, B at positions 0, 1, 2 give header visible, visible, gone.
        friendAndGroupHolder.tvLetter.setText(bean.getSortLetters());
        if (position == 0) {
            friendAndGroupHolder.tvLetter.setVisibility(View.VISIBLE);
        } else {
            //获取上一个index的首字母 和此index的首字母
            String lastText = list.get(position - 1).getSortLetters();
            String currentText = bean.getSortLetters();
            //如果相同，则不显示letter
            if (currentText.equals(lastText)) {
                friendAndGroupHolder.tvLetter.setVisibility(View.GONE);
            } else {
                //不相同，则设置letter可见
                friendAndGroupHolder.tvLetter.setVisibility(View.VISIBLE);
            }
        }
        friendAndGroupHolder.tvUserName.setText(bean.getName());
        GlideUtils.loadRoundCircleImage(mContext, bean.getImgUrl(), friendAndGroupHolder.ivHead, ScreenUtil.dip2px(mContext, 2));
        // itemClickListener is read when the row is tapped, so it must be set by then, and the
        // position passed is the one captured at bind time. The tap itself does not change the
        // select flag.
        friendAndGroupHolder.clSelect.setOnClickListener(v -> itemClickListener.itemClickData(bean, position));
        // The checkbox stays hidden in this list, yet refreshUI still keeps its checked state in
        // step with the bean.
        friendAndGroupHolder.checkboxSelect.setVisibility(View.GONE);
        refreshUI(friendAndGroupHolder, bean);
    }

    private void refreshUI(FriendAndGroupHolder holder, FriendAndGroupInfo bean) {
        holder.checkboxSelect.setChecked(bean.isSelect());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FriendAndGroupHolder(parent);
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public interface ItemClickListener {
        void itemClickData(FriendAndGroupInfo friendAndGroupInfo, int position);
    }

    public void setList(List<FriendAndGroupInfo> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public List<FriendAndGroupInfo> getList() {
        return list;
    }

    /**
     * Example: an unselected entry at index 2 becomes selected, and notifyItemChanged(2, 1) sends
     * payload [1] so only refreshUI runs for that row.
     */
    public void setSelectData(int position) {
        list.get(position).setSelect(!list.get(position).isSelect());
        notifyItemChanged(position, 1);
    }

    /**
     * Walks the whole list and returns a new list of the selected entries in list order; an empty
     * result means nothing is selected.
     */
    public List<FriendAndGroupInfo> getSelectData() {
        List<FriendAndGroupInfo> bean = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).isSelect()) {
                bean.add(list.get(i));
            }
        }
        return bean;
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @BindLayout(R.layout.item_recvclerandslidebar_letter)
    public static class FriendAndGroupHolder extends BaseHolder {
        @BindView(R.id.tv_item_letter)
        private TextView tvLetter;
        @BindView(R.id.iv_item_user_head)
        private ImageView ivHead;
        @BindView(R.id.tv_item_user_username)
        private TextView tvUserName;
        @BindView(R.id.cl_btn_item_select)
        private InterceptConstraintLayout clSelect;
        @BindView(R.id.checkbox_select)
        private CheckBox checkboxSelect;

        public FriendAndGroupHolder(View itemView) {
            super(itemView);
        }
    }

}
