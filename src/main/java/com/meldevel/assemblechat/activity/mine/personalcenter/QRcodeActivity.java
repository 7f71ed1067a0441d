/*
 * Shows a QR code card for the signed-in user or for a group, with a header above the code. start
 * passes the group flag and ID as intent extras, and initView reads them, the user bean from
 * DataBus and the group row from DbHelper, then fills the header. initData then branches on role:
 * roles 431–434 first request an invite code, whose reply arrives in onGetUserInviteCode and then
 * calls createQr, while every other role calls createQr at once. createQr loads the logo on a
 * worker task and posts it as "S.App.RunBgTask", and onLogoFinished builds the code content and
 * bitmap from it. For roles 431–434, mInviteCode must be set before onLogoFinished runs, which
 * this order of calls ensures.
 */
package com.meldevel.assemblechat.activity.mine.personalcenter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.binder.BindAction;
import com.bririfen.framework.annotation.binder.BindLayout;
import com.bririfen.framework.annotation.binder.BindView;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.bririfen.framework.data.DataBus;
import com.bririfen.framework.event.EventBus;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.activity.mine.personalcenter.event.TwoCodeEvent;
import com.meldevel.assemblechat.base.ACBaseActivity;
import com.meldevel.assemblechat.entity.BgTaskBean;
import com.meldevel.assemblechat.entity.CheckBean;
import com.meldevel.assemblechat.entity.user.GetUserInviteCodeBean;
import com.meldevel.assemblechat.entity.user.UserInfo;
import com.meldevel.assemblechat.helper.DbHelper;
import com.meldevel.assemblechat.helper.QRCodeHelper;
import com.meldevel.assemblechat.network.api.HttpApi;
import com.meldevel.assemblechat.network.model.SettingModel;
import com.meldevel.assemblechat.thirdparty.tencent.entity.ImGroupInfo;
import com.meldevel.assemblechat.utils.AnimationUtils;
import com.meldevel.assemblechat.utils.SizeUtils;
import com.meldevel.assemblechat.utils.StringUtils;
import com.meldevel.assemblechat.utils.TaskUtils;
import com.meldevel.assemblechat.utils.glide.GlideUtils;
import com.meldevel.assemblechat.utils.scan.utils.QRCodeBitmap;
import com.meldevel.assemblechat.view.ACTitleBar;
import com.meldevel.module_common.utils.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * desc   : 个人二维码
 */
@BindAction(TwoCodeEvent.class)
@BindLayout(R.layout.activity_person_twocode)
public class QRcodeActivity extends ACBaseActivity {

    @BindView(R.id.tb_top)
    public ACTitleBar tb_top;

    @BindView(R.id.iv_twocode_header)
    public ImageView ivHeader;
    @BindView(R.id.tv_twocode_nickname)
    public TextView tvNickname;
    @BindView(R.id.iv_twocode_sex)
    public ImageView ivSex;
    @BindView(R.id.tv_twocode_region)
    public TextView tvRegion;
    @BindView(R.id.iv_twocode_code)
    public ImageView ivCode;
    @BindView(R.id.tv_twocode_hint)
    public TextView tvHint;
    @BindView(R.id.layout_qr_code_out)
    public LinearLayout layout_qr_out;

    /**
     * Read from the "key_Boolean" extra; it picks the group or user branch in refreshUI, createQr
     * and onLogoFinished.
     */
    private boolean isGroup;
    /**
     * Loaded only when isGroup is true. It stays null if the local database has no row for the ID;
     * then the group header is left unfilled and the code is blurred.
     */
    private ImGroupInfo mGroupInfo;
    private String mGroupID;

    private UserInfo mSelfInfo;
    /**
     * Set only by onGetUserInviteCode and read in onLogoFinished for roles 431–434.
     */
    private String mInviteCode;

