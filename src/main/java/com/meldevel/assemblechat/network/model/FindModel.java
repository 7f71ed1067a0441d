/*
 * Singleton controller for the find section: course lists, questions and answers, search, course
 * details and ratings. Each request method sends its arguments and an "S.Http.*" tag through
 * FindNetwork. The @EvtNormal handler with the matching tag turns the reply, via
 * HttpResponseManager, into a toast on failure. On success it either saves a parsed bean to
 * DataBus or posts a CheckBean on EventBus. Some handlers read request values back from the
 * HttpParams to shape their UI event, so those values must travel with the request.
 */
package com.meldevel.assemblechat.network.model;

import android.view.View;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.bririfen.framework.annotation.impl.EvtController;
import com.bririfen.framework.data.DataBus;
import com.bririfen.framework.event.EventBus;
import com.bririfen.framework.http.HttpParams;
import com.bririfen.framework.utils.JsonUtils;
import com.meldevel.assemblechat.entity.AnswerDetailBean;
import com.meldevel.assemblechat.entity.CheckBean;
import com.meldevel.assemblechat.entity.CoTeachingBean;
import com.meldevel.assemblechat.entity.CollegeBean;
import com.meldevel.assemblechat.entity.CollegeSearchBean;
import com.meldevel.assemblechat.network.FindNetwork;
import com.meldevel.assemblechat.network.api.HttpResponseManager;
import com.meldevel.assemblechat.network.api.INetWorkCallBack;
import com.hjq.toast.ToastUtils;

public class FindModel extends EvtController {

    private FindModel() {
    }

    /**
     * Returns the single instance from FindHolder, which the JVM initialises lazily on the first
     * call.
     */
    public static FindModel getInstance() {
        return FindHolder.instance;
    }

    @Override
    public void onEventException(String event, AosData data, Throwable e) {

    }

    private static class FindHolder {
        private static final FindModel instance = new FindModel();
    }

    /**
     * 获取热门教程
     */
    public void getHotTeach(int startNum) {
        // Hot tutorials, novice shop and questions all use getCollegeList. They differ only in the
        // second argument (2 here, 3 for the novice shop, 1 for questions) and in the tag, so each
        // page lands in its own DataBus key.
        FindNetwork.getCollegeList(startNum, 2, "S.Http.Hot_Teach");
    }

    @EvtNormal("S.Http.Hot_Teach")
    public void onGetHotTeachDatasFinished(AosData data) {
        HttpResponseManager.getInstance().onHttpResponse(data, new INetWorkCallBack<String>() {

            @Override
            public void onFail(String erMsg) {
                ToastUtils.show(erMsg);
            }

            @Override
            public void onSuccess(String succeed) {
                // Parses a CollegeBean page for the given startNum and stores it under the
                // hot-teaching key.
                DataBus.saveBean("S.Data.College_Hot_Teaching_list", JsonUtils.toModel(succeed, CollegeBean.class));
            }
        });
    }

    /**
     * 发现新手福利
     */
    public void getGreenerShop(int startNum) {
        FindNetwork.getCollegeList(startNum, 3, "S.Http.Greener_Shop");
    }

    @EvtNormal("S.Http.Greener_Shop")
    public void onGetGreenerShopDatasFinished(AosData data) {
        HttpResponseManager.getInstance().onHttpResponse(data, new INetWorkCallBack<String>() {
            @Override
            public void onFail(String erMsg) {
                ToastUtils.show(erMsg);
            }

            @Override
            public void onSuccess(String succeed) {
                DataBus.saveBean("S.Data.College_Novice_Shop_list", JsonUtils.toModel(succeed, CollegeBean.class));
            }
        });
    }

    /**
     * 知识问答
     */
    public void getQuestions(int startNum) {
        FindNetwork.getCollegeList(startNum, 1, "S.Http.Question");
    }

