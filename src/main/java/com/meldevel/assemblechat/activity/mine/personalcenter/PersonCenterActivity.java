/*
 * Shows the signed-in user's profile (avatar, nickname, account, sex, region, signature) and lets
 * them change parts of it. initData loads the user and the area list from DataBus; refreshUI fills
 * the views and hides edit arrows by roleType; setAreaBean builds the city lists and preselects
 * the saved province and city. Row clicks pass roleType checks, then open a bottom dialog for
 * nickname or signature, a two-choice sex popup, or a province/city picker. Sex and region changes
 * go through SettingModel.updateUserInfo, with updateWho recording which one is pending until the
 * result event copies it into mUserInfo, saves it and reloads.
 */
package com.meldevel.assemblechat.activity.mine.personalcenter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.action.ActOnClick;
import com.bririfen.framework.annotation.binder.BindAction;
import com.bririfen.framework.annotation.binder.BindLayout;
import com.bririfen.framework.annotation.binder.BindView;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.bririfen.framework.data.DataBus;
import com.bririfen.framework.event.EventBus;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.activity.mine.personalcenter.event.PersonCenterEvent;
import com.meldevel.assemblechat.base.ACBaseActivity;
import com.meldevel.assemblechat.craze.activity.personal.PersonalQRcodeActivity;
import com.meldevel.assemblechat.craze.dialog.UpdateUserInfoDialog;
import com.meldevel.assemblechat.entity.AreaBean;
import com.meldevel.assemblechat.entity.CheckBean;
import com.meldevel.assemblechat.entity.user.UserInfo;
import com.meldevel.assemblechat.helper.DbHelper;
import com.meldevel.assemblechat.helper.PopupWindowHelper;
import com.meldevel.assemblechat.network.model.SettingModel;
import com.meldevel.assemblechat.utils.AnimationUtils;
import com.meldevel.assemblechat.utils.StringUtils;
import com.meldevel.assemblechat.utils.glide.GlideUtils;
import com.meldevel.assemblechat.view.ACTitleBar;
import com.hjq.toast.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.ArrayList;
import java.util.List;

@BindAction(PersonCenterEvent.class)
@BindLayout(R.layout.activity_person)
public class PersonCenterActivity extends ACBaseActivity {

    @BindView(R.id.tb_top)
    public ACTitleBar tb_top;
    @BindView(R.id.iv_person_headimg)
    public ImageView ivHeadimg;
    @BindView(R.id.img_person_headimg)
    public ImageView img_person_headimg;
    @BindView(R.id.img_person_QRcode)
    public ImageView img_person_QRcode;
    @BindView(R.id.img_person_nickname)
    public ImageView img_person_nickname;
    @BindView(R.id.img_person_sign)
    public ImageView img_person_sign;
    @BindView(R.id.img_person_sex)
    public ImageView img_person_sex;
    @BindView(R.id.img_person_region)
    public ImageView img_person_region;
    @BindView(R.id.tv_person_nickname)
    public TextView tvNickname;
    @BindView(R.id.tv_person_juxinnum)
    public TextView tvJuxinnum;
    @BindView(R.id.tv_person_sex)
    public TextView tvSex;
    @ActOnClick(method = "choseAddress", value = R.id.tv_person_region)
    public TextView tvRegion;
    @BindView(R.id.tv_person_sign)
    public TextView tvSign;
    @BindView(R.id.iv_person_QRcode)
    public ImageView ivQRcode;
    @ActOnClick(method = "QRcode", value = R.id.ll_btn_person_QRcode)
    public LinearLayout llQRcode;
    @ActOnClick(method = "nicknamesign", value = R.id.ll_btn_person_nickname)
    public LinearLayout llNickname;
    @ActOnClick(method = "onUpdateSign", value = R.id.ll_btn_person_sign)
    public LinearLayout llSign;
    @ActOnClick(method = "changeSex", value = R.id.ll_btn_person_sex)
    public LinearLayout llSex;
    @ActOnClick(method = "onInviteQRcode", value = R.id.ll_btn_person_invite_QRcode)
    public LinearLayout llInviteQRcode;


    @ActOnClick(method = "choseAddress", value = R.id.ll_btn_person_regin)
    public LinearLayout llRegin;

    @ActOnClick(method = "headimg", value = R.id.ll_btn_person_headimg)
    public LinearLayout llHheadimg;


    /**
     * Current user, replaced on every initData. The role checks read roleType from it without a
     * null test, so a user must be on the bus before refreshUI or any row click reaches them.
     */
    public UserInfo mUserInfo;

    /**
     * Which edit the next "S.UI.refresh_update_userinfo" result belongs to: 0 none, 1 sex, 2
     * region. It is reset in initView, set just before each SettingModel.updateUserInfo call, and
     * left as is after a result.
     */
    private int updateWho = 0;


