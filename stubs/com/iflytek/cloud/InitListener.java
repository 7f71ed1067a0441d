// Stand-in for iFlytek MSC (com.iflytek.cloud.InitListener): answer of the engine set-up; code 0
// means ready.
package com.iflytek.cloud;

public interface InitListener {
    void onInit(int code);
}
