/*
 * Manages incoming friend activity on two lists: locally stored add-friend records from DbHelper,
 * and friend applications fetched from the server through ImFriendModel. initData refreshes both,
 * the local list directly and the server list through a request. The server reply is handled by
 * selectBlackList, which keeps only applications with status 0 and hides that section when none
 * are left. Refusing an application sends a review at once, while accepting opens
 * PassFriendRequestActivity. A successful review event reloads both lists, and long-pressing a
 * local record offers a popup that deletes it.
 */
package com.meldevel.assemblechat.activity.func;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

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
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.activity.func.adapter.AddFriendRecordAdapter;
import com.meldevel.assemblechat.activity.func.adapter.RecentlyAdapter;
import com.meldevel.assemblechat.activity.func.event.NewFriendEvent;
import com.meldevel.assemblechat.base.ACBaseActivity;
import com.meldevel.assemblechat.entity.CheckBean;
import com.meldevel.assemblechat.entity.FriendApplyBean;
import com.meldevel.assemblechat.entity.db.AddFriendRecord;
import com.meldevel.assemblechat.helper.DbHelper;
import com.meldevel.assemblechat.network.model.ImFriendModel;
import com.meldevel.assemblechat.utils.AnimationUtils;
import com.meldevel.assemblechat.view.ACTitleBar;
import com.meldevel.assemblechat.view.popupwindow.NewFriendAttachPopup;
import com.hjq.toast.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;

import java.util.List;
import java.util.stream.Collectors;

@BindLayout(R.layout.activity_addressbook_newfriend)
@BindAction(NewFriendEvent.class)
public class NewFriendActivity extends ACBaseActivity {
    @BindView(R.id.tb_top)
    public ACTitleBar tb_top;
    @BindView(R.id.rv_recently)
    public RecyclerView rvRecently;
    @BindView(R.id.rv_newfriend)
    public RecyclerView rvNewfriend;
    @BindView(R.id.tv_recently)
    public TextView tvRecently;
    @ActOnClick(method = "add", value = R.id.tv_btn_newfriend_add)
    public TextView tvAdd;

    List<AddFriendRecord> records;
    AddFriendRecordAdapter adapter;
    RecentlyAdapter recentlyAdapter;
    /**
     * Full application list from the last reply, before the status filter is applied.
     */
    private List<FriendApplyBean> recentlyBeanList;

    /**
     * Most recently created delete popup; deleteAddFriendRecord dismisses this instance.
     */
    NewFriendAttachPopup attachPopup;


    public static void start(Activity activity) {
        // Uses request code 1011 so this screen reports back to its caller.
        activity.startActivityForResult(new Intent(activity, NewFriendActivity.class), 1011);
        AnimationUtils.getInstance().enterAnimation(activity);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.postEvent("S.Init.New_Friend", null);
    }

    @Override
    protected void onSuccessActivityResult(int requestCode, int resultCode, Intent data) {
        // Reloads both lists when a screen started from here, such as the accept screen, returns a
        // result.
        initData();
    }

    @Override
    protected void initView() {
        mStatusBarView.setBackgroundColor(mContext.getResources().getColor(R.color.bg_gray_title_bar));
        // The uploading flag is read into isUpLoad once, when the view is set up.
        isUpLoad = DataBus.getBoolean("S.Data.Friend_IsUploading");
        initRecyclerView();
    }

    private void initRecyclerView() {
        //最新好友申请
        adapter = new AddFriendRecordAdapter(this);
        rvNewfriend.setLayoutManager(new LinearLayoutManager(this));
        rvNewfriend.setAdapter(adapter);
        // A long press passes the record, the pressed view and a popup builder into
        // defaultFriendPopup.
        adapter.setItemLongClick((regular, view1, builder) -> defaultFriendPopup(view1, builder, regular));
        //最近拒绝或忽略
        recentlyAdapter = new RecentlyAdapter(this);
        rvRecently.setLayoutManager(new LinearLayoutManager(this));
        rvRecently.setAdapter(recentlyAdapter);
        recentlyAdapter.setItemClick(new RecentlyAdapter.ItemClickData() {
            @Override
            public void ItemRefuse(FriendApplyBean bean) {
                //拒绝
                if (null != bean) {
                    // Refusal is sent directly with review code "2" and an empty remark; this
                    // screen picks up the outcome under the "S.UI.friendReview" key.
                    ImFriendModel.getInstance().friendReview(bean, "2", "");
                }
            }

            @Override
            public void ItemPass(FriendApplyBean bean) {
                //同意
                //去确认界面
                if (null != bean) {
                    // Accepting does not review here; the confirm screen lets the user set a
                    // remark and then sends code "1" itself.
                    PassFriendRequestActivity.start(mActivity, bean);
                }
            }
        });
    }

