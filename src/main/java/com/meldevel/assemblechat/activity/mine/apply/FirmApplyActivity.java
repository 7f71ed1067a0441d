/*
 * Company-information step of an application. It collects name, credit code, phone, email, a
 * province and city address, detailed address, postcode, business scope and validity, with clicks
 * bound by annotation to named handlers. `start` replaces null beans with empty ones and writes
 * the invite code into the register bean before launching for result. The area list is read from
 * `DataBus`, or requested from `SettingModel` when absent. The "S.Data.AREA_LIST" event then
 * reruns the load and fills the two parallel lists that feed the options picker. Child results and
 * the type flag control closing and Back in the same way as the legal-person step.
 */
package com.meldevel.assemblechat.activity.mine.apply;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.action.ActOnClick;
import com.bririfen.framework.annotation.binder.BindAction;
import com.bririfen.framework.annotation.binder.BindLayout;
import com.bririfen.framework.annotation.binder.BindView;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.bririfen.framework.data.DataBus;
import com.bririfen.framework.event.EventBus;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.activity.mine.apply.event.FirmApplyEvent;
import com.meldevel.assemblechat.base.ACBaseActivity;
import com.meldevel.assemblechat.craze.MainCrazeActivity;
import com.meldevel.assemblechat.entity.AreaBean;
import com.meldevel.assemblechat.entity.RealNameSubmitBean;
import com.meldevel.assemblechat.entity.RegisterSumbitBean;
import com.meldevel.assemblechat.helper.DialogHelper;
import com.meldevel.assemblechat.helper.SchemeHelper;
import com.meldevel.assemblechat.network.model.SettingModel;
import com.meldevel.assemblechat.utils.AnimationUtils;
import com.meldevel.assemblechat.view.ACTitleBar;
import com.meldevel.assemblechat.view.dialog.NormalDialog;
import com.meldevel.module_common.base.action.KeyboardAction;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能描述：企业
 */
@BindAction(FirmApplyEvent.class)
@BindLayout(R.layout.activity_setting_applyfor_firm)
public class FirmApplyActivity extends ACBaseActivity implements KeyboardAction {
    @BindView(R.id.tb_top)
    public ACTitleBar tb_top;//titlebar
    @BindView(R.id.et_input_firm_name)
    public EditText etName;// 公司名称
    @BindView(R.id.et_input_firm_credit)
    public EditText etCredit;// 信用代码
    @BindView(R.id.et_input_firm_enterprisephone)
    public EditText etEnterprisephone;// 企业电话
    @BindView(R.id.et_input_firm_enterprisemailbox)
    public EditText etEnterprisemailbox;// 企业邮箱
    @ActOnClick(method = "address", value = R.id.ll_btn_firm_address)
    public LinearLayout llAddress;// 地址弹窗
    @BindView(R.id.tv_choose_firm_address)
    public TextView tvAddress;//选择的地址
    @BindView(R.id.et_input_firm_detailed)
    public EditText etDetailed;// 详细地址
    @BindView(R.id.et_input_firm_postcode)
    public EditText etPostcode;// 邮政编码
    @BindView(R.id.et_input_firm_businessscope)
    public EditText etBusinessscope;// 经营范围
    @ActOnClick(method = "validity", value = R.id.ll_btn_firm_validity)
    public LinearLayout llValidity;// 有效期
    @BindView(R.id.tv_choose_firm_validity)
    public TextView tvValidity;// 有效期文本
    @ActOnClick(method = "next", value = R.id.tv_btn_firm_next)
    public TextView tvNext;// 下一步按钮
    @BindView(R.id.layout_step)
    public LinearLayout layout_step;
    @BindView(R.id.clayout_step)
    public ConstraintLayout clayout_step;
    /**
     * 0 for the one-argument start. Type 1 makes verificationFailed close without asking, and any
     * non-zero type swallows Back and makes closeThisPage open the main screen.
     */
    public int mFromType = 0;
    public RegisterSumbitBean mRegisterSumbitBean;
    public RealNameSubmitBean mRealNameSubmitBean;

