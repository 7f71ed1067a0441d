/*
 * Shows a contact list grouped by sort letter, where each row has a checkbox for picking friends.
 * Tapping a row reports its position to the registered ItemClickListener. setSelect flips that
 * bean's select flag and asks for a partial refresh with payload 1, so only the checkbox is
 * redrawn. When type is 1, rows whose notLetLook flag (who 1) or notLook flag (other who values)
 * is set get no click listener. getSelectData then returns the accounts of the selected rows that
 * pass the same flag check.
 */
package com.meldevel.assemblechat.activity.find.friendcircle.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bririfen.framework.annotation.binder.BindLayout;
import com.bririfen.framework.annotation.binder.BindView;
import com.bririfen.framework.base.BaseAdapter;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.entity.ImUserInfoBean;
import com.meldevel.assemblechat.utils.ScreenUtil;
import com.meldevel.assemblechat.utils.glide.GlideUtils;

import java.util.ArrayList;
import java.util.List;

public class AddMemberAdapter extends BaseAdapter {

    Context mContext;
    /**
     * Held by reference from setData and null until then; getItemCount reports 0 in that state,
     * but setSelect and getSelectData index into it directly.
     */
    private List<ImUserInfoBean> beanList;
    private ItemClickListener itemClickListener;
    private final int who;// 1：查看 查看权限  2：不给谁看
    /**
     * When 1, the who value chooses which friend flag locks a row; any other value makes every row
     * clickable and counts every selected row.
     */
    private final int type;


    public AddMemberAdapter(Context context, int winner, int type) {
        this.mContext = context;
        this.who = winner;
        this.type = type;
    }

    @Override
    public void customBindViewHolder(BaseHolder baseHolder, int position) {
        if (baseHolder instanceof AddMemberHolder) {
            AddMemberHolder holder = (AddMemberHolder) baseHolder;

            ImUserInfoBean bean = beanList.get(position);

            holder.tvLetter.setText(bean.getSortLetters());

            // The letter header shows on the first row and wherever the letter changes: letters A,
            // A, B give visible, gone, visible.
            if (position == 0) {
                holder.tvLetter.setVisibility(View.VISIBLE);
            } else {
                if (bean.getSortLetters().equals(beanList.get(position - 1).getSortLetters())) {
                    holder.tvLetter.setVisibility(View.GONE);
                } else {
                    holder.tvLetter.setVisibility(View.VISIBLE);
                }
            }

            holder.tvUserName.setText(bean.showName());
            GlideUtils.loadRoundCircleImage(mContext, bean.getAvatar(), holder.ivHead, ScreenUtil.dip2px(mContext, 2f));

            refreshCheckBoxUI(holder, bean);
            // Holders are recycled, so the listener is cleared first. Otherwise a locked row could
            // keep the listener of the row it showed before.
            holder.clSelect.setOnClickListener(null);
            if (type == 1) {
                if (who == 1) {// 查看 查看权限
                    if (bean.getNotLetLook() != 1) {
                        // The position is captured at bind time. itemClickListener must be
                        // registered before any tap, because it is called without a null check.
                        holder.clSelect.setOnClickListener(v -> {
                            itemClickListener.onItemPosition(position);
                        });
                    }
                } else {// 不给谁看
                    if (bean.getNotLook() != 1) {
                        holder.clSelect.setOnClickListener(v -> {
                            itemClickListener.onItemPosition(position);
                        });
                    }
                }
            } else {
                holder.clSelect.setOnClickListener(v -> {
                    itemClickListener.onItemPosition(position);
                });
            }

        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {

        // With no payload the row is fully bound. A first payload of 1, as sent by setSelect,
        // redraws only the checkbox; the payload must be an Integer for the cast.
        if (payloads.isEmpty()) {
            customBindViewHolder((BaseHolder) holder, position);
        } else {
            int viewType = (int) payloads.get(0);
            if (viewType == 1 && holder instanceof AddMemberHolder) {
                ImUserInfoBean bean = beanList.get(position);
                refreshCheckBoxUI((AddMemberHolder) holder, bean);
            }
        }
    }

    private void refreshCheckBoxUI(AddMemberHolder holder, ImUserInfoBean bean) {
        holder.checkboxSelect.setChecked(bean.isSelect());
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new AddMemberHolder(viewGroup);
    }

    @Override
    public int getItemCount() {
        return beanList == null ? 0 : beanList.size();
    }

    public void setData(List<ImUserInfoBean> beanList) {
        this.beanList = beanList;
        notifyDataSetChanged();
    }

    public void setSelect(int position) {
        // Flips the flag in place on the shared list, so the choice survives rebinding and is what
        // getSelectData reads.
        beanList.get(position).setSelect(!beanList.get(position).isSelect());
        notifyItemChanged(position, 1);// 传入 1 用来局部刷新item
    }

    /**
     * Needs setData to have been called first.
     */
    public List<String> getSelectData() {
        List<String> beans = new ArrayList<>();
        for (int i = 0; i < beanList.size(); i++) {
            if (type == 1) {
                if (who == 1) {
                    // Here a selected row counts only when its flag is exactly 0, while the click
                    // check above only excludes a value of 1.
                    if (beanList.get(i).isSelect() && beanList.get(i).getNotLetLook() == 0) {// item选中状态 && item不在不让看列表中
                        beans.add(beanList.get(i).getAccount());
                    }
                } else {
                    if (beanList.get(i).isSelect() && beanList.get(i).getNotLook() == 0) {
                        beans.add(beanList.get(i).getAccount());
                    }
                }
            } else {
                if (beanList.get(i).isSelect()) {
                    beans.add(beanList.get(i).getAccount());
                }

            }

        }
        return beans;
    }

    public void itemClickListener(ItemClickListener listener) {
        itemClickListener = listener;
    }

    public interface ItemClickListener {
        void onItemPosition(int position);

    }


    @BindLayout(R.layout.item_recvclerandslidebar_letter)
    private static class AddMemberHolder extends BaseHolder {

        @BindView(R.id.tv_item_letter)
        private TextView tvLetter;

        @BindView(R.id.cl_btn_item_select)
        private ConstraintLayout clSelect;

        @BindView(R.id.checkbox_select)
        private CheckBox checkboxSelect;

        @BindView(R.id.iv_item_user_head)
        private ImageView ivHead;

        @BindView(R.id.tv_item_user_username)
        private TextView tvUserName;

        public AddMemberHolder(View itemView) {
            super(itemView);
        }
    }

}
