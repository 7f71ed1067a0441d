/*
 * Shows goods search results with an optional image and a name whose matching keyword is
 * highlighted. The number of rows shown depends on the host: inside MoreActivity every result is
 * listed, and elsewhere at most three appear.
 */
package com.meldevel.assemblechat.activity.chat.adapter;

import android.app.Activity;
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
import com.meldevel.assemblechat.activity.chat.MoreActivity;
import com.meldevel.assemblechat.entity.search.GoodsInfo;
import com.meldevel.assemblechat.utils.ScreenUtil;
import com.meldevel.assemblechat.utils.SearchTextUtils;
import com.meldevel.assemblechat.utils.glide.GlideUtils;

import java.util.List;

public class RvSearchGoodsAdapter extends BaseAdapter {

    /**
     * Used for image loading, dp conversion, highlighting and deciding whether the row count is
     * capped.
     */
    private Activity activity;
    private List<GoodsInfo> mList;
    private String keyword;

    public RvSearchGoodsAdapter(Activity _activity, List<GoodsInfo> _mList, String _keyword) {
        activity = _activity;
        mList = _mList;
        keyword = _keyword;
    }

    @Override
    public void customBindViewHolder(BaseHolder holder, int position) {
        if(holder instanceof RvSearchGoodsHolder)
        {
            GoodsInfo userInfo = mList.get(position);
            // An empty image hides the head view. The other branch sets it back to visible.
            if(TextUtils.isEmpty(userInfo.goodsMain))
            {
                ((RvSearchGoodsHolder) holder).ivHead.setVisibility(View.GONE);
            }
            else
            {
                ((RvSearchGoodsHolder) holder).ivHead.setVisibility(View.VISIBLE);
                // The corner radius is 2dp converted to pixels for the current screen density.
                GlideUtils.loadRoundCircleImage(activity,userInfo.goodsMain, ((RvSearchGoodsHolder) holder).ivHead , ScreenUtil.dip2px(activity, 2));
            }
            // An empty name is set directly and skips the highlighting.
            if(TextUtils.isEmpty(userInfo.goodsName))
            {
                ((RvSearchGoodsHolder) holder).tvUserName.setText(userInfo.goodsName);
            }
            else
            {
                // SearchTextUtils writes the name into the view with the keyword highlighted.
                SearchTextUtils.findSearch(activity, ((RvSearchGoodsHolder) holder).tvUserName, userInfo.goodsName, keyword);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RvSearchGoodsHolder(parent);
    }

    @Override
    public int getItemCount() {
        // MoreActivity lists every result, and other hosts show at most three, e.g. 7 results show
        // 3 and 2 show 2.
        if(activity instanceof MoreActivity)
        {
            return mList == null ? 0 : mList.size();
        }
        else
        {
            return mList.size() <= 3 ? mList.size() : 3;
        }
    }
    @BindLayout(R.layout.item_search_result)
    public static class RvSearchGoodsHolder extends BaseHolder
    {
        @BindView(R.id.iv_item_user_head)
        private ImageView ivHead;
        @BindView(R.id.tv_item_user_username)
        private TextView tvUserName;
        @BindView(R.id.checkbox_select)
        private CheckBox checkbox;
        @BindView(R.id.view_user_bottom)
        private View line;
        @BindView(R.id.tv_item_user_history)
        private TextView tvHistory;

        public RvSearchGoodsHolder(View view)
        {
            super(view);
        }
    }
}
