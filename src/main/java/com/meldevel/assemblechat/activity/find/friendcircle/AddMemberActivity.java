/*
 * Lets the user pick friends to add to, or remove from, one of two visibility lists for the "show
 * together" feed. `start` passes the operation (`type`) and the list (`who`) as extras, `initView`
 * reads them to set the title and wire the letter bar, and `initData` loads the matching
 * candidates into the adapter. Each tap toggles a selection and refreshes the done button's count.
 * `addMove` sends the selected IDs to `ImFriendModel`, and the success events then write the
 * matching flag into the local database and close the screen.
 */
package com.meldevel.assemblechat.activity.find.friendcircle;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.action.ActOnClick;
import com.bririfen.framework.annotation.binder.BindAction;
import com.bririfen.framework.annotation.binder.BindLayout;
import com.bririfen.framework.annotation.binder.BindView;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.bririfen.framework.event.EventBus;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.activity.find.friendcircle.adapter.AddMemberAdapter;
import com.meldevel.assemblechat.activity.find.friendcircle.event.AddMemberEvent;
import com.meldevel.assemblechat.base.ACBaseActivity;
import com.meldevel.assemblechat.entity.CheckBean;
import com.meldevel.assemblechat.entity.ImUserInfoBean;
import com.meldevel.assemblechat.helper.DbHelper;
import com.meldevel.assemblechat.helper.DialogHelper;
import com.meldevel.assemblechat.helper.ImUserBeanHelper;
import com.meldevel.assemblechat.network.model.ImFriendModel;
import com.meldevel.assemblechat.utils.AnimationUtils;
import com.meldevel.assemblechat.view.dialog.NormalDialog;
import com.meldevel.assemblechat.view.slidebar.LetterIndexView;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：选择添加/移除成员===一起秀可见范围
 */

@BindAction(AddMemberEvent.class)
@BindLayout(R.layout.activity_setting_privacy_addmember)
public class AddMemberActivity extends ACBaseActivity {

    @BindView(R.id.tv_addmember_title)
    public TextView tvTitle;

    @ActOnClick(method = "publish", value = R.id.tv_btn_addmember_publish)
    public TextView tvPublish;

    @BindView(R.id.iv_btn_pubish_back)
    public ImageView ivBack;

    @BindView(R.id.rv_item_recvclerandslidebar)
    public RecyclerView rvRecvclerandslidebar;   //列表

    @BindView(R.id.slide_bar)
    public LetterIndexView slide_bar;            //索引

    @BindView(R.id.tv_mark)
    public TextView tv_mark;                     //索引小标

    /**
     * Raw candidate list from `ImUserBeanHelper`; `datas` is a copy of it that feeds both the
     * adapter and the letter-bar position search.
     */
    private List<ImUserInfoBean> imUserInfoBeans;
    private List<ImUserInfoBean> datas;
    private AddMemberAdapter adapter;

    /**
     * With no `default` case, any value other than 1 or 2 leaves the layout's title unchanged, and
     * `addMove` treats every value other than 1 as removal.
     */
    private int type = 1;                        //1===添加好友   2===移出好友
    /**
     * Value 1 maps to the server code "2" and the `notLetLook` field, and any other value maps to
     * code "1" and `notLook`.
     */
    private int who = 1;                         //1==== 不让他们看我
    //2==== 不看他们

    public static void start(Activity activity, int type, int who) {
        // The extra keys must match those read in `initView`, and the result arrives under request
        // code 1011.
        Intent intent = new Intent(activity, AddMemberActivity.class);
        intent.putExtra("key_Type", type);
        intent.putExtra("key_Type2", who);
        activity.startActivityForResult(intent, 1011);
        AnimationUtils.getInstance().enterAnimation(activity);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.postEvent("S.Init.Add_Member", null);
    }

    @Override
    protected void initView() {
        // A missing extra falls back to 1, so the screen opens as "add" for "don't let them see
        // me".
        type = getIntent().getIntExtra("key_Type", 1);
        who = getIntent().getIntExtra("key_Type2", 1);

        switch (type) {
            case 1:
                tvTitle.setText("选择要添加的成员");
                break;
            case 2:
                tvTitle.setText("选择要移出的成员");
                break;
        }

        initRecycler();

        slide_bar.setOnTouchingLetterChangedListener(new LetterIndexView.OnTouchingLetterChangedListener() {

            @Override
            public void onHit(String s) {
                tv_mark.setVisibility(View.VISIBLE);
                tv_mark.setText(s);

                // "↑" and "A" both jump straight to the top without searching the list.
                if (s.equals("↑") || s.equals("A")) {
                    rvRecvclerandslidebar.smoothScrollToPosition(0);
                    return;
                }
                // Scrolls to the first item whose sort letter matches, ignoring case; if nothing
                // matches, the list stays where it is.
                for (int i = 0; i < datas.size(); i++) {
                    if (s.equalsIgnoreCase(datas.get(i).getSortLetters())) {
                        rvRecvclerandslidebar.smoothScrollToPosition(i);
                        return;
                    }
                }
            }

            @Override
            public void onCancel() {
                tv_mark.setVisibility(View.GONE);
            }
        });
    }

