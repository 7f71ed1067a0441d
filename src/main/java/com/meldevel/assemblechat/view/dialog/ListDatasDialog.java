/*
 * Shows a dialog with an optional title, an optional top image, a vertical list built from the
 * caller's ListDatasDialogBean list, and one or two buttons, sized to four fifths of the screen
 * width. Callers chain setters and then call show. The first show runs onCreate, which finds the
 * views, builds the list and wires the clicks; every show then runs refreshView, so setter changes
 * made between shows take effect on the next show. Button taps go to every registered listener
 * type but never dismiss the dialog. An item tap marks that item as the selected one, reports its
 * position and dismisses, but only when an OnThreeClickListener is set.
 */
package com.meldevel.assemblechat.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.utils.ScreenUtil;
import com.meldevel.assemblechat.utils.dialog.DialogUtils;
import com.meldevel.assemblechat.view.dialog.adapter.ListDatasDialogAdapter;
import com.meldevel.assemblechat.view.dialog.entity.ListDatasDialogBean;

import java.util.List;

public class ListDatasDialog extends Dialog {

    private final Context mContext;
    private LinearLayout layout_dialog;
    private TextView tv_title;
    private ImageView iv_top;
    private RecyclerView rv_item;
    private TextView tv_btn_left;
    private View view_line;
    private TextView tv_btn_right;


    private String title, leftBtnStr, rightBtnStr;
    /**
     * -1 means unset for the image and both color resources; refreshView skips each -1 value.
     */
    private int imageResId = -1;
    private int leftBtnColorResId = -1;
    private int rightBtnColorResId = -1;
    private boolean isSingle = false;
    /**
     * Applied by refreshView, which overrides the false set in onCreate.
     */
    private boolean cancelOutside = false;

    private Drawable dialogDrawable;

    public OnClickListener mOnClickListener;
    public OnOneClickListener mOnOneClickListener;
    public OnThreeClickListener mOnThreeClickListener;

    /**
     * The caller's list is held by reference. The adapter reads it, and item clicks write
     * isClicked on its elements.
     */
    private List<ListDatasDialogBean> mList;
    private ListDatasDialogAdapter mAdapter;

    int text = 1;

    public ListDatasDialog setText(int text) {
        this.text = text;
        return this;
    }

    public ListDatasDialog(Context context, List<ListDatasDialogBean> mDatas) {
        super(context, R.style.CustomDialog);
        mContext = context;
        mList = mDatas;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_list_datas);
        // Only a starting value; refreshView, which runs right after, applies cancelOutside.
        setCanceledOnTouchOutside(false);

