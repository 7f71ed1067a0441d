/*
 * Shows three rows, hiding the bottom view on the last one. Every row passes the same fixed
 * sentence and a one-character search term to SearchTextUtils.findSearch, which fills the content
 * TextView. The Context stored by the constructor is passed to that call.
 */
package com.meldevel.assemblechat.activity.chat.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bririfen.framework.annotation.binder.BindLayout;
import com.bririfen.framework.annotation.binder.BindView;
import com.bririfen.framework.base.BaseAdapter;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.utils.SearchTextUtils;

public class TestAdapter2 extends BaseAdapter{

    /**
     * Set only by the constructor and used solely as the context argument to findSearch.
     */
    Context context;

    public TestAdapter2(Context context) {
        super();
        this.context = context;
    }

    @Override
    public void customBindViewHolder(BaseHolder rawHolder, int position) {
        TestHolder holder = (TestHolder) rawHolder;
        // Position 2 is the last of the three rows. Both branches set visibility so recycled
        // holders don't keep a stale state.
        if(position == 2) {
            holder.viewBottom.setVisibility(View.GONE);
        } else {
            holder.viewBottom.setVisibility(View.VISIBLE);
        }

        // These values are the same for every row, so rows differ only in whether the bottom view
        // is visible.
        String str = "跑，快跑，快跑啊，使劲哩跑跑，快跑!!!";
        String strToSearch = "跑";
        SearchTextUtils.findSearch(context, holder.tvContent ,str,strToSearch);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chat_groupanswer_voice, parent, false);
        return new TestHolder(view);
    }

    @Override
    public int getItemCount() {
        // Fixed at 3, so the position 2 check in customBindViewHolder matches the final row.
        return 3;
    }

    @BindLayout(R.layout.item_searchnews_chat)
    public static class TestHolder extends BaseHolder {

        @BindView(R.id.tv_item_chat_content)
        public TextView tvContent;

        @BindView(R.id.view_chat_bottom)
        public View viewBottom;

        public TestHolder(View itemView) {
            super(itemView);
        }
    }

}
