/*
 * A bottom sheet that lists withdrawal methods in a RecyclerView and hands the chosen one to a
 * caller-supplied callback. Callers chain setTitle, setWMethodDatas, setCurrentMethod and
 * setCallBack before the popup is created, because onCreate reads those values once: it looks up
 * the views, wires the close and confirm buttons, builds the adapter, sets the title, preselects
 * the current method and loads the list. A choice is confirmed either by the sure button or at
 * once when the tapped item has type 7, and in both cases only while a callback is set.
 */
package com.meldevel.assemblechat.view.popupwindow;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.activity.mine.hebao.entity.WithdrawalMethodBean;
import com.meldevel.assemblechat.view.popupwindow.adapter.WithdrawalMethodPopupAdapter;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.ArrayList;
import java.util.List;

public class WithdrawalMethodPopup extends BottomPopupView {

    /**
     * Default title, kept unless setTitle supplies another non-empty text before creation.
     */
    public static final String TITLE_WITHDRAWAL = "请选择提现方式";
    private final Context mContext;
    private RecyclerView mRecyclerView;
    private ImageView ivClose;
    private TextView tvBtnSure;
    private TextView tvTitle;
    private WithdrawalMethodPopupAdapter<WithdrawalMethodBean> mAdapter;
    private String mTitle = TITLE_WITHDRAWAL;
    /**
     * setWMethodDatas copies entries into this list, so later edits to the caller's list are not
     * seen here.
     */
    private final List<WithdrawalMethodBean> mWithdrawalMethodList = new ArrayList<>();
    private PopupClickCallBack mCallBack;
    /**
     * Matched against list entries with indexOf, so preselection depends on WithdrawalMethodBean
     * equality.
     */
    private WithdrawalMethodBean mCurrentWithdrawalMethodBean;

    public WithdrawalMethodPopup(Context context) {
        super(context);
        this.mContext = context;
    }

    /**
     * The order matters: views must be found before listeners are attached, and the adapter must
     * exist before refreshUI, which returns early without it.
     */
    @Override
    protected void onCreate() {
        super.onCreate();

        initView();
        initListener();
        initRecyclerView();
        initUI();
        refreshUI();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_payment;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }



    private void initView() {
        mRecyclerView = findViewById(R.id.rv_popup_paymentl);
        tvTitle = findViewById(R.id.tv_title_name);
        ivClose = findViewById(R.id.iv_paymentl_top_close);
        tvBtnSure = findViewById(R.id.tv_btn_paymentl);
    }

    // 初始化点击监听
    private void initListener() {
        ivClose.setOnClickListener((v)-> dismiss());
        tvBtnSure.setOnClickListener((v)-> onChoosedAndDismissThis());
    }



    /**
     * With no callback set, or nothing selected, the tap is ignored and the popup stays open;
     * otherwise the selection is passed out and the popup closes.
     */
    private void onChoosedAndDismissThis() {
        if (mCallBack != null) {
            if (mAdapter.getSelectData() == null) {
                return;
            }
            mCallBack.onSureBtn(mAdapter.getSelectData());
            dismiss();
        }
    }

    private void initRecyclerView() {
        mAdapter = new WithdrawalMethodPopupAdapter<>(mContext);

        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setSmoothScrollbarEnabled(true);
        manager.setAutoMeasureEnabled(true);
        mRecyclerView.setLayoutManager(manager);

        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setNestedScrollingEnabled(false);

        // 点击回调
        mAdapter.setItemCallBack((pos)->{
            // The selection is updated first so that getSelectData returns the tapped row; a row
            // of type 7 then confirms without waiting for the sure button.
            mAdapter.setSelectPosition(pos);
            if (mAdapter.getSelectData() != null &&
                    mAdapter.getSelectData().getType() == 7) {
                onChoosedAndDismissThis();
            }
        });
    }

    private void initUI() {
        // A null or empty title leaves whatever text the layout already holds.
        if (!TextUtils.isEmpty(mTitle)) {
            tvTitle.setText(mTitle);
        }
    }

    private void refreshUI() {
        if (mAdapter == null) {
            return;
        }
        // The selected position is set before the data is handed over, so the first bind already
        // shows it.
        chooseCurrentItem();
        mAdapter.setData(mWithdrawalMethodList);
    }

    private void chooseCurrentItem() {
        if (mAdapter == null
                || mCurrentWithdrawalMethodBean == null
                || mWithdrawalMethodList.size() <= 0) {
            return;
        }
        // If the current method is absent from the list (index -1), no row is preselected.
        int index = mWithdrawalMethodList.indexOf(mCurrentWithdrawalMethodBean);
        if (index == -1) {
            return;
        }

        mAdapter.setSelectPosition(index);
    }

    public WithdrawalMethodPopup setTitle(String title) {
        this.mTitle = title;
        return  this;
    }



    /**
     * A null list is ignored and the previous entries are kept, which lets calls be chained
     * without checks.
     */
    public WithdrawalMethodPopup setWMethodDatas(List<WithdrawalMethodBean> lists) {
        if (lists == null) {
            return  this;
        }
        mWithdrawalMethodList.clear();
        mWithdrawalMethodList.addAll(lists);
        return this;
    }

    /**
     * A null argument is ignored, so a method that was set once cannot be cleared through this
     * setter.
     */
    public WithdrawalMethodPopup setCurrentMethod(WithdrawalMethodBean CurrentMethod) {
        if (CurrentMethod == null) {
            return  this;
        }
        mCurrentWithdrawalMethodBean = CurrentMethod;
        return this;
    }

    public WithdrawalMethodPopup setCallBack(PopupClickCallBack callBack) {
        mCallBack = callBack;
        return this;
    }

    public interface  PopupClickCallBack {
        void onSureBtn(WithdrawalMethodBean bean);
    }

}
