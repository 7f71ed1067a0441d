/*
 * Lets the user pick friends and create a group chat with them. The friend list from
 * ImUserBeanHelper fills datas and the alphabetical list. Ticking or unticking a row adds it to or
 * removes it from the horizontal strip of selected users, and removing a user from the strip
 * unticks the matching row, so both adapters stay in step. A letter side bar scrolls the list and
 * the search box filters it by display name. The Accomplish button sends the selection to
 * ImGroupManager, and the S.Data.Im_Create_Group event either opens the new group's chat or shows
 * the error.
 */
package com.meldevel.assemblechat.activity.chat;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.binder.BindLayout;
import com.bririfen.framework.annotation.binder.BindView;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.activity.chat.adapter.CreateGroupMoreMailListAdapter;
import com.meldevel.assemblechat.activity.chat.adapter.CreateGroupSelectedUserAdapter;
import com.meldevel.assemblechat.base.ACBaseActivity;
import com.meldevel.assemblechat.craze.MainCrazeActivity;
import com.meldevel.assemblechat.entity.CheckBean;
import com.meldevel.assemblechat.entity.ImUserInfoBean;
import com.meldevel.assemblechat.helper.DialogHelper;
import com.meldevel.assemblechat.helper.ImUserBeanHelper;
import com.meldevel.assemblechat.thirdparty.tencent.ImGroupManager;
import com.meldevel.assemblechat.thirdparty.tencent.entity.ImGroupInfo;
import com.meldevel.assemblechat.utils.AnimationUtils;
import com.meldevel.assemblechat.utils.click.AntiShake;
import com.meldevel.assemblechat.view.slidebar.LetterIndexView;

import java.util.ArrayList;
import java.util.List;

/**
 * 新建群组
 *
 */
@BindLayout(R.layout.activity_create_group)
public class CreateGroupActivity extends ACBaseActivity {
    @BindView(R.id.include)
    public ConstraintLayout include;
    @BindView(R.id.iv_btn_creategroupchat_back)
    public ImageView ivBack;
    @BindView(R.id.tv_btn_selectbackground_accomplish)
    public TextView tvAccomplish;
    @BindView(R.id.tv_text_no_friends)
    public TextView tvFriends;
    @BindView(R.id.et_input_creategroupchat_search)
    public EditText etSearch;
    @BindView(R.id.rv_creategroupchat)
    public RecyclerView rvChat;
    private CreateGroupSelectedUserAdapter selectedUserAdapter;
    @BindView(R.id.rv_item_recvclerandslidebar)
    public RecyclerView rvRecvclerandslidebar;
    @BindView(R.id.tv_mark)
    public TextView tv_mark;
    @BindView(R.id.tv_text_no_friends)
    public TextView tvNoFriends;
    /**
     * Full friend list in loading order. Letter lookups and searches read from it, while the list
     * adapter may be showing a filtered subset.
     */
    private List<ImUserInfoBean> datas;
    private CreateGroupMoreMailListAdapter moreMailListAdapter;
    @BindView(R.id.slide_bar)
    public LetterIndexView slide_bar;
    /**
     * Launch mode from the key_Type extra: Common_Create_Group or HaveFriend_Create_Group, or 0
     * when the extra is absent.
     */
    private int type;
    public static final int Common_Create_Group = 1;
    public static final int HaveFriend_Create_Group = 2;
    /**
     * Friend passed in at launch. When its account is non-empty, that user is preselected in both
     * adapters.
     */
    private ImUserInfoBean userInfoBean;
    private String account;
    /**
     * Nicknames of the selected members, each followed by an ideographic comma; each createGroup
     * call rebuilds it.
     */
    private String createGroupMsgUserNames;


    public static void start(Activity activity) {
        // Plain creation: type 1 and no preselected friend.
        start(activity, 1, null);
    }

    public static void start(Activity activity, int type, ImUserInfoBean bean) {
        Intent intent = new Intent(activity, CreateGroupActivity.class);
        intent.putExtra("key_Type", type);
        // initView reads the bean back with getSerializableExtra.
        intent.putExtra("key_Bean", bean);
        activity.startActivity(intent);
        AnimationUtils.getInstance().enterAnimation(activity);
    }

