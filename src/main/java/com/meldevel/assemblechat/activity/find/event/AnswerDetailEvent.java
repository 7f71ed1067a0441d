/*
 * Wires the answer-detail screen's controls to the activity it controls: the title bar's back and
 * share buttons, the answer input field and the post action. initListener does this setup when the
 * framework dispatches its annotated init event. After that, each share choice goes to in-app
 * group chat, to the activity's own moments share, or to ShareUntil for the QQ and WeChat targets.
 * Every ShareUntil call carries the activity's title and content with one fixed page address.
 * Posting reads and trims the input, hides the keyboard and hands the text to the activity.
 */
package com.meldevel.assemblechat.activity.find.event;

import android.text.TextUtils;
import android.view.View;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.bririfen.framework.annotation.impl.ActController;
import com.meldevel.assemblechat.activity.chat.InitiateGroupChatActivity;
import com.meldevel.assemblechat.activity.find.AnswerDetailActivity;
import com.meldevel.assemblechat.helper.DialogHelper;
import com.meldevel.assemblechat.utils.KeyBoardUtils;
import com.meldevel.assemblechat.utils.ShareUntil;
import com.meldevel.assemblechat.utils.click.AntiShake;
import com.meldevel.assemblechat.utils.textwatcher.NormalTextWatchaer;
import com.meldevel.assemblechat.view.ACTitleBar;
import com.meldevel.assemblechat.view.popupwindow.entity.ShareItemBean;
import com.hjq.toast.ToastUtils;

public class AnswerDetailEvent extends ActController<AnswerDetailActivity> {
    public AnswerDetailEvent(AnswerDetailActivity aosActivity) {
        super(aosActivity);
    }

    @EvtNormal("S.Init.Find_Business_Knowledge_Detail")
    public void initListener(AosData data) {
        // Left closes the screen with its exit animation, a title tap does nothing, and right
        // opens the share dialog.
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
                // The dialog reports the chosen target to this callback. Both QQ calls pass the
                // activity twice, and all four ShareUntil calls use the same fixed address rather
                // than a value from the activity. Any target not listed here falls through to a
                // toast.
                DialogHelper.getInstance().showShareDialog(that, type -> {
                    if (type == ShareItemBean.ShareToType.JuXin) {
                        InitiateGroupChatActivity.start(that, 5);

                    }else if (type == ShareItemBean.ShareToType.JuXinMoments) {
                        that.shareShowTogether();
                    } else if (type == ShareItemBean.ShareToType.QQ) {
                        ShareUntil.getInstance().
                                shareToQQ(that, that, that.title , that.content , "https://www.sharepage.example/");
                    } else if (type == ShareItemBean.ShareToType.QQZone) {
                        ShareUntil.getInstance().
                                shareToQQZone(that, that, that.title,that.content , "https://www.sharepage.example/");
                    } else if (type == ShareItemBean.ShareToType.WeChat) {
                        // Both WeChat calls pass a fixed final argument of 2, whereas the course
                        // screen picks 0 or 1 from its type.
                        ShareUntil.getInstance().shareWechat(that , that.title , that.content , "https://www.sharepage.example/" ,2);
                    } else if (type == ShareItemBean.ShareToType.WeChatMoments) {
                        ShareUntil.getInstance().shareWechatMoments(that , that.title,that.content,"https://www.sharepage.example/",2);

                    } else {
                        ToastUtils.show("功能暂未开放");
                    }
                });
            }
        });
        // The watcher runs its callback on each edit, so the post control's enabled state follows
        // the current text.
        that.etMeanswer.addTextChangedListener(new NormalTextWatchaer(that.etMeanswer, s -> {

            // The post control stays disabled while the trimmed text is empty, as post() trims
            // before sending.
            that.setEnabled(!TextUtils.isEmpty(s.toString().trim()));
        }));
    }

    @Override
    public void onEventException(String evtFunc, AosData data, Throwable e) {

    }

    @Override
    public boolean performClick(View v) {
        // Returns the inverse of AntiShake.check for the clicked view, the same rule used by every
        // controller in this package.
        return !AntiShake.check(v);
    }

    public void post(View view){

        // The text is trimmed here, as the enable rule above tests it.
        String answer = that.etMeanswer.getText().toString().trim();
        // The keyboard is hidden before the activity receives the answer.
        KeyBoardUtils.hideKeyboard(that.etMeanswer);
        that.post(answer);
    }
}
