/*
 * Runs a combined search screen for one query: a remote request through SettingModel fills friend,
 * goods, Q&A and course lists, while one-to-one and group chat records are read at once from the
 * local database. Remote results arrive as the "S.Data.Search_Info" event, whose handler copies
 * the lists into fields and dispatches on the type code from the launching intent; a
 * "S.Http.Search" event re-renders courses and Q&A. Each category handler sets its own empty flag
 * and shows or hides its section, and showDefaultPage combines the flags to decide when the
 * no-result text appears. The query held in content is shared by every handler, adapter and
 * follow-up screen.
 */
package com.meldevel.assemblechat.activity.chat;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.meldevel.assemblechat.activity.chat.adapter.MsgRecordAdapter;
import com.meldevel.assemblechat.activity.chat.adapter.SearchCourseAdapter;
import com.meldevel.assemblechat.activity.chat.adapter.SearchGoodsAdapter;
import com.meldevel.assemblechat.activity.chat.adapter.SearchKnowLedgeAdapter;
import com.meldevel.assemblechat.activity.chat.adapter.SearchResultAdapter;
import com.meldevel.assemblechat.activity.chat.event.SearchNewsEvent;
import com.meldevel.assemblechat.activity.chat.search.SearchFriendsActivity;
import com.meldevel.assemblechat.activity.chat.search.SearchMoreMsgRecrodActivity;
import com.meldevel.assemblechat.activity.chat.search.SearchTargetChatMsgRecordActivity;
import com.meldevel.assemblechat.base.ACBaseActivity;
import com.meldevel.assemblechat.entity.CollegeBean;
import com.meldevel.assemblechat.entity.ImUserInfoBean;
import com.meldevel.assemblechat.entity.MsgRecordBean;
import com.meldevel.assemblechat.entity.SearchBean;
import com.meldevel.assemblechat.entity.search.GoodsInfo;
import com.meldevel.assemblechat.entity.search.KnowledgeInfo;
import com.meldevel.assemblechat.entity.search.SearchInfoBean;
import com.meldevel.assemblechat.entity.search.TeachingInfo;
import com.meldevel.assemblechat.helper.DbHelper;
import com.meldevel.assemblechat.network.api.HttpResponseManager;
import com.meldevel.assemblechat.network.api.INetWorkCallBack;
import com.meldevel.assemblechat.network.model.FindModel;
import com.meldevel.assemblechat.network.model.SettingModel;
import com.meldevel.assemblechat.utils.AnimationUtils;
import com.meldevel.assemblechat.utils.SearchTextUtils;
import com.meldevel.assemblechat.utils.textwatcher.NormalEditTextWatcher;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

@BindAction(SearchNewsEvent.class)
@BindLayout(R.layout.activity_chat_searchnews)
public class SearchNewsActivity extends ACBaseActivity {

