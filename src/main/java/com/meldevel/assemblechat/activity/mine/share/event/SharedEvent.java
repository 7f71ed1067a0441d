/*
 * Routes taps on the share home screen (ShareInitActivity) to the share sub-pages, but only for
 * users who have passed real-name verification. Each navigation method, and the title bar's right
 * button, calls toRealName first. When it returns false, the user has been sent to the real-name
 * page and the requested page is not opened. The title bar's left button closes the screen, and
 * every click is filtered by the anti-shake check.
 */
package com.meldevel.assemblechat.activity.mine.share.event;

import android.view.View;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.bririfen.framework.annotation.impl.ActController;
import com.bririfen.framework.data.DataBus;
import com.meldevel.assemblechat.activity.mine.share.EarningsActivity;
import com.meldevel.assemblechat.activity.mine.share.MySharedActivity;
import com.meldevel.assemblechat.activity.mine.share.ShareInitActivity;
import com.meldevel.assemblechat.activity.mine.share.ShareNoticeActivity;
import com.meldevel.assemblechat.activity.mine.share.ShareParticipationActivity;
import com.meldevel.assemblechat.activity.mine.share.ShareSharedActivity;
import com.meldevel.assemblechat.activity.mine.share.TradingPoolActivity;
import com.meldevel.assemblechat.craze.helper.GoRealNamePageHelper;
import com.meldevel.assemblechat.entity.user.UserInfo;
import com.meldevel.assemblechat.utils.click.AntiShake;
import com.meldevel.assemblechat.view.ACTitleBar;

public class SharedEvent extends ActController<ShareInitActivity> {

    public SharedEvent(ShareInitActivity that) {
        super(that);
    }

    @EvtNormal("S.Init.Shared")
    public void initListener(AosData v) {
        that.tb_top.setOnTitleBarListener(new ACTitleBar.OnTitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                that.finishWithAnimation();
            }

            @Override
            public void onTitleClick(View v) {
            }

            @Override
            public void onRightClick(View v) {
                if (!toRealName()) return;

                ShareNoticeActivity.start(that);
            }
        });
    }

    //我的
    public void my(View v) {
        if (!toRealName()) return;
        MySharedActivity.start(that);
    }

    /**
     * 收益
     */
    public void revenue(View v) {
        if (!toRealName()) return;
        EarningsActivity.start(that);
    }

    /**
     * 分享人生活动
     */
    public void participation(View v) {
        if (!toRealName()) return;
        ShareParticipationActivity.start(that, 2, "");
    }

    /**
     * 立即分享
     */
    public void share(View v) {
        if (!toRealName()) return;
        ShareSharedActivity.start(that);
    }

    /**
     * 去交易
     */
    public void tradingPool(View v) {
        if (!toRealName()) return;
        TradingPoolActivity.start(that);
    }

    /**
     * 未实名时跳转实名页面
     */
    private boolean toRealName() {
        // The user info stored under this key is used without a null check, so it must be present
        // before any gated tap.
        UserInfo bean = DataBus.getBean("S.Data.User_info", UserInfo.class);
        // Unverified users are sent to the real-name page and get false, which stops the caller.
        // Verified users get true and the caller goes on to its page.
        if (!bean.isRealName()) {
            GoRealNamePageHelper.INSTANCE.goToRealNamePageWithAppNormal(that);
            return false;
        }
        return true;
    }

    /**
     * 点击间隔触发
     */
    @Override
    public boolean performClick(View view) {
        // Returns the inverse of AntiShake.check(view), so a click that the check flags yields
        // false.
        return !AntiShake.check(view);
    }

    @Override
    public void onEventException(String event, AosData data, Throwable e) {
    }


}