        // Order matters: refreshView needs the views found in initView, and initEvent attaches
        // listeners to them.
        initView();
        refreshView();
        initEvent();

    }

    private void initView() {
        layout_dialog = (LinearLayout) findViewById(R.id.layout_dialog);
        tv_title = (TextView) findViewById(R.id.tv_title);
        iv_top = (ImageView) findViewById(R.id.iv_top);
        rv_item = (RecyclerView) findViewById(R.id.rv_item);
        tv_btn_left = (TextView) findViewById(R.id.tv_btn_left);
        tv_btn_right = (TextView) findViewById(R.id.tv_btn_right);
        view_line = findViewById(R.id.view_line);

        initRecyclerView();

        // Width is the screen width divided by 5 and then multiplied by 4 in integer math. A 1080
        // px screen gives 216 * 4 = 864 px, and a 1082 px screen also gives 864 because the
        // division truncates first.
        DialogUtils.setDialogWidthforSize(this, ScreenUtil.getScreenWidth(mContext) / 5 * 4);
    }

    private void initRecyclerView() {
        mAdapter = new ListDatasDialogAdapter(mContext, mList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setSmoothScrollbarEnabled(true);
        layoutManager.setAutoMeasureEnabled(true);
        rv_item.setLayoutManager(layoutManager);
        rv_item.setAdapter(mAdapter);
        // Nested scrolling is turned off, so the list does not dispatch nested scroll events to a
        // scrolling parent.
        rv_item.setNestedScrollingEnabled(false);
        mAdapter.setmCallBack(position -> {
            // Item taps are ignored unless an OnThreeClickListener is set. Every other element is
            // cleared and the tapped one is set, which gives a single selection that stays in the
            // caller's list after the dialog closes. Only the tapped row is notified before the
            // listener runs and the dialog is dismissed.
            if (mOnThreeClickListener != null) {
                for (ListDatasDialogBean listDatasDialogBean : mList) {
                    if (mList.indexOf(listDatasDialogBean) != position) {
                        listDatasDialogBean.isClicked=false;
                    }
                }
                mList.get(position).isClicked = true;
                mAdapter.notifyItemChanged(position);
                mOnThreeClickListener.onItemClick(position);
                dismiss();
            }
        });
    }

    private void initEvent() {

        // Both listener kinds that have a right callback are called, OnClickListener first.
        // Neither tap dismisses the dialog, so the listener must call dismiss when it wants the
        // dialog closed.
        tv_btn_right.setOnClickListener(view -> {
            if (mOnClickListener != null) mOnClickListener.onRightClick();
            if (mOnThreeClickListener != null) mOnThreeClickListener.onRightClick();
        });

        // All three listener kinds are called in this order when set, again without dismissing.
        tv_btn_left.setOnClickListener(view -> {
            if (mOnClickListener != null) mOnClickListener.onLeftClick();
            if (mOnOneClickListener != null) mOnOneClickListener.onOnclick();
            if (mOnThreeClickListener != null) mOnThreeClickListener.onLiftClick();
        });

    }

    private void refreshView() {
        if (!TextUtils.isEmpty(title)) {
            tv_title.setText(title);
            tv_title.setVisibility(View.VISIBLE);
        } else tv_title.setVisibility(View.GONE);

        // A null or empty list hides the list area.
        rv_item.setVisibility(mList != null && mList.size() > 0 ? View.VISIBLE : View.GONE);

        // Rebinds every row, so changes the caller made to the list between shows appear.
        if (mAdapter != null) mAdapter.notifyDataSetChanged();

        if (imageResId != -1) {
            iv_top.setImageResource(imageResId);
            iv_top.setVisibility(View.VISIBLE);
        } else iv_top.setVisibility(View.GONE);

        if (!TextUtils.isEmpty(leftBtnStr)) tv_btn_left.setText(leftBtnStr);
        else tv_btn_left.setText("取消");

        // The stored value is a color resource id, resolved through ContextCompat for this
        // context.
        if (leftBtnColorResId != -1) tv_btn_left.setTextColor(ContextCompat.getColor(mContext, leftBtnColorResId));

        // The isSingle branch below sets the right button's final visibility and overrides the
        // VISIBLE set here.
        if (!TextUtils.isEmpty(rightBtnStr)) {
            tv_btn_right.setText(rightBtnStr);
            tv_btn_right.setVisibility(View.VISIBLE);
        } else tv_btn_right.setText("确认");

        if (rightBtnColorResId != -1) tv_btn_right.setTextColor(ContextCompat.getColor(mContext, rightBtnColorResId));

        if (dialogDrawable != null) layout_dialog.setBackground(dialogDrawable);

        // Single mode hides the right button and the divider, leaving only the left button.
        if (isSingle) {
            view_line.setVisibility(View.GONE);
            tv_btn_right.setVisibility(View.GONE);
        } else {
            view_line.setVisibility(View.VISIBLE);
            tv_btn_right.setVisibility(View.VISIBLE);
        }

        setCanceledOnTouchOutside(cancelOutside);
    }


    /**
     * Dialog.show runs onCreate on the first call, so refreshView runs twice on that call. On
     * later calls it reapplies the current setter values.
     */
    @Override
    public void show() {
        super.show();
        refreshView();
    }


    public interface OnClickListener {
        void onRightClick();

        void onLeftClick();
    }

    public interface OnOneClickListener {
        void onOnclick();
    }

    /**
     * Serves item selection as well as both buttons; onLiftClick is the left-button callback.
     */
    public interface OnThreeClickListener {
        void onRightClick();

        void onLiftClick();

        void onItemClick(int position);
    }


    public ListDatasDialog setOnClickListener(OnClickListener onClickListener) {
        mOnClickListener = onClickListener;
        return this;
    }

    public ListDatasDialog setOnOneClickListener(OnOneClickListener onOneClickListener) {
        mOnOneClickListener = onOneClickListener;
        return this;
    }

    public ListDatasDialog setOnThreeClickListener(OnThreeClickListener onThreeClickListener) {
        mOnThreeClickListener = onThreeClickListener;
        return this;
    }

    public ListDatasDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public ListDatasDialog setLeftBtnStr(String leftBtnStr) {
        this.leftBtnStr = leftBtnStr;
        return this;
    }

    public ListDatasDialog setRightBtnStr(String rightBtnStr) {
        this.rightBtnStr = rightBtnStr;
        return this;
    }

    public ListDatasDialog setSingle(boolean single) {
        isSingle = single;
        return this;
    }

    public ListDatasDialog setCancelOutside(boolean cancelOutside) {
        this.cancelOutside = cancelOutside;
        return this;
    }



    public ListDatasDialog setImageResId(int imageResId) {
        this.imageResId = imageResId;
        return this;
    }


    public ListDatasDialog setLeftBtnColorResId(int leftBtnColorResId) {
        this.leftBtnColorResId = leftBtnColorResId;
        return this;
    }

    public ListDatasDialog setRightBtnColorResId(int rightBtnColorResId) {
        this.rightBtnColorResId = rightBtnColorResId;
        return this;
    }

    public ListDatasDialog setDialogDrawable(Drawable dialogDrawable) {
        this.dialogDrawable = dialogDrawable;
        return this;
    }

}
