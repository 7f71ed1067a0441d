// Stand-in for Honor push (com.hihonor.push.sdk.tasks.OnCompleteListener).
package com.hihonor.push.sdk.tasks;

public interface OnCompleteListener<T> {
    void onComplete(Task<T> task);
}
