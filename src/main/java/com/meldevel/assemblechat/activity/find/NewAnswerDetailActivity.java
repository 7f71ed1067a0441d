/*
 * Shows one question with its answers, lets the user post an answer, and shares the question to
 * chat or to outside apps. On open, initView reads the question id from the intent, sends a
 * page-view bump and asks for the detail. The detail comes back later as the
 * "S.Data.College_Question_Details" event, and showData fills the views and caches title, author
 * and content for sharing. A post goes through FindModel, and a successful
 * "S.UI.refresh_knowledge_answer" event clears the input and asks for the detail again so the new
 * answer appears.
 */
package com.meldevel.assemblechat.activity.find;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.binder.BindLayout;
import com.bririfen.framework.annotation.binder.BindView;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.bririfen.framework.data.DataBus;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.activity.chat.InitiateGroupChatActivity;
import com.meldevel.assemblechat.activity.find.adapter.AnswerDetailAdapter;
import com.meldevel.assemblechat.base.ACBaseActivity;
import com.meldevel.assemblechat.entity.AnswerDetailBean;
import com.meldevel.assemblechat.entity.CheckBean;
import com.meldevel.assemblechat.entity.ImUserInfoBean;
import com.meldevel.assemblechat.helper.DialogHelper;
import com.meldevel.assemblechat.network.model.FindModel;
import com.meldevel.assemblechat.network.model.ImFriendModel;
import com.meldevel.assemblechat.thirdparty.qq.QQSdkManager;
import com.meldevel.assemblechat.thirdparty.qq.QQShareListener;
import com.meldevel.assemblechat.thirdparty.tencent.entity.MessageInfo;
import com.meldevel.assemblechat.thirdparty.tencent.utils.ImMessageUtil;
import com.meldevel.assemblechat.utils.AndroidBug5497Workaround;
import com.meldevel.assemblechat.utils.AnimationUtils;
import com.meldevel.assemblechat.utils.KeyBoardUtils;
import com.meldevel.assemblechat.utils.ShareUntil;
import com.meldevel.assemblechat.utils.SnackbarUtil;
import com.meldevel.assemblechat.utils.textwatcher.NormalTextWatchaer;
import com.meldevel.assemblechat.view.ACTitleBar;
import com.meldevel.assemblechat.view.popupwindow.entity.ShareItemBean;
import com.meldevel.module_common.utils.data.BigDecimalUtils;
import com.hjq.toast.ToastUtils;

import java.math.BigDecimal;

/**
 * 答疑详情内页界面
 */
@BindLayout(R.layout.activity_find_college_questionsparticulars)
public class NewAnswerDetailActivity extends ACBaseActivity implements QQShareListener {

    @BindView(R.id.tb_top)
    public ACTitleBar               tb_top;
    @BindView(R.id.tv_questionsparticulars_title)
    public TextView tvTitle;
    @BindView(R.id.tv_questionsparticulars_browsing)
    public TextView tvBrowsing;
    @BindView(R.id.tv_questionsparticulars_time)
    public TextView tvTime;
    @BindView(R.id.tv_questionsparticulars_content)
    public TextView tvContent;
    @BindView(R.id.rv_questionsparticulars)
    public RecyclerView rvQuestionsparticulars;
    @BindView(R.id.tv_questionsparticulars_all)
    public TextView tvAall;
    @BindView(R.id.et_input_questionsparticulars_meanswer)
    public EditText etMeanswer;
    @BindView(R.id.tv_btn_questionsparticulars_post)
    public TextView tvPost;

    /**
     * Cached by showData from the last loaded question and used as the share body; it stays null
     * until the first detail event arrives.
     */
    public String content;

    public String author;

    public String title;

