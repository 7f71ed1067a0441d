// Stand-in for vivo push (com.vivo.push.IPushActionListener): the answer to a push switch call;
// state 0 means success.
package com.vivo.push;

public interface IPushActionListener {
    void onStateChanged(int state);
}