    /**
     * Extra keys must match those read in initView. The activity is started for result with
     * request code 1011, and the enter animation is applied to the caller.
     */
    public static void start(Activity activity, boolean isGroup, String groupId) {
        Intent intent = new Intent(activity, QRcodeActivity.class);
        intent.putExtra("key_Boolean", isGroup);
        intent.putExtra("key_Parames_1", groupId);
        activity.startActivityForResult(intent, 1011);
        AnimationUtils.getInstance().enterAnimation(activity);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Posted after super.onCreate; the matching handler in TwoCodeEvent does nothing.
        EventBus.postEvent("S.Init.Two_Code", null);
    }

    @Override
    protected void onSuccessActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @Override
    protected void initView() {
        // May be null. In that case the user header is left blank.
        mSelfInfo = DataBus.getBean("S.Data.User_info", UserInfo.class);

        isGroup = getIntent().getBooleanExtra("key_Boolean", false);
        mGroupID = getIntent().getStringExtra("key_Parames_1");
        if (isGroup) {
            mGroupInfo = DbHelper.getInstance().findGroupInfoByID(mGroupID);
        }
        refreshUI();
        initListener();
    }

    private void initListener(){
            tb_top.setOnTitleBarLeftBtnListener(view -> finishWithAnimation());
    }


    /**
     * A group header shows the name plus the member count, e.g. "Team(12人)", and hides sex and
     * region. For a user, the pink icon is used only when sex is 2; any other value, or a missing
     * userInfo, gives the blue one. Region text is "province city".
     */
    private void refreshUI() {
        if (isGroup) {
            if (mGroupInfo != null) {
                GlideUtils.loadRoundCircleImage(mContext, mGroupInfo.faceUrl, ivHeader, 2);
                tvNickname.setText(StringUtils.judgeNullStr(mGroupInfo.groupName) + "(" + mGroupInfo.memberCount + "人)");
                ivSex.setVisibility(View.GONE);
                tvRegion.setVisibility(View.GONE);
                tvHint.setText(R.string.str_text_person_hintqun);
            }
        } else {
            if (mSelfInfo != null) {
                GlideUtils.loadRoundCircleImage(mContext, mSelfInfo.avatar, ivHeader, 4);
                ivSex.setImageResource(mSelfInfo.userInfo != null && mSelfInfo.userInfo.sex == 2 ? R.mipmap.img_ioc_pink_girl : R.mipmap.img_ioc_blue_man);
                tvNickname.setText(mSelfInfo.getShowName());
                if (mSelfInfo.userInfo != null) {
                    tvRegion.setText(StringUtils.judgeNullStr(mSelfInfo.userInfo.provinceName) + " " + StringUtils.judgeNullStr(mSelfInfo.userInfo.cityName));
                }
                tvHint.setText(R.string.str_text_person_hint);
            }
        }
    }


    @Override
    protected void initData() {
        // Roles 431–434 need the invite code in the content, so QR creation waits for the server
        // reply instead of starting now.
        if (isManageType()) {
            SettingModel.getInstance().getUserInviteCode(selfInfo.account);
        } else {
            createQr();
        }
    }

    private void createQr() {
        // The logo bitmap is loaded off the main thread. The result is not applied here but posted
        // as an event that onLogoFinished handles; a group with no loaded info gets a null logo.
        new TaskUtils(null) {
            @Override
            public void runTaskO() {
                if (isGroup) {
                    Bitmap logo = mGroupInfo != null ? GlideUtils.getBitmap(mContext, mGroupInfo.faceUrl) : null;
                    EventBus.postEvent("S.App.RunBgTask", new BgTaskBean(logo));
                } else {
                    Bitmap logo = GlideUtils.getBitmap(mContext, mSelfInfo.avatar);
                    EventBus.postEvent("S.App.RunBgTask", new BgTaskBean(logo));
                }
            }
        }.start();

    }

    /**
     * 事件异常处理
     *
     * @param eventName 事件名称
     * @param data      上一个事件数据
     * @param e         异常信息
     */
    @Override
    public void onEventException(String eventName, AosData data, Throwable e) {

    }