    @BindView(R.id.et_include_top_search)
    public EditText etSearch;
    @BindView(R.id.iv_search)
    public ImageView ivSearch;
    @ActOnClick(value = R.id.tv_btn_include_top_cancel, method = "cancel")
    public TextView tvCancel;
    @BindView(R.id.tv_btn_include_top_empty)
    public ImageView ivClear;
    @BindView(R.id.tv_include_top_name)
    public TextView tvName;
    @BindView(R.id.ll_searchnews)
    public LinearLayout llSearchnews;
    //联系人
    @BindView(R.id.cl_searchnews_friend)
    public ConstraintLayout clFriend;
    @BindView(R.id.rv_searchnews_friend)
    public RecyclerView rvFriend;
    @BindView(R.id.tv_btn_searchnews_friend)
    public TextView tvFriend;
    /**
     * Like the other sections' "more" links, this view is bound by the annotation to the single
     * method named more rather than to a per-section method.
     */
    @ActOnClick(value = R.id.tv_btn_searchnews_morefriend, method = "more")
    public TextView tvMorefriend;
    //课程
    @BindView(R.id.cl_searchnews_course)
    public ConstraintLayout clCourse;
    @BindView(R.id.rv_searchnews_course)
    public RecyclerView rvCourse;
    @BindView(R.id.tv_btn_searchnews_course)
    public TextView tvCourse;
    @ActOnClick(value = R.id.tv_btn_searchnews_morecourse, method = "more")
    public TextView tvMorecourse;
    //知识问答
    @BindView(R.id.cl_searchnews_questionsanswers)
    public ConstraintLayout clQuestionsanswers;
    @BindView(R.id.rv_searchnews_questionsanswers)
    public RecyclerView rvQuestionsanswers;
    @BindView(R.id.tv_btn_searchnews_questionanswering)
    public TextView tvQuestionanswering;
    @ActOnClick(value = R.id.tv_btn_searchnews_morequestionsanswers, method = "more")
    public TextView tvQuestionsanswers;
    //关联商品
    @BindView(R.id.cl_searchnews_commodity)
    public ConstraintLayout clCommodity;
    @BindView(R.id.rv_searchnews_commodity)
    public RecyclerView rvCommodity;
    @BindView(R.id.tv_btn_searchnews_commodity)
    public TextView tvCommodity;
    @ActOnClick(value = R.id.tv_btn_searchnews_morecommodity, method = "more")
    public TextView tvMorecommodity;
    //聊天记录
    @BindView(R.id.cl_searchnews_chat)
    public ConstraintLayout clChat;
    @ActOnClick(value = R.id.tv_btn_searchnews_morechat, method = "more")
    public TextView tvMorechat;
    @BindView(R.id.rv_searchnews_chat)
    public RecyclerView rvChat;
    //群聊记录
    @BindView(R.id.cl_searchnews_groupchat)
    public ConstraintLayout clGroupchat;
    @ActOnClick(value = R.id.tv_btn_searchnews_moregroupchat, method = "more")
    public TextView tvMoregroupchat;
    @BindView(R.id.rv_searchnews_groupchat)
    public RecyclerView rvGroupchat;

    /**
     * Made visible only from showDefaultPage; every call to reset hides it again, so a section
     * that later finds results removes the no-result text.
     */
    @BindView(R.id.tv_searchnews_result)
    public TextView tvNoResult;

    /**
     * 是否可点击
     */
    @Override
    public boolean performClick(View v) {
        // Returns true for every view passed in, without looking at v.
        return true;
    }

    /**
     * Current trimmed query, shared by the friend filter, the database lookups, the remote request
     * and every screen opened from here; it stays null when the activity starts without a query.
     */
    private String content;
    /**
     * Local friend list loaded by initData; searchFriends filters this list, not the friends field
     * filled from the remote result.
     */
    private List<ImUserInfoBean> friendDatas = new ArrayList<>();
    private List<ImUserInfoBean> friends;
    private List<GoodsInfo> goodsInfo;
    private List<KnowledgeInfo> knowledgeInfo;
    private List<TeachingInfo> teachingInfo;
    private List<CollegeBean> courseList;
    private SearchResultAdapter friendsAdapter;
    private SearchCourseAdapter courseAdapter;
    private SearchKnowLedgeAdapter qaAdapter;
    private SearchGoodsAdapter goodsAdapter;
    /**
     * Empty flags, one per section: true means that section's last search found nothing. reset
     * hides exactly the sections whose flag is true, and showDefaultPage shows the no-result text
     * only when all relevant flags are true.
     */
    private boolean noFriends = false;
    private boolean noCourse = false;
    private boolean noQA = false;
    private boolean noCommodity = false;
    private boolean noChat = false;
    private boolean noGroupChat = false;
    /**
     * Chat record adapters are created with the activity, so searchMsgRecord can fill them even
     * when initView runs a search before initRecyclerView attaches them.
     */
    private MsgRecordAdapter mC2cMsgRecordAdapter = new MsgRecordAdapter(this);
    private MsgRecordAdapter mGroupMsgRecordAdapter = new MsgRecordAdapter(this);

    /**
     * Passes a null query, so initView finds content empty and skips the initial search.
     */
    public static void start(Activity mContext) {
        start(mContext, null);
    }

    /**
     * Started for a result with request code 1011; with no "key_Parames_2" extra, initView reads
     * type 0, which searches all categories.
     */
    public static void start(Activity mContext, String search) {
        Intent intent = new Intent(mContext, SearchNewsActivity.class);
        intent.putExtra("key_Parames_1", search);
        mContext.startActivityForResult(intent, 1011);
        AnimationUtils.getInstance().enterAnimation(mContext);
    }

