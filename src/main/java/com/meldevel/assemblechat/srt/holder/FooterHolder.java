/*
 * List footer view holder whose layout comes from @BindLayout with footer_page_srt; the
 * constructor keeps the item view's Context, and bindDatas binds nothing.
 */
package com.meldevel.assemblechat.srt.holder;

import android.content.Context;
import android.view.View;

import com.bririfen.framework.annotation.binder.BindLayout;
import com.bririfen.framework.base.BaseAdapter;
import com.meldevel.assemblechat.R;

@BindLayout(R.layout.footer_page_srt)
public class FooterHolder extends BaseAdapter.BaseHolder {
    private Context mContext;

    public FooterHolder(View itemView) {
        super(itemView);
        this.mContext = itemView.getContext();
    }

    public void bindDatas() {

    }
}
