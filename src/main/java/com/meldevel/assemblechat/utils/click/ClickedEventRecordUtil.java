/*
 * Keeps per-key records in DataBus that expire at the next midnight: dismissed-for-today tips,
 * daily password-failure counts, and boolean switches. Each key written is remembered in mkeyMap
 * so clearClickMark can delete all of them from DataBus in one pass, but only the keys touched
 * since the process started are remembered.
 */
package com.meldevel.assemblechat.utils.click;

import com.bririfen.framework.data.DataBus;
import com.meldevel.assemblechat.utils.DateUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 每日获取点击事件记录工具类
 * 空间存储操作类
 */
public class ClickedEventRecordUtil {

    public static final int save = 1;
    public static final int take = 2;

    /**
     * Key and value are both the DataBus key, so the map works as a set of keys to delete.
     */
    private static Map<String ,String >mkeyMap=new HashMap<>();
    /**
     * 清除标记
     * 程序退出等操作
     */
    public static void clearClickMark(){
        if(null != mkeyMap && mkeyMap.size()>0){
            for (Map.Entry<String, String> stringStringEntry : mkeyMap.entrySet()) {
                DataBus.delete(stringStringEntry.getValue());
            }
            mkeyMap.clear();
        }
    }


    /**
     * 当日是否忽略提示--是否需要提示
     * ignoreKey key值
     * clickType 点击事件 type
     * @return 是否需要提示
     */
    public static boolean ignoreUpdateTip(String ignoreKey, int clickType) {
        // The key is recorded before the type check, so even an unknown clickType, which returns
        // false, marks it for clearing.
        mkeyMap.put(ignoreKey,ignoreKey);
        boolean res = false;
        // Save stores the next midnight and returns false. A later take returns true only once the
        // current time passes that moment. Example: saved at 15:00, a take at 23:00 gives false
        // and one the next morning gives true.
        if (ClickedEventRecordUtil.save == clickType) {
            //当前有效期时间设置为第二天的凌晨00:00
            long time = DateUtil.getMillisNextEarlyMorning();
            DataBus.saveLong(ignoreKey, time);
            return false;
        } else if (ClickedEventRecordUtil.take == clickType) {
            long time = 0;
            try {
                time = DataBus.getLong(ignoreKey);
            } catch (NullPointerException e) {
                return false;
            }
            //如果当前时间在记录的时间之后，再改变状态，
            if (DateUtil.getNowTimeStamp() > time) {
                res = true;
            }else{
                res = false;
            }
        }
        return res;
    }

    /**
     * 密码错误次数累积 异常记录
     * @param errorDate 记录有效期的key
     * @param lockCount 记录错误次数的key
     * @param maxError 最大错误次数
     * @param isIncrease true 累积, false不累积次数
     * @return 剩余可尝试次数，已达上限时为0
     */
    public static int checkPasswordCount(String errorDate,String lockCount,int maxError,boolean isIncrease){
        mkeyMap.put(errorDate,errorDate);
        mkeyMap.put(lockCount,lockCount);
        long preErrorDate = DataBus.getLong(errorDate);
        // An expired record resets the count to 0 before it is read, so failures from an earlier
        // day don't carry over.
        if ( DateUtil.getNowTimeStamp() > preErrorDate) {
            //清空 次数
            DataBus.saveInt(lockCount,0);
        }
        int nowCount = DataBus.getInt(lockCount);
        // At the limit it returns 0 without incrementing. Example with maxError 5: a count of 3
        // with isIncrease true saves 4, pushes expiry to the next midnight and returns 1.
        if(nowCount >= maxError){
            return 0;
        }
        if (!isIncrease) {
            return maxError - nowCount;
        }

        //记录次数
        nowCount = nowCount + 1;
        DataBus.saveInt(lockCount,nowCount);

        //记录时间
        DataBus.saveLong(errorDate,DateUtil.getMillisNextEarlyMorning());
        if (nowCount >= maxError) {
            return 0;
        } else {
            return maxError - nowCount;
        }
    }

    /**
     * 转态变化存储
     * @param refreshTip 变化关键字
     * @param state 状态 false true
     */
    public static void saveSwitchState(String refreshTip,boolean state){
        mkeyMap.put(refreshTip,refreshTip);
        DataBus.saveBoolean(refreshTip,state);
    }
}
