/*
 * Models the content of a QR code: a type code from the constants, an id payload, and optional
 * url, order number and account. Instances come from the Builder or the (type, id) constructor,
 * and toJson serializes the bean through JsonUtils. For type QRCODE_TYPE_COLLECTION_MONEY the id
 * holds JSON that getQRCodeCollection parses into the nested QRCodeCollection, which has its own
 * Builder and money helpers.
 */
package com.meldevel.assemblechat.entity.qrcode;

import android.text.TextUtils;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.other.Ignore;
import com.bririfen.framework.utils.JsonUtils;
import com.meldevel.assemblechat.utils.GsonUtils;
import com.meldevel.module_common.utils.data.BigDecimalUtils;

import java.io.Serializable;
import java.math.BigDecimal;

public class QRCodeBean implements AosData {
    //<editor-fold desc="属性">
    //<editor-fold desc="静态属性">
    /**
     * 未知来源
     */
    @Ignore
    public static final int QRCODE_TYPE_UNKNOWN = -1;

    /**
     * 基本用户信息
     */
    @Ignore
    public static final int QRCODE_TYPE_USER_INFO = 0;

    /**
     * 基本群聊信息
     */
    @Ignore
    public static final int QRCODE_TYPE_GROUP_INFO = 1;

    /**
     * 收款二维码 - json字符串
     */
    @Ignore
    public static final int QRCODE_TYPE_COLLECTION = 2;

    /**
     * 收款金额二维码
     */
    @Ignore
    public static final int QRCODE_TYPE_COLLECTION_MONEY = 21;

    /**
     * 付款金额二维码
     */
    @Ignore
    public static final int QRCODE_TYPE_PAYMENT_MONEY = 22;

    /**
     * 扫码网页
     */
    @Ignore
    public static final int QRCODE_TYPE_HTTP_URL = 10;

    /**
     * 扫描果聚信网页
     */
    @Ignore
    public static final int QRCODE_TYPE_HTTP_GoJuXinWeb = 11;

    /**
     * 扫描商城网页
     */
    @Ignore
    public static final int QRCODE_TYPE_HTTP_ShopPaymentCode = 12;

    /**
     * 扫描商城网页&核销码
     */
    @Ignore
    public static final int QRCODE_TYPE_HTTP_HeXiaoCode = 13;

    /**
     * 扫描商城网页&核销员码
     */
    @Ignore
    public static final int QRCODE_TYPE_HTTP_HeXiaoYuanCode = 14;
    //</editor-fold>

    //<editor-fold desc="属性">
    private int type = QRCODE_TYPE_UNKNOWN;
    /**
     * Meaning depends on type. The no-arg constructor leaves it null, the (type, id) constructor
     * stores whatever it is given, and the Builder defaults it to an empty string.
     */
    private String id;

    /**
     * These start as empty strings. The (type, id) constructor keeps those defaults, while the
     * Builder copies whatever its setters received, null included.
     */
    private String url = "";
    private String orderNum = "";
    private String account = "";
    //</editor-fold>
    //</editor-fold>


    //<editor-fold desc="方法">
    //<editor-fold desc="公共方法">
    public String toJson() {
        return JsonUtils.toJson(this, 0);
    }
    //</editor-fold>

    //<editor-fold desc="私有方法">
    private QRCodeBean() {

    }

    /**
     * Copies every Builder field as is, so an untouched Builder yields type QRCODE_TYPE_UNKNOWN
     * and empty strings.
     */
    private QRCodeBean(Builder builder) {
        type = builder.type;
        id = builder.id;
        url = builder.url;
        orderNum = builder.orderNum;
        account = builder.account;
    }

    /**
     * Sets only type and id; url, orderNum and account stay empty strings.
     */
    public QRCodeBean(int type, String id) {
        this.type = type;
        this.id = id;
    }

    //</editor-fold>
    //</editor-fold>


    //<editor-fold desc="get/set">
    public int getType() {
        return type;
    }

