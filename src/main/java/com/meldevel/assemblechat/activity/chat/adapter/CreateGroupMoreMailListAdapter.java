/*
 * Shows a contact list for picking group members, grouped under sort-letter headers, with a
 * checkbox per row that mirrors each bean's select flag. Tapping a row flips that flag on the bean
 * itself, redraws the row and reports the change through MailListCallBack as an add or a delete.
 * setList keeps the list by reference, so the flags written here are visible to whoever owns that
 * list. The one account set through setDefaultUser cannot be toggled.
 */
package com.meldevel.assemblechat.activity.chat.adapter;

import android.content.Context;
import android.text.TextUtils;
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
import com.meldevel.assemblechat.entity.ImUserInfoBean;
import com.meldevel.assemblechat.utils.ScreenUtil;
import com.meldevel.assemblechat.utils.glide.GlideUtils;

import java.util.List;

public class CreateGroupMoreMailListAdapter extends BaseAdapter {

    private Context mContext;
    private List<ImUserInfoBean> list;
    private MailListCallBack callBack;
    /**
     * The account whose row cannot be toggled; null or empty means every row can be toggled.
     */
    private String account;

    public CreateGroupMoreMailListAdapter(Context context, MailListCallBack callBack) {
        this.mContext = context;
        this.callBack = callBack;
    }

    @Override
    public void customBindViewHolder(BaseHolder holder, int position) {
        MailListHolder mailListHolder = (MailListHolder) holder;
        final ImUserInfoBean bean = list.get(position);
        // Worked example: sort letters A, A, B at positions 0, 1, 2 give header visible, gone,
        // visible. Grouping only comes out right when the list is already sorted by letter.
        mailListHolder.tvLetter.setText(bean.getSortLetters());
        if (position == 0) {
            mailListHolder.tvLetter.setVisibility(View.VISIBLE);
        } else {
            //获取上一个index的首字母 和此index的首字母
            String lastText = list.get(position - 1).getSortLetters();
            String currentText = bean.getSortLetters();
            //如果相同，则不显示letter
            if (currentText.equals(lastText)) {
                mailListHolder.tvLetter.setVisibility(View.GONE);
            } else {
                //不相同，则设置letter可见
                mailListHolder.tvLetter.setVisibility(View.VISIBLE);
            }
        }
        mailListHolder.tvUserName.setText(bean.showName());
        GlideUtils.loadRoundCircleImage(mContext, bean.getAvatar(), mailListHolder.ivHead, ScreenUtil.dip2px(mContext, 2));
        mailListHolder.checkboxSelect.setVisibility(View.VISIBLE);
        mailListHolder.checkboxSelect.setChecked(bean.isSelect());
        // The checkbox is not clickable, so it cannot change state by itself; only the row click
        // below changes it, which keeps the checkbox and the bean in step.
        mailListHolder.checkboxSelect.setClickable(false);
        mailListHolder.itemView.setOnClickListener(v -> {
            // For the default account the click returns before anything changes, so neither the
            // flag nor the callback is touched.
            if (!TextUtils.isEmpty(account) && bean.getAccount().equals(account)) {
                return;
            }
            // The flag is flipped first, then the row is rebound so the checkbox shows the new
            // state, and then the new value picks the callback: unselected to selected calls
            // onAdd, and the reverse calls onDelete.
            bean.setSelect(!bean.isSelect());
            notifyItemChanged(position);
            if (bean.isSelect()) {
                callBack.onAdd(bean);
            } else {
                callBack.onDelete(bean);
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MailListHolder(parent);
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public void setList(List<ImUserInfoBean> list) {
        // Stores the caller's list itself, not a copy; getList returns that same object.
        this.list = list;
        notifyDataSetChanged();
    }

    public List<ImUserInfoBean> getList() {
        return list;
    }

    public void setDefaultUser(String account) {
        this.account = account;
    }

    @BindLayout(R.layout.item_recvclerandslidebar_letter)
    public static class MailListHolder extends BaseHolder {
        @BindView(R.id.tv_item_letter)
        private TextView tvLetter;
        @BindView(R.id.iv_item_user_head)
        private ImageView ivHead;
        @BindView(R.id.tv_item_user_username)
        private TextView tvUserName;
        @BindView(R.id.checkbox_select)
        private CheckBox checkboxSelect;

        public MailListHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Each method is called after the bean's select flag has already been changed.
     */
    public interface MailListCallBack {
        void onAdd(ImUserInfoBean user);

        void onDelete(ImUserInfoBean user);
    }

}
