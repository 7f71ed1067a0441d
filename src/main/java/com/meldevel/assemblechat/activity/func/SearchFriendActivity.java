/*
 * Friend search screen with a list of up to six recommended users. initData requests
 * recommendations for the signed-in account, and the "S.Data.getRecommend_Friend" handler rebuilds
 * randomBeans from DataBus; the replace button requests them again. Search results arrive on
 * "S.Data.Im_Member_Info" or "S.Data.Im_Member_Info_No" and switch between the found-user card and
 * the no-user text; tapping the card opens that member's info page. Adding from the recommended
 * list sends a request, and the row is marked only when "S.UI.Recommend_addRecommendFriends"
 * arrives on the UI thread. The fixed list marks its row at once.
 */
package com.meldevel.assemblechat.activity.func;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.action.ActOnClick;
import com.bririfen.framework.annotation.binder.BindAction;
import com.bririfen.framework.annotation.binder.BindLayout;
import com.bririfen.framework.annotation.binder.BindView;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.bririfen.framework.data.DataBus;
import com.bririfen.framework.event.EventBus;
import com.bririfen.framework.task.TaskType;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.activity.find.friendcircle.ImMemberInfoActivity;
import com.meldevel.assemblechat.activity.func.adapter.SearchFriendFixAdapter;
import com.meldevel.assemblechat.activity.func.event.SearchFriendEvent;
import com.meldevel.assemblechat.base.ACBaseActivity;
import com.meldevel.assemblechat.entity.CheckBean;
import com.meldevel.assemblechat.entity.FriendRecommendBean;
import com.meldevel.assemblechat.entity.ImUserInfoBean;
import com.meldevel.assemblechat.entity.SearchFriendFixBean;
import com.meldevel.assemblechat.network.model.ImFriendModel;
import com.meldevel.assemblechat.utils.AnimationUtils;
import com.meldevel.assemblechat.utils.glide.GlideUtils;
import com.meldevel.assemblechat.view.ACTitleBar;
import com.meldevel.module_common.base.action.KeyboardAction;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 查找好友
 */

@BindAction(SearchFriendEvent.class)
@BindLayout(R.layout.activity_addressbook_searchfriend)
public class SearchFriendActivity extends ACBaseActivity implements SearchFriendFixAdapter.SearchFriendFixHolder.ItemClickListener, KeyboardAction {

    @BindView(R.id.tb_top)
    public ACTitleBar tb_top;

    @BindView(R.id.iv_searchfriend_userhead)
    public ImageView ivUserhead;//搜索到的用户头像
    @BindView(R.id.tv_searchfriend_username)
    public TextView tvUsername;//搜索到的用户昵称
    @BindView(R.id.et_input_searchfriend_srarch)
    public EditText etSrarch;//搜索框
    @BindView(R.id.tv_searchfriend_nouser)
    public TextView tvNouser;//没有该用户
    @BindView(R.id.cl_btn_searchfriend_addfriend)
    public ConstraintLayout clAddfriend;//添加好友按钮
    @BindView(R.id.rv_searchfriend_top)
    public RecyclerView rvTop;
    @BindView(R.id.rv_searchfriend_random)
    public RecyclerView rvRandom;//随机好友

    @BindView(R.id.tv_btn_searchfriend_replace)
    public TextView tvReplace;

    @ActOnClick(method = "empty", value = R.id.iv_btn_searchfriend_empty)
    public ImageView ivEmpty;


    /**
     * Both adapters are the same class and are told apart by the type value, Fix or Random, which
     * comes back in clickAddFriend.
     */
    private SearchFriendFixAdapter fixAdapter;
    private SearchFriendFixAdapter randomAdapter;
    private List<SearchFriendFixBean> fixBeans = new ArrayList<>();
    /**
     * Backing list for randomAdapter. It is rebuilt on each recommendation reply and searched by
     * indexOfAccount.
     */
    private List<SearchFriendFixBean> randomBeans = new ArrayList<>();

    /**
     * Type tags passed to the adapters. clickAddFriend treats any value other than Fix as the
     * recommended list.
     */
    private int Fix = 1;
    private int Random = 2;

    /**
     * This is the row of the latest recommended-friend add request. A success reply is matched
     * to its row by the added account it carries.
     */
    private int addPosition = 0;
    /**
     * Stays null until a search result arrives, so the card click does nothing before then. A
     * no-user reply leaves it unchanged while the card is hidden.
     */
    private ImUserInfoBean bean;//搜索的用户信息

    /**
     * 开启页面
     *
     * @param activity
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, SearchFriendActivity.class);
        // Launched for a result with request code 1011, followed by the entry animation.
        activity.startActivityForResult(intent, 1011);
        AnimationUtils.getInstance().enterAnimation(activity);
    }

    public static void start(Activity activity, ActivityResultLauncher<Intent> launcher) {
        Intent intent = new Intent(activity, SearchFriendActivity.class);
        launcher.launch(intent);
        // The launcher variant also plays the entry animation after the launch.
        AnimationUtils.getInstance().enterAnimation(activity);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Posts the screen's init event with no payload after the base activity is created.
        EventBus.postEvent("S.Init.Search_Friend", null);
    }


    @Override
    protected void initView() {
        initRecyclerView();
        initListener();
    }

    private void initListener() {
        tvReplace.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Requests a new batch; the reply goes to selectBlackList, which replaces the
                // shown list. selfInfo is dereferenced here without a check.
                ImFriendModel.getInstance().getRecommendFriendList(selfInfo.account);
            }
        });
        clAddfriend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (bean != null)
                    ImMemberInfoActivity.start(mActivity, bean.getAccount());
            }
        });
    }


    /**
     * 初始化适配器和RecyclerView
     */
    private void initRecyclerView() {

        fixAdapter = new SearchFriendFixAdapter(this, Fix);
        rvTop.setLayoutManager(new LinearLayoutManager(mContext));
        rvTop.setAdapter(fixAdapter);

        randomAdapter = new SearchFriendFixAdapter(this, Random);
        rvRandom.setLayoutManager(new LinearLayoutManager(mContext));
        rvRandom.setAdapter(randomAdapter);
    }


