/*
 * Shows nine identical rows inflated from item_chat_groupanswer_voice. No data is bound, and the
 * holder declares no view fields.
 */
package com.meldevel.assemblechat.activity.chat.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bririfen.framework.annotation.binder.BindLayout;
import com.bririfen.framework.base.BaseAdapter;
import com.meldevel.assemblechat.R;

public class VoiceGroupAdapter extends BaseAdapter{

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chat_groupanswer_voice, parent, false);
        return new VoiceGroupHolder(view);
    }

    @Override
    public void customBindViewHolder(BaseHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        // This constant sets the row count, and nothing else in the adapter changes it.
        return 9;
    }

    @BindLayout(R.layout.item_chat_groupanswer_voice)
    public static class VoiceGroupHolder extends BaseHolder {

        public VoiceGroupHolder(View itemView) {
            super(itemView);
        }
    }

}
