/*
 * Runs a search screen whose intent type picks one kind of result: 1 friends, 2 courses, 3 Q&A, 4
 * goods, 6 chat records. The keyboard search action stores the trimmed text and asks SettingModel
 * for results. The results arrive through the S.Data.Search_Info handler, which stores the lists
 * and calls search() to dispatch by type. Friends are not taken from that result; they are loaded
 * from the local database in initData and filtered in memory by nickname or phone. The no* flags
 * record which sections came back empty, and reset hides the sections whose flags are set.
 */
package com.meldevel.assemblechat.activity.chat.search;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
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
import com.meldevel.assemblechat.activity.chat.adapter.SearchCourseAdapter;
import com.meldevel.assemblechat.activity.chat.adapter.SearchGoodsAdapter;
import com.meldevel.assemblechat.activity.chat.adapter.SearchKnowLedgeAdapter;
import com.meldevel.assemblechat.activity.chat.adapter.SearchResultAdapter;
import com.meldevel.assemblechat.activity.chat.event.SearchFriendsEvent;
import com.meldevel.assemblechat.base.ACBaseActivity;
import com.meldevel.assemblechat.entity.ImUserInfoBean;
import com.meldevel.assemblechat.entity.SearchBean;
import com.meldevel.assemblechat.entity.search.GoodsInfo;
import com.meldevel.assemblechat.entity.search.KnowledgeInfo;
import com.meldevel.assemblechat.entity.search.SearchInfoBean;
import com.meldevel.assemblechat.entity.search.TeachingInfo;
import com.meldevel.assemblechat.helper.DbHelper;
import com.meldevel.assemblechat.network.model.SettingModel;
import com.meldevel.assemblechat.utils.AnimationUtils;
import com.meldevel.assemblechat.utils.SearchTextUtils;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

@BindAction(SearchFriendsEvent.class)
@BindLayout(R.layout.activity_search_friends)
public class SearchFriendsActivity extends ACBaseActivity {

    @BindView(R.id.tv_include_top_name)
    public TextView tvName;
    @BindView(R.id.et_include_top_search)
    public EditText etSearch;
    @BindView(R.id.tv_btn_include_top_empty)
    public ImageView tvEmpty;

    /**
     * A click on this view calls the method named cancel.
     */
    @ActOnClick(value = R.id.tv_btn_include_top_cancel, method = "cancel")
    public TextView tvCancel;
    /**
     * Bound to the same view id as tvEmpty, so both fields refer to one view.
     */
    @BindView(R.id.tv_btn_include_top_empty)
    public ImageView ivClear;
    /**
     * Toggles checkbox mode on the friend results through management().
     */
    @ActOnClick(value = R.id.tv_btn_more_management, method = "management")
    public TextView tvManagement;
    /**
     * Calls delete(); management and the adapter selection callback decide when it is enabled.
     */
    @ActOnClick(value = R.id.tv_btn_management_delete, method = "delete")
    public TextView tvDelete;
    //聊天和群聊
    @BindView(R.id.rl_group_chat)
    public RelativeLayout rlGroupChat;

    @BindView(R.id.tv_more_type)
    public TextView tvType;
    @BindView(R.id.ll_more_type)
    public LinearLayout llAllType;


    @BindView(R.id.cl_1)
    public ConstraintLayout clType;

    @BindView(R.id.cl_more_friend)
    public ConstraintLayout clFriend;

    @BindView(R.id.ll_more_chat)
    public LinearLayout llChat;
    @BindView(R.id.tv_more_chat_chattingrecords)
    public TextView tvChattingrecords;
    @BindView(R.id.tv_more_noresult)
    public TextView tvNoResult;
    @BindView(R.id.ll_type)
    public LinearLayout llType;

    //课程、问答、商品搜索结果的recyclerview
    @BindView(R.id.rv_more_type)
    public RecyclerView rvType;

    //聊天记录的recyclerview
    @BindView(R.id.rv_more_chat)
    public RecyclerView rvChat;

