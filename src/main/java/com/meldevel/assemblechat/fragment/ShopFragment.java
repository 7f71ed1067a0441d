/*
 * Binds the shop tab's buttons and serves as the callback target for picture uploads and QQ shares
 * started from it; its setup hooks and activity-result handler do nothing.
 */
package com.meldevel.assemblechat.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;

import com.bririfen.framework.annotation.action.ActOnClick;
import com.bririfen.framework.annotation.binder.BindAction;
import com.bririfen.framework.annotation.binder.BindLayout;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.base.ACBaseFragment;
import com.meldevel.assemblechat.fragment.event.ShopEvent;
import com.meldevel.assemblechat.thirdparty.alibaba.aliyun.OssServiceUtil;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

import java.math.BigDecimal;
import java.util.List;

/**
 * Shop tab of the old home: entry buttons handled by ShopEvent. It receives the results of the
 * picture upload and of QQ sharing started there, and reports each with a toast.
 */
@BindAction(ShopEvent.class)
@BindLayout(R.layout.fragment_shop)
public class ShopFragment extends ACBaseFragment implements OssServiceUtil.PicResultCallback {

    @ActOnClick(method = "onClickTemp1", value = R.id.tv_btn_temp_flock)
    public TextView tvFlock;

    @ActOnClick(method = "onClickTemp2", value = R.id.tv_btn_temp_persone)
    public TextView tvPersone;

    @ActOnClick(method = "card", value = R.id.tv_get_card)
    public TextView tvGetCard;

    @ActOnClick(method = "onClickReceive", value = R.id.tv_get_receive)
    public TextView tvGetReceive;

    /**
     * QQ 分享结果
     */
    public IUiListener mIUiListener = new IUiListener() {
        @Override
        public void onComplete(Object response) {
            showToast("分享成功");
        }

        @Override
        public void onError(UiError error) {
            showToast("分享失败");
        }

        @Override
        public void onCancel() {
            showToast("分享取消");
        }

        // Warnings are ignored; only complete, error and cancel give the user feedback.
        @Override
        public void onWarning(int code) {
        }
    };

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void onSuccessActivityResult(ActivityResult result) {
    }

    /**
     * Returns true for every view without acting on it, reporting each click as handled.
     */
    @Override
    public boolean performClick(View view) {
        return true;
    }

    /**
     * The result list is not inspected, so any call, even with an empty list, shows the success
     * toast.
     */
    @Override
    public void getPicData(List<String> result) {
        showToast("上传成功");
    }

    /**
     * Shows the upload's error text unchanged.
     */
    @Override
    public void updateError(String errMsg) {
        showToast(errMsg);
    }

    /**
     * Progress is ignored; the user sees only the final toast.
     */
    @Override
    public void updateProgress(BigDecimal bigDecimal) {
    }
}
