/*
 * Carries a share-allotment message: a type code meant to match one of the three constants, plus a
 * message text and a name, each read back through a getter.
 */
package com.meldevel.assemblechat.thirdparty.tencent.entity.message.custom;

import android.text.TextUtils;

import com.bririfen.framework.annotation.other.Ignore;
import com.bririfen.framework.data.Model;

import java.io.Serializable;

public class CustomShareAllotMsg extends Model implements Serializable {

    /**
     * The type codes getType() is compared against are 1, 2 and 3; the field itself defaults to 0
     * when never set.
     */
    @Ignore
    public static final int SHARE_ALLOT_GIVE = 1;
    @Ignore
    public static final int SHARE_ALLOT_TRANSFER = 2;
    @Ignore
    public static final int SHARE_ALLOT_BANK = 3;

    private String msg;
    private int type;
    private String name;

    public int getType() {
        return type;
    }


    /**
     * Null and empty both come back as an empty string, so callers can display or concatenate the
     * result without a null check.
     */
    public String getMsg() {
        return TextUtils.isEmpty(msg) ? "" : msg;
    }

    public String getName() {
        return TextUtils.isEmpty(name) ? "" : name;
    }
}