    @EvtNormal("S.Http.Question")
    public void onGetQuestionsFinished(AosData data) {
        HttpResponseManager.getInstance().onHttpResponse(data, new INetWorkCallBack<String>() {

            @Override
            public void onFail(String erMsg) {
                ToastUtils.show(erMsg);
            }

            @Override
            public void onSuccess(String succeed) {
                DataBus.saveBean("S.Data.College_Question_list", JsonUtils.toModel(succeed, CollegeBean.class));
            }
        });
    }

    /**
     * 发布问题
     */
    public void getQuestionPublish(String title, String context) {
        FindNetwork.getQuestionPublish(title, context, "S.Http.Question_Publish");
    }

    @EvtNormal("S.Http.Question_Publish")
    public void onGetQuestionDatasFinished(AosData data) {
        HttpResponseManager.getInstance().onHttpResponse(data, new INetWorkCallBack<String>() {
            @Override
            public void onFail(String erMsg) {
                ToastUtils.show(erMsg);
                // The close event is posted on failure as well, with CheckBean(false), so the
                // publish screen is told of either outcome.
                EventBus.postEvent("S.UI.close_publish_problem_activity", new CheckBean(false));
            }

            @Override
            public void onSuccess(String succeed) {
                // The refresh is posted with a null payload and before the close, so the list
                // reloads while the publish screen is still open.
                EventBus.postEvent("S.UI.refresh_knowledge_answer", null);
                EventBus.postEvent("S.UI.close_publish_problem_activity", new CheckBean(true));
            }
        });
    }

    /**
     * 回答问题
     */
    public void getQuestionAnswer(String procedureUuid, String content) {
        // Answers share FindNetwork's two-argument addCoComment with the question's uuid. Only the
        // tag marks the reply as an answer.
        FindNetwork.addCoComment(procedureUuid, content, "S.Http.Question_Answer");
    }

    @EvtNormal("S.Http.Question_Answer")
    public void onGetAnswerFinished(AosData data) {
        HttpResponseManager.getInstance().onHttpResponse(data, new INetWorkCallBack<String>() {

            @Override
            public void onFail(String erMsg) {
                ToastUtils.show(erMsg);
            }

            @Override
            public void onSuccess(String succeed) {
                // The refresh event here carries CheckBean(true), while the publish path posts it
                // with null. Subscribers to S.UI.refresh_knowledge_answer must handle both.
                EventBus.postEvent("S.UI.refresh_knowledge_answer", new CheckBean(true));
            }
        });
    }

    /**
     * 问答详情页面数据加载
     */
    public void getQuestionDetail(String procedureUuid) {
        FindNetwork.getQuestionDetail(procedureUuid, "S.Http.Question_Details");
    }

    @EvtNormal("S.Http.Question_Details")
    public void onQuestionDetailsFinished(AosData data) {
        HttpResponseManager.getInstance().onHttpResponse(data, new INetWorkCallBack<String>() {

            @Override
            public void onFail(String erMsg) {
                ToastUtils.show(erMsg);
            }

            @Override
            public void onSuccess(String succeed) {
                DataBus.saveBean("S.Data.College_Question_Details", JsonUtils.toModel(succeed, AnswerDetailBean.class));
            }
        });
    }

    /**
     * 搜索数据
     */
    public void search(String name) {
        FindNetwork.getSearch(name, "S.Http.Search");
    }

    @EvtNormal("S.Http.Search")
    public void onSearchFinished(AosData data) {
        HttpResponseManager.getInstance().onHttpResponse(data, new INetWorkCallBack<String>() {

            @Override
            public void onFail(String erMsg) {
                ToastUtils.show(erMsg);
                // Failure posts CheckBean(false) on EventBus under the same key name used for the
                // DataBus result.
                EventBus.postEvent("S.Data.College_Search_List", new CheckBean(false));
            }

            @Override
            public void onSuccess(String succeed) {
                // Only the "otherInfos" field of the body is parsed as a CollegeSearchBean.
                String otherInfos = JsonUtils.getString(succeed, "otherInfos");
                DataBus.saveBean("S.Data.College_Search_List", JsonUtils.toModel(otherInfos, CollegeSearchBean.class));
                // The result is saved before this flag is posted, so a subscriber reacting to
                // CheckBean(true) finds the search bean already stored.
                EventBus.postEvent("S.Data.College_Search_List", new CheckBean(true));
            }
        });
    }

