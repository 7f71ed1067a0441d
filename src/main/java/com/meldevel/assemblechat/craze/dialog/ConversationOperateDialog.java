/*
 * Shows a popup attached beside a conversation item, offering two actions: pin or unpin, and
 * delete. The constructor stores the current pinned state and the callback. onCreate builds the
 * content from the layout returned by getImplLayoutId, then wires both buttons to this listener
 * and styles the pin button according to isTop. A click dismisses the popup first and then
 * forwards to callback.onTop or callback.onDelete. The dialog never changes isTop itself, so what
 * pinning does is left to the callback.
 */
package com.meldevel.assemblechat.craze.dialog;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.meldevel.assemblechat.R;
import com.lxj.xpopup.core.HorizontalAttachPopupView;

public class ConversationOperateDialog extends HorizontalAttachPopupView implements View.OnClickListener {

    private boolean isTop;

    /**
     * Must be non-null, because onClick calls it without a check.
     */
    private final ConversationOperateDialogCallback callback;

    public interface ConversationOperateDialogCallback {
        /**置顶*/
        void onTop();
        /**删除*/
        void onDelete();
    }

    public ConversationOperateDialog(boolean isTop, int statusBarHeight, int navBarHeight, Context context, ConversationOperateDialogCallback callback) {
        super(context);
        this.isTop = isTop;
        this.statusBarHeight = statusBarHeight;
        this.navBarHeight = navBarHeight;
        this.callback = callback;
    }


    @Override
    protected void onCreate() {
        super.onCreate();

        FrameLayout btn_dialog_conversation_top = findViewById(R.id.btn_dialog_conversation_top);
        FrameLayout btn_dialog_conversation_delete = findViewById(R.id.btn_dialog_conversation_delete);
        TextView tv_dialog_conversation_top = findViewById(R.id.tv_dialog_conversation_top);
        btn_dialog_conversation_top.setOnClickListener(this);
        btn_dialog_conversation_delete.setOnClickListener(this);

        Drawable drawable ;
        // Pinned conversations get the cancel-pin icon, the b2b2b2 background and the cancel-pin
        // label; unpinned ones get the pin icon, the f89b3e background and the pin label.
        if (isTop){
            drawable = getResources().getDrawable(R.mipmap.ic_cancel_top);
            tv_dialog_conversation_top.setText("取消置顶");
            btn_dialog_conversation_top.setBackgroundColor(getResources().getColor(R.color.color_b2b2b2));
        }else {
            drawable = getResources().getDrawable(R.mipmap.ic_at_top);
            btn_dialog_conversation_top.setBackgroundColor(getResources().getColor(R.color.color_f89b3e));
            tv_dialog_conversation_top.setText("置顶");
        }
        // setCompoundDrawables draws a drawable within its own bounds, so the bounds are set to
        // the drawable's minimum size first.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        // The drawable goes in the top slot, so the icon sits above the label.
        tv_dialog_conversation_top.setCompoundDrawables(null,drawable,null,null);
    }

    @Override
    public void onClick(View v) {
        // Dismissing happens before the switch, so any click closes the popup, including clicks on
        // an id that matches neither case.
        dismiss();
        switch (v.getId()) {
            case R.id.btn_dialog_conversation_top:
                callback.onTop();
                break;
            case R.id.btn_dialog_conversation_delete:
                callback.onDelete();

                break;
        }

    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_conversation_operate;
    }

    private int statusBarHeight;  //状态栏高度
    private int navBarHeight; //导航栏高度

}