    @EvtNormal("S.UI.friendReview")
    public void addOrRemoveBlackList(AosData data) {
        if (data instanceof CheckBean) {
            CheckBean checkBean = (CheckBean) data;
            // The toast is shown on both success and failure, using the bean's error text.
            ToastUtils.show(checkBean.error);
            if (checkBean.correct) {
                // On success both lists are refetched, so the reviewed application's new status is
                // reflected.
                initData();
            }
        }
    }

    /**
     * 弹窗，删除添加好友记录
     */
    private void defaultFriendPopup(View view, XPopup.Builder builder, AddFriendRecord regular) {
        attachPopup = new NewFriendAttachPopup(this);
        // Each popup is bound to the record that was long-pressed, so its action deletes only that
        // record.
        attachPopup.setItemClick(() -> {
            deleteAddFriendRecord(regular);
        });
        // The pressed view is passed through XPopup.fixLongClick before the builder shows the
        // attached popup without a background shadow.
        XPopup.fixLongClick(view);
        builder.hasShadowBg(false)
                .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                .asCustom(attachPopup)
                .show();
    }

    /**
     * 删除好友申请记录
     */
    private void deleteAddFriendRecord(AddFriendRecord regular) {
        // The record is deleted from the database first, then the popup is closed, then initData
        // reloads. That reload also re-requests the server list.
        DbHelper.getInstance().deleteAddFriendRecord(regular);
        attachPopup.dismiss();
        initData();
    }

    public boolean isUpLoad;

    @Override
    protected void initData() {
        // The local records are loaded first; the server list follows asynchronously.
        findAddFriendRecords();
        queryFriendApplicationList();
    }

    /**
     * 数据部分-添加好友记录
     */
    private void findAddFriendRecords() {
        List<AddFriendRecord> list = DbHelper.getInstance().findAddFriendRecords();
        //更新数据
        if (adapter != null) {
            // Guarded because the adapter is created in initView.
            adapter.setData(list);
        }
    }

    /**
     * 接口请求好友申请列表
     */
    private void queryFriendApplicationList() {
        // Results arrive as the "S.Data.queryFriendApplicationList" event handled by
        // selectBlackList.
        ImFriendModel.getInstance().queryFriendApplicationList();
    }

    /**
     * Reads the full list from DataBus under the same key, then keeps only applications whose
     * status is 0.
     */
    @EvtNormal("S.Data.queryFriendApplicationList")
    public void selectBlackList(AosData data) {
        //获取数据
        recentlyBeanList = DataBus.getBeanListAll("S.Data.queryFriendApplicationList", FriendApplyBean.class);
        //根据是否有最近拒绝或忽略 展示
        List<FriendApplyBean> list = recentlyBeanList.stream().filter(item -> item.getStatus() == 0).collect(Collectors.toList());
        // The header and the list are shown together only when at least one status-0 application
        // remains. For example, statuses [0, 1, 0] show two rows, while [1, 2] hide both.
        if (list.size() != 0) {
            tvRecently.setVisibility(View.VISIBLE);
            rvRecently.setVisibility(View.VISIBLE);
        } else {
            tvRecently.setVisibility(View.GONE);
            rvRecently.setVisibility(View.GONE);
        }
        //更新数据
        recentlyAdapter.setData(list);
    }

    @Override
    public boolean performClick(View view) {
        return true;
    }

    @Override
    public void onEventException(String key, AosData data, Throwable e) {

    }
}
