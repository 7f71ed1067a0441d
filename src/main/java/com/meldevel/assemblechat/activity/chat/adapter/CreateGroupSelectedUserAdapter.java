/*
 * Shows the avatars of users already chosen for a new group, in the order they were added. addData
 * and deleteData change the adapter's own list and redraw all rows. Tapping an avatar reports the
 * user through SelectedUserCallBack and then removes it, except for the account set through
 * setDefaultUser, whose avatar ignores taps.
 */
package com.meldevel.assemblechat.activity.chat.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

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

public class CreateGroupSelectedUserAdapter extends BaseAdapter {

    private List<ImUserInfoBean> list;
    private SelectedUserCallBack callBack;
    private Context mContext;
    private String account;

    public CreateGroupSelectedUserAdapter(Context context, SelectedUserCallBack callBack) {
        this.mContext = context;
        this.callBack = callBack;
        // Created here and never replaced, so getItemCount's null branch is never taken and
        // addData can be called right away.
        list = new ArrayList<>();
    }

    @Override
    public void customBindViewHolder(BaseHolder holder, int position) {
        SelectedUserHolder selectedUserHolder = (SelectedUserHolder) holder;
        ImUserInfoBean bean = list.get(position);
        GlideUtils.loadRoundCircleImage(mContext, bean.getAvatar(), selectedUserHolder.ivUserHead, ScreenUtil.dip2px(mContext, 2));
        selectedUserHolder.itemView.setOnClickListener(v -> {
            // The default user's avatar cannot be removed; with a null or empty account, every
            // avatar can.
            if (!TextUtils.isEmpty(account) && bean.getAccount().equals(account)) {
                return;
            }
            // The callback runs before removal, so it still finds the user in the list returned by
            // getDatas.
            callBack.onDelete(bean);
            deleteData(bean);
        });
    }

    public void addData(ImUserInfoBean bean) {
        // There is no duplicate check: adding the same bean twice shows it twice.
        list.add(bean);
        notifyDataSetChanged();
    }

    public void deleteData(ImUserInfoBean bean) {
        // Removes the first element equal to bean under equals; if none matches, the list is
        // unchanged but the views are still redrawn.
        list.remove(bean);
        notifyDataSetChanged();
    }

    /**
     * Returns the live list, so changes made through it skip the redraw that addData and
     * deleteData perform.
     */
    public List<ImUserInfoBean> getDatas() {
        return list;
    }

    public void setDefaultUser(String account) {
        this.account = account;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SelectedUserHolder(parent);
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    @BindLayout(R.layout.item_selected_user)
    public static class SelectedUserHolder extends BaseHolder {
        @BindView(R.id.iv_item_voice_userhead)
        public ImageView ivUserHead;

        public SelectedUserHolder(View itemView) {
            super(itemView);
        }
    }

    public interface SelectedUserCallBack {
        void onDelete(ImUserInfoBean user);
    }

}
