/*
 * Lets a user add a company bank account or view, edit and delete an existing one: the bank is
 * picked by name from a code list, then the account name, account number and account type are
 * entered. initView reads the extras and wires the views, and initData asks the view model for the
 * bank list. When mGetBankData emits, initAdapter builds the bank-name dropdown and, for an
 * existing account, the detail request is sent; setApplyStatus then fills the fields and sets the
 * views for the audit state. Shared fields tie this together: the bank-name watcher keeps
 * mBankCode, the radio group keeps corporate_type, and the loaded auditState and errorMsg decide
 * whether submitData updates or creates.
 */
package com.meldevel.assemblechat.activity.mine.setting.company.account

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.ArrayAdapter
import androidx.core.content.res.ResourcesCompat
import com.bririfen.framework.data.DataBus
import com.meldevel.assemblechat.R
import com.meldevel.assemblechat.craze.vm.AddCompanyAccountViewModel
import com.meldevel.assemblechat.databinding.ActivityAddCompanyAccountBinding
import com.meldevel.assemblechat.entity.BankCodeList
import com.meldevel.assemblechat.entity.CompanyAccountListBean
import com.meldevel.assemblechat.helper.DialogHelper
import com.meldevel.assemblechat.network.model.SettingModel
import com.meldevel.assemblechat.utils.AnimationUtils
import com.meldevel.assemblechat.utils.InputFilterUtils
import com.meldevel.assemblechat.view.ACTitleBar
import com.meldevel.assemblechat.view.dialog.NormalDialog
import com.meldevel.module_common.base.BaseVMActivity
import com.meldevel.module_common.helper.AnimationHelper
import com.hjq.toast.ToastUtils

/**
 * mViewBinding, mViewModel, mActivity and mContext are not declared here; they come from
 * BaseVMActivity, which also declares the initView, initData and initViewObservable hooks
 * overridden below.
 */
class AddCompanyAccountActivity : BaseVMActivity<ActivityAddCompanyAccountBinding, AddCompanyAccountViewModel>() {

    companion object {
        const val ACCOUNT_ID = "ACCOUNT_ID"
        const val UUID = "UUID"

        /**
         * Launches with request code 1011. initView reads both extras with !!, so callers must
         * pass non-null strings. An empty accountId puts the screen in add mode.
         */
        fun start(activity: Activity,accountId:String,uuid:String) {
            val intent = Intent(activity, AddCompanyAccountActivity::class.java)
            intent.putExtra(ACCOUNT_ID,accountId)
            intent.putExtra(UUID,uuid)
            activity.startActivityForResult(intent, 1011)
            AnimationUtils.getInstance().enterAnimation(activity)
        }

    }

    /**
     * Copied from the loaded detail in setApplyStatus and read by submitData. Both stay null in
     * add mode or until the detail arrives.
     */
    private var auditState: String? = null
    private var errorMsg: String? = null

    /**
     * Empty means add mode. Non-empty means an existing account: its detail is loaded, submitting
     * asks for confirmation first, and the delete button works on this id.
     */
    var mAccountId = ""
    private var mUuid = ""
    /**
     * Code of the bank whose text exactly equals the bank-name field. The bank-name watcher and
     * setApplyStatus write it, and checkData refuses to submit while it is empty.
     */
    private var mBankCode = ""

    /**
     * Text of the bank whose code equals mBankCode, used to prefill the bank-name field.
     */
    private var mBankName = ""

    /**
     * 1 同名
     * 2 非同名
     */
    private var corporate_type = "0"

    /**
     * Assigned only in initAdapter, when a list was found. The bank-name watcher checks
     * isInitialized because it can run before that. setApplyStatus reads it without a check and
     * relies on running after initAdapter.
     */
    private lateinit var mBankBinList: List<BankCodeList>


