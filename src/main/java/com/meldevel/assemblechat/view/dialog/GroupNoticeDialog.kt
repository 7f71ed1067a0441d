/*
 * Shows a centred popup that displays a group's notice and, when editing is allowed, lets the user
 * publish a new one. onCreate fills the input and wires the submit button, which asks for
 * confirmation before sending the trimmed text through ImModel. When the matching result event
 * arrives, the dialog shows a toast, posts a type 302 event with the same text and closes.
 * onDismiss removes the injection and the event bus listener.
 */
package com.meldevel.assemblechat.view.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.TextView

import com.bririfen.framework.AosData
import com.bririfen.framework.annotation.InjectUtils
import com.bririfen.framework.annotation.event.EvtNormal
import com.bririfen.framework.event.EventBus
import com.bririfen.framework.event.SubscriberHandler
import com.meldevel.assemblechat.R
import com.meldevel.assemblechat.entity.event.ImEventBean
import com.meldevel.assemblechat.helper.DialogHelper
import com.meldevel.assemblechat.network.model.ImModel
import com.meldevel.assemblechat.utils.ScreenUtil
import com.hjq.toast.ToastUtils
import com.lxj.xpopup.core.CenterPopupView

@SuppressLint("ViewConstructor")
class GroupNoticeDialog(
    contexts: Context, private var notice: String?,
    private var isCanEdit: Boolean,
    var groupId: String
) : CenterPopupView(contexts) , SubscriberHandler {

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_group_notice
    }

    /**
     * Set on each submit click and read again in onPubshNoticeFinish, so it must hold a value
     * before that handler runs; the posted event carries the last text submitted.
     */
    lateinit var content: String

    override fun onCreate() {
        super.onCreate()
        // Paired with InjectUtils.uninject in onDismiss.
        InjectUtils.injectController(this)
        val etInput = findViewById<EditText>(R.id.et_group_notice_input)
        val title = findViewById<TextView>(R.id.notice_title)
        val btnSubmit = findViewById<TextView>(R.id.btn_group_notice_submit)
        // Read-only viewers get a disabled field and no submit button.
        etInput.isEnabled = isCanEdit
        notice?.let {
            if (!TextUtils.isEmpty(it)) {
                etInput.setText(it)
                // Puts the cursor after the existing notice text.
                etInput.setSelection(it.length)
            }
        }
        if (!isCanEdit) {
            btnSubmit.visibility = View.GONE
        }

        btnSubmit.setOnClickListener {
            // 发布公告
            content = etInput.text.toString().trim()
            // Blank or whitespace-only input is ignored and the user gets no message.
            if (!TextUtils.isEmpty(content)) {
                DialogHelper.getInstance().showVerifyDialog(context, resources.getString(R.string.dialog_tip_push_notice), null, resources.getString(R.string.str_btn_chat_publish),
                    true, object : NormalDialog.OnClickListener {
                        override fun onLeftClick() {}
                        override fun onRightClick() {
                            // Runs only when the confirm dialog's right button is pressed; the
                            // left button does nothing.
                            ImModel.getInstance().pubshGroupNotice(content, groupId)
                        }
                    }
                )
            }
        }
    }

    override fun getMaxWidth(): Int {
        // Caps the popup at 280 dp, converted to pixels.
        return (ScreenUtil.dip2px(context, 280f)).toInt()
    }

    @EvtNormal("S.IM.Im_Pubsh_Group_Noice")
    fun onPubshNoticeFinish(aosData: AosData) {
        ToastUtils.show("发布成功")
        val bean = ImEventBean()
        bean.type = 302
        bean.content = content
        // The notice text goes out again on S.IM.IM_Need_Send_MSG, tagged with type 302, before
        // the popup closes.
        EventBus.postEvent("S.IM.IM_Need_Send_MSG", bean)
        dismiss()
    }

    override fun onEventException(eventType: String?, data: AosData?, e: Throwable?) {
        TODO("Not yet implemented")
    }

    override fun performClick(v: View?): Boolean {
        TODO("Not yet implemented")
    }

    override fun onDismiss() {
        InjectUtils.uninject(this)
        // Both unregister steps run before the popup's own dismissal handling.
        EventBus.unregisterListener(this)
        super.onDismiss()
    }

}
