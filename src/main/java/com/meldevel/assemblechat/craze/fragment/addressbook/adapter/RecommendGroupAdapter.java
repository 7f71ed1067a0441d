/*
 * Lists recommended groups using the same row layout as recommended friends, with the join
 * button's text, enabled state and colors driven by the bean's state. Button and avatar taps go to
 * OnItemClickCallBack. setAddedItemByGroupIDAndState updates one bean's join flag and state, then
 * requests a payload 0 refresh that reruns only refreshUI.
 */
package com.meldevel.assemblechat.craze.fragment.addressbook.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.entity.GroupRecommendBean;
import com.meldevel.assemblechat.utils.click.AntiShake;
import com.meldevel.assemblechat.utils.glide.GlideUtils;

import java.util.List;

public class RecommendGroupAdapter extends BaseQuickAdapter<GroupRecommendBean, BaseViewHolder> {
    private OnItemClickCallBack mItemBtnClickCallBack;

    public RecommendGroupAdapter() {
        super(R.layout.item_friend_or_group_recommend);
    }

    public void setItemBtnClickCallBack(OnItemClickCallBack callBack) {
        mItemBtnClickCallBack = callBack;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, GroupRecommendBean item, @NonNull List<? extends Object> payloads) {
        super.convert(helper, item, payloads);

        if (payloads.isEmpty())
            return;

        // Payloads must be Integers; only the first is read, and 0 triggers the button-only
        // redraw.
        Integer pay = (Integer) payloads.get(0);
        if (pay == 0) {
            refreshUI(helper, item);
        }
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, GroupRecommendBean item) {
        if (item == null) {
            return;
        }

        AppCompatImageView avatar = holder.getView(R.id.aiv_avatar);
        TextView name = holder.getView(R.id.tv_name);
        TextView btn = holder.getView(R.id.tv_btn_add);

        GlideUtils.loadRounCircleImageToAvatar(getContext(), item.getAvatar(), avatar, 4.0f);
        name.setText(item.getName());
        btn.setOnClickListener(v -> {
            if (mItemBtnClickCallBack != null) {
                mItemBtnClickCallBack.onItemBtnClick(item);
            }
        });
        avatar.setOnClickListener(v -> {
            // The tap is dropped when AntiShake.check reports true.
            if (AntiShake.check(v)) {
                return;
            }

            if (mItemBtnClickCallBack != null) {
                mItemBtnClickCallBack.onItemAvatarClick(item);
            }
        });

        refreshUI(holder, item);
    }

    private void refreshUI(BaseViewHolder helper, GroupRecommendBean item) {
        TextView btn = helper.getView(R.id.tv_btn_add);

        // The orange fill is set again on every call so that a recycled view which earlier took
        // the state 2 outline does not keep it.
        btn.setBackground(getContext().getResources().getDrawable(R.drawable.bg_btn_fillet_orange_ff9113_2_fe8700_2dp));
        btn.setText(item.getAddRecommendBtnTip());
        btn.setEnabled(item.isAddRecommendBtnEnabled());

        // State 2 gets orange text on a white outlined background whether or not the button is
        // enabled. Otherwise, an enabled button gets white text and a disabled state 3 button gets
        // gray text. Any other disabled button keeps its previous text color.
        if (item.getState()==2){
            btn.setTextColor(getContext().getResources().getColor(R.color.bg_orange_FF9113));
            btn.setBackground(getContext().getResources().getDrawable(R.drawable.bg_stroke_organe_solid_white_4dp));
        }else {
            if (item.isAddRecommendBtnEnabled()){
                btn.setTextColor(getContext().getResources().getColor(R.color.text_white));
            }else if (item.getState() == 3){
                btn.setTextColor(getContext().getResources().getColor(R.color.text_gray_999999));
            }

        }


    }

    public void setAddedItemByGroupIDAndState(String groupID, boolean isState) {
        // Matches the first group by uuid; if nothing matches, the position stays -1 and no bean
        // changes.
        GroupRecommendBean finds = getData().stream().filter(item -> item.getUuid().equals(groupID)).findFirst().orElse(null);
        int finpos = -1;
        if (finds != null) {
            finpos = getItemPosition(finds);
            finds.setJoin(isState);
            // Passing true sets join true and state 3, and passing false sets state 2, which
            // refreshUI draws with the orange outline. For example, a call with false on a joined
            // group sets join false and state 2.
            finds.setState(isState?3:2);
        }

        notifyItemChanged(finpos, 0);
    }

    public interface OnItemClickCallBack {
        void onItemBtnClick(GroupRecommendBean item);

        void onItemAvatarClick(GroupRecommendBean item);
    }
}
