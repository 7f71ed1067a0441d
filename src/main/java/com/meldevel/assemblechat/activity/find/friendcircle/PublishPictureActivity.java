/*
 * Composes a post of text plus either pictures or a single video, shown in a three-column grid
 * whose last cell is an add tile. mList keeps picture cells ahead of one add cell; getRealList
 * filters out the add cell, and hideMaxSizeImage gives the adapter a list without its last entry
 * once mList holds more than nine cells. Media comes from a picture picker or the camera activity
 * after storage permission is granted. On start a saved draft can be restored, and pressing back
 * offers to save or discard one. onSuccess, the upload callback, fills mPathList and publishCircle
 * sends the post through ImFriendModel.showTogether, whose answer arrives in onShowTogether.
 */
package com.meldevel.assemblechat.activity.find.friendcircle;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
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
import com.bririfen.framework.data.DataBus;
import com.bririfen.framework.event.EventBus;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.activity.find.friendcircle.adapter.SubmitFriendCircleAdapter;
import com.meldevel.assemblechat.activity.find.friendcircle.entity.PublishCircleFriendBean;
import com.meldevel.assemblechat.activity.find.friendcircle.event.PublishPictureEvent;
import com.meldevel.assemblechat.activity.func.TakeVideoOrPhoneActivity;
import com.meldevel.assemblechat.activity.mine.setting.adapter.FeedbackImageAdapter;
import com.meldevel.assemblechat.base.ACBaseActivity;
import com.meldevel.assemblechat.entity.CheckBean;
import com.meldevel.assemblechat.entity.ImageBean;
import com.meldevel.assemblechat.helper.DbHelper;
import com.meldevel.assemblechat.helper.DialogHelper;
import com.meldevel.assemblechat.helper.PopupWindowHelper;
import com.meldevel.assemblechat.network.model.ImFriendModel;
import com.meldevel.assemblechat.thirdparty.alibaba.aliyun.AliYunUploadManager;
import com.meldevel.assemblechat.utils.AnimationUtils;
import com.meldevel.assemblechat.utils.MediaFileUtil;
import com.meldevel.assemblechat.utils.MediaUtils;
import com.meldevel.assemblechat.utils.PictureselectorUtil;
import com.meldevel.assemblechat.view.dialog.NormalDialog;
import com.meldevel.assemblechat.view.popupwindow.BigImagePopupWindow;
import com.meldevel.assemblechat.view.popupwindow.NormalPopupWindow;
import com.hjq.toast.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.permissionx.guolindev.PermissionX;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

@BindLayout(R.layout.activity_find_show_publish)
@BindAction(PublishPictureEvent.class)
public class PublishPictureActivity extends ACBaseActivity implements AliYunUploadManager.AliUploadCallBack {

    @BindView(R.id.rv_publish)
    public RecyclerView rvPublish;

    @BindView(R.id.et_input_publish_idea)
    public EditText etIdea;

    /**
     * Picture cells are inserted at index 0, so the newest comes first, while the add cell from
     * initImageDatas is appended and stays last.
     */
    public List<ImageBean> mList;
    /**
     * Uploaded picture paths filled in onSuccess and joined with commas in publishCircle.
     */
    public List<String> mPathList;
    /**
     * True while the grid holds a video; addImage then refuses more media, and deleting the video
     * cell clears it.
     */
    public boolean isOnlyVideo;

    private SubmitFriendCircleAdapter mAdapter;
    private NormalPopupWindow mPopupWindow;

    public List<String> uploadList;
    /**
     * Local video path while composing, replaced by the uploaded path in onSuccess; an empty
     * string means no video, which the TextUtils.isEmpty checks rely on.
     */
    public String mVideoUrl = "";
    public List<String> fileList;

    @ActOnClick(value = R.id.iv_btn_pubish_back,method = "back")
    public ImageView ivBack;
    @ActOnClick(value = R.id.tv_btn_publish_publish,method = "publish")
    public TextView tvPublish;

