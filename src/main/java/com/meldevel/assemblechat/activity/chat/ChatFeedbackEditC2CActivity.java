/*
 * Collects the text and image evidence for a complaint about a chat and submits it. Images from a
 * picker or from TakeVideoOrPhoneActivity go to the front of mList, ahead of a single add
 * placeholder that stays last. hideMaxSizeImage refreshes the grid and the n/9 counter after each
 * change. Submitting checks the text and images, uploads the files through AliYunUploadManager
 * with this activity as callback, and onSuccess then sends a group or individual complaint through
 * ApplyModel. The reply comes back as the S.UI.individualComplaint event, which closes the screen
 * on success.
 */
package com.meldevel.assemblechat.activity.chat;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.action.ActOnClick;
import com.bririfen.framework.annotation.binder.BindAction;
import com.bririfen.framework.annotation.binder.BindLayout;
import com.bririfen.framework.annotation.binder.BindView;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.bririfen.framework.event.EventBus;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.activity.chat.event.ChatFeedbackEditC2CEvent;
import com.meldevel.assemblechat.activity.func.TakeVideoOrPhoneActivity;
import com.meldevel.assemblechat.activity.mine.setting.adapter.FeedbackImageAdapter;
import com.meldevel.assemblechat.base.ACBaseActivity;
import com.meldevel.assemblechat.entity.CheckBean;
import com.meldevel.assemblechat.entity.ImageBean;
import com.meldevel.assemblechat.helper.DialogHelper;
import com.meldevel.assemblechat.network.model.ApplyModel;
import com.meldevel.assemblechat.thirdparty.alibaba.aliyun.AliYunUploadManager;
import com.meldevel.assemblechat.utils.AnimationUtils;
import com.meldevel.assemblechat.utils.PictureselectorUtil;
import com.meldevel.assemblechat.utils.RomUtils;
import com.meldevel.assemblechat.view.ACTitleBar;
import com.meldevel.assemblechat.view.popupwindow.BigImagePopupWindow;
import com.meldevel.module_common.utils.LogUtil;
import com.hjq.toast.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.permissionx.guolindev.PermissionX;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

