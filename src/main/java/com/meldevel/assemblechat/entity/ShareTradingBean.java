/*
 * Carries one trade record (uuid, money, outTime, shareNum) and lets Android pass it between
 * components as a Parcelable. writeToParcel writes the four fields in a fixed order: string,
 * serializable BigDecimal, string, string. Both the Parcel constructor used by CREATOR and
 * readFromParcel read them back in that same order, so adding or reordering a field means changing
 * all three together. getMoney does not return the BigDecimal itself but the String from
 * BigDecimalUtils.scaleDivide with 100 as divisor; the other getters return fields as stored.
 */
package com.meldevel.assemblechat.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.bririfen.framework.data.Model;
import com.meldevel.module_common.utils.data.BigDecimalUtils;

import java.math.BigDecimal;

/**
 * 名    称：交易流水数据]
 */
public class ShareTradingBean extends Model implements Parcelable {
    private String uuid;
    private BigDecimal money;
    private String outTime;
    private String shareNum;

    public ShareTradingBean() {
    }

    public String getUuid() {
        return uuid;
    }


    public String getMoney() {
        return BigDecimalUtils.scaleDivide(money, 100);
    }

    public String getOutTime() {
        return outTime;
    }

    public String getShareNum() {
        return shareNum;
    }

    @Override
    public int describeContents() {
        // 0 means no file descriptors are among the parcelled contents.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.uuid);
        // BigDecimal has no dedicated Parcel method, so it travels through Java serialization and
        // must be cast back on read.
        dest.writeSerializable(this.money);
        dest.writeString(this.outTime);
        dest.writeString(this.shareNum);
    }

    public void readFromParcel(Parcel source) {
        this.uuid = source.readString();
        this.money = (BigDecimal) source.readSerializable();
        this.outTime = source.readString();
        this.shareNum = source.readString();
    }

    protected ShareTradingBean(Parcel in) {
        this.uuid = in.readString();
        this.money = (BigDecimal) in.readSerializable();
        this.outTime = in.readString();
        this.shareNum = in.readString();
    }

    public static final Parcelable.Creator<ShareTradingBean> CREATOR = new Parcelable.Creator<ShareTradingBean>() {
        @Override
        public ShareTradingBean createFromParcel(Parcel source) {
            return new ShareTradingBean(source);
        }

        @Override
        public ShareTradingBean[] newArray(int size) {
            return new ShareTradingBean[size];
        }
    };
}