    /**
     * Opens the composer for a result with request code 1011.
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, PublishPictureActivity.class);
        activity.startActivityForResult(intent,1011);
        AnimationUtils.getInstance().enterAnimation(activity);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.postEvent("S.Init.Publish_Picture", null);
    }

    @Override
    protected void onSuccessActivityResult(int requestCode, int resultCode, Intent data) {
        // Only result code 20000 carrying data is handled. Type 257 marks a picture and clears any
        // video, 258 marks a video, and any other value leaves the flags as they were. The new
        // cell goes to the front and hideMaxSizeImage refreshes the grid.
        if(resultCode == 20000 && data != null) {
            String pictureUrl = data.getStringExtra("key_Url_Image");
            mVideoUrl = data.getStringExtra("Key_Url_Video");
            int viewType = data.getIntExtra("key_Type",0);
            ImageBean mImageBean = new ImageBean();
            mImageBean.imageUrl = pictureUrl;
            mImageBean.uiType = FeedbackImageAdapter.TYPE_IMAGE_TWO_IMAGE;
            if(viewType == 257){
                isOnlyVideo = false;
                mVideoUrl = "";
            }else if(viewType == 258){
                isOnlyVideo = true;
                mImageBean.isVideo = true;
            }
            mList.add(0,mImageBean);
            hideMaxSizeImage();
        }
    }

    @Override
    protected void initView() {
        mStatusBarView.setBackgroundColor(mContext.getResources().getColor(R.color.white));
        mPathList = new ArrayList<>();
        mList = new ArrayList<>();
        initRecyclerView();
    }

    @Override
    protected void initData() {
        /**
         * 查找草稿
         */
        PublishCircleFriendBean mPublishCircleFriendBean = DbHelper.getInstance().findCircleFriendBean();
        // When a draft exists, the choice in the dialog decides what goes into mList, and the add
        // cell is appended there, so nothing more happens here.
        if(mPublishCircleFriendBean != null){
            dialogHint(mPublishCircleFriendBean);
            return;
        }

        // mList is still empty from initView here, so this normally falls through to adding the
        // add tile.
        if(mList.size() >= 9){
            return;
        }