    override fun initView() {
        // Both reads throw if the extra is absent, so every launch must go through start or pass
        // both keys.
        mAccountId = intent.getStringExtra(ACCOUNT_ID)!!
        mUuid = intent.getStringExtra(UUID)!!
        InputFilterUtils.setEditTextInhibitInputSpaceAndChart(mViewBinding.etCompanyApplyCardName, 70)
        InputFilterUtils.setEditTextInhibitInputSpaceAndChart(mViewBinding.etCompanyApplyBankName, 70)
        mViewBinding.tbTop.setOnTitleBarLeftBtnListener {
            finishWithAnimation()
        }
        mViewBinding.btnCompanyApplyNextStep2.setOnClickListener {
            checkData()
        }
        // Confirming the dialog shows a loading dialog and sends the delete call for mAccountId.
        // The mDeleteAccountData observer dismisses that loading dialog.
        mViewBinding.btnCompanyApplyPreStep2.setOnClickListener {
            DialogHelper.getInstance().showVerifyDialog(mActivity,
                "确认要删除此账户吗？",
                object : NormalDialog.OnClickListener{
                    override fun onRightClick() {
                        DialogHelper.getInstance().showLoadingDialog(this@AddCompanyAccountActivity)
                        SettingModel.getInstance().deljuXinCList(mAccountId)
                    }

                    override fun onLeftClick() {

                    }
                }
            )



        }

        mViewBinding.tbTop.setOnTitleBarListener(object :ACTitleBar.OnTitleBarListener{
            override fun onLeftClick(v: View) {
                finishWithAnimation()
            }

            override fun onTitleClick(v: View) {

            }

            // The edit icon re-enables the inputs and shows both buttons so the user can resubmit.
            // setApplyStatus sets this icon only for states B, C and D and for a non-empty
            // errorMsg; for A and E it sets the icon to null.
            override fun onRightClick(v: View) {
                enabledView(true)
                mViewBinding.llCompanyAccountOperation.visibility = View.VISIBLE
                mViewBinding.btnCompanyApplyPreStep2.visibility = View.VISIBLE
                mViewBinding.btnCompanyApplyNextStep2.visibility = View.VISIBLE
                mViewBinding.btnCompanyApplyPreStep2.setBackgroundDrawable(resources.getDrawable(R.drawable.bg_btn_fillet_theme_4dp))
                mViewBinding.btnCompanyApplyPreStep2.setTextColor(resources.getColor(R.color.bg_orange_FF9113))
            }

        })

        initListener()
        // Add mode shows the operation row but hides the delete button, since there is no account
        // yet.
        if (TextUtils.isEmpty(mAccountId)) {
            mViewBinding.tbTop.setTitle("添加对公账户")
            mViewBinding.llCompanyAccountOperation.visibility = View.VISIBLE
            mViewBinding.btnCompanyApplyPreStep2.visibility = View.GONE
        } else {
            mViewBinding.tbTop.setTitle("对公账户详情")
        }

    }
    private fun initAdapter() {

        // The view model posts the list it read from the asset before it caches it, so this can
        // run before the cache holds it; the posted list is used then.
        val data = DataBus.getObject<Any>("S.Data.Local_BankCode_data") ?: mViewModel.mGetBankData.value
        if (data != null) {
            // The cast is unchecked: every element is assumed to be a BankCodeList.
            mBankBinList = data as List<BankCodeList>
        }
        val orderList = ArrayList<String>()
        for (bankCodeList in mBankBinList) {
            // On the first emission mBankCode is still empty, so this lookup only finds a name if
            // the observer runs again after setApplyStatus. The loop does not break, so if two
            // entries share a code, the later entry's text wins.
            if (!TextUtils.isEmpty(mBankCode) && mBankCode == bankCodeList.code) {
                mBankName = bankCodeList.text
            }
            orderList.add(bankCodeList.text)
        }

        if (!TextUtils.isEmpty(mBankName)) {
            // setText fires the bank-name watcher, which derives mBankCode again from this exact
            // text.
            mViewBinding.etCompanyApplyBankName.setText(mBankName)
        }

        // The field filters these names as the user types. Picking a suggestion puts an exact
        // entry text in the field, which is what the watcher needs to find a code.
        val adapter: ArrayAdapter<String> = ArrayAdapter<String>(
            mContext!!,
            android.R.layout.simple_dropdown_item_1line, orderList
        )
        mViewBinding.etCompanyApplyBankName.setAdapter(adapter)
    }


