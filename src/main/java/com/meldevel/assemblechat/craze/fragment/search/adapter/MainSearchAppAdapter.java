/*
 * Binds searched app entries to rows that show an icon and the app name with the search keyword
 * highlighted, and launches the entry when its row is tapped. An entry whose package equals the
 * Phone_Package_Phone_Package marker gets the built-in call icon and starts a call instead of
 * opening a package.
 */
package com.meldevel.assemblechat.craze.fragment.search.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.craze.MainCrazeActivity;
import com.meldevel.assemblechat.craze.entity.SysAppInfo;
import com.meldevel.assemblechat.entity.JuxinAppletBean;
import com.meldevel.assemblechat.utils.AppUtils;
import com.meldevel.assemblechat.utils.BitmapUtil;
import com.meldevel.assemblechat.utils.SearchTextUtils;

public class MainSearchAppAdapter extends BaseQuickAdapter<JuxinAppletBean, BaseViewHolder> {

    public MainSearchAppAdapter() {
        super(R.layout.item_search_function_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, JuxinAppletBean item) {
        if (item.getAppPackage().equals("Phone_Package_Phone_Package")) {
            helper.setImageResource(R.id.img_icon,R.mipmap.ic_call);
        } else {
            // Every other entry carries its icon as a base64 string in imgUrl, which is decoded to
            // a bitmap here rather than loaded as a URL.
            helper.setImageBitmap(R.id.img_icon, BitmapUtil.base64ToBitmap(item.getImgUrl()));
        }
        SearchTextUtils.matcherSearchTitle(getContext(),(TextView) helper.getView(R.id.tv_title),item.getName(), MainCrazeActivity.keyWord);


        helper.itemView.setOnClickListener(v -> {
            // A tap on an entry that is not flagged as a third-party app does nothing.
            if (item.isThirdApp()) {
                if (item.getAppPackage().equals("Phone_Package_Phone_Package")) {
                    SysAppInfo.startCall(getContext());
                } else {
                    AppUtils.goThirdApp(getContext(), item.getAppPackage());
                }
            }
        });
    }
}
