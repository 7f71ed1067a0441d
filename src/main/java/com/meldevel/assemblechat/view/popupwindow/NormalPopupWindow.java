/*
 * Shows a bottom sheet with an optional title bar, a vertical list of NormalPopupBean items and an
 * optional cancel bar. The constructors only store the list, texts, flags and callback. onCreate
 * then looks up the views, wires the close controls, builds the list and applies the stored
 * settings, in that order, because each later step uses the views found by initView. Item taps and
 * close actions go to PopupClickCallBack, and close actions also dismiss the popup.
 */
package com.meldevel.assemblechat.view.popupwindow;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.view.MyDividerItemDecoration;
import com.meldevel.assemblechat.view.popupwindow.adapter.NormalPopupAdapter;
import com.meldevel.assemblechat.view.popupwindow.entity.NormalPopupBean;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.ArrayList;
import java.util.List;

public class NormalPopupWindow extends BottomPopupView implements View.OnClickListener{

    private NormalPopupAdapter mAdapter;

    private RelativeLayout layout_top_title;
    private TextView tv_title_name;
    private ImageView iv_top_close;
    private RecyclerView mRecyclerView;
    private LinearLayout layout_bottom_cancel;
    private TextView tv_btn_cancel;


    // 弹窗UI类型
    private int mUIType = NormalPopupAdapter. POPUP_TYPE_CONTENT;

    private List<NormalPopupBean> mList;

    private String mTitle, mCancelStr;
    private boolean isShowTopTitleLayout, isShowTopCloseIcon, isShowBottomLayout;
    private PopupClickCallBack mCallBack;

    /**
     * onClickItem gets the tapped item's position; close() is called just before the popup
     * dismisses itself from either close control.
     */
    public interface PopupClickCallBack{
        void onClickItem(int position);
        void close();
    }

    private MyDividerItemDecoration decor;

    /**
     * Leaves the list, texts and callback null and every show flag false, so the title bar, cancel
     * bar and close icon are hidden and the list starts empty.
     */
    public NormalPopupWindow(@NonNull Context context) {
        super(context);
    }


    public NormalPopupWindow(@NonNull Context context, List<NormalPopupBean> list) {
        super(context);
        mList = list;
    }


    /**
     * Only this constructor sets the title, cancel text, show flags and callback; it does not set
     * the close icon flag, which keeps its default of false.
     */
    public NormalPopupWindow(@NonNull Context context, List<NormalPopupBean> list, String title, String cancelStr, boolean isShowTopTitleLayout, boolean isShowBottomLayout, PopupClickCallBack callBack) {
        super(context);
        mList = list;
        mTitle = title;
        mCancelStr = cancelStr;
        this.isShowTopTitleLayout = isShowTopTitleLayout;
        this.isShowBottomLayout = isShowBottomLayout;
        mCallBack = callBack;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        initView();
        initListener();
        initRecyclerView();
        refreshUI();
    }

    private void initView(){
        layout_top_title = findViewById(R.id.layout_top_title);
        tv_title_name = findViewById(R.id.tv_title_name);
        iv_top_close = findViewById(R.id.iv_top_close);
        mRecyclerView = findViewById(R.id.rv_popup_content);
        layout_bottom_cancel = findViewById(R.id.layout_bottom_cancel);
        tv_btn_cancel = findViewById(R.id.tv_btn_cancel);
    }

    private void initListener(){
        iv_top_close.setOnClickListener(this);
        tv_btn_cancel.setOnClickListener(this);
    }

    private void initRecyclerView() {

        // A null list is replaced by an empty one, so the adapter and refreshUI never receive
        // null.
        if (mList == null) {
            mList = new ArrayList<>();
        }
        mAdapter = new NormalPopupAdapter(getContext(), mList);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setSmoothScrollbarEnabled(true);
        manager.setAutoMeasureEnabled(true);
        mRecyclerView.setLayoutManager(manager);
        // 分割线
        if (decor != null) {
            mRecyclerView.removeItemDecoration(decor);
        }
        decor = new MyDividerItemDecoration(getContext(), LinearLayoutManager.VERTICAL);
        mRecyclerView.addItemDecoration(decor);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setNestedScrollingEnabled(false);
        // The adapter's item click is passed on with the same position; with no callback the tap
        // is ignored.
        mAdapter.setmCallBack(position -> {
            if (mCallBack != null) {
                mCallBack.onClickItem(position);
            }
        });
    }


    private void refreshUI() {

        // An empty or null title or cancel text leaves the text the layout already shows.
        if (!TextUtils.isEmpty(mTitle)) {
            tv_title_name.setText(mTitle);
        }
        if (!TextUtils.isEmpty(mCancelStr)) {
            tv_btn_cancel.setText(mCancelStr);
        }
        if (mList != null) {
            mRecyclerView.setVisibility(View.VISIBLE);
            mAdapter.notifyDataSetChanged();
        }else {
            mRecyclerView.setVisibility(View.GONE);
        }
        layout_top_title.setVisibility(isShowTopTitleLayout ? View.VISIBLE : View.GONE);
        layout_bottom_cancel.setVisibility(isShowBottomLayout ? View.VISIBLE : View.GONE);
        // The close icon is visible only when isShowTopCloseIcon is true.
        iv_top_close.setVisibility(isShowTopCloseIcon ? View.VISIBLE : View.GONE);

        mAdapter.notifyDataSetChanged();

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The close icon and the cancel button both call close() first and then dismiss; the
        // callback is optional.
        if (id == R.id.iv_top_close || id == R.id.tv_btn_cancel) {
            if (mCallBack != null) {
                mCallBack.close();
            }
            dismiss();
        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_normal;
    }
}
