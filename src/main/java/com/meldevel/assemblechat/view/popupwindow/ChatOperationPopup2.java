/*
 * Shows an attached popup that lists Operation items in one column and reports the tapped item to
 * a listener supplied by the caller. Callers chain setDatas and setClickListener before showing
 * it. onCreate builds the list and links the adapter callback, which dismisses the popup and then
 * forwards the item.
 */
package com.meldevel.assemblechat.view.popupwindow;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.view.popupwindow.adapter.ChatOperationAdapter;
import com.meldevel.assemblechat.view.popupwindow.entity.Operation;
import com.lxj.xpopup.core.AttachPopupView;

import java.util.List;

public class ChatOperationPopup2 extends AttachPopupView {

    public Context mContext;
    public RecyclerView mRecyclerView;
    private ChatOperationAdapter mAdapter;
    /**
     * Read during onCreate, so setDatas must be called before the popup is created.
     */
    private List<Operation> mList;
    private OnPopupClickListener mCallBack;

    public interface OnPopupClickListener {
        void onItemClick(Operation data);
    }

    public ChatOperationPopup2(Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        initView();
        initListener();
    }

    private void initView() {

        mRecyclerView = findViewById(R.id.rv_chat_operation);
        mAdapter = new ChatOperationAdapter();
        GridLayoutManager manager;
        // Always one column, whatever the item count, so items stack vertically.
        manager = new GridLayoutManager(mContext, 1);
        manager.setSmoothScrollbarEnabled(true);
        manager.setAutoMeasureEnabled(true);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setData(mList);
    }

    private void initListener() {
        // Dismisses before forwarding the tapped Operation; without a listener only the dismiss
        // happens.
        mAdapter.setCallBack(data -> {
            dismiss();
            if (mCallBack != null) {
                mCallBack.onItemClick(data);
            }
        });
    }

    public ChatOperationPopup2 setDatas(List<Operation> mList) {
        this.mList = mList;
        return this;
    }

    public ChatOperationPopup2 setClickListener(OnPopupClickListener mListener) {
        this.mCallBack = mListener;
        return this;
    }

    @Override
    protected int getImplLayoutId() {
        // This layout must contain the rv_chat_operation list that initView looks up.
        return R.layout.popup_chat_operation2;
    }
}
