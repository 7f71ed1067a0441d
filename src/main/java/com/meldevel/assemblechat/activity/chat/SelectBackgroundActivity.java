/*
 * Lets the user pick one of eighteen bundled asset images as the background of a single chat, then
 * sends the choice to the IM service. The caller passes a chat ID and a group flag as intent
 * extras. initView reads them and sets up a three-column grid, and initData fills it with the
 * fixed image list, pre-selecting the path stored for that chat in DbHelper. A tap leaves only the
 * tapped image selected, and the finish view is enabled only while getSelectBgPath returns a
 * non-empty path. settingChatBg sends the path remotely and, only after success, saves it locally
 * and broadcasts the change.
 */
package com.meldevel.assemblechat.activity.chat;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.action.ActOnClick;
import com.bririfen.framework.annotation.binder.BindAction;
import com.bririfen.framework.annotation.binder.BindLayout;
import com.bririfen.framework.annotation.binder.BindView;
import com.bririfen.framework.event.EventBus;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.activity.chat.adapter.BackgroundAdapter;
import com.meldevel.assemblechat.activity.chat.event.SelectBackgroundEvent;
import com.meldevel.assemblechat.base.ACBaseActivity;
import com.meldevel.assemblechat.craze.MainCrazeActivity;
import com.meldevel.assemblechat.entity.ChatBackgroundBean;
import com.meldevel.assemblechat.helper.DbHelper;
import com.meldevel.assemblechat.network.callback.ImConversationCallback;
import com.meldevel.assemblechat.network.model.ImModel;
import com.meldevel.assemblechat.thirdparty.tencent.entity.ImConversationInfo;
import com.meldevel.assemblechat.utils.AnimationUtils;
import com.meldevel.module_common.utils.event.LiveDataBus;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

@BindAction(SelectBackgroundEvent.class)
@BindLayout(R.layout.activity_chat_selectbackgrond)
public class SelectBackgroundActivity extends ACBaseActivity {

    @ActOnClick(value = R.id.iv_btn_selectbackgrond_back, method = "onBack")
    public ImageView ivBack ;

    @BindView(R.id.rv_selectbackgrond)
    public RecyclerView mRecyclerView ;

    @ActOnClick(value = R.id.tv_btn_selectbackground_accomplish, method = "accomplish")
    public TextView tvAccomplish ;

    /**
     * Holds the grid's items; their selected flags are the only record of the current choice, read
     * back by getSelectBgPath.
     */
    private BackgroundAdapter mAdapter ;
    public String mChatID ;
    private boolean isGroup ;

    /**
     * Opens the picker with request code 1011. The two extra keys must match the ones initView
     * reads, and the enter animation is applied to the calling activity.
     */
    public static void start(Activity activity , String mChatID , boolean isGroup){
        Intent intent = new Intent(activity , SelectBackgroundActivity.class) ;
        intent.putExtra("key_Parames_1" , mChatID) ;
        intent.putExtra("key_Boolean" , isGroup) ;
        activity.startActivityForResult(intent , 1011);
        AnimationUtils.getInstance().enterAnimation(activity);
    }

    /**
     * Passes the same extras as the other start, but the result is delivered through the caller's
     * launcher instead of a request code.
     */
    public static void start(Activity activity , String mChatID , boolean isGroup, ActivityResultLauncher<Intent> launcher){
        Intent intent = new Intent(activity , SelectBackgroundActivity.class) ;
        intent.putExtra("key_Parames_1" , mChatID) ;
        intent.putExtra("key_Boolean" , isGroup) ;
        launcher.launch(intent);
        AnimationUtils.getInstance().enterAnimation(activity);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Announces the screen's creation on the framework event bus under a fixed event name.
        EventBus.postEvent("S.Init.Select_Background", null);
    }

    @Override
    protected void initView() {
        mChatID = getIntent().getStringExtra("key_Parames_1") ;
        // Defaults to a one-to-one chat when the extra is absent.
        isGroup = getIntent().getBooleanExtra("key_Boolean" , false) ;
        initRecyclerView();
        // Sets the finish view's initial enabled state from whatever the adapter holds before
        // initData supplies the list.
        refreshUI();
    }