    /**
     * type picks which categories search() runs: 1 friends, 2 courses, 3 Q&A, 4 goods, any other
     * value all four.
     */
    public static void start(Activity mContext, String search, int type) {
        Intent intent = new Intent(mContext, SearchNewsActivity.class);
        intent.putExtra("key_Parames_1", search);
        intent.putExtra("key_Parames_2", type);
        mContext.startActivityForResult(intent, 1011);
        AnimationUtils.getInstance().enterAnimation(mContext);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //创建完成后统一设置状态
        EventBus.postEvent("S.Init.Search_News", null);
    }

    @Override
    protected void onSuccessActivityResult(int requestCode, int resultCode, Intent data) {
        // Reloads the local friend list first, so a friend change made on the returned screen is
        // seen by the repeated search below.
        initData();
        if (!TextUtils.isEmpty(content)) {
            etSearch.setText(content);
            // Puts the cursor after the restored text; for a query "abc" the selection index is 3.
            etSearch.setSelection(content.length());
            searchInfo();
        }
    }

    @Override
    public void onEventException(String action, AosData data, Throwable e) {

    }

    /**
     * Hides the result panel and the no-result text, then hides each section flagged empty;
     * sections with results keep their current visibility, so a caller that found data shows its
     * own section afterwards.
     */
    public void reset() {
        llSearchnews.setVisibility(View.GONE);
        tvNoResult.setVisibility(View.GONE);
        if (noFriends) {
            clFriend.setVisibility(View.GONE);
        }
        if (noCourse) {
            clCourse.setVisibility(View.GONE);
        }
        if (noQA) {
            clQuestionsanswers.setVisibility(View.GONE);
        }
        if (noCommodity) {
            clCommodity.setVisibility(View.GONE);
        }
        if (noChat) {
            clChat.setVisibility(View.GONE);
        }
        if (noGroupChat) {
            clGroupchat.setVisibility(View.GONE);
        }
    }

    /**
     * Clears every empty flag before reset, so reset hides no section here and only the panel and
     * no-result text change.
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

    @Override
    protected void initView() {
        // Hides the title and starts on the default panel: reset hides it, then it is made visible
        // again.
        mStatusBarView.setBackgroundColor(getResources().getColor(R.color.bg_gray_EFEFEF));
        tvName.setVisibility(View.GONE);
        reset();
        llSearchnews.setVisibility(View.VISIBLE);

        // The keyboard search action and the search icon below share one rule: a blank trimmed
        // query returns to the default panel without a request, otherwise it becomes content and
        // searchInfo runs. Returning false in every branch leaves the event unconsumed for the
        // editor's default handling.
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                String search = etSearch.getText().toString().trim();
                if (TextUtils.isEmpty(search)) {
                    reset();
                    llSearchnews.setVisibility(View.VISIBLE);
                    return false;
                }
                content = search;
                searchInfo();
                return false;
            }
            return false;
        });

        ivSearch.setOnClickListener(v -> {
            String search = etSearch.getText().toString().trim();
            if (TextUtils.isEmpty(search)) {
                reset();
                llSearchnews.setVisibility(View.VISIBLE);
                return;
            }
            content = search;
            searchInfo();
        });
        // A launch query is searched straight away; the type extra defaults to 0 when absent.
        content = getIntent().getStringExtra("key_Parames_1");
        type = getIntent().getIntExtra("key_Parames_2", 0);
        if (!TextUtils.isEmpty(content)) {
            etSearch.setText(content);
            searchInfo();
        }
        initRecyclerView();
        initType();
    }

    /**
     * Both chat sections use the same callback shape; the first argument 0 or 1 passed to the
     * follow-up screens, and the false or true passed to ChatActivity, tell one-to-one records
     * apart from group records.
     */
    private void initRecyclerView() {
        rvChat.setAdapter(mC2cMsgRecordAdapter);
        rvGroupchat.setAdapter(mGroupMsgRecordAdapter);
        mC2cMsgRecordAdapter.setCallBack(new MsgRecordAdapter.AdapterCallBack() {
            @Override
            public void chooseItem(int position) {
                MsgRecordBean msgRecord = mC2cMsgRecordAdapter.getMsgRecordByPosition(position);
                // A record with more than one match opens the per-chat match list; a single match
                // opens the chat directly at that message's msgID.
                if (msgRecord.count > 1) {
                    SearchTargetChatMsgRecordActivity.start(mActivity, 0, content, msgRecord);
                } else {
                    ChatActivity.start(mActivity, msgRecord.chatID, msgRecord.showName, false, null, msgRecord.msgID);
                }
            }

            @Override
            public void chooseMore() {
                SearchMoreMsgRecrodActivity.start(mActivity, 0, content);
            }
        });
        mGroupMsgRecordAdapter.setCallBack(new MsgRecordAdapter.AdapterCallBack() {
            @Override
            public void chooseItem(int position) {
                MsgRecordBean msgRecord = mGroupMsgRecordAdapter.getMsgRecordByPosition(position);
                if (msgRecord.count > 1) {
                    SearchTargetChatMsgRecordActivity.start(mActivity, 1, content, msgRecord);
                } else {
                    ChatActivity.start(mActivity, msgRecord.chatID, msgRecord.showName, true, null, msgRecord.msgID);
                }
            }

            @Override
            public void chooseMore() {
                SearchMoreMsgRecrodActivity.start(mActivity, 1, content);
            }
        });
    }

