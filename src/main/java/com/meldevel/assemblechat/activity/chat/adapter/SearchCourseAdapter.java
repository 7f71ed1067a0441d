/*
 * Shows search results (SearchBean items) as RecyclerView rows with an optional avatar, a name and
 * a divider. In normal mode a tap opens a detail screen chosen by the bean's type. In checkbox
 * mode a tap flips the bean's own check flag, rebinds that row and calls the optional
 * SearchCourseInf listener. getSelectedList later gathers the flagged beans. The row count is
 * capped at three unless the host activity is MoreActivity, and the keyword is read on every bind.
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
import com.meldevel.assemblechat.entity.SearchBean;
import com.meldevel.assemblechat.utils.ScreenUtil;
import com.meldevel.assemblechat.utils.SearchTextUtils;
import com.meldevel.assemblechat.utils.glide.GlideUtils;

import java.util.ArrayList;
import java.util.List;

public class SearchCourseAdapter extends BaseAdapter {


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
     * When true, every row shows a checkbox, and a tap toggles selection instead of opening a
     * detail screen.
     */
    private boolean isShowCheckBox; //用来显示是否出现多选框


    /**
     * Search term read on each bind: empty or null shows the plain name, otherwise the name and
     * this term go to SearchTextUtils.findSearch.
     */
    private String keyword;

    /**
     * Optional callback fired after each selection toggle; while null, toggles happen with no
     * notice.
     */
    private SearchCourseInf searchResultInf;

    /**
     * Rebinds every row so the checkboxes appear or disappear at once; check flags already stored
     * on the beans are left as they are.
     */
    public void setShowCheckBox(boolean showCheckBox) {
        isShowCheckBox = showCheckBox;
        notifyDataSetChanged();
    }

    /**
     * Swaps both the mode and the data with a single full refresh rather than two.
     */
    public void setShowCheckBoxNewList(boolean showCheckBox, List<SearchBean> list) {
        isShowCheckBox = showCheckBox;
        this.list = list;
        notifyDataSetChanged();
    }

    public void setSearchResultInf(SearchCourseInf searchResultInf) {
        this.searchResultInf = searchResultInf;
    }

    /**
     * Keeps the caller's list object itself, so later edits to it show once the adapter is
     * refreshed.
     */
    public SearchCourseAdapter(final Activity activity, final List<SearchBean> list, String keyword) {
        this.activity = activity;
        this.list = list;
        this.keyword = keyword;
    }

    public SearchCourseAdapter(final Activity activity, final List<SearchBean> list, final boolean isShowHistory, String keyword) {
        this.activity = activity;
        this.list = list;
        this.isShowHistory = isShowHistory;
        this.keyword = keyword;
    }

    @Override
    public void customBindViewHolder(BaseHolder holder, final int position) {
        // The cast holds because onCreateViewHolder only ever builds SearchGoodsHolder rows.
        SearchGoodsHolder searchGoodsHolder = (SearchGoodsHolder) holder;
        final SearchBean bean = list.get(position);


        //禁用复选框的点击事件
        searchGoodsHolder.checkbox.setClickable(false);

        // The last row is judged by getItemCount, not by list size: with five results outside
        // MoreActivity only three rows show, so index 2 drops its divider.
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
            // Corner size is 2 dp converted to pixels for the current screen.
            GlideUtils.loadRoundCircleImage(activity, bean.getAvatar(), searchGoodsHolder.ivHead, ScreenUtil.dip2px(activity, 2));
        }
        if (TextUtils.isEmpty(keyword)) {
            searchGoodsHolder.tvUserName.setText(bean.getName());
        } else {
            SearchTextUtils.findSearch(activity, searchGoodsHolder.tvUserName, bean.getName(), keyword);
        }
        // The checkbox is always reset from the bean, because a recycled row view still carries
        // the previous row's check state.
        if (isShowCheckBox) {
            searchGoodsHolder.checkbox.setVisibility(View.VISIBLE);
            searchGoodsHolder.checkbox.setChecked(bean.isCheck());
        } else {
            searchGoodsHolder.checkbox.setVisibility(View.GONE);
        }
        // A new listener is set on every bind and captures this row's bean and position.
        searchGoodsHolder.itemView.setOnClickListener(v -> {
            if (isShowCheckBox) {
                // The bean is the source of truth; rebinding the row redraws the checkbox from it,
                // and the listener can then call getSelectedList.
                bean.setCheck(!bean.isCheck());
                notifyItemChanged(position);
                if (searchResultInf != null) {
                    searchResultInf.onSelected();
                }
            } else {
                // Type 2 opens course details with the id and course type, and type 3 opens answer
                // details; any other type does nothing.
                switch (bean.getType()) {
                    case 2:
                        CourseDetailActivity.start(activity, bean.getId(), bean.getCourseType());
                        break;
                    case 3:
                        AnswerDetailActivity.start(activity, bean.getId());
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
        // Only MoreActivity shows the full list; for example, seven results show as three rows
        // anywhere else.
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
     * Scans the whole list, not only the visible rows, so checked beans past the third still
     * count; it returns a new list, which is empty when nothing is checked.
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
     * Sets the new data and keyword before one refresh, so each row is bound against the matching
     * term.
     */
    public void setList(List<SearchBean> list, String keyword) {
        this.list = list;
        this.keyword = keyword;
        notifyDataSetChanged();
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
     * Implemented by the host to react whenever a row's selection flips.
     */
    public interface SearchCourseInf {
        void onSelected();
    }
}