    /**
     * 评论模块提交评论
     */
    public void addCoComment(String cqUuid, String onlines, float ratingBarCount,
                             String content, int courseType) {
        // Keeps only the part of the rating's string before the decimal point. For example, 3.5f
        // gives "3.5" and sends "3", and 5.0f sends "5".
        FindNetwork.addCoComment(cqUuid, onlines, String.valueOf(ratingBarCount).
                        substring(0, String.valueOf(ratingBarCount).indexOf(".")),
                content, courseType, "S.Http.Curriculum_Evaluation");
    }

    @EvtNormal("S.Http.Curriculum_Evaluation")
    public void onCurriculumEvaluationFinished(AosData data) {
        HttpResponseManager.getInstance().onHttpResponse(data, new INetWorkCallBack<String>() {
            @Override
            public void onFail(String erMsg) {
                ToastUtils.show(erMsg);
            }

            @Override
            public void onSuccess(String succeed) {
                // The evaluation screen is closed first, then the course details screen is told to
                // refresh.
                EventBus.postEvent("S.UI.close_course_evaluate_activity", new CheckBean(true));
                // courseType and cqUuid are read back from the request's HttpParams, so they must
                // have been stored with the request under these names.
                int courseType = ((HttpParams) data).getUserParam("courseType");
                String cqUuid = ((HttpParams) data).getUserParam("cqUuid");
                CheckBean bean = new CheckBean(true);
                // Packs the course type into type and the course uuid into succeed, so the details
                // screen knows which course to reload.
                bean.type = courseType;
                bean.succeed = cqUuid;
                EventBus.postEvent("S.UI.refresh_college_course_details", bean);
            }
        });

    }

    /**
     * 课程详情页面相关数据加载
     */
    public void coTeachingDetail(String procedureUuid, int courseType) {
        FindNetwork.coTeachingDetail(procedureUuid, courseType, "S.Http.Hot_Teach_Greener_Shop_Detail");
    }

    @EvtNormal("S.Http.Hot_Teach_Greener_Shop_Detail")
    public void onCoTeachingFinished(AosData data) {
        HttpResponseManager.getInstance().onHttpResponse(data, new INetWorkCallBack<String>() {

            @Override
            public void onFail(String erMsg) {
                ToastUtils.show(erMsg);
            }

            @Override
            public void onSuccess(String succeed) {
                DataBus.saveBean("S.Data.College_Course_Details", JsonUtils.toModel(succeed, CoTeachingBean.class));
            }
        });
    }

    /**
     * 更新课程数
     * type = 1 更新播放量数
     */
    public void coTeachingDetailUpdateByNum(String procedureUuid, int type) {
        // The type travels with the request and is read back in the handler to choose which UI
        // event to post.
        FindNetwork.coTeachingDetailUpdateByNum(procedureUuid, type, "S.Http.Hot_Teach_Greener_Shop_Detail_updateByNum");
    }

    @EvtNormal("S.Http.Hot_Teach_Greener_Shop_Detail_updateByNum")
    public void onCoTeachingDetailUpdateByNumFinished(AosData data) {
        HttpResponseManager.getInstance().onHttpResponse(data, new INetWorkCallBack<String>() {

            @Override
            public void onFail(String erMsg) {
            }

            @Override
            public void onSuccess(String succeed) {
                // Reads type as a String and compares it with "1". A value stored in any other
                // form falls to the else branch.
                String type = ((HttpParams) data).getUserParam("type");
                CheckBean bean = new CheckBean(true);
                bean.succeed = type;
                // A type of "1" posts College_Course_Update_Views; any other value posts
                // College_Course_Update_Playback_Volume. Both events carry the type in succeed.
                if ("1".equals(type)) {
                    EventBus.postEvent("S.UI.College_Course_Update_Views", bean);
                } else {
                    EventBus.postEvent("S.UI.College_Course_Update_Playback_Volume", bean);
                }
            }
        });
    }

    @Override
    public boolean performClick(View v) {
        return false;
    }
}
