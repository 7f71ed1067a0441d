/*
 * Builds and decodes the JSON carried by the app's QR codes, and sends a scan result to the
 * matching screen. A code is made by filling a QRCodeBean through its builder and turning it into
 * JSON. Decoding goes the other way through parseRQCode, which the scan path reaches either
 * directly or after cutting an http(s) prefix up to "qrdata=". decodeRQ reads the scanned text
 * from the Intent, turns it into a bean, reads its type with getRQCodeType and switches on it. A
 * missing bean gives -1, which hands the raw text to parseJson to be opened as a link or shown as
 * a toast. The helper keeps no state of its own, and the holder class creates its single instance
 * lazily.
 */
package com.meldevel.assemblechat.helper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.bririfen.framework.data.DataBus;
import com.bririfen.framework.utils.JsonUtils;
import com.meldevel.assemblechat.activity.chat.CodeAddGroupActivity;
import com.meldevel.assemblechat.activity.find.friendcircle.ImMemberInfoActivity;
import com.meldevel.assemblechat.activity.func.PaymentActivity;
import com.meldevel.assemblechat.activity.func.SCanActivity;
import com.meldevel.assemblechat.activity.func.WebActivity;
import com.meldevel.assemblechat.activity.mine.hebao.ShopTransferActivity;
import com.meldevel.assemblechat.craze.activity.payqrcode.ScanQRPaymentActivity;
import com.meldevel.assemblechat.entity.qrcode.QRCodeBean;
import com.meldevel.assemblechat.entity.user.UserInfo;
import com.meldevel.assemblechat.utils.GsonUtils;
import com.meldevel.assemblechat.utils.StringUtils;
import com.hjq.toast.ToastUtils;

/**
 * 二维码帮助方法，包括生成二维码，解析二维码
 */

public class QRCodeHelper {
    public static QRCodeHelper getInstance() {
        return SingletonHolder.instance;
    }

    private static class SingletonHolder {
        private static final QRCodeHelper instance = new QRCodeHelper();
    }

    private QRCodeHelper() {
    }

    /**
     * 生成二维码数据
     *
     * @param type        二维码类型
     * @param paramsValue 二维码中的 id
     * @return 二维码字符串
     */

    public String createRQCodeJson(int type, String paramsValue) {
        // paramsValue becomes the bean's id, and type picks the branch decodeRQ takes when such a
        // code is scanned: for example 0 opens a member page with that id, and 1 opens a group
        // join page.
        QRCodeBean qrCodeBean = new QRCodeBean.Builder()
                .setType(type)
                .setId(paramsValue)
                .build();
        String qrData = qrCodeBean.toJson();
        return qrData;
    }

    /**
     * 解析带网络协议的二维码 json
     *
     * @param url
     * @return
     */
    public QRCodeBean parseRQCodeWithSpecificHttpUrl(String url) {
        String[] split = url.split("qrdata=");
        if (split.length > 0) {
            String urlReg = split[split.length - 1];
            // Parsing runs from the first place the last piece occurs to the end of url, so in the
            // example only "{json}" reaches parseRQCode.
            return getInstance().parseRQCode(url.substring(url.indexOf(urlReg)));
        }
        return null;
    }

    /**
     * 解析二维码数据
     *
     * @param rqCodeData
     * @return
     */

    public QRCodeBean parseRQCode(String rqCodeData) {
        try {
            // Gson is tried first. If it throws, the same text is given to JsonUtils.toModel as a
            // second attempt, and that result, possibly null, is returned.
            QRCodeBean qrBean = GsonUtils.getObject(rqCodeData, QRCodeBean.class);
            return qrBean;
        } catch (Exception e) {
            e.printStackTrace();
            QRCodeBean qrBean = JsonUtils.toModel(rqCodeData, QRCodeBean.class);
            return qrBean;
        }
    }

    public int getRQCodeType(QRCodeBean qrCodeBean) {
        // -1 is the marker for no bean; decodeRQ takes it to mean the text was not app JSON.
        if (qrCodeBean == null) {
            return -1;
        } else {
            return qrCodeBean.getType();
        }
    }

    /**
     * 解析扫码结果，判断应该跳转的页面
     */

    public void decodeRQ(Activity activity, Intent data) {
        // With no callback, a type 14 code still checks write-off permission but never reports its
        // order number.
        decodeRQ(activity, data, null);
    }