    @Override
    protected void initView() {
        mStatusBarView.setBackgroundColor(getResources().getColor(R.color.bg_gray_title_bar));
        type = getIntent().getIntExtra("key_Type", 0);
        userInfoBean = (ImUserInfoBean) getIntent().getSerializableExtra("key_Bean");
        if (userInfoBean != null) {
            account = userInfoBean.getAccount();
        }
        // Only the preselected-friend mode starts with the button enabled. Otherwise onAdd enables
        // it when the first member is added.
        tvAccomplish.setEnabled(type == HaveFriend_Create_Group);
        initRecycler();
        initListener();
    }

    private void initListener() {
        ivBack.setOnClickListener((view) -> {
            finishWithAnimation();
        });

        tvAccomplish.setOnClickListener(v -> {
            // Taps flagged by AntiShake.check return before createGroup runs.
            if (AntiShake.check(v)) {
                return;
            }
            createGroup();
        });

        slide_bar.setOnTouchingLetterChangedListener(new LetterIndexView.OnTouchingLetterChangedListener() {

            @Override
            public void onHit(String letter) {
                tv_mark.setVisibility(View.VISIBLE);
                tv_mark.setText(letter);
                // The ↑ entry and A both scroll to position 0 without searching the list.
                if (letter.equals("↑") || letter.equals("A")) {
                    rvRecvclerandslidebar.smoothScrollToPosition(0);
                } else {
                    // 该字母首次出现的位置
                    for (int i = 0; i < datas.size(); i++) {
                        // The letter is compared to each bean's sort letter, ignoring case. A
                        // letter that no friend has leaves the list where it is.
                        if (letter.equalsIgnoreCase(datas.get(i).getSortLetters())) {
                            rvRecvclerandslidebar.smoothScrollToPosition(i);
                            break;
                        }
                    }
                }
            }

            @Override
            public void onCancel() {
                tv_mark.setVisibility(View.GONE);
            }
        });
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Filtering runs only on the keyboard's search action, not on each keystroke.
                String key = etSearch.getText().toString().trim();
                // An empty query restores the full datas list and hides the no-result text.
                if (TextUtils.isEmpty(key)) {
                    include.setVisibility(View.VISIBLE);
                    tvNoFriends.setVisibility(View.GONE);
                    moreMailListAdapter.setList(datas);
                } else {
                    List<ImUserInfoBean> users = new ArrayList<>();
                    for (ImUserInfoBean bean : datas) {
                        // Case-sensitive substring test on showName(): the key an matches Dan but
                        // not ANNA.
                        if (bean.showName().contains(key)) {
                            users.add(bean);
                        }
                    }
                    // With no match, the list container is hidden and the no-friends string is
                    // shown, formatted with the key.
                    if (users.size() == 0) {
                        include.setVisibility(View.GONE);
                        tvNoFriends.setText(String.format(getResources().getString(R.string.str_text_search_no_friends), key));
                        tvNoFriends.setVisibility(View.VISIBLE);
                    } else {
                        include.setVisibility(View.VISIBLE);
                        tvNoFriends.setVisibility(View.GONE);
                        moreMailListAdapter.setList(users);
                    }
                }
            }
            // Returning false lets the editor's default handling of the action continue.
            return false;
        });
    }

    private void initRecycler() {
        // Runs when a user is removed from the selected strip. The select flag is cleared in datas
        // and in the adapter's shown list separately, since search may have replaced the shown
        // list with a filtered one; only the shown row is redrawn.
        selectedUserAdapter = new CreateGroupSelectedUserAdapter(mContext, bean -> {
            for (int i = 0; i < datas.size(); i++) {
                if (datas.get(i).getAccount().equals(bean.getAccount())) {
                    datas.get(i).setSelect(false);
                    break;
                }
            }
            List<ImUserInfoBean> shown = moreMailListAdapter.getList();
            for (int i = 0; i < shown.size(); i++) {
                if (shown.get(i).getAccount().equals(bean.getAccount())) {
                    shown.get(i).setSelect(false);
                    moreMailListAdapter.notifyItemChanged(i);
                    break;
                }
            }
        });
        rvChat.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        rvChat.setAdapter(selectedUserAdapter);
        if (!TextUtils.isEmpty(account)) {
            // The preselected friend is registered with setDefaultUser and put into the strip
            // before the friend list is loaded.
            selectedUserAdapter.setDefaultUser(account);
            selectedUserAdapter.addData(userInfoBean);
        }
        moreMailListAdapter = new CreateGroupMoreMailListAdapter(mContext, new CreateGroupMoreMailListAdapter.MailListCallBack() {
            @Override
            public void onAdd(ImUserInfoBean bean) {
                selectedUserAdapter.addData(bean);
                // Scrolls the strip to the member just added at its end.
                rvChat.smoothScrollToPosition(selectedUserAdapter.getDatas().size() - 1);
                if (selectedUserAdapter.getItemCount() > 0) {
                    tvAccomplish.setEnabled(true);
                }
            }

            @Override
            public void onDelete(ImUserInfoBean bean) {
                selectedUserAdapter.deleteData(bean);
                // The button is disabled once the strip is empty, so Accomplish cannot be used
                // with zero members.
                if (selectedUserAdapter.getItemCount() <= 0) {
                    tvAccomplish.setEnabled(false);
                }
            }
        });
        if (!TextUtils.isEmpty(account)) {
            moreMailListAdapter.setDefaultUser(account);
        }
        rvRecvclerandslidebar.setLayoutManager(new LinearLayoutManager(this));
        rvRecvclerandslidebar.setAdapter(moreMailListAdapter);
    }

    @Override
    protected void initData() {
        // Uses moreMailListAdapter, so initRecycler must have run first. datas holds the same bean
        // objects as datas1, so the select flag set below appears in both.
        datas = new ArrayList<>();
        List<ImUserInfoBean> datas1 = ImUserBeanHelper.getInstance().getCurrentUserFriendList();
        for (int i = 0; i < datas1.size(); i++) {
            // Marks the launch friend as selected, so its row is ticked to match its entry in the
            // strip.
            if (!TextUtils.isEmpty(account) && datas1.get(i).getAccount().equals(account)) {
                datas1.get(i).setSelect(true);
            }
            datas.add(datas1.get(i));
        }
        moreMailListAdapter.setList(datas1);
    }

    public void createGroup() {
        // Rejects a null or empty selection with a toast before any request is sent.
        if (selectedUserAdapter.getDatas() == null || selectedUserAdapter.getDatas().size() < 1) {
            showToast("请选择成员");
            return;
        }
        createGroupMsgUserNames = "";
        selectedUserAdapter.getDatas().forEach(imUserInfoBean -> {
            // Example: members Ann and Bo give Ann、Bo、, which ends with a separator.
            createGroupMsgUserNames += imUserInfoBean.getNickname() + "\u3001";
        });
        // The loading dialog stays up until onCreateGroupFinish dismisses it.
        DialogHelper.getInstance().showLoadingDialog(mActivity);
        ImGroupManager.getInstance().createGroup(selectedUserAdapter.getDatas());
    }

    /**
     * 创建群成功
     *
     * @param data
     */
    @EvtNormal("S.Data.Im_Create_Group")
    public void onCreateGroupFinish(AosData data) {
        // Dismissed first for every payload, whether or not creation succeeded.
        DialogHelper.getInstance().dismissLoadingDialog();
        if (data instanceof ImGroupInfo) {
            ImGroupInfo imGroupInfo = (ImGroupInfo) data;
            MainCrazeActivity.start(mActivity, true, imGroupInfo.groupID, null);
            finishWithAnimation();
        } else if (data instanceof CheckBean) {
            CheckBean checkBean = (CheckBean) data;
            if (!checkBean.correct) {
                showToast(checkBean.error);
            }
        }
    }

    @Override
    public boolean performClick(View view) {
        return false;
    }

    @Override
    protected void onSuccessActivityResult(int requestCode, int resultCode, Intent intent) {

    }

    @Override
    public void onEventException(String dispatchId, AosData data, Throwable throwable) {

    }

}
