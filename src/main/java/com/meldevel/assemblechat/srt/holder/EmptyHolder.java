/*
 * View holder for an empty-data page. Annotations bind its layout and views, and bindDatas sets
 * the picture and, when given, the message.
 */
package com.meldevel.assemblechat.srt.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bririfen.framework.annotation.binder.BindLayout;
import com.bririfen.framework.annotation.binder.BindView;
import com.bririfen.framework.base.BaseAdapter;
import com.meldevel.assemblechat.R;

/**
 * 用于处理空数据页面
 */
@BindLayout(R.layout.empty_page_srt)
public class EmptyHolder extends BaseAdapter.BaseHolder {

    @BindView(R.id.tv_no)
    public TextView tvNo;
    @BindView(R.id.rl_empty)
    public RelativeLayout rl_empty;
    @BindView(R.id.image_no)
    public ImageView imageNo;
    private Context mContext;

    public EmptyHolder(View itemView) {
        super(itemView);
        mContext = itemView.getContext();
    }

    public void  bindDatas(int resourceId, String text) {
        imageNo.setImageResource(resourceId);
        // An empty click listener makes the area clickable, so taps on it are consumed and do
        // nothing.
        rl_empty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        // Null or empty text keeps whatever text the layout already shows.
        if(!TextUtils.isEmpty(text)){
            tvNo.setText(text);
        }

    }


}
