/*
 * Builds a profile tab from the user bean in DataBus: avatar, nickname and member number, a
 * filtered copy of the user's module list, and an account-switch button shown only when several
 * roles are usable. initData is the single refresh path. It runs at setup, again on the
 * S.Init.Change_Role_Over event and again when an activity returns result code 1021. Each time it
 * reads the bean again before calling refreshUI and setDrawerLayoutData. Click handlers bound by
 * the annotations open web pages, a timed-transfer choice popup, the environment switcher or the
 * host activity's drawer.
 */
package com.meldevel.assemblechat.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.action.ActOnClick;
import com.bririfen.framework.annotation.binder.BindAction;
import com.bririfen.framework.annotation.binder.BindLayout;
import com.bririfen.framework.annotation.binder.BindView;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.bririfen.framework.data.DataBus;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.activity.func.WebActivity;
import com.meldevel.assemblechat.activity.init.MainActivity;
import com.meldevel.assemblechat.activity.mine.regulartransfer.TimeActivity;
import com.meldevel.assemblechat.base.ACBaseFragment;
import com.meldevel.assemblechat.entity.user.UserInfo;
import com.meldevel.assemblechat.entity.user.UserInfoPo;
import com.meldevel.assemblechat.fragment.adapter.MineModuleAdapter;
import com.meldevel.assemblechat.fragment.event.MineEvent;
import com.meldevel.assemblechat.helper.AppFuncHelper;
import com.meldevel.assemblechat.helper.DialogHelper;
import com.meldevel.assemblechat.utils.StringUtils;
import com.meldevel.assemblechat.utils.glide.GlideUtils;
import com.meldevel.assemblechat.view.popupwindow.NormalPopupWindow;
import com.meldevel.assemblechat.view.popupwindow.adapter.NormalPopupAdapter;
import com.meldevel.assemblechat.view.popupwindow.entity.NormalPopupBean;
import com.lxj.xpopup.XPopup;

import java.util.ArrayList;
import java.util.List;

@BindAction(MineEvent.class)
@BindLayout(R.layout.fragment_mine_new)
public class MineFragment extends ACBaseFragment {

    @BindView(R.id.iv_mine_head)
    public ImageView ivHead;

    @BindView(R.id.tv_mine_name)
    public TextView tvName;

    @ActOnClick(method = "onChangeEnvironment", value = R.id.tv_btn_change_environment)
    public TextView tvBtnChangeEnvironment;

    @ActOnClick(method = "onQrcode", value = R.id.layout_btn_qrcode)
    public RelativeLayout layoutQrcode;//二维码

    @BindView(R.id.tv_mine_jxnum)
    public TextView tvJxnum;

    @BindView(R.id.iv_mine_code)
    public ImageView ivCode;

    @ActOnClick(method = "openSettingPage", value = R.id.tv_btn_mine_set)
    public TextView tvSet;

    @BindView(R.id.tv_mine_referrer)
    public TextView tvReferrer;

    @BindView(R.id.view_mine_applyFor)
    public View viewApplyFor;//彩球图标提示

    @ActOnClick(method = "toAdd", value = R.id.tv_mine_toAdd)
    public TextView tvToAdd;//彩球添加好友

    @ActOnClick(method = "goPersonalCenter", value = R.id.ll_btn_mine_person)
    public ConstraintLayout llPerson;

    @ActOnClick(method = "renhe", value = R.id.tv_btn_mine_renhe)
    public TextView tvRenhe;

    @ActOnClick(method = "startRadio", value = R.id.tv_btn_mine_radio)
    public TextView tv_btn_mine_radio;

    @ActOnClick(method = "feedbackPrivacyPolicy", value = R.id.tv_btn_mine_feedbackPrivacyPolicy)
    public TextView tvFeedbackPrivacyPolicy;

    @ActOnClick(method = "complaintsProposals", value = R.id.tv_btn_mine_complaintsProposals)
    public TextView tvComplaintsProposals;

    @ActOnClick(method = "openPochPage", value = R.id.tv_btn_mine_poch)
    public TextView tvPoch;

    @ActOnClick(method = "applyFor", value = R.id.tv_btn_mine_applyFor)
    public TextView tvApplyFor;

    @ActOnClick(method = "userAgreement", value = R.id.tv_btn_mine_userAgreement)
    public TextView tvUserAgreement;

    @ActOnClick(method = "accountswitches", value = R.id.tv_btn_accountswitches)
    public TextView tvAccountswitches;


    /**
     * Replaced on each initData call and may be null, which refreshUI and setDrawerLayoutData both
     * check.
     */
    public UserInfo mUserInfo;

    public MineModuleAdapter moduleAdapter;
    /**
     * Built on the first openChoosePop call and kept for later ones.
     */
    private NormalPopupWindow mPopupWindow;



    @Override
    public boolean performClick(View v) {
        return true;
    }

