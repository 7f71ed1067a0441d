/*
 * Shows one question with its answers, takes a new answer and shares the question to a chat
 * friend, to a together feed or through QQ. initView reads the question id from the intent and
 * asks FindModel to update a count and load the detail. The detail comes back as the
 * S.Data.College_Question_Details event and is read from DataBus by showData. showData also stores
 * title, author and content, which every share path later reads, so sharing before the detail
 * loads sends nulls. A successful answer post reloads the same detail.
 */
package com.meldevel.assemblechat.activity.find;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.action.ActOnClick;
import com.bririfen.framework.annotation.binder.BindAction;
import com.bririfen.framework.annotation.binder.BindLayout;
import com.bririfen.framework.annotation.binder.BindView;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.bririfen.framework.data.DataBus;
import com.bririfen.framework.event.EventBus;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.activity.find.adapter.AnswerDetailAdapter;
import com.meldevel.assemblechat.activity.find.event.AnswerDetailEvent;
import com.meldevel.assemblechat.base.ACBaseActivity;
import com.meldevel.assemblechat.entity.AnswerDetailBean;
import com.meldevel.assemblechat.entity.CheckBean;
import com.meldevel.assemblechat.entity.ImUserInfoBean;
import com.meldevel.assemblechat.network.model.FindModel;
import com.meldevel.assemblechat.network.model.ImFriendModel;
import com.meldevel.assemblechat.thirdparty.qq.QQSdkManager;
import com.meldevel.assemblechat.thirdparty.qq.QQShareListener;
import com.meldevel.assemblechat.thirdparty.tencent.entity.MessageInfo;
import com.meldevel.assemblechat.thirdparty.tencent.utils.ImMessageUtil;
import com.meldevel.assemblechat.utils.AndroidBug5497Workaround;
import com.meldevel.assemblechat.utils.AnimationUtils;
import com.meldevel.assemblechat.utils.ShareUntil;
import com.meldevel.assemblechat.utils.SnackbarUtil;
import com.meldevel.assemblechat.view.ACTitleBar;
import com.meldevel.module_common.utils.data.BigDecimalUtils;
import com.hjq.toast.ToastUtils;

import java.math.BigDecimal;

/**
 * 问答详情
 */
@BindAction(AnswerDetailEvent.class)
@BindLayout(R.layout.activity_find_college_questionsparticulars)
public class AnswerDetailActivity extends ACBaseActivity implements QQShareListener {
    @BindView(R.id.et_input_questionsparticulars_meanswer)
    public EditText etMeanswer;
    @ActOnClick(value = R.id.tv_btn_questionsparticulars_post, method = "post")
    public TextView tvPost;
    @BindView(R.id.rv_questionsparticulars)
    public RecyclerView rvQuestionsparticulars;
    @BindView(R.id.tv_questionsparticulars_title)
    public TextView tvTitle;
    @BindView(R.id.tv_questionsparticulars_time)
    public TextView tvTime;
    @BindView(R.id.tv_questionsparticulars_browsing)
    public TextView tvBrowsing;
    @BindView(R.id.tv_questionsparticulars_content)
    public TextView tvContent;
    @BindView(R.id.tv_questionsparticulars_all)
    public TextView tvAall;
    public String author;
    public String title;
    public String content;
    private String questionId;
    @BindView(R.id.tb_top)
    public ACTitleBar tb_top;

    /**
     * Puts no id extra, so initView reads null as the question id; both starters use request code
     * 1011.
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, AnswerDetailActivity.class);
        activity.startActivityForResult(intent, 1011);
        AnimationUtils.getInstance().enterAnimation(activity);
    }

    public static void start(Activity activity, String id) {
        Intent intent = new Intent(activity, AnswerDetailActivity.class);
        intent.putExtra("key_Parames_1", id);
        activity.startActivityForResult(intent, 1011);
        AnimationUtils.getInstance().enterAnimation(activity);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.postEvent("S.Init.Find_Business_Knowledge_Detail", null);
        //解决软键盘挡住输入框的问题
        AndroidBug5497Workaround.assistActivity(this);
    }

    @Override
    protected void onSuccessActivityResult(int requestCode, int resultCode, Intent data) {
        // Branches on the result code, not the request code, so any screen that returns 2006 takes
        // this path.
        switch (resultCode) {
            case 2006:
                // For result 2006, data must carry an ImUserInfoBean under key_Bean, or the cast
                // or getAccount call fails.
                ImUserInfoBean mImUserInfoBean = (ImUserInfoBean) data.getSerializableExtra("key_Bean");
                // Sends a share message of type 2, the same type number shareShowTogether uses,
                // built from the fields showData last set, to the picked friend's account.
                ImMessageUtil.sendC2CMessage(ImMessageUtil.buildShareMsg(2, questionId, title, "", content, author), mImUserInfoBean.getAccount(),false, new ImMessageUtil.SendMessageCallBack() {
                    @Override
                    public void onSuccess(MessageInfo messageInfo) {
                        SnackbarUtil.show(etMeanswer, "分享成功");
                    }

                    @Override
                    public void onFail(String errorMessage) {
                        SnackbarUtil.show(etMeanswer, "分享失败");
                    }

                    @Override
                    public void onProgress(int progress) {

                    }
                });
                break;
        }
        //qq分享回调
        QQSdkManager.getInstance().onSuccessActivityResult(requestCode, resultCode, data);
    }


    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        questionId = getIntent().getStringExtra("key_Parames_1");
        // Sent before the detail request, with a count of 1 for this question.
        FindModel.getInstance().coTeachingDetailUpdateByNum(questionId, 1);
        FindModel.getInstance().getQuestionDetail(questionId);
        initQQShare();
    }

    @Override
    public boolean performClick(View v) {
        // Returns true for every view without doing anything with it.
        return true;
    }

    @EvtNormal("S.UI.refresh_knowledge_answer")
    public void onAnswerSuccessed(AosData data) {
        // Ignores any payload that is not a CheckBean, and does nothing when the check failed.
        if (data instanceof CheckBean) {
            CheckBean bean = (CheckBean) data;
            if (bean.correct) {
                ToastUtils.show("发布成功");
                etMeanswer.setText("");
                // Reloads the detail so showData rebuilds the list with the new answer.
                FindModel.getInstance().getQuestionDetail(questionId);
            }
        }
    }

    /**
     * The click action for the post button: sends value as an answer to the current question id;
     * the result arrives in onAnswerSuccessed.
     */
    public void post(String value) {
        FindModel.getInstance().getQuestionAnswer(questionId, value);
    }