    @EvtNormal("S.Data.getUserInviteCode")
    public void onGetUserInviteCode(AosData data) {
        // The reply may be a CheckBean. If it reports not correct, its error is shown and no code
        // is built; any other reply is read as a GetUserInviteCodeBean.
        if (data instanceof CheckBean) {
            CheckBean checkBean = (CheckBean) data;
            if (!checkBean.correct) {
                showToast(checkBean.error);
                return;
            }
        }
        GetUserInviteCodeBean bean = (GetUserInviteCodeBean) data;
        mInviteCode = bean.getCode();
        createQr();
    }

    @EvtNormal("S.App.RunBgTask")
    public void onLogoFinished(AosData data) {
        // The payload type is 0 with the user's account as ID, or 1 with the group ID for a group.
        BgTaskBean bgTaskBean = (BgTaskBean) data;
        Bitmap bitmap = bgTaskBean.getBitmap();
        int type = 0;
        String userId;
        if (isGroup) {
            userId = mGroupID;
            type = 1;
        } else {
            userId = mSelfInfo.account;
        }
        String json = QRCodeHelper.getInstance().createRQCodeJson(type, userId);
        String url = HttpApi.Host.SHARE_PAGE;
        int shareType = -1;
        // Maps role to share type: 431→3, 432→4, 433→5, 434→1. Any other role keeps −1.
        switch (selfInfo.roleType) {
            case 431:
                shareType = 3;
                break;
            case 432:
                shareType = 4;
                break;
            case 433:
                shareType = 5;
                break;
            case 434:
                shareType = 1;
                break;
            default:
                break;
        }
        // For roles 431–434 the URL gains "type=" plus a JSON object with code, type and
        // juxin=true, then "&qrdata=" plus the payload. For example, role 432 gives "type":4.
        // Other roles get only "qrdata=".
        if (isManageType()) {
            try {
                JSONObject jsonParm = new JSONObject();
                jsonParm.put("code", mInviteCode);
                jsonParm.put("type", shareType);
                jsonParm.put("juxin", true);
                String string = jsonParm.toString();
                url = url + "type=" + string + "&qrdata=" + json;
            } catch (JSONException jsonException) {
                // A JSON error is rethrown unchecked rather than building a code without the type
                // part.
                throw new RuntimeException(jsonException);
            }
        } else {
            url = url + "qrdata=" + json;

        }
        // Next, the code encodes the full URL for role 100 and roles 431–434, and the bare JSON
        // payload for every other role; the logo sits in the centre with a 10 dp corner radius.
        LogUtil.i("生成二维码页面:" + "json=" + json);

        // 创建 QRCodeBitmap 对象
        QRCodeBitmap qrCodeBitmap = new QRCodeBitmap.Builder()
                .setContent(isSaveUrl()?url:json)
                .setLogoBitmap(bitmap)
                .setLogoRadius(SizeUtils.dp2px(mContext, 10))
                .build();
        // The plain code is shown for a user, or for a loaded group with scanCodeJoin set. Every
        // other case gets a blurred code (radius 10) and the "no" hint.
        if (!isGroup || (mGroupInfo != null && mGroupInfo.scanCodeJoin)) {
            ivCode.setImageBitmap(qrCodeBitmap.createBitmap());
        }else{
            // The blur is applied to the finished code bitmap.
            ivCode.setImageBitmap(GlideUtils.loadGaussianImage(mActivity, qrCodeBitmap.createBitmap(),10));
            tvHint.setText(R.string.str_text_person_hint_no);
        }
    }

    /**
     * True for role 100 and roles 431–434; this decides whether the QR content is the share URL or
     * the JSON payload.
     */
    private boolean isSaveUrl(){
        return selfInfo.roleType==100||selfInfo.roleType==431||selfInfo.roleType==432
            ||selfInfo.roleType==433||selfInfo.roleType==434;
    }

    /**
     * Roles 431–434 fetch an invite code first and add the type parameter to the URL.
     */
    private boolean isManageType() {
        return selfInfo.roleType == 431 || selfInfo.roleType == 432
                || selfInfo.roleType == 433 || selfInfo.roleType == 434;
    }

    /**
     * Every click is allowed through here, with no AntiShake filter.
     */
    @Override
    public boolean performClick(View v) {
        return true;
    }
}