    //好友管理中的recyclerview
    @BindView(R.id.rv_more_management)
    public RecyclerView rvManagement;

    /**
     * Set only from non-empty trimmed keyboard text. Adapters receive the value current when they
     * are created, and later searches do not pass them the new text.
     */
    String searchContent;
    /**
     * Taken from the intent extra, with 1 (friends) as the default.
     */
    int type = 1;
    // 是否默认展示不出数据
    private boolean noFriends = true, noCourse = true, noQA = true, noCommodity = true, noChat = true, noGroupChat = true;
    private SearchResultAdapter friendsAdapter;
    private SearchCourseAdapter courseAdapter;
    private SearchKnowLedgeAdapter qaAdapter;
    private SearchGoodsAdapter goodsAdapter;

    private List<ImUserInfoBean> friendDatas;
    private List<TeachingInfo> teachingInfo; //课程
    private List<KnowledgeInfo> knowledgeInfo;//问答
    private List<GoodsInfo> goodsInfo;   //商品


    public static void start(Activity context, int type) {
        Intent intent = new Intent(context, SearchFriendsActivity.class);
        intent.putExtra("key_Type", type);
        context.startActivityForResult(intent, 1011);
        AnimationUtils.getInstance().enterAnimation(context);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Posts an init event with null data once the screen is created.
        EventBus.postEvent("S.Init. Search_Specified_Content", null);
    }

    @Override
    protected void initView() {
        // The type is read before reset so it is set before any result arrives.
        type = getIntent().getIntExtra("key_Type", 1);
        tvName.setVisibility(View.GONE);
        reset();
        // Only the search action is handled: non-empty text sends a request and blank text resets
        // the view. Returning false leaves the action unconsumed.
        etSearch.setOnEditorActionListener((textView, i, keyEvent) -> {
            if (i == EditorInfo.IME_ACTION_SEARCH) {
                String text = etSearch.getText().toString().trim();
                if (!TextUtils.isEmpty(text)) {
                    searchContent = text;
                    searchInfo();
                } else {
                    reset();
                }
            }
            return false;
        });
    }

    /**
     * Clears every flag, so the reset that follows hides only the no-result text and leaves the
     * other sections as they are.
     */
    public void realReset() {
        noFriends = false;
        noCourse = false;
        noQA = false;
        noCommodity = false;
        noChat = false;
        noGroupChat = false;
        reset();
    }

    //重置
    public void reset() {
        tvNoResult.setVisibility(View.GONE);
        if (noFriends) {       //无好友信息
            clType.setVisibility(View.GONE);
            clFriend.setVisibility(View.GONE);
        }
        // Only noCourse hides llType and llAllType, although Q&A and goods results also show in
        // llAllType; noQA and noCommodity do not change what reset hides.
        if (noCourse) {
            llType.setVisibility(View.GONE);
            llAllType.setVisibility(View.GONE);
        }

    }

    public void searchInfo() {
        // Only sends the request; showSearchData handles the reply.
        SettingModel.getInstance().searchInfo(searchContent);
    }

    /**
     * For type 6 this shows the chat record container and hides the friend and type sections.
     */
    private void initChat() {
        clFriend.setVisibility(View.GONE);
        llAllType.setVisibility(View.GONE);
        llChat.setVisibility(View.VISIBLE);
    }

    private void initType(String str) {
        clFriend.setVisibility(View.GONE);
        llAllType.setVisibility(View.VISIBLE);
        tvType.setText(str);
    }

    private boolean isShowCheck = false;

    /**
     * Turning the mode on shows the checkboxes. Turning it off clears each item's check flag,
     * gives the list back to the adapter and disables delete. While the mode is on, delete is
     * enabled by the selection callback set in showFriends.
     */
    public void management() {
        isShowCheck = !isShowCheck;
        if (isShowCheck) {
            friendsAdapter.setShowCheckBox(true);

            tvManagement.setText(getResources().getString(R.string.str_btn_businesscard_cancel));
        } else {
            List<SearchBean> data = friendsAdapter.getList();
            for (int i = 0; i < data.size(); i++) {
                data.get(i).setCheck(false);
            }
            friendsAdapter.setShowCheckBoxNewList(isShowCheck, data);
            tvManagement.setText(getResources().getString(R.string.str_text_search_management));
            tvDelete.setEnabled(false);
        }
    }

