/*
 * Bottom popup that renders a QR code from the bean's goods_single_page value beside the shop and
 * goods names, all set once in onCreate. The save button turns the ll_screenshot_data container
 * into a bitmap and passes it, with the goods name, to the ClickSaveShopCode listener, which does
 * the storing.
 */
package com.meldevel.assemblechat.view.popupwindow;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.BottomPopupView;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.entity.MerchandiserBean;
import com.meldevel.assemblechat.utils.BitmapUtil;
import com.meldevel.assemblechat.utils.scan.utils.QRCodeBitmap;

/**
 * 商品推广码: the QR code of the goods page with the shop and goods names. "Save" hands a picture
 * of the code card and the goods name to the screen, which stores it.
 */
public class MerchandiserShopCodeBottomPopup extends BottomPopupView {
    private final MerchandiserBean mBean;
    private ClickSaveShopCode mClickSaveShopCode;

    public MerchandiserShopCodeBottomPopup(Context context, MerchandiserBean bean) {
        super(context);
        // The bean must not be null, because onCreate reads its fields without a check.
        mBean = bean;
    }

    public void setClickSaveShopCode(ClickSaveShopCode clickSaveShopCode) {
        mClickSaveShopCode = clickSaveShopCode;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_main_merchandiser_shopcode;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ImageView ivCode = findViewById(R.id.iv_pop_merchandiser_code);
        LinearLayout llScreenshot = findViewById(R.id.ll_screenshot_data);
        TextView tvDianpuName = findViewById(R.id.tv_pop_merchandiser_dianpuName);
        TextView tvShopName = findViewById(R.id.tv_pop_merchandiser_shopeName);
        TextView tvSave = findViewById(R.id.tv_pop_merchandiser_saveItemCode);

        // The QR content is the goods_single_page string, and the bitmap is created once per
        // popup.
        Bitmap code = new QRCodeBitmap.Builder()
                .setContent(mBean.getGoods_single_page())
                .setContext(getContext())
                .build()
                .createBitmap();
        ivCode.setImageBitmap(code);
        tvDianpuName.setText(mBean.getDianpu_name());
        tvShopName.setText(mBean.getGoods_name());

        tvSave.setOnClickListener(v -> {
            if (mClickSaveShopCode != null) {
                // The bitmap is taken from the container at click time, so it shows the code and
                // names as currently laid out.
                mClickSaveShopCode.onSaveShopCode(BitmapUtil.getViewBitmap(llScreenshot), mBean.getGoods_name());
            }
            // The popup closes after a save click whether or not a listener is set.
            dismiss();
        });
    }

    public interface ClickSaveShopCode {
        void onSaveShopCode(Bitmap bitmap, String name);
    }
}
