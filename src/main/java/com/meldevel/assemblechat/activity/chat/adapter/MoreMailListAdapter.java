/*
 * Displays contacts under letter headers, each row with an avatar and a name; the type passed to
 * the constructor decides what a click does. Types 3, 4 and 5 report the tapped contact through
 * MailListCallBack.onSelected. Type 7 and every other type show a read-only checkbox, keep the
 * selection on each ImUserInfoBean, and notify the host through onAdd, onDelete or onAddAddress.
 * The list is held by reference, so the adapter and the host read and change the same beans.
 */
package com.meldevel.assemblechat.activity.chat.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bririfen.framework.annotation.binder.BindLayout;
import com.bririfen.framework.annotation.binder.BindView;
import com.bririfen.framework.base.BaseAdapter;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.entity.ImUserInfoBean;
import com.meldevel.assemblechat.utils.glide.GlideUtils;

import java.util.List;

public class MoreMailListAdapter extends BaseAdapter {

    private Context mContext;
    private List<ImUserInfoBean> list;
    private MailListCallBack callBack;
    private int type;//判断是哪个界面

    public MoreMailListAdapter(Context mContext, List<ImUserInfoBean> list, int type, MailListCallBack callBack) {

        this.mContext = mContext;
        this.list = list;
        this.callBack = callBack;
        this.type = type;
    }

    @Override
    public void customBindViewHolder(BaseHolder holder, final int position) {
        MailListHolder mailHolder = (MailListHolder) holder;
        final ImUserInfoBean bean = list.get(position);
        //显示字母信息
        mailHolder.tvLetter.setText(bean.getSortLetters());
        // A header shows on the first row and wherever the sort letter differs from the row above:
        // letters A, A, B show headers on rows 0 and 2 only, so the list must already be grouped
        // by letter.
        if (position == 0) {
            mailHolder.tvLetter.setVisibility(View.VISIBLE);
        } else {
            ImUserInfoBean item = list.get(position - 1);
            if (!bean.getSortLetters().equals(item.getSortLetters())) {//不相等
                mailHolder.tvLetter.setVisibility(View.VISIBLE);
            } else {
                mailHolder.tvLetter.setVisibility(View.GONE);
            }
        }

        //显示信息
        mailHolder.tvUserName.setText(bean.showName());//昵称
        //加载头像
        GlideUtils.loadRounCircleImageToAvatar(mContext, bean.getAvatar(), mailHolder.ivHead, 2.0F);
        // Values other than 3, 4, 5 and 7 fall to the default toggle mode.
        switch (type) {
            case 7:
                // unselected items are added through the callback, selected ones are removed here
                mailHolder.checkboxSelect.setVisibility(View.VISIBLE);
                mailHolder.checkboxSelect.setChecked(bean.isSelect());
                // The checkbox cannot take clicks itself, so the row click set below is the only
                // path that changes the selection.
                mailHolder.checkboxSelect.setClickable(false);
                mailHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // onAddAddress receives only the position, not the bean, and the bean's
                        // flag is left unchanged here.
                        if (!bean.isSelect()) {
                            callBack.onAddAddress(position);
                        } else {
                            bean.setSelect(!bean.isSelect());
                            notifyItemChanged(position);
                            callBack.onDelete(bean);

                        }
                    }
                });
                break;
            case 3:
            case 4:
            case 5:
                mailHolder.checkboxSelect.setVisibility(View.GONE);

                mailHolder.itemView.setOnClickListener(view -> callBack.onSelected(bean));
                break;
            default:
                mailHolder.checkboxSelect.setVisibility(View.VISIBLE);
                mailHolder.checkboxSelect.setChecked(bean.isSelect());
                mailHolder.checkboxSelect.setClickable(false);
                mailHolder.itemView.setOnClickListener(view -> {
                    // The flag is flipped before the callback, so the host sees the new state: an
                    // unchecked row becomes checked and goes to onAdd, a checked row goes to
                    // onDelete.
                    bean.setSelect(!bean.isSelect());
                    notifyItemChanged(position);
                    if (bean.isSelect()) {
                        callBack.onAdd(bean);
                    } else {
                        callBack.onDelete(bean);
                    }

                });
                break;
        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MailListHolder(parent);
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return list == null ? 0 : list.size();
    }

    /**
     * Stored by reference, with no copy; null is allowed and shows an empty list.
     */
    public void setList(List<ImUserInfoBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public List<ImUserInfoBean> getList() {
        return list;
    }


    //设置状态
    public void setAddressSelected(int position, int flag) {
        // Only flag 0 has an effect: it toggles the bean at position, reports it through onAdd and
        // redraws that row; any other flag leaves everything unchanged.
        if (flag == 0) {
            ImUserInfoBean bean = list.get(position);
            bean.setSelect(!bean.isSelect());
            callBack.onAdd(bean);
            notifyItemChanged(position);
        }
    }

    /**
     * Host hooks: onSelected serves types 3 to 5, onAdd and onDelete serve the toggles, and
     * onAddAddress serves taps on unselected rows in type 7.
     */
    public interface MailListCallBack {
        void onSelected(ImUserInfoBean bean);

        void onAdd(ImUserInfoBean bean);//添加操作

        void onDelete(ImUserInfoBean bean);//移除操作

        void onAddAddress(int position);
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
}
