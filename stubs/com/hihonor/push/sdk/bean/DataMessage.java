// Stand-in for Honor push (com.hihonor.push.sdk.bean.DataMessage): a received data message.
package com.hihonor.push.sdk.bean;

public class DataMessage {
    private final String msgId;
    private final String data;

    public DataMessage(String msgId, String data) {
        this.msgId = msgId;
        this.data = data;
    }

    @Override
    public String toString() {
        return "DataMessage{msgId=" + msgId + ", data=" + data + "}";
    }
}
