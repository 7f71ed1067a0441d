/*
 * Shows the chosen users as round avatars and limits the list to 500 entries. Tapping an avatar
 * first reports that user to SelectedUserCallBack, then removes it from the list. addData and
 * deleteData change the list and then redraw every row. getDatas and getList both return the same
 * live list object, so callers see later changes and can change it themselves.
 */
package com.meldevel.assemblechat.activity.chat.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bririfen.framework.annotation.binder.BindLayout;
import com.bririfen.framework.annotation.binder.BindView;
import com.bririfen.framework.base.BaseAdapter;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.entity.ImUserInfoBean;
import com.meldevel.assemblechat.utils.glide.GlideUtils;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class SelectedUserAdapter extends BaseAdapter {

    private Context mContext;

    /**
     * Holds the users in display order. The constructor creates it empty, and both getters hand
     * out this same list by reference.
     */
    private List<ImUserInfoBean> list;

    /**
     * Receives the tapped user before that user is removed from the list.
     */
    private SelectedUserCallBack callBack;

    public SelectedUserAdapter(Context context, SelectedUserCallBack callBack) {
        mContext = context;
        this.callBack = callBack;
        list = new ArrayList<>();
    }

    @Override
    public void customBindViewHolder(BaseHolder rawHolder, int position) {
        // The cast holds because onCreateViewHolder only builds SelectedUserHolder instances.
        SelectedUserHolder holder = (SelectedUserHolder) rawHolder;
        final ImUserInfoBean bean = list.get(position);
        GlideUtils.loadRounCircleImageToAvatar(mContext, bean.getAvatar(), holder.ivUserHead, 2.0F);
        // The callback runs first, so it still sees the user in the list; deleteData then removes
        // the user and redraws.
        holder.itemView.setOnClickListener(view -> {
            callBack.onDelete(bean);
            deleteData(bean);
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SelectedUserHolder(parent);
    }

    public void addData(ImUserInfoBean data){
        // The check runs before adding, so 499 entries becomes 500, while a call at 500 only shows
        // the toast and drops the user. Duplicates are not checked, so the same user can be added
        // twice.
        if(list.size() >= 500) {
            ToastUtils.show(mContext.getResources().getString(R.string.str_tip_launch_group_chat_go_beyond));
        } else {
            list.add(data);
            notifyDataSetChanged();
        }
    }

    public void deleteData(ImUserInfoBean ImUserInfo){
        // List.remove(Object) drops only the first equal element. If no element matches, the list
        // is unchanged but the redraw still happens.
        list.remove(ImUserInfo);
        notifyDataSetChanged();
    }

    public List<ImUserInfoBean> getDatas(){
        return list;
    }

    public List<ImUserInfoBean> getList() {
        return this.list;
    }

    @Override
    public int getItemCount() {
        if (list == null) return 0;
        return list.size();
    }

    @BindLayout(R.layout.item_selected_user)
    public static class SelectedUserHolder extends BaseHolder {
        @BindView(R.id.iv_item_voice_userhead)
        public ImageView ivUserHead;
        public SelectedUserHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * onDelete is called with the tapped user while that user is still in the adapter's list.
     */
    public interface SelectedUserCallBack {
        void onDelete(ImUserInfoBean bean);
    }
}
