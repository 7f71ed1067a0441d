/*
 * Shows the chat names of mass-message targets, one text row each, from a list that setDatas
 * replaces as a whole.
 */
package com.meldevel.assemblechat.activity.chat.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bririfen.framework.annotation.binder.BindLayout;
import com.bririfen.framework.annotation.binder.BindView;
import com.bririfen.framework.base.BaseAdapter;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.entity.MassChatBean;

import java.util.ArrayList;
import java.util.List;

public class MassTargetAdapter extends BaseAdapter {
    /**
     * The adapter owns this list: setDatas copies the caller's items into it, so later changes to
     * the caller's list do not reach the adapter.
     */
    private List<MassChatBean> mList = new ArrayList<>();

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MassHolder(parent);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public void customBindViewHolder(BaseHolder holder, int position) {
        if (holder instanceof MassHolder) {
            MassChatBean bean = mList.get(position);
            // Null entries still count as rows, but no name is set for them.
            if (bean != null) {
                ((MassHolder) holder).tv_name.setText(bean.chatName);
            }
        }

    }

    public void setDatas(List<MassChatBean> datas) {
        // A null list leaves the current rows in place and sends no refresh.
        if (datas == null) {
            return;
        }
        mList.clear();
        mList.addAll(datas);
        notifyDataSetChanged();
    }

    @BindLayout(R.layout.item_mass_chat_target)
    public static class MassHolder extends BaseHolder {

        @BindView(R.id.tv_name)
        public TextView tv_name;

        public MassHolder(View itemView) {
            super(itemView);
        }
    }
}
