/*
 * A bottom popup listing a fixed set of seven share targets in a five-column grid; tapping one
 * reports its ShareToType to the listener and closes the popup. The item list is static, built
 * once when the class loads and shared by every instance, and the adapter's positions index
 * straight into it.
 */
package com.meldevel.assemblechat.view.popupwindow;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.view.popupwindow.adapter.SharePopAdapter;
import com.meldevel.assemblechat.view.popupwindow.entity.ShareItemBean;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.ArrayList;
import java.util.List;

public class SharePopupWindow extends BottomPopupView {
    private Context mContext;
    private ShareItemListener mListener;

    private SharePopAdapter mAdapter;
    private RecyclerView mRecyclerView;

    /**
     * Labels shown under each icon.
     */
    private static final String NameWechatMoments = "朋友圈";
    private static final String NameWechat = "微信";
    private static final String NameQQZone = "空间";
    private static final String NameQQ = "QQ";
    private static final String NameJuXin = "聚信";
    private static final String NameJuXinMoments = "一起秀";
    private static final String NameCopyLine = "复制链接";

    /**
     * Icon resources paired with the labels above.
     */
    private static final int ResWechatMoments = R.mipmap.img_ioc_share_wechat_moments;
    private static final int ResWechat = R.mipmap.img_ioc_binding__wx;
    private static final int ResQQZone = R.mipmap.img_ioc_share_qq_zone;
    private static final int ResQQ = R.mipmap.img_ioc_binding__qq;
    private static final int ResJuXin = R.mipmap.img_ioc_share_round_logo;
    private static final int ResJuXinMoments = R.mipmap.img_ioc_share_show;
    private static final int ResCopyLine = R.mipmap.img_ioc_share_copy_link;

    /**
     * The order of the adds below is both the display order and the position-to-type mapping used
     * in the click callback.
     */
    private final static List<ShareItemBean> mList = new ArrayList<>();

    static {
        mList.add(new ShareItemBean(ResWechat, NameWechat, ShareItemBean.ShareToType.WeChat));
        mList.add(new ShareItemBean(ResWechatMoments, NameWechatMoments, ShareItemBean.ShareToType.WeChatMoments));
        mList.add(new ShareItemBean(ResQQ, NameQQ, ShareItemBean.ShareToType.QQ));
        mList.add(new ShareItemBean(ResQQZone, NameQQZone, ShareItemBean.ShareToType.QQZone));
        mList.add(new ShareItemBean(ResJuXin, NameJuXin, ShareItemBean.ShareToType.JuXin));
        mList.add(new ShareItemBean(ResJuXinMoments, NameJuXinMoments, ShareItemBean.ShareToType.JuXinMoments));
        mList.add(new ShareItemBean(ResCopyLine, NameCopyLine, ShareItemBean.ShareToType.CopyLine));
    }


    /**
     * The listener may be null; taps then only close the popup.
     */
    public SharePopupWindow(Context context, ShareItemListener listener) {
        super(context);
        mContext = context;
        mListener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_share;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        initView();
    }

    private void initView() {
        mRecyclerView = findViewById(R.id.rv_share_popup);
        mAdapter = new SharePopAdapter();
        // Five columns lay the seven items out as a row of five and a row of two.
        GridLayoutManager mLayoutManager = new GridLayoutManager(mContext, 5);
        mLayoutManager.setSmoothScrollbarEnabled(true);
        mLayoutManager.setAutoMeasureEnabled(true);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setAdapter(mAdapter);
        // Nested scrolling is off and auto-measure on so the grid sizes to its content inside the
        // popup.
        mRecyclerView.setNestedScrollingEnabled(false);
        mAdapter.setDatas(mList);
        // The position from the adapter indexes mList; the popup closes whether or not a listener
        // is set.
        mAdapter.setCallback(position -> {
            if (mListener != null) {
                mListener.chooseItem(mList.get(position).getShareType());
            }
            dismiss();
        });
    }


    public interface ShareItemListener {
        void chooseItem(ShareItemBean.ShareToType shareToType);
    }
}