    public String getId() {
        return id;
    }

    public String getUrl() {
        return url;
    }

    public String getOrderNum() {
        // Null and empty both read as an empty string, so this getter never returns null.
        return TextUtils.isEmpty(orderNum) ? "" : orderNum;
    }

    public String getAccount() {
        return account;
    }

    /**
     * 获取收款二维码信息
     */
    public QRCodeCollection getQRCodeCollection() {
        // Returns null unless id is non-empty and type is exactly QRCODE_TYPE_COLLECTION_MONEY;
        // type QRCODE_TYPE_COLLECTION, for example, does not qualify.
        if (TextUtils.isEmpty(this.id) || this.type != QRCODE_TYPE_COLLECTION_MONEY) return null;

        QRCodeCollection qrCodeCollection = null;
        try {
            // QRCodeCollection here is the nested class, which shadows the top-level class of the
            // same name in this package. Any exception from parsing is swallowed, so the method
            // returns null in that case.
            qrCodeCollection = GsonUtils.getObject(this.id, QRCodeCollection.class);
        } catch (Exception e) {

        }
        return qrCodeCollection;
    }
    //</editor-fold>

    //<editor-fold desc="内部类">
    public static class Builder {

        /**
         * Defaults match the bean's, except id, which starts empty rather than null.
         */
        private int type = QRCODE_TYPE_UNKNOWN;
        private String id = "";
        private String url = "";
        private String orderNum = "";
        private String account = "";

        /**
         * Each call creates a new bean, so one Builder can produce several separate instances.
         */
        public QRCodeBean build() {
            return new QRCodeBean(this);
        }

        public Builder setType(int type) {
            this.type = type;
            return this;
        }

        public Builder setId(String id) {
            this.id = id;
            return this;
        }

        public Builder setUrl(String url) {
            this.url = url;
            return this;
        }

        public Builder setOrderNum(String orderNum) {
            this.orderNum = orderNum;
            return this;
        }

        public Builder setAccount(String account) {
            this.account = account;
            return this;
        }
    }

    /**
     * Collection payload with account, money and sign. Its only constructor is private, so
     * instances come from its Builder or from parsing as in getQRCodeCollection.
     */
    public static class QRCodeCollection implements AosData, Serializable {
        private String account;
        private BigDecimal money;
        private String sign;

        private QRCodeCollection(QRCodeCollection.Builder builder) {
            this.account = builder.account;
            this.money = builder.money;
            this.sign = builder.sign;
        }

        public String getAccount() {
            // A null or empty account reads as an empty string.
            return TextUtils.isEmpty(account) ? "" : account;
        }

        public BigDecimal getMoney() {
            return money;
        }

        public String getMoneyStr() {
            // Null money gives the fixed text 0.00; otherwise formatting is left to
            // BigDecimalUtils.scaleDivide with 0.
            return this.money == null ? "0.00" :
                    BigDecimalUtils.scaleDivide(this.money, 0);
        }

        public boolean getHasMoney() {
            // Compares through doubleValue, so 0.01 gives true while 0, a negative amount or null
            // gives false.
            return this.money != null && this.money.doubleValue() > 0d;
        }

        public String getSign() {
            return sign;
        }

        public String toJson() {
            return JsonUtils.toJson(this, 0);
        }


        public static class Builder {
            private String account = "";
            /**
             * Money defaults to zero, so a collection built without setMoney reports getHasMoney
             * as false.
             */
            private BigDecimal money = new BigDecimal(0);
            private String sign = "";

            public QRCodeCollection build() {
                return new QRCodeCollection(this);
            }

            public QRCodeCollection.Builder setAccount(String account) {
                this.account = account;
                return this;
            }

            public QRCodeCollection.Builder setMoney(BigDecimal money) {
                this.money = money;
                return this;
            }

            public QRCodeCollection.Builder setSign(String sign) {
                this.sign = sign;
                return this;
            }
        }
    }
    //</editor-fold>
}
