// Stands in for the app's backend: chat records kept by the IM service on the backend's behalf (withdrawing a
// message, clearing a chat's history). Not part of the app.
package com.meldevel.backend;

/** Routes of the chat jobs that act on the IM service through its server-side API. */
class ChatRoutes {

    final BackendApi api;

    ChatRoutes(BackendApi api) {
        this.api = api;
    }

    void register() {
        // Withdraws a message I sent (type 1 one-to-one, 2 group) for everyone holding it.
        api.authed("/juxin-app/chattingRecords/recallMessage", (p, me) -> {
            String[] why = new String[1];
            api.im(() -> why[0] = com.tencent.imsdk.v2.V2TIMRestApi.withdraw(BackendApi.p(p, "msgKey"), me.account));
            if (why[0] != null) {
                throw BackendApi.fail(why[0]);
            }
            return BackendApi.map("msgKey", BackendApi.p(p, "msgKey"));
        });
        api.authed("/juxin-app/chattingRecords/delC2CHistoryMessageList", (p, me) -> {
            String peer = api.need(BackendApi.p(p, "toAccount")).account;
            api.im(() -> com.tencent.imsdk.v2.V2TIMRestApi.clearHistory(me.account, peer, null));
            return BackendApi.map();
        });
        api.authed("/juxin-app/chattingRecords/delGroupHistoryMessageList", (p, me) -> {
            BackendApi.Group g = api.group(BackendApi.p(p, "groupId"));
            if (!g.members.containsKey(me.account)) {
                throw BackendApi.fail("你不在该群中");
            }
            api.im(() -> com.tencent.imsdk.v2.V2TIMRestApi.clearHistory(me.account, null, g.uuid));
            return BackendApi.map();
        });
    }
}
