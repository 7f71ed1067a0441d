/*
 * Shows a row of app icons in which each SysAppInfo is a phone entry, an add entry or another app,
 * and opens the matching target on tap. Phone and add entries load their image through GlideUtils;
 * other apps decode their image value with BitmapUtil.base64ToBitmap. Add-entry taps are passed
 * out through ItemCallBack.
 */
package com.meldevel.assemblechat.craze.activity.adapter;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.craze.entity.SysAppInfo;
import com.meldevel.assemblechat.utils.AppUtils;
import com.meldevel.assemblechat.utils.BitmapUtil;
import com.meldevel.assemblechat.utils.glide.GlideUtils;

public class HomeSysAppAdapter extends BaseQuickAdapter<SysAppInfo, BaseViewHolder> {
    private ItemCallBack mItemCallBack;

    public void setSysAppCallBack(ItemCallBack itemCallBack) {
        this.mItemCallBack = itemCallBack;
    }

    public HomeSysAppAdapter() {
        super(R.layout.item_app_icon);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, SysAppInfo appInfo) {
        if (appInfo != null) {
            // The item's index in the data list, used only to decide whether the name label shows.
            int position = getItemPosition(appInfo);

            AppCompatImageView icon = baseViewHolder.findView(R.id.aiv_app_icon);
            TextView appName = baseViewHolder.findView(R.id.aiv_app_name);

            if (appInfo.isPhoneApp() || appInfo.isAddIcon()) {
                GlideUtils.loadCircleImageWithObejctRe(getContext(), appInfo.getImgUrl(), icon);
            } else {
                if (icon != null) {
                    Bitmap bitmap = BitmapUtil.base64ToBitmap(String.valueOf(appInfo.getImgUrl()));
                    icon.setImageBitmap(bitmap);
                }
            }
            appName.setText(appInfo.getName());
            // Only items from index 4 onward show their name; positions 0 to 3 hide it and
            // position 4 shows it.
            appName.setVisibility(position >= 4 ? View.VISIBLE : View.GONE);

            baseViewHolder.itemView.setOnClickListener(v -> {
                // The real-app check comes first. Phone entries place a call through
                // SysAppInfo.startCall, and other real apps are launched by package name. The add
                // icon is handled only when the entry is not real, and an entry that is neither
                // ignores the tap.
                if (appInfo.isRealApp()) {
                    if (appInfo.isPhoneApp()) {
                        SysAppInfo.startCall(getContext());
                    } else {
                        AppUtils.goThirdApp(getContext(), appInfo.getAppPackage());
                    }
                } else if (appInfo.isAddIcon()) {
                    if (mItemCallBack != null) {
                        mItemCallBack.onAddIconClick();
                    }
                }
            });
        }
    }

    public interface ItemCallBack {
        void onAddIconClick();
    }
}