    @Override
    protected void initView() {
        // INVISIBLE rather than GONE hides the status bar view but keeps its space in the layout.
        mStatusBarView.setVisibility(View.INVISIBLE);
        tvComplaintsProposals.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Returning false leaves the long press unconsumed.
                return false;
            }
        });
    }

    @Override
    protected void initData() {
        mUserInfo = DataBus.getBean("S.Data.User_info", UserInfo.class);
        // refreshUI and setDrawerLayoutData both read the bean stored just above, so it must be
        // assigned first.
        refreshUI();
        setDrawerLayoutData();
    }

    private void refreshUI() {
        // With no user bean, the header views keep whatever they showed before.
        if (mUserInfo != null) {
            GlideUtils.loadRoundCircleImage(mContext, R.mipmap.img_src_default_avatar,
                    StringUtils.judgeNullStr(mUserInfo.avatar), ivHead, 4);
            tvName.setText(StringUtils.judgeNullStr(mUserInfo.nickName));
            tvJxnum.setText("会员号：" + StringUtils.judgeNullStr(mUserInfo.account));
            initRecyclerModule();
        }
    }

    private void initRecyclerModule(){
        List<UserInfoPo.JuxinModule> juxinModule ;
        if(mUserInfo.userInfo !=null && mUserInfo.userInfo.juxinModule !=null){
            // Copying keeps the removals below from changing the list held by the shared user
            // bean.
            juxinModule = new ArrayList<>(mUserInfo.userInfo.juxinModule);
            for(int i=0;i<juxinModule.size();i++){
                if(juxinModule.get(i).label.equals("核销") || juxinModule.get(i).label.equals("批发商品")){
                    // Stepping i back after a removal makes the loop check the element that slid
                    // into slot i. Traced on [A, X, Y, B] with X and Y matching: at i = 1, X is
                    // removed and i drops to 0, then rises to 1. Y now sits at index 1 and is
                    // removed too, leaving [A, B].
                    juxinModule.remove(i);
                    i--;
                }
            }
        }
    }

    public void goWeb(String url) {
        WebActivity.start(getActivity(), url);
    }

    public void openChoosePop() {
        if (mPopupWindow == null) {
            List<NormalPopupBean> list = new ArrayList<>();

            NormalPopupBean normalPopupBean1 = new NormalPopupBean("使用百分比定时转账", NormalPopupAdapter.POPUP_TYPE_CONTENT);
            NormalPopupBean normalPopupBean2 = new NormalPopupBean("使用固定金额定时转账", NormalPopupAdapter.POPUP_TYPE_CONTENT);
            list.add(normalPopupBean1);
            list.add(normalPopupBean2);

            mPopupWindow = new NormalPopupWindow(getContext(),
                    list,
                    "标题",
                    "取消",
                    false,
                    true,
                    new NormalPopupWindow.PopupClickCallBack() {
                        @Override
                        public void onClickItem(int position) {
                            // Position 0 maps to type 1 and position 1 to type 2; any other
                            // position only closes the popup.
                            if (position == 0) {
                                checkPermission(1);
                            } else if (position == 1) {
                                checkPermission(2);
                            }
                            // Dismissed here explicitly after every pick, whichever branch above
                            // ran.
                            mPopupWindow.dismiss();
                        }

                        @Override
                        public void close() {
                        }
                    });
        }
        new XPopup.Builder(getContext())
                .hasShadowBg(true)
                .autoDismiss(false)
                .asCustom(mPopupWindow)
                .show();
    }

    private void checkPermission(int type) {

        // Forwards the type unchanged to TimeActivity.
        TimeActivity.start(getActivity(), type);
    }


    public void onChangeEnvironment() {
        AppFuncHelper.getInstance().changeEnvironment(mContext);
    }

    @EvtNormal("S.Init.Change_Role_Over")
    public void closedDrawer(AosData data) {
        // Reads the bean again so that the header and the switch button reflect the new role.
        initData();
    }

    /**
     * Shows the switch button only when the user has more than one role and more than one of those
     * roles has status 1. Examples: statuses 1,1 show it. Statuses 1,0,0 count one usable role and
     * hide it. A single role hides it whatever its status. A missing bean, userInfo or role list
     * hides it with INVISIBLE. A NullPointerException inside the loop, such as from a null role
     * entry, hides it with GONE.
     */
    public void setDrawerLayoutData() {
        if (mUserInfo == null) {
            tvAccountswitches.setVisibility(View.INVISIBLE);
            return;
        }
        if (mUserInfo.userInfo == null) {
            tvAccountswitches.setVisibility(View.INVISIBLE);
            //  userInfo为空属于错误数据不能展示切换
            return;
        }
        if (mUserInfo.userInfo.juxinRole == null) {
            tvAccountswitches.setVisibility(View.INVISIBLE);
            //  juxinRole为空属于错误数据不能展示切换
            return;
        }
        try {
            List<UserInfoPo.JuxinRole> list = mUserInfo.userInfo.juxinRole;
            int number = 0;
            for (int i = 0; i < list.size(); i++) {
                UserInfoPo.JuxinRole juxinRole = list.get(i);
                if (juxinRole.status == 1) {
                    number = number + 1;
                }
            }
            if (list.size() <= 1) {
                // 账号只有1个直接不展示这个切换按钮
                tvAccountswitches.setVisibility(View.INVISIBLE);
            } else {
                if(number<=1){
                    tvAccountswitches.setVisibility(View.INVISIBLE);
                }else {
                    tvAccountswitches.setVisibility(View.VISIBLE);
                }
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
            tvAccountswitches.setVisibility(View.GONE);
        }
    }


    @Override
    protected void onSuccessActivityResult(ActivityResult result) {
        //接收身份改变当场回显
        if(result.getResultCode() == 1021 ){
            // Reads the bean from DataBus again and redraws everything initData covers.
            initData();
        }
    }


    /**
     * The cast requires the host activity to be a MainActivity; any other host throws
     * ClassCastException.
     */
    public void openDrawer() {
        ((MainActivity) getActivity()).openDrawer();
    }

    public void showAgreement(int type) {
        // Passes type unchanged to DialogHelper.
        DialogHelper.getInstance().showAgreement(getContext(), type);
    }

    private void initVipUI() {

    }
}