    @Override
    protected void initData() {
        // First recommendation request; the list is filled when its data event arrives.
        ImFriendModel.getInstance().getRecommendFriendList(selfInfo.account);
    }

    /**
     * Handles the recommendation reply and reads the list from DataBus under the event's key, not
     * from the event argument.
     */
    @EvtNormal("S.Data.getRecommend_Friend")
    public void selectBlackList(AosData data) {
        List<FriendRecommendBean> bean = DataBus.getBeanListAll("S.Data.getRecommend_Friend", FriendRecommendBean.class);

        // Cleared so that a replace shows only the new batch instead of adding to the old one.
        if (randomBeans.size() != 0) {
            randomBeans.clear();
        }

        // Caps the list at six: 10 recommendations give 6 rows and 3 give 3. With none, the
        // replace button and the list are hidden, and the adapter still receives the empty list.
        int min = Math.min(bean.size(), 6);
        if (min == 0) {
            tvReplace.setVisibility(View.GONE);
            rvRandom.setVisibility(View.GONE);
        }
        for (int i = 0; i < min; i++) {
            SearchFriendFixBean friend = new SearchFriendFixBean();
            friend.setName(bean.get(i).getNickName());
            friend.setCity(bean.get(i).getRegionName());
            friend.setGender(bean.get(i).getSex());
            friend.setImg(bean.get(i).getAvatar());
            friend.setAccount(bean.get(i).getAccount());
            // Each new row starts as not added.
            friend.setAdded(false);
            randomBeans.add(friend);
        }
        randomAdapter.setData(randomBeans);

    }

    @EvtNormal("S.Data.Im_Member_Info")
    public void onGetSearchResult(AosData data) {
        // The keyboard is hidden whether or not a user was found.
        hideKeyboard(getCurrentFocus());

        // Kept in the field so that the card click can open this user's info page.
        bean = DataBus.getBean("S.Data.Im_Member_Info", ImUserInfoBean.class);

        showUserInfo(bean);
    }

    @EvtNormal("S.Data.Im_Member_Info_No")
    public void onGetSearchResultNo(AosData data) {
        hideKeyboard(getCurrentFocus());

        showEmpty();
    }


    public void showUserInfo(ImUserInfoBean bean) {
        clAddfriend.setVisibility(View.VISIBLE);
        tvNouser.setVisibility(View.GONE);
        // The avatar is drawn with rounded corners of radius 4.0F.
        GlideUtils.loadRounCircleImageToAvatar(this, bean.getAvatar(), ivUserhead, 4.0F);
        tvUsername.setText(bean.getNickname());
    }

    public void showEmpty() {
        tvNouser.setVisibility(View.VISIBLE);
        clAddfriend.setVisibility(View.GONE);
    }


    /**
     * Rows in the fixed list are marked at once without a network call. Rows in the recommended
     * list record their position and send an add request, and the marking waits for the reply
     * event.
     */
    @Override
    public void clickAddFriend(SearchFriendFixBean bean, int addPosition, int adapterType) {
        if (adapterType == Fix) {
            fixAdapter.setAddFriendData(addPosition);
        } else {
            this.addPosition = addPosition;
            ImFriendModel.getInstance().addRecommendFriends(bean.getAccount());
        }
    }

    @Override
    public void clickUserHead(SearchFriendFixBean bean) {

    }

    @Override
    public void onEventException(String eventName, AosData data, Throwable ex) {

    }

    @Override
    protected void onSuccessActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @Override
    public boolean performClick(View v) {
        return true;
    }

    /**
     * Runs on the UI thread. On success, checkBean.error carries the added account, which is
     * looked up in randomBeans, and nothing happens if the row is no longer there. On failure, the
     * error text is shown as a toast.
     */
    @EvtNormal(value = "S.UI.Recommend_addRecommendFriends", thread = TaskType.UI)
    public void onAddRecommendFriendsFinish(AosData data) {
        if (data instanceof CheckBean) {
            CheckBean checkBean = (CheckBean) data;
            if (checkBean.correct) {
                int position = indexOfAccount(checkBean.error);
                if (position >= 0) {
                    randomAdapter.setAddFriendData(position);
                }
            } else {
                showToast(checkBean.error);
            }
        }
    }

    /**
     * Returns the first row whose account matches, or -1 for a null or unknown account. For
     * example, with accounts a, b and c, looking up b gives 1.
     */
    private int indexOfAccount(String account) {
        if (account == null) {
            return -1;
        }
        for (int i = 0; i < randomBeans.size(); i++) {
            if (account.equals(randomBeans.get(i).getAccount())) {
                return i;
            }
        }
        return -1;
    }
}
