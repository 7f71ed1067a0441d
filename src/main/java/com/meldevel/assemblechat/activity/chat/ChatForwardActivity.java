/*
 * Shows a merged chat record, whose ID is passed to start, as a read-only list. initData only
 * starts the lookup through ImModel. The reply arrives as the S.IM.IM_findMergeMsgByID event, and
 * the record is read from DataBus to set the title, a date label and the adapter's rows. The
 * adapter calls back into onForwarMsgClick: video rows open VideoShowActivity, and image rows open
 * an image viewer placed on the clicked image among the record's images.
 */
package com.meldevel.assemblechat.activity.chat;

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
import com.bririfen.framework.annotation.binder.BindAction;
import com.bririfen.framework.annotation.binder.BindLayout;
import com.bririfen.framework.annotation.binder.BindView;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.bririfen.framework.data.DataBus;
import com.bririfen.framework.event.EventBus;
import com.bririfen.framework.utils.JsonUtils;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.activity.chat.adapter.ChatForwardAdapter;
import com.meldevel.assemblechat.activity.chat.callback.ChatForwarCallBack;
import com.meldevel.assemblechat.activity.chat.event.ChatForwardEvent;
import com.meldevel.assemblechat.base.ACBaseActivity;
import com.meldevel.assemblechat.entity.ChatForwardBean;
import com.meldevel.assemblechat.network.model.ImModel;
import com.meldevel.assemblechat.thirdparty.tencent.entity.message.custom.CustomVideoMsg;
import com.meldevel.assemblechat.thirdparty.tencent.entity.po.CustomMergerMsgPo;
import com.meldevel.assemblechat.thirdparty.tencent.entity.po.MergerMsgReciveBean;
import com.meldevel.assemblechat.utils.AnimationUtils;
import com.meldevel.assemblechat.utils.GsonUtils;
import com.meldevel.assemblechat.view.ACTitleBar;
import com.meldevel.assemblechat.view.popupwindow.BigImagePopupWindow;
import com.hjq.toast.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 类的用途：聊天记录转发
 */
@BindAction(value = ChatForwardEvent.class)
@BindLayout(R.layout.activty_chat_forward)
public class ChatForwardActivity extends ACBaseActivity implements ChatForwarCallBack {

    @BindView(R.id.tb_top)
    public ACTitleBar tb_top;

    @BindView(R.id.rv_chat_forward)
    public RecyclerView rvForward;

    @BindView(R.id.tv_chat_forward)
    public TextView tvForward;

    ChatForwardAdapter adapter;

    private List<ChatForwardBean> beanList;

    /**
     * Comes from the key_Parames_1 extra and is the lookup key used in initData.
     */
    private String mergerMsgID;
    /**
     * Null until the lookup reply has been handled.
     */
    private CustomMergerMsgPo mergerMsgPo;

    /**
     * Started for a result with request code 1011. The ID extra is read back in initView.
     */
    public static void start(Activity act, String mergerMsgID) {
        Intent intent = new Intent(act, ChatForwardActivity.class);
        intent.putExtra("key_Parames_1", mergerMsgID);
        act.startActivityForResult(intent, 1011);
        AnimationUtils.getInstance().enterAnimation(act);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.postEvent("S.Init.Chat_Forward", null);
    }

