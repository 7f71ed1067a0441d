/*
 * Runs a search screen whose back and search actions are bound by ActOnClick to methods named back
 * and search, with SearchEvent as the bound action class. It posts the hot-search init event when
 * created. Search results arrive through the S.Data.College_Search_List event. The handler reads a
 * CollegeSearchBean from DataBus and passes its teaching, novice and knowledge lists to showData,
 * which shows or hides each section and the not-found text. Tapping an item opens a course detail
 * or an answer detail screen.
 */
package com.meldevel.assemblechat.activity.find;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.meldevel.assemblechat.activity.find.adapter.HotTeachingAdapter;
import com.meldevel.assemblechat.activity.find.adapter.KnowledgeAnswerAdapter;
import com.meldevel.assemblechat.activity.find.event.SearchEvent;
import com.meldevel.assemblechat.base.ACBaseActivity;
import com.meldevel.assemblechat.entity.CheckBean;
import com.meldevel.assemblechat.entity.CollegeListX;
import com.meldevel.assemblechat.entity.CollegeSearchBean;
import com.meldevel.assemblechat.utils.AnimationUtils;

import java.util.List;

@BindAction(SearchEvent.class)
@BindLayout(R.layout.activity_find_college_search)
public class SearchActivity extends ACBaseActivity {
    @ActOnClick(value = R.id.iv_btn_srarch_back, method = "back")
    public ImageView mImageViewBack;

    @ActOnClick(value = R.id.tv_btn_search, method = "search")
    public TextView tvSearch;

    @BindView(R.id.et_input_srarch)
    public EditText etInputSrarch;

    @BindView(R.id.rv_search_teach)
    public RecyclerView rvTeach;

    @BindView(R.id.rv_search_shop)
    public RecyclerView rvShop;

    @BindView(R.id.rv_search_questions)
    public RecyclerView rvQuestions;

    @BindView(R.id.ll_search_teach)
    public LinearLayout ll_search_teach;

    @BindView(R.id.ll_search_shop)
    public LinearLayout ll_search_shop;

    @BindView(R.id.ll_search_questions)
    public LinearLayout ll_search_questions;

    @BindView(R.id.tv_srarch_not)
    public TextView tvNot;


    /**
     * Starts this screen with request code 1011 and then applies the enter animation to the
     * calling activity.
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, SearchActivity.class);
        activity.startActivityForResult(intent, 1011);

        AnimationUtils.getInstance().enterAnimation(activity);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Posts the init key with a null payload once the activity has been created. initListener
        // below subscribes to this same key but does nothing when it fires.
        EventBus.postEvent("S.Init.Find_Business_Hot_Search", null);
    }


    @Override
    protected void initData() {


    }

    /**
     * The adapters are built in initView and attached to their RecyclerViews only when showData
     * receives a non-empty list.
     */
    HotTeachingAdapter hotTeachingAdapter;
    HotTeachingAdapter greenerShopAdapter;
    KnowledgeAnswerAdapter knowledgeAnswerAdapter;
    @Override
    protected void initView() {
        hotTeachingAdapter = new HotTeachingAdapter(this);
        // Teaching items open the course detail with 0 and novice items with 1, so this number
        // separates the two sources. Knowledge items go to the answer detail instead.
        hotTeachingAdapter.setListener((item) -> {
            CourseDetailActivity.start(this,item,0);
        });
        greenerShopAdapter = new HotTeachingAdapter(this);
        greenerShopAdapter.setListener((item) -> {
            CourseDetailActivity.start(this,item,1);
        });
        knowledgeAnswerAdapter = new KnowledgeAnswerAdapter(this);
        knowledgeAnswerAdapter.setListener((item) -> {
            AnswerDetailActivity.start(this,item);
        });
    }


    @Override
    protected void onSuccessActivityResult(int requestCode, int resultCode, Intent intent) {

    }

    @Override
    public void onEventException(String eventKey, AosData eventData, Throwable occurredException) {

    }

    @EvtNormal("S.Init.Find_Business_Hot_Search")
    public void initListener(AosData data) {

    }


    int position = -1;

    @EvtNormal("S.UI.College_Course_Update_Playback_Volume")
    public void onCoTeachingDetailUpdateByNumFinished(AosData data) {

        boolean correct = ((CheckBean) data).correct;
    }
    /**
     * The payload is not inspected here; the screen state depends only on the lists read from
     * DataBus. There is no path from a failed flag straight to the not-found text, which appears
     * only when all three lists are empty.
     */
    @EvtNormal("S.Data.College_Search_List")
    public void showSearchDatas(AosData data) {
        // The bean is read under the same key as the event, so it must be stored before this event
        // fires.
        CollegeSearchBean collegeSearchBean = DataBus.getBean("S.Data.College_Search_List", CollegeSearchBean.class);
        List<CollegeListX> teaching = collegeSearchBean.getTeaching();
        List<CollegeListX> novice = collegeSearchBean.getNovice();
        List<CollegeListX> knowledge = collegeSearchBean.getKnowledge();
        showData(teaching,novice,knowledge);
    }

    /**
     * A non-empty list makes its section visible and hides the not-found text. An empty or null
     * list hides its section.
     */
    public void showData(List<CollegeListX> teaching, List<CollegeListX> novice, List<CollegeListX> knowledge){
        // For example, with teaching holding 3 items, novice empty and knowledge null, the teach
        // section shows 3 entries, the shop and questions sections are gone and tvNot is hidden.
        if (teaching != null && teaching.size()>0) {
            tvNot.setVisibility(View.GONE);
            ll_search_teach.setVisibility(View.VISIBLE);

            // The data is set before the adapter is attached, so the list renders the new items.
            // The same adapter instance is attached again on each result.
            hotTeachingAdapter.setData(teaching);
            rvTeach.setAdapter(hotTeachingAdapter);
        } else {
            ll_search_teach.setVisibility(View.GONE);
        }
        if (novice != null && novice.size()>0) {
            tvNot.setVisibility(View.GONE);
            ll_search_shop.setVisibility(View.VISIBLE);

            greenerShopAdapter.setData(novice);
            rvShop.setAdapter(greenerShopAdapter);
        } else {
            ll_search_shop.setVisibility(View.GONE);
        }
        if (knowledge != null && knowledge.size()>0) {
            tvNot.setVisibility(View.GONE);
            ll_search_questions.setVisibility(View.VISIBLE);

            knowledgeAnswerAdapter.setData(knowledge);
            rvQuestions.setAdapter(knowledgeAnswerAdapter);
        } else {
            ll_search_questions.setVisibility(View.GONE);
        }


        // The branches above only ever hide tvNot, so this is the only place where an all-empty
        // result makes it visible again.
        if ((teaching ==null || teaching.size()==0) && (novice==null || novice.size() == 0) && (knowledge==null || knowledge.size()==0)){
            tvNot.setVisibility(View.VISIBLE);
            ll_search_teach.setVisibility(View.GONE);
            ll_search_shop.setVisibility(View.GONE);
            ll_search_questions.setVisibility(View.GONE);
        }
    }


    /**
     * This only returns true; the clicks on this screen go through the ActOnClick bindings.
     */
    @Override
    public boolean performClick(View view) {
        return true;
    }
}
