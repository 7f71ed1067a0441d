/*
 * Lets the user edit one transfer label: the label's members are loaded by the uuid from the
 * intent, grouped by group id into parent rows for TransferLabelEditParentAdapter, and can then be
 * renamed, saved or deleted. Loading, saving and deleting are requested through SettingModel, and
 * their results arrive later in the @EvtNormal handlers, which either read the payload from
 * DataBus or show a CheckBean error. Selections returned for request codes 1011 and 4097 replace
 * the child list of the matching parent row, and the member total is then recounted. initData must
 * set uuid before saveLabel or deleteLabel can send it.
 */
package com.meldevel.assemblechat.activity.mine.hebao.batchtransfer;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.binder.BindLayout;
import com.bririfen.framework.annotation.binder.BindView;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.bririfen.framework.data.DataBus;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.activity.mine.hebao.batchtransfer.adapter.TransferLabelEditParentAdapter;
import com.meldevel.assemblechat.activity.mine.hebao.batchtransfer.entity.NewLabelSubmitEntity;
import com.meldevel.assemblechat.activity.mine.hebao.batchtransfer.entity.SelectPersonBean;
import com.meldevel.assemblechat.activity.mine.hebao.batchtransfer.entity.TransferLabelDetailBean;
import com.meldevel.assemblechat.activity.mine.hebao.batchtransfer.entity.TransferLabelEditBean;
import com.meldevel.assemblechat.base.ACBaseActivity;
import com.meldevel.assemblechat.entity.CheckBean;
import com.meldevel.assemblechat.helper.DialogHelper;
import com.meldevel.assemblechat.network.model.SettingModel;
import com.meldevel.assemblechat.thirdparty.tencent.entity.ImGroupMemberInfo;
import com.meldevel.assemblechat.utils.AnimationUtils;
import com.meldevel.assemblechat.utils.DateUtil;
import com.meldevel.assemblechat.utils.GsonUtils;
import com.meldevel.assemblechat.view.ACTitleBar;
import com.meldevel.assemblechat.view.dialog.NormalDialog;
import com.meldevel.module_common.utils.LogUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.stream.Collectors;

@BindLayout(R.layout.activity_transfer_label_edit)
public class TransferlabelEditActivity extends ACBaseActivity {

    @BindView(R.id.tb_top)
    public ACTitleBar tb_top;
    @BindView(R.id.recyclerview)
    public RecyclerView mRecyclerView;
    @BindView(R.id.edi_label_name)
    public EditText edi_label_name;
    @BindView(R.id.img_clear)
    public ImageView img_clear;
    @BindView(R.id.tv_delete_label)
    public TextView tv_delete_label;

    private TransferLabelEditParentAdapter mAdapter;

    /**
     * Intent extra keys written by start and read back in initView and initData.
     */
    private static final String UUID = "UUID";
    private static final String LABEL_NAME = "LABEL_NAME";

    /**
     * Opens the editor with request code 1011, the same code this activity checks in
     * onSuccessActivityResult for a returned list of people.
     */
    public static void start(Activity activity, String labelId, String labelName) {
        Intent intent = new Intent(activity, TransferlabelEditActivity.class);
        intent.putExtra(UUID, labelId);
        intent.putExtra(LABEL_NAME, labelName);
        activity.startActivityForResult(intent, 1011);
        AnimationUtils.getInstance().enterAnimation(activity);
    }

    @Override
    public boolean performClick(View v) {
        return false;
    }

    @Override
    protected void onSuccessActivityResult(int requestCode, int resultCode, Intent data) {
        // Plain contacts go to the first parent row with an empty group id, which is the ungrouped
        // bucket; its old children are replaced, not merged, and if no such row exists the
        // selection is dropped.
        if (requestCode == 1011 && data != null) {
            List<SelectPersonBean.NickNameDTO> selectPersonBeans = (List<SelectPersonBean.NickNameDTO>) data.getSerializableExtra("SELECT_DATA");
            if (selectPersonBeans != null && selectPersonBeans.size() > 0) {
                // 遍历找到普通分组节点，插入数据
                for (TransferLabelEditBean bean : mAdapter.getmDatas()) {
                    if (TextUtils.isEmpty(bean.getGroupId())) {
                        bean.setChildList(formatData(selectPersonBeans));
                        mAdapter.notifyDataSetChanged();
                        break;
                    }
                }
            }
        }else  if (requestCode == 4097) {
            if (data != null) {
                ArrayList<ImGroupMemberInfo> selectMemberList =
                        (ArrayList<ImGroupMemberInfo>) data.getSerializableExtra("SELECT_DATA");
                if (selectMemberList != null && selectMemberList.size() > 0) {
                    for (TransferLabelEditBean bean : mAdapter.getmDatas()) {
                        if (!TextUtils.isEmpty(bean.getGroupId()) && bean.getGroupId().equals(selectMemberList.get(0).groupID)) {
                            bean.setChildList(formatGroupData(selectMemberList));
                            mAdapter.notifyDataSetChanged();
                            break;
                        }
                    }
                }
            }
        }

        //这里计算成员数量
        int mTotal = 0;
        for (TransferLabelEditBean bean : mAdapter.getmDatas()) {
            for (TransferLabelDetailBean transferLabelDetailBean : bean.getChildList()) {
                mTotal += 1;
            }
        }
        mAdapter.setTotal(mTotal);
    }

