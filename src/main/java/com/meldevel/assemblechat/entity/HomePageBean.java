/*
 * A database-mapped contact row keyed by uuid, with helpers that derive a display name, an index
 * letter and a role label from the stored fields. getFistLetter builds on getShowName, so when the
 * nickname is empty the letter comes from the account.
 */
package com.meldevel.assemblechat.entity;

import android.text.TextUtils;

import com.bririfen.framework.data.Column;
import com.bririfen.framework.data.Model;
import com.meldevel.assemblechat.utils.StringUtils;

public class HomePageBean extends Model {


    @Column(primaryKey = true, value = "uuid")
    public String uuid;


    @Column("nickName")
    public String nickName;//昵称


    @Column("initial")
    public String initial;//首字符


    @Column("account")
    public String account;//帐号


    @Column("isFriends")
    public int isFriends;//是否是好友


    @Column("avatar")
    public String avatar;//头像


    public String getShowName() {
        return TextUtils.isEmpty(nickName) ? account : nickName;
    }

    /**
     * Passes the display name to StringUtils.getPYFirstLetter and keeps the result only if it is
     * non-empty and made only of ASCII letters, upper-casing its first letter. Any other result
     * gives "#".
     */
    public String getFistLetter() {
        String pinyin = StringUtils.getPYFirstLetter(getShowName());
        if (!TextUtils.isEmpty(pinyin) && pinyin.matches("^[A-Za-z]+$")) {
            return StringUtils.upperFirstLetter(pinyin);
        } else {
            return "#";
        }
    }


    // 按帐号前三位得出身份名称
    public String getTypeName() {

        String strName = "(用户)";


        // The account must be non-null and at least three characters long, or substring throws. A
        // prefix that is not listed, such as "100", keeps the "(用户)" default.
        switch (account.substring(0, 3)) {

            case "200":
                strName = "(厂家)";
                break;
            case "310":
                strName = "(网点)";
                break;
            case "320":
                strName = "(店铺)";
                break;

            case "400":
                strName = "(商城创建人)";
                break;
            case "410":
                strName = "(推广员)";
                break;
            case "420":
                strName = "(运营中心)";
                break;
            case "421":
                strName = "(用户中心)";
                break;
            case "422":
                strName = "(网点中心)";
                break;
            case "423":
                strName = "(产品中心)";
                break;
            case "424":
                strName = "(商贸中心)";
                break;


            case "431":
                strName = "(产品经理)";
                break;
            case "432":
                strName = "(网点经理)";
                break;
            case "433":
                strName = "(商贸经理)";
                break;
            case "434":
                strName = "(用户经理)";
                break;

        }


        return strName;
    }
}
