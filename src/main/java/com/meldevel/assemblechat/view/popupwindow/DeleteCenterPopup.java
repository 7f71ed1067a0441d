/*
 * Centered confirmation dialog for deleting a list entry, showing a caller-set title and hint with
 * cancel and confirm buttons. Cancel dismisses; confirm only calls the listener and leaves closing
 * to it.
 */
package com.meldevel.assemblechat.view.popupwindow;

import android.content.Context;
import android.widget.TextView;

import com.meldevel.assemblechat.R;
import com.lxj.xpopup.core.CenterPopupView;

/**
 * 列表删除
 */
public class DeleteCenterPopup extends CenterPopupView {
    private TextView tvTitle, tvHint, tvCancel, tvConfirm;
    private String title, hint;

    private DeletePopupClickListener listener;

    public DeleteCenterPopup(Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_settlementlist_delete;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        tvTitle = findViewById(R.id.tv_delete_title);
        tvHint = findViewById(R.id.tv_delete_hint);
        tvCancel = findViewById(R.id.tv_btn_delete_cancel);
        tvConfirm = findViewById(R.id.tv_btn_delete_confirm);

        // setTitle must be called before the popup is created, since the title is read and
        // searched here.
        tvTitle.setText(title);
        // A title containing 三级 hides the hint line; any other title shows the hint text.
        if (title.contains("三级")){
            tvHint.setVisibility(GONE);
        }else {
            tvHint.setText(hint);
        }

        tvCancel.setOnClickListener(v -> dismiss());
        // onClickListener must have been called before confirm is tapped, as the listener is used
        // without a null check.
        tvConfirm.setOnClickListener(v -> listener.onDelete());
    }

    public DeleteCenterPopup setTitle(String title){
        this.title = title;
        return this;
    }

    public DeleteCenterPopup setHint(String hint){
        this.hint = hint;
        return this;
    }

    public void onClickListener(DeletePopupClickListener listener){
        this.listener = listener;
    }

    public interface DeletePopupClickListener{
        void onDelete();
    }
}
