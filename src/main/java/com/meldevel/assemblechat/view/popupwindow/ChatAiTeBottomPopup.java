/*
 * Bottom popup for picking whom to mention in a group chat. It loads the group's members from the
 * local database, drops the logged-in account, and shows the rest in a list. The search box
 * filters that list by substring of display name or user ID. Tapping the "all" row or a member
 * dismisses the popup first and then reports the choice through the ClickPeopleListener set with
 * setItemClick.
 */
package com.meldevel.assemblechat.view.popupwindow;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bririfen.framework.data.DataBus;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.entity.user.UserInfo;
import com.meldevel.assemblechat.helper.DbHelper;
import com.meldevel.assemblechat.thirdparty.tencent.entity.ImGroupMemberInfo;
import com.meldevel.assemblechat.view.popupwindow.adapter.ChatAiTeAdapter;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class ChatAiTeBottomPopup extends BottomPopupView {
    Context mContext;
    String groupID;
    ChatAiTeAdapter adapter;
    /**
     * Source list for every search; filtering builds a new list and never alters this one.
     */
    List<ImGroupMemberInfo> tempList;
    private EditText etInputChatAite;
    private LinearLayout llBtnChatAite;
    private ImageView ivItemUserHead, ivDown;
    private RecyclerView rvChatAite;

    public ChatAiTeBottomPopup(Context context, String groupID) {
        super(context);
        mContext = context;
        this.groupID = groupID;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        this.etInputChatAite = findViewById(R.id.et_input_chat_aite);
        this.llBtnChatAite = findViewById(R.id.ll_btn_chat_aite);
        this.ivItemUserHead = findViewById(R.id.iv_item_user_head);
        this.rvChatAite = findViewById(R.id.rv_chat_aite);
        this.ivDown = findViewById(R.id.iv_btn_chat_down);
        initView();
        getData();
    }

    private void initView() {
        ivDown.setOnClickListener(view -> dismiss());
        // listener is dereferenced without a check, so setItemClick must be called before the user
        // can tap.
        llBtnChatAite.setOnClickListener(view -> {
            dismiss();
            listener.AiTeAll();
        });
        etInputChatAite.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The input is trimmed, so text made only of spaces restores the full list and the
                // "all" row.
                String str = editable.toString().trim();
                if (TextUtils.isEmpty(str)) {
                    adapter.setData(tempList);
                    llBtnChatAite.setVisibility(View.VISIBLE);
                } else {
                    List<ImGroupMemberInfo> arrayList = tempList;
                    List<ImGroupMemberInfo> arrayList2 = new ArrayList<>();
                    for (ImGroupMemberInfo list : arrayList) {
                        // Matching is case-sensitive substring search; for example, "ab" matches
                        // user ID "xaby" but not "XABY".
                        boolean contains = list.showName().contains(str);
                        boolean contains1 = list.userid.contains(str);
                        if (contains || contains1)
                            arrayList2.add(list);
                    }
                    adapter.setData(arrayList2);
                    // The "all" row is hidden while a filter is active, so the only possible
                    // selection is a single member.
                    llBtnChatAite.setVisibility(View.GONE);
                }
            }
        });
        adapter = new ChatAiTeAdapter(mContext);
        rvChatAite.setLayoutManager(new LinearLayoutManager(mContext));
        rvChatAite.setAdapter(adapter);
        // Each item tap dismisses the popup before passing the tapped member to
        // listener.AiTePeople.
        adapter.setItemClick(imGroupMemberInfo -> {
            dismiss();
            listener.AiTePeople(imGroupMemberInfo);
        });
    }

    /**
     * Must run after initView, because initView creates adapter. tempList keeps the member list
     * without the logged-in account, which is also the list shown first.
     */
    private void getData() {
        //查找群成员数据
        tempList = DbHelper.getInstance().findGroupMembersByGroupID(groupID);
        // The user bean must be on DataBus, because userInfo.account is read for every member.
        UserInfo userInfo = DataBus.getBean("S.Data.User_info", UserInfo.class);
        List<ImGroupMemberInfo> peopleList = tempList.stream().filter(imGroupMemberInfo -> !TextUtils.equals(imGroupMemberInfo.userid, userInfo.account))
                .collect(Collectors.toList());
        tempList = peopleList;
        adapter.setData(peopleList);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_chat_aite_bottom;
    }

    ClickPeopleListener listener;


    /**
     * Must be called before the user interacts with the popup, because both tap handlers call
     * listener directly.
     */
    public void setItemClick(ClickPeopleListener listener) {
        this.listener = listener;
    }

    /**
     * AiTeAll is called for the "all" row; AiTePeople is called with the single member that was
     * tapped.
     */
    public interface ClickPeopleListener {
        void AiTeAll();

        void AiTePeople(ImGroupMemberInfo imGroupMemberInfo);
    }
}
