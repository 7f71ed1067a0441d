/*
 * Lists search results in RecyclerView rows, each holding an optional avatar, a name that may
 * carry the search term, and a divider. Without checkboxes, tapping a row opens course or answer
 * details according to the bean type. With checkboxes, tapping flips the bean's check flag,
 * redraws the row and notifies the optional SearchKnowLedgeInf, and getSelectedList gathers the
 * flagged beans. Unless the host is MoreActivity, only the first three results are shown.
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

public class SearchKnowLedgeAdapter extends BaseAdapter {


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
     * Chooses between selecting rows (true) and opening details (false) on tap.
     */
    private boolean isShowCheckBox; //用来显示是否出现多选框


    /**
     * Term passed to SearchTextUtils.findSearch when not empty; an empty or null term shows names
     * unchanged.
     */
    private String keyword;
    /**
     * Optional selection callback; no call is made while it is null.
     */
    private SearchKnowLedgeInf searchResultInf;

    /**
     * Full refresh so the checkboxes toggle on every row at once; the beans' existing flags are
     * untouched.
     */
    public void setShowCheckBox(boolean showCheckBox) {
        isShowCheckBox = showCheckBox;
        notifyDataSetChanged();
    }


    /**
     * Sets mode and data together, with one refresh.
     */
    public void setShowCheckBoxNewList(boolean showCheckBox, List<SearchBean> list) {
        isShowCheckBox = showCheckBox;
        this.list = list;
        notifyDataSetChanged();
    }


    public void setSearchResultInf(SearchKnowLedgeInf searchResultInf) {
        this.searchResultInf = searchResultInf;
    }

    /**
     * Holds the caller's list by reference; changes to it appear after a refresh.
     */
    public SearchKnowLedgeAdapter(final Activity activity, final List<SearchBean> list, String keyword) {
        this.activity = activity;
        this.list = list;
        this.keyword = keyword;
    }

    public SearchKnowLedgeAdapter(final Activity activity, final List<SearchBean> list, final boolean isShowHistory, String keyword) {
        this.activity = activity;
        this.list = list;
        this.isShowHistory = isShowHistory;
        this.keyword = keyword;
    }

    @Override
    public void customBindViewHolder(BaseHolder holder, final int position) {
        // The cast relies on onCreateViewHolder creating only SearchGoodsHolder rows.
        SearchGoodsHolder searchGoodsHolder = (SearchGoodsHolder) holder;
        final SearchBean bean = list.get(position);


        //禁用复选框的点击事件
        searchGoodsHolder.checkbox.setClickable(false);
        // The last row follows getItemCount, so with the cap of three, index 2 hides its divider
        // even when more results follow.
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
            // Rounded with 2 dp converted to pixels.
            GlideUtils.loadRoundCircleImage(activity, bean.getAvatar(), searchGoodsHolder.ivHead, ScreenUtil.dip2px(activity, 2));
        }
        if (TextUtils.isEmpty(keyword)) {
            searchGoodsHolder.tvUserName.setText(bean.getName());
        } else {
            SearchTextUtils.findSearch(activity, searchGoodsHolder.tvUserName, bean.getName(), keyword);
        }
        // Reapplies the bean's flag every bind, because views are recycled between rows.
        if (isShowCheckBox) {
            searchGoodsHolder.checkbox.setVisibility(View.VISIBLE);
            searchGoodsHolder.checkbox.setChecked(bean.isCheck());
        } else {
            searchGoodsHolder.checkbox.setVisibility(View.GONE);
        }
        // Rebinding swaps in a fresh listener tied to this bean and position.
        searchGoodsHolder.itemView.setOnClickListener(v -> {
            if (isShowCheckBox) {
                // The bean holds the selection; rebinding the row shows it, and the listener is
                // called afterward.
                bean.setCheck(!bean.isCheck());
                notifyItemChanged(position);
                if (searchResultInf != null) {
                    searchResultInf.onSelected();
                }
            } else {
                // Type 2 opens course details using the course type, and type 3 opens answer
                // details; other types do nothing.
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
        // MoreActivity shows everything; elsewhere, four results become three rows.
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
     * Includes checked beans beyond the visible three, and returns a new list each call that is
     * empty if nothing is checked.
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
     * Sets the list and keyword before refreshing, so rows bind with the new term.
     */
    public void setList(List<SearchBean> list, String keyword) {
        this.list = list;
        this.keyword = keyword;
        notifyDataSetChanged();
    }

    /**
     * No refresh is triggered; rows pick up the term on their next bind.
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
     * Callback for the host after any row's selection changes.
     */
    public interface SearchKnowLedgeInf {
        void onSelected();
    }
}
