/*
 * Shows one order's goods and lets the user confirm how many units to write off. The order bean
 * arrives as a Serializable extra passed by start. initView binds the bean to the views, parses
 * its SKU JSON into a specification line and decides whether confirm is enabled. Confirm sends
 * SettingModel.writeOffConfirmGood with the entered count. The S.Data.get_writeOffConfirmGood
 * event then reports success, which closes the screen, or an error message.
 */
package com.meldevel.assemblechat.activity.mine.setting;

import android.app.Activity;
import android.content.Intent;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.binder.BindLayout;
import com.bririfen.framework.annotation.binder.BindView;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.base.ACBaseActivity;
import com.meldevel.assemblechat.entity.CheckBean;
import com.meldevel.assemblechat.entity.WriteOffOrderDetailsBean;
import com.meldevel.assemblechat.network.model.SettingModel;
import com.meldevel.assemblechat.utils.AnimationUtils;
import com.meldevel.assemblechat.utils.DateSSSUtils;
import com.meldevel.assemblechat.utils.DateUtil;
import com.meldevel.assemblechat.utils.GsonUtils;
import com.meldevel.assemblechat.utils.glide.GlideUtils;
import com.meldevel.assemblechat.utils.textwatcher.MoneyShareTextWatcher;
import com.meldevel.assemblechat.view.ACTitleBar;
import com.google.common.reflect.TypeToken;
import com.hjq.toast.ToastUtils;

import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.List;

@BindLayout(R.layout.activity_setting_write_off_details)
public class WriteOffDetailsActivity extends ACBaseActivity {
    @BindView(R.id.tb_top)
    public ACTitleBar tb_top;
    @BindView(R.id.iv_write_off_details_shopImg)
    public ImageView ivShopImg;
    @BindView(R.id.tv_write_off_details_shopName)
    public TextView tvShopName;
    @BindView(R.id.tv_write_off_details_shopNum)
    public TextView tvShopNum;
    @BindView(R.id.tv_write_off_details_specification)
    public TextView tvSpecification;
    @BindView(R.id.et_num)
    public EditText etNum;
    @BindView(R.id.tv_verifiableQuantity)
    public TextView tvVerifiableQuantity;
    @BindView(R.id.tv_btn_write_off_details_confirm)
    public TextView tvConfirm;

    /**
     * Set once in initView from the intent and read again by the confirm handler.
     */
    private WriteOffOrderDetailsBean writeOffOrderDetailsBean;
    public static void start(Activity activity, WriteOffOrderDetailsBean writeOffOrderDetailsBean) {
        Intent in = new Intent(activity, WriteOffDetailsActivity.class);
        in.putExtra("key_Bean", writeOffOrderDetailsBean);
        activity.startActivityForResult(in,1011);
        AnimationUtils.getInstance().enterAnimation(activity);
    }

