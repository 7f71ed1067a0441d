/*
 * Binds TestBean items into rows, each showing an image loaded through GlideUtils and a content
 * text. Tapping the row's image layout reports the row position to an optional CallBack set
 * through setmCallBack. The list is taken once in the constructor and held by reference with no
 * setter. Any later change to it must be followed by the caller's own RecyclerView notify call for
 * rows to update.
 */
package com.meldevel.assemblechat.activity.func.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bririfen.framework.annotation.binder.BindLayout;
import com.bririfen.framework.annotation.binder.BindView;
import com.bririfen.framework.base.BaseAdapter;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.entity.TestBean;
import com.meldevel.assemblechat.utils.StringUtils;
import com.meldevel.assemblechat.utils.glide.GlideUtils;

import java.util.List;

public class TestAdapter extends BaseAdapter {

    private Context mContext;
    private List<TestBean> mList;
    private CallBack mCallBack;

    public void setmCallBack(CallBack mCallBack) {
        this.mCallBack = mCallBack;
    }

    public TestAdapter(Context mContext, List<TestBean> list) {
        this.mContext = mContext;
        this.mList = list;
    }

    @Override
    public void customBindViewHolder(BaseHolder holder, int position) {
        if (holder instanceof TestHolder) {
            TestBean bean = mList.get(position);
            // A null entry skips all binding for that row, so its views and click listener stay as
            // they were from an earlier bind.
            if (bean != null) {
                GlideUtils.loadImage(mContext, bean.getUrl(), ((TestHolder) holder).iv_test);
                ((TestHolder) holder).tv_content.setText(StringUtils.judgeNullStr(bean.getContent()));
                ((TestHolder) holder).layout_test_img.setOnClickListener(view -> {
                    // The callback is optional here: with none set, taps do nothing instead of
                    // failing.
                    if (mCallBack != null) {
                        // Reports the position captured when the row was bound, not a position
                        // looked up at tap time.
                        mCallBack.onClickItem(position);
                    }
                });
            }
        }
    }

    @Override
    public BaseHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new TestHolder(viewGroup);
    }

    @Override
    public int getItemCount() {
        return mList != null ? mList.size() : 0;
    }

    @BindLayout(R.layout.item_test_image)
    public class TestHolder extends BaseHolder {

        @BindView(R.id.iv_item_test)
        private ImageView iv_test;

        @BindView(R.id.tv_content)
        private TextView tv_content;

        @BindView(R.id.layout_test_img)
        private LinearLayout layout_test_img;

        public TestHolder(@NonNull View itemView) {
            super(itemView);

        }
    }

    public interface CallBack {
        void onClickItem(int position);
    }


}
