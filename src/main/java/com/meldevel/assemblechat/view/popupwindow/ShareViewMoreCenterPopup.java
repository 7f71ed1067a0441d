/*
 * A centered dialog that lists holding records taken from a ShareNumBean. onCreate picks the title
 * from the type (0 selects one string resource, any other value another), shows the held and out
 * totals, then flattens the record list and the give list into one list of ShareViewMoreBean rows
 * for ShareViewMoreAdapter. Each row carries the type as "who" and a kind of 1 for record entries
 * or 2 for give entries, so the adapter can tell them apart. The close icon and the close text
 * both just dismiss.
 */
package com.meldevel.assemblechat.view.popupwindow;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.entity.ShareNumBean;
import com.meldevel.assemblechat.view.popupwindow.adapter.ShareViewMoreAdapter;
import com.meldevel.assemblechat.view.popupwindow.entity.ShareViewMoreBean;
import com.lxj.xpopup.core.CenterPopupView;

import java.util.ArrayList;
import java.util.List;

public class ShareViewMoreCenterPopup extends CenterPopupView {

    private Context context;
    private ShareNumBean shareNumBean;
    /**
     * Chooses the title in onCreate and is copied into every row through setWho.
     */
    private int mType;

    private TextView tvSharesHeld, tvExitSharesHeld; // 持有股，退出持有股
    private ImageView ivBtnShareViewMoreDismiss;
    private RecyclerView rvBtnShareViewMore;
    private TextView tvBtnClose;
    private TextView tvShareViewMoreTotalCopy;
    private ShareViewMoreAdapter adapter;

    private TextView tv_type_name_tip; // 标题

    public ShareViewMoreCenterPopup(@NonNull Context context, ShareNumBean shareNumBean, int type) {
        super(context);
        this.context = context;
        this.shareNumBean = shareNumBean;
        this.mType = type;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_share_view_more;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        tvSharesHeld = findViewById(R.id.tv_share_view_more_sharesHeld);
        tvExitSharesHeld = findViewById(R.id.tv_share_view_more_exitSharesHeld);
        ivBtnShareViewMoreDismiss = findViewById(R.id.iv_btn_share_view_more_dismiss);
        rvBtnShareViewMore = findViewById(R.id.rv_btn_share_view_more);
        tvBtnClose = findViewById(R.id.tv_btn_close);
        tv_type_name_tip = findViewById(R.id.tv_type_name_tip);
        String typeStr = mType == 0 ? getResources().getString(R.string.str_btn_shared_exitSharesHeld) : getResources().getString(R.string.str_btn_shared_trantsSharesHeld);
        tv_type_name_tip.setText(typeStr);

        // With a null bean the list stays empty and the two totals keep their layout text, so the
        // dialog opens with an empty list.
        List<ShareViewMoreBean> list = new ArrayList<>();
        if (shareNumBean != null) {
            tvSharesHeld.setText(shareNumBean.getShareNum());
            tvExitSharesHeld.setText(shareNumBean.getOutNum());
            // Record entries come first, using getNum as the count and getExpireTime as the time,
            // marked type 1; for example 2 records and 3 gives yield 5 rows, with the records at
            // positions 0 and 1.
            for (int i = 0; i < shareNumBean.getRecordList().size(); i++) {
                ShareViewMoreBean shareViewMoreBean = new ShareViewMoreBean();
                shareViewMoreBean.setBuyNum(shareNumBean.getRecordList().get(i).getNum());
                shareViewMoreBean.setBuyTime(shareNumBean.getRecordList().get(i).getExpireTime());
                shareViewMoreBean.setWho(mType);
                shareViewMoreBean.setType(1);
                list.add(shareViewMoreBean);
            }
            // Give entries are appended after the records, using the remaining share count and
            // marked type 2.
            for (int i = 0; i < shareNumBean.getGiveList().size(); i++) {
                ShareViewMoreBean shareViewMoreBean = new ShareViewMoreBean();
                shareViewMoreBean.setBuyNum(shareNumBean.getGiveList().get(i).getRemainShareNum());
                shareViewMoreBean.setBuyTime(shareNumBean.getGiveList().get(i).getExpireTime());
                shareViewMoreBean.setWho(mType);
                shareViewMoreBean.setType(2);
                list.add(shareViewMoreBean);
            }
        }
        adapter = new ShareViewMoreAdapter();

        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);//设置为垂直滑动
        // Lets the layout manager prefetch 3 rows when the list is nested in another scrolling
        // parent.
        layoutManager.setInitialPrefetchItemCount(3);

        rvBtnShareViewMore.setLayoutManager(layoutManager);
        rvBtnShareViewMore.setAdapter(adapter);

        // The rows are handed over only after the adapter is attached, so the first layout pass
        // already has the data.
        adapter.setDatas(list);

        ivBtnShareViewMoreDismiss.setOnClickListener(view -> {
            dismiss();
        });
        tvBtnClose.setOnClickListener(view -> {
            dismiss();
        });
    }


}
