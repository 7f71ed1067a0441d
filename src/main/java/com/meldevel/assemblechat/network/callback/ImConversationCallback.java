/*
 * Reports whether a conversation operation succeeded, with a message on failure.
 */
package com.meldevel.assemblechat.network.callback;

public interface ImConversationCallback {
    void onSuccess();

    void onFail(String msg);
}
