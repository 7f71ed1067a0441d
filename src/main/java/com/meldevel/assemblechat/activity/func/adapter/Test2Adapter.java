/*
 * Fills a fixed ten rows without any data list, changing only the visibility and selected state of
 * two layouts by position. Row 0 shows the top block unselected and the bottom block selected.
 * Every later row hides the top block and sets both blocks selected on even positions and
 * unselected on odd ones.
 */
package com.meldevel.assemblechat.activity.func.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.bririfen.framework.annotation.binder.BindLayout;
import com.bririfen.framework.annotation.binder.BindView;
import com.bririfen.framework.base.BaseAdapter;
import com.meldevel.assemblechat.R;

public class Test2Adapter extends BaseAdapter {

    private Context mContext;

    public Test2Adapter(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public void customBindViewHolder(BaseHolder holder, int position) {
        if (position == 0) {
            ((TestHolder) holder).ll_item_my_top.setVisibility(View.VISIBLE);
            ((TestHolder) holder).ll_item_my_top.setSelected(false);
            ((TestHolder) holder).ll_item_my_bottom.setSelected(true);
        } else {
            ((TestHolder) holder).ll_item_my_top.setVisibility(View.GONE);
            // Position 3 gives 3 % 2 = 1, so both blocks are unselected; position 4 gives 0, so
            // both are selected. The top block's selected state is still set while it is hidden,
            // so it is correct if it is shown again.
            switch (position % 2) {
                case 0:
                    ((TestHolder) holder).ll_item_my_top.setSelected(true);
                    ((TestHolder) holder).ll_item_my_bottom.setSelected(true);
                    break;
                case 1:
                    ((TestHolder) holder).ll_item_my_top.setSelected(false);
                    ((TestHolder) holder).ll_item_my_bottom.setSelected(false);
                    break;
            }
        }

    }

    @Override
    public BaseHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new Test2Adapter.TestHolder(viewGroup);
    }

    @Override
    public int getItemCount() {
        // The row count never depends on data; there are always ten rows.
        return 10;
    }

    @BindLayout(R.layout.item_shared_my)
    public class TestHolder extends BaseHolder {

        @BindView(R.id.ll_item_my_top)
        public LinearLayout ll_item_my_top;

        @BindView(R.id.ll_item_my_bottom)
        public LinearLayout ll_item_my_bottom;

        public TestHolder(@NonNull View itemView) {
            super(itemView);

        }
    }

    public interface CallBack {
        void onClickItem(int position);
    }


}
