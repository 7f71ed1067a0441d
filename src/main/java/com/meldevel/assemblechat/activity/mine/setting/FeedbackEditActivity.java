/*
 * Lets the user write feedback for the leaf category chosen on the previous screen, choose
 * complaint or suggestion, and attach up to nine images, then shows the submission result.
 * initView builds the lists, the radio listener and a five-column image grid, and initData seeds
 * the grid with a single add tile. mList is shared with FeedbackImageAdapter: picked images are
 * inserted at its head so the add tile stays last, and hideMaxSizeImage hands the adapter either
 * the full list or the list without that tile. The result arrives as the "S.UI.feedback" event.
 */
package com.meldevel.assemblechat.activity.mine.setting;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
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
import com.meldevel.assemblechat.activity.mine.setting.adapter.FeedbackImageAdapter;
import com.meldevel.assemblechat.activity.mine.setting.event.FeedbackEditEvent;
import com.meldevel.assemblechat.base.ACBaseActivity;
import com.meldevel.assemblechat.entity.CheckBean;
import com.meldevel.assemblechat.entity.FeedBackBean;
import com.meldevel.assemblechat.entity.ImageBean;
import com.meldevel.assemblechat.utils.AnimationUtils;
import com.meldevel.assemblechat.utils.PictureselectorUtil;
import com.meldevel.assemblechat.view.ACTitleBar;
import com.hjq.toast.ToastUtils;
import com.permissionx.guolindev.PermissionX;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 上个界面选择了栏目级别
 */
@BindAction(FeedbackEditEvent.class)
@BindLayout(R.layout.activity_setting_feedback_new)
public class FeedbackEditActivity extends ACBaseActivity {

    public String mFeedBackID;//反馈栏目ID

    private final int REQUEST_CODE_CHOOSE_PHOTO_ALBUM = 1;

    @BindView(R.id.tb_top)
    public ACTitleBar tb_top;

    @BindView(R.id.tv_title)
    public TextView tv_title;
    //单选按钮组
    @BindView(R.id.rg_btn_feedback)
    public RadioGroup rg_btn_feedback;
    @BindView(R.id.rb_feedback_1)
    public RadioButton rb_feedback_1;
    @BindView(R.id.rb_feedback_2)
    public RadioButton rb_feedback_2;
    //编辑内容区
    @BindView(R.id.et_input_feedbacknext_questionnumber)
    public EditText etQuestion;
    @BindView(R.id.tv_feedbacknext_questionnumber)
    public TextView tvQuestionnumber;

    //提交区
    @ActOnClick(method = "onSubmit", value = R.id.tv_btn_feedbacknext_submit)
    public TextView tvSubmit;
    @BindView(R.id.ll_feedback_image)
    public LinearLayout llFeedbackImage;
    //图片数量
    @BindView(R.id.tv_feedbacknext_imgnumber)
    public TextView tv_imgnumber;
    //图片编辑区
    @BindView(R.id.rv_ralname_addimg)
    public RecyclerView mRecyclerView;
    //图片Adapter
    private FeedbackImageAdapter mAdapter;

    public List<String> mPathList;

    public List<ImageBean> mList;

    /**
     * Starts as 0 (complaint) and changes only through the radio group listener; 1 means
     * suggestion.
     */
    private int mFeedBackType = 0;//反馈类型
    private final int FeedBackType_TS = 0; //投诉
    private final int FeedBackType_JY = 1; //建议

    /**
     * Passes the chosen category bean under the "key_Bean" extra, then opens for result with
     * request code 1011 and plays the enter animation on the caller.
     */
    public static void start(Activity activity, FeedBackBean feedBackBean) {
        Intent intent = new Intent(activity, FeedbackEditActivity.class);
        intent.putExtra("key_Bean", feedBackBean);
        activity.startActivityForResult(intent, 1011);
        AnimationUtils.getInstance().enterAnimation(activity);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        EventBus.postEvent("S.Init.Setting_Edit_Feedback", null);

    }

    @Override
    protected void initView() {
        mStatusBarView.setBackgroundColor(mContext.getResources().getColor(R.color.bg_white));
        mPathList = new ArrayList<String>();
        mList = new ArrayList<>();

        llFeedbackImage.setVisibility(View.GONE);
        initRecyclerView();
        initListener();

    }

