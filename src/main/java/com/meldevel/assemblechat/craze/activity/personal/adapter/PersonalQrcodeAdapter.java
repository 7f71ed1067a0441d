/*
 * Binds one role to a QR card page: avatar, nickname, area, a sex icon toggled through its
 * selected state, the QR bitmap built earlier, and either a tip or the promo code with a copy
 * button.
 */
package com.meldevel.assemblechat.craze.activity.personal.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.craze.entity.UserRoleInfo;
import com.meldevel.assemblechat.utils.ClipboardUtil;
import com.meldevel.assemblechat.utils.glide.GlideUtils;
import com.hjq.toast.ToastUtils;

/**
 * 个人名片二维码的适配器
 */
public class PersonalQrcodeAdapter extends BaseQuickAdapter<UserRoleInfo, BaseViewHolder> {

    public PersonalQrcodeAdapter() {
        super(R.layout.item_personal_qrcode);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, UserRoleInfo item) {
        // A null item returns early, leaving the recycled view showing whatever it was last bound
        // to.
        if (item == null) {
            return;
        }
        AppCompatImageView mIvHead = baseViewHolder.getView(R.id.iv_head);
        TextView mNameTv = baseViewHolder.getView(R.id.tv_name);
        TextView mAreaTv = baseViewHolder.getView(R.id.tv_area);
        AppCompatImageView mIvSex = baseViewHolder.getView(R.id.iv_sex);
        AppCompatImageView mIvQrcode = baseViewHolder.getView(R.id.iv_qrcode);
        TextView tvInvitation = baseViewHolder.getView(R.id.tv_qrcode_tip);
        LinearLayout layoutInvitationCode = baseViewHolder.getView(R.id.layout_invitation_code);
        TextView tvInvitationCode = baseViewHolder.getView(R.id.tv_invitation_code);
        TextView tvBtnCopy = baseViewHolder.getView(R.id.tv_btn_copy);
        GlideUtils.loadRounCircleImageToAvatar(getContext(), item.getAvatar(), mIvHead, 4);
        mNameTv.setText(item.getNickName());
        mAreaTv.setText(item.getArea());
        mIvSex.setSelected(item.isMen());
        // The bitmap is made in the view model before the list is posted. When it is missing, the
        // image view keeps its previous content.
        if (item.getQRCodeBitmap() != null) {
            mIvQrcode.setImageBitmap(item.getQRCodeBitmap());
        }
        tvInvitationCode.setText("推广码    " + item.getInvitationCode());
        // The tip and the promo-code row switch between VISIBLE and INVISIBLE rather than GONE.
        // Both keep their space, so the card has the same height whichever one shows.
        tvInvitation.setVisibility(item.isShowInvitationCode() ? View.INVISIBLE : View.VISIBLE);
        layoutInvitationCode.setVisibility(item.isShowInvitationCode() ? View.VISIBLE : View.INVISIBLE);

        // A new listener replaces the old one on each bind, so a recycled holder copies the code
        // of the item it currently shows.
        tvBtnCopy.setOnClickListener(v -> {
            ClipboardUtil.copyText(getContext(), item.getInvitationCode());
            ToastUtils.show("已复制");
        });
    }
}
