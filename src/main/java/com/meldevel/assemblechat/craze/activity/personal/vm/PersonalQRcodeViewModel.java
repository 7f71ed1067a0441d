/*
 * Builds the data for the QR card screen. It reads the logged-in user from DataBus, turns each of
 * the user's roles into a UserRoleInfo, renders a QR code bitmap for each one with the role's
 * avatar as its logo, and picks which page to open on. initData stores the two options and starts
 * the work through TaskUtils. Results come back through postValue in a fixed order: the role list,
 * then the cleared loading flag, then the page index.
 */
package com.meldevel.assemblechat.craze.activity.personal.vm;

import android.graphics.Bitmap;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.bririfen.framework.data.DataBus;
import com.meldevel.assemblechat.AppApplication;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.craze.entity.UserRoleInfo;
import com.meldevel.assemblechat.entity.user.UserInfo;
import com.meldevel.assemblechat.utils.SizeUtils;
import com.meldevel.assemblechat.utils.TaskUtils;
import com.meldevel.assemblechat.utils.glide.GlideUtils;
import com.meldevel.assemblechat.utils.scan.utils.QRCodeBitmap;
import com.meldevel.module_common.base.BaseViewModel;
import com.meldevel.module_common.utils.LogUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

public class PersonalQRcodeViewModel extends BaseViewModel {

    /**
     * 要显示二维码的角色类型集合
     */
    private MutableLiveData<List<UserRoleInfo>> mUserRoleInfoLiveData = new MutableLiveData<>();
    /**
     * 默认定位的下标
     */
    protected MutableLiveData<Integer> mDefaultItemPositionLiveData = new MutableLiveData<>();
    /**
     * 状态
     */
    private boolean mNeedShowDefaultPageByRoleType;
    /**
     * -1 means no particular role was asked for; initData overwrites it with the activity's value.
     */
    private int mNeedJumpRoleType = -1;

    public LiveData<List<UserRoleInfo>> getUserRoleList() {
        if (mUserRoleInfoLiveData == null) {
            mUserRoleInfoLiveData = new MutableLiveData<>();
        }
        return mUserRoleInfoLiveData;
    }
    public LiveData<Integer> getDefaultItemPosition() {
        return mDefaultItemPositionLiveData;
    }

    /**
     * 初始化数据 获取
     */
    public void initData(boolean needShowDefaultPageByRoleType, int jumpShowRoleType) {
        this.mNeedShowDefaultPageByRoleType = needShowDefaultPageByRoleType;
        this.mNeedJumpRoleType = jumpShowRoleType;
        // This uses setValue, so initData must run on the main thread; the later updates use
        // postValue instead.
        mShowLoadingDialogLiveData.setValue(true);
        findRoleList();
    }

    /**
     * 获取用户的所有角色  用于显示二维码
     */
    private void findRoleList() {
        new TaskUtils(null) {
            @Override
            public void runTaskO() {// 耗时的操作
                createQRCodeToRoleList();
            }
        }.start();
    }

    private void createQRCodeToRoleList() {
        // A null role list becomes an empty list, so the loading dialog is still dismissed and
        // index 0 is still posted.
        List<UserRoleInfo> userRoleInfoList = Optional.ofNullable(getUserInfo().getOwnRoleListWithCurrent())
                .map(roleBeans -> roleBeans.stream().map(UserRoleInfo::change2UserRoleInfoWithJuxinRoleBean).collect(Collectors.toList()))
                .orElseGet(ArrayList::new);
        for (UserRoleInfo roleInfo : userRoleInfoList) {
            String headUrl = roleInfo.getAvatar();
            // The avatar is fetched once per role and used as that role's QR logo, with a white
            // border width of 5, a 10dp radius and a transparent background colour.
            Bitmap logo = GlideUtils.getBitmap(AppApplication.getInstance(), headUrl);
            String qrCodeJsonStr = roleInfo.getFinalQRCodeJson();
            LogUtil.d("当前角色需要生成的二维码内容为：" + qrCodeJsonStr);
            Bitmap qRcodeBitmap = new QRCodeBitmap.Builder()
                    .setContent(qrCodeJsonStr)
                    .setLogoBitmap(logo)
                    .setColor_white(AppApplication.getInstance().getResources().getColor(R.color.transparent))
                    .setLogoWhiteBorderWidth(5)
                    .setLogoRadius(SizeUtils.dp2px(AppApplication.getInstance(), 10))
                    .build()
                    .createBitmap();
            // The bitmap is stored on the role object itself, which is where the adapter reads it.
            roleInfo.setQRCodeBitmap(qRcodeBitmap);
        }

        // The list is posted before the index, which keeps the order the activity relies on: it
        // builds the pages and resets to page 0, then moves to the chosen index.
        mUserRoleInfoLiveData.postValue(userRoleInfoList);
        mShowLoadingDialogLiveData.postValue(false);
        findDefaultItemPosition(userRoleInfoList);
    }

    /**
     * 判断显示名片哪一个 控制 ViewPager的下标
     */
    private void findDefaultItemPosition(List<UserRoleInfo> userRoleInfos) {
        UserInfo userInfo = getUserInfo();
        int itemPosition = 0;
        // Worked example: with role ids [1, 3] and a user roleType of 3, the loop gives index 1.
        // If no role id matches, the index stays 0.
        if (userRoleInfos != null && userRoleInfos.size() > 0) {
            for (int k = 0; k < userRoleInfos.size(); k++) {
                if (userInfo.roleType == userRoleInfos.get(k).getRoleId()) {
                    itemPosition = k;
                    break;
                }
            }
        }
        // Without the flag, the default role is ignored and the first page is used.
        if (!mNeedShowDefaultPageByRoleType) {
            itemPosition = 0;
        }

        // 上个界面需要指定显示哪一个角色 覆盖按照默认角色显示的下标
        if (mNeedJumpRoleType != -1 && userRoleInfos != null && userRoleInfos.size() > 0) {
            for (int k = 0; k < userRoleInfos.size(); k++) {
                if (userRoleInfos.get(k).getRoleId() == mNeedJumpRoleType) {
                    itemPosition = k;
                    break;
                }
            }
        }

        mDefaultItemPositionLiveData.postValue(itemPosition);
    }

    /**
     * 从 DataBus 获取用户信息
     */
    private UserInfo getUserInfo() {
        // Called twice per load: once for the role list and once for the roleType used to pick the
        // default page.
        return DataBus.getBean("S.Data.User_info", UserInfo.class);
    }
}
