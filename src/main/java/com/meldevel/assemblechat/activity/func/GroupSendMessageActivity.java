/*
 * Lets the user pick groups from ImUserBeanHelper.getAdminsGroups and passes them to
 * MassChatActivity for a broadcast message. initData loads those groups and switches between an
 * empty placeholder and the list. initView sets up a group-name filter, a letter side bar that
 * scrolls the list and a select-all checkbox. The adapter's selection callbacks keep the
 * select-all box and the Next button's count in step, and nextStep turns the selected groups into
 * MassChatBean items.
 */
package com.meldevel.assemblechat.activity.func;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.action.ActOnClick;
import com.bririfen.framework.annotation.binder.BindAction;
import com.bririfen.framework.annotation.binder.BindLayout;
import com.bririfen.framework.annotation.binder.BindView;
import com.bririfen.framework.event.EventBus;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.activity.chat.MassChatActivity;
import com.meldevel.assemblechat.activity.func.adapter.GroupSendMessageAdapter;
import com.meldevel.assemblechat.activity.func.event.GroupSendMessageEvent;
import com.meldevel.assemblechat.base.ACBaseActivity;
import com.meldevel.assemblechat.entity.MassChatBean;
import com.meldevel.assemblechat.helper.ImUserBeanHelper;
import com.meldevel.assemblechat.thirdparty.tencent.entity.ImGroupInfo;
import com.meldevel.assemblechat.utils.AnimationUtils;
import com.meldevel.assemblechat.view.ACTitleBar;
import com.meldevel.assemblechat.view.SlideBar;

import java.util.ArrayList;
import java.util.List;

@BindAction(GroupSendMessageEvent.class)
@BindLayout(R.layout.activity_chat_groupsendmessage)
public class GroupSendMessageActivity extends ACBaseActivity {

    @BindView(R.id.tb_top)
    public ACTitleBar tb_top;
    @BindView(R.id.cb_btn_groupsendmessage)
    public CheckBox cbGroupsendmessage;
    @BindView(R.id.et_groupsendmessage)
    public EditText etGroupsendmessage;
    @BindView(R.id.rv_groupsendmessage)
    public RecyclerView rvGroupsendmessage;
    @BindView(R.id.sidrbar_groupsendmessage)
    public SlideBar sidrbarGroupsendmessage;
    @BindView(R.id.tv_groupsendmessage_nodata)
    public TextView tvNodata;
    @BindView(R.id.ll_groupsendmessage_havedata)
    public LinearLayout llHavedata;
    @ActOnClick(method = "next", value = R.id.tv_btn_groupsendmessage_next)
    public TextView tvNext;


    GroupSendMessageAdapter adapter;
    /**
     * Replaced in initData; both the text filter and the side bar read from this full, unfiltered
     * list.
     */
    List<ImGroupInfo> adminsGroups = new ArrayList<>();
    boolean isSelectNum = false;

    public static void start(Activity activity) {
        // Uses the same request code 1011 and enter animation as the other screens in this
        // package.
        activity.startActivityForResult(new Intent(activity, GroupSendMessageActivity.class), 1011);
        AnimationUtils.getInstance().enterAnimation(activity);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.postEvent("S.Init.GroupSend_Message", null);
    }

    @Override
    protected void initView() {
        initRecyclerview();
        etGroupsendmessage.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Input is trimmed, so whitespace alone counts as empty and restores the full
                // list.
                String str = s.toString().trim();
                if (TextUtils.isEmpty(str)) {
                    adapter.setData(adminsGroups);
                } else {
                    // The match is a case-sensitive substring test on groupName. For example,
                    // "abc" matches "my abc group" but not "ABC".
                    if (adminsGroups != null) {
                        List<ImGroupInfo> bean = new ArrayList<>();
                        for (ImGroupInfo itemBean : adminsGroups) {
                            if (itemBean.groupName.contains(str)) {
                                bean.add(itemBean);
                            }
                        }
                        adapter.setData(bean);
                    }
                }

            }
        });
        // "↑" and "A" both scroll to the top. Any other letter scrolls to the first group whose
        // sortLetters equals it, ignoring case, and does nothing if no group has that letter.
        sidrbarGroupsendmessage.setOnTouchingLetterChangedListener(s -> {
            //该字母首次出现的位置
            if (s.equals("↑")) {
                rvGroupsendmessage.smoothScrollToPosition(0);
            } else {
                if (s.equals("A")) {
                    rvGroupsendmessage.smoothScrollToPosition(0);
                } else {
                    for (int i = 0; i < adminsGroups.size(); i++) {
                        if (s.equalsIgnoreCase(adminsGroups.get(i).sortLetters)) {
                            rvGroupsendmessage.smoothScrollToPosition(i);
                            return;
                        }
                    }
                }
            }

        });

        // Reads the checked state after the click has toggled it and applies that state to every
        // row.
        cbGroupsendmessage.setOnClickListener(v -> {
            adapter.setSelectAll(cbGroupsendmessage.isChecked());
        });
    }

    private void initRecyclerview() {
        adapter = new GroupSendMessageAdapter(this);
        rvGroupsendmessage.setLayoutManager(new LinearLayoutManager(this));
        rvGroupsendmessage.setAdapter(adapter);
        adapter.setItemClick(new GroupSendMessageAdapter.ItemClickSelect() {
            @Override
            public void onItemSelect(ImGroupInfo bean, int position) {
                // After toggling the row, the box is checked only when the selected count equals
                // the full list size. For example, 5 groups with 5 selected checks it.
                adapter.setSelectedData(bean, position);
                boolean a = adminsGroups.size() == adapter.getSelectedData().size();
                cbGroupsendmessage.setChecked(a);
            }

            @Override
            public void onItemSelectNum() {
                // Next is enabled only when at least one group is selected, and its label shows
                // the count, for example "下一步(3)".
                int allSelecteNum = adapter.getSelectedData().size();
                tvNext.setEnabled(allSelecteNum != 0);
                if (allSelecteNum == 0) {
                    tvNext.setText("下一步");
                } else {
                    tvNext.setText("下一步(" + allSelecteNum + ")");
                }
                // True whenever fewer than all groups are selected.
                isSelectNum = adminsGroups.size() != allSelecteNum;
                cbGroupsendmessage.setChecked(adminsGroups.size() == allSelecteNum);
            }
        });
    }

    public void nextStep() {
        List<MassChatBean> bean = new ArrayList<>();
        // Each selected group becomes a MassChatBean holding its groupID, name and faceUrl, in the
        // order the adapter returns them.
        List<ImGroupInfo> groupInfos = adapter.getSelectedData();
        for (ImGroupInfo itemBean : groupInfos) {
            MassChatBean chatBean = new MassChatBean(itemBean.groupID, itemBean.groupName, itemBean.faceUrl);
            bean.add(chatBean);
        }
        MassChatActivity.start(this, bean);
    }

    @Override
    protected void initData() {
        adminsGroups = ImUserBeanHelper.getInstance().getAdminsGroups();
        adapter.setData(adminsGroups);
        // With no groups the placeholder is shown and the list panel, including the filter and
        // select-all, is hidden.
        if (adminsGroups.size() == 0) {
            tvNodata.setVisibility(View.VISIBLE);
            llHavedata.setVisibility(View.GONE);
        } else {
            tvNodata.setVisibility(View.GONE);
            llHavedata.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onEventException(String event, AosData aosData, Throwable e) {
    }

    @Override
    protected void onSuccessActivityResult(int requestCode, int resultCode, Intent data) {
    }

    @Override
    public boolean performClick(View v) {
        return true;
    }
}