    /**
     * Each member keeps its groupID and group display name, so the entries stay under the same
     * group when the label is saved and loaded again.
     */
    private List<TransferLabelDetailBean> formatGroupData(ArrayList<ImGroupMemberInfo> selectMemberList) {
        List<TransferLabelDetailBean> newChildList = new ArrayList<>();
        for (ImGroupMemberInfo group : selectMemberList) {
            TransferLabelDetailBean transferLabelDetailBean = new TransferLabelDetailBean();
            transferLabelDetailBean.setAvatar(group.getFaceUrl());
            transferLabelDetailBean.setGroupId(group.groupID);
            transferLabelDetailBean.setGroupName(group.showName());
            transferLabelDetailBean.setNickName(group.getNickName());
            transferLabelDetailBean.setAccount(group.getUserid());
            newChildList.add(transferLabelDetailBean);
        }
        return newChildList;
    }
    /**
     * The group id is set to an empty string so these entries fall into the ungrouped row; no
     * group name is set for them.
     */
    private List<TransferLabelDetailBean> formatData(List<SelectPersonBean.NickNameDTO> selectPersonBeans) {
        List<TransferLabelDetailBean> newChildList = new ArrayList<>();
        for (SelectPersonBean.NickNameDTO selectPersonBean : selectPersonBeans) {
            TransferLabelDetailBean transferLabelDetailBean = new TransferLabelDetailBean();
            transferLabelDetailBean.setAvatar(selectPersonBean.getAvatar());
            transferLabelDetailBean.setGroupId("");
            transferLabelDetailBean.setNickName(selectPersonBean.getNickName());
            transferLabelDetailBean.setAccount(selectPersonBean.getAccount());
            newChildList.add(transferLabelDetailBean);
        }
        return newChildList;
    }