    /**
     * The checks run in order and stop at the first failure with a toast; all but the type check
     * also shake the field. A bank name that matches no entry exactly, such as part of a name,
     * passes the first check but fails the mBankCode check. After trimming, an 8-digit account
     * number is rejected and a 9-digit one is accepted.
     */
    private fun checkData() {
        if (TextUtils.isEmpty(mViewBinding.etCompanyApplyBankName.getText().toString().trim { it <= ' ' })) {
            AnimationHelper.getInstance()
                .shakeFromSide2Side(mViewBinding.etCompanyApplyBankName, mContext!!)
            ToastUtils.show("请输入银行名称")
            return
        }
        if (TextUtils.isEmpty(mBankCode)) {
            AnimationHelper.getInstance()
                .shakeFromSide2Side(mViewBinding.etCompanyApplyBankName, mContext!!)
            ToastUtils.show("请输入正确的银行名称")
            return
        }
        if (TextUtils.isEmpty(mViewBinding.etCompanyApplyCardName.getText().toString().trim { it <= ' ' })) {
            AnimationHelper.getInstance()
                .shakeFromSide2Side(mViewBinding.etCompanyApplyCardName, mContext!!)
            ToastUtils.show("请输入银行卡对应的户名")
            return
        }
        if (TextUtils.isEmpty(mViewBinding.etCompanyApplyCardNo.getText().toString().trim { it <= ' ' })) {
            AnimationHelper.getInstance()
                .shakeFromSide2Side(mViewBinding.etCompanyApplyCardNo, mContext!!)
            ToastUtils.show("请输入对公账户号")
            return
        }
        if (mViewBinding.etCompanyApplyCardNo.getText().toString().trim { it <= ' ' }.length < 9) {
            AnimationHelper.getInstance()
                .shakeFromSide2Side(mViewBinding.etCompanyApplyCardNo, mContext!!)
            ToastUtils.show("请输入正确的对公账户号")
            return
        }
        if (corporate_type == "0") {
            ToastUtils.show("请选择账户类型")
            return
        }
        // A new account is submitted at once. Changes to an existing account need confirmation
        // first.
        if (TextUtils.isEmpty(mAccountId)) {
            submitData()
        } else {
            DialogHelper.getInstance()
                .showVerifyDialog(mActivity,
                "确认提交修改后的内容吗？",
                object : NormalDialog.OnClickListener {
                    override fun onRightClick() {
                        submitData()
                    }

                    override fun onLeftClick() {}
                })
        }
    }

    /**
     * An update is sent only when there is an account id, auditState is neither "B" nor "C", and
     * errorMsg is empty or the literal "null"; otherwise a create is sent, even for an existing
     * id. For example, auditState "D" with no errorMsg updates, while "B" creates. An id whose
     * detail never loaded has a null auditState and updates. The mAddAccountData observer
     * dismisses the loading dialog.
     */
    private fun submitData() {
        DialogHelper.getInstance().showLoadingDialog(mActivity)
        if (!TextUtils.isEmpty(mAccountId)
            && "B" != auditState
            && "C" != auditState && ("null" == errorMsg || TextUtils.isEmpty(
                errorMsg
            ))
        ) {
            mViewModel.updateQuickPayment(
                mViewBinding.etCompanyApplyCardName.text.toString().trim { it <= ' ' },
                mViewBinding.etCompanyApplyCardNo.text.toString().trim { it <= ' ' }, mUuid, mBankCode, corporate_type, mAccountId
            )
        } else {
            mViewModel.createQuickPayment(
                mViewBinding.etCompanyApplyCardName.text.toString().trim { it <= ' ' },
                mViewBinding.etCompanyApplyCardNo.text.toString().trim { it <= ' ' }, mUuid, mBankCode, corporate_type
            )
        }
    }



    /**
     * 设置账户信息输入控件是否可编辑
     */
    fun enabledView(enabled: Boolean) {
        mViewBinding.etCompanyApplyBankName.isEnabled = enabled
        mViewBinding.etCompanyApplyCardName.isEnabled = enabled
        mViewBinding.etCompanyApplyCardNo.isEnabled = enabled
        mViewBinding.rbCooperateAccountNormal.isEnabled = enabled
        mViewBinding.rbCooperateAccountSame.isEnabled = enabled
    }