    @EvtNormal("S.Data.College_Question_Details")
    public void onGetQuestionDetailFinished(AosData data) {
        // The event payload is unused; the bean is read from DataBus under the same key, and a
        // null bean is skipped in showData.
        showData(DataBus.getBean("S.Data.College_Question_Details", AnswerDetailBean.class));
    }

    /**
     * Expects getQuestion and getAnswer to be non-null on a non-null bean, and swaps in a new
     * adapter on each call.
     */
    public void showData(AnswerDetailBean answerDetailBean) {
        if (answerDetailBean != null) {
            title = answerDetailBean.getQuestion().getTitle();
            author = answerDetailBean.getQuestion().getAuthor();
            content = answerDetailBean.getQuestion().getContent();
            tvTitle.setText(title);
            tvTime.setText(answerDetailBean.getQuestion().getCreateTime());
            String str_browing = "";
            // The threshold is tested on the shown count, the stored one plus one. For example,
            // 9999 shows as 10000/10000 = 1, while 12344 becomes 12345/10000 = 1.2345, before
            // BigDecimalUtils.scale and the ten-thousand suffix.
            if (answerDetailBean.getQuestion().getPageView() + 1 >= 10000) {
                str_browing = BigDecimalUtils.scale(BigDecimalUtils.divide(new BigDecimal(answerDetailBean.getQuestion().getPageView() + 1), new BigDecimal(10000))) + mContext.getResources().getString(R.string.str_text_ten_thousand);
            } else {
                // Below the threshold the count is shown whole, for example 41 stored shows 42
                // before the browse label.
                str_browing = String.valueOf(answerDetailBean.getQuestion().getPageView() + 1);
            }
            tvBrowsing.setText(str_browing + getResources().getString(R.string.str_text_browse));
            tvContent.setText(content);
            // The header shows the answer count in brackets, for example three answers give the
            // label followed by (3).
            tvAall.setText(getResources().getString(R.string.str_title_questionsparticulars_all) + "(" + answerDetailBean.getAnswer().size() + ")");
            AnswerDetailAdapter answerDetailAdapters = new AnswerDetailAdapter(this, answerDetailBean.getAnswer());
            rvQuestionsparticulars.setAdapter(answerDetailAdapters);
        }
    }


    public void shareShowTogether() {
        // Builds the message from the question id, type 2 and the title and content set by
        // showData, then publishes it with type 3; the outcome arrives in onShowTogether.
        String shareMsg = ShareUntil.getInstance().shareShowTogether(questionId, 2, title, content, "");
        ImFriendModel.getInstance().showTogether(shareMsg, "", "", 3);
    }

    @EvtNormal("S.UI.Show_Together_Publish")
    public void onShowTogether(AosData data) {
        // Casts without a type check; on failure the error text from the bean is shown as a toast.
        CheckBean bean = (CheckBean) data;
        if (bean.correct) {
            SnackbarUtil.show(etMeanswer, "分享成功");
        } else {
            ToastUtils.show(bean.error);
        }
    }

    @Override
    public void onEventException(String eventType, AosData eventData, Throwable exception) {

    }

    public void setEnabled(boolean enabled) {
        // Turns the post button on or off.
        tvPost.setEnabled(enabled);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        //qq分享，注销监听
        QQSdkManager.getInstance().unRegisterShareListener(this);
    }

    private void initQQShare() {

    }


    @Override
    public void onSuccess() {
        // QQ share callbacks: a toast on success, or the SDK's error text on failure.
        showToast("分享成功");
    }

    @Override
    public void onFailed(String errorMessage) {
        showToast(errorMessage);
    }
}