    public void search() {
        // Any type outside 1, 2, 3, 4 and 6 shows nothing.
        switch (type) {
            case 1:
                searchFriends();
                break;
            case 2:
                initType("课程");
                showCourse();
                break;
            case 3:
                initType("问答");
                showQa();
                break;
            case 4:
                initType("商品");
                showGoodsData();
                break;
            case 6:
                initChat();
                break;
            default:
                break;
        }
    }

    @Override
    protected void initData() {
        // Loaded once per initData, with each friend's selection cleared; searches filter this
        // copy, so later friend changes appear only after initData runs again.
        friendDatas = new ArrayList<>();
        List<ImUserInfoBean> list = DbHelper.getInstance().findAllFirendsWithList();
        for (ImUserInfoBean info : list) {
            info.setSelect(false);
            friendDatas.add(info);
        }
    }

    public void searchFriends() {
        // With no stored text, nothing changes.
        if (!TextUtils.isEmpty(searchContent)) {
            List<SearchBean> list = new ArrayList();
            for (ImUserInfoBean info : friendDatas) {
                // Case-sensitive substring match on nickname or phone; the row shows showName()
                // and uses type 1.
                if (info.getNickname().contains(searchContent) || info.getPhone().contains(searchContent)) {
                    SearchBean bean = new SearchBean();
                    bean.setId(info.getId());
                    bean.setAvatar(info.getAvatar());
                    bean.setName(info.showName());
                    bean.setType(1);
                    list.add(bean);
                }
            }
            // No match sets noFriends and shows the no-result text. For example, searching a name
            // no friend contains gives an empty list and the default page.
            if (list.size() == 0) {
                noFriends = true;
                showDefaultPage();
            } else {
                noFriends = false;
                reset();
                clType.setVisibility(View.VISIBLE);
                clFriend.setVisibility(View.VISIBLE);
                //展示好友信息
                showFriends(list);
            }
        }
    }


    public void showFriends(List<SearchBean> list) {
        // Created on the first friend result and attached to rvManagement. Its callback enables
        // delete while at least one friend is selected.
        if (friendsAdapter == null) {
            friendsAdapter = new SearchResultAdapter(this, null, searchContent);
            rvManagement.setAdapter(friendsAdapter);
            friendsAdapter.setSearchResultInf(() -> {
                tvDelete.setEnabled(friendsAdapter.getSelectedList().size() > 0 ? true : false);
            });
        }
        friendsAdapter.setList(list);
    }

    private void showGoodsData() {
        // The goods, course and Q&A adapters all attach to rvType when first created; the type is
        // fixed for the screen, so only one is used.
        if (goodsAdapter == null) {
            goodsAdapter = new SearchGoodsAdapter(this, null, searchContent);
            rvType.setAdapter(goodsAdapter);
        }
        SearchInfoBean searchInfoBean = DataBus.getBean("S.Data.Search_Info", SearchInfoBean.class);
        List<SearchBean> list = new ArrayList<>();
        SearchBean bean;
        // Goods rows get the id "-1" and carry the goods URL as the shop URL.
        for (GoodsInfo info : goodsInfo) {
            bean = new SearchBean();
            bean.setId("-1");
            bean.setAvatar(info.goodsMain);
            bean.setType(4);
            bean.setName(info.goodsName);
            bean.setShopUrl(info.url);
            list.add(bean);
        }
        if (list.size() == 0) {
            noCommodity = true;
            showDefaultPage();
        } else {
            noCommodity = false;
            reset();
            llAllType.setVisibility(View.VISIBLE);
            goodsAdapter.setList(list);
        }
    }