    String provinceName;
    String cityName;
    /**
     * City lists per province, matched to mList by index, so options2Items.get(i) holds the cities
     * of mList.get(i). setAreaBean appends to it on every run with a non-null list and never
     * clears it; only the first mList.size() entries line up with mList.
     */
    private List<ArrayList<AreaBean>> options2Items = new ArrayList<>();
    private List<AreaBean> mList;
    /**
     * Province and city indices for the picker. They are seeded from the saved names in
     * setAreaBean, overwritten on each picker confirm, and used to preselect the picker on every
     * show.
     */
    private int mOptions1;
    private int mOptions2;
    private int[] mPosition;

    /**
     * Launches through the caller's ActivityResultLauncher, so the result goes to that launcher's
     * callback. The enter animation is applied to the caller.
     */
    public static void start(Activity act, ActivityResultLauncher<Intent> result) {
        Intent intent = new Intent(act, PersonCenterActivity.class);
        result.launch(intent);
        AnimationUtils.getInstance().enterAnimation(act);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.postEvent("S.Init.Person_Center", null);
    }

    @Override
    protected void onSuccessActivityResult(int requestCode, int resultCode, Intent data) {
        // Only result code 1021 reloads from DataBus; any other result leaves the shown data
        // unchanged.
        if (resultCode == 1021) {
            initData();
        }
    }

    @Override
    protected void initView() {
        updateWho = 0;
        initListener();
    }

    /**
     * Every editing row except the two QR rows checks roles first. A false judgmentRoleType blocks
     * avatar, nickname, signature, sex and region. roleType 200 blocks everything but the avatar.
     * roleType 310 or 320 also blocks signature, sex and region. For example, roleType 310 can
     * change only the avatar and the nickname. The dialogs get initData as their callback.
     */
    private void initListener() {
        tb_top.setOnTitleBarLeftBtnListener(view -> {
            finishWithAnimation();
        });

        llHheadimg.setOnClickListener(view -> {
            if (!judgmentRoleType()) return;
            HeaderActivity.start(mActivity);
        });
        llQRcode.setOnClickListener(view -> {
            PersonalQRcodeActivity.start(mActivity);
        });
        llInviteQRcode.setOnClickListener(view -> {
            InviteQcodeActivity.start(mActivity);
        });
        llNickname.setOnClickListener(view -> {
            if (!judgmentRoleType()) return;
            if (!judgmentRoleManufacturers()) return;
            // Type 0 is prefilled with the current nickname; the signature row below uses type 1
            // with the current signature.
            openUpdateDialog(new UpdateUserInfoDialog(mContext).setType(0).setContent(mUserInfo.getNickName()).setCallBack(this::initData));
        });
        llSign.setOnClickListener(view -> {
            if (!judgmentRoleType()) return;
            if (!judgmentRoleManufacturers()) return;
            if (isNetWorkOrStore()) return;
            openUpdateDialog(new UpdateUserInfoDialog(mContext).setType(1).setContent(mUserInfo.getSignature()).setCallBack(this::initData));
        });
        llSex.setOnClickListener(view -> {
            if (!judgmentRoleType()) return;
            if (!judgmentRoleManufacturers()) return;
            if (isNetWorkOrStore()) return;
            chooseSexPopup();
        });
        llRegin.setOnClickListener(view -> {
            if (!judgmentRoleType()) return;
            if (!judgmentRoleManufacturers()) return;
            if (isNetWorkOrStore()) return;
            showPickerView();
        });
    }

    /**
     * The popup is destroyed on dismiss, so each click builds and shows a fresh dialog.
     */
    private void openUpdateDialog(BottomPopupView popup) {
        new XPopup.Builder(mContext)
                .moveUpToKeyboard(true)
                .autoOpenSoftInput(false)
                .isDestroyOnDismiss(true)
                .asCustom(popup)
                .show();
    }


    /**
     * With no list, it asks SettingModel for the area list, and the "S.Data.AREA_LIST" event calls
     * back here once the list exists. With a list, it fills options2Items, finds the province
     * whose name equals the saved provinceName, and within it the city equal to cityName. The last
     * match wins; no match keeps the previous indices (0 at start). Example: a saved province at
     * index 3 whose city sits at index 5 gives mOptions1 = 3 and mOptions2 = 5.
     */
    private void setAreaBean() {
        if (mList != null) {
            for (int i = 0; i < mList.size(); i++) {
                options2Items.add(mList.get(i).getArea());
            }
            if (mUserInfo != null && mUserInfo.userInfo != null) {
                provinceName = mUserInfo.userInfo.provinceName;
                cityName = mUserInfo.userInfo.cityName;
            }
            for (int i = 0; i < mList.size(); i++) {
                if (provinceName != null && provinceName.equals(mList.get(i).getName())) {
                    mOptions1 = i;
                    for (int j = 0; j < mList.get(i).getArea().size(); j++) {
                        if (cityName != null && cityName.equals(mList.get(i).getArea().get(j).getName())) {
                            mOptions2 = j;
                        }
                    }
                }
            }
        } else {
            SettingModel.getInstance().getAreaList();
        }
    }

