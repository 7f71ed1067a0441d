/*
 * Holds identity fields read by OCR, all as strings: number, name, issuer, address, birth date,
 * and validity start and end dates.
 */
package com.meldevel.assemblechat.entity;

import com.bririfen.framework.data.Model;

public class OcrUserDataBean extends Model {
    public String num;
    public String name;
    public String issue;
    public String address;
    public String birth;
    public String start_date ;
    public String end_date;
}
