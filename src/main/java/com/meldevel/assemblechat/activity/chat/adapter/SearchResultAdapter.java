/*
 * Renders search results (people, courses, answers) as RecyclerView rows with an optional avatar,
 * a name tied to the search term, and a divider. A tap either opens chat, course or answer screens
 * by bean type, or, in checkbox mode, flips the bean's check flag and notifies SearchResultInf.
 * The check flags live on the beans themselves, so getSelectedList, getSelectedStringList and
 * removeData all read them from the shared list. Outside MoreActivity at most three rows are
 * shown.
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
import com.meldevel.assemblechat.activity.chat.ChatActivity;
import com.meldevel.assemblechat.activity.chat.MoreActivity;
import com.meldevel.assemblechat.activity.find.AnswerDetailActivity;
import com.meldevel.assemblechat.activity.find.CourseDetailActivity;
import com.meldevel.assemblechat.entity.SearchBean;
import com.meldevel.assemblechat.utils.ScreenUtil;
import com.meldevel.assemblechat.utils.SearchTextUtils;
import com.meldevel.assemblechat.utils.glide.GlideUtils;

import java.util.ArrayList;
import java.util.List;

public class SearchResultAdapter extends BaseAdapter {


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
     * In checkbox mode a tap toggles selection; otherwise it navigates.
     */
    private boolean isShowCheckBox; //用来显示是否出现多选框


    /**
     * Empty or null gives the plain name; otherwise the name and term go to
     * SearchTextUtils.findSearch.
     */
    private String keyword;

    /**
     * Optional; while it is null, selection changes produce no callback.
     */
    private SearchResultInf searchResultInf;

    /**
     * Redraws all rows so every checkbox shows or hides together, keeping each bean's flag.
     */
    public void setShowCheckBox(boolean showCheckBox) {
        isShowCheckBox = showCheckBox;
        notifyDataSetChanged();
    }


    /**
     * Updates both the mode and the list, then refreshes once.
     */
    public void setShowCheckBoxNewList(boolean showCheckBox, List<SearchBean> list) {
        isShowCheckBox = showCheckBox;
        this.list = list;
        notifyDataSetChanged();
    }

    public void setSearchResultInf(SearchResultInf searchResultInf) {
        this.searchResultInf = searchResultInf;
    }

    /**
     * The caller's list is stored as is, which matters because removeData edits it in place.
     */
    public SearchResultAdapter(Activity activity, List<SearchBean> list, String keyword) {
        this.activity = activity;
        this.list = list;
        this.keyword = keyword;
    }

    public SearchResultAdapter(Activity activity, List<SearchBean> list, boolean isShowHistory, String keyword) {
        this.activity = activity;
        this.list = list;
        this.isShowHistory = isShowHistory;
        this.keyword = keyword;
    }

    @Override
    public void customBindViewHolder(BaseHolder holder, final int position) {
        // Valid because onCreateViewHolder only returns SearchResultHolder.
        SearchResultHolder searchResultHolder = (SearchResultHolder) holder;
        final SearchBean bean = list.get(position);


        //禁用复选框的点击事件
        searchResultHolder.checkbox.setClickable(false);

        // The last row is counted through getItemCount, so under the three-row cap, row 2 loses
        // its divider.
        if (position == getItemCount() - 1) {
            searchResultHolder.line.setVisibility(View.GONE);
        } else {
            searchResultHolder.line.setVisibility(View.VISIBLE);
        }

        if (TextUtils.isEmpty(bean.getAvatar())) {
            //没有头像
            searchResultHolder.ivHead.setVisibility(View.GONE);
        } else {
            //有头像
            searchResultHolder.ivHead.setVisibility(View.VISIBLE);
            // Corner size is 2 dp in pixels.
            GlideUtils.loadRoundCircleImage(activity, bean.getAvatar(), searchResultHolder.ivHead, ScreenUtil.dip2px(activity, 2));
        }
        if (TextUtils.isEmpty(keyword)) {
            searchResultHolder.tvUserName.setText(bean.getName());
        } else {
            SearchTextUtils.findSearch(activity, searchResultHolder.tvUserName, bean.getName(), keyword);
        }
        // Reset from the bean on every bind so recycled views show the right check.
        if (isShowCheckBox) {
            searchResultHolder.checkbox.setVisibility(View.VISIBLE);
            searchResultHolder.checkbox.setChecked(bean.isCheck());
        } else {
            searchResultHolder.checkbox.setVisibility(View.GONE);
        }
        // The listener is set on each bind and captures this bean and position.
        searchResultHolder.itemView.setOnClickListener(v -> {
            if (isShowCheckBox) {
                // The flag changes on the bean, the row is rebound to show it, and then the host
                // is told.
                bean.setCheck(!bean.isCheck());
                notifyItemChanged(position);
                if (searchResultInf != null) {
                    searchResultInf.onSelected();
                }
            } else {
                // Type 1 opens a chat using the id and name, type 2 a course with its course type,
                // and type 3 an answer; other types are ignored.
                switch (bean.getType()) {
                    case 1:
                        ChatActivity.start(activity, bean.getId(), bean.getName(), false);
                        break;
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
        return new SearchResultHolder(parent);
    }

    @Override
    public int getItemCount() {
        // The count is uncapped only in MoreActivity; elsewhere, six results show as three rows.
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
     * Covers the whole list, not just shown rows, and returns a new list that is empty if nothing
     * is checked.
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

    /**
     * Same scan as getSelectedList, but collects only ids, in list order.
     */
    public List<String> getSelectedStringList() {
        List<String> selectedList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).isCheck()) {
                selectedList.add(list.get(i).getId());
            }
        }
        return selectedList;
    }

    public void removeData() {
        // Runs from the end so that removals don't shift items not yet visited; with four items
        // where indices 1 and 3 are checked, i=4 removes index 3, then i=2 removes index 1.
        for (int i = list.size(); i > 0; i--) {
            SearchBean searchBean = list.get(i - 1);
            if (searchBean.isCheck()) {
                list.remove(searchBean);
            }
        }
        // One full refresh after all removals, since several rows may have gone at once.
        notifyDataSetChanged();
    }

    public void setList(List<SearchBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * Updates the data and keyword together before refreshing.
     */
    public void setList(List<SearchBean> list, String keyword) {
        this.list = list;
        this.keyword = keyword;
        notifyDataSetChanged();
    }

    public void searchFriends(String keyword) {
    }

    @BindLayout(R.layout.item_search_result)
    public static class SearchResultHolder extends BaseHolder {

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

        public SearchResultHolder(final View itemView) {
            super(itemView);
        }
    }

    /**
     * Host callback invoked after any selection toggle.
     */
    public interface SearchResultInf {
        void onSelected();
    }
}