    private void showCourse() {
        if (courseAdapter == null) {
            courseAdapter = new SearchCourseAdapter(this, null, searchContent);
            rvType.setAdapter(courseAdapter);
        }
        SearchInfoBean searchInfoBean = DataBus.getBean("S.Data.Search_Info", SearchInfoBean.class);

        List<SearchBean> list = new ArrayList<>();
        SearchBean bean;
        // Each course is listed twice, first with course type 2 and then with course type 1; three
        // courses give six rows, all three type-2 rows first.
        for (TeachingInfo info : teachingInfo) {
            bean = new SearchBean();
            bean.setId(info.uuid);
            bean.setAvatar(info.cover);
            bean.setName(info.title);
            bean.setType(2);
            bean.setCourseType(2);
            list.add(bean);
        }
        for (TeachingInfo info : teachingInfo) {
            bean = new SearchBean();
            bean.setId(info.uuid);
            bean.setAvatar(info.cover);
            bean.setName(info.title);
            bean.setType(2);
            bean.setCourseType(1);
            list.add(bean);
        }
        // The list is empty only when teachingInfo is empty.
        if (list.size() == 0) {
            noCourse = true;
            showDefaultPage();
        } else {
            noCourse = false;
            reset();
            llAllType.setVisibility(View.VISIBLE);
            courseAdapter.setList(list);
        }
    }

    private void showQa() {
        if (qaAdapter == null) {
            qaAdapter = new SearchKnowLedgeAdapter(this, null, searchContent);
            rvType.setAdapter(qaAdapter);
        }
        SearchInfoBean searchInfoBean = DataBus.getBean("S.Data.Search_Info", SearchInfoBean.class);

        List<SearchBean> list = new ArrayList<>();
        SearchBean bean;
        // Q&A rows have no avatar and use the title as the name.
        for (KnowledgeInfo info : knowledgeInfo) {
            bean = new SearchBean();
            bean.setId(info.uuid);
            bean.setAvatar(null);
            bean.setType(3);
            bean.setName(info.title);
            list.add(bean);
        }
        if (list.size() == 0) {
            noQA = true;
            showDefaultPage();
        } else {
            noQA = false;
            reset();
            llAllType.setVisibility(View.VISIBLE);
            qaAdapter.setList(list);
        }
    }

    public void showDefaultPage() {
        clFriend.setVisibility(View.GONE);
        llAllType.setVisibility(View.GONE);
        llChat.setVisibility(View.GONE);
        // The message puts searchContent between two string resources, then passes it with
        // searchContent to SearchTextUtils.findSearch.
        SearchTextUtils.findSearch(this, tvNoResult, getResources().getString(R.string.str_text_businesscard_no_search) + searchContent + getResources().getString(R.string.str_text_businesscard_no_search1), searchContent);
        tvNoResult.setVisibility(View.VISIBLE);

    }

    public void delete() {
        // Only shows a toast with the number of selected friends; no friend is removed.
        ToastUtils.show("删除" + friendsAdapter.getSelectedList().size() + "个好友");
    }

    @EvtNormal("S.Data.Search_Info")
    public void showSearchData(final AosData event) {
        // A null bean leaves the stored lists and the view unchanged; otherwise all three lists
        // are replaced before search() dispatches by type.
        SearchInfoBean searchInfoBean = DataBus.getBean("S.Data.Search_Info", SearchInfoBean.class);
        if (searchInfoBean != null) {
            goodsInfo = searchInfoBean.goodsInfo;
            knowledgeInfo = searchInfoBean.knowledgeInfo;
            teachingInfo = searchInfoBean.teachingInfo;
            search();
        }
    }

    @Override
    protected void onSuccessActivityResult(int requestCode, int resultCode, Intent data) {
    }

    @Override
    public boolean performClick(View view) {
        // Returns true for every view.
        return true;
    }

    @Override
    public void onEventException(String s, AosData aosData, Throwable throwable) {

    }
}
