/*
 * Lets the user pick contacts from the current user's friend list, with the screen's behaviour
 * chosen by an integer type passed in the launching intent. The start methods pack the type, a
 * group ID or an account to exclude, and a request code into the intent. initView reads them back,
 * sets the title and button for each type, and wires the strip of selected users, the letter index
 * and the search box. initData builds the visible list and links the two adapters through
 * callbacks, so it relies on the fields read in initView. accomplish then returns the selection,
 * deletes members or creates a group; group creation ends in the "S.Data.Im_Create_Group" event.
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
import com.bririfen.framework.event.EventBus;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.activity.chat.adapter.MoreMailListAdapter;
import com.meldevel.assemblechat.activity.chat.adapter.SelectedUserAdapter;
import com.meldevel.assemblechat.activity.chat.event.InitiateGroupChatEvent;
import com.meldevel.assemblechat.base.ACBaseActivity;
import com.meldevel.assemblechat.entity.CheckBean;
import com.meldevel.assemblechat.entity.ImUserInfoBean;
import com.meldevel.assemblechat.helper.DbHelper;
import com.meldevel.assemblechat.helper.DialogHelper;
import com.meldevel.assemblechat.helper.ImUserBeanHelper;
import com.meldevel.assemblechat.thirdparty.tencent.ImGroupManager;
import com.meldevel.assemblechat.thirdparty.tencent.entity.ImGroupInfo;
import com.meldevel.assemblechat.thirdparty.tencent.entity.ImGroupMemberInfo;
import com.meldevel.assemblechat.utils.AnimationUtils;
import com.meldevel.assemblechat.view.dialog.NormalDialog;
import com.meldevel.assemblechat.view.slidebar.LetterIndexView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@BindAction(InitiateGroupChatEvent.class)
@BindLayout(R.layout.activity_chat_creategroupchat)
public class InitiateGroupChatActivity extends ACBaseActivity {
    /**
     * Extra key for the request code. initView reads it back, and a type 3 selection returns it as
     * the result code.
     */
    public static final String REQUEST_CODE = "REQUEST_CODE";
    /**
     * Used only in initData's non-group branch. A null or absent value matches no account, so
     * nothing is removed.
     */
    public static final String FILTER_ACCOUNT = "FILTER_ACCOUNT"; // 过滤指定用户
    private List<ImUserInfoBean> imUserInfoBeans;
    /**
     * Selects the title and button text in initView, the result code in onSelected and the action
     * in accomplish. Values without a case keep the layout's defaults.
     */
    private int type;
    private String groupID;
    /**
     * initView overwrites this initial "" with getStringExtra, which yields null when the extra is
     * absent.
     */
    private String mFilterAccount = "";
    private int requestCode;

    @ActOnClick(value = R.id.iv_btn_creategroupchat_back, method = "back")
    public ImageView ivBack;

    @BindView(R.id.rv_creategroupchat)
    public RecyclerView rvCreategroupchat;

    @BindView(R.id.iv_search)
    public ImageView ivSearch;

    @BindView(R.id.et_input_creategroupchat_search)
    public EditText etSearch;

    @ActOnClick(value = R.id.tv_btn_selectbackground_accomplish, method = "accomplish")
    public TextView tvAccomplish;

    @BindView(R.id.tv_title)
    public TextView tvTitle;

    @BindView(R.id.rv_item_recvclerandslidebar)
    public RecyclerView rvRecvclerandslidebar;

    @BindView(R.id.slide_bar)
    public LetterIndexView slide_bar;

    @BindView(R.id.tv_mark)
    public TextView tv_mark;

    @BindView(R.id.include)
    public ConstraintLayout include;

    @BindView(R.id.tv_text_no_friends)
    public TextView tvNoFriends;

    private MoreMailListAdapter moreMailListAdapter;
    private SelectedUserAdapter selectedUserAdapter;
    /**
     * The full filtered list. Search builds subsets from it without changing it, and the letter
     * index and the deselect callback scan it by position.
     */
    private List<ImUserInfoBean> datas;
    /**
     * A field rather than a local because the forEach lambda in createGroupInfo appends to it, and
     * a lambda cannot reassign a local variable.
     */
    private String createGroupMsgUserNames;


    /**
     * Launches with request code 0 and no group ID.
     */
    public static void start(Activity activty, int type) {
        start(activty, type, 0);
    }


    public static void start(Activity activty, int type, int requestCode) {
        start(activty, type, null, requestCode);
    }

    /**
     * The request code goes both to startActivityForResult and into the intent, so the opened
     * screen can read it back for type 3 results.
     */
    public static void start(Activity activity, int type, String groupID, int requestCode) {
        Intent intent = new Intent(activity, InitiateGroupChatActivity.class);
        intent.putExtra("key_Type", type);
        intent.putExtra("key_Parames_1", groupID);
        intent.putExtra(REQUEST_CODE, requestCode);
        activity.startActivityForResult(intent, requestCode);
        AnimationUtils.getInstance().enterAnimation(activity);
    }

    /**
     * With a launcher, the request code travels only inside the intent, and the result comes back
     * through the launcher's callback.
     */
    public static void start(Activity activity, int type, String providerGroupID, int requestCode, ActivityResultLauncher<Intent> launcher) {
        Intent intent = new Intent(activity, InitiateGroupChatActivity.class);
        intent.putExtra("key_Type", type);
        intent.putExtra("key_Parames_1", providerGroupID);
        intent.putExtra(REQUEST_CODE, requestCode);
        launcher.launch(intent);
        AnimationUtils.getInstance().enterAnimation(activity);
    }

    /**
     * 支持过滤指定用户的启动方法
     *
     * @param type          页面类型
     * @param filterAccount 要过滤的用户account（传null不过滤）
     * @param launcher      为null时使用startActivityForResult启动
     */
    public static void startWithAccount(Activity activity, int type, String filterAccount,
                                        int requestCode, ActivityResultLauncher<Intent> launcher) {
        Intent intent = new Intent(activity, InitiateGroupChatActivity.class);
        intent.putExtra("key_Type", type);
        // key_Parames_1 is not set here, so groupID reads as null and initData takes the
        // account-filter branch even for type 0.
        intent.putExtra(FILTER_ACCOUNT, filterAccount);
        intent.putExtra(REQUEST_CODE, requestCode);
        if (launcher != null) {
            launcher.launch(intent);
        } else {
            activity.startActivityForResult(intent, requestCode);
        }
        AnimationUtils.getInstance().enterAnimation(activity);
    }

    /**
     * launcher is called directly, so it must be non-null here.
     */
    public static void start(Activity activity, int type, int requestCode, ActivityResultLauncher<Intent> launcher) {
        Intent intent = new Intent(activity, InitiateGroupChatActivity.class);
        intent.putExtra("key_Type", type);
        intent.putExtra(REQUEST_CODE, requestCode);
        launcher.launch(intent);
        AnimationUtils.getInstance().enterAnimation(activity);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Posts the init event with no payload, after super.onCreate.
        EventBus.postEvent("S.Init.Initiate_GroupChat", null);
    }

    @Override
    protected void onSuccessActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @Override
    public void onEventException(String eventName, AosData data, Throwable e) {

    }

    @Override
    public boolean performClick(View view) {
        return true;
    }


    @Override
    protected void initView() {
        // A missing type defaults to 0. A missing group ID or filter account reads as null.
        type = getIntent().getIntExtra("key_Type", 0);
        groupID = getIntent().getStringExtra("key_Parames_1");
        mFilterAccount = getIntent().getStringExtra(FILTER_ACCOUNT);
        requestCode = getIntent().getIntExtra(REQUEST_CODE, 0);
        switch (type) {
            case 0:
                tvTitle.setText(getResources().getString(R.string.str_text_launch_group_chat_select_members));
                tvAccomplish.setText(getResources().getString(R.string.str_text_sure));
                break;
            case 1:
                tvTitle.setText(getResources().getString(R.string.str_tip_launch_group_chat_add_group_members));
                tvAccomplish.setText(getResources().getString(R.string.str_text_sure));
                break;
            case 2:
                tvTitle.setText(getResources().getString(R.string.str_tip_launch_group_chat));
                tvAccomplish.setText(getResources().getString(R.string.str_text_btn_accomplish));
                break;
            // Types 3, 4 and 5 hide the confirm button and show the search icon; in these modes a
            // single pick finishes the screen through onSelected.
            case 3:
            case 5:
                tvTitle.setText(getResources().getString(R.string.str_title_electchat));
                tvAccomplish.setVisibility(View.INVISIBLE);
                ivSearch.setVisibility(View.VISIBLE);
                break;
            case 4:
                tvTitle.setText(getResources().getString(R.string.str_title_choice_contact));
                tvAccomplish.setVisibility(View.INVISIBLE);
                ivSearch.setVisibility(View.VISIBLE);
                break;
            case 6: //删除群成员
                tvTitle.setText(getResources().getString(R.string.str_btn_chat_deletinggroupmember));
                tvAccomplish.setText(getResources().getString(R.string.str_text_show_delete));
                slide_bar.setVisibility(View.GONE);
                break;
            case 7: //选择通讯录好友
                tvTitle.setText(getResources().getString(R.string.str_btn_time_addressbook));
                tvAccomplish.setText(getResources().getString(R.string.str_text_sure));
                break;
        }

        // A horizontal strip that shows the users chosen so far.
        rvCreategroupchat.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // Removing a user from the strip clears the select flag of the first datas entry with the
        // same account and refreshes that row by its index in datas.
        selectedUserAdapter = new SelectedUserAdapter(this, bean -> {
            for (int i = 0; i < datas.size(); i++) {
                if (datas.get(i).getAccount().equals(bean.getAccount())) {
                    datas.get(i).setSelect(false);
                    moreMailListAdapter.notifyItemChanged(i);
                    break;
                }
            }
        });
        rvCreategroupchat.setAdapter(selectedUserAdapter);


        slide_bar.setOnTouchingLetterChangedListener(new LetterIndexView.OnTouchingLetterChangedListener() {
            @Override
            public void onHit(String letter) {
                tv_mark.setVisibility(View.VISIBLE);
                tv_mark.setText(letter);
                //根据hit传入的字母到RecyclerView的数据源中查询搜索匹配的值的位置
                if (letter.equals("↑") || letter.equals("A")) {
                    rvRecvclerandslidebar.smoothScrollToPosition(0);
                } else {
                    for (int i = 0; i < datas.size(); i++) {
                        //取出每个联系人的首字母进行比较
                        String firstName = datas.get(i).getSortLetters();
                        if (letter.equalsIgnoreCase(firstName)) {
                            rvRecvclerandslidebar.smoothScrollToPosition(i);
                            break;
                        }
                    }
                }

            }

            @Override
            public void onCancel() {
                //当用户的手指离开SlideBar时，隐藏tv_mark(即已选字母)控件
                tv_mark.setVisibility(View.GONE);
            }
        });

        // Returning false leaves the editor action unconsumed.
        etSearch.setOnEditorActionListener((v, actionId, event) -> {//给EditText控件添加搜索事件
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                String value = etSearch.getText().toString().trim();

                //判空，判断输入框内是否有字符
                if (TextUtils.isEmpty(value)) {
                    // An empty or blank query restores the full list and hides the no-result
                    // message.
                    include.setVisibility(View.VISIBLE);
                    tvNoFriends.setVisibility(View.GONE);
                    moreMailListAdapter.setList(datas);
                } else {
                    // The search runs over the full list in datas, which it leaves as it is.
                    List<ImUserInfoBean> friends = new ArrayList<>();
                    for (ImUserInfoBean bean : datas) {
                        String name = bean.showName();
                        // Case-sensitive substring match on the display name: "an" matches "Dan"
                        // but not "DAN".
                        if (name.contains(value)) {
                            friends.add(bean);
                        }
                    }
                    if (friends.size() == 0) {
                        // With no match, the list area is hidden and the message is formatted with
                        // the query text.
                        include.setVisibility(View.GONE);
                        String tip = String.format(getResources().getString(R.string.str_text_search_no_friends), value);
                        tvNoFriends.setText(tip);
                        tvNoFriends.setVisibility(View.VISIBLE);
                    } else {
                        include.setVisibility(View.VISIBLE);
                        tvNoFriends.setVisibility(View.GONE);
                        moreMailListAdapter.setList(friends);
                    }

                }

            }
            return false;
        });

    }

    @Override
    protected void initData() {
        // Rebuilt on every call. The callbacks below index into this same list object.
        datas = new ArrayList<>();
        List<ImUserInfoBean> imUserInfoBeans = ImUserBeanHelper.getInstance().getCurrentUserFriendList();
        // In type 0 with a group ID, friends whose account equals a member's userid are left out.
        // The check compares every friend with every member.
        if (type == 0 && !TextUtils.isEmpty(groupID)) {
            List<ImGroupMemberInfo> groupMemberList = DbHelper.getInstance().findGroupMembersByGroupID(groupID);
            for (ImUserInfoBean bean : imUserInfoBeans) {
                boolean needFilter = false;
                for (ImGroupMemberInfo member : groupMemberList) {
                    if (bean.getAccount().equals(member.userid)) {
                        needFilter = true;
                        break;
                    }
                }
                if (!needFilter) {
                    datas.add(bean);
                }
            }
        } else {
            for (ImUserInfoBean bean : imUserInfoBeans) {
                // equals(null) is false, so a null filter keeps every friend.
                if (bean.getAccount().equals(mFilterAccount)) {
                    continue;
                }
                datas.add(bean);
            }
        }
        moreMailListAdapter = new MoreMailListAdapter(this, datas, type, new MoreMailListAdapter.MailListCallBack() {
            @Override
            public void onAdd(ImUserInfoBean bean) {
                // Scrolls the strip to the index of its last element and enables the confirm
                // button, since at least one user is now selected.
                selectedUserAdapter.addData(bean);
                rvCreategroupchat.smoothScrollToPosition(selectedUserAdapter.getDatas().size() - 1);
                if (selectedUserAdapter.getItemCount() > 0) {
                    tvAccomplish.setEnabled(true);
                }
                refreshUI();
            }

            @Override
            public void onAddAddress(int position) {
                // Passes the current selected count along with the tapped position.
                moreMailListAdapter.setAddressSelected(position, selectedUserAdapter.getItemCount());
            }

            @Override
            public void onDelete(ImUserInfoBean bean) {
                selectedUserAdapter.deleteData(bean);
                // Disables confirm once the strip is empty, mirroring onAdd.
                if (selectedUserAdapter.getItemCount() <= 0) {
                    tvAccomplish.setEnabled(false);
                }
                refreshUI();
            }

            @Override
            public void onSelected(ImUserInfoBean bean) {
                // The picked contact goes under "key_Bean". The result code is the caller's
                // request code for type 3, 2004 for type 4 and 2006 for any other type.
                Intent intent = new Intent();
                intent.putExtra("key_Bean", bean);
                if (type == 3) {
                    finishWithAnimation(requestCode, intent);
                } else if (type == 4) {
                    finishWithAnimation(2004, intent);
                } else {
                    finishWithAnimation(2006, intent);
                }
            }
        });
        rvRecvclerandslidebar.setAdapter(moreMailListAdapter);
    }

    private void refreshUI() {
        // Only type 6 shows a count on the button: with 3 selected it reads "删除(3)".
        if (type == 6) {
            tvAccomplish.setText("删除(" + selectedUserAdapter.getList().size() + ")");
        }

    }

    public void accomplish() {
        // A null or empty selection only shows the toast. With a non-empty selection, types 1, 3,
        // 4 and 5 have no case here, so nothing happens.
        if (selectedUserAdapter.getList() != null && selectedUserAdapter.getList().size() >= 1) {
            switch (type) {
                case 0:
                    chooseMembersReBack();
                    break;
                case 2:
                    createGroupInfo();
                    break;
                case 6:
                    deleteMembers();
                    break;
                case 7:
                    // The loop keeps the last selected user's account and name, so with a single
                    // selection it returns that user. The name goes under "key_Type" and the type
                    // under "key_Who".
                    String account = "";
                    String name = "";
                    for (ImUserInfoBean bean : selectedUserAdapter.getList()) {
                        account = bean.getAccount();
                        name = bean.showName();
                    }
                    Intent intent = new Intent();
                    intent.putExtra("key_data", account);
                    intent.putExtra("key_Who", type);
                    intent.putExtra("key_Type", name);
                    finishWithAnimation(intent);
                    break;
            }
        } else {
            showToast("请选择成员");
        }
    }

    private void deleteMembers() {


        // Names are joined with "、" and the trailing separator is cut off: A and B give "A、B、",
        // then "A、B". accomplish guarantees at least one user, so the length is at least 1 before
        // substring.
        String text = "";
        for (ImUserInfoBean bean : selectedUserAdapter.getList()) {
            text = text + bean.showName() + "、";
        }
        text = text.substring(0, text.length() - 1);


        DialogHelper.getInstance().showVerifyDialog(mActivity,
                "确定要删除" + text + "?",
                new NormalDialog.OnClickListener() {
                    @Override
                    public void onRightClick() {
                        showToast("删除");
                    }

                    @Override
                    public void onLeftClick() {

                    }
                });
    }


    private void createGroupInfo() {
        // Reset before joining so that repeated taps do not pile up names.
        createGroupMsgUserNames = "";
        selectedUserAdapter.getList().forEach(e -> createGroupMsgUserNames += e.getNickname() + "、");
        // The loading dialog stays up until onCreateGroupFinish dismisses it.
        DialogHelper.getInstance().showLoadingDialog(mActivity);
        ImGroupManager.getInstance().createGroup(selectedUserAdapter.getList());
    }


    private void chooseMembersReBack() {
        Intent intent = new Intent();
        // The cast succeeds only if the adapter's list object implements Serializable, as
        // ArrayList does. Result code 2008 tells the caller that members were chosen.
        intent.putExtra("key_list", (Serializable) selectedUserAdapter.getList());
        finishWithAnimation(2008, intent);
    }


    /**
     * The dialog is dismissed first, whatever the payload. An ImGroupInfo opens the new group's
     * chat and closes this screen. A CheckBean with correct false shows its error text, and any
     * other payload only dismisses the dialog.
     */
    @EvtNormal("S.Data.Im_Create_Group")
    public void onCreateGroupFinish(AosData data) {
        DialogHelper.getInstance().dismissLoadingDialog();
        if (data instanceof ImGroupInfo) {
            ImGroupInfo groupInfo = (ImGroupInfo) data;
            ChatActivity.start(mActivity, groupInfo.groupID, groupInfo.groupName, true);
            finishWithAnimation();
        } else if (data instanceof CheckBean) {
            CheckBean checkBean = (CheckBean) data;
            if (!checkBean.correct) {
                showToast(checkBean.error);
            }
        }
    }
}
