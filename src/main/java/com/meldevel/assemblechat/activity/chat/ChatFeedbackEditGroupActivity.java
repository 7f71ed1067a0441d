/*
 * Lets the user pick up to nine images for the feedback entry whose FeedBackBean is passed to
 * start, showing them in a five-column grid. mList holds the picked images and one add-button
 * item. Picker results go onto the front of mList and deletions come out of it. After each change,
 * hideMaxSizeImage gives the adapter either the full list or, once nine images are present, the
 * list without the add button, and it updates the n/9 counter. The adapter callback drives the
 * flow: its add action asks for storage permissions and then opens a picker limited to the free
 * slots.
 */
package com.meldevel.assemblechat.activity.chat;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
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
import com.bririfen.framework.event.EventBus;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.activity.chat.event.ChatFeedbackEditGroupEvent;
import com.meldevel.assemblechat.activity.mine.setting.adapter.FeedbackImageAdapter;
import com.meldevel.assemblechat.base.ACBaseActivity;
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

@BindAction(value = ChatFeedbackEditGroupEvent.class)
@BindLayout(R.layout.activity_complaint_group)
public class ChatFeedbackEditGroupActivity extends ACBaseActivity {

    @ActOnClick(value = R.id.tv_btn_flock_submit,method = "onSubmit")
    public TextView tvBtnSubmit;

    @BindView(R.id.tv_flock_questionnumber)
    public TextView tvQuestionnumber;

    @BindView(R.id.tb_top)
    public ACTitleBar tb_top;

    @BindView(R.id.et_input_flock_questionnumber)
    public EditText etQuestionnumber;

    @BindView(R.id.rv_recycler)
    public RecyclerView mRecyclerView;

    @BindView(R.id.tv_imgnumber)
    public TextView tv_imgnumber;

    /**
     * Built in initRecyclerView over mList itself, so initImageDatas and hideMaxSizeImage need it
     * to exist before they run.
     */
    private FeedbackImageAdapter mAdapter;

    /**
     * Picked images come first and the single add-button item comes last, because picks are
     * inserted at index 0. While the button is present, size() - 1 is the image count.
     */
    public List<ImageBean> mList;

    private final int REQUEST_CODE_CHOOSE_PHOTO_ALBUM = 1;

    public List<String> mPathList;

    public String mFeedBackID;

    /**
     * The bean is sent under key_Bean and is required, because initView calls getId on it without
     * a null check. The screen is started for a result with request code 1011, and then the enter
     * animation runs on the calling activity.
     */
    public static void start(Activity act, FeedBackBean itemBean) {
        Intent intent = new Intent(act, ChatFeedbackEditGroupActivity.class);
        intent.putExtra("key_Bean", itemBean);
        act.startActivityForResult(intent, 1011);
        AnimationUtils.getInstance().enterAnimation(act);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.postEvent("S.Init.Chat_feedback_edti_group", null);
    }

    @Override
    protected void initView() {
        mPathList = new ArrayList<>();
        mList = new ArrayList<>();
        FeedBackBean itemBean = (FeedBackBean) getIntent().getSerializableExtra("key_Bean");
        mFeedBackID = itemBean.getId();
        initRecyclerView();
    }

    @Override
    protected void initData() {
        initImageDatas();
    }