    public void decodeRQ(Activity activity, Intent data, DecodeCodeCallBack callBack) {
        // The current user is read once up front; types 11 and 14 need it, and it may be null.
        UserInfo userInfo = DataBus.getBean("S.Data.User_info", UserInfo.class);
        if (data != null) {
            // SCanActivity puts the scanned text under this key.
            String value = data.getStringExtra(SCanActivity.INTENT_EXTRA_KEY_QR_SCAN);
            QRCodeBean qrCodeBean = null;
            if (value.startsWith("https://") || value.startsWith("http://")) {
                if (value.contains("qrdata=")) {
                    if (value.contains("type=")) {
                        try {
                            String type = StringUtils.getBetweenStrings(value, "type=", "qrdata=");
                            // The text between "type=" and "qrdata=" is read here. Any exception
                            // is printed and scanning goes on.
                            JsonUtils.getString(type, "code");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                    String[] split = value.split("qrdata=");
                    // Each piece is parsed from its first occurrence to the end of value, and each
                    // result overwrites the previous one, so only the last piece's bean is kept.
                    for (String str : split) {
                        QRCodeBean qrCodeBean1 = QRCodeHelper.getInstance().parseRQCode(value.substring(value.indexOf(str)));
                        qrCodeBean = qrCodeBean1;
                    }
                } else {
                    qrCodeBean = QRCodeHelper.getInstance().parseRQCode(value);
                }
            } else {
                qrCodeBean = QRCodeHelper.getInstance().parseRQCode(value);
            }
            int type = QRCodeHelper.getInstance().getRQCodeType(qrCodeBean);
            // No bean was produced, so the raw text is treated as a link or a message.
            if (type == -1) {
                parseJson(activity, value);
            } else {
                switch (type) {
                    case 0:
                        ImMemberInfoActivity.start(activity, qrCodeBean.getId());
                        break;
                    case 1:
                        CodeAddGroupActivity.start(activity, qrCodeBean.getId());
                        break;
                    case 2:
                        PaymentActivity.start(activity);
                        break;
                    case 21:
                        QRCodeBean.QRCodeCollection collectionData = qrCodeBean.getQRCodeCollection();
                        // A type 21 code without collection data stops here after the toast, and
                        // no payment screen opens.
                        if (collectionData == null) {
                            ToastUtils.show("二维码解析异常");
                            return;
                        }
                        ScanQRPaymentActivity.start(activity, collectionData);
                        break;
                    case 11:
                        if (!TextUtils.isEmpty(qrCodeBean.getUrl())) {
                            String url = qrCodeBean.getUrl();
                            int web_type;
                            try {
                                String substring = url.substring(0, url.indexOf("&"));
                                String roleType = url.substring(substring.length() + 4);
                                web_type = Integer.parseInt(roleType);
                            } catch (IndexOutOfBoundsException | NumberFormatException e) {
                                ToastUtils.show("二维码解析异常");
                                break;
                            }
                            // With no logged-in user, a type 11 code does nothing at all.
                            if (userInfo != null) {
                                int currentRole = userInfo.roleType;
                                // && binds tighter than ||, so each line is one role pair: role
                                // 100 needs web type 1, role 200 needs 3, role 310 needs 4, and
                                // role 320 needs 5.
                                if ((currentRole == 100 && web_type == 1)
                                        || currentRole == 200 && web_type == 3
                                        || currentRole == 310 && web_type == 4
                                        || currentRole == 320 && web_type == 5
                                ) {
                                    WebActivity.start(activity, url);
                                } else {
                                    ToastUtils.show("请切换到相应身份");
                                }
                            }
                        }
                        break;
                    case 12:
                        // An empty account means nothing opens.
                        if (!TextUtils.isEmpty(qrCodeBean.getAccount())) {
                            ShopTransferActivity.start(activity, qrCodeBean.getAccount());
                        }
                        break;
                    // Type 10 is accepted and nothing happens.
                    case 10:
                        break;
                    case 22:
                        ToastUtils.show("付款码" + value);
                        break;
                    case 13:
                        ToastUtils.show("无效二维码");
                        break;
                    case 14:
                        // Without a user or without write-off permission, only the toast is shown.
                        if (userInfo != null && userInfo.isHasWriteOffPermission()) {
                            if (callBack != null) {
                                callBack.onDecodeWriteOffCode(qrCodeBean.getOrderNum());
                            }
                        } else {
                            ToastUtils.show("无权查看");
                        }
                        break;
                    default:
                        // An unknown type shows the whole scanned text.
                        ToastUtils.show(value);
                        break;
                }
            }

        }
    }


    private void parseJson(Context context, String json) {
        // Text that starts with "http" or "https" is opened in a browser. Links containing the
        // scan_record path are silently ignored.
        if (json.indexOf("http") == 0 || json.indexOf("https") == 0) {//http
            if (!json.contains("factory/waibu/scan_record")) {
                openHttpUrl(context, json);
            }
        } else {
            // Other text is shown as is, or as an invalid-code toast when empty.
            ToastUtils.show(TextUtils.isEmpty(json) ? "无效二维码" : json);
        }
    }

    /**
     * 调用系统浏览器打开 URL
     */
    private void openHttpUrl(Context context, String httpUrl) {
        Uri uri = Uri.parse(httpUrl);
        // ACTION_VIEW lets the system pick an app that can open the URI.
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        context.startActivity(intent);
    }

    /**
     * decodeRQ delivers the order number of type 14 codes through onDecodeWriteOffCode.
     */
    public interface DecodeCodeCallBack {
        void onDecodeWriteOffCode(String orderNo);

        void onDecodeManagerRole(String orderNo);
    }


}
