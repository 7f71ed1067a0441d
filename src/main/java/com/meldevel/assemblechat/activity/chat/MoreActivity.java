/*
 * Shows the full result list for one category of a search (friends, courses, Q&A, goods or chat),
 * lets the user search again and lets them delete friends. start passes the category, keyword and
 * first result list, and initView shows the matching panel and rows. The keyboard search action
 * calls SettingModel.searchInfo; its completion event reaches showSearchData, which stores the raw
 * goods, Q&A and course lists and routes through search() into the builder for the current type.
 * Each builder turns raw entities into SearchBean rows or falls back to a no-result page. Friend
 * searches instead filter the local friend list loaded in initData. In friend mode a management
 * toggle shows checkboxes, and delete sends the selected ids; when the server confirms, the
 * matching one-to-one conversations are also removed from the local database.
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
import com.meldevel.assemblechat.activity.chat.event.MoreEvent;
import com.meldevel.assemblechat.base.ACBaseActivity;
import com.meldevel.assemblechat.entity.CheckBean;
import com.meldevel.assemblechat.entity.ImUserInfoBean;
import com.meldevel.assemblechat.entity.SearchBean;
import com.meldevel.assemblechat.entity.search.GoodsInfo;
import com.meldevel.assemblechat.entity.search.KnowledgeInfo;
import com.meldevel.assemblechat.entity.search.SearchInfoBean;
import com.meldevel.assemblechat.entity.search.TeachingInfo;
import com.meldevel.assemblechat.helper.DbHelper;
import com.meldevel.assemblechat.network.model.ImFriendModel;
import com.meldevel.assemblechat.network.model.SettingModel;
import com.meldevel.assemblechat.utils.AnimationUtils;
import com.meldevel.assemblechat.utils.SearchTextUtils;
import com.hjq.toast.ToastUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * @describe 更多
 */
@BindAction(MoreEvent.class)
@BindLayout(R.layout.activity_chat_more)
public class MoreActivity extends ACBaseActivity {

    @BindView(R.id.ll_more_type)//全局
    public LinearLayout llType;
    @BindView(R.id.ll_more_chat)//全局
    public LinearLayout llChat;
    @BindView(R.id.rl_group_chat)//全局
    public RelativeLayout rlGroupChat;
    @BindView(R.id.cl_more_friend)//全局
    public ConstraintLayout clFriend;
    @BindView(R.id.et_include_top_search)//搜索名称
    public EditText etSearch;
    @BindView(R.id.rv_more_type)//搜索类型列表
    public RecyclerView rvType;
    @BindView(R.id.tv_include_top_name)//顶部标题
    public TextView tvName;
    @BindView(R.id.rv_more_management)//好友
    public RecyclerView rvManagement;
    @ActOnClick(method = "management", value = R.id.tv_btn_more_management)
    public TextView tvManagement;//管理
    @BindView(R.id.rv_more_chat)//聊天全局
    public RecyclerView rvChat;
    @BindView(R.id.tv_more_chat_chattingrecords)//聊天记录查看更多
    public TextView tvChattingrecords;
    @ActOnClick(method = "delete", value = R.id.tv_btn_management_delete)
    public TextView tvDelete;//删除
    @BindView(R.id.tv_more_type)//类型
    public TextView tvType;
    @BindView(R.id.tv_btn_include_top_empty)
    public ImageView tvEmpty;//取消搜索
    @BindView(R.id.tv_btn_include_top_empty)//清空搜索
    public ImageView ivClear;
    @ActOnClick(method = "cancel", value = R.id.tv_btn_include_top_cancel)
    public TextView tvCancel;//取消添加
    @BindView(R.id.tv_more_noresult)//查无结果
    public TextView tvNoResult;
    private SearchResultAdapter friendsAdapter;
    private SearchKnowLedgeAdapter qaAdapter;
    private SearchGoodsAdapter goodsAdapter;
    private SearchCourseAdapter courseAdapter;
    /**
     * Types 5 and 6 only reveal the chat panel; search() has no case for them, so a new keyword
     * does not change what they show.
     */
    int type = 1;//类型 1好友 2课程 3问答 4商品 5、6聊天
    /**
     * Handed to every adapter together with its list, and spliced into the no-result message.
     */
    String searchContent;//搜索内容
    /**
     * Recomputed from the button label on each management() call rather than kept as independent
     * state.
     */
    private boolean isShowCheck = true;