    public static void start(Activity from) {
        // Default entry: type 0, fresh beans created by the null checks below, and an empty invite
        // code.
        start(from, 0, null, null, "");
    }

    public static void start(Activity from, int type, RealNameSubmitBean mRealNameSubmitBean, RegisterSumbitBean bean, String inviteCode) {
        // Null beans are replaced by empty ones, so launches through this method always carry both
        // extras non-null.
        if (mRealNameSubmitBean == null) {
            mRealNameSubmitBean = new RealNameSubmitBean();
        }
        if (bean == null) {
            bean = new RegisterSumbitBean();
        }
        // Overwrites any invitation code already in the bean with the given one, which may be
        // empty.
        bean.invitationCode = inviteCode;
        Intent intent = new Intent(from, FirmApplyActivity.class);
        intent.putExtra("key_Parames_1", type);
        intent.putExtra("key_Bean", mRealNameSubmitBean);
        intent.putExtra("key_Bean_2", bean);
        from.startActivityForResult(intent, 1011);
        AnimationUtils.getInstance().enterAnimation(from);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.postEvent("S.Init.Firm_Apply", null);
    }

    @Override
    public boolean performClick(View v) {
        return true;
    }

    @Override
    protected void onSuccessActivityResult(int requestCode, int resultCode, Intent data) {
        // Result codes 5001 and 1031 close this page and pass the same code on; 60002 replaces the
        // register bean and needs data non-null.
        if (resultCode == 5001) {// 关闭这个界面
            finishWithAnimation(5001);
        } else if (resultCode == 1031) {
            finishWithAnimation(1031);
        } else if (resultCode == 60002) {// 取回返回的数据
            mRegisterSumbitBean = (RegisterSumbitBean) data.getSerializableExtra("key_Bean_2");
        }
    }

    @Override
    protected void initView() {
        mFromType = getIntent().getIntExtra("key_Parames_1", 0);// 默认值是0
        mRealNameSubmitBean = (RealNameSubmitBean) getIntent().getSerializableExtra("key_Bean");
        mRegisterSumbitBean = (RegisterSumbitBean) getIntent().getSerializableExtra("key_Bean_2");

        // clayout_step is hidden for every type here; layout_step keeps whatever visibility the
        // layout gives it.
        clayout_step.setVisibility(View.GONE);
        // When launched through start, the code is already held in
        // mRegisterSumbitBean.invitationCode, so clearing SchemeHelper's copy does not lose it
        // here.
        SchemeHelper.getInstance().clearAllInviteCode();// 清除邀请码
    }

    @Override
    protected void initData() {
        getAreasDatas();
    }

    /**
     * Built on the first showPickerView call and reused afterwards; its data and selection are set
     * again before each show.
     */
    private OptionsPickerView pvOptions;
    // 省份数据
    private List<AreaBean> options1Items = new ArrayList<>();
    // 城市数据
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    /**
     * Last picked province and city indexes, both starting at 0; they are restored into the picker
     * on the next show.
     */
    private int mOptions1;
    private int mOptions2;


    /**
     * Appends one list of city names per province from the cached area list. When nothing is
     * cached it only sends a request, and the matching event calls back in here.
     */
    public void getAreasDatas() {
        //获取全局省市县列表
        ArrayList<AreaBean> areaBeans = (ArrayList<AreaBean>) DataBus.getObject("S.Data.AREA_LIST");
        if (areaBeans != null) {
            // Takes the cached list itself rather than a copy.
            options1Items = areaBeans;
            for (int i = 0; i < areaBeans.size(); i++) {//遍历省份
                ArrayList<String> cityList = new ArrayList<>();//该省的城市列表（第二级）
                for (int c = 0; c < areaBeans.get(i).getArea().size(); c++) {//遍历该省份的所有城市
                    String city = areaBeans.get(i).getArea().get(c).getName();
                    cityList.add(city);//添加城市
                }
                options2Items.add(cityList);//添加城市列表
            }
        } else {
            // Until the event arrives, both lists stay empty and showPickerView returns without
            // showing anything.
            SettingModel.getInstance().getAreaList();
        }
    }

