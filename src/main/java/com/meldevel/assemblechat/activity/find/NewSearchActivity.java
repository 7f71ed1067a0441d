/*
 * Runs a search screen that sends a typed query and shows the results in three sections: teaching,
 * novice and knowledge. The search button trims the input, rejects an empty query with a hint
 * toast, and otherwise passes it to FindModel and hides the keyboard. The result sections change
 * only in showSearchDatas. It checks the CheckBean flag, reads a CollegeSearchBean from DataBus
 * under the same event key, and hands its three lists to showData. showData toggles each section's
 * container and the not-found text, and tapping a listed item opens a detail screen.
 */
package com.meldevel.assemblechat.activity.find;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.binder.BindLayout;
import com.bririfen.framework.annotation.binder.BindView;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.bririfen.framework.data.DataBus;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.activity.find.adapter.HotTeachingAdapter;
import com.meldevel.assemblechat.activity.find.adapter.KnowledgeAnswerAdapter;
import com.meldevel.assemblechat.base.ACBaseActivity;
import com.meldevel.assemblechat.entity.CheckBean;
import com.meldevel.assemblechat.entity.CollegeListX;
import com.meldevel.assemblechat.entity.CollegeSearchBean;
import com.meldevel.assemblechat.network.model.FindModel;
import com.meldevel.assemblechat.utils.AnimationUtils;
import com.meldevel.assemblechat.utils.KeyBoardUtils;
import com.hjq.toast.ToastUtils;

import java.util.List;

@BindLayout(R.layout.activity_find_college_search)
public class NewSearchActivity extends ACBaseActivity {
    @BindView(R.id.iv_btn_srarch_back)
    public ImageView ivBtnSrarchBack;