    @Override
    protected void initView() {
        mStatusBarView.setBackgroundColor(mContext.getResources().getColor(R.color.bg_white));
        tb_top.setOnTitleBarListener(new ACTitleBar.OnTitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                finishWithAnimation();
            }

            @Override
            public void onTitleClick(View v) {

            }

            @Override
            public void onRightClick(View v) {

            }
        });
        mergerMsgID = getIntent().getStringExtra("key_Parames_1");

        initRecyclerView();

    }

    private void initRecyclerView() {
        adapter = new ChatForwardAdapter(this, this);
        rvForward.setLayoutManager(new LinearLayoutManager(this));
        rvForward.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        // The result is handled in onFindMergeMsgByIDFinished when the S.IM.IM_findMergeMsgByID
        // event fires.
        ImModel.getInstance().findMergeMsgByID(mergerMsgID);
    }

    @EvtNormal("S.IM.IM_findMergeMsgByID")
    public void onFindMergeMsgByIDFinished(AosData data) {
        // The record is read from DataBus under the same key as the event name, not from the
        // event's AosData argument.
        mergerMsgPo = DataBus.getBean("S.IM.IM_findMergeMsgByID", CustomMergerMsgPo.class);
        tb_top.setTitle(mergerMsgPo.title);
        // createTime is expected in yyyy-MM-dd HH:mm:ss form and is shown with year, month and day
        // only. If parsing fails, the stack trace is printed and the label is set to an empty
        // string.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String time = "";
        try {
            Date date = format.parse(mergerMsgPo.createTime);
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy年MM月dd日");
            time = simpleDateFormat.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        tvForward.setText(time);
        String messagesJson = mergerMsgPo.messages;
        List<MergerMsgReciveBean> beans = new ArrayList<>();
        String arrayJson = JsonUtils.getString(messagesJson, "customJson");


        // These MergerMsgReciveBean rows, parsed from the messages JSON, are what the adapter
        // shows and what showImageMsg later scans.
        List<MergerMsgReciveBean> params = GsonUtils.getObjectList(messagesJson, MergerMsgReciveBean.class);

        beanList = JsonUtils.getModelList(messagesJson,"", ChatForwardBean.class);
        adapter.setData(params);
    }

    @Override
    public void onForwarMsgClick(MergerMsgReciveBean forwardUIBean, int position,String list,View view) {
        // msgType 1 and any type not listed here do nothing.
        switch (forwardUIBean.msgType) {
            case 1:
                break;
            case 2:
                //视频播放
                CustomVideoMsg videoMsg = new CustomVideoMsg();
                videoMsg.url = forwardUIBean.videoUrl;
                videoMsg.snapshotUrl = forwardUIBean.videoUrl;
                // An empty video URL shows a toast and returns before the player is opened.
                if (TextUtils.isEmpty(videoMsg.url)) {
                    ToastUtils.show("视频无法播放");
                    return;
                }
                VideoShowActivity.start(mActivity, videoMsg);
                break;
            case 3:
                //图片播放
                showImageMsg(forwardUIBean, position,list,view);
                break;
        }
    }

    /**
     * 点击图片，查看大图
     *
     * @param position 当前点击图片的位置
     */
    private void showImageMsg(MergerMsgReciveBean forwardUIBean, int position,String url,View view) {
        //先找出全部图片集合再定位
        List<Object> mData = new ArrayList<>();
        for (MergerMsgReciveBean item : adapter.getData()) {
            if (item.msgType == 3 && item.msgState != 6) {
                mData.add(item.imgUrl);
            }
        }
        int location = -1;
        for (int i = 0; i < mData.size(); i++) {
            if (mData.get(i).equals(url)) {
                location = i;
                break;
            }
        }
        // A url missing from the list, such as an image in state 6, opens nothing.
        if (location == -1) {
            return;
        }
        // The clicked view must be an ImageView, since it is cast and used as the viewer's source
        // view. BigImagePopupWindow is passed as the image loader, and the empty update listener
        // leaves the source view unchanged while the user pages through the images.
        new XPopup.Builder(mContext).asImageViewer((ImageView) view, location, mData, new OnSrcViewUpdateListener() {
                    @Override
                    public void onSrcViewUpdate(ImageViewerPopupView popupView, int position) {

                    }
                }
                , new BigImagePopupWindow()).show();
    }

    @Override
    public boolean performClick(View view) {
        // Reports every click as handled without doing anything.
        return true;
    }

    @Override
    public void onEventException(String s, AosData aosData, Throwable throwable) {

    }

    @Override
    protected void onSuccessActivityResult(int requestCode, int resultCode, Intent data) {

    }
}
