/*
 * Shows accounts as a list grouped by first letter, each row with an avatar, a name and a
 * checkbox, and reports row taps to an AccountListClick listener. A tap never changes the
 * selection itself. It calls selected or cancel depending on the bean's current select flag. The
 * flag only flips when setSelected or setCancelSelected is called, and both redraw the whole list.
 * setSelected also calls addTop on the listener before flipping.
 */
package com.meldevel.assemblechat.activity.mine.regulartransfer.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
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

public class AccountListAdapter extends BaseAdapter {
    private Context mContext;
    List<AccountListBean> listBeans;

    public void setItemClick(AccountListClick listClick) {
        this.listClick = listClick;
    }

    /**
     * Set through setItemClick. It is used without a null check in row taps and in setSelected, so
     * it must be set before either happens.
     */
    AccountListClick listClick;

    public AccountListAdapter(Context mContext) {
        this.mContext = mContext;
        listBeans = new ArrayList<>();
    }

    @Override
    public void customBindViewHolder(BaseHolder holder, int position) {
        AccountListHolder accountListHolder = (AccountListHolder) holder;
        AccountListBean bean = listBeans.get(position);
        // The header letter is shown only on the first row or when the letter differs from the row
        // above. For letters A, A, B, the header shows at rows 0 and 2 and is hidden at row 1, so
        // the grouping depends on the list being sorted by sortLetters.
        accountListHolder.tvLetter.setText(bean.sortLetters);
        //第一项总是显示首字母
        if (position == 0) {
            accountListHolder.tvLetter.setVisibility(View.VISIBLE);
        } else {
            // 与上一项首字母不同则说明是新的字母开头
            if (!bean.sortLetters.equals(listBeans.get(position - 1).sortLetters)) {
                accountListHolder.tvLetter.setVisibility(View.VISIBLE);
            } else {
                accountListHolder.tvLetter.setVisibility(View.GONE);
            }
        }

        // With remark "Bob" and account "u1", the row reads u1（Bob）. With an empty or null remark
        // it reads just u1.
        if (TextUtils.isEmpty(bean.remark)) {
            accountListHolder.tvUserName.setText(bean.account);
        } else {
            accountListHolder.tvUserName.setText(bean.account + "（" + bean.remark + "）");
        }
        GlideUtils.loadRoundCircleImage(mContext, bean.avatar, accountListHolder.ivHead, ScreenUtil.dip2px(mContext, 2));
        accountListHolder.checkboxSelect.setChecked(bean.select);
        // The branch reads bean.select at tap time, so the same row reports cancel once the flag
        // has been flipped to true.
        accountListHolder.clUser.setOnClickListener(v -> {
            if (bean.select) {
                listClick.cancel(bean);
            } else {
                listClick.selected(bean);
            }
        });

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AccountListHolder(parent);
    }

    @Override
    public int getItemCount() {
        return listBeans == null ? 0 : listBeans.size();
    }

    /**
     * Stores the given list itself. getList returns that same object, so changes the caller makes
     * to it are seen on the next redraw.
     */
    public void setData(List<AccountListBean> listBeans) {
        this.listBeans = listBeans;
        notifyDataSetChanged();
    }

    public void setSelected(AccountListBean bean) {
        listClick.addTop(bean);
        setCheckBox(bean);
    }

    public void setCancelSelected(AccountListBean bean) {
        //取消选中
        setCheckBox(bean);
    }

    /**
     * Toggles every entry whose account equals the given bean's account, so duplicate accounts all
     * flip. Calling this twice for one account returns it to its old state. An entry with a null
     * account throws.
     */
    private void setCheckBox(AccountListBean bean) {
        //通过account找到对应的数据，然后切换它的选中状态
        for (int i = 0; i < listBeans.size(); i++) {
            if (listBeans.get(i).account.equals(bean.account)) {
                listBeans.get(i).select = !listBeans.get(i).select;
            }
        }
        notifyDataSetChanged();
    }

    public List<AccountListBean> getList() {
        return listBeans;
    }

    @BindLayout(R.layout.item_recvclerandslidebar_letter)
    public static class AccountListHolder extends BaseHolder {
        @BindView(R.id.tv_item_letter)
        private TextView tvLetter;
        @BindView(R.id.iv_item_user_head)
        private ImageView ivHead;
        @BindView(R.id.tv_item_user_username)
        private TextView tvUserName;
        @BindView(R.id.checkbox_select)
        private CheckBox checkboxSelect;
        @BindView(R.id.cl_btn_item_user)
        private ConstraintLayout clUser;


        public AccountListHolder(View view) {
            super(view);
        }
    }

    public interface AccountListClick {
        void selected(AccountListBean bean);

        void cancel(AccountListBean bean);

        void addTop(AccountListBean bean);

    }
}