    /**
     * Resets the list to the lone add-button item, so the first openPicChoose allows 10 - 1 = 9
     * picks.
     */
    private void initImageDatas() {
        mList.clear();
        ImageBean bean = new ImageBean();
        bean.imageResourcesID = R.mipmap.img_ioc_gray_add;
        bean.uiType = FeedbackImageAdapter.TYPE_IMAGE_ADD_IMAGE;
        mList.add(bean);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Nine images plus the add button make ten entries. At that point the adapter gets a copy
     * without the last entry, which is the add button, so no further pick can start. Below ten
     * entries the adapter gets mList itself, which brings the button back. For example, three
     * images plus the button give 4 entries and the counter reads "3/9".
     */
    private void hideMaxSizeImage() {
        if (mList.size() > 9) {
            List<ImageBean> list = new ArrayList<>();
            for (int i = 0; i < mList.size() - 1; i++) {
                list.add(mList.get(i));
            }
            mAdapter.setHideList(list);
        } else {
            mAdapter.setRealList(mList);
        }
        int size = mList.size() - 1;
        tv_imgnumber.setText(size + "/9");
    }


    /**
     * Makes one File per picked image's imageUrl, in mList order; the add button is left out
     * through getRealList.
     */
    public List<File> getImageFiles() {
        List<File> list = new ArrayList<>();
        List<ImageBean> realList = getRealList();
        for (ImageBean bean : realList) {
            list.add(new File(bean.imageUrl));
        }
        return list;
    }


    /**
     * 已选择的图片列表（不含添加按钮）
     */
    private List<ImageBean> getRealList() {
        List<ImageBean> list = new ArrayList<>();
        for (ImageBean bean : mList) {
            if (bean.uiType == FeedbackImageAdapter.TYPE_IMAGE_TWO_IMAGE) {
                list.add(bean);
            }
        }
        return list;
    }


    private void initRecyclerView() {
        // Five tiles per row, so nine images plus the add button fill exactly two rows.
        int mGridSpanSize = 5;
        mAdapter = new FeedbackImageAdapter(mContext, mList, FeedbackImageAdapter.TYPE_IMAGE_ADD_IMAGE);
        GridLayoutManager mGridLayoutManager = new GridLayoutManager(mContext, mGridSpanSize);
        mGridLayoutManager.setSmoothScrollbarEnabled(true);
        mGridLayoutManager.setAutoMeasureEnabled(true);
        mRecyclerView.setLayoutManager(mGridLayoutManager);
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
            public void lookImage(int position,ImageView imageView) {
                List<String> list = new ArrayList<>();
                for (ImageBean bean : mList) {
                    if (bean.uiType == FeedbackImageAdapter.TYPE_IMAGE_TWO_IMAGE) {
                        list.add(bean.imageUrl);
                    }
                }
                ToastUtils.show("查看图片");

            }

            @Override
            public void deleteImage(int position) {
                // The position from the adapter indexes mList directly. hideMaxSizeImage then
                // refreshes the adapter list and the counter.
                mList.remove(position);
                hideMaxSizeImage();
            }
        });

    }

    /**
     * The picker opens only if both storage permissions are granted. Any denial only shows a
     * toast.
     */
    public void checkPermission() {
        PermissionX.init(this)
                .permissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE)
                .request((allGranted, grantedList, deniedList) -> {
                    if (allGranted) {
                        openPicChoose();
                    } else {
                        ToastUtils.show("缺少权限无法打开照相机");
                    }
                });
    }


    private void openPicChoose() {
        // The free slots are ten entries minus those present. For example, the add button plus
        // four images is five entries, which leaves 5 picks. With an empty list the formula would
        // give 10, so it is capped at 9.
        int size = 10 - mList.size();
        if (mList.size() < 1)
            size = 9;
        PictureselectorUtil.choosePicture(mActivity, true, false, size, paths -> {
            for (String path : paths) {
                ImageBean bean = new ImageBean();
                bean.imageUrl = path;
                bean.uiType = FeedbackImageAdapter.TYPE_IMAGE_TWO_IMAGE;
                // Each path is inserted at the front, so the add button stays last and a batch
                // appears in the reverse of its order in paths.
                mList.add(0, bean);
            }
            hideMaxSizeImage();
        });
    }

    @Override
    public boolean performClick(View view) {
        return true;
    }

    @Override
    public void onEventException(String s, AosData aosData, Throwable throwable) {

    }

    @Override
    protected void onSuccessActivityResult(int requestCode, int resultCode, Intent data) {

    }
}
