/*
 * Builds a batch-transfer payee label from three sources: whole role groups, members picked inside
 * a group, and people found by search, with at most 100 people selected in total. initData
 * requests the role groups, and the event handler onGroupChangedNo loads them into the group
 * adapter and sets the collapse arrow. Tapping a group row opens ChooseGroupMembersActivity, and a
 * search opens SelectPersonActivity; onSuccessActivityResult merges what they return into the
 * group adapter or the member adapter. Selection changes run checkDataCanSubmit, which enables the
 * title bar's right button; submitData then sends the selections through saveTransferLabel, and
 * onToPublicWithdrawFinished closes the screen once the save succeeds.
 */
package com.meldevel.assemblechat.activity.mine.hebao.batchtransfer;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.binder.BindLayout;
import com.bririfen.framework.annotation.binder.BindView;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.bririfen.framework.base.BaseAdapter;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.activity.mine.hebao.batchtransfer.adapter.TransferChoosePayeeByGroupAdapter;
import com.meldevel.assemblechat.activity.mine.hebao.batchtransfer.adapter.TransferChoosePayeeByMemberAdapter;
import com.meldevel.assemblechat.activity.mine.hebao.batchtransfer.entity.NewLabelSubmitEntity;
import com.meldevel.assemblechat.activity.mine.hebao.batchtransfer.entity.RoleGroupListBean;
import com.meldevel.assemblechat.activity.mine.hebao.batchtransfer.entity.SelectPersonBean;
import com.meldevel.assemblechat.base.ACBaseActivity;
import com.meldevel.assemblechat.entity.CheckBean;
import com.meldevel.assemblechat.helper.DialogHelper;
import com.meldevel.assemblechat.network.model.AccountModel;
import com.meldevel.assemblechat.network.model.ImFriendModel;
import com.meldevel.assemblechat.thirdparty.tencent.entity.ImGroupMemberInfo;
import com.meldevel.assemblechat.utils.AnimationUtils;
import com.meldevel.assemblechat.utils.DateUtil;
import com.meldevel.assemblechat.view.ACTitleBar;
import com.meldevel.assemblechat.view.RightTopTipTextView;
import com.hjq.gson.factory.GsonFactory;
import com.hjq.toast.ToastUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

// 批量转账选择收款人
@BindLayout(R.layout.activity_choose_payee)
public class ChoosePayeeActivity extends ACBaseActivity implements View.OnClickListener {

    @BindView(R.id.ab_transfer_choose_payee_title)
    ACTitleBar ab_transfer_choose_payee_title;

    @BindView(R.id.et_transfer_choose_payee_name)
    EditText et_transfer_choose_payee_name;

    @BindView(R.id.et_transfer_choose_payee_search)
    EditText et_transfer_choose_payee_search;

    @BindView(R.id.btn_transfer_choose_payee_search)
    TextView btn_transfer_choose_payee_search;

    @BindView(R.id.btn_transfer_choose_payee_search_clear)
    ImageView btn_transfer_choose_payee_search_clear;

    @BindView(R.id.tv_transfer_choose_payee_group_title)
    TextView tv_transfer_choose_payee_group_title;

    @BindView(R.id.rv_transfer_choose_payee_group)
    RecyclerView rv_transfer_choose_payee_group;

    @BindView(R.id.tv_transfer_choose_payee_member_count)
    TextView tv_transfer_choose_payee_member_count;

    @BindView(R.id.rv_transfer_choose_payee_member)
    RecyclerView rv_transfer_choose_payee_member;

    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;

    //设置收款人
    private TransferChoosePayeeByGroupAdapter mTransferChoosePayeeByMemberAdapterByGroup;

    //已选择成员
    private TransferChoosePayeeByMemberAdapter mTransferChoosePayeeByMemberAdapterByMember;