    private void initRecycler() {
        adapter = new AddMemberAdapter(this, who, type);
        rvRecvclerandslidebar.setLayoutManager(new LinearLayoutManager(this));
        rvRecvclerandslidebar.setAdapter(adapter);
        // Each item tap passes its data position to `selectData`.
        adapter.itemClickListener(this::selectData);
    }

    private void selectData(int dataPosition) {
        // The adapter toggles the state first, so the count read next already includes this tap;
        // for example, three selected IDs give "完成(3)" and enable the button.
        adapter.setSelect(dataPosition);
        int selectCount = adapter.getSelectData().size();
        if (selectCount == 0) {
            tvPublish.setText("完成");
            tvPublish.setEnabled(false);
        } else {
            tvPublish.setText("完成(" + selectCount + ")");
            tvPublish.setEnabled(true);
        }
    }

    @Override
    protected void initData() {
        setListData();
    }

    //给RrecyclerView赋值
    private void setListData() {
        // The candidates depend on both `type` and `who`, so the same screen lists different
        // people for add and remove.
        imUserInfoBeans = ImUserBeanHelper.getInstance().getMemberAddMove(type, who);

        datas = new ArrayList<>();
        datas.addAll(imUserInfoBeans);

        // If the adapter has not been created yet, `datas` is still filled but is not shown in the
        // list.
        if (adapter != null) {
            adapter.setData(datas);
        }

    }

    public void addMove() {
        List<String> selectMember = adapter.getSelectData();
        // An empty selection sends nothing and shows no feedback.
        if (selectMember.size() != 0) {
            // IDs are sent as one comma-separated string, so "a" and "b" become "a,b".
            String users = TextUtils.join(",", selectMember);
            if (type == 1) {//添加进来
                // The add request and the delete request use the same `who`-to-code mapping, so
                // the two stay symmetric.
                if (who == 1) {
                    //不让他们看我
                    ImFriendModel.getInstance().addShowTogetherStatus(users, "2");
                } else {
                    //不看他们
                    ImFriendModel.getInstance().addShowTogetherStatus(users, "1");
                }
            } else {
                if (who == 1) {
                    // Only removal from the "don't let them see me" list asks for confirmation;
                    // pressing the left button sends no request.
                    DialogHelper.getInstance().showVerifyDialog(this, "移出后，这些朋友将看到你的一起秀更新，继续移出？", new NormalDialog.OnClickListener() {
                        @Override
                        public void onLeftClick() {

                        }

                        @Override
                        public void onRightClick() {
                            //不让他们看我
                            ImFriendModel.getInstance().delShowTogetherStatus(users, "2");
                        }
                    });
                } else {
                    //不看他们
                    ImFriendModel.getInstance().delShowTogetherStatus(users, "1");
                }
            }
        }
    }

    /**
     * The payload is cast to `CheckBean`. On success the selected users get flag 1 locally and the
     * screen closes; on failure the server error is shown and the selection is kept for another
     * try.
     */
    @EvtNormal("S.UI.Show_Together_Status_Add")
    public void onAdd(AosData aosData) {
        CheckBean checkBean = (CheckBean) aosData;
        if (checkBean.correct) {
            setUserData(1);
            ToastUtils.show("添加成功");
            finishWithAnimation();
        } else {
            ToastUtils.show(checkBean.error);
        }
    }

    /**
     * Mirrors `onAdd` but writes flag 0, clearing the restriction locally for the removed users.
     */
    @EvtNormal("S.UI.Show_Together_Status_Delete")
    public void onDelete(AosData aosData) {
        CheckBean checkBean = (CheckBean) aosData;
        if (checkBean.correct) {
            ToastUtils.show("移除成功");
            setUserData(0);
            finishWithAnimation();
        } else {
            ToastUtils.show(checkBean.error);
        }
    }

    /**
     * Reads the adapter's current selection again, so it must run before the selection changes.
     * IDs with no local friend record are skipped, and `who` chooses which of the two fields is
     * written.
     */
    private void setUserData(int operation) {
        //1添加，0删除
        List<String> selectMember = adapter.getSelectData();
        for (String s : selectMember) {
            ImUserInfoBean user = DbHelper.getInstance().findFriendByID(s);
            if (user != null) {
                if (who == 1) {
                    user.setNotLetLook(operation);
                } else {
                    user.setNotLook(operation);
                }
                // Each user is saved on its own, so a failure partway through leaves the earlier
                // users already updated.
                DbHelper.getInstance().updateHomePageBean(user);
            }
        }
    }

    @Override
    protected void onSuccessActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @Override
    public boolean performClick(View view) {
        // Returns true for every view without doing anything with it.
        return true;
    }

    @Override
    public void onEventException(String key, AosData data, Throwable throwable) {

    }

}
