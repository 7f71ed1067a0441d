/*
 * Shows a page of recommended users the current user can greet, with a count of greetings left.
 * initData asks ImFriendModel for the recommendation list and for the remaining count. The replies
 * arrive as bus events, and the EvtNormal methods read their payloads from DataBus to fill the
 * adapter and the counter. Selecting users and pressing the greeting button sends their IDs; a
 * successful reply reloads the list the same way the refresh buttons do. A loading dialog is shown
 * before each request and dismissed in the list and greeting handlers, and the refresh icon's
 * rotation is reset after each spin so it can spin again.
 */
package com.meldevel.assemblechat.activity.chat;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;
import androidx.core.view.ViewPropertyAnimatorListener;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.binder.BindLayout;
import com.bririfen.framework.annotation.binder.BindView;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.bririfen.framework.data.DataBus;
import com.bririfen.framework.task.TaskType;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.activity.chat.adapter.C2CFriendRecommendAdapter;
import com.meldevel.assemblechat.activity.init.MainActivity;
import com.meldevel.assemblechat.base.ACBaseActivity;
import com.meldevel.assemblechat.craze.MainCrazeActivity;
import com.meldevel.assemblechat.entity.AppRunningBean;
import com.meldevel.assemblechat.entity.CheckBean;
import com.meldevel.assemblechat.entity.FriendRecommendBean;
import com.meldevel.assemblechat.entity.NowCanRecommendNumBean;
import com.meldevel.assemblechat.helper.DbHelper;
import com.meldevel.assemblechat.helper.DialogHelper;
import com.meldevel.assemblechat.network.model.ImFriendModel;
import com.meldevel.assemblechat.utils.AnimationUtils;
import com.meldevel.module_common.utils.manager.ActivityManagerUtil;

import java.util.List;

@BindLayout(R.layout.activity_c2c_friend_recommend)
/**
 * 推荐好友dialog
 */
public class FriendRecommendActivity extends ACBaseActivity {
    /**
     * Whether the seven-day hide option is on. It starts false on every visit, whatever was saved
     * before.
     */
    private boolean isNotShow;
    /**
     * Set only when the recommendation list arrives. The item callback checks its size, so it
     * relies on a list having been loaded first.
     */
    private List<FriendRecommendBean> list;
    private C2CFriendRecommendAdapter c2CFriendRecommendAdapter;

    @BindView(R.id.iv_btn_c2c_friend_recommend)
    public ImageView ivRecommend;
    @BindView(R.id.rv_c2c_friend_recommend)
    public RecyclerView rvRecommend;
    @BindView(R.id.iv_friend_recommend_replace)
    public ImageView ivReplace;
    @BindView(R.id.tv_btn_c2c_friend_recommend_replace)
    public TextView tvReplace;
    @BindView(R.id.tv_btn_c2c_friend_recommend_sayHello)
    public TextView tvSayHello;
    @BindView(R.id.tv_friend_canAddRecommendFriendNum)
    public TextView tvCanAddRecommendFriendNum;
    @BindView(R.id.tv_c2c_friend_recommend_7daynotshow)
    public TextView tv7daynotshow;
    private String chatData="";
    /**
     * Animator bound to ivReplace. It is created once in initView and reused by every refresh
     * spin.
     */
    private ViewPropertyAnimatorCompat animatorCompat;

    public static void start(Activity activity,String data) {
        Intent intent = new Intent(activity,FriendRecommendActivity.class);
        intent.putExtra("key_data",data);
        activity.startActivityForResult(intent, 1011);
        AnimationUtils.getInstance().enterAnimation(activity);
    }


    @EvtNormal("S.App.Remote_login")
    public void onImLoginState(AosData in) {
        if (in instanceof AppRunningBean) {
            AppRunningBean appRunningBean = (AppRunningBean) in;
            // Only type -1 on the remote login event calls imOtherLogin; other types are ignored.
            if (appRunningBean.type == -1) {
                imOtherLogin();
            }
        }
    }

    @Override
    protected void initView() {
        mStatusBarView.setBackgroundColor(getResources().getColor(R.color.bg_gray_F6F5F5));
        chatData = getIntent().getStringExtra("key_data");
        animatorCompat = ViewCompat.animate(ivReplace);
        initRecycler();
        initListener();
    }

    private void initRecycler() {
        c2CFriendRecommendAdapter = new C2CFriendRecommendAdapter();
        rvRecommend.setLayoutManager(new LinearLayoutManager(mActivity));
        rvRecommend.setAdapter(c2CFriendRecommendAdapter);
        // Selection goes through the adapter, which keeps the chosen items that the greeting
        // button reads later.
        c2CFriendRecommendAdapter.setCallback(position -> {
            if (list.size()!=0){
                c2CFriendRecommendAdapter.setSelectData(position);
            }
        });
    }

