/*
 * Click handlers for the personal screen, each routing one view's click to a page start or to a
 * method on that, and none of them reads its View argument. Most handlers pass that.getActivity()
 * to a static start method. goPersonalCenter also passes that.mResultLauncher, and toBeRenewed
 * reads a URL out of that.mUserInfo. Every click first passes through the AntiShake check in
 * performClick.
 */
package com.meldevel.assemblechat.fragment.event;

import android.view.View;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.impl.ActController;
import com.meldevel.assemblechat.activity.find.friendcircle.MineFriendCircleActivity;
import com.meldevel.assemblechat.activity.func.SearchFriendActivity;
import com.meldevel.assemblechat.activity.mine.apply.ApplyActivity;
import com.meldevel.assemblechat.activity.mine.hebao.PouchActivity;
import com.meldevel.assemblechat.activity.mine.personalcenter.PersonCenterActivity;
import com.meldevel.assemblechat.activity.mine.personalcenter.QRcodeActivity;
import com.meldevel.assemblechat.activity.mine.regulartransfer.TimeActivity;
import com.meldevel.assemblechat.activity.mine.setting.FeedbackEditActivity;
import com.meldevel.assemblechat.activity.mine.setting.RenHeServiceActivity;
import com.meldevel.assemblechat.activity.mine.setting.SettingActivity;
import com.meldevel.assemblechat.activity.mine.share.ShareInitActivity;
import com.meldevel.assemblechat.fragment.MineFragment;
import com.meldevel.assemblechat.utils.click.AntiShake;
import com.hjq.toast.ToastUtils;

public class MineEvent extends ActController<MineFragment> {
    public MineEvent(MineFragment activity) {
        super(activity);
    }

    public void goPersonalCenter(View view) {
        PersonCenterActivity.start(that.getActivity(), that.mResultLauncher);
    }


    public void onQrcode(View view) {
        // Opens the QR code page with false and an empty string as its two extra arguments.
        QRcodeActivity.start(that.getActivity(), false, "");
    }
    public void onChangeEnvironment(View view) {
        that.onChangeEnvironment();
    }

    public void openSettingPage(View view) {
        SettingActivity.start(that.getActivity());
    }
    public void openApplicationformPage(View view) {
        ApplyActivity.start(that.getActivity());
    }

    public void openPochPage(View view) {
        //进入钱包
        PouchActivity.start(that.getActivity());
    }

    public void openShowPage(View view) {
        //进入个人动态
        MineFriendCircleActivity.start(that.getActivity());
    }

    public void openEquityPage(View view) {
        //进入股权
        ShareInitActivity.start(that.getActivity());
    }


    //签约时间
    public void openTimePage(View view) {
        // The signing-time and equity-share pages both use TimeActivity and differ only in the int
        // passed: 2 here, 1 in openPercentagePage.
        TimeActivity.start(that.getActivity(), 2);
    }

    //股权分成
    public void openPercentagePage(View view) {
        TimeActivity.start(that.getActivity(), 1);
    }


    //添加好友
    public void toAdd(View view) {
        SearchFriendActivity.start(that.getActivity());
    }

    public void accountswitches(View view) {
        // Opens the drawer on that rather than starting a page.
        that.openDrawer();
    }

    public void toBeRenewed(View view) {
        // Any exception in this chain is caught and ends in a toast saying the link is empty. That
        // covers a null mUserInfo, userInfo or vip causing a NullPointerException, or anything
        // thrown by goWeb itself.
        try {
            that.goWeb(that.mUserInfo.userInfo.vip.url);
        } catch (Exception e) {
            ToastUtils.show("链接为空");
        }
    }
    //点击小程序广播
    public void startRadio(View view) {
    }

    //   用户协议
    public void userAgreement(View view) {
        // Agreements are chosen by number through showAgreement: 5 for the user agreement and 6
        // for the privacy policy below.
        that.showAgreement(5);
    }
    //隐私政策
    public void feedbackPrivacyPolicy(View view) {
        that.showAgreement(6);
    }
    //投诉建议
    public void complaintsProposals(View view) {
        // Passes null as the second argument to the feedback page.
        FeedbackEditActivity.start(that.getActivity(),null);
    }
    //人合服务
    public void renhe(View view) {
        RenHeServiceActivity.start(that.getActivity());
    }
    //申请
    public void applyFor(View view) {
        ApplyActivity.start(that.getActivity());
    }


    @Override
    public boolean performClick(View o) {
        return !AntiShake.check(o);
    }

    @Override
    public void onEventException(String eventName, AosData data, Throwable e) {

    }
}
