/*
 * Shows a paged list of questions with pull-to-refresh and load-more, plus a button that opens
 * NewPublishProblemActivity. Both gestures set page and call FindModel.getQuestions. The reply
 * arrives as the "S.Data.College_Question_list" event; its handler reads the CollegeBean from
 * DataBus, sets the no-more-data state from its page count, clears rows when page is 1 and appends
 * the new ones. lazyLoad and the "S.UI.refresh_knowledge_answer" event both go through
 * autoRefresh, so every reload uses the refresh listener's page-1 path. Tapping a row opens
 * AnswerDetailActivity with its id.
 */
package com.meldevel.assemblechat.activity.find.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.recyclerview.widget.RecyclerView;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.binder.BindLayout;
import com.bririfen.framework.annotation.binder.BindView;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.bririfen.framework.data.DataBus;
import com.bririfen.framework.event.EventBus;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.activity.find.AnswerDetailActivity;
import com.meldevel.assemblechat.activity.find.NewPublishProblemActivity;
import com.meldevel.assemblechat.activity.find.adapter.KnowledgeAnswerAdapter;
import com.meldevel.assemblechat.base.LazyloadFragment;
import com.meldevel.assemblechat.entity.CollegeBean;
import com.meldevel.assemblechat.entity.CollegeListX;
import com.meldevel.assemblechat.network.model.FindModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.List;

@BindLayout(R.layout.fragment_find_quiz)
public class NewKnowledgeAnswerFragment extends LazyloadFragment {

    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout refreshLayout;

    @BindView(R.id.rv_quiz)
    public RecyclerView rvQuiz;

    @BindView(R.id.tv_btn_quiz)
    public TextView tvQuiz;

    private KnowledgeAnswerAdapter adapter;
    /**
     * page starts at 0. The first autoRefresh sets it to 1 before any request is made.
     */
    private int page;

    @Override
    protected void initView() {
        mStatusBarView.setVisibility(View.GONE);
        initRefresh();
        adapter = new KnowledgeAnswerAdapter(getContext());
        rvQuiz.setAdapter(adapter);
        adapter.setListener((id) -> AnswerDetailActivity.start(getActivity(), id));
        // The button is wired here in code, after the view has been bound in initView.
        tvQuiz.setOnClickListener((v) -> NewPublishProblemActivity.start(getActivity()));
    }

    private void initRefresh() {
        refreshLayout.setEnableLoadMoreWhenContentNotFull(false);

        // The lambda parameter has the same name as the refreshLayout field and hides it inside
        // the lambda body.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            // Page 1 also tells the reply handler to clear the existing rows.
            page = 1;
            getQuestions();
        });
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // Load-more requests the following page. For example, after page 1 it sends 2.
            page++;
            getQuestions();
        });
    }

    private void getQuestions() {
        // The result is not returned here; it arrives later as an event handled by
        // onGetQuestionDatasFinished.
        FindModel.getInstance().getQuestions(page);
    }

    public void clearAdapter() {
        adapter.clear();
    }

    public void addNewData(List<CollegeListX> data) {
        complete();
        adapter.addData(data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Posted in onCreate, before the view and the first getQuestions request exist.
        EventBus.postEvent("S.Init.Find_Business_KnowledgeAnswer", null);
    }

    @EvtNormal("S.UI.refresh_knowledge_answer")
    public void refreshKnowledgeAnswer(AosData data) {
       // Anything that posts this event reloads the list. autoRefresh fires the refresh listener,
       // so page returns to 1.
       refreshLayout.autoRefresh();
    }

    @EvtNormal("S.Data.College_Question_list")
    public void onGetQuestionDatasFinished(AosData data) {
        CollegeBean bean = DataBus.getBean("S.Data.College_Question_list", CollegeBean.class);

        // Example: with pages = 2, the page 2 request gives 2 >= 2 and marks the end. A refresh,
        // which uses page 1, resets the flag.
        if (page >= bean.getPages()){
            refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            refreshLayout.resetNoMoreData();
        }
        // page 1 means the reply answers a refresh, so earlier rows are cleared first.
        if (page == 1){
            clearAdapter();
        }
        addNewData(bean.getList());
    }

    private void complete() {
        // Each finish call runs only when its own state is active, so one method serves both
        // gestures.
        if (refreshLayout.isRefreshing()) {
            refreshLayout.finishRefresh();
        }
        if (refreshLayout.isLoading()) {
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    public boolean performClick(View view) {
        return true;
    }

    @Override
    protected void lazyLoad() {
        // The first visible load goes through autoRefresh, so page is set to 1 by the refresh
        // listener.
        refreshLayout.autoRefresh();
    }

    @Override
    protected void onSuccessActivityResult(ActivityResult result) {

    }
}