    private void initListener() {
        ivRecommend.setOnClickListener((view)->{
            // MainCrazeActivity is started only when MainActivity is not in the activity stack. In
            // either case this page then closes.
            if (!ActivityManagerUtil.getInstance().isActivityExist(MainActivity.class)){
                MainCrazeActivity.start(mActivity);
            }
            finishWithAnimation();
        });
        tv7daynotshow.setOnClickListener((view)->{
            // Each tap flips the option and saves 7 when on and 0 when off, so tapping twice
            // stores 0 again.
            isNotShow =!isNotShow;
            DbHelper.getInstance().saveFriendRecommendPageShowInTimes(isNotShow?7:0);
            tv7daynotshow.setSelected(isNotShow);
        });
        tvReplace.setOnClickListener((view)->{
            replaceRecommendFriends();
        });
        ivReplace.setOnClickListener((view)->{
            replaceRecommendFriends();
        });
        /*打招呼*/
        tvSayHello.setOnClickListener((view)->{
            if (c2CFriendRecommendAdapter!=null){
                // With nothing selected, the handler stops here with a toast; nothing is sent and
                // no loading dialog is shown.
                if (c2CFriendRecommendAdapter.getSelectData().size()==0){
                    showToast("请选择推荐好友");
                    return;
                }
                String selectedIDs = c2CFriendRecommendAdapter.getSelectedIDs();
                DialogHelper.getInstance().showLoadingDialog(mActivity);
                // The reply is handled in onAddRecommendFriendsFinish, which dismisses the loading
                // dialog shown just above.
                ImFriendModel.getInstance().addRecommendFriends(selectedIDs);
            }else {
                showToast("请选择推荐好友");
            }
        });
    }
    private void replaceRecommendFriends(){
        // rotation(360) animates to an absolute angle, so it only turns the icon if the rotation
        // went back to 0 after the last spin. The listener set in selectBlackList does that reset.
        animatorCompat.setDuration(300).setInterpolator(new DecelerateInterpolator()).rotation(360).start();
        // Old items are cleared before the new request, so the previous list is not shown while
        // loading.
        c2CFriendRecommendAdapter.clearData();
        initData();
    }
    @Override
    protected void initData() {
        DialogHelper.getInstance().showLoadingDialog(mActivity);
        if (selfInfo!=null){
            ImFriendModel.getInstance().getRecommendFriendList(selfInfo.account);
            // Both requests go out together and answer through separate events, so the counter and
            // the list can arrive in either order.
            ImFriendModel.getInstance().getNowCanRecommendData(selfInfo.account);
        }
    }


    @Override
    public boolean performClick(View v) {
        return false;
    }

    /**
     * 获取可以推荐好友人数
     */
    @EvtNormal(thread = TaskType.UI,value = "S.Data.getNowCanRecommendData")
    public void onOtherInfoFinished(AosData in) {
        if (in instanceof CheckBean) {
            CheckBean data = (CheckBean) in;
            // A failed CheckBean shows its error and leaves the counter text unchanged. Any other
            // payload falls through to read the count.
            if (!data.correct){
                showToast(data.error);
                return;
            }
        }
        // The count is read from DataBus under the same key as the event, not from the event
        // object itself.
        NowCanRecommendNumBean nowCanRecommendNumBean = DataBus.getBean("S.Data.getNowCanRecommendData", NowCanRecommendNumBean.class);
        tvCanAddRecommendFriendNum.setText("剩余可打招呼次数："+nowCanRecommendNumBean.getCanAddRecommendFriend());

    }

    /**
     * 获取推荐好友列表
     */
    @EvtNormal(thread = TaskType.UI,value = "S.Data.getRecommend_Friend")
    public void selectBlackList(AosData in) {
        DialogHelper.getInstance().dismissLoadingDialog();
        // The listener is attached on every list reply, before the error check, so the rotation
        // reset is in place even when the request failed.
        animatorCompat.setListener(new ViewPropertyAnimatorListener() {
            @Override
            public void onAnimationStart(View view) {
            }
            @Override
            public void onAnimationEnd(View view) {
                view.setRotation(0);
            }
            @Override
            public void onAnimationCancel(View view) {
            }
        });
        if (in instanceof CheckBean) {
            CheckBean data = (CheckBean) in;
            if (!data.correct){
                showToast(data.error);
                return;
            }
        }
        list = DataBus.getBeanListAll("S.Data.getRecommend_Friend", FriendRecommendBean.class);
        // A non-empty list uses a four-column grid; an empty one switches to a vertical list.
        if (list.size()!=0){
            rvRecommend.setLayoutManager(new GridLayoutManager(this,4));
        }else {
            rvRecommend.setLayoutManager(new LinearLayoutManager(this,RecyclerView.VERTICAL,false));
        }
        c2CFriendRecommendAdapter.setData(list);
    }

    /**
     * 向推荐好友打招呼完成
     */
    @EvtNormal(thread = TaskType.UI,value = "S.UI.Recommend_addRecommendFriends")
    public void onAddRecommendFriendsFinish(AosData in) {
        DialogHelper.getInstance().dismissLoadingDialog();
        if (in instanceof CheckBean) {
            CheckBean data = (CheckBean) in;
            if (data.correct){
                showToast("已向所选好友打了招呼");
                // After a successful greeting, the shown recommendations are cleared and initData
                // requests both a new list and a new counter value.
                replaceRecommendFriends();
            }else {
                showToast(data.error);
            }
        }
    }

    @Override
    protected void onSuccessActivityResult(int requestCode, int resultCode, Intent data) {
    }


    @Override
    public void onEventException(String eventName, AosData in, Throwable e) {
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes every key press without calling super, so the back key does not
        // close the page through the default handling.
        return true;
    }
}
