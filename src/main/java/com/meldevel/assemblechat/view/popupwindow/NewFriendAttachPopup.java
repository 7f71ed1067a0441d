/*
 * An attached popup with a single text option whose click is forwarded to the ItemClickDefault set
 * through setItemClick; the popup does not dismiss itself on that click.
 */
package com.meldevel.assemblechat.view.popupwindow;

import android.content.Context;
import android.widget.TextView;

import com.meldevel.assemblechat.R;
import com.lxj.xpopup.core.AttachPopupView;

/**
 * @desc 新朋友附加弹窗
 */
public class NewFriendAttachPopup extends AttachPopupView {

    ItemClickDefault itemClick;

    public NewFriendAttachPopup(Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_new_friend_attach;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView text = findViewById(R.id.tv_new_friend_attach);

        // The listener field is read at click time, so setItemClick may be called before or after
        // creation, as long as it is set before the first tap.
        text.setOnClickListener(v -> {itemClick.ItemDefault();});
    }


    public interface ItemClickDefault {
        void ItemDefault();
    }

    public void setItemClick(ItemClickDefault itemClickDefault) {
        this.itemClick = itemClickDefault;
    }
}
