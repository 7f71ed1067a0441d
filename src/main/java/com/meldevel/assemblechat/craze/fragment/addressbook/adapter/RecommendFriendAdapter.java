/*
 * Lists recommended users with an avatar, a nickname and an add button whose label and enabled
 * state follow the bean's added flag. Button and avatar taps go to OnItemClickCallBack. After an
 * add succeeds, setAddedItemByAccount marks the bean and requests a payload refresh that redraws
 * only the button.
 */
package com.meldevel.assemblechat.craze.fragment.addressbook.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.entity.FriendRecommendBean;
import com.meldevel.assemblechat.utils.click.AntiShake;
import com.meldevel.assemblechat.utils.glide.GlideUtils;

import java.util.List;

public class RecommendFriendAdapter extends BaseQuickAdapter<FriendRecommendBean, BaseViewHolder> {
    private OnItemClickCallBack mItemBtnClickCallBack;

    public RecommendFriendAdapter() {
        super(R.layout.item_friend_or_group_recommend);
    }

    public void setItemBtnClickCallBack(OnItemClickCallBack callBack) {
        mItemBtnClickCallBack = callBack;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, FriendRecommendBean item, @NonNull List<?> payloads) {
        super.convert(helper, item, payloads);

        // An empty payload list means a full bind, which the two-argument convert handles.
        if (payloads.isEmpty())
            return;

        // Payloads must be Integers, and only the first is read. A value of 0 rebinds just the add
        // button, leaving the avatar, name and listeners as the full bind set them.
        Integer pay = (Integer) payloads.get(0);
        if (pay == 0) {
            refreshUI(helper, item);
        }
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, FriendRecommendBean item) {
        if (item == null) {
            return;
        }

        AppCompatImageView avatar = holder.getView(R.id.aiv_avatar);
        TextView name = holder.getView(R.id.tv_name);
        TextView btn = holder.getView(R.id.tv_btn_add);

        GlideUtils.loadRounCircleImageToAvatar(getContext(), item.getAvatar(), avatar, 4.0f);
        name.setText(item.getNickName());
        btn.setOnClickListener(v -> {
            if (mItemBtnClickCallBack != null) {
                mItemBtnClickCallBack.onItemBtnClick(item);
            }
        });

        avatar.setOnClickListener(v -> {
            // Avatar taps that AntiShake.check flags are dropped, while the add button has no such
            // check.
            if (AntiShake.check(v)) {
                return;
            }

            if (mItemBtnClickCallBack != null) {
                mItemBtnClickCallBack.onItemAvatarClick(item);
            }
        });

        refreshUI(holder, item);
    }

    private void refreshUI(BaseViewHolder helper, FriendRecommendBean item) {
        TextView btn = helper.getView(R.id.tv_btn_add);

        // An added item gets a disabled button reading 已添加; any other item gets an enabled button
        // reading 添加.
        btn.setEnabled(!item.isAdded());
        btn.setText(item.isAdded() ? "已添加" : "添加");
    }

    public void setAddedItemByAccount(String account) {
        // Matches the first item by account, and accounts are dereferenced, so they must be
        // non-null. If nothing matches, the position stays -1 and no bean is marked.
        FriendRecommendBean finds = getData().stream().filter(item -> item.getAccount().equals(account)).findFirst().orElse(null);
        int finpos = -1;
        if (finds != null) {
            finpos = getItemPosition(finds);
            finds.setAdded(true);
        }

        // Payload 0 routes to the payload convert, so only refreshUI reruns for that row.
        notifyItemChanged(finpos, 0);
    }

    public interface OnItemClickCallBack {
        void onItemBtnClick(FriendRecommendBean item);

        void onItemAvatarClick(FriendRecommendBean item);
    }
}