    /**
     * Holds the group list's collapse state; onGroupChangedNo resets it on every load and the
     * group title click flips it. Its value is passed to setExpand.
     */
    private boolean isHideGroup = false;
    /**
     * Mirrors whether the right title button is enabled. Only checkDataCanSubmit sets it, and
     * onRightClick reads it before submitting.
     */
    private boolean canSubmit;
    private List<NewLabelSubmitEntity> mSubmitData = new ArrayList<>();

    /**
     * Starts this screen for a result with request code 1011 and plays the shared enter animation
     * over the calling activity.
     */
    public static void start(Activity context) {
        Intent starter = new Intent(context, ChoosePayeeActivity.class);
        context.startActivityForResult(starter, 1011);
        AnimationUtils.getInstance().enterAnimation(context);

    }


    @Override
    protected void initView() {
        // The done button stays disabled until checkDataCanSubmit finds at least one selected
        // group or member.
        setRightEnable(false);
        btn_transfer_choose_payee_search.setOnClickListener(this);
        tv_transfer_choose_payee_group_title.setOnClickListener(this);

        ab_transfer_choose_payee_title.setOnTitleBarListener(new ACTitleBar.OnTitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                finishWithAnimation();
            }

            @Override
            public void onTitleClick(View v) {

            }

            @Override
            public void onRightClick(View v) {
                if (canSubmit) {
                    submitData();
                }

            }
        });

        et_transfer_choose_payee_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            // Shows the clear icon only while the search box has text; clearing it through the
            // icon lands here with empty text and hides the icon again.
            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s.toString())) {
                    btn_transfer_choose_payee_search_clear.setVisibility(View.GONE);
                } else {
                    btn_transfer_choose_payee_search_clear.setVisibility(View.VISIBLE);
                }
            }
        });
        et_transfer_choose_payee_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Each edit of the label name re-runs the submit check. The name itself is read only
            // in submitData.
            @Override
            public void afterTextChanged(Editable s) {
                checkDataCanSubmit();
            }
        });

        btn_transfer_choose_payee_search_clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                et_transfer_choose_payee_search.setText("");
            }
        });

        et_transfer_choose_payee_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Accepts either the keyboard's send action or a hardware Enter key as the trigger
                // for a search.
                if (actionId == EditorInfo.IME_ACTION_SEND ||
                        (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    // A hardware Enter arrives as a down event and then an up event. Only the up
                    // event searches, so one key press starts one search, and the down event is
                    // still consumed.
                    if (event != null && event.getAction() != KeyEvent.ACTION_UP) {
                        return true;
                    }
                    doSearch();
                    return true;
                }
                return false;
            }
        });

        // Only pull-to-refresh is used. It reloads the whole group list through initData, which
        // replaces the adapter data and any selections made on it.
        refresh.setEnableLoadMore(false);
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                initData();
            }
        });

        //设置收款人
        mTransferChoosePayeeByMemberAdapterByGroup = new TransferChoosePayeeByGroupAdapter();
        rv_transfer_choose_payee_group.setAdapter(mTransferChoosePayeeByMemberAdapterByGroup);
        mTransferChoosePayeeByMemberAdapterByGroup.setCallback(new BaseAdapter.CallBack() {
            @Override
            public void onItemClick(int position) {
                // Opens the member picker for the tapped group. It passes the group id, any
                // members picked earlier, a flag that is true only when the whole group is
                // selected without a member list, and the number of individually chosen people.
                // Request code 4097 is the one onSuccessActivityResult matches.
                RoleGroupListBean.RoleGroupListData roleGroupListData = mTransferChoosePayeeByMemberAdapterByGroup.getDataList().get(position);
                ChooseGroupMembersActivity.start(ChoosePayeeActivity.this,
                        roleGroupListData.getGroup_id(),
                        roleGroupListData.getMembers(),
                        roleGroupListData.isSelect() && roleGroupListData.getMembers() == null,
                        mTransferChoosePayeeByMemberAdapterByMember.getDataList().size(),
                        4097);
            }
        });
        mTransferChoosePayeeByMemberAdapterByGroup.setClickCallback(new TransferChoosePayeeByGroupAdapter.TransferLabelManageEditCallback() {
            @Override
            public void onEdit(int position) {
                RoleGroupListBean.RoleGroupListData roleGroupListData = mTransferChoosePayeeByMemberAdapterByGroup.getDataList().get(position);
                // Selecting a group first asks checkNum for room for the group's full size; if
                // there is no room, the tap is dropped and the group stays unselected. Deselecting
                // never needs a check.
                if (!roleGroupListData.isSelect()) {//没选中的话
                    if (checkNum(roleGroupListData.getNum())) {
                        roleGroupListData.setSelect(!roleGroupListData.isSelect());
                    } else {
                        return;
                    }
                } else {
                    roleGroupListData.setSelect(!roleGroupListData.isSelect());
                }
                // A deselected group drops its count and any picked member list, so submitData no
                // longer sends it at all. A newly selected group counts its full size and has a
                // null member list, so submitData sends it as a whole-group id.
                if (!roleGroupListData.isSelect()) {
                    roleGroupListData.setSelectCount(0);
                    roleGroupListData.setMembers(null);
                } else {
                    roleGroupListData.setSelectCount(roleGroupListData.getNum());
                }
                List<RoleGroupListBean.RoleGroupListData> tempDataList = mTransferChoosePayeeByMemberAdapterByGroup.getDataList();
                // Re-sorts the groups so the largest selected counts come first, with name order
                // breaking ties. For example, counts A=0, B=3 and C=3 give the order B, C, A. The
                // sorted copy replaces the adapter's list.
                List<RoleGroupListBean.RoleGroupListData> list = tempDataList.stream().sorted(Comparator.comparing(RoleGroupListBean.RoleGroupListData::getSelectCount).reversed()
                        .thenComparing(RoleGroupListBean.RoleGroupListData::getName)).collect(Collectors.toList());
                mTransferChoosePayeeByMemberAdapterByGroup.setDataList(list);
                checkDataCanSubmit();
            }
        });

        //已选择成员
        mTransferChoosePayeeByMemberAdapterByMember = new TransferChoosePayeeByMemberAdapter();
        rv_transfer_choose_payee_member.setAdapter(mTransferChoosePayeeByMemberAdapterByMember);
        mTransferChoosePayeeByMemberAdapterByMember.setCallback(new BaseAdapter.CallBack() {
            @Override
            public void onItemClick(int position) {
                // Ignores a callback with no valid adapter position, such as a row already being
                // removed.
                if (position == -1) {
                    return;
                }
                SelectPersonBean.NickNameDTO item = mTransferChoosePayeeByMemberAdapterByMember.getDataList().get(position);
                // Tapping an unselected person needs room for one more under the 100 limit.
                // Tapping a selected person unselects them, and that is treated as a delete.
                if (!item.isSelect()) {
                    if (checkNum(1)) {
                        item.setSelect(!item.isSelect());
                    } else {
                        return;
                    }
                } else {
                    item.setSelect(!item.isSelect());
                }
                if (!item.isSelect()) {
                    //如果是未选就是点击了删除，就删除这个元素
                    mTransferChoosePayeeByMemberAdapterByMember.getDataList().remove(position);
                    mTransferChoosePayeeByMemberAdapterByMember.notifyItemRemoved(position);
                    // After a removal, the rows from that position to the end are rebound, so the
                    // positions captured by their click handlers shift down by one.
                    mTransferChoosePayeeByMemberAdapterByMember.notifyItemRangeChanged(position, mTransferChoosePayeeByMemberAdapterByMember.getDataList().size() - position);
                    checkDataCanSubmit();
                    // Keeps the header count equal to the rows still in the member list.
                    tv_transfer_choose_payee_member_count.setText("已选择成员(" + mTransferChoosePayeeByMemberAdapterByMember.getDataList().size() + ")");
                }

            }
        });

    }

    /**
     * Returns whether num more people fit under the 100 limit. It adds up the selectCount of each
     * selected group, then adds one for each selected individual, and fails with a toast as soon
     * as the running total plus num exceeds 100. For example, groups of 60 and 30 plus 8
     * individuals give 98, so num=3 reaches 101 and fails.
     */
    private boolean checkNum(int num) {
        int nowSelectNum = 0;
        List<RoleGroupListBean.RoleGroupListData> dataList = mTransferChoosePayeeByMemberAdapterByGroup.getDataList();
        for (RoleGroupListBean.RoleGroupListData roleGroupListData : dataList) {
            if (roleGroupListData.isSelect()) {
                nowSelectNum += roleGroupListData.getSelectCount();
                if (nowSelectNum + num>100) {
                    ToastUtils.show("已超出最大选择数量");
                    return false;
                }
            }
        }
        List<SelectPersonBean.NickNameDTO> dataList1 = mTransferChoosePayeeByMemberAdapterByMember.getDataList();
        for (SelectPersonBean.NickNameDTO nickNameDTO : dataList1) {
            if (nickNameDTO.isSelect()) {
                nowSelectNum++;
                if (nowSelectNum + num> 100) {
                    ToastUtils.show("已超出最大选择数量");
                    return false;
                }
            }
        }
        // The loops only check while selected entries remain, so this final check covers the case
        // with no selections at all. For example, num=101 with nothing selected fails here.
        if (nowSelectNum + num > 100) {
            ToastUtils.show("已超出最大选择数量");
            return false;
        }
        return true;
    }

    /**
     * Turns the title bar's right view on or off as a unit: enabled state, clickability, text
     * colour and background all follow the flag.
     */
    private void setRightEnable(boolean isEnable) {
        RightTopTipTextView tvRightDone = ab_transfer_choose_payee_title.getRightView();
        if (isEnable) {
            tvRightDone.setEnabled(true);
            tvRightDone.setClickable(true);
            tvRightDone.setTextColor(getResources().getColor(R.color.white));
            tvRightDone.setBackground(getResources().getDrawable(R.drawable.bg_btn_fillet_orange_ff9113_2_fe8700_2dp));
        } else {
            tvRightDone.setEnabled(false);
            tvRightDone.setClickable(false);
            tvRightDone.setTextColor(getResources().getColor(R.color.color_white_2_gray));
            tvRightDone.setBackground(getResources().getDrawable(R.drawable.bg_btn_fillet_gray_2dp));
        }

    }

    private void submitData() {
        //先收集单独添加的成员，再收集分组中选中的成员，最后拼接整组选中的分组id
        String tagName = et_transfer_choose_payee_name.getText().toString().trim();
        List<NewLabelSubmitEntity> tempData = new ArrayList<>();

        // People chosen through search are sent with an empty group id, which tells them apart
        // from members chosen inside a group.
        for (SelectPersonBean.NickNameDTO selectDTO : mTransferChoosePayeeByMemberAdapterByMember.getDataList()) {
            if (selectDTO.isSelect()) {
                NewLabelSubmitEntity newLabelSubmitEntity = new NewLabelSubmitEntity();
                newLabelSubmitEntity.setAccount(selectDTO.getAccount());
                newLabelSubmitEntity.setGroupId("");
                tempData.add(newLabelSubmitEntity);
            }
        }


        List<RoleGroupListBean.RoleGroupListData> dataList = mTransferChoosePayeeByMemberAdapterByGroup.getDataList();
        for (RoleGroupListBean.RoleGroupListData roleGroupListData : dataList) {
            if (roleGroupListData.isSelect()) {
                // A selected group that has a member list contributes only the members flagged
                // isSelected, each tagged with that group's id. A selected group with a null list
                // is handled below as a whole group.
                if (roleGroupListData.getMembers() != null) {
                    List<ImGroupMemberInfo> members = roleGroupListData.getMembers();
                    for (ImGroupMemberInfo member : members) {
                        if (member.isSelected) {
                            NewLabelSubmitEntity newLabelSubmitEntity = new NewLabelSubmitEntity();
                            newLabelSubmitEntity.setAccount(member.getUserid());
                            newLabelSubmitEntity.setGroupId(roleGroupListData.getGroup_id());
                            tempData.add(newLabelSubmitEntity);
                        }
                    }
                }
            }
        }

        // memberJson stays an empty string, not an empty JSON array, when no individual members
        // were collected.
        String memberJson = "";
        if (tempData.size() > 0) {
            memberJson = GsonFactory.getSingletonGson().toJson(tempData);
        }
        String groupIds = "";
        StringBuilder groupIdStringBuilder = new StringBuilder();
        // Joins the ids of whole-group selections with commas and then removes the trailing comma.
        // For example, groups "12" and "34" give "12,34," and then "12,34"; with no such groups
        // the result stays empty.
        for (RoleGroupListBean.RoleGroupListData roleGroupListData : dataList) {
            if (roleGroupListData.isSelect() && roleGroupListData.getMembers() == null) {
                groupIdStringBuilder.append(roleGroupListData.getGroup_id()).append(",");
            }
        }
        groupIds = groupIdStringBuilder.toString();
        if (!TextUtils.isEmpty(groupIds)) {
            groupIds = groupIds.substring(0, groupIds.length() - 1);
        }


        String name = "";
        if (TextUtils.isEmpty(tagName)) {
            // With no name typed, the label name becomes the current time formatted as
            // yyyyMMddHHmmss with the first two characters cut off. That leaves a 12-digit
            // yyMMddHHmmss stamp.
            String currentTime = DateUtil.getCustonFormatTime(System.currentTimeMillis(), "yyyyMMddHHmmss").substring(2);
            name = currentTime;
        } else {
            name = tagName;
        }
        DialogHelper.getInstance().showLoadingDialog(ChoosePayeeActivity.this);
        // The save runs asynchronously. The loading dialog stays up until the
        // S.UI.saveTransferLabel event reaches onToPublicWithdrawFinished.
        AccountModel.getInstance().saveTransferLabel(name, selfInfo.account, memberJson, groupIds);
    }

    //添加标签
    @EvtNormal("S.UI.saveTransferLabel")
    public void onToPublicWithdrawFinished(AosData data) {
        // Dismisses the loading dialog opened by submitData, whatever the outcome. Only a
        // CheckBean reply is handled; on success it finishes with an empty result intent, and on
        // failure it shows the server's error text and keeps the screen open.
        DialogHelper.getInstance().dismissLoadingDialog();
        if (data instanceof CheckBean) {
            CheckBean checkBean = (CheckBean) data;
            if (checkBean.correct) {
                ToastUtils.show("保存成功");
                Intent intent = new Intent();
                finishWithAnimation(intent);
            } else {
                ToastUtils.show(((CheckBean) data).error);
            }
        }
    }


    @Override
    protected void onSuccessActivityResult(int requestCode, int resultCode, Intent data) {
        // 4097 is the code used when opening the group member picker. The group to update is
        // identified by the groupID of the first returned member, so an empty result leaves every
        // group unchanged.
        if (requestCode == 4097) {
            if (data != null) {
                List<ImGroupMemberInfo> result = (List<ImGroupMemberInfo>) data.getSerializableExtra("SELECT_DATA");
                if (result != null && result.size() > 0) {
                    String groupId = result.get(0).groupID;
                    List<RoleGroupListBean.RoleGroupListData> dataList = mTransferChoosePayeeByMemberAdapterByGroup.getDataList();
                    for (RoleGroupListBean.RoleGroupListData roleGroupListData : dataList) {
                        if (roleGroupListData.getGroup_id().equals(groupId)) {
                            roleGroupListData.setSelect(true);
                            // Storing the member list switches this group from a whole-group
                            // selection to per-member selection, both in submitData and in the
                            // flag passed to the picker next time.
                            roleGroupListData.setMembers(result);
                            roleGroupListData.setSelectCount(result.size());
                            break;
                        }
                    }
                    List<RoleGroupListBean.RoleGroupListData> tempDataList = mTransferChoosePayeeByMemberAdapterByGroup.getDataList();
                    List<RoleGroupListBean.RoleGroupListData> list = tempDataList.stream().sorted(Comparator.comparing(RoleGroupListBean.RoleGroupListData::getSelectCount)
                            .reversed().thenComparing(RoleGroupListBean.RoleGroupListData::getName)).collect(Collectors.toList());
                    mTransferChoosePayeeByMemberAdapterByGroup.setDataList(list);
                }
            }

        } else {
            // Any other request code is read as a search result. The returned list of people
            // replaces the member adapter's entire list, but an empty or missing result keeps the
            // previous list.
            if (data != null) {
                List<SelectPersonBean.NickNameDTO> result = (List<SelectPersonBean.NickNameDTO>) data.getSerializableExtra("SELECT_DATA");
                if (result != null && result.size() > 0) {
                    mTransferChoosePayeeByMemberAdapterByMember.setDataList(result);
                    tv_transfer_choose_payee_member_count.setText("已选择成员(" + result.size() + ")");
                }


            }
        }
        // Re-evaluates the done button after every successful result, whichever picker it came
        // from.
        checkDataCanSubmit();
    }


    /**
     * Submission is allowed as soon as any individual member or any group is marked selected. The
     * 100 limit is not checked here, because checkNum enforces it while selecting.
     */
    private void checkDataCanSubmit() {
        boolean spIsSelect = false;
        List<SelectPersonBean.NickNameDTO> dataList1 = mTransferChoosePayeeByMemberAdapterByMember.getDataList();
        for (SelectPersonBean.NickNameDTO nickNameDTO : dataList1) {
            if (nickNameDTO.isSelect()) {
                spIsSelect = true;
            }
        }
        List<RoleGroupListBean.RoleGroupListData> dataList = mTransferChoosePayeeByMemberAdapterByGroup.getDataList();
        for (RoleGroupListBean.RoleGroupListData roleGroupListData : dataList) {
            if (roleGroupListData.isSelect()) {
                spIsSelect = true;
            }
        }
        if (spIsSelect) {
            canSubmit = true;
        } else {
            canSubmit = false;
        }
        setRightEnable(canSubmit);
    }

    @Override
    public void onClick(View v) {
        int vId = v.getId();
        if (vId == R.id.btn_transfer_choose_payee_search) {
            doSearch();
        } else if (vId == R.id.tv_transfer_choose_payee_group_title) {
            List<RoleGroupListBean.RoleGroupListData> dataList = mTransferChoosePayeeByMemberAdapterByGroup.getDataList();
            // With two or fewer groups there is nothing to collapse, which matches
            // onGroupChangedNo showing no arrow in that case.
            if (dataList.size() <= 2) {
                return;
            }
            isHideGroup = !isHideGroup;
            Drawable drawableRight = null;
            if (isHideGroup) {
                mTransferChoosePayeeByMemberAdapterByGroup.setExpand(true);
                drawableRight = ResourcesCompat.getDrawable(getResources(), R.mipmap.ic_arrow_down, null);
            } else {
                mTransferChoosePayeeByMemberAdapterByGroup.setExpand(false);
                drawableRight = ResourcesCompat.getDrawable(getResources(), R.mipmap.ic_arrow_up, null);

            }
            // Redraws the whole group list, because setExpand changes how many rows the adapter
            // shows.
            mTransferChoosePayeeByMemberAdapterByGroup.notifyDataSetChanged();
            // setCompoundDrawables draws nothing for a drawable without bounds, so the arrow is
            // given its intrinsic minimum size first.
            drawableRight.setBounds(0, 0, drawableRight.getMinimumWidth(), drawableRight.getMinimumHeight());
            tv_transfer_choose_payee_group_title.setCompoundDrawables(null, null, drawableRight, null);

        }
    }

    @Override
    public boolean performClick(final View v) {
        return false;
    }

    /**
     * An empty or whitespace-only search term stops here with a toast. Otherwise the current
     * selection count is computed the same way as in checkNum, but with no limit applied.
     */
    private void doSearch() {
        String key = et_transfer_choose_payee_search.getText().toString().trim();
        if (TextUtils.isEmpty(key)) {
            ToastUtils.show("请输入搜索内容");
            return;
        }
        //统计当前已选人数
        int nowSelectNum = 0;
        List<RoleGroupListBean.RoleGroupListData> dataList = mTransferChoosePayeeByMemberAdapterByGroup.getDataList();
        for (RoleGroupListBean.RoleGroupListData roleGroupListData : dataList) {
            if (roleGroupListData.isSelect()) {
                nowSelectNum += roleGroupListData.getSelectCount();
            }
        }

        List<SelectPersonBean.NickNameDTO> dataList1 = mTransferChoosePayeeByMemberAdapterByMember.getDataList();
        for (SelectPersonBean.NickNameDTO nickNameDTO : dataList1) {
            if (nickNameDTO.isSelect()) {
                nowSelectNum++;
            }
        }

        // Hands the search term, the current selection count and the current member list to
        // SelectPersonActivity. Its result comes back through the non-4097 branch of
        // onSuccessActivityResult.
        SelectPersonActivity.start(ChoosePayeeActivity.this, key, nowSelectNum,mTransferChoosePayeeByMemberAdapterByMember.getDataList());

    }


    /**
     * Also called by pull-to-refresh. The reply arrives later as the S.Data.selectRoleGroupUser
     * event, and onGroupChangedNo dismisses the dialog and ends the refresh.
     */
    @Override
    protected void initData() {
        DialogHelper.getInstance().showLoadingDialog(mActivity);
        ImFriendModel.getInstance().selectRoleGroupUser(selfInfo.account);
    }


    @Override
    public void onEventException(String evtNo, AosData aosData, Throwable throwable) {

    }

    //角色分组列表返回
    @EvtNormal("S.Data.selectRoleGroupUser")
    public void onGroupChangedNo(final AosData aosData) {
        // The loading dialog and the refresh animation are always closed first, so neither stays
        // up after an error reply.
        DialogHelper.getInstance().dismissLoadingDialog();
        if (refresh != null) {
            refresh.finishRefresh();
        }
        // A CheckBean here means the request failed, and only its error text is shown. Any other
        // reply is cast to RoleGroupListBean.
        if (aosData instanceof CheckBean) {
            CheckBean checkBean = (CheckBean) aosData;
            ToastUtils.show(checkBean.error);
        } else {
            RoleGroupListBean result = (RoleGroupListBean) aosData;
            // The data is set without a notify. In the non-empty branch, notifyDataSetChanged
            // follows after the expand state is chosen, so the list draws once in its final
            // collapsed or expanded form.
            mTransferChoosePayeeByMemberAdapterByGroup.setDataListNoNotify(result.getData());
            if (result.getData().size() > 0) {
                // More than two groups start in the state where isHideGroup is true, with a down
                // arrow. Two or fewer have no arrow, and the title click does nothing for them.
                if (result.getData().size() > 2) {
                    isHideGroup = true;
                    Drawable drawableRight = ResourcesCompat.getDrawable(getResources(), R.mipmap.ic_arrow_down, null);
                    drawableRight.setBounds(0, 0, drawableRight.getMinimumWidth(), drawableRight.getMinimumHeight());
                    tv_transfer_choose_payee_group_title.setCompoundDrawables(null, null, drawableRight, null);
                    mTransferChoosePayeeByMemberAdapterByGroup.setExpand(true);

                } else {
                    isHideGroup = false;
                    tv_transfer_choose_payee_group_title.setCompoundDrawables(null, null, null, null);
                    mTransferChoosePayeeByMemberAdapterByGroup.setExpand(false);
                }
                mTransferChoosePayeeByMemberAdapterByGroup.notifyDataSetChanged();
                tv_transfer_choose_payee_group_title.setVisibility(View.VISIBLE);
            } else {
                // With no groups at all, the group section title is hidden.
                tv_transfer_choose_payee_group_title.setVisibility(View.GONE);
            }


        }
    }

}