    @EvtNormal("S.Data.AREA_LIST")
    public void onGetAreaListFinished(AosData eventData) {
        // The list is read from DataBus, not from eventData. If the bus still holds none,
        // setAreaBean requests it again.
        mList = DataBus.getObject("S.Data.AREA_LIST");
        setAreaBean();
    }

    @Override
    public void onEventException(String eventName, AosData eventData, Throwable e) {

    }

    /**
     * Text views are filled only when a user is present. The role blocks then run in order, and
     * each later block overrides the earlier ones. roleType 420 hides all six arrows; 200 shows
     * only the avatar arrow; 310 or 320 show the avatar and nickname arrows. Only the first block
     * touches the QR arrow, so every other role keeps the layout's visibility for it.
     */
    private void refreshUI() {

        if (mUserInfo != null) {
            GlideUtils.loadRoundCircleImage(mContext, StringUtils.judgeNullStr(mUserInfo.avatar), ivHeadimg, 4);
            tvNickname.setText(mUserInfo.getNickName());
            tvJuxinnum.setText(mUserInfo.account);
            tvSex.setText(mUserInfo.isSexMen() ? "男" : "女");
            tvRegion.setText(mUserInfo.getArea());
            tvSign.setText(mUserInfo.getSignature());
        }
        if (!judgmentRoleType()) {
            img_person_headimg.setVisibility(View.GONE);
            img_person_nickname.setVisibility(View.GONE);
            img_person_sex.setVisibility(View.GONE);
            img_person_region.setVisibility(View.GONE);
            img_person_sign.setVisibility(View.GONE);
            img_person_QRcode.setVisibility(View.GONE);
        }
        if (!judgmentRoleManufacturers()) {
            img_person_headimg.setVisibility(View.VISIBLE);
            img_person_nickname.setVisibility(View.GONE);
            img_person_sex.setVisibility(View.GONE);
            img_person_region.setVisibility(View.GONE);
            img_person_sign.setVisibility(View.GONE);
        }
        if (isNetWorkOrStore()) {
            img_person_headimg.setVisibility(View.VISIBLE);
            img_person_nickname.setVisibility(View.VISIBLE);
            img_person_sex.setVisibility(View.GONE);
            img_person_region.setVisibility(View.GONE);
            img_person_sign.setVisibility(View.GONE);
        }
    }


    /**
     * Sex picked in the popup, held until a correct update result copies it into mUserInfo.
     */
    private int sex;

    /**
     * The two popup choices send sex 1 and sex 2. Every other argument of updateUserInfo is an
     * empty string or -1, and updateWho = 1 marks the sex change as pending.
     */
    public void chooseSexPopup() {
        PopupWindowHelper.getInstance().openPopupWindow(mActivity, 8, new PopupWindowHelper.PopupTwoCallBack() {
            @Override
            public void chooseOne() {
                updateWho = 1;
                sex = 1;
                SettingModel.getInstance().updateUserInfo("", "", "", String.valueOf(sex), -1, "", "", "", "",
                        "", -1, -1, -1, -1);
            }

            @Override
            public void chooseTwo() {
                updateWho = 1;
                sex = 2;
                SettingModel.getInstance().updateUserInfo("", "", "", String.valueOf(sex), -1, "", "", "", "",
                        "", -1, -1, -1, -1);
            }
        });
    }

    /**
     * Built on the first show and reused afterwards. The confirm lambda reads the fields when it
     * runs, so data loaded after the build still applies.
     */
    private OptionsPickerView pvOptions;

    private String mProvince;//省
    private String mCounty;//区
    private String mAddress;//详细地址
    private String mCity;//市
    private int mProvinceId;//省id
    private int mCityId;//市id

