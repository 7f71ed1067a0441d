/*
 * Holds transfer and earnings fees for two kinds of days, a minimum and maximum charge, a residue
 * count and a transaction time. Each fee getter returns text from scaleDivide with SLIDE, while
 * the residue count is returned as stored and the time is converted to seconds.
 */
package com.meldevel.assemblechat.entity;

import com.bririfen.framework.annotation.other.Ignore;
import com.bririfen.framework.data.Model;
import com.meldevel.module_common.utils.data.BigDecimalUtils;

import java.math.BigDecimal;

/**
 * @文件名称: ShareServiceChargeBean
 * @文件描述: 服务费
 */
public class ShareServiceChargeBean extends Model {

    public final static @Ignore
    int SLIDE = 100;
    public static final int SLIDE2 = 10000;

    //配售日转让手续费
    private BigDecimal makeOverBuyCharge = BigDecimal.ZERO;
    //配售日收益手续费
    private BigDecimal makeOverSellCharge = BigDecimal.ZERO;
    //非配售日转让手续费
    private BigDecimal buyCharge = BigDecimal.ZERO;
    //非配售日收益手续费
    private BigDecimal outCharge = BigDecimal.ZERO;
    //转让收费设置最小额度
    private BigDecimal chargeMin = BigDecimal.ZERO;
    //转让收费设置最大额度
    private BigDecimal chargeMax = BigDecimal.ZERO;

    //余量
    private long residueNum;

    //交易执行时间
    private int transactionTime;

    /**
     * The fee fields start at BigDecimal.ZERO, so a fee that parsing never sets reaches
     * scaleDivide as zero, not null.
     */
    public String getMakeOverBuyCharge() {
        return BigDecimalUtils.scaleDivide(makeOverBuyCharge, SLIDE);
    }

    public String getMakeOverSellCharge() {
        return BigDecimalUtils.scaleDivide(makeOverSellCharge, SLIDE);
    }

    public String getBuyCharge() {
        return BigDecimalUtils.scaleDivide(buyCharge, SLIDE);
    }

    public String getOutCharge() {
        return BigDecimalUtils.scaleDivide(outCharge, SLIDE);
    }

    public String getChargeMin() {
        return BigDecimalUtils.scaleDivide(chargeMin, SLIDE);
    }

    public String getChargeMax() {
        return BigDecimalUtils.scaleDivide(chargeMax, SLIDE);
    }

    public long getResidueNum() {
        return residueNum;
    }

    //转为秒为单位
    public int getTransactionTime() {
        // Multiplies the stored minutes by 60, so 10 gives 600; a very large value would overflow
        // int.
        return transactionTime * 60;
    }
}
