/*
 * Contract for a withdrawal screen. The screen supplies the list of withdrawal methods and the
 * selected one, starts a withdrawal, and redraws itself from an IUIState passed to
 * refreshUIByState, such as the WithdrawalUIState subclasses.
 */
package com.meldevel.assemblechat.activity.mine.hebao.myinterface;

import com.meldevel.assemblechat.activity.mine.hebao.entity.WithdrawalMethodBean;
import com.meldevel.assemblechat.activity.mine.hebao.uistate.IUIState;

import java.util.List;

public interface WithdrawalInterface {
    /**
     * 查找提币类型集合
     *
     * @return 提币类型集合
     */
    List<WithdrawalMethodBean> findWithdrawalTypeList();

    /**
     * 查找当前提币类型
     *
     * @return 当前提币类型
     */
    WithdrawalMethodBean getCurrentWithdrawalType();

    /**
     * 前往提币
     */
    void goToWithdrawal();

    /**
     * 刷新UI状态
     *
     * @param state 配置UI实现类
     */
    void refreshUIByState(IUIState state);
}
