/*
 * Shows selected accounts as a row of avatars, and tapping an avatar reports the account to a
 * SelectedAccounClick listener. The list is changed only through addData and deleteData, and each
 * redraws the whole list. getList returns the live list.
 */
package com.meldevel.assemblechat.activity.mine.regulartransfer.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bririfen.framework.annotation.binder.BindLayout;
import com.bririfen.framework.annotation.binder.BindView;
import com.bririfen.framework.base.BaseAdapter;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.entity.AccountListBean;
import com.meldevel.assemblechat.utils.ScreenUtil;
import com.meldevel.assemblechat.utils.glide.GlideUtils;

import java.util.ArrayList;
import java.util.List;

public class SelectedAccounAcapter extends BaseAdapter {
    private List<AccountListBean> list;
    private Context mContext;
    /**
     * Set through setClick. It is used unchecked when an avatar is tapped, so it must be set
     * before then.
     */
    SelectedAccounClick click;

    public void setClick(SelectedAccounClick click) {
        this.click = click;
    }

    public SelectedAccounAcapter(Context mContext) {
        this.mContext = mContext;
        list = new ArrayList<>();
    }

    @Override
    public void customBindViewHolder(BaseHolder holder, int position) {
        SelectedAccounHolder userHolder = (SelectedAccounHolder) holder;
        AccountListBean user = list.get(position);
        GlideUtils.loadRoundCircleImage(mContext, user.avatar, userHolder.ivUserHead, ScreenUtil.dip2px(mContext, 2));

        // A tap only reports the bean. Removing it is left to the listener, for example by calling
        // deleteData.
        userHolder.ivUserHead.setOnClickListener(v -> {
            click.onDelete(user);
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SelectedAccounHolder(parent);
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    /**
     * Nothing stops duplicates, so adding the same bean twice shows it twice.
     */
    public void addData(AccountListBean bean) {
        list.add(bean);
        notifyDataSetChanged();
    }


    /**
     * Removes only the first element equal to the bean, as judged by AccountListBean.equals. It
     * does nothing if no element matches.
     */
    public void deleteData(AccountListBean bean) {
        list.remove(bean);
        notifyDataSetChanged();

    }

    public List<AccountListBean> getList() {
        return list;
    }

    @BindLayout(R.layout.item_selected_user)
    public static class SelectedAccounHolder extends BaseHolder {
        @BindView(R.id.iv_item_voice_userhead)
        public ImageView ivUserHead;

        public SelectedAccounHolder(View view) {
            super(view);
        }
    }


    public interface SelectedAccounClick {
        void onDelete(AccountListBean bean);


    }
}
