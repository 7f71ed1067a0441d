/*
 * Shows the blacklisted contacts as a searchable list with a letter side index. onCreate posts an
 * init event, initView builds the RecyclerView and listeners, and initData asks ImFriendModel for
 * the list filtered by keyWord. The result arrives through the "S.Data.Friend_SelectBlackList"
 * handler, which reads the beans from DataBus, runs them through ImUserBeanHelper and hands them
 * to the adapter. Typing and the search icon both schedule a delayed reload through taskHandler,
 * and any activity result also reloads. beanList is shared between the data handler and the
 * side-index listener.
 */
package com.meldevel.assemblechat.activity.mine.setting;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.binder.BindAction;
import com.bririfen.framework.annotation.binder.BindLayout;
import com.bririfen.framework.annotation.binder.BindView;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.bririfen.framework.data.DataBus;
import com.bririfen.framework.event.EventBus;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.activity.find.friendcircle.ImMemberInfoActivity;
import com.meldevel.assemblechat.activity.mine.setting.adapter.BlacklistAdapter;
import com.meldevel.assemblechat.activity.mine.setting.event.BlacklistEvent;
import com.meldevel.assemblechat.base.ACBaseActivity;
import com.meldevel.assemblechat.entity.BlackListBean;
import com.meldevel.assemblechat.helper.ImUserBeanHelper;
import com.meldevel.assemblechat.network.model.ImFriendModel;
import com.meldevel.assemblechat.utils.AnimationUtils;
import com.meldevel.assemblechat.view.ACTitleBar;
import com.meldevel.assemblechat.view.SlideBar;

import java.util.List;

/**
 * @desc 黑名单列表
 */
@BindLayout(R.layout.activity_setting_privacy_blacklist)
@BindAction(BlacklistEvent.class)
public class BlacklistActivity extends ACBaseActivity {
    /**
     * Starts this screen with request code 1011 and plays the enter animation on the calling
     * activity.
     */
    public static void start(Activity context) {
        Intent intent = new Intent(context, BlacklistActivity.class);
        context.startActivityForResult(intent, 1011);
        AnimationUtils.getInstance().enterAnimation(context);
    }


    @BindView(R.id.tb_top)
    public ACTitleBar tb_top;

    @BindView(R.id.iv_btn_searchblacklist)
    public ImageView ivSearchblacklist;
    @BindView(R.id.et_blacklist)
    public EditText etblacklist;
    @BindView(R.id.sidrbar_blacklist)
    public SlideBar sidrbarBlacklist;
    @BindView(R.id.rv_blacklist)
    public RecyclerView rvBlacklist;
    private BlacklistAdapter adapter;
    /**
     * Search text sent with each load. It is empty on the first load and is replaced with the
     * trimmed input before each delayed reload.
     */
    String keyWord = "";
    /**
     * Last list given to the adapter. It stays null until the first result arrives, and the
     * side-index listener searches it for letter positions.
     */
    List<BlackListBean> beanList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.postEvent("S.Init.Blacklist",null);
    }

    @Override
    protected void initView() {
        initRecyclerView();
        initListener();
    }

    private void initRecyclerView() {
        adapter = new BlacklistAdapter(BlacklistActivity.this);
        rvBlacklist.setLayoutManager(new LinearLayoutManager(BlacklistActivity.this));
        rvBlacklist.setAdapter(adapter);
        // Tapping a row opens the member-info screen for that item.
        adapter.setItemClick(item -> {
            ImMemberInfoActivity.start(this, item);
        });
    }

    private void initListener() {
        tb_top.setOnTitleBarListener(new ACTitleBar.OnTitleBarListener() {
            @Override
            public void onLeftClick(View view) {
                finishWithAnimation();
            }

            @Override
            public void onTitleClick(View view) {

            }

            @Override
            public void onRightClick(View view) {

            }
        });
        //右侧查询索引
        sidrbarBlacklist.setOnTouchingLetterChangedListener(s -> {
            // "↑" and "A" both scroll to the first row without scanning the list.
            if (s.equals("↑") || s.equals("A")) {
                rvBlacklist.smoothScrollToPosition(0);
            } else {
                // Before the first result arrives, or when the list is empty, any other letter
                // does nothing.
                if (beanList == null || beanList.size() == 0) {
                    return;
                }
                //该字母首次出现的位置
                for (int i = 0; i < beanList.size(); i++) {
                    // The scan finds the first entry whose sortLetters matches the touched letter,
                    // ignoring case. On a list lettered A, B, C, C, touching "c" scrolls to index
                    // 2. If no entry matches, the list does not move.
                    if (s.equalsIgnoreCase(beanList.get(i).sortLetters)) {
                        rvBlacklist.smoothScrollToPosition(i);
                        return;
                    }
                }
            }
        });

        etblacklist.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                //延时处理
                taskHandler.removeMessages(1);
                // Removing the pending message before posting again restarts the 500 ms window.
                // Typing "abc" quickly therefore triggers one reload, 500 ms after the last
                // keystroke, instead of three.
                taskHandler.sendEmptyMessageDelayed(1, 500);
            }
        });
        //延时搜索
        ivSearchblacklist.setOnClickListener(view -> {
            // The search icon posts the same message, so a tap made while typing merges with the
            // pending reload instead of adding a second one.
            taskHandler.removeMessages(1);
            taskHandler.sendEmptyMessageDelayed(1, 500);
        });
    }

    @Override
    protected void initData() {
        // This only sends the request; the list changes when the handler below receives the data
        // event.
        ImFriendModel.getInstance().selectBlackList(keyWord);
    }


    /**
     * The data argument is not read. The list is taken from DataBus under the same key, at index
     * 0.
     */
    @EvtNormal("S.Data.Friend_SelectBlackList")
    public void selectBlackList(AosData data) {
        List<BlackListBean> lsbean = DataBus.getBeanList("S.Data.Friend_SelectBlackList", BlackListBean.class, 0);
        // The adapter and the side index both use the helper's output rather than the raw beans,
        // so its order decides which row the letter scan finds.
        beanList = ImUserBeanHelper.getInstance().getBlackList(lsbean);
        adapter.setData(beanList);
    }

    /**
     * Handles message 1, the only message this code sends. Once the screen is finishing, it
     * returns early without loading.
     */
    private final Handler taskHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            if (isFinishing()) {
                return true;
            }
            // The field is read when the message fires, so the search uses the text as it stood
            // 500 ms after the last change. Trimming turns "  abc " into "abc", and blank input
            // searches with an empty keyword.
            keyWord =etblacklist.getText().toString().trim();;
            initData();
            return false;
        }
    });

    @Override
    public void onEventException(String aCode, AosData aData, Throwable aE) {

    }

    @Override
    public boolean performClick(View v) {
        return true;
    }

    @Override
    protected void onSuccessActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Any result reported here reloads the list with the current keyWord.
        initData();
    }
}
