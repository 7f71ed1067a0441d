/*
 * Test and demo click handlers. Some start chat or transfer pages with fixed arguments, and one
 * requests the overlay permission through PermissionX. One opens a share popup whose choices
 * mostly just show a toast, and one picks a single picture and uploads it through OssServiceUtil.
 * The picture flow writes the chosen path into the list field before the upload call reads it.
 * Unlike the other controllers, performClick here lets every click through.
 */
package com.meldevel.assemblechat.fragment.event;

import android.view.View;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.impl.ActController;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.activity.chat.ChatC2CInfoActivity;
import com.meldevel.assemblechat.activity.chat.ChatGroupInfoActivity;
import com.meldevel.assemblechat.activity.chat.ReceiveTransferActivity;
import com.meldevel.assemblechat.activity.func.TestImageActivity;
import com.meldevel.assemblechat.fragment.ShopFragment;
import com.meldevel.assemblechat.thirdparty.alibaba.aliyun.OssData;
import com.meldevel.assemblechat.thirdparty.alibaba.aliyun.OssServiceUtil;
import com.meldevel.assemblechat.utils.PictureselectorUtil;
import com.meldevel.assemblechat.utils.share.QQShareUtils;
import com.meldevel.assemblechat.utils.share.WXShareUtils;
import com.meldevel.assemblechat.view.popupwindow.SharePopupWindow;
import com.meldevel.assemblechat.view.popupwindow.entity.ShareItemBean;
import com.meldevel.module_common.utils.LogUtil;
import com.hjq.toast.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.permissionx.guolindev.PermissionX;

import java.util.ArrayList;
import java.util.List;

public class ShopEvent extends ActController<ShopFragment> {
    public ShopEvent(ShopFragment shopFragment) {
        super(shopFragment);
    }

    public void onClickTemp1(View view) {
        // The group info page gets the literal string mChatID, not a field value.
        ChatGroupInfoActivity.start(that.getActivity(), "mChatID");
    }

    public void onClickTemp2(View view) {
        // The contact info page gets an empty id string.
        ChatC2CInfoActivity.start(that.getActivity(), "");
    }

    public void onClickTemp3(View view) {
        TestImageActivity.start(that.getActivity());
    }

    public void card(View view) {

    }

    public void checkVoicePermission(View view) {
        LogUtil.e("点击申请悬浮窗权限");
        // PermissionX asks for SYSTEM_ALERT_WINDOW. When a reason must be explained, it shows a
        // dialog built from the app name plus a fixed message and confirm/cancel labels. The final
        // callback only toasts whether all requested permissions were granted.
        PermissionX.init(that.getActivity())
                .permissions(
                        android.Manifest.permission.SYSTEM_ALERT_WINDOW
                )
                .onExplainRequestReason((scope, deniedList) -> {
                    scope.showRequestReasonDialog(deniedList,
                            that.getString(R.string.app_name) + "需要您同意以下权限才能正常使用",
                            "确定",
                            "取消");
                }).request((allGranted, grantedList, deniedList) -> {
            if (allGranted) {
                that.showToast("通过");
            } else {
                that.showToast("拒绝");
            }
        });
    }

    public void onClickTemp4(View view) {
    }

    public void onClickTemp5(View view) {
        //弹窗
        new XPopup.Builder(that.getActivity())
                .isDestroyOnDismiss(true)
                .asCustom(new SharePopupWindow(that.getActivity(), new SharePopupWindow.ShareItemListener() {
                    @Override
                    public void chooseItem(ShareItemBean.ShareToType shareToType) {
                        // Only the QQ and QQ Zone branches do more than show a toast: they call
                        // QQShareUtils with that.mIUiListener and a fixed title, summary and image
                        // address. Any type not listed falls through to the unknown-operation
                        // toast.
                        if (shareToType == ShareItemBean.ShareToType.WeChat) {
                            ToastUtils.show("分享到微信");
                        } else if (shareToType == ShareItemBean.ShareToType.WeChatMoments) {
                            ToastUtils.show("分享到微信朋友圈");
                        } else if (shareToType == ShareItemBean.ShareToType.QQ) {
                            ToastUtils.show("分享到QQ");
                            QQShareUtils.getInstance().shareToQQ(that.getActivity(), that.mIUiListener, "分享标题", "分享内容", "http://imgcache.qq.com/qzone/space_item/pre/0/66768.gif");
                        } else if (shareToType == ShareItemBean.ShareToType.QQZone) {
                            ToastUtils.show("分享到QQ空间");
                            QQShareUtils.getInstance().shareToQQZone(that.getActivity(), that.mIUiListener, "分享标题", "分享内容", "http://imgcache.qq.com/qzone/space_item/pre/0/66768.gif");
                        } else if (shareToType == ShareItemBean.ShareToType.JuXin) {
                            ToastUtils.show("分享到聚信");
                        } else if (shareToType == ShareItemBean.ShareToType.JuXinMoments) {
                            ToastUtils.show("分享到聚信一起秀");
                        } else if (shareToType == ShareItemBean.ShareToType.CopyLine) {
                            ToastUtils.show("复制链接");
                        } else {
                            ToastUtils.show("未知操作");
                        }
                    }
                }))
                .show();
    }

    int type = 1;

    public void onClickTransfer(View view) {
        //选择一张图片并上传
        PictureselectorUtil.choosePicture(that.getActivity(), false, true, 1, result -> {
            String localMedia = result.get(0);
            list = new ArrayList<>();
            list.add(localMedia);
            OssServiceUtil.getInstance().uploadFiles("test", list, 1, that);

        });
    }

    public void onClickReceive(View view) {
        //收款中心
        ReceiveTransferActivity.start(that.getActivity(), "", "1");
    }


    @Override
    public boolean performClick(View o) {
        // Always returns true: unlike the other controllers, no AntiShake check is made here.
        return true;
    }

    @Override
    public void onEventException(String eventName, AosData data, Throwable e) {

    }

    private List<String> list;
    private OssData ossData;


    private void initWxShare() {
        //微信分享
        WXShareUtils.getInstance().sdkInit(that.getActivity(), "YOUR_WECHAT_APP_ID", true);
        WXShareUtils.getInstance().createWX(that.getActivity(), "YOUR_WECHAT_APP_ID", true);
    }


}