@BindAction(ChatFeedbackEditC2CEvent.class)
@BindLayout(R.layout.activity_setting_feedback_next)
public class ChatFeedbackEditC2CActivity extends ACBaseActivity implements AliYunUploadManager.AliUploadCallBack {
    @BindView(R.id.tb_top)
    public ACTitleBar tb_top;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.et_input_feedbacknext_questionnumber)
    public EditText etQuestionnumber;
    @BindView(R.id.tv_feedbacknext_questionnumber)
    public TextView tvQuestionnumber;
    @BindView(R.id.rv_ralname_addimg)
    public RecyclerView mRecyclerView;
    @BindView(R.id.tv_feedbacknext_imgnumber)
    public TextView tvImgNumber;
    @ActOnClick(method = "onSubmit",value = R.id.tv_btn_feedbacknext_submit)
    public TextView tvBtnSubmit;

    /**
     * Uses the same extra keys as ChatFeedbackActivity, plus key_Parames_2 for the category path;
     * initView reads all three back.
     */
    public static void start(Activity activity,boolean isGroup,String chatID, String content) {
        Intent intent = new Intent(activity, ChatFeedbackEditC2CActivity.class);
        intent.putExtra("key_Boolean", isGroup);
        intent.putExtra("key_Parames_1", chatID);
        intent.putExtra("key_Parames_2", content);
        activity.startActivityForResult(intent, 1011);
        AnimationUtils.getInstance().enterAnimation(activity);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Posts the S.Init.Chat_feedback_edti_c2c event once the base onCreate has run.
        EventBus.postEvent("S.Init.Chat_feedback_edti_c2c",null);
    }

    // --------------投诉----------------
    private final int REQUEST_CODE_CHOOSE_PHOTO_ALBUM = 1;    //从相册选取
    public String maxNumber = "255";
    private FeedbackImageAdapter mAdapter;
    public List<ImageBean> mList;
    public List<String> mPathList;
    private boolean isGroup;
    /**
     * mComplaintContent is the category path built in ChatFeedbackActivity, sent unchanged with
     * the complaint.
     */
    private String mChatID,mComplaintContent;
    public String mFeedBackID;

    @Override
    protected void onSuccessActivityResult(int requestCode, int resultCode, Intent data) {
        // Result code 20000 marks a return from the capture screen; other results are ignored.
        if (resultCode == 20000) {
            photoOrvideotapeCallBack(data);
        }
    }

    /**
     * 回调
     */
    private void photoOrvideotapeCallBack(Intent data) {
        if (data != null) {
            final String imageUrl = data.getStringExtra("key_Url_Image");
            String videoUrl = data.getStringExtra("Key_Url_Video");
            // A result that carries a video URL is dropped; a photo goes in at index 0 so the add
            // placeholder stays last.
            if (TextUtils.isEmpty(videoUrl)) {
                LogUtil.i("拍照地址：" + imageUrl);
                final ImageBean imageBean = new ImageBean();
                imageBean.imageUrl = imageUrl;
                imageBean.uiType = FeedbackImageAdapter.TYPE_IMAGE_TWO_IMAGE;
                mList.add(0, imageBean);
                hideMaxSizeImage();
            }
        }
    }

    @Override
    protected void initView() {
        mStatusBarView.setBackgroundColor(getResources().getColor(R.color.bg_gray_EFEFEF));

        // The lists are created before initRecyclerView because the adapter is built with mList.
        mPathList = new ArrayList<>();
        mList = new ArrayList<>();

        isGroup = getIntent().getBooleanExtra("key_Boolean",false);
        mChatID = getIntent().getStringExtra("key_Parames_1");
        mComplaintContent = getIntent().getStringExtra("key_Parames_2");

        initRecyclerView();
    }

    @Override
    protected void initData() {
        initImageDatas();
    }

    /**
     * 填充数据
     */
    private void initImageDatas() {
        // Resets the list to the add placeholder alone, which has a resource id and no imageUrl
        // set here; every later insert goes in front of it.
        mList.clear();
        final ImageBean bean = new ImageBean();
        bean.imageResourcesID = R.mipmap.img_ioc_gray_add;
        bean.uiType = FeedbackImageAdapter.TYPE_IMAGE_ADD_IMAGE;
        mList.add(bean);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * 隐藏最大图片
     */
    private void hideMaxSizeImage() {
        final int maxSize = 9;
        // Nine images plus the placeholder make 10 items, more than maxSize; the adapter then gets
        // a copy without the last item, so no add cell shows. Below that it gets mList itself.
        if (mList.size() > maxSize) {
            final List<ImageBean> realList = new ArrayList<>();
            for (int i = 0; i < mList.size() - 1; i++) {
                realList.add(mList.get(i));
            }
            mAdapter.setHideList(realList);
        } else {
            mAdapter.setRealList(mList);
        }
        //更新图片数值
        tvImgNumber.setText(mList.size() - 1 + "/9");
    }

    public List<File> getImageFiles(){
        // Only TYPE_IMAGE_TWO_IMAGE items become files, so the placeholder is left out.
        final List<ImageBean> imageDatas = getRealList();
        final List<File> files = new ArrayList<>();
        for (ImageBean imageData : imageDatas) {
            files.add(new File(imageData.imageUrl));
        }
        return files;
    }

    /**
     * 获取真实地址图片数据
     */
    private List<ImageBean> getRealList(){
        List<ImageBean> resout = new ArrayList<>();
        for (ImageBean bean:mList){
            if(bean.uiType==FeedbackImageAdapter.TYPE_IMAGE_TWO_IMAGE){
                resout.add(bean);
            }
        }
        return resout;
    }

    /**
     * 初始化列表
     */
    private void initRecyclerView() {
        mAdapter = new FeedbackImageAdapter(mContext, mList, FeedbackImageAdapter.TYPE_IMAGE_ADD_IMAGE);
        // Five cells per row.
        final GridLayoutManager manager = new GridLayoutManager(mContext, 5);
        manager.setSmoothScrollbarEnabled(true);
        manager.setAutoMeasureEnabled(true);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setNestedScrollingEnabled(false);

        mAdapter.notifyDataSetChanged();
        mAdapter.setmCallBack(new FeedbackImageAdapter.CallBack() {
            @Override
            public void addImage() {
                checkPermission();
            }

            @Override
            public void lookImage(int position, ImageView imageView) {
                // URLs are collected in list order. Because images come before the placeholder, an
                // image's adapter position equals its index here, and that index is the viewer's
                // start page.
                final List<Object> urls = new ArrayList<>();
                for (ImageBean item:mList){
                    if(item.uiType == FeedbackImageAdapter.TYPE_IMAGE_TWO_IMAGE){
                        urls.add(item.imageUrl);
                    }
                }
                new XPopup.Builder(mContext)
                        .asImageViewer(imageView, position, urls,
                                (popupView, position1) -> {
                                    // When the viewer pages, it is pointed at the thumbnail at the
                                    // new position so its open and close animation uses that view.
                                    final ImageView view = (ImageView) getViewByPosition(position1, R.id.iv_item_ralname_addimg);
                                    popupView.updateSrcView(view);
                                }, new BigImagePopupWindow())
                        .show();
            }

            @Override
            public void deleteImage(int position) {
                // Removes the item by adapter position, then refreshes the grid and the counter.
                mList.remove(position);
                hideMaxSizeImage();
            }
        });
    }

    /**
     * 获取对应索引的View
     */
    private View getViewByPosition(int position, int id) {
        // Finds the holder currently laid out at the position and reads the view with the given id
        // from that MyHolder.
        final RecyclerView.ViewHolder holder = mRecyclerView.findViewHolderForLayoutPosition(position);
        final FeedbackImageAdapter.MyHolder myHolder = holder instanceof FeedbackImageAdapter.MyHolder ? (FeedbackImageAdapter.MyHolder) holder : null;
        return myHolder.getViewOrNull(id);
    }

    /**
     * 检查权限
     */
    public void checkPermission() {
        PermissionX.init(this)
                .permissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                .request((allGranted, grantedList, deniedList) -> {
                    if (allGranted) {
                        // Huawei and Honor devices go to the in-app capture screen with request
                        // code 257; other devices use the picture chooser.
                        if (RomUtils.isHuawei() || RomUtils.isHONOR()) {
                            takeAVideo();
                        } else {
                            openPicChoose();
                        }
                    } else {
                        ToastUtils.show("缺少权限无法打开照相机");
                    }
                });
    }

    /**
     * 选择图片
     */
    private void openPicChoose() {
        // With the placeholder present, size is images + 1, so 10 - size leaves 9 - images; e.g. 3
        // images give size 4 and 6 more picks. An empty list allows the full 9.
        PictureselectorUtil.choosePicture(mActivity, true, false, mList.size() < 1 ? 9 : 10 - mList.size(), true, stringList -> {
            for (String path : stringList) {
                final ImageBean bean = new ImageBean();
                bean.imageUrl = path;
                bean.uiType = FeedbackImageAdapter.TYPE_IMAGE_TWO_IMAGE;
                // Each path is inserted at index 0 in turn, so the picked order ends up reversed
                // ahead of the placeholder.
                mList.add(0, bean);
            }
            hideMaxSizeImage();
        });
    }

    /**
     * 拍照
     */
    private void takeAVideo() { TakeVideoOrPhoneActivity.start(mActivity,257); }


    // ----------------------事件-------------------------
    List<String> filesPaths = new ArrayList<>();
    List<String> imgUrlList = new ArrayList<>();

    public void individualComplaint(){
        // The trimmed complaint text must not be empty.
        if (TextUtils.isEmpty(etQuestionnumber.getText().toString().trim())){
            ToastUtils.show("请填写投诉内容");
            return;
        }

        // Cleared on each submit so a retry doesn't resend earlier paths; items with an empty
        // imageUrl are skipped.
        filesPaths.clear();
        for (int a = 0; a < mList.size(); a++) {
            if (!TextUtils.isEmpty(mList.get(a).imageUrl)) {
                filesPaths.add(mList.get(a).imageUrl);
            }
        }

        // At least one image is required as evidence.
        if(filesPaths.size()==0){
            ToastUtils.show("请上传图片证据");
            return;
        }
        DialogHelper.getInstance().showLoadingDialog(this,false);
        // Uploads under the Complaints name with this activity as callback. The loading dialog
        // stays up until onFail or the submit-result event dismisses it.
        AliYunUploadManager.getInstance().uploadFiles(filesPaths,"Complaints",0,this);
    }

    @EvtNormal(value = "S.UI.individualComplaint")
    public void onSubmitFinished(AosData data) {
        // Only a CheckBean reply is handled. On correct the screen closes; otherwise the returned
        // error is shown and the user can submit again.
        if (data instanceof CheckBean) {
            DialogHelper.getInstance().dismissLoadingDialog();
            final CheckBean bean = (CheckBean) data;
            if (bean.correct) {
                ToastUtils.show("投诉成功");
                finishWithAnimation();
            } else {
                ToastUtils.show(bean.error);
            }
        }
    }

    @Override
    public void onSuccess(List<String> urls, AliYunUploadManager.AliUploadCarry carry) {
        String content = etQuestionnumber.getText().toString().trim();
        // Joins the uploaded URLs with commas, e.g. u1 and u2 become "u1,u2".
        final String bookImg = TextUtils.join(",",urls);
        // isGroup picks a group or individual complaint; both receive the chat id, the text, the
        // joined URLs and the category path.
        if(isGroup){
            ApplyModel.getInstance().groupComplaint(mChatID,content,bookImg,mComplaintContent);
        }else{
            ApplyModel.getInstance().individualComplaint(mChatID,content,bookImg,mComplaintContent);
        }
    }

    @Override
    public void onFail(List<String> urls, AliYunUploadManager.AliUploadCarry carry, String possibleCause) {
        DialogHelper.getInstance().dismissLoadingDialog();
        LogUtil.i("图片上传失败：" + possibleCause);
        // Shows a generic message when no cause is given.
        ToastUtils.show(TextUtils.isEmpty(possibleCause) ? "图片上传失败" : possibleCause);
    }

    @Override
    public void onUploadProgress(String url, long total, long now) { }

    @Override
    public boolean performClick(View v) { return true;}

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters this activity so the upload manager stops calling back into it after it is
        // destroyed.
        AliYunUploadManager.getInstance().removeCallBack(this);
    }

    @Override
    public void onEventException(String action, AosData data, Throwable tr) { }
}
