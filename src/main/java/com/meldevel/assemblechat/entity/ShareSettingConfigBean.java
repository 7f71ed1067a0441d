/*
 * Holds a flat set of settings read from same-named keys, some as BigDecimal amounts or rates and
 * the rest as strings. Several fields, such as sxsj, gxpz and gxzz, hold nested objects in the
 * sample but are declared as String, so the caller must parse any structure inside them.
 */
package com.meldevel.assemblechat.entity;

import com.bririfen.framework.data.Model;

import java.math.BigDecimal;

public class ShareSettingConfigBean extends Model {

    /**
     * zdtxje : 99990
     * fpffsz : 1
     * gsfp : 3
     * ptmckz : 1
     * zzffsz : 2
     * zdgmsl : 1000
     * grmrsxf : 0.01
     * grcrsxf : 0.02
     * ptmrsxf : 0.10
     * ptcrsxf : 0.12
     * bz : 1.份额按整数进行交易；2.非交易时间点及不属于节点，非交易日均不进行股份交易；3.受自然灾害等不可抗力边际，即时股份节点，股份交易也不会进行；
     * grsxfzgje : 0.00
     * sxsj : {"starttime":"15:00","mintime":"10","endtime":"17:00"}
     * zdcrsl : 1000
     * ptsxfzgje : 2000.00
     * gxjlfbq : {"jf":2,"ce":500,"start":"2023-09-01","end":"2023-09-22","sort":1}
     * gxpz : {"ffsj":"6000","wyfs":1,"loanRate":"2.5"}
     * gxtrfbq : {"num":5,"turn":3,"start":"2023-09-01","end":"2023-09-22","tranche":10,"maxTurn":11,"maxTranche":1,"minTranche":2}
     * gxzz : {"dr":1,"tranche":100000,"start":"2023-09-01","end":"2023-09-22","sort":2}
     */


    public BigDecimal zdtxje;
    public String fpffsz;
    public BigDecimal gsfp;
    public String ptmckz;
    public String zzffsz;
    public String zdgmsl;
    public BigDecimal grmrsxf;
    public BigDecimal grcrsxf;
    public BigDecimal ptmrsxf;
    public BigDecimal ptcrsxf;
    /**
     * bz holds free text; zdgmsl and zdcrsl look numeric in the sample yet are strings, so compare
     * them only after parsing.
     */
    public String bz;
    public BigDecimal grsxfzgje;
    public String sxsj;
    public String zdcrsl;
    public BigDecimal ptsxfzgje;
    public String gxjlfbq;
    public String gxpz;
    public String gxtrfbq;
    public String gxzz;
}