    @Override
    protected void initView() {
        // Pre-fills the name field with the label name passed by start.
        edi_label_name.setText(getIntent().getStringExtra(LABEL_NAME));
        mAdapter = new TransferLabelEditParentAdapter();
        mRecyclerView.setAdapter(mAdapter);

        // Both title-bar buttons open the same save confirmation, whose "不保存" choice still closes
        // the screen.
        tb_top.setOnTitleBarListener(new ACTitleBar.OnTitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                saveLabel();
            }

            @Override
            public void onTitleClick(View v) {

            }

            @Override
            public void onRightClick(View v) {
                saveLabel();
            }
        });

        edi_label_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The clear icon is shown only when the trimmed text is non-empty, so input made
                // only of spaces hides it.
                if (TextUtils.isEmpty(editable.toString().trim())) {
                    img_clear.setVisibility(View.GONE);
                } else {
                    img_clear.setVisibility(View.VISIBLE);
                }
            }
        });

        img_clear.setOnClickListener(v-> edi_label_name.setText(""));

        tv_delete_label.setOnClickListener(v-> deleteLabel());
    }
    /**
     * The left dialog button leaves without saving. The right button collects the account and
     * group id of every child whose type is 0, across all rows, and sends them with the label
     * name.
     */
    private void saveLabel() {
        DialogHelper.getInstance().showVerifyDialog(mContext, "确认要保存修改后的标签吗？", "不保存", "保存", false,
                new NormalDialog.OnClickListener() {
                    @Override
                    public void onLeftClick() {
                        finishWithAnimation();
                    }

                    @Override
                    public void onRightClick() {
                        ArrayList<NewLabelSubmitEntity> chosedCheckedIds = new ArrayList<>();
                        List<TransferLabelEditBean> mDatas = mAdapter.getmDatas();
                        // With no rows loaded at all, nothing is submitted and the screen stays
                        // open.
                        if (mDatas.size() == 0) {
                            return;
                        }
                        for (int i = 0; i < mDatas.size(); i++) {
                            List<TransferLabelDetailBean> childList = mDatas.get(i).getChildList();
                            for (int i1 = 0; i1 < childList.size(); i1++) {
                                if (childList.get(i1).getType() == 0) {
                                    NewLabelSubmitEntity newLabelSubmitEntity = new NewLabelSubmitEntity();
                                    newLabelSubmitEntity.setAccount(childList.get(i1).getAccount());
                                    newLabelSubmitEntity.setGroupId(childList.get(i1).getGroupId());
                                    chosedCheckedIds.add(newLabelSubmitEntity);
                                }
                            }
                        }
                        // The collected entries are sent to the server as a single JSON string.
                        String s = GsonUtils.toJson(chosedCheckedIds, 1);

                        String labelName = edi_label_name.getText().toString().trim();
                        // An empty name is replaced by the current time formatted as
                        // yyyyMMddHHmmss with its first two characters removed, so a 14-digit
                        // value becomes a 12-digit yyMMddHHmmss name.
                        if (TextUtils.isEmpty(labelName)) {
                            labelName = DateUtil.getCustonFormatTime(System.currentTimeMillis(), "yyyyMMddHHmmss").substring(2);
                        }
                        // Sends the uuid set in initData; the outcome arrives in
                        // onsaveLabelFinish.
                        SettingModel.getInstance().saveLabel(uuid, labelName, s);
                    }
                });
    }

    /**
     * Only a CheckBean payload is handled. On success the screen closes; on failure the server
     * error is shown and the screen stays open so the user can try again.
     */
    @EvtNormal("S.Data.saveTransferLabel")
    public void onsaveLabelFinish(AosData data) {
        if (data instanceof CheckBean) {
            CheckBean checkBean = (CheckBean) data;
            if (checkBean.correct) {
                showToast("操作成功");
                finishWithAnimation();
            } else {
                showToast(checkBean.error);
            }
        }
    }
    /**
     * Asks for confirmation first; the cancel button does nothing, and the delete button sends the
     * uuid loaded in initData.
     */
    private void deleteLabel() {
        DialogHelper.getInstance().showVerifyDialog(mContext, "确认要删除该标签吗？", "取消", "删除标签", false,
                new NormalDialog.OnClickListener() {
                    @Override
                    public void onLeftClick() {

                    }

                    @Override
                    public void onRightClick() {
                        SettingModel.getInstance().deleteLabel(uuid);
                    }
                });
    }

    /**
     * Mirrors the save handler: close on success, otherwise show the error.
     */
    @EvtNormal("S.Data.deleteTransferLabel")
    public void ondeleteLabelFinish(AosData data) {
        if (data instanceof CheckBean) {
            CheckBean checkBean = (CheckBean) data;
            if (checkBean.correct) {
                showToast("删除成功");
                finishWithAnimation();
            } else {
                showToast(checkBean.error);
            }
        }
    }

    @Override
    public void onEventException(String eventName, AosData data, Throwable exp) {

    }

    @Override
    protected void initData() {
        // The loading dialog stays up until onfindLabelDetailDatasFinish dismisses it.
        DialogHelper.getInstance().showLoadingDialog(mActivity);
        uuid = getIntent().getStringExtra(UUID);
        SettingModel.getInstance().findLabelDetailDatas(uuid);
    }

    /**
     * Label id read in initData and used by both save and delete.
     */
    private String uuid;

    @EvtNormal("S.Data.findLabelDetailDatas")
    public void onfindLabelDetailDatasFinish(AosData data) {
        // The loading dialog is dismissed before any other check, so the error path clears it as
        // well.
        DialogHelper.getInstance().dismissLoadingDialog();
        // A CheckBean here means the request failed; on success the member list is read from
        // DataBus under the event's own key.
        if (data instanceof CheckBean) {
            showToast(((CheckBean) data).error);
            return;
        }
        List<TransferLabelDetailBean> transferLabelDetailBeans = (List<TransferLabelDetailBean>) DataBus.getObject("S.Data.findLabelDetailDatas");

        List<TransferLabelEditBean> transferlabelbeans = new ArrayList<>();
        // 根据群组id分组
        Map<String, List<TransferLabelDetailBean>> collect = transferLabelDetailBeans.stream().collect(Collectors.groupingBy(TransferLabelDetailBean::getGroupId));
        // Each group becomes one parent row named after its first child; groupingBy never produces
        // an empty list, so get(0) always has an element.
        collect.forEach(new BiConsumer<String, List<TransferLabelDetailBean>>() {
            @Override
            public void accept(String groupId, List<TransferLabelDetailBean> List) {
                // 获取消息数组中的数量并打印
                LogUtil.d("根据群组id分组的消息：群组id：" + groupId + ";消息数量：" + List.size());
                TransferLabelEditBean transferLabelEditBean = new TransferLabelEditBean();
                transferLabelEditBean.setGroupName(List.get(0).getGroupName());
                transferLabelEditBean.setGroupId(List.get(0).getGroupId());
                transferLabelEditBean.setChildList(List);
                transferlabelbeans.add(transferLabelEditBean);
            }
        });
        // The map's iteration order is not sorted by anything; the reverse only flips the order
        // the rows were added in.
        Collections.reverse(transferlabelbeans);
        // The total is the flat child count, the same figure the recount in
        // onSuccessActivityResult produces.
        mAdapter.setTotal(transferLabelDetailBeans.size());
        mAdapter.initDatas(transferlabelbeans);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first press of the back key is intercepted to show the save dialog; repeats
        // from a held key go to super.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            saveLabel();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
