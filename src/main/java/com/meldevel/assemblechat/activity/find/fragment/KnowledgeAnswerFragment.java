/*
 * Shows a paged list of questions with pull-to-refresh and load-more. Both gestures set page and
 * call FindModel.getQuestions. The reply arrives as the "S.Data.College_Question_list" event; its
 * handler reads the CollegeBean from DataBus, sets the no-more-data state from the page count,
 * clears the list when page is 1 and appends the rows. lazyLoad and the
 * "S.UI.refresh_knowledge_answer" event both call autoRefresh, so every reload takes the same
 * page-1 path through the refresh listener. Tapping a row opens AnswerDetailActivity with that
 * row's id.
 */
package com.meldevel.assemblechat.activity.find.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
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
import com.meldevel.assemblechat.activity.find.AnswerDetailActivity;
import com.meldevel.assemblechat.activity.find.adapter.KnowledgeAnswerAdapter;
import com.meldevel.assemblechat.activity.find.event.KnowledgeEvent;
import com.meldevel.assemblechat.base.LazyloadFragment;
import com.meldevel.assemblechat.entity.CollegeBean;
import com.meldevel.assemblechat.entity.CollegeListX;
import com.meldevel.assemblechat.network.model.FindModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.List;

@BindAction(KnowledgeEvent.class)
@BindLayout(R.layout.fragment_find_quiz)
public class KnowledgeAnswerFragment extends LazyloadFragment {

    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout refreshLayout;

    @BindView(R.id.rv_quiz)
    public RecyclerView rvQuiz;

    @ActOnClick(method = "quiz", value = R.id.tv_btn_quiz)
    public TextView tvQuiz;

    private KnowledgeAnswerAdapter adapter;
    /**
     * page starts at 0. The first autoRefresh sets it to 1 before any request, so the request
     * paths here never send 0.
     */
    private int page;

    @Override
    protected void initView() {
        mStatusBarView.setVisibility(View.GONE);
        initRefresh();
        adapter = new KnowledgeAnswerAdapter(getContext());
        rvQuiz.setAdapter(adapter);
        adapter.setListener((id) -> AnswerDetailActivity.start(getActivity(), id));
    }

    private void initRefresh() {
        refreshLayout.setEnableLoadMoreWhenContentNotFull(false);

        // The lambda parameter has the same name as the refreshLayout field and hides it inside
        // the lambda body.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            // Going back to page 1 also makes the reply handler clear the old rows.
            page = 1;
            getQuestions();
        });
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // Load-more asks for the next page. For example, once page 2 is loaded, the next pull
            // sends 3.
            page++;
            getQuestions();
        });
    }

    private void getQuestions() {
        // The result is not returned here; it arrives later through onGetQuestionDatasFinished.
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
        // Posted in onCreate, which runs before the view exists, so this init event precedes the
        // first getQuestions request.
        EventBus.postEvent("S.Init.Find_Business_KnowledgeAnswer", null);
    }

    @EvtNormal("S.UI.refresh_knowledge_answer")
    public void refreshKnowledgeAnswer(AosData data) {
       // Anything that posts this event reloads the list. autoRefresh fires the refresh listener,
       // so page goes back to 1.
       refreshLayout.autoRefresh();
    }

    @EvtNormal("S.Data.College_Question_list")
    public void onGetQuestionDatasFinished(AosData data) {
        CollegeBean bean = DataBus.getBean("S.Data.College_Question_list", CollegeBean.class);

        // For example, with pages = 3, loading page 3 gives 3 >= 3, which marks the end. A later
        // refresh sets page back to 1 and resets the flag.
        if (page >= bean.getPages()){
            refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            refreshLayout.resetNoMoreData();
        }
        // page 1 means the reply is for a refresh, so earlier rows are cleared before this page is
        // added.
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
        // The first visible load goes through autoRefresh rather than a direct request, so page is
        // set to 1 and the header animation shows.
        refreshLayout.autoRefresh();
    }

    @Override
    protected void onSuccessActivityResult(ActivityResult result) {
    }
}