        initImageDatas();
    }

    private void dialogHint(PublishCircleFriendBean circleFriendBean) {
        DialogHelper.getInstance().showVerifyDialog(mContext, "是否使用上次草稿内容？", new NormalDialog.OnClickListener() {
            @Override
            public void onLeftClick() {
                // Declining removes every stored draft and starts with only the add tile.
                deleteData();
                initImageDatas();
            }

            @Override
            public void onRightClick() {
                etIdea.setText(circleFriendBean.getContent());
                mVideoUrl = circleFriendBean.getVideo();
                // A non-empty draft video marks every restored cell as a video cell.
                isOnlyVideo = !TextUtils.isEmpty(mVideoUrl);
                if(circleFriendBean.getImgList().size() > 0){
                    for(int i = 0; i < circleFriendBean.getImgList().size(); i++){
                        ImageBean picBean = new ImageBean();
                        picBean.imageUrl = circleFriendBean.getImgList().get(i);
                        picBean.isVideo = isOnlyVideo;
                        picBean.uiType = FeedbackImageAdapter.TYPE_IMAGE_TWO_IMAGE;
                        mList.add(picBean);
                    }
                    mAdapter.setRealList(mList);
                }

                // With nine or more restored pictures the add cell is still appended, and
                // hideMaxSizeImage hides it; e.g. 9 pictures + add = 10 cells > 9, so the adapter
                // gets the first 9.
                if(mList.size() >= 9){
                    initImageDatas();
                    hideMaxSizeImage();
                    return;
                }

                initImageDatas();
                // Publish is enabled when there is text or when mList holds more than the add cell
                // alone.
                tvPublish.setEnabled((etIdea.length() > 0)|(mList.size() > 1));
            }
        });
    }

    private void initImageDatas() {
        ImageBean mImageBean = new ImageBean();
        mImageBean.imageResourcesID = R.mipmap.img_ioc_gray_publish_add;
        mImageBean.uiType = FeedbackImageAdapter.TYPE_IMAGE_ADD_IMAGE;
        mList.add(mImageBean);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Example: 9 pictures + add cell = 10 cells, so setHideList gets the first 9 and the add tile
     * disappears; 3 pictures + add cell = 4 cells, so setRealList gets all of them. The publish
     * button state is refreshed the same way as in the draft restore.
     */
    private void hideMaxSizeImage() {
        if(mList.size() > 9){
            List<ImageBean> temp = new ArrayList<>();
            for(int i = 0; i < mList.size()-1; i++) {
                temp.add(mList.get(i));
            }
            mAdapter.setHideList(temp);
        }else {
            mAdapter.setRealList(mList);
        }
        tvPublish.setEnabled((etIdea.length() > 0)|(mList.size() > 1));
    }

    /**
     * Holds at most one file, for the current mVideoUrl.
     */
    public List<File> getVideoFiles(){
        List<File> videoList = new ArrayList<>();
        if(!TextUtils.isEmpty(mVideoUrl)){
            videoList.add(new File(mVideoUrl));
        }
        return videoList;
    }

    public List<String> getVideoString() {
        List<String> videoList = new ArrayList<>();
        if(!TextUtils.isEmpty(mVideoUrl)){
            videoList.add(mVideoUrl);
        }
        return videoList;
    }

    /**
     * For a video cell, imageUrl is the preview image path rather than the video itself.
     */
    public List<File> getImageFiles(){
        List<File> realList = new ArrayList<>();
        for(ImageBean i : getRealList()){
            File file = new File(i.imageUrl);
            realList.add(file);
        }
        return realList;
    }
    public List<String> getImageString(){
        List<String> realList = new ArrayList<>();
        for(ImageBean i : getRealList()){
            realList.add(i.imageUrl);
        }
        return realList;
    }
    /** 真实显示图片的集合 */
    private List<ImageBean> getRealList() {
        List<ImageBean> temp = new ArrayList<>();
        for(ImageBean i : mList){
            if(i.uiType == FeedbackImageAdapter.TYPE_IMAGE_TWO_IMAGE){
                temp.add(i);
            }
        }
        return temp;
    }

    private void initRecyclerView() {
        // mList is still empty when handed to the adapter; cells are added later and then pushed
        // with notify or the set-list calls.
        mAdapter = new SubmitFriendCircleAdapter(mContext,mList,FeedbackImageAdapter.TYPE_IMAGE_ADD_IMAGE);
        GridLayoutManager layoutManager = new GridLayoutManager(mContext,3);
        layoutManager.setSmoothScrollbarEnabled(true);
        layoutManager.setAutoMeasureEnabled(true);
        rvPublish.setLayoutManager(layoutManager);
        rvPublish.setAdapter(mAdapter);
        rvPublish.setHasFixedSize(true);
        rvPublish.setNestedScrollingEnabled( false);
        mAdapter.notifyDataSetChanged();
        mAdapter.setmCallBack(new SubmitFriendCircleAdapter.CallBack() {
            @Override
            public void addImage() {
                // A video must stay alone, so adding anything is refused while a video cell is
                // present.
                if(isOnlyVideo && getRealList().size() > 0){
                    showToast("视频只能上传一个");
                    return;
                }
                openChoosePop();
            }

            @Override
            public void lookImage(int position,ImageView imageView) {
                // Builds the viewer's URL list from picture cells only, so the add tile never
                // appears as a page.
                List<String> temp = new ArrayList<>();
                for(ImageBean i : mList){
                    if(i.uiType == FeedbackImageAdapter.TYPE_IMAGE_TWO_IMAGE){
                        temp.add(i.imageUrl);
                    }
                }
                showImageMsg(temp,position,imageView);
            }

            @Override
            public void deleteImage(int position) {
                // Deleting the video cell clears the video state, so pictures can be added again.
                if(mList.get(position).isVideo){
                    isOnlyVideo = false;
                    mVideoUrl = "";
                }
                mList.remove(position);
                hideMaxSizeImage();
            }
        });
    }

    private void showImageMsg(List<String> imgList,int position,View anticipateV) {
        // The search finds the first URL equal to the tapped one, so duplicates open at the
        // earlier copy; e.g. [a, b, a] tapped at 2 opens at 0.
        List<String> list = new ArrayList<>(imgList);
        // 需要调整图片位置
        int newPosition = -1;
        for(int i = 0; i < list.size(); i++){
            if(list.get(i).equals(imgList.get(position))){
                newPosition = i;
                break;
            }
        }
        new XPopup.Builder(mContext)
                .asImageViewer(
                        (ImageView) anticipateV
                        ,newPosition
                        , list,
                        (popupView, pos) -> {
                            // While paging, the viewer's source view is switched to the grid cell
                            // at the new position, so the closing animation returns to the
                            // matching thumbnail.
                            popupView.updateSrcView((ImageView) getViewByPosition(pos, R.id.iv_item_addimg));
                        },
                        new BigImagePopupWindow()
                )
                .show();
    }

    private View getViewByPosition(int pos, int id) {
        // Looks up the holder at the given layout position and returns the child view with the
        // given id.
        RecyclerView.ViewHolder holder = rvPublish.findViewHolderForLayoutPosition(pos);
        SubmitFriendCircleAdapter.MyHolder myHolder = null;
        if (holder instanceof SubmitFriendCircleAdapter.MyHolder) {
            myHolder = (SubmitFriendCircleAdapter.MyHolder) rvPublish.findViewHolderForLayoutPosition(pos);
        }
        return myHolder.getViewOrNull(id);
    }


    public void openChoosePop(){
        PopupWindowHelper.getInstance().openPopupWindow(mActivity, 0, new PopupWindowHelper.PopupTwoCallBack() {
            @Override
            public void chooseOne() {
                checkPermission(0);
            }

            @Override
            public void chooseTwo() {
                checkPermission(1);
            }
        });

    }

    /**
     * Requests both storage permissions. Type 0 opens the picture picker and any other type opens
     * the camera; a refusal only shows a toast.
     */
    public void checkPermission(int type){
        PermissionX.init(this)
                .permissions("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE")
                .request((allGranted, grantedList, deniedList) -> {
                    if (allGranted) {
                        if(type == 0){
                            openPicChoose();
                        }else {
                            photograph();
                        }
                    } else {
                        ToastUtils.show("缺少权限无法打开照相机");
                    }
                });
    }

    private void openPicChoose() {
        // Limit: 9 when mList is empty, otherwise 10 minus its size, which counts the add cell;
        // e.g. 3 pictures + add cell = 4, so 6 more are allowed, for 9 in total.
        PictureselectorUtil.choosePicture(mActivity, false, false, mList.size() < 1 ? 9 : 10-mList.size() , list -> {
            for(String path : list){
                ImageBean temp = new ImageBean();
                temp.imageUrl = path;
                temp.uiType = FeedbackImageAdapter.TYPE_IMAGE_TWO_IMAGE;
                // Each picture clears video state and goes to the front. The first video gets its
                // preview image as the cell URL, sets mVideoUrl and stops the loop, so at most one
                // video from a batch is kept; pictures picked before it in the batch stay in
                // mList.
                if(!MediaFileUtil.isVideoFileType(path)){
                    isOnlyVideo = false;
                    mVideoUrl = "";
                    mList.add(0,temp);
                }else {
                    temp.imageUrl = MediaUtils.getVideoSnapshotPath(path);
                    mVideoUrl = path;
                    isOnlyVideo = true;
                    temp.isVideo = isOnlyVideo;
                    mList.add(0,temp);
                    break;
                }
            }
            hideMaxSizeImage();
        });
    }

    private void photograph() {
        // Passes 257 when a picture or video cell already exists and 259 otherwise; the camera's
        // answer comes back through onSuccessActivityResult.
        int type = getRealList().size() > 0 ? 257 : 259;
        TakeVideoOrPhoneActivity.start(mActivity,type);
    }

    @EvtNormal("S.UI.Show_Together_Publish")
    public void onShowTogether(AosData data){   //无论走不走发布朋友圈接口这里都需要关闭loading弹窗
        DialogHelper.getInstance().dismissLoadingDialog();

        // On success the composer shows a toast and finishes; otherwise the server's error text is
        // shown.
        CheckBean checkBean = (CheckBean) data;
        if(checkBean.correct){
            ToastUtils.show("发布成功");
            finishWithAnimation();
        }else {
            ToastUtils.show(checkBean.error);
        }
    }


    @Override
    public void onUploadProgress(String key, long currentSize, long totalSize) { }

    @Override
    public void onSuccess(List<String> fullPathList, AliYunUploadManager.AliUploadCarry carry) {
        // For a video, index 0 is taken as the uploaded video and index 1 as its preview, so this
        // branch expects two entries; for pictures every path replaces mPathList. An empty list
        // publishes nothing.
        String content = etIdea.getText().toString().trim();
        if(fullPathList.size() != 0){
            if(isOnlyVideo){
                mVideoUrl = fullPathList.get(0);
                mPathList.clear();
                mPathList.add(fullPathList.get(1));
            }else {
                mPathList.clear();
                mPathList.addAll(fullPathList);
            }
            /** 图片拼接字符串 */
            publishCircle(content);
        }
    }

    @Override
    public void onFail(List<String> fullPathList, AliYunUploadManager.AliUploadCarry carry, String errorMsg) {
        DialogHelper.getInstance().dismissLoadingDialog();
        showToast(errorMsg);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters from the upload manager, so uploads that finish later no longer reach this
        // activity.
        AliYunUploadManager.getInstance().removeCallBack(this);
    }

    /**
     * 发朋友圈    type:0 文本  1图片  2视频
     */
    private void publishCircle(String content) {
        // Type is 0 with no media, 1 with pictures and no video, and 2 with pictures plus a video.
        // After a video upload mPathList holds the preview, so that case gives 2.
        String url = mVideoUrl;
        int type = 0;
        if(mPathList.size()  != 0 || !TextUtils.isEmpty(mVideoUrl)){
            if(mPathList.size() != 0 && TextUtils.isEmpty(mVideoUrl)){
                type = 1;
            }else if((mPathList.size() != 0 && !TextUtils.isEmpty(mVideoUrl))){
                type = 2;
            }
        }
        ImFriendModel.getInstance().showTogether(content,TextUtils.join(",",mPathList),url,type);
    }

    /**
     * 退出弹出框
     */
    public void showCancelDialog() {
        // The left button discards drafts and closes; the right one saves a draft and then closes.
        DialogHelper.getInstance().showVerifyDialog(mContext, "保留此次编辑？", new NormalDialog.OnClickListener() {
            @Override
            public void onLeftClick() {
                deleteData();
                finishWithAnimation();
            }

            @Override
            public void onRightClick() {
                // 保存数据
                saveData();
            }
        });
    }

    // 删除数据
    private void deleteData() {
        // Removes every stored draft, not only the latest one.
        ArrayList<PublishCircleFriendBean> beanList = DbHelper.getInstance().findCircleFriendBeanList();
        if(beanList.size() > 0){
            DataBus.deleteBeanFromList("S.Data.DeleteAll",beanList);
        }
    }

    private void saveData() {
        PublishCircleFriendBean saveBean = new PublishCircleFriendBean();
        // A draft is stored only when there is trimmed text, a video or a picture. The content is
        // saved untrimmed, and the image list holds cell URLs, which are preview images for a
        // video. The screen closes either way.
        if(!TextUtils.isEmpty(etIdea.getText().toString().trim()) || !TextUtils.isEmpty(mVideoUrl) || getImageString().size() > 0){
            saveBean.setContent(etIdea.getText().toString());
            saveBean.setVideo(mVideoUrl);
            saveBean.setImgList(getImageString());
            DataBus.saveBeanList("S.Data.Save_Circle_Firend_Data", saveBean);
        }
        finishWithAnimation();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Handles only the first back event, not repeats. An empty composer closes at once;
        // otherwise the keep-or-discard dialog opens, and the event is consumed in both cases.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            if(TextUtils.isEmpty(etIdea.getText().toString().trim()) && TextUtils.isEmpty(mVideoUrl)  && getImageString().size() <= 0){
                finishWithAnimation();
            }else {
                showCancelDialog();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onEventException(String s, AosData data, Throwable e) {}

    @Override
    public boolean performClick(View view) {
        return true;
    }

}
