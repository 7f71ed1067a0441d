/*
 * Holds one red packet's claim details and derives its display state. getFinalState reduces the
 * flags isGroup, isOpened, status and isFinished to STATE_0, STATE_1 or STATE_2, and
 * getFinalStateTip turns that state into a label. Both methods read the current user from DataBus
 * under "S.Data.User_info" to tell whether this user sent the packet, so their results depend on
 * that entry. Call getFinalState first and pass its result to getFinalStateTip.
 */
package com.meldevel.assemblechat.entity;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.other.ArrayField;
import com.bririfen.framework.annotation.other.Ignore;
import com.bririfen.framework.data.DataBus;
import com.meldevel.assemblechat.entity.user.UserInfo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * @Desc：包含单个红包的 领取详情的Bean
 */
public class PouchReceiveBean implements AosData, Serializable {

    public String id;
    public String sendId;
    public String sendName;
    public String vipId;
    public String vipName;
    public String sendAvatar;
    public String vipAvatar;
    public String title;
    public String createTime;
    public String expriseTime;
    public BigDecimal amount;
    public int payType;
    /**
     * 0：正常状态 1：退款（过期）状态
     */
    public int status;
    public int type;
    public int number;
    /**
     * 1=已经拆开  0:未拆开
     */
    public int isOpened;

    /**
     * 0=未打开  1=本地如果自己是发送人的话，代表领取完了，如果自己是接受人的话，代表自己拆开了，主动请求
     */
    public int isFinished;

    /**
     * 是否是群聊的红包，1为是
     */
    public int isGroup;

    /**
     * Each row is one claimant, with the amount claimed and a best-luck flag.
     */
    @ArrayField(PouchReceiveUserBean.class)
    public List<PouchReceiveUserBean> userList;

    /**
     * 秒拆倒计时，剩余时间
     */
    public long finishSecond;

    /**
     * 所发的群ID
     */
    public String chatId;

    /**
     * 富红包的UUID
     */
    public String targetMsgID;

    /**
     * These are the three codes returned by getFinalState; STATE_0 is the fallback for every case
     * not matched.
     */
    @Ignore
    public static final int STATE_0 = 0;
    @Ignore
    public static final int STATE_1 = 1;
    @Ignore
    public static final int STATE_2 = 2;
    @Ignore
    public static final String STATE_0_TIP = "待领取";
    @Ignore
    public static final String STATE_1_TIP = "已过期";
    @Ignore
    public static final String STATE_2_TIP = "已领取";

    /**
     * Alternative labels: STATE_1_2_TIP is for a group packet in STATE_1 with status 0, and
     * STATE_2_2_TIP is for a one-to-one packet in STATE_2 whose sender is the current user.
     */
    @Ignore
    public static final String STATE_1_2_TIP = "已被领完";
    @Ignore
    public static final String STATE_2_2_TIP = "已被领取";

    /**
     * 获取最终的状态，包括过期之类的，真实状态
     * @return
     */
    public int getFinalState(){

        // Group packets check isOpened before status, so an opened group packet is STATE_2 even
        // when status is non-zero.
        if(isGroup==1){
            if(isOpened==1){
                return STATE_2;
            }else{

                if(status!=0){
                    //不是0代表后台退款了（过期）
                    return STATE_1;
                }else{
                    //群红包已有人领完
                    if(isFinished==1){
                        // For example, isGroup 1, isOpened 0, status 0 and isFinished 1 end here
                        // as STATE_1; with isFinished 0 the packet falls through to STATE_0.
                        return STATE_1;
                    }
                }
            }
        }else{
            // One-to-one packets test status first, the reverse of the group order, so a refunded
            // packet is STATE_1 even when isOpened is 1.
            if(status!=0){
                //不是0代表后台退款了（过期）
                return STATE_1;
            }

            if(isOpened==1){
                return STATE_2;
            }
            else {
                //自己发的红包，isFinished = 1 时显示已被领取
                UserInfo userInfo = DataBus.getBean("S.Data.User_info", UserInfo.class);

                // isOpened is already known not to be 1 here, so only isFinished decides. A
                // finished packet counts as STATE_2 only when the logged-in account equals sendId.
                if(isFinished==1&&isOpened!=1){
                    // A null userInfo.account skips the match, as does a null
                    // sendId.
                    if(userInfo!=null&&userInfo.account!=null&&userInfo.account.equals(sendId)){
                        return STATE_2;
                    }
                }

            }
        }
        // Reached for unopened, unfinished packets and for any flag combination not matched above.
        return STATE_0;
    }

    /**
     * 根据结果，返回文案
     * @param finalState
     * @return
     */
    public String getFinalStateTip(int finalState){
        // Read up front for the one-to-one STATE_2 case; the group branch does not use it.
        UserInfo userInfo = DataBus.getBean("S.Data.User_info", UserInfo.class);

        if(isGroup==1){

            // Group STATE_1 splits on status: non-zero gives STATE_1_TIP, and zero (the isFinished
            // path) gives STATE_1_2_TIP.
            if(finalState==STATE_1){
                if(status!=0){
                    //不是0代表后台退款了（过期）
                    return STATE_1_TIP;
                }
                else {
                    return STATE_1_2_TIP;
                }
            }
            else if(finalState==STATE_2) {
                return STATE_2_TIP;
            }


        }else{
            // One-to-one STATE_1 always shows STATE_1_TIP, whatever the other flags are.
            if(finalState==STATE_1){
                return STATE_1_TIP;
            }
            else if(finalState==STATE_2){
                // Uses the same sender match as getFinalState. For example, account "u1" with
                // sendId "u1" gives STATE_2_2_TIP, and any mismatch or null gives STATE_2_TIP.
                if(userInfo != null&&userInfo.account != null&&userInfo.account.equals(sendId)){
                    //意味这是自己发的红包
                    return STATE_2_2_TIP;
                }else{
                    return STATE_2_TIP;
                }
            }
        }
        // Any other finalState, including unknown codes, maps to STATE_0_TIP.
        return STATE_0_TIP;
    }
}