    @Override
    protected void initView() {
        mStatusBarView.setBackgroundColor(getResources().getColor(R.color.bg_gray_EFEFEF));
        // A missing extra returns before any view is bound or the confirm listener is attached,
        // which leaves the screen blank and the button without a click handler.
        writeOffOrderDetailsBean = (WriteOffOrderDetailsBean) getIntent().getSerializableExtra("key_Bean");
        if(writeOffOrderDetailsBean==null){
            return;
        }

        GlideUtils.loadRoundCircleImage(mContext, writeOffOrderDetailsBean.getGoodsStockLogo(), ivShopImg, 4F);
        tvShopName.setText(writeOffOrderDetailsBean.getGoodsName());
        tvShopNum.setText("X" + writeOffOrderDetailsBean.getGoodsNum());
        java.lang.reflect.Type type = new TypeToken<List<List>>() {
        }.getType();

        // goodsSkuInfo is parsed by Gson as a list of lists, and only the first inner list is
        // used.
        List<List> skuInfoList = GsonUtils.getObject(writeOffOrderDetailsBean.getGoodsSkuInfo(), type);
        List<String> shopSpecification=null;
        if(skuInfoList!=null&&skuInfoList.size()>0) {
            // The inner list's toString is split on commas, and element 1 with ']' removed becomes
            // the spec. For example, a list printing as [x, y] splits into '[x' and ' y]', giving
            // ' y'.
            shopSpecification = Arrays.asList(skuInfoList.get(0).toString().split(","));
        }else {
            // This exact text also acts as the parse-failure flag checked when enabling confirm,
            // so the two strings must stay identical.
            tvSpecification.setText("规格数据解析异常");
        }

        if(shopSpecification!=null&&shopSpecification.size() !=0) {
            String shopSpec = "规格：" + shopSpecification.get(1).replaceAll("]", "");
            tvSpecification.setText(shopSpec);
        }
        String writeOffNum=writeOffOrderDetailsBean.getWriteOffNum();
        tvVerifiableQuantity.setText(writeOffNum);

        etNum.setInputType(InputType.TYPE_CLASS_NUMBER);
        // The watcher gets the remaining write-off count as its maximum, and both of its callbacks
        // are left empty.
        MoneyShareTextWatcher moneyShareTextWatcher = new MoneyShareTextWatcher(etNum);
        moneyShareTextWatcher.setMaxNum(writeOffNum);

        moneyShareTextWatcher.setOnTextChangeListener(new MoneyShareTextWatcher.OnTextChangeListener() {
            @Override
            public void onAfterTextChanged(String str) {

            }

            @Override
            public void onExceedMAxMoney() {

            }
        });
        etNum.addTextChangedListener(moneyShareTextWatcher);
        tb_top.setOnTitleBarLeftBtnListener((v)->{
            finishWithAnimation();
        });
        String endTime= DateSSSUtils.getStrAfter( writeOffOrderDetailsBean.getGoodsExpireTime().replace("T", " "));
        long time=DateUtil.getNowTimeStamp();//当前时间
        long endDateTime=DateUtil.dateToStamp(endTime);//结束时间
        // Confirm is enabled when the status is not 3 or the expiry is still ahead, and the spec
        // parsed. For example, status 3 with an expiry already past disables it, and so does the
        // parse-failure text.
        tvConfirm.setEnabled((writeOffOrderDetailsBean.getOrderStatus() != 3 || (time < endDateTime)) && !"规格数据解析异常".equals(tvSpecification.getText()) ? true : false);

        tvConfirm.setOnClickListener(v -> {
            if (writeOffOrderDetailsBean == null) return;
            // Empty input asks for a quantity, and exactly '0' is rejected as below the minimum of
            // 1. The trimmed text is sent as a string together with the order's uid and orderId.
            String num = etNum.getText().toString().trim();
            if (TextUtils.isEmpty(num)) {
                ToastUtils.show("请输入核销数量");
                return;
            }
            if(num.equals("0")){
                ToastUtils.show("核销数量最小为1");
                return;
            }
            SettingModel.getInstance().writeOffConfirmGood(
                    writeOffOrderDetailsBean.getUid(),
                    writeOffOrderDetailsBean.getOrderId(),
                    num);

        });
    }

    /**
     * Only a CheckBean payload is acted on. If correct is true, it shows a success toast and
     * finishes; otherwise its error text is toasted and the screen stays open.
     */
    @EvtNormal("S.Data.get_writeOffConfirmGood")
    public void showSearchData(AosData data) {
        if (data instanceof CheckBean) {
            CheckBean checkBean = (CheckBean) data;
            String error=checkBean.error;
            if(checkBean.correct){
                ToastUtils.show("核销成功");
                finishWithAnimation();
            }else{
                ToastUtils.show(error);
            }

        }

    }
    @Override
    public boolean performClick(View view) {
        return true;
    }


    @Override
    protected void initData() {

    }

    @Override
    public void onEventException(String cmd, AosData event, Throwable e) {

    }

    @Override
    protected void onSuccessActivityResult(int requestCode, int resultCode, Intent data) {

    }

}
