/*
 * A centered dialog that shows three totals from a ShareAllValueBean: the total, bought and given
 * share counts, each written straight into its own text view. When the bean is null the three
 * views keep their layout text. Clicking the dismiss view closes the dialog.
 */
package com.meldevel.assemblechat.view.popupwindow;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.entity.ShareAllValueBean;
import com.lxj.xpopup.core.CenterPopupView;

public class ShareViewOtherCenterPopup extends CenterPopupView {

    private ShareAllValueBean shareAllValueBean;
    private TextView ivDismiss;
    private Context context;
    private AppCompatTextView tvOthertotalCopy,tvOtherbuyNum,tvOthershareNum;


    public ShareViewOtherCenterPopup(@NonNull Context context, ShareAllValueBean shareAllValueBean) {
        super(context);
        this.context = context;
        this.shareAllValueBean = shareAllValueBean;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_share_view_other;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        ivDismiss = findViewById(R.id.iv_btn_share_view_other_dismiss);
        tvOthertotalCopy = findViewById(R.id.tvshare_view_othertotalCopy);
        tvOtherbuyNum = findViewById(R.id.tvshare_view_otherbuyNum);
        tvOthershareNum = findViewById(R.id.tvshare_view_othershareNum);

        // Only a non-null bean is read, so passing null still lets the dialog open without a
        // crash.
        if (shareAllValueBean != null) {
            tvOthertotalCopy.setText(shareAllValueBean.getShareNum());
            tvOtherbuyNum.setText(shareAllValueBean.getBuyShareNum());
            tvOthershareNum.setText(shareAllValueBean.getGiveShareNum());
        }

        ivDismiss.setOnClickListener(view -> {
            dismiss();
        });
    }

}