    private void initRecyclerView() {
        mAdapter = new BackgroundAdapter(mContext) ;
        GridLayoutManager layoutManager = new GridLayoutManager(mContext , 3) ;
        layoutManager.setSmoothScrollbarEnabled(true);
        layoutManager.setAutoMeasureEnabled(true);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mAdapter) ;
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setNestedScrollingEnabled(false);
        // Only the tapped background stays selected
        mAdapter.setCallback(position -> {
            // Entries are matched by path rather than by position, so every entry sharing the
            // tapped path is selected. With the unique paths from initPicData, only the tapped one
            // ends up selected.
            ChatBackgroundBean chatBackgroundBean = mAdapter.getData().get(position) ;
            for (ChatBackgroundBean bean : mAdapter.getData()){
                if (bean.path.equals(chatBackgroundBean.path)){
                    bean.isSelected = true ;
                }else {
                    bean.isSelected = false ;
                }
            }
            mAdapter.notifyDataSetChanged();
            // Re-evaluates the finish view after the selection changes.
            refreshUI();
        });
    }

    @Override
    protected void initData() {
        // The stored background path decides which entry starts selected. If nothing is stored, or
        // the path matches no entry, none is selected and the finish view stays disabled.
        List<ChatBackgroundBean> dataList = initPicData(DbHelper.getInstance().getChatBackground(mChatID)) ;
        mAdapter.setData(dataList);
        refreshUI();
    }

    /**
     * Builds 18 entries in display order: images 1 and 2 are JPEG, and 3 through 18 are WebP. For
     * example, a bgPath ending in img_bg_defaut_5.webp marks only the fifth entry (index 4) as
     * selected. The literal is on the left of each equals call, so a null bgPath selects nothing
     * instead of throwing.
     */
    private List<ChatBackgroundBean> initPicData(String bgPath){
        ChatBackgroundBean one = new ChatBackgroundBean("file:///android_asset/img/img_bg_defaut_1.jpg" , "file:///android_asset/img/img_bg_defaut_1.jpg".equals(bgPath)) ;
        ChatBackgroundBean two = new ChatBackgroundBean("file:///android_asset/img/img_bg_defaut_2.jpg" , "file:///android_asset/img/img_bg_defaut_2.jpg".equals(bgPath)) ;
        List<ChatBackgroundBean> dataList = new ArrayList<>() ;
        dataList.add(one);
        dataList.add(two);
        // The upper bound is exclusive, giving 16 WebP entries numbered 3 to 18.
        for (int i = 3 ; i < 19 ; i++){
            String path = "file:///android_asset/img/img_bg_defaut_"+i+".webp" ;
            dataList.add(new ChatBackgroundBean(path , path.equals(bgPath)));
        }
        return dataList ;
    }

    private void refreshUI() {
        tvAccomplish.setEnabled(!TextUtils.isEmpty(getSelectBgPath()));
    }

    /**
     * Returns the path of the first selected entry. It returns an empty string when the adapter
     * list is null or nothing is selected, and refreshUI relies on that empty string to disable
     * the finish view.
     */
    public String getSelectBgPath(){
        if (mAdapter.getData() == null){
            return "" ;
        }else {
            for (ChatBackgroundBean bean : mAdapter.getData()){
                if (bean.isSelected){
                    return bean.path ;
                }
            }
            return "";
        }
    }

    /**
     * Sends the path for the conversation identified by the chat ID and group flag; local state
     * changes only inside onSuccess.
     */
    public void settingChatBg(String path){
        ImModel.getInstance().setChatBG(path ,
                ImConversationInfo.getConversationUUID(mChatID , isGroup) ,
                new ImConversationCallback(){
                    @Override
                    public void onSuccess() {
                        // Saved under the chat ID so that the next initData pre-selects this
                        // image.
                        DbHelper.getInstance().saveChatBackground(mChatID , path);
                        ImConversationInfo conversationInfo = ImConversationInfo.getConversationInfo(mChatID , isGroup) ;
                        conversationInfo.backdrop = path ;
                        DbHelper.getInstance().saveConversation(conversationInfo);
                        // Tells listeners on this key that the background changed; the empty value
                        // carries no data.
                        LiveDataBus.get().with("S.Event.CHANGE_CHAT_BACKGROUND").setValue("");
                        ToastUtils.show("\u8bbe\u7f6e\u6210\u529f") ;
                        // After the toast, this opens the main chat screen for the same chat
                        // rather than finishing with a result.
                        MainCrazeActivity.start(mContext , isGroup , mChatID , null);
                    }

                    @Override
                    public void onFail(String error) {}
                }) ;
    }

    @Override
    protected void onSuccessActivityResult(int requestCode, int resultCode, Intent data) {
    }

    @Override
    public void onEventException(String eventName, AosData aosData, Throwable throwable) {
    }

    /**
     * Returns true for every view without acting on it.
     */
    @Override
    public boolean performClick(View v) {
        return true ;
    }
}