    /**
     * A non-empty errorMsg other than the literal "null" overrides auditState and becomes the
     * shown reason. Otherwise the state letter picks the label, the colours, the rejection views,
     * the buttons and the edit icon. After the status, the bank, name, number and type fields are
     * filled.
     */
    fun setApplyStatus(data: CompanyAccountListBean) {
        auditState = data.auditState
        errorMsg = data.errorMsg
        mViewBinding.tvCompanyCooperateDetailStatus.visibility = View.VISIBLE
        var drawable : Drawable
        if (TextUtils.isEmpty(data.errorMsg) || "null" == data.errorMsg) {
            when (data.auditState) {
                "A" -> {
                    drawable = ResourcesCompat.getDrawable(
                        resources,
                        R.mipmap.ic_cooperate_status_ing,
                        null
                    )!!
                    mViewBinding.tvCompanyCooperateDetailStatus.text = "审核中"
                    mViewBinding.tvCompanyCooperateDetailStatus.setBackgroundColor(resources.getColor(R.color.bg_company_cooperate_status_ing))
                    mViewBinding.tvCompanyCooperateDetailStatus.setTextColor(resources.getColor(R.color.bg_orange_FF9113))
                    mViewBinding.llCompanyAccountOperation.visibility = View.GONE
                    mViewBinding.tvRejectedTip.visibility = View.GONE
                    mViewBinding.tvRejectedReason.visibility = View.GONE
                    mViewBinding.llCompanyAccountOperation.visibility = View.GONE
                    mViewBinding.tbTop.setRightIcon(null)
                    enabledView(false)
                }
                "B", "C" -> {
                    drawable = ResourcesCompat.getDrawable(
                        resources,
                        R.mipmap.ic_cooperate_failed,
                        null
                    )!!
                    mViewBinding.tvCompanyCooperateDetailStatus.text = "审核失败"
                    mViewBinding.tvCompanyCooperateDetailStatus.setBackgroundColor(resources.getColor(R.color.bg_company_cooperate_status_faild))
                    mViewBinding.tvCompanyCooperateDetailStatus.setTextColor(resources.getColor(R.color.bg_company_cooperate_status_text_faild))
                    mViewBinding.tvRejectedReason.text = data.auditDesc
                    mViewBinding.tvRejectedTip.visibility = View.VISIBLE
                    mViewBinding.tvRejectedReason.visibility = View.VISIBLE
                    mViewBinding.llCompanyAccountOperation.visibility = View.VISIBLE
                    mViewBinding.btnCompanyApplyPreStep2.visibility = View.VISIBLE
                    mViewBinding.btnCompanyApplyNextStep2.visibility = View.GONE
                    mViewBinding.btnCompanyApplyPreStep2.setBackgroundDrawable(
                        resources.getDrawable(
                            R.drawable.bg_btn_fillet_theme_4dp
                        )
                    )
                    mViewBinding.btnCompanyApplyPreStep2.setTextColor(
                        resources.getColor(
                            R.color.bg_orange_FF9113
                        )
                    )
                    mViewBinding.tbTop.setRightIcon(resources.getDrawable(R.mipmap.ic_cooperate_edit))
                    enabledView(false)
                }
                "D" -> {
                    drawable = ResourcesCompat.getDrawable(
                        resources,
                        R.mipmap.ic_cooperate_failed,
                        null
                    )!!
                    mViewBinding.tvCompanyCooperateDetailStatus.text = "审核失败"
                    mViewBinding.tvCompanyCooperateDetailStatus.setBackgroundColor(resources.getColor(R.color.bg_company_cooperate_status_faild))
                    mViewBinding.tvCompanyCooperateDetailStatus.setTextColor(resources.getColor(R.color.bg_company_cooperate_status_text_faild))
                    mViewBinding.tvRejectedReason.text = data.auditDesc
                    mViewBinding.tvRejectedTip.visibility = View.VISIBLE
                    mViewBinding.tvRejectedReason.visibility = View.VISIBLE
                    mViewBinding.llCompanyAccountOperation.visibility = View.VISIBLE
                    mViewBinding.btnCompanyApplyPreStep2.visibility = View.VISIBLE
                    mViewBinding.btnCompanyApplyNextStep2.visibility = View.GONE
                    mViewBinding.btnCompanyApplyPreStep2.setBackgroundDrawable(
                        resources.getDrawable(
                            R.drawable.bg_btn_fillet_theme_4dp
                        )
                    )
                    mViewBinding.btnCompanyApplyPreStep2.setTextColor(
                        resources.getColor(
                            R.color.bg_orange_FF9113
                        )
                    )
                    mViewBinding.tbTop.setRightIcon(resources.getDrawable(R.mipmap.ic_cooperate_edit))
                    enabledView(false)
                }
                "E" -> {
                    drawable = ResourcesCompat.getDrawable(
                        resources,
                        R.mipmap.ic_cooperate_success,
                        null
                    )!!
                    mViewBinding.tvCompanyCooperateDetailStatus.text = "审核成功"
                    mViewBinding.tvCompanyCooperateDetailStatus.setBackgroundColor(resources.getColor(R.color.bg_company_cooperate_status_success))
                    mViewBinding.tvCompanyCooperateDetailStatus.setTextColor(resources.getColor(R.color.bg_company_cooperate_status_text_success))
                    mViewBinding.llCompanyAccountOperation.visibility = View.VISIBLE
                    mViewBinding.tvRejectedTip.visibility = View.GONE
                    mViewBinding.tvRejectedReason.visibility = View.GONE
                    mViewBinding.llCompanyAccountOperation.visibility = View.VISIBLE
                    mViewBinding.btnCompanyApplyPreStep2.visibility = View.VISIBLE
                    mViewBinding.btnCompanyApplyNextStep2.visibility = View.GONE
                    mViewBinding.btnCompanyApplyPreStep2.setBackgroundDrawable(
                        resources.getDrawable(
                            R.drawable.bg_btn_fillet_orange_ff9113_2_fe8700_4dp
                        )
                    )
                    mViewBinding.btnCompanyApplyPreStep2.setTextColor(
                        resources.getColor(
                            R.color.white
                        )
                    )
                    mViewBinding.tbTop.setRightIcon(null)
                    enabledView(false)
                }
                else -> {
                    // An unknown state only picks the icon. The other views keep their current
                    // settings and the inputs stay enabled.
                    drawable = ResourcesCompat.getDrawable(
                        resources,
                        R.mipmap.ic_cooperate_status_ing,
                        null
                    )!!
                }
            }
        } else {
            drawable = ResourcesCompat.getDrawable(
                resources,
                R.mipmap.ic_cooperate_failed,
                null
            )!!
            mViewBinding.tvCompanyCooperateDetailStatus.text = "审核失败"
            mViewBinding.tvCompanyCooperateDetailStatus.setBackgroundColor(resources.getColor(R.color.bg_company_cooperate_status_faild))
            mViewBinding.tvCompanyCooperateDetailStatus.setTextColor(resources.getColor(R.color.bg_company_cooperate_status_text_faild))
            mViewBinding.tvRejectedReason.text = data.errorMsg
            mViewBinding.tvRejectedTip.visibility = View.VISIBLE
            mViewBinding.tvRejectedReason.visibility = View.VISIBLE
            mViewBinding.llCompanyAccountOperation.visibility = View.VISIBLE
            mViewBinding.btnCompanyApplyPreStep2.visibility = View.VISIBLE
            mViewBinding.btnCompanyApplyNextStep2.visibility = View.GONE
            mViewBinding.btnCompanyApplyPreStep2.setBackgroundDrawable(
                resources.getDrawable(
                    R.drawable.bg_btn_fillet_orange_ff9113_2_fe8700_4dp
                )
            )
            mViewBinding.btnCompanyApplyPreStep2.setTextColor(resources.getColor(R.color.white))
            mViewBinding.tbTop.setRightIcon(resources.getDrawable(R.mipmap.ic_cooperate_edit))
            enabledView(false)
        }
        // A Drawable starts with empty bounds, and setCompoundDrawables draws with the bounds it
        // is given, so without this call the icon would not show.
        drawable.setBounds(
            0, 0, drawable.minimumWidth,
            drawable.minimumHeight
        )
        mViewBinding.tvCompanyCooperateDetailStatus.setCompoundDrawables(
            drawable,
            null, null, null
        )
        mBankCode = data.bankCode
        // mBankBinList must already be assigned here. The detail request is sent only after
        // initAdapter, which makes that hold. If no entry matches, mBankName keeps its earlier
        // value.
        if (mBankBinList.size > 0) {
            for (bankCodeList in mBankBinList) {
                if (TextUtils.equals(bankCodeList.code, mBankCode)) {
                    mBankName = bankCodeList.text
                }
            }
        }

        if (!TextUtils.isEmpty(mBankName)) {
            mViewBinding.etCompanyApplyBankName.setText(mBankName)
        }

        // These setText calls fire the field watchers, so the next button state is recomputed.
        mViewBinding.etCompanyApplyCardName.setText(data.cardName)
        mViewBinding.etCompanyApplyCardNo.setText(data.cardNo)
        // Setting isChecked below fires the radio group listener, which writes corporate_type
        // again: "2" for the normal button and "1" otherwise. A value that is neither "1" nor "2"
        // checks no button and is kept as is.
        corporate_type = data.corporateType
        mViewBinding.rbCooperateAccountNormal.isChecked = "2" == corporate_type
        mViewBinding.rbCooperateAccountSame.isChecked = "1" == corporate_type
    }

