// Stand-in for Meizu push (com.meizu.cloud.pushsdk.handler.MzPushMessage): a notification message
// with the app's own content string.
package com.meizu.cloud.pushsdk.handler;

public class MzPushMessage {
    private final String selfDefineContentString;

    public MzPushMessage(String selfDefineContentString) {
        this.selfDefineContentString = selfDefineContentString;
    }

    public String getSelfDefineContentString() {
        return selfDefineContentString;
    }
}
