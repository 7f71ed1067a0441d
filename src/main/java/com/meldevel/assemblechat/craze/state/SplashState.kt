/*
 * Two page states: whether to show the popup, and which target to enter.
 */
package com.meldevel.assemblechat.craze.state

/**
 * 页面状态机，用于描述页面状态
 */
sealed class SplashStateKt : IState {

    data class PopupWindowState(val shoudShow:Boolean) : SplashStateKt()

    //跳转到
    data class EnterOtherActivityState(val go2Where:Int) : SplashStateKt()
}