    /**
     * Mirrors checkData except for the bank-code check. For example, an unmatched bank name with a
     * valid name, number and type enables the button, and checkData then rejects it.
     */
    private fun changeNextStatus() {
        mViewBinding.btnCompanyApplyNextStep2.isEnabled =
            !TextUtils.isEmpty(mViewBinding.etCompanyApplyBankName.text.toString().trim { it <= ' ' }) &&
                    !TextUtils.isEmpty(mViewBinding.etCompanyApplyCardName.text.toString().trim { it <= ' ' }) &&
                    !TextUtils.isEmpty(
                        mViewBinding.etCompanyApplyCardNo.text.toString().trim { it <= ' ' }) &&
                    mViewBinding.etCompanyApplyCardNo.text.toString().trim { it <= ' ' }.length >= 9 &&
                    corporate_type != "0"
    }

    override fun initData() {
        // The list arrives through mGetBankData, whose observer drives the rest of the loading.
        mViewModel.initBankList()

    }

    override fun initViewObservable() {
        // The adapter is built before the detail request so mBankBinList is set before
        // setApplyStatus reads it. Every emission sends the detail request again.
        mViewModel.mGetBankData.observe(this){
            initAdapter()
            if (!TextUtils.isEmpty(mAccountId)) {
                mViewModel.getCorpmemberInfoById(mAccountId)
            }
        }

        mViewModel.mAccountDetailData.observe(this){
            // The first value of the pair is the success flag. On success, only a
            // CompanyAccountListBean payload is applied and any other type is ignored. On failure,
            // the error text is shown.
            if (it.first){
                if (it.second.data is CompanyAccountListBean){
                    setApplyStatus(it.second.data as CompanyAccountListBean)
                }
            }else{
                ToastUtils.show(it.second.error)
            }
        }

        mViewModel.mAddAccountData.observe(this){
            DialogHelper.getInstance().dismissLoadingDialog()
            // Success shows the message and closes the screen. Failure keeps the screen open and
            // shows the message in a tip dialog.
            if (it.first){
                ToastUtils.show(it.second)
                finishWithAnimation()
            }else{
                DialogHelper.getInstance().showTipDialog(
                    mContext!!,
                    it.second, resources.getColor(R.color.bg_orange_FF9113),
                    "我知道了"
                )
            }
        }

        mViewModel.mDeleteAccountData.observe(this){
            DialogHelper.getInstance().dismissLoadingDialog()
            // The message is shown either way, but the screen closes only on success.
            ToastUtils.show(it.second)
            if (it.first){
                finishWithAnimation()
            }
        }

    }