    @EvtNormal("S.Data.AREA_LIST")
    public void onGetAreaListFinished(AosData data) {
        getAreasDatas();
    }

    /**
     * 功能描述：地址选择器
     **/
    public void showPickerView() {
        // Nothing to pick until the area data has loaded.
        if (options1Items.size() == 0 || options2Items.size() == 0) {
            return;
        }
        if (pvOptions == null) {
            pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    mOptions1 = options1;
                    mOptions2 = options2;
                    // Joins the province's picker text and the city name with no separator; a
                    // province with no cities gives just its own text. For example, options1 = 2
                    // and options2 = 0 produces item 2's text followed by the first city of item
                    // 2.
                    String tx = (options1Items.size() > 0 ? options1Items.get(options1).getPickerViewText() : "")
                            + (options2Items.size() > 0 && options2Items.get(options1).size() > 0 ? options2Items.get(options1).get(options2) : "");
                    tvAddress.setText(tx);
                }
            })
                    .setTitleText(getResources().getString(R.string.str_text_title_select_address))
                    .setCancelText(getResources().getString(R.string.str_text_pop_cancel))
                    .setSubmitText(getResources().getString(R.string.str_text_pop_confirm))
                    .setLineSpacingMultiplier(3f)
                    .setItemVisibleCount(7)
                    .isAlphaGradient(true)
                    .setTitleBgColor(0xFFFFFFFF)
                    .setBgColor(0xFFFFFFFF)
                    .setTextColorCenter(Color.parseColor("#333333")) //设置选中项文字颜色
                    .setTextColorOut(Color.parseColor("#333333"))    //设置没有被选中项的文字颜色
                    .setTitleColor(Color.parseColor("#333333"))
                    .setSubmitColor(Color.parseColor("#FF9113"))
                    .setCancelColor(Color.parseColor("#999999"))
                    .setDividerColor(Color.parseColor("#EFEFEF"))
                    .setTitleSize(14)
                    .setSubCalSize(12)
                    .setOutSideCancelable(true)
                    .setContentTextSize(14)//设置滚轮文字大小
                    .setOutSideCancelable(true)//点击外部dismiss
                    .setLabels("", "", "") // 设置单位数据
                    .isCenterLabel(false)//是否只显示中间的label
                    .isDialog(false)
                    .isRestoreItem(true)
                    .build();
        }
        // The lists are set on every show, so data loaded after the picker was built still reaches
        // it.
        pvOptions.setPicker(options1Items, options2Items);
        // Reselects the indexes from the last confirmed choice, which start at the first province
        // and its first city.
        pvOptions.setSelectOptions(mOptions1, mOptions2);
        pvOptions.show();
    }

    /**
     * 功能描述：验证失败-关闭页面
     **/
    public void verificationFailed() {
        // Type 1 closes at once. Other types show a confirm dialog first, and only its right
        // button closes; the left button does nothing.
        if (mFromType == 1) {
            closeThisPage();
            return;
        }
        DialogHelper.getInstance().showVerifyDialog(mActivity, "退出后将不保存已填写的内容", new NormalDialog.OnClickListener() {
            @Override
            public void onRightClick() {
                closeThisPage();
            }

            @Override
            public void onLeftClick() {

            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // For a non-zero type, Back does nothing; other keys keep their default handling.
        if (mFromType != 0) {
            return keyCode == KeyEvent.KEYCODE_BACK || super.onKeyDown(keyCode, event);
        }
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            closeThisPage();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onEventException(String path, AosData data, Throwable t) {

    }

    /**
     * 功能描述：关闭界面
     **/
    public void closeThisPage() {
        // A non-zero type starts the main screen before this page finishes.
        if (mFromType != 0) {
            MainCrazeActivity.start(mActivity);
        }
        finishWithAnimation();
    }
}