    /**
     * Filled only by showSearchData, so these stay null until the first search response arrives;
     * the builders iterate them.
     */
    private List<GoodsInfo> goodsInfo;
    private List<KnowledgeInfo> knowledgeInfo;
    private List<TeachingInfo> teachingInfo;

    /**
     * datas is cast to Serializable for the intent, so the list passed in must actually be
     * serializable; request code 1011 identifies the result.
     */
    public static void start(Activity activity, int type, String key, List<SearchBean> datas) {
        Intent intent = new Intent(activity, MoreActivity.class);
        intent.putExtra("key_Type", type);
        intent.putExtra("key_Parames_1", key);
        intent.putExtra("key_Parames_2", (Serializable) datas);
        activity.startActivityForResult(intent, 1011);
        AnimationUtils.getInstance().enterAnimation(activity);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.postEvent("S.Init. More", null);
    }

    @Override
    protected void initView() {
        type = getIntent().getIntExtra("key_Type", 1);
        searchContent = getIntent().getStringExtra("key_Parames_1");
        etSearch.setText(searchContent);
        // searchContent must be non-null here, since its length() places the caret at the end of
        // the keyword.
        etSearch.setSelection(searchContent.length());
        tvName.setVisibility(View.GONE);
        // Unchecked cast of the serializable extra back to the list type start put in.
        List<SearchBean> datas = (List<SearchBean>)getIntent().getSerializableExtra("key_Parames_2");
        List<SearchBean> goodDatas = (List<SearchBean>)getIntent().getSerializableExtra("key_Parames_3");
        switch (type) {
            case 1:
                clFriend.setVisibility(View.VISIBLE);
                showFriends(datas);
                break;
            case 2:
                initType("课程");
                showCourse(datas);
                break;
            case 3:
                initType("问答");
                showQa(datas);
                break;
            case 4:
                initType("商品");
                showGoodsData(datas);
                break;
            case 5:
            case 6:
                initChat();
                break;
            default:
                break;
        }
        // Only the IME search action with a non-blank trimmed keyword starts a new request;
        // returning false leaves the event to the default handling as well.
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                String keyword = etSearch.getText().toString().trim();
                if (!TextUtils.isEmpty(keyword)) {
                    searchContent = keyword;
                    searchInfo();
                }
            }
            return false;
        });
        tvManagement.setOnClickListener(view -> management());
    }

    private void initChat() {
        clFriend.setVisibility(View.GONE);
        llType.setVisibility(View.GONE);
        llChat.setVisibility(View.VISIBLE);
    }

    private void initType(String name) {
        clFriend.setVisibility(View.GONE);
        llType.setVisibility(View.VISIBLE);
        tvType.setText(name);
    }

    public void searchInfo() {
        SettingModel.getInstance().searchInfo(searchContent);
    }


    public void management() {
        // The label is the mode flag: if it reads the management string, checkboxes are shown and
        // the label switches to cancel; otherwise every item is unchecked, boxes are hidden, the
        // label is restored and delete is disabled.
        isShowCheck = tvManagement.getText().toString().trim().equals(getResources().getString(R.string.str_text_search_management));//是否显示选择框
        if (isShowCheck) {
            friendsAdapter.setShowCheckBox(true);
            tvManagement.setText(getResources().getString(R.string.str_btn_businesscard_cancel));
        } else {
            // Clearing each item's check before resubmitting the list means the next selection
            // round starts with nothing selected.
            List<SearchBean> lists = friendsAdapter.getList();
            for (int i = 0; i < lists.size(); i++) {
                lists.get(i).setCheck(false);
            }
            friendsAdapter.setShowCheckBoxNewList(false, lists);
            tvManagement.setText(getResources().getString(R.string.str_text_search_management));
            tvDelete.setEnabled(false);
        }
    }

    /**
     * Called after search results arrive; types 5, 6 and any unknown value fall to the default and
     * do nothing.
     */
    public void search() {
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
                showGoodsData();
                break;
            default:
                break;
        }
    }

    private List<ImUserInfoBean> friendDatas;

    @Override
    protected void initData() {
        // Copies every stored friend with its select flag reset, giving searchFriends a local list
        // to filter.
        friendDatas = new ArrayList<>();
        List<ImUserInfoBean> firends = DbHelper.getInstance().findAllFirendsWithList();
        for (ImUserInfoBean bean: firends) {
            bean.setSelect(false);
            friendDatas.add(bean);
        }

    }

    /**
     * @describe 好友
     */
    public void searchFriends() {
        // A blank keyword leaves the current list untouched. Otherwise a friend matches when the
        // keyword is a substring of the nickname or phone; for example "138" matches phone
        // "13800001111". Each match becomes a type-1 row with id, avatar and display name.
        if (!TextUtils.isEmpty(searchContent)) {
            List<SearchBean> searchBeans = new ArrayList<>();
            for (ImUserInfoBean bean : friendDatas) {
                if (bean.getNickname().contains(searchContent) || bean.getPhone().contains(searchContent)) {
                    SearchBean searchBean = new SearchBean();
                    searchBean.setId(bean.getId());
                    searchBean.setAvatar(bean.getAvatar());
                    searchBean.setName(bean.showName());
                    searchBean.setType(1);
                    searchBeans.add(searchBean);
                }
            }
            if (searchBeans.size() == 0) {
                showDefaultPage();
            } else {
                showFriends(searchBeans);
            }
        }
    }

    public void showFriends(List<SearchBean> datas) {
        tvNoResult.setVisibility(View.GONE);
        clFriend.setVisibility(View.VISIBLE);
        // The adapter is created once; later calls only replace its list. Its selection callback
        // keeps delete enabled only while something is selected and shows the count, such as
        // "删除（2）" for two friends.
        if (friendsAdapter == null) {
            friendsAdapter = new SearchResultAdapter(this, null, searchContent);
            rvManagement.setAdapter(friendsAdapter);
            friendsAdapter.setSearchResultInf(() -> {
                tvDelete.setEnabled(friendsAdapter.getSelectedList().size() > 0);
                tvDelete.setText(friendsAdapter.getSelectedList().size() > 0 ? "删除" + "（" + friendsAdapter.getSelectedList().size() + "）" : "删除");
            });
        }
        friendsAdapter.setList(datas, searchContent);
    }

    public void showCourse(List<SearchBean> datas) {
        tvNoResult.setVisibility(View.GONE);
        llType.setVisibility(View.VISIBLE);
        // rvType hosts whichever of the course, Q&A or goods adapters the fixed type uses, each
        // created on first use.
        if (courseAdapter == null) {
            courseAdapter = new SearchCourseAdapter(this, null, searchContent);
            rvType.setAdapter(courseAdapter);
        }
        courseAdapter.setList(datas, searchContent);
    }

    public void showQa(List<SearchBean> datas) {
        tvNoResult.setVisibility(View.GONE);
        llType.setVisibility(View.VISIBLE);
        if (qaAdapter == null) {
            qaAdapter = new SearchKnowLedgeAdapter(this, null, searchContent);
            rvType.setAdapter(qaAdapter);
        }
        qaAdapter.setList(datas, searchContent);
    }

    public void showGoodsData(List<SearchBean> datas) {
        tvNoResult.setVisibility(View.GONE);
        llType.setVisibility(View.VISIBLE);
        if (goodsAdapter == null) {
            goodsAdapter = new SearchGoodsAdapter(this, null, searchContent);
            rvType.setAdapter(goodsAdapter);
        }
        goodsAdapter.setList(datas, searchContent);
    }

    private void showGoodsData() {
        List<SearchBean> datas = new ArrayList<>();
        for (GoodsInfo bean : goodsInfo) {
            SearchBean searchBean = new SearchBean();
            // Goods rows carry the fixed id "-1" plus the shop url taken from the goods entry.
            searchBean.setId("-1");
            searchBean.setAvatar(bean.goodsMain);
            searchBean.setType(4);
            searchBean.setName(bean.goodsName);
            searchBean.setShopUrl(bean.url);
            datas.add(searchBean);
        }
        if (datas.size() == 0) {
            showDefaultPage();
        } else {
            showGoodsData(datas);
        }
    }

    private void showCourse() {
        //搜索结果集合封装
        List<SearchBean> datas = new ArrayList<>();
        // Each course is added twice, first with course type 2 and then with course type 1, so N
        // courses give 2N rows, with the type-2 rows first.
        for (TeachingInfo bean : teachingInfo) {
            SearchBean searchBean = new SearchBean();
            searchBean.setId(bean.uuid);
            searchBean.setAvatar(bean.cover);
            searchBean.setName(bean.title);
            searchBean.setType(2);
            searchBean.setCourseType(2);
            datas.add(searchBean);
        }
        for (TeachingInfo bean : teachingInfo) {
            SearchBean searchBean = new SearchBean();
            searchBean.setId(bean.uuid);
            searchBean.setAvatar(bean.cover);
            searchBean.setName(bean.title);
            searchBean.setType(2);
            searchBean.setCourseType(1);
            datas.add(searchBean);
        }
        if (datas.size() == 0) {
            showDefaultPage();
        } else {
            showCourse(datas);
        }
    }

    private void showQa() {
        List<SearchBean> searchBeans = new ArrayList<>();
        for (KnowledgeInfo bean : knowledgeInfo) {
            SearchBean searchBean = new SearchBean();
            searchBean.setId(bean.uuid);
            // Q&A rows have no avatar.
            searchBean.setAvatar(null);
            searchBean.setType(3);
            searchBean.setName(bean.title);
            searchBeans.add(searchBean);
        }
        if (searchBeans.size() == 0) {
            showDefaultPage();
        } else {
            showQa(searchBeans);
        }
    }


    /**
     * Hides all three result panels and shows a message built from two strings around the keyword;
     * SearchTextUtils.findSearch also receives the keyword on its own.
     */
    public void showDefaultPage() {
        clFriend.setVisibility(View.GONE);
        llType.setVisibility(View.GONE);
        llChat.setVisibility(View.GONE);
        SearchTextUtils.findSearch(this, tvNoResult, getResources().getString(R.string.str_text_businesscard_no_search) + searchContent + getResources().getString(R.string.str_text_businesscard_no_search1), searchContent);
        tvNoResult.setVisibility(View.VISIBLE);
    }

    public void delete() {
        // Selected friend ids are joined with commas, for example "a,b".
        String ids = TextUtils.join(",", friendsAdapter.getSelectedStringList());
        ImFriendModel.getInstance().deleteFriend(ids);
    }


    /**
     * 删除好友
     */
    @EvtNormal("S.UI.Friend_Delete_Friend")
    public void getDeleteFriend(AosData data) {
        // Payloads other than CheckBean are ignored; a correct result removes conversations and
        // closes, otherwise the server's error text is shown.
        if (data instanceof CheckBean) {
            CheckBean checkBean = (CheckBean)data;
            if (checkBean.correct) {
                // The ids are read again from the adapter's selection at reply time, so the
                // selection must not change between request and reply. Each id maps to a
                // one-to-one conversation id, for example "a" becomes "c2c_a".
                String ids = TextUtils.join(",", friendsAdapter.getSelectedStringList());
                List<String> lists = Arrays.asList(ids.split(","));
                for (int i = 0; i < lists.size(); i++) {
                    String conversationID = "c2c_" + lists.get(i);
                    DbHelper.getInstance().deleteConversation(conversationID);
                }
                ToastUtils.show("删除成功");
                // Passes 60001 to finishWithAnimation when it closes the screen.
                finishWithAnimation(60001);
            } else {
                ToastUtils.show(checkBean.error);
            }
        }
    }

    /**
     * 搜索信息
     */
    @EvtNormal("S.Data.Search_Info")
    public void showSearchData(AosData data) {
        // The result bean is read from DataBus under the same key as the event; a null bean leaves
        // the stored lists and the shown rows unchanged.
        SearchInfoBean searchInfoBean = DataBus.getBean("S.Data.Search_Info", SearchInfoBean.class);
        if (searchInfoBean != null) {
            goodsInfo = searchInfoBean.goodsInfo;
            knowledgeInfo = searchInfoBean.knowledgeInfo;
            teachingInfo  =  searchInfoBean.teachingInfo;
            search();
        }
    }

    @Override
    protected void onSuccessActivityResult(int requestCode, int resultCode, Intent data) {

    }


    @Override
    public boolean performClick(View v) {
        return true;
    }

    @Override
    public void onEventException(String serviceName, AosData param, Throwable throwable) {

    }
}
