/*
 * Shows a centred confirmation popup that lists the given projects above two buttons. The left
 * button reports a cancel. The right button reports the first project in the list. Neither button
 * handler calls dismiss, so closing the popup is left to the listener's code, which must be set
 * before either button is pressed.
 */
package com.meldevel.assemblechat.craze.activity.share.dialog;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.craze.activity.share.adapter.DialogShareProjectAdapter;
import com.meldevel.assemblechat.craze.activity.share.entity.ShareProjectBean;
import com.lxj.xpopup.core.CenterPopupView;

import java.util.ArrayList;
import java.util.List;

public class ProjectRechargeConfirmDialog extends CenterPopupView {
    private List<ShareProjectBean> mlist = new ArrayList<>();

    private LinearLayout layoutDialog;
    private TextView tvTitle;
    private RecyclerView recyclerView;
    private TextView tvBtnLeft;
    private View viewLine;
    private TextView tvBtnRight;


    private SureClickListener listener;
    private DialogShareProjectAdapter mAdapter;

    /**
     * The confirm button reads element 0, so the list passed here must not be empty when the user
     * confirms.
     */
    public ProjectRechargeConfirmDialog(Context context, List<ShareProjectBean> mList) {
        super(context);
        this.mlist = mList;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        layoutDialog = findViewById(R.id.layout_dialog);
        tvTitle = findViewById(R.id.tv_title);
        recyclerView = findViewById(R.id.recyclerView);
        tvBtnLeft = findViewById(R.id.tv_btn_left);
        viewLine = findViewById(R.id.view_line);
        tvBtnRight = findViewById(R.id.tv_btn_right);

        mAdapter = new DialogShareProjectAdapter();
        recyclerView.setAdapter(mAdapter);
        // The data is set after the adapter is attached; the rows come only from this list.
        mAdapter.setNewData(mlist);

        tvBtnLeft.setOnClickListener(view -> {
            listener.onCancelClick();
        });
        tvBtnRight.setOnClickListener(view -> {
            // Confirms the first bean no matter how many rows are shown. For example, with [P1,
            // P2] the listener receives P1.
            listener.onConfirmClick(mlist.get(0));
        });

    }

    public void setListener(SureClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_project_recharge_confirm;
    }

    public interface SureClickListener {

        void onConfirmClick(ShareProjectBean bean);

        void onCancelClick();
    }
}
