/*
 * Lets a group manager mute members or lift their mute. Two modes share one screen. In mode 0 the
 * screen lists members who can be muted and confirmation sends a mute. In mode 1 it lists members
 * who are already muted and confirmation lifts the mute. initData loads the members for the
 * current mode from ImUserBeanHelper and clears their selection flags. A search box filters the
 * list by display name, and a letter index bar scrolls it. When the server confirms the change,
 * each selected member's local record is updated and the list is reloaded.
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

import androidx.core.content.ContextCompat;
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
import com.meldevel.assemblechat.activity.chat.event.BannedManagementEvent;
import com.meldevel.assemblechat.base.ACBaseActivity;
import com.meldevel.assemblechat.helper.DbHelper;
import com.meldevel.assemblechat.helper.DialogHelper;
import com.meldevel.assemblechat.helper.ImUserBeanHelper;
import com.meldevel.assemblechat.network.model.ImModel;
import com.meldevel.assemblechat.thirdparty.tencent.entity.ImGroupMemberInfo;
import com.meldevel.assemblechat.utils.AnimationUtils;
import com.meldevel.assemblechat.view.dialog.NormalDialog;
import com.meldevel.assemblechat.view.slidebar.LetterIndexView;

import java.util.ArrayList;
import java.util.List;

/**
 * 名称：群禁言管理
 */
@BindAction(BannedManagementEvent.class)
@BindLayout(R.layout.activity_chat_group_bannedmanagement)
public class BannedManagementActivity extends ACBaseActivity {
    @ActOnClick(value = R.id.iv_btn_bannedmanagement_back, method = "back")
    public ImageView ivBack;
    @BindView(R.id.et_bannedmanagement)
    public EditText etBannedmanagement;

    @ActOnClick(value = R.id.tv_btn_bannedmanagement_hotsilence, method = "hotsilence")
    public TextView tvHotsilence;
    @ActOnClick(value = R.id.tv_btn_bannedmanagement_hasbeenbanned, method = "hasbeenbanned")
    public TextView tvHasbeenbanned;
    @ActOnClick(value = R.id.tv_btn_bannedmanagement_complete, method = "complete")
    public TextView tvComplete;

    @BindView(R.id.rv_item_recvclerandslidebar)
    public RecyclerView rvRecvclerandslidebar;

    @BindView(R.id.slide_bar)
    public LetterIndexView slide_bar;
    @BindView(R.id.tv_mark)
    public TextView tv_mark;

    BannedManagementAdapter adapter;
    List<ImGroupMemberInfo> imGroupMemberInfoList;

    private String groupID;

    /**
     * Current mode: 0 lists members who can be muted, 1 lists members who are already muted; it
     * also picks the dialog title and button text.
     */
    private int who = 0;
    /**
     * Always changed together with who by the two mode setters: mode 0 goes with 1 and mode 1 goes
     * with 0.
     */
    private int isForbidden = 1;//1禁言，0解禁

    public static void start(Activity activity, String groupID) {
        Intent intent = new Intent(activity, BannedManagementActivity.class);
        intent.putExtra("key_Parames_1", groupID);
        activity.startActivityForResult(intent, 1011);
        AnimationUtils.getInstance().enterAnimation(activity);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.postEvent("S.Init.Group_BannedManagement", null);
    }

    @Override
    protected void initView() {
        groupID = getIntent().getStringExtra("key_Parames_1");

        initListener();

        initRecyclerView();
    }

