/*
 * A plain holder with no logic. The setters store the given list and map references as they are,
 * and nothing here keeps dateList in step with the map's keys, so callers fill both.
 */
package com.meldevel.assemblechat.activity.chat.search.entity;

import com.meldevel.assemblechat.thirdparty.tencent.entity.MessageInfo;

import java.util.List;
import java.util.Map;

/**
 * 描述：按日期分组的聊天记录，dateList 为有消息的日期，map 为各日期的消息
 */
public class MsgRecordDateBean {
    private List<String> dateList;
    private Map<String, List<MessageInfo>> map;

    public List<String> getDateList() {
        return dateList;
    }

    public void setDateList(List<String> dateList) {
        this.dateList = dateList;
    }

    public Map<String, List<MessageInfo>> getMap() {
        return map;
    }

    public void setMap(Map<String, List<MessageInfo>> map) {
        this.map = map;
    }
}
