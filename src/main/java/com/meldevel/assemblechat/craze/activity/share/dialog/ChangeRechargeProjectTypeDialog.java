/*
 * Builds a bottom popup that offers recharge types as a single choice. The constructor fills the
 * list, and onCreate binds it to an adapter. A tap checks only the tapped entry, passes its
 * numeric type and name to the listener, and closes the popup. The close icon just dismisses it.
 */
package com.meldevel.assemblechat.craze.activity.share.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.craze.activity.share.adapter.DialogShareChoiceProjectTypeAdapter;
import com.meldevel.assemblechat.craze.activity.share.entity.ShareProjectRechargeTypeBean;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.ArrayList;
import java.util.List;

public class ChangeRechargeProjectTypeDialog extends BottomPopupView {
    /**
     * Display names for the two choices; each one is paired with its numeric type code in the
     * constructor.
     */
    private static final String TYPE_RETURN_OF_FUNDS = "资金归还";
    private static final String TYPE_REVENUE_ASSURANCE = "收益确认";
    private List<ShareProjectRechargeTypeBean> mRechargeType = new ArrayList<>();

    private TextView tvTitle;
    private ImageView imgClose;
    private RecyclerView recyclerView;
    private OnChoiceClickListener listener;

    /**
     * showReturnOfFunds is a boxed Boolean that is unboxed by the if below, so callers must pass
     * true or false, not null.
     */
    public ChangeRechargeProjectTypeDialog(Context context, Boolean showReturnOfFunds) {
        super(context);
        // The TYPE_REVENUE_ASSURANCE entry (type 2) is always added first, so position 0 is always
        // type 2. TYPE_RETURN_OF_FUNDS (type 3) becomes position 1 only when the flag is true.
        mRechargeType.add(new ShareProjectRechargeTypeBean(2, TYPE_REVENUE_ASSURANCE,false));
        if(showReturnOfFunds){
            mRechargeType.add(new ShareProjectRechargeTypeBean(3, TYPE_RETURN_OF_FUNDS,false));
        }
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        tvTitle = findViewById(R.id.tv_title);
        imgClose = findViewById(R.id.img_close);
        recyclerView = findViewById(R.id.recyclerView);

        DialogShareChoiceProjectTypeAdapter mAdapter = new DialogShareChoiceProjectTypeAdapter();
        mAdapter.setNewData(mRechargeType);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Clears every check flag before setting the tapped one, so at most one type is
                // ever marked.
                for (ShareProjectRechargeTypeBean bean : mRechargeType){
                    bean.setCheck(false);
                }
                mRechargeType.get(position).setCheck(true);
                mAdapter.setNewData(mRechargeType);

                // Reports the code and label of the tapped row. For example, with the flag true,
                // tapping the second row sends (3, TYPE_RETURN_OF_FUNDS). setListener must have
                // been called before this runs.
                listener.onChoice(mRechargeType.get(position).getType(),mRechargeType.get(position).getName());

                dismiss();
            }
        });



        imgClose.setOnClickListener(view -> {
            dismiss();
        });

    }

    public void setListener(OnChoiceClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_change_project_type;
    }

    public interface OnChoiceClickListener{
        void onChoice(int type,String name);
    }
}