    /**
     * Category code read from the "key_Parames_2" extra; search, isSearched and onSearchFinished
     * all branch on it.
     */
    int type;

    /**
     * Dispatches the remote result to the category handlers. Chat categories 5 and 6 do nothing
     * here because searchMsgRecord already handled them from the local database.
     */
    private void search() {
        switch (type) {
            case 1:
                searchFriends();
                break;
            case 2:
                showCourse();
                break;
            case 3:
                showQa();
                break;
            case 4:
                searchGoodsData();
                break;
            case 5:
                break;
            case 6:
                break;
            case 0:
            default:
                searchFriends();
                searchGoodsData();
                showCourse();
                showQa();
                break;
        }
    }

    /**
     * Starts the remote request, whose result comes back through "S.Data.Search_Info", and then
     * runs the local chat-record lookup at once, so chat sections can appear before the remote
     * categories.
     */
    public void searchInfo() {
        SettingModel.getInstance().searchInfo(content);
        searchMsgRecord();
    }

    /**
     * Each of the two lookups sets its flag before calling showDefaultPage, so the no-result check
     * sees the current state; a lookup with matches calls reset to clear any no-result text first.
     */
    private void searchMsgRecord() {
        List<MsgRecordBean> msgRecord = DbHelper.getInstance().findC2CAllMsgRecordsBySearchTag(content);
        if (msgRecord.size() == 0) {
            noChat = true;
            showDefaultPage();
            clChat.setVisibility(View.GONE);
        } else {
            noChat = false;
            reset();
            clChat.setVisibility(View.VISIBLE);
        }
        // Runs for an empty list too, so records from an earlier query are replaced.
        mC2cMsgRecordAdapter.setDatas(msgRecord, false, content);

        List<MsgRecordBean> groupMsgRecord = DbHelper.getInstance().findGroupAllMsgRecordsBySearchTag(content);
        if (groupMsgRecord.size() == 0) {
            noGroupChat = true;
            showDefaultPage();
            clGroupchat.setVisibility(View.GONE);
        } else {
            noGroupChat = false;
            reset();
            clGroupchat.setVisibility(View.VISIBLE);
        }
        mGroupMsgRecordAdapter.setDatas(groupMsgRecord, false, content);
    }

    public void searchQaORCourse() {
        FindModel.getInstance().search(content);
    }

