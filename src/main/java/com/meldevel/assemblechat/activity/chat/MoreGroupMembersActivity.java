/*
 * Lists the members of one group in a five-column grid and lets the user filter them with a search
 * box. The static start method puts the group ID and a delete-mode flag into the intent, and
 * initView reads both back, builds the grid and attaches the search watcher. initData then loads
 * the members from the local database and keeps the full list in tempList, so clearing the search
 * can restore it. initData depends on mGroupID and mAdapter, which initView sets, so initView must
 * run first. Tapping a member opens that member's info page, and a successful result from a
 * launched screen reloads the list.
 */
package com.meldevel.assemblechat.activity.chat;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.action.ActOnClick;
import com.bririfen.framework.annotation.binder.BindAction;
import com.bririfen.framework.annotation.binder.BindLayout;
import com.bririfen.framework.annotation.binder.BindView;
import com.bririfen.framework.event.EventBus;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.activity.chat.adapter.GroupMemberAdapter;
import com.meldevel.assemblechat.activity.chat.event.ChatMembersEvent;
import com.meldevel.assemblechat.activity.find.friendcircle.ImMemberInfoActivity;
import com.meldevel.assemblechat.base.ACBaseActivity;
import com.meldevel.assemblechat.helper.DbHelper;
import com.meldevel.assemblechat.thirdparty.tencent.entity.ImGroupMemberInfo;
import com.meldevel.assemblechat.utils.AnimationUtils;

import java.util.List;

/**
 * description: 查看群成员
 */
@BindAction(ChatMembersEvent.class)
@BindLayout(R.layout.activity_chat_group_moremembers)
public class MoreGroupMembersActivity extends ACBaseActivity {
    @BindView(R.id.rv_moremembers)
    public RecyclerView mRecyclerView;
    @BindView(R.id.tv_moremembers_title)
    public ImageView tvTitle;
    @BindView(R.id.et_input_moremembers_search)
    public EditText etSearch;

    @ActOnClick(value = R.id.iv_btn_moremembers_back, method = "back")
    public ImageView ivBack;
    @ActOnClick(value = R.id.tv_btn_moremembers_deletinggroupmember, method = "onDelete")
    public TextView tvDeletinggroupmember;

    public GroupMemberAdapter mAdapter;

    public String mGroupID;
    public boolean isDeleteMembers;
    List<ImGroupMemberInfo> tempList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Posts this screen's init code on the event bus with no data, after the base class has
        // run its own creation steps.
        EventBus.postEvent("S.Init.Chat_Members", null);
    }

    @Override
    protected void initView() {
        mStatusBarView.setBackgroundColor(getResources().getColor(R.color.bg_gray_EFEFEF));
        // The key must match the one written in start; if the extra is absent, mGroupID is null
        // and that null is what initData queries with.
        mGroupID = getIntent().getStringExtra("key_Parames_1");
        // Defaults to false, so a launch without the flag opens in plain viewing mode.
        isDeleteMembers = getIntent().getBooleanExtra("key_Boolean", false);
        initRecyclerView();
        // The delete action is visible only in delete mode.
        tvDeletinggroupmember.setVisibility(!isDeleteMembers ? View.GONE : View.VISIBLE);
        //搜索
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Until initData has filled tempList, or when the group has no members, typing
                // does nothing and the adapter is never asked to search.
                if (tempList == null || tempList.size() == 0) {
                    return;
                }
                // Trimming makes a whitespace-only query such as "  " count as empty, which
                // restores the full list.
                String keyword = editable.toString().trim();
                if (TextUtils.isEmpty(keyword)) {
                    // Puts back the unfiltered list saved by initData, which undoes any earlier
                    // filter.
                    mAdapter.setDatas(tempList);
                } else {
                    // The matching itself is done inside the adapter.
                    mAdapter.searchData(keyword);
                }
            }
        });
    }

    private void initRecyclerView() {
        mAdapter = new GroupMemberAdapter(mContext);
        // Five members per row.
        GridLayoutManager my_linerLayoutManager = new GridLayoutManager(mContext,5);
        mRecyclerView.setLayoutManager(my_linerLayoutManager);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setListener(new GroupMemberAdapter.ItemListener() {
            @Override
            public void onAddUserInfo() {
                //添加群成员
            }

            @Override
            public void onDeleteUserInfo() {
                //删除群成员
            }

            @Override
            public void onUserInfo(int position) {
                // The position refers to the adapter's current list, which may be filtered, so the
                // member is read from the adapter and not from tempList. For example, after a
                // search leaves two matches, position 1 is the second match, not the second member
                // of the group.
                List<ImGroupMemberInfo> mList = mAdapter.getData();
                String memberAccount = mList.get(position).userid;
                ImMemberInfoActivity.start(mActivity, memberAccount);
            }
        });
    }

    @Override
    protected void initData() {
        // Queries by the group ID read in initView.
        List<ImGroupMemberInfo> list = DbHelper.getInstance().findGroupMembersByGroupID(mGroupID);
        // Saves the unfiltered result so the search watcher can restore it.
        tempList = list;
        mAdapter.setDatas(list);
    }

    /**
     * 事件异常回调
     * @param busCode 事件通道码
     * @param busData 事件数据
     * @param throwable 异常
     */
    @Override
    public void onEventException(String busCode, AosData busData, Throwable throwable) { }

    /**
     * 触摸数据
     * @param v checked view
     */
    @Override
    public boolean performClick(View v) {
        // Reports every click as handled without doing anything else.
        return true;
    }


    /**
     * activity启动入口
     */
    public static void start(Activity activity, String groupID, boolean isDeleteMember) {
        Intent intent = new Intent(activity, MoreGroupMembersActivity.class);
        intent.putExtra("key_Parames_1", groupID);
        intent.putExtra("key_Boolean", isDeleteMember);
        // Launched for a result with request code 1011.
        activity.startActivityForResult(intent,
                1011);
        AnimationUtils.getInstance().enterAnimation(activity);
    }

    /**
     * activity回调处理
     * @param requestCode 请求码
     * @param resultCode 结果码
     * @param data 数据
     */
    @Override
    protected void onSuccessActivityResult(int requestCode, int resultCode, Intent data) {
        // Reloads the members from the database after any successful result, whatever the request
        // code.
        initData();
    }
}