    /**
     * Every show passes the current mList and options2Items to the picker, so a list that arrived
     * after the first show is used, and then preselects mOptions1 and mOptions2.
     */
    public void showPickerView() {// 弹出选择器
        if (pvOptions == null) {
            pvOptions = new OptionsPickerBuilder(this, (options1, options2, options3, v) -> {
                //返回的分别是三个级别的选中位置
                mOptions1 = options1;
                mOptions2 = options2;
                // An empty province list or an empty city list falls back to "" and id 0. Example:
                // options1 = 2 and options2 = 0 take mList.get(2) as the province and its first
                // city.
                mProvince = mList != null && mList.size() > 0 ? mList.get(options1).getPickerViewText() : "";
                mProvinceId = mList != null && mList.size() > 0 ? mList.get(options1).getPickerViewId() : 0;
                mCity = (options2Items.size() > 0 &&
                        options2Items.get(options1).size() > 0) ?
                        options2Items.get(options1).get(options2).getPickerViewText() : "";
                mCityId = (options2Items.size() > 0 &&
                        options2Items.get(options1).size() > 0) ?
                        options2Items.get(options1).get(options2).getPickerViewId() : 0;
                // The label shows "province city" before the server answers; a failed update later
                // redraws it from mUserInfo.
                tvRegion.setText(StringUtils.judgeNullStr(mProvince + " " + mCity));
                // Marks the region as pending. The request carries only the province id and name
                // and the city id and name; everything else is empty or -1.
                updateWho = 2;
                SettingModel.getInstance().updateUserInfo("", "", "", "", -1, "", String.valueOf(mProvinceId), mProvince, String.valueOf(mCityId), mCity,
                        -1, -1, -1, -1);
            }).setTitleText(getResources().getString(R.string.str_text_title_select_address))
                    .setCancelText(" ")
                    .setSubmitText(getResources().getString(R.string.str_text_pop_confirm))
                    .setLineSpacingMultiplier(3.0f)
                    .setItemVisibleCount(7)  //设置显示行数
                    .isAlphaGradient(true)
                    .setTitleBgColor(0xFFFFFFFF)
                    .setBgColor(0xFFFFFFFF)
                    .setTextColorCenter(Color.parseColor("#333333"))
                    .setTextColorOut(Color.parseColor("#333333"))
                    .setTitleColor(Color.parseColor("#333333"))
                    .setSubmitColor(Color.parseColor("#FF9113"))
                    .setCancelColor(Color.parseColor("#999999"))
                    .setDividerColor(Color.parseColor("#EFEFEF"))
                    .setTitleSize(14)
                    .setSubCalSize(12)
                    .setOutSideCancelable(true)
                    .setContentTextSize(14)
                    .setOutSideCancelable(true)
                    .setLabels("", "", "")
                    .isCenterLabel(false)
                    .isDialog(false)
                    .isRestoreItem(true)
                    .build();
        }
        pvOptions.setPicker(mList, options2Items);
        pvOptions.setSelectOptions(mOptions1, mOptions2);
        pvOptions.show();
    }

    /**
     * On a correct result, only the pending change picked by updateWho is applied: 1 for sex, 2
     * for the region ids and names. The user is then saved and initData rereads DataBus. On
     * failure the error is toasted and refreshUI redraws from mUserInfo, which replaces the region
     * label set in the picker callback.
     */
    @EvtNormal("S.UI.refresh_update_userinfo")
    public void onUpdateFinished(AosData eventData) {
        if (eventData instanceof CheckBean) {
            CheckBean info = (CheckBean) eventData;
            if (info.correct) {
                showToast("修改成功");
                if (updateWho == 1) {
                    mUserInfo.userInfo.sex = sex;
                } else if (updateWho == 2) {
                    mUserInfo.userInfo.province = String.valueOf(mProvinceId);
                    mUserInfo.userInfo.provinceName = mProvince;
                    mUserInfo.userInfo.city = String.valueOf(mCityId);
                    mUserInfo.userInfo.cityName = mCity;
                }
                DbHelper.getInstance().saveUserInfo(mUserInfo);
                initData();
            } else {
                ToastUtils.show(info.error);
                refreshUI();
            }
        }
    }

    /**
     * 是否为网点或者门店
     */
    public boolean isNetWorkOrStore() {
        return (mUserInfo.roleType == 310 || mUserInfo.roleType == 320);
    }

    /*
     * 是否不为厂家
     * */
    public boolean judgmentRoleManufacturers() {
        return mUserInfo.roleType != 200;
    }

    /*
     * 有没有注册店铺
     * */
    public boolean judgmentRoleType() {
        // Returns false for roleType 420 and 431 through 434, and true for every other value,
        // including 0.
        switch (mUserInfo.roleType) {
            case 431:
            case 432:
            case 433:
            case 434:
            case 420:
                return false;
        }
        return true;
    }

    /**
     * The order matters: refreshUI needs mUserInfo, and setAreaBean needs both the user's saved
     * names and mList. If the bus has no area list yet, setAreaBean starts a fetch and the list
     * arrives through onGetAreaListFinished.
     */
    @Override
    protected void initData() {
        mUserInfo = DataBus.getBean("S.Data.User_info", UserInfo.class);
        mList = DataBus.getObject("S.Data.AREA_LIST");
        refreshUI();
        setAreaBean();
    }

    @Override
    public boolean performClick(View p0) {
        return true;
    }
}