    /**
     * Creates the adapter once, on first use, and later calls reuse it through setList.
     */
    public void searchFriends() {
        if (friendsAdapter == null) {
            SearchResultAdapter adapter = new SearchResultAdapter(this, null, content);
            friendsAdapter = adapter;
            rvFriend.setAdapter(adapter);
        }
        // With an empty query nothing is filtered and the flag and section keep their previous
        // state.
        if (!TextUtils.isEmpty(content)) {
            List<SearchBean> data = new ArrayList<>();
            for (ImUserInfoBean info : friendDatas) {
                // Matches a friend when the query is a substring of the display name or the phone;
                // String.contains is case-sensitive, so "Ann" does not match "ann".
                if (info.showName().contains(content) || info.getPhone().contains(content)) {
                    SearchBean s = new SearchBean();
                    s.setId(info.getAccount());
                    s.setAvatar(info.getAvatar());
                    s.setName(info.showName());
                    s.setType(1);
                    data.add(s);
                }
            }
            if (data.size() == 0) {
                noFriends = true;
                showDefaultPage();
                clFriend.setVisibility(View.GONE);
            } else {
                noFriends = false;
                reset();
                clFriend.setVisibility(View.VISIBLE);
                friendsAdapter.setList(data, content);
                // Only more than three matches show the "more" link: three results hide it, four
                // show it.
                if (data.size() > 3) {
                    tvMorefriend.setVisibility(View.VISIBLE);
                } else {
                    tvMorefriend.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * The no-result text appears only when the flags of all searched categories are true; a
     * category outside the requested code counts as empty. Each handler sets its flag before
     * calling here, so the text shows only after the last category has also come back empty.
     */
    public void showDefaultPage() {
        if ((noFriends || !isSearched(1)) && (noCourse || !isSearched(2)) && (noQA || !isSearched(3))
                && (noCommodity || !isSearched(4)) && noChat && noGroupChat) {
            reset();
            SearchTextUtils.findSearch(this, tvNoResult,
                    getResources().getString(R.string.str_text_businesscard_no_search) + content +
                            getResources().getString(R.string.str_text_businesscard_no_search1), content);
            tvNoResult.setVisibility(View.VISIBLE);
        }
    }

    /**
     * A code counts as searched when it equals type, or when type is outside 1 to 6 (the default 0
     * means all). With type 2, isSearched(1) is false, so showDefaultPage treats friends as empty
     * even though noFriends is never set.
     */
    private boolean isSearched(int code) {
        return type == code || type < 1 || type > 6;
    }

    @Override
    protected void initData() {
        // Clearing first keeps repeated calls, such as from onSuccessActivityResult, from adding
        // each friend twice; every reloaded friend is also marked unselected.
        friendDatas.clear();
        List<ImUserInfoBean> allFirends = DbHelper.getInstance().findAllFirendsWithList();
        for (ImUserInfoBean u : allFirends) {
            u.setSelect(false);
            friendDatas.add(u);
        }
    }

    @EvtNormal("S.Http.Search")
    public void onSearchFinished(AosData data) {
        // On success, courses and Q&A are rebuilt from the lists already held in fields: type 2
        // only courses, type 3 only Q&A, any other type both. A failure shows the error message as
        // a toast.
        HttpResponseManager.getInstance().onHttpResponse(data, new INetWorkCallBack<String>() {
            @Override
            public void onSuccess(String result) {
                switch (type) {
                    case 2:
                        showCourse();
                        break;
                    case 3:
                        showQa();
                        break;
                    default:
                        showCourse();
                        showQa();
                        break;
                }
            }

            @Override
            public void onFail(String errorMsg) {
                ToastUtils.show(errorMsg);
            }
        });

    }

    private void showCourse() {
        if (courseAdapter == null) {
            SearchCourseAdapter adapter = new SearchCourseAdapter(this, null, content);
            courseAdapter = adapter;
            rvCourse.setAdapter(adapter);
        }
        // Builds the rows from teachingInfo, so it needs showSearchData to have stored a remote
        // result before it runs.
        List<SearchBean> data = new ArrayList<>();
        for (TeachingInfo c : teachingInfo) {
            SearchBean b = new SearchBean();
            b.setId(c.uuid);
            b.setAvatar(c.cover);
            b.setName(c.title);
            b.setType(2);
            // Course rows carry type 2 and course type 2; rows are keyed by the course uuid and
            // show its cover and title.
            b.setCourseType(2);
            data.add(b);
        }
        if (data.size() == 0) {
            noCourse = true;
            clCourse.setVisibility(View.GONE);
            showDefaultPage();
        } else {
            noCourse = false;
            reset();
            clCourse.setVisibility(View.VISIBLE);
            courseAdapter.setList(data, content);
            if (data.size() > 3) {
                tvMorecourse.setVisibility(View.VISIBLE);
            } else {
                tvMorecourse.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Q&A rows carry type 3, no avatar, and the knowledge entry's uuid and title; the flag and
     * "more" rules match those for courses.
     */
    private void showQa() {
        if (qaAdapter == null) {
            SearchKnowLedgeAdapter adapter = new SearchKnowLedgeAdapter(this, null, content);
            qaAdapter = adapter;
            rvQuestionsanswers.setAdapter(adapter);
        }
        List<SearchBean> data = new ArrayList<>();
        for (KnowledgeInfo c : knowledgeInfo) {
            SearchBean b = new SearchBean();
            b.setId(c.uuid);
            b.setAvatar(null);
            b.setType(3);
            b.setName(c.title);
            data.add(b);
        }
        if (data.size() == 0) {
            noQA = true;
            clQuestionsanswers.setVisibility(View.GONE);
            showDefaultPage();
        } else {
            noQA = false;
            reset();
            clQuestionsanswers.setVisibility(View.VISIBLE);
            qaAdapter.setList(data, content);
            if (data.size() > 3) {
                tvQuestionsanswers.setVisibility(View.VISIBLE);
            } else {
                tvQuestionsanswers.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Goods rows carry type 4 with the fixed id "-1", so a goods row is told apart by its shop
     * URL, not by its id.
     */
    private void searchGoodsData() {
        if (goodsAdapter == null) {
            SearchGoodsAdapter adapter = new SearchGoodsAdapter(this, null, content);
            goodsAdapter = adapter;
            rvCommodity.setAdapter(adapter);
        }
        List<SearchBean> data = new ArrayList<>();
        for (GoodsInfo c : goodsInfo) {
            SearchBean b = new SearchBean();
            b.setId("-1");
            b.setAvatar(c.goodsMain);
            b.setType(4);
            b.setName(c.goodsName);
            b.setShopUrl(c.url);
            data.add(b);
        }
        if (data.size() == 0) {
            noCommodity = true;
            clCommodity.setVisibility(View.GONE);
            showDefaultPage();
        } else {
            noCommodity = false;
            reset();
            clCommodity.setVisibility(View.VISIBLE);
            goodsAdapter.setList(data, content);
            if (data.size() > 3) {
                tvMorecommodity.setVisibility(View.VISIBLE);
            } else {
                tvMorecommodity.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Categories 1 to 4 hand the list held by that section's adapter to MoreActivity, so the
     * adapter must already exist from its search method; 5 and 6 only show a toast, and any other
     * value does nothing.
     */
    public void toMoreActivity(int type) {
        switch (type) {
            case 1:
                MoreActivity.start(this, 1, content, friendsAdapter.getList());
                break;
            case 2:
                MoreActivity.start(this, 2, content, courseAdapter.getList());
                break;
            case 3:
                MoreActivity.start(this, 3, content, qaAdapter.getList());
                break;
            case 4:
                MoreActivity.start(this, 4, content, goodsAdapter.getList());
                break;
            case 5:
                ToastUtils.show("更多聊天");
                break;
            case 6:
                ToastUtils.show("更多群聊");
                break;
        }
    }

    /**
     * Tapping a category title opens SearchFriendsActivity with the same codes 1 to 4 that type
     * uses.
     */
    private void initType() {
        tvFriend.setOnClickListener(v -> {
            SearchFriendsActivity.start(SearchNewsActivity.this, 1);
        });
        tvCourse.setOnClickListener(v -> {
            SearchFriendsActivity.start(SearchNewsActivity.this, 2);
        });
        tvQuestionanswering.setOnClickListener(v -> {
            SearchFriendsActivity.start(SearchNewsActivity.this, 3);
        });
        tvCommodity.setOnClickListener(v -> {
            SearchFriendsActivity.start(SearchNewsActivity.this, 4);
        });
    }

    @EvtNormal("S.Data.Search_Info")
    public void showSearchData(AosData data) {
        // The bean is read from DataBus under the same key as the event; a null bean leaves the
        // stored lists unchanged and renders nothing.
        SearchInfoBean searchInfoBean = DataBus.getBean("S.Data.Search_Info", SearchInfoBean.class);
        if (null != searchInfoBean) {
            friends = searchInfoBean.friends;
            goodsInfo = searchInfoBean.goodsInfo;
            knowledgeInfo = searchInfoBean.knowledgeInfo;
            teachingInfo = searchInfoBean.teachingInfo;
            search();
        }
    }

    @EvtNormal("S.Init.Search_News")
    public void initListener(AosData data) {
        // The clear icon follows the text: hidden when the field is empty, shown otherwise.
        etSearch.addTextChangedListener(new NormalEditTextWatcher(etSearch, value -> {
            ivClear.setVisibility(TextUtils.isEmpty(value) ? View.GONE : View.VISIBLE);
        }));
        //清除输入框内容
        ivClear.setOnClickListener(v -> {
            // Clearing the text calls realReset rather than reset, so stale empty flags from the
            // last query cannot make the next search show the no-result text early.
            etSearch.setText("");
            realReset();
        });
    }
}