    private void initListener() {
        //单选按钮
        rg_btn_feedback.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.rb_feedback_1://投诉
                    mFeedBackType = FeedBackType_TS;
                    break;
                case R.id.rb_feedback_2://建议
                    mFeedBackType = FeedBackType_JY;
                    break;
            }
        });
    }

    @Override
    protected void initData() {
        //初始化图片
        initImageDatas();
    }

    /**
     * 初始化图片集合
     */
    private void initImageDatas() {
        // Clearing first means a second call leaves exactly one add tile instead of stacking them.
        mList.clear();
        ImageBean imageBean = new ImageBean();
        imageBean.imageResourcesID = R.mipmap.img_ioc_gray_add;
        imageBean.uiType = FeedbackImageAdapter.TYPE_IMAGE_ADD_IMAGE;
        mList.add(imageBean);
        mAdapter.notifyDataSetChanged();

    }

    /**
     * 设置实际能显数量
     * 隐藏多余的显示的
     */
    private void hideMaxSizeImage() {
        // The add tile counts toward the size, so more than 9 entries means nine images plus the
        // tile, and the loop copies every entry but the last so the tile is hidden at the limit.
        // With 10 entries the adapter gets the nine images; with 4 it gets the full list including
        // the tile.
        if (mList.size() > 9) {//超出9张，隐藏添加item
            List<ImageBean> hideList = new ArrayList<>();
            for (int i = 0; i < mList.size() - 1; i++) {
                ImageBean imageBean = mList.get(i);
                hideList.add(imageBean);
            }
            mAdapter.setHideList(hideList);
        } else {
            mAdapter.setRealList(mList);
        }
        // Subtracts the add tile from the count, so 4 entries show "3/9" and 10 show "9/9".
        tv_imgnumber.setText(mList.size() - 1 + "/9");
    }


    /**
     * 获取上传图片到file
     */
    public List<File> getImageFiles() {
        // Builds one File per picked image path, in grid order, leaving out the add tile.
        List<File> filesList = new ArrayList<>();
        List<ImageBean> realList = getRealList();
        for (ImageBean imageBean : realList) {
            File file = new File(imageBean.imageUrl);
            filesList.add(file);
        }
        return filesList;
    }

    /**
     * 获取真实图片地址集合
     */
    private List<ImageBean> getRealList() {
        // Keeps only entries of the picked-image type, which excludes the add tile because its
        // type differs.
        List<ImageBean> realList = new ArrayList<>();
        for (ImageBean imageBean : mList) {
            if (imageBean.uiType == FeedbackImageAdapter.TYPE_IMAGE_TWO_IMAGE) {
                realList.add(imageBean);
            }
        }
        return realList;
    }

    private void initRecyclerView() {
        mAdapter = new FeedbackImageAdapter(mContext, mList, FeedbackImageAdapter.TYPE_IMAGE_ADD_IMAGE);

        // Five columns, so nine images plus the add tile fill two rows.
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 5);
        layoutManager.setSmoothScrollbarEnabled(true);
        layoutManager.setAutoMeasureEnabled(true);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setNestedScrollingEnabled(false);
        mAdapter.notifyDataSetChanged();

        mAdapter.setmCallBack(new FeedbackImageAdapter.CallBack() {
            @Override
            public void addImage() {
                    // Called when the add tile is tapped; the picker opens only after the
                    // permission request succeeds.
                    checkPermission();
            }

            @Override
            public void lookImage(int position, ImageView itemView) {
                List<String> list = new ArrayList<>();
                for (ImageBean imageBean : mList) {
                    if (imageBean.uiType == FeedbackImageAdapter.TYPE_IMAGE_TWO_IMAGE) {
                        list.add(imageBean.imageUrl);
                    }
                }

                ToastUtils.show("查看图片");
            }

            @Override
            public void deleteImage(int position) {
                // The position is used directly as an mList index, which works because the add
                // tile sits after every image, so image positions match in both the full and the
                // trimmed list. Deleting from ten entries down to nine brings the tile back
                // through setRealList.
                mList.remove(position);
                hideMaxSizeImage();//隐藏添加位置


            }
        });


    }

    public void checkPermission() {
        // Asks for both external storage permissions at once; the picker opens only when every one
        // is granted, otherwise a missing-permission toast is shown.
        PermissionX.init(this)
                .permissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                .request((allGranted, grantedList, deniedList) -> {
                    if (allGranted) {
                        openPicChoose();
                    } else {
                        ToastUtils.show("缺少权限无法打开照相机");
                    }
                });
    }

    private void openPicChoose() {
        int max;
        // The limit treats the list as ten slots with one taken by the add tile: with only the
        // tile (size 1) it is 9, with four images (size 5) it is 5. An empty list, as before
        // initData runs, also gets 9.
        if (mList.size() < 1) {
            max = 9;
        } else {
            max = 10 - mList.size();
        }
        PictureselectorUtil.choosePicture(mActivity, true, false, max, datas -> {
            for (String data : datas) {
                ImageBean imageBean = new ImageBean();
                imageBean.imageUrl = data;
                imageBean.uiType = FeedbackImageAdapter.TYPE_IMAGE_TWO_IMAGE;
                // Each path goes to index 0, so a batch ends up in reverse order ahead of older
                // images and the add tile stays at the end.
                mList.add(0, imageBean);//添加到头部
            }
            hideMaxSizeImage();
        });
    }


    /**
     * 投诉建议提交结果
     * S.UI.feedback
     *
     * @param data 被上种模块改变后传给本模块的数据
     */
    @EvtNormal("S.UI.feedback")
    public void onSubmitFinished(AosData data) {
        // Results that are not a CheckBean are ignored; a correct result thanks the user and
        // closes the screen, otherwise the bean's error text is shown and the screen stays open
        // for another try.
        if (data instanceof CheckBean) {
            CheckBean bean = (CheckBean) data;
            if (bean.correct) {
                ToastUtils.show("感谢您的反馈");
                finishWithAnimation();
            } else {
                ToastUtils.show(bean.error);
            }
        }
    }

    @Override
    public boolean performClick(final View widget) {
        return true;
    }

    @Override
    public void onEventException(final String event, final AosData data, final Throwable error) {

    }

    @Override
    protected void onSuccessActivityResult(final int requestCode, final int resultCode, final Intent data) {

    }


}