    private fun initListener() {
        mViewBinding.rgCompanyAccountSelect.setOnCheckedChangeListener { group, checkedId ->
            corporate_type = if (checkedId == R.id.rb_cooperate_account_normal) "2" else "1"
            changeNextStatus()
        }
        mViewBinding.etCompanyApplyBankName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence,
                i: Int,
                i1: Int,
                i2: Int
            ) {
            }

            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            // mBankCode is set only when the typed text exactly matches a bank's text. Text that
            // matches no entry clears it. This also runs when the code calls setText on this
            // field, so loading a bank name sets its code too.
            override fun afterTextChanged(editable: Editable) {
                // Before the list arrives, mBankCode is left unchanged and only the button state
                // is updated.
                if (!::mBankBinList.isInitialized) {
                    changeNextStatus()
                    return
                }
                mBankCode = ""
                for (bankCodeList in mBankBinList) {
                    // An empty field never matches. "Bank X" matches only an entry whose text is
                    // exactly "Bank X", and the first such entry's code is used.
                    if (!TextUtils.isEmpty(editable.toString()) && editable.toString() == bankCodeList.text) {
                        mBankCode = bankCodeList.code
                        break
                    }
                }
                changeNextStatus()
            }
        })
        mViewBinding.etCompanyApplyCardName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence,
                i: Int,
                i1: Int,
                i2: Int
            ) {
            }

            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun afterTextChanged(editable: Editable) {
                changeNextStatus()
            }
        })
        mViewBinding.etCompanyApplyCardNo.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence,
                i: Int,
                i1: Int,
                i2: Int
            ) {
            }

            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun afterTextChanged(editable: Editable) {
                changeNextStatus()
            }
        })
        // Sets the starting state: with empty fields and type "0", the next button begins
        // disabled.
        changeNextStatus()
    }

}