    /**
     * Read once in initView from the "key_Parames_1" extra; every request, share and refresh on
     * this screen uses this id.
     */
    private String questionId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AndroidBug5497Workaround.assistActivity(this);
    }

    /**
     * Starts the screen without the question id extra, so questionId is null when initView reads
     * it.
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, NewAnswerDetailActivity.class);
        activity.startActivityForResult(intent, 1011);
        AnimationUtils.getInstance().enterAnimation(activity);
    }

    /**
     * Passes the question id under "key_Parames_1", the key initView reads, and starts the screen
     * for result with request code 1011.
     */
    public static void start(Activity activity, String questionId) {
        Intent intent = new Intent(activity, NewAnswerDetailActivity.class);
        intent.putExtra("key_Parames_1", questionId);
        activity.startActivityForResult(intent, 1011);
        AnimationUtils.getInstance().enterAnimation(activity);
    }

    @Override
    protected void onSuccessActivityResult(int requestCode, int resultCode, Intent data) {
        // Only result code 2006 triggers a direct-message share; any other result is passed
        // straight on to the QQ SDK manager below.
        if (resultCode == 2006) {
            // The chosen user arrives as a serialized ImUserInfoBean under "key_Bean", and their
            // account becomes the receiver of the message.
            ImUserInfoBean userInfoBean = (ImUserInfoBean) data.getSerializableExtra("key_Bean");
            // Builds the share message from the cached title, content and author, so what is sent
            // depends on the detail already having loaded.
            MessageInfo message = ImMessageUtil.buildShareMsg(2, questionId,
                    title, "", content, author);
            ImMessageUtil.sendC2CMessage(message, userInfoBean.getAccount(), false,
                    new ImMessageUtil.SendMessageCallBack() {
                        @Override
                        public void onSuccess(MessageInfo msg) {
                            SnackbarUtil.show(etMeanswer, "分享成功");
                        }

                        @Override
                        public void onFail(String msg) {
                            SnackbarUtil.show(etMeanswer, "分享失败");
                        }

                        @Override
                        public void onProgress(int progress) {

                        }
                    });
        }

        // Runs for every result, including the 2006 case, so share callbacks from the SDK still
        // reach this activity through QQShareListener.
        QQSdkManager.getInstance().onSuccessActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        questionId = getIntent().getStringExtra("key_Parames_1");
        //添加流量
        FindModel.getInstance().coTeachingDetailUpdateByNum(questionId, 1);
        // The page view is bumped before the detail is fetched, and showData adds one to the
        // fetched count to match.
        FindModel.getInstance().getQuestionDetail(questionId);
        initQQShare();
        initListener();
    }

    private void initListener() {
        // Left click closes the screen with the exit animation, and the right button opens the
        // share dialog.
        tb_top.setOnTitleBarListener(new ACTitleBar.OnTitleBarListener() {
            @Override
            public void onLeftClick(View view) {
                finishWithAnimation();
            }

            @Override
            public void onTitleClick(View view) {
            }

            @Override
            public void onRightClick(View rightView) {
                // Each share target uses the cached title and content; a type with no branch here
                // shows a toast instead.
                DialogHelper.getInstance().showShareDialog(mContext, type -> {
                    if (type == ShareItemBean.ShareToType.JuXin) {
                        // Opens the chat picker; the chosen user comes back through
                        // onSuccessActivityResult, where the share message is sent.
                        InitiateGroupChatActivity.start(mActivity, 5);
                    } else if (type == ShareItemBean.ShareToType.JuXinMoments) {
                        // The moments share is sent to the server here, and its result arrives
                        // later through the "S.UI.Show_Together_Publish" event.
                        shareShowTogether();
                    } else if (type == ShareItemBean.ShareToType.QQ) {
                        ShareUntil.getInstance().shareToQQ(mActivity, NewAnswerDetailActivity.this, title,
                                content, "https://www.share-site.example/");
                    } else if (type == ShareItemBean.ShareToType.QQZone) {
                        ShareUntil.getInstance().shareToQQZone(mActivity, NewAnswerDetailActivity.this, title,
                                content, "https://www.share-site.example/");
                    } else if (type == ShareItemBean.ShareToType.WeChat) {
                        ShareUntil.getInstance().shareWechat(mActivity, title, content,
                                "https://www.share-site.example/", 2);
                    } else if (type == ShareItemBean.ShareToType.WeChatMoments) {
                        ShareUntil.getInstance().shareWechatMoments(mActivity, title, content,
                                "https://www.share-site.example/", 2);
                    } else {
                        ToastUtils.show("功能暂未开放");
                    }
                });
            }
        });
        // Enabling follows the trimmed text, as the click handler trims before posting.
        etMeanswer.addTextChangedListener(new NormalTextWatchaer(etMeanswer, tx -> setEnabled(!TextUtils.isEmpty(tx.toString().trim()))));

        // Hides the keyboard before posting; the result is handled in onAnswerSuccessed.
        tvPost.setOnClickListener(v -> {
            // This local value shadows the content field, so posting never changes the cached
            // share body.
            String content = etMeanswer.getText().toString().trim();
            KeyBoardUtils.hideKeyboard(etMeanswer);
            post(content);
        });
    }

    @EvtNormal("S.UI.refresh_knowledge_answer")
    public void onAnswerSuccessed(AosData aosData) {
        // Reacts only to a correct CheckBean; on any other payload the input is kept so the user
        // can retry.
        if (aosData instanceof CheckBean && ((CheckBean) aosData).correct) {
            ToastUtils.show("发布成功");
            etMeanswer.setText("");
            // Asks for the detail again rather than adding the answer locally, so the list and
            // answer count come from the server.
            FindModel.getInstance().getQuestionDetail(questionId);
        }
    }

    public void post(String content) {
        // Only sends the request; the outcome arrives later as the "S.UI.refresh_knowledge_answer"
        // event.
        FindModel.getInstance().getQuestionAnswer(questionId, content);
    }

    @EvtNormal("S.Data.College_Question_Details")
    public void onGetQuestionDetailFinished(AosData aosData) {
        // The event itself carries nothing used here; the detail is read from DataBus under the
        // same key as the event.
        AnswerDetailBean questionDetailBean = DataBus.getBean("S.Data.College_Question_Details", AnswerDetailBean.class);
        showData(questionDetailBean);
    }

    public void showData(AnswerDetailBean questionDetailBean) {
        // A missing bean leaves the views and cached fields as they were; getQuestion() is
        // expected to be non-null whenever the bean is.
        if (questionDetailBean != null) {
            title = questionDetailBean.getQuestion().getTitle();
            author = questionDetailBean.getQuestion().getAuthor();
            content = questionDetailBean.getQuestion().getContent();
            tvTitle.setText(title);
            tvTime.setText(questionDetailBean.getQuestion().getCreateTime());
            String browse;
            // Shown count is the stored count plus one, matching the bump sent on open. For
            // example, 12345 becomes 12346 / 10000 = 1.2346, formatted by BigDecimalUtils.scale
            // plus the ten-thousand unit. The test uses the shown count, so 9999 also gets the
            // unit.
            if (questionDetailBean.getQuestion().getPageView() + 1 >= 10000) {
                BigDecimal a = new BigDecimal(questionDetailBean.getQuestion().getPageView() + 1);
                BigDecimal b = new BigDecimal(10000);
                // The quotient is formatted by BigDecimalUtils.scale, and the ten-thousand unit
                // string is appended after it.
                BigDecimal decimal = BigDecimalUtils.divide(a, b);
                browse = BigDecimalUtils.scale(decimal) + mContext.getResources().getString(R.string.str_text_ten_thousand);
            } else {
                browse = String.valueOf(questionDetailBean.getQuestion().getPageView() + 1);
            }
            tvBrowsing.setText(browse + getResources().getString(R.string.str_text_browse));
            tvContent.setText(content);
            // The header shows the answer count in brackets, for example 3 answers gives the
            // all-answers label followed by "(3)".
            tvAall.setText(getResources().getString(R.string.str_title_questionsparticulars_all) + "(" + questionDetailBean.getAnswer().size() + ")");
            // A new adapter is built on every load, which replaces the old list instead of
            // updating it in place.
            AnswerDetailAdapter adapter = new AnswerDetailAdapter(this, questionDetailBean.getAnswer());
            rvQuestionsparticulars.setAdapter(adapter);
        }
    }

    public void shareShowTogether() {
        // Builds the message text from the question id, the type value 2 and the cached title and
        // content, then publishes it through ImFriendModel.
        String msgContent = ShareUntil.getInstance().shareShowTogether(questionId, 2, title, content, "");
        ImFriendModel.getInstance().showTogether(msgContent, "", "", 3);
    }

    @EvtNormal("S.UI.Show_Together_Publish")
    public void onShowTogether(AosData aosData) {
        // The payload is cast without a check, so this handler relies on the event always carrying
        // a CheckBean; on failure its error text is shown.
        CheckBean checkBean = (CheckBean) aosData;
        if (checkBean.correct) {
            SnackbarUtil.show(etMeanswer, "分享成功");
        } else {
            ToastUtils.show(checkBean.error);
        }
    }

    public void setEnabled(boolean enabled) {
        // Driven by the text watcher, so the post button is enabled only while the trimmed input
        // is non-empty.
        tvPost.setEnabled(enabled);
    }


    @Override
    public void onEventException(String eventSource, AosData aosData, Throwable throwable) {

    }

    @Override
    public boolean performClick(View view) {
        return true;
    }

    @Override
    public void onSuccess() {
        showToast("分享成功");
    }

    @Override
    public void onFailed(String errorMsg) {
        showToast(errorMsg);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops this activity from the QQ SDK manager's listeners so share callbacks stop after
        // the screen is gone.
        QQSdkManager.getInstance().unRegisterShareListener(this);
    }

    private void initQQShare() {
    }

}
