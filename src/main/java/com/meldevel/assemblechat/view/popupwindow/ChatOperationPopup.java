/*
 * Shows a bubble popup that lists Operation items in a grid and reports the tapped item to a
 * listener supplied by the caller. Callers chain setDatas and setClickListener before the popup is
 * shown. onCreate then builds the grid from that list and hooks the adapter callback, which
 * dismisses the popup and forwards the item.
 */
package com.meldevel.assemblechat.view.popupwindow;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.view.popupwindow.adapter.ChatOperationAdapter;
import com.meldevel.assemblechat.view.popupwindow.entity.Operation;
import com.lxj.xpopup.core.BubbleAttachPopupView;

import java.util.List;

public class ChatOperationPopup extends BubbleAttachPopupView {

    public Context mContext;
    public RecyclerView mRecyclerView;
    private ChatOperationAdapter mAdapter;
    /**
     * Must be supplied through setDatas before creation, because initView reads its size and hands
     * it to the adapter.
     */
    private List<Operation> mList;
    private OnPopupClickListener mCallBack;

    public interface OnPopupClickListener {
        void onItemClick(Operation data);
    }

    public ChatOperationPopup(Context context) {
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
        // For one to three items the column count equals the item count, so a single row fills the
        // bubble. Zero items, or four or more, use four columns; six items, for example, give a
        // row of four and a row of two.
        if (mList.size() == 3) {
            manager = new GridLayoutManager(mContext, 3);
        } else if (mList.size() == 2) {
            manager = new GridLayoutManager(mContext, 2);
        } else if (mList.size() == 1) {
            manager = new GridLayoutManager(mContext, 1);
        } else {
            manager = new GridLayoutManager(mContext, 4);
        }
        manager.setSmoothScrollbarEnabled(true);
        manager.setAutoMeasureEnabled(true);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setData(mList);
    }

    private void initListener() {
        // A tap closes the popup first and then passes the Operation on; if no listener is set,
        // the tap only dismisses.
        mAdapter.setCallBack(data -> {
            dismiss();
            if (mCallBack != null) {
                mCallBack.onItemClick(data);
            }
        });
    }

    public ChatOperationPopup setDatas(List<Operation> mList) {
        this.mList = mList;
        return this;
    }

    public ChatOperationPopup setClickListener(OnPopupClickListener mListener) {
        this.mCallBack = mListener;
        return this;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_chat_operation;
    }
}
