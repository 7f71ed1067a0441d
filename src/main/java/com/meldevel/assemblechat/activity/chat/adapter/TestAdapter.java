/*
 * Shows exactly three rows with no backing data. Each row's bottom view is hidden on the last row
 * and shown on the other two. The rows are inflated from item_chat_groupanswer_voice, while
 * TestHolder carries a different BindLayout annotation.
 */
package com.meldevel.assemblechat.activity.chat.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bririfen.framework.annotation.binder.BindLayout;
import com.bririfen.framework.annotation.binder.BindView;
import com.bririfen.framework.base.BaseAdapter;
import com.meldevel.assemblechat.R;

public class TestAdapter extends BaseAdapter{

    @Override
    public void customBindViewHolder(BaseHolder rawHolder, int position) {
        TestHolder holder = (TestHolder) rawHolder;
        // Position 2 is the last of the three rows. Visibility is set in both branches because
        // recycled holders would otherwise keep an earlier GONE state.
        if(position == 2) {
            holder.viewBottom.setVisibility(View.GONE);
        } else {
            holder.viewBottom.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chat_groupanswer_voice, parent, false);
        return new TestHolder(view);
    }

    @Override
    public int getItemCount() {
        // This fixed count of 3 is what makes the check on position 2 in customBindViewHolder hit
        // the last row.
        return 3;
    }

    @BindLayout(R.layout.item_recvclerandslidebar_user)
    public static class TestHolder extends BaseHolder {

        @BindView(R.id.view_user_bottom)
        public View viewBottom;

        public TestHolder(View itemView) {
            super(itemView);
        }
    }

}