    private void initListener() {
        // INVISIBLE hides the bar but keeps its layout space.
        slide_bar.setVisibility(View.INVISIBLE);
        slide_bar.setOnTouchingLetterChangedListener(new LetterIndexView.OnTouchingLetterChangedListener() {
            @Override
            public void onHit(String str) {
                tv_mark.setVisibility(View.VISIBLE);
                tv_mark.setText(str);

                // "↑" and "A" both jump to the top; any other letter scrolls to the first member
                // whose sortLetters matches it, ignoring case, and a letter with no match leaves
                // the list where it is.
                if (str.equals("↑") || str.equals("A")) {
                    rvRecvclerandslidebar.smoothScrollToPosition(0);
                    return;
                }
                for (int i = 0; i < imGroupMemberInfoList.size(); i++) {
                    if (str.equalsIgnoreCase(imGroupMemberInfoList.get(i).sortLetters)) {
                        rvRecvclerandslidebar.smoothScrollToPosition(i);
                        break;
                    }
                }

            }

            @Override
            public void onCancel() {
                tv_mark.setVisibility(View.GONE);
            }
        });

        etBannedmanagement.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The query is trimmed, so a query of only spaces restores the full list;
                // otherwise matching is a case-sensitive substring test on showName, so "an"
                // matches "Dan" but not "AN".
                String sring = s.toString().trim();
                if (TextUtils.isEmpty(sring)) {
                    adapter.setList(imGroupMemberInfoList);
                } else {
                    // Guards against typing before initData has loaded the member list.
                    if (imGroupMemberInfoList != null) {
                        List<ImGroupMemberInfo> persons = new ArrayList<>();
                        for (ImGroupMemberInfo person : imGroupMemberInfoList) {
                            if (person.showName().contains(sring)) {
                                persons.add(person);
                            }
                        }
                        adapter.setList(persons);
                    }
                }
            }
        });


    }

    private void initRecyclerView() {
        rvRecvclerandslidebar.setLayoutManager(new LinearLayoutManager(this));
        // onSelected hands the change to the adapter, and onSelectedData then updates the confirm
        // button from the adapter's current selection count.
        adapter = new BannedManagementAdapter(BannedManagementActivity.this, new BannedManagementAdapter.BannedManagementCallBack() {
            @Override
            public void onSelected(ImGroupMemberInfo groupMemberInfo, int status) {
                adapter.setSelectData(groupMemberInfo, status);

            }

            @Override
            public void onSelectedData(List<ImGroupMemberInfo> selectedData) {

                // With nothing selected, the confirm button goes back to its disabled "完成" state.
                if(adapter.getSelectData().size()==0){
                    setComplete();
                }else {
                    tvComplete.setEnabled(true);

                    // The label includes the count, for example 3 selections in mode 0 give
                    // "已选(3)人确认禁言".
                    switch (who){
                        case 0:
                            tvComplete.setText("已选("+adapter.getSelectData().size()+")人确认禁言");
                            break;
                        case 1:
                            tvComplete.setText("已选("+adapter.getSelectData().size()+")人解除禁言");
                            break;
                    }
                }

            }
        });
        rvRecvclerandslidebar.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        // Reloads for the current mode and clears isSelected on every loaded member, so each mode
        // switch or reload starts with nothing selected.
        imGroupMemberInfoList = ImUserBeanHelper.getInstance().getGroupMembers(groupID, who);
        imGroupMemberInfoList.stream().forEach(item->{
            item.isSelected = false;
        });
        adapter.setList(imGroupMemberInfoList);
    }

    /**
     * Switches to mode 0, resets the confirm button and reloads the list for that mode.
     */
    public void setHotsilenceTextColor() {
        who = 0;
        isForbidden = 1;
        tvHotsilence.setTextColor(ContextCompat.getColor(this, R.color.text_orange_ffff9113));
        tvHasbeenbanned.setTextColor(ContextCompat.getColor(this, R.color.text_black_333333));
        setComplete();
        initData();
    }

    /**
     * Switches to mode 1, resets the confirm button and reloads the list for that mode.
     */
    public void setHasbeenbannedTextColor() {
        who = 1;
        isForbidden = 0;
        tvHotsilence.setTextColor(ContextCompat.getColor(this, R.color.text_black_333333));
        tvHasbeenbanned.setTextColor(ContextCompat.getColor(this, R.color.text_orange_ffff9113));
        setComplete();
        initData();
    }

    /**
     * Disabled and labelled "完成"; shared by the zero-selection case, the mode switches and the
     * moment after a request is sent.
     */
    private void setComplete() {
        tvComplete.setEnabled(false);
        tvComplete.setText("完成");
    }

    public void openBannedPopup() {
        // The default title asks whether to mute and fits mode 0; mode 1 replaces it with the
        // unmute question.
        String title = "是否开启禁言";
        switch (who) {
            case 0:
                break;
            case 1:
                title = "是否解除禁言";
                break;
        }

        DialogHelper.getInstance().showVerifyDialog(mActivity, title, new NormalDialog.OnClickListener() {
            @Override
            public void onLeftClick() {

            }

            @Override
            public void onRightClick() {
                if (adapter != null) {
                    // Sends the selected member ids joined by commas together with isForbidden.
                    // Only the button is reset, and the adapter's selection is kept, because
                    // onUpdateForbidden reads it after the server answers.
                    ImModel.getInstance().updateForbidden(TextUtils.join(",", adapter.getSelectData()), groupID, isForbidden);
                    setComplete();
                }
            }
        });
    }

    @EvtNormal("S.IM.IM_updateForbidden")
    public void onUpdateForbidden(AosData data) {
        // The toast follows the mode the request was sent in, provided the mode was not switched
        // while the request was pending.
        if(who==0){
            showToast("禁言成功");
        }else {
            showToast("解除成功");
        }
        // Each selected member's local record is loaded, its isForbidden flag is set to true when
        // muting (1) or false when unmuting (0), and the record is saved. The reload then moves
        // that member to the other mode's list.
        for(int i=0;i<adapter.getSelectData().size();i++){
            // Entries of getSelectData are String member ids.
            ImGroupMemberInfo obj = DbHelper.getInstance().findGroupMemberInfoByGIDAndMID(groupID,adapter.getSelectData().get(i));

            obj.isForbidden = isForbidden == 1;
            DbHelper.getInstance().saveGroupMember(obj);
        }
        initData();
    }

    @Override
    protected void onSuccessActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @Override
    public void onEventException(String eventID, AosData result, Throwable e) {

    }

    @Override
    public boolean performClick(View v) {
        // Returns false for every view.
        return false;
    }

}
