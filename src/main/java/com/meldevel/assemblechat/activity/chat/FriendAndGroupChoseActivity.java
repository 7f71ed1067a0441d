/*
 * Lets the user pick one friend or one joined group and returns that choice to the calling screen.
 * Friends and joined groups are read from the local database and merged into one list of
 * FriendAndGroupInfo. A helper sorts that list before it is shown in a RecyclerView. A letter side
 * bar scrolls the list, and tapping an item finishes the screen with that item as the result. The
 * loader and the letter index share the field friendAndGroupInfos, so the positions the side bar
 * searches are the positions the adapter shows.
 */
package com.meldevel.assemblechat.activity.chat;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.binder.BindLayout;
import com.bririfen.framework.annotation.binder.BindView;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.activity.chat.adapter.FriendAndGroupAdapter;
import com.meldevel.assemblechat.base.ACBaseActivity;
import com.meldevel.assemblechat.entity.FriendAndGroupInfo;
import com.meldevel.assemblechat.entity.ImUserInfoBean;
import com.meldevel.assemblechat.helper.DbHelper;
import com.meldevel.assemblechat.helper.ImUserBeanHelper;
import com.meldevel.assemblechat.thirdparty.tencent.entity.ImGroupInfo;
import com.meldevel.assemblechat.utils.AnimationUtils;
import com.meldevel.assemblechat.view.slidebar.LetterIndexView;

import java.util.ArrayList;
import java.util.List;

@BindLayout(R.layout.activity_friendandgroupchose)
/*
 * 选择好友或群聊
 */
public class FriendAndGroupChoseActivity extends ACBaseActivity {
    @BindView(R.id.iv_btn_creategroupchat_back)
    public ImageView ivBack;
    @BindView(R.id.tv_btn_friendandgroupchose_accomplish)
    public TextView tvAccomplish;
    @BindView(R.id.rv_item_recvclerandslidebar)
    public RecyclerView recyclerView;
    @BindView(R.id.slide_bar)
    public LetterIndexView slide_bar;
    @BindView(R.id.tv_mark)
    public TextView tv_mark;
    /**
     * Holds the merged list. initData replaces it with the sorted list, and that same list goes to
     * the adapter, so index i here is adapter position i.
     */
    List<FriendAndGroupInfo> friendAndGroupInfos = new ArrayList<>();
    private FriendAndGroupAdapter adapter;

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, FriendAndGroupChoseActivity.class);
        // The caller gets the chosen item back through its own result handling under request code
        // 1011.
        activity.startActivityForResult(intent, 1011);
        AnimationUtils.getInstance().enterAnimation(activity);
    }

    @Override
    protected void initView() {
        mStatusBarView.setBackgroundColor(getResources().getColor(R.color.bg_gray_title_bar));
        initRecyclerView();
        initListener();
    }

    private void initListener() {
        slide_bar.setOnTouchingLetterChangedListener(new LetterIndexView.OnTouchingLetterChangedListener() {
            @Override
            public void onHit(String s) {
                tv_mark.setVisibility(View.VISIBLE);
                tv_mark.setText(s);
                // The arrow and A both jump to the first row without searching, so they still work
                // when no item's sort letter is A.
                if (s.equals("↑") || s.equals("A")) {
                    recyclerView.smoothScrollToPosition(0);
                    return;
                }

                // 从列表中找到首字母所在位置
                for (int i = 0; i < friendAndGroupInfos.size(); i++) {
                    if (s.equalsIgnoreCase(friendAndGroupInfos.get(i).getSortLetters())) {
                        recyclerView.smoothScrollToPosition(i);
                        return;
                    }
                }
            }

            @Override
            public void onCancel() {
                // Hides the large letter overlay that onHit showed, once touching the bar ends.
                tv_mark.setVisibility(View.GONE);
            }
        });
        //返回事件
        ivBack.setOnClickListener(v->{
            finishWithAnimation();
        });

        tvAccomplish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    private void initRecyclerView() {
        adapter = new FriendAndGroupAdapter(mContext);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(adapter);
        // A tap ends the selection. The tapped bean goes back in the extra key_Bean with result
        // code 2009, so only one item can be chosen per visit.
        adapter.setItemClickListener((bean,position)->{
            Intent intent = new Intent();
            intent.putExtra("key_Bean",bean);
            finishWithAnimation(2009,intent);
        });
    }

    @Override
    protected void initData() {
        // Friends are added before groups, but that order holds only until the sort call below
        // reorders the list.
        List<ImUserInfoBean> beans = DbHelper.getInstance().findAllFirendsWithList();
        for (int i = 0; i < beans.size(); i++) {
            FriendAndGroupInfo info = new FriendAndGroupInfo();
            info.setGroup(false);
            info.setId(beans.get(i).getAccount());
            info.setName(beans.get(i).showName());
            info.setImgUrl(beans.get(i).getAvatar());
            info.setSelect(false);
            friendAndGroupInfos.add(info);
        }
        //获取我加入的群聊
        List<ImGroupInfo> groupInfos = DbHelper.getInstance().findJoinGroupsList();
        for (int i = 0; i < groupInfos.size(); i++) {
            FriendAndGroupInfo info = new FriendAndGroupInfo();
            // Groups are marked with isGroup true and use the group ID as their id, while friends
            // above use the account. The id alone therefore does not say which kind an entry is.
            info.setGroup(true);
            info.setId(groupInfos.get(i).groupID);
            info.setName(groupInfos.get(i).getGroupName());
            info.setImgUrl(groupInfos.get(i).faceUrl);
            info.setSelect(false);
            friendAndGroupInfos.add(info);
        }
        friendAndGroupInfos = ImUserBeanHelper.getInstance().getFriendAndGroupSortData(friendAndGroupInfos);
        // Uses the adapter built in initRecyclerView, so this must run after initView; otherwise
        // adapter is still null.
        adapter.setList(friendAndGroupInfos);
    }

    @Override
    protected void onSuccessActivityResult(int requestCode, int resultCode, Intent data) {
    }

    @Override
    public boolean performClick(View v) {
        return false;
    }

    @Override
    public void onEventException(String eventName, AosData in, Throwable e) {
    }
}