    @BindView(R.id.tv_btn_search)
    public TextView tvBtnSearch;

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
     * Starts this screen with request code 1011, so the caller receives its result in its own
     * activity-result callback. The enter animation is applied to the calling activity after the
     * start call.
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, NewSearchActivity.class);
        activity.startActivityForResult(intent, 1011);

        AnimationUtils.getInstance().enterAnimation(activity);
    }


    @Override
    protected void initData() {


    }

    /**
     * All three adapters are created once in initView. Each is attached to its RecyclerView only
     * when showData receives a non-empty list for that section. The novice list reuses the
     * HotTeachingAdapter type.
     */
    HotTeachingAdapter hotTeachingAdapter;
    HotTeachingAdapter greenerShopAdapter;
    KnowledgeAnswerAdapter knowledgeAnswerAdapter;
    @Override
    protected void initView() {

        hotTeachingAdapter = new HotTeachingAdapter(this);
        // Teaching items open the course detail with 0, and novice items open it with 1. This
        // number is the only thing that tells the two item sources apart on the detail screen.
        hotTeachingAdapter.setListener((item) -> {
            NewCourseDetailActivity.start(this,item,0);
        });
        greenerShopAdapter = new HotTeachingAdapter(this);
        greenerShopAdapter.setListener((item) -> {
            NewCourseDetailActivity.start(this,item,1);
        });
        knowledgeAnswerAdapter = new KnowledgeAnswerAdapter(this);
        knowledgeAnswerAdapter.setListener((item) -> {
            AnswerDetailActivity.start(this,item);
        });
        // The click wiring reads the bound view fields, so they must already be set when initView
        // runs.
        initClickListener();
    }

    private void initClickListener() {
        ivBtnSrarchBack.setOnClickListener((view) -> {
            finishWithAnimation();
        });
        tvBtnSearch.setOnClickListener((view) -> {
            // Because the text is trimmed, input of only spaces counts as empty and shows the hint
            // instead of searching.
            String    search = etInputSrarch.getText().toString().trim();
            if (TextUtils.isEmpty(search)){
                ToastUtils.show(getResources().getString(R.string.str_text_cllege_searchhint));
                return;
            }
            // This call returns nothing to the screen, which changes only when showSearchDatas
            // receives the S.Data.College_Search_List event.
            FindModel.getInstance().search(search);
            // The keyboard is hidden only for a submitted query; an empty query returns earlier
            // and leaves it open.
            KeyBoardUtils.hideKeyboard(etInputSrarch);
        });

    }


    @Override
    protected void onSuccessActivityResult(int requestCode, int resultCode, Intent intent) {

    }

    @Override
    public void onEventException(String eventKey, AosData eventData, Throwable occurredException) {

    }

    /**
     * This subscribes to the key that opens a hot search, but does nothing when it fires.
     */
    @EvtNormal("S.Init.Find_Business_Hot_Search")
    public void initListener(AosData data) {


    }


    int position = -1;

    @EvtNormal("S.UI.College_Course_Update_Playback_Volume")
    public void onCoTeachingDetailUpdateByNumFinished(AosData data) {

        boolean correct = ((CheckBean) data).correct;
    }
    /**
     * The event payload carries only a success flag, and the lists themselves are read from
     * DataBus. A payload that is not a CheckBean is ignored, so the screen keeps whatever it
     * showed before.
     */
    @EvtNormal("S.Data.College_Search_List")
    public void showSearchDatas(AosData data) {
        if (data instanceof CheckBean) {
            boolean isCheck = ((CheckBean) data).correct;
            if (isCheck) {
                // The bean is read under the same key as the event. For example, if the flag is
                // true and the bean holds 2 teaching items with empty novice and knowledge lists,
                // only the teaching section ends up visible.
                CollegeSearchBean collegeSearchBean = DataBus.getBean("S.Data.College_Search_List", CollegeSearchBean.class);
                List<CollegeListX> teaching = collegeSearchBean.getTeaching();
                List<CollegeListX> novice = collegeSearchBean.getNovice();
                List<CollegeListX> knowledge = collegeSearchBean.getKnowledge();
                showData(teaching,novice,knowledge);
            }else{
                // A false flag is treated as no results: the not-found text is shown and every
                // section is hidden.
                tvNot.setVisibility(View.VISIBLE);
                ll_search_teach.setVisibility(View.GONE);
                ll_search_shop.setVisibility(View.GONE);
                ll_search_questions.setVisibility(View.GONE);
            }

        }


    }

    /**
     * Each list is handled on its own, and any non-empty list hides the not-found text. For
     * example, with teaching [a, b], novice null and knowledge empty, the teaching section shows
     * two items while the shop and questions sections and tvNot are gone. Each setAdapter call
     * attaches the same adapter instance again after its data is replaced.
     */
    public void showData(List<CollegeListX> teaching, List<CollegeListX> novice, List<CollegeListX> knowledge){
        if (teaching != null && teaching.size()>0) {
            tvNot.setVisibility(View.GONE);
            ll_search_teach.setVisibility(View.VISIBLE);
            hotTeachingAdapter.setData(teaching);
            rvTeach.setAdapter(hotTeachingAdapter);
        }else{
            ll_search_teach.setVisibility(View.GONE);

        }
        if (novice != null && novice.size()>0) {
            tvNot.setVisibility(View.GONE);
            ll_search_shop.setVisibility(View.VISIBLE);

            greenerShopAdapter.setData(novice);
            rvShop.setAdapter(greenerShopAdapter);
        }else{
            ll_search_shop.setVisibility(View.GONE);

        }
        if (knowledge != null && knowledge.size()>0) {
            tvNot.setVisibility(View.GONE);
            ll_search_questions.setVisibility(View.VISIBLE);

            knowledgeAnswerAdapter.setData(knowledge);
            rvQuestions.setAdapter(knowledgeAnswerAdapter);
        }else{
            ll_search_questions.setVisibility(View.GONE);

        }

        // The branches above can only hide tvNot, so this block is the only place where a
        // successful but fully empty result shows it. The section hides repeat what the else
        // branches already did.
        if ((teaching ==null || teaching.size()==0) && (novice==null || novice.size() == 0) && (knowledge==null || knowledge.size()==0)){
            tvNot.setVisibility(View.VISIBLE);
            ll_search_teach.setVisibility(View.GONE);
            ll_search_shop.setVisibility(View.GONE);
            ll_search_questions.setVisibility(View.GONE);
        }

    }



    /**
     * This only returns true; the buttons on this screen use the listeners set in
     * initClickListener.
     */
    @Override
    public boolean performClick(View view) {
        return true;
    }
}
