/*
 * Shows search results as RecyclerView rows, each with an optional rounded avatar, a name and a
 * divider. In normal mode a tap opens a screen picked by the bean type, including a web page for
 * type 4. In checkbox mode a tap flips the check flag stored on the bean, redraws that row and
 * notifies the optional SearchGoodsInf. getSelectedList then collects the flagged beans. Outside
 * MoreActivity at most three rows are shown, and the keyword is applied as rows bind.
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
import com.meldevel.assemblechat.activity.find.AnswerDetailActivity;
import com.meldevel.assemblechat.activity.find.CourseDetailActivity;
import com.meldevel.assemblechat.activity.func.WebActivity;
import com.meldevel.assemblechat.entity.SearchBean;
import com.meldevel.assemblechat.utils.ScreenUtil;
import com.meldevel.assemblechat.utils.SearchTextUtils;
import com.meldevel.assemblechat.utils.glide.GlideUtils;

import java.util.ArrayList;
import java.util.List;

public class SearchGoodsAdapter extends BaseAdapter {


    /**
     * 上下文
     */
    private Activity activity;
    /**
     * 搜索结果
     */
    private List<SearchBean> list;
    /**
     * 是否显示
     */
    private boolean isShowHistory;

    /**
     * 检索词
     */
    private String keyword;
    /**
     * Selection mode switch; when true, taps toggle the bean's check flag rather than navigating.
     */
    private boolean isShowCheckBox; //用来显示是否出现多选框

    /**
     * Optional; null means toggles give no callback.
     */
    private SearchGoodsInf searchResultInf;


    //分割初始化后的各种设置方法
    public void setShowCheckBox(boolean showCheckBox) {
        // Refreshes all rows so that every checkbox shows or hides together; flags already set on
        // the beans survive.
        isShowCheckBox = showCheckBox;
        notifyDataSetChanged();
    }


    /**
     * Replaces both list and mode, then refreshes once.
     */
    public void setShowCheckBoxNewList(boolean showCheckBox, List<SearchBean> list) {
        isShowCheckBox = showCheckBox;
        this.list = list;
        notifyDataSetChanged();
    }

    public void setSearchResultInf(SearchGoodsInf searchResultInf) {
        this.searchResultInf = searchResultInf;
    }

    /**
     * Stores the given list object directly, so outside edits appear after the next refresh.
     */
    public SearchGoodsAdapter(final Activity activity, final List<SearchBean> list, String keyword) {
        this.activity = activity;
        this.list = list;
        this.keyword = keyword;
    }

    public SearchGoodsAdapter(final Activity activity, final List<SearchBean> list, final boolean isShowHistory, String keyword) {
        this.activity = activity;
        this.list = list;
        this.isShowHistory = isShowHistory;
        this.keyword = keyword;
    }

    @Override
    public void customBindViewHolder(BaseHolder holder, final int position) {
        // Safe to cast because onCreateViewHolder creates only SearchGoodsHolder instances.
        SearchGoodsHolder searchGoodsHolder = (SearchGoodsHolder) holder;
        final SearchBean bean = list.get(position);


        //禁用复选框的点击事件
        searchGoodsHolder.checkbox.setClickable(false);
        // Uses getItemCount, so when the three-row cap applies, row 2 counts as last even if more
        // results exist.
        if (position == getItemCount() - 1) {
            searchGoodsHolder.line.setVisibility(View.GONE);
        } else {
            searchGoodsHolder.line.setVisibility(View.VISIBLE);
        }

        if (TextUtils.isEmpty(bean.getAvatar())) {
            //没有头像
            searchGoodsHolder.ivHead.setVisibility(View.GONE);
        } else {
            //有头像
            searchGoodsHolder.ivHead.setVisibility(View.VISIBLE);
            // The rounding size passed is 2 dp in pixels.
            GlideUtils.loadRoundCircleImage(activity, bean.getAvatar(), searchGoodsHolder.ivHead, ScreenUtil.dip2px(activity, 2));
        }
        // An empty keyword shows the raw name; otherwise the name and keyword are handed to
        // SearchTextUtils.findSearch.
        if (TextUtils.isEmpty(keyword)) {
            searchGoodsHolder.tvUserName.setText(bean.getName());
        } else {
            SearchTextUtils.findSearch(activity, searchGoodsHolder.tvUserName, bean.getName(), keyword);
        }
        // Checkbox state comes from the bean on every bind, so a reused view never keeps another
        // row's check.
        if (isShowCheckBox) {
            searchGoodsHolder.checkbox.setVisibility(View.VISIBLE);
            searchGoodsHolder.checkbox.setChecked(bean.isCheck());
        } else {
            searchGoodsHolder.checkbox.setVisibility(View.GONE);
        }
        // The listener is replaced on each bind and closes over this bean and position.
        searchGoodsHolder.itemView.setOnClickListener(v -> {
            if (isShowCheckBox) {
                // Flip the bean first, then rebind the row so the checkbox shows the new flag
                // before the listener runs.
                bean.setCheck(!bean.isCheck());
                notifyItemChanged(position);
                if (searchResultInf != null) {
                    searchResultInf.onSelected();
                }
            } else {
                // Type 2 opens a course with its course type, type 3 an answer, and type 4 loads
                // the bean's shop URL in WebActivity; other values are ignored.
                switch (bean.getType()) {
                    case 2:
                        CourseDetailActivity.start(activity, bean.getId(), bean.getCourseType());
                        break;
                    case 3:
                        AnswerDetailActivity.start(activity, bean.getId());
                        break;
                    case 4:
                        WebActivity.start(activity, bean.getShopUrl());
                        break;
                }
            }
        });

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SearchGoodsHolder(parent);
    }

    @Override
    public int getItemCount() {
        // Full count only inside MoreActivity; elsewhere, for example, ten results give three
        // rows.
        if (activity instanceof MoreActivity) {
            return list == null ? 0 : list.size();
        } else {
            return list.size() <= 3 ? list.size() : 3;
        }
    }

    public List<SearchBean> getList() {
        return list;
    }

    /**
     * Walks the entire list, including beans beyond the three shown, and returns a fresh list,
     * empty if none are checked.
     */
    public List<SearchBean> getSelectedList() {
        List<SearchBean> selectedList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).isCheck()) {
                selectedList.add(list.get(i));
            }
        }
        return selectedList;
    }

    public void setList(List<SearchBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * Data and keyword change together before one refresh.
     */
    public void setList(List<SearchBean> list, String keyword) {
        this.list = list;
        this.keyword = keyword;
        notifyDataSetChanged();
    }

    /**
     * Does not refresh; the new term only shows on rows bound after this call.
     */
    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public String getKeyword() {
        return keyword;
    }



    @BindLayout(R.layout.item_search_result)
    public static class SearchGoodsHolder extends BaseHolder {

        /**
         * 姓名
         */
        @BindView(R.id.tv_item_user_username)
        private TextView tvUserName;
        /**
         * 是否显示
         */
        @BindView(R.id.tv_item_user_history)
        private TextView tvHistory;
        /**
         * 头像
         */
        @BindView(R.id.iv_item_user_head)
        private ImageView ivHead;
        /**
         * 是否选中
         */
        @BindView(R.id.checkbox_select)
        private CheckBox checkbox;
        /**
         * 横线
         */
        @BindView(R.id.view_user_bottom)
        private View line;

        public SearchGoodsHolder(final View itemView) {
            super(itemView);
        }
    }

    /**
     * Host hook called after each selection toggle.
     */
    public interface SearchGoodsInf {
        void onSelected();
    }
}
