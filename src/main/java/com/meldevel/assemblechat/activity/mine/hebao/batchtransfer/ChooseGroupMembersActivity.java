/*
 * Lets the user pick payees from a group's members, capped at 100 picks including those the caller
 * already counted. initData() requests the member list. The S.Data.findMembersByGroupID reply is
 * filtered to drop the user and the group owner, preselected from the isBothSelect flag and the
 * caller's payee list, and handed to the adapter. Row taps, the select-all controls and the
 * alphabet side bar all work on the adapter's list, whose isSelected flags hold the selection
 * state. checkIsBothSelect() rebuilds the confirm button and select-all icon from those flags
 * after each change, and confirming returns the selected members under SELECT_DATA.
 */
package com.meldevel.assemblechat.activity.mine.hebao.batchtransfer;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.binder.BindLayout;
import com.bririfen.framework.annotation.binder.BindView;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.activity.mine.hebao.batchtransfer.adapter.ChooseGroupMemberAdapter;
import com.meldevel.assemblechat.activity.mine.hebao.batchtransfer.entity.ChooseGroupMemberBean;
import com.meldevel.assemblechat.base.ACBaseActivity;
import com.meldevel.assemblechat.entity.CheckBean;
import com.meldevel.assemblechat.helper.DialogHelper;
import com.meldevel.assemblechat.network.model.ImModel;
import com.meldevel.assemblechat.thirdparty.tencent.entity.ImGroupMemberInfo;
import com.meldevel.assemblechat.utils.AnimationUtils;
import com.meldevel.assemblechat.view.slidebar.LetterIndexView;
import com.hjq.toast.ToastUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

@BindLayout(R.layout.activity_chooce_group_member)
public class ChooseGroupMembersActivity extends ACBaseActivity implements View.OnClickListener {

    @BindView(R.id.iv_btn_creategroupchat_back)
    public ImageView iv_btn_creategroupchat_back;

    @BindView(R.id.rv_item_recvclerandslidebar)
    public RecyclerView rvRecvclerandslidebar;

    @BindView(R.id.slide_bar)
    public LetterIndexView slide_bar;

    @BindView(R.id.tv_mark)
    public TextView tv_mark;

    @BindView(R.id.btn_transfer_choose_member_select)
    public TextView btn_transfer_choose_member_select;

    @BindView(R.id.tv_btn_selectbackground_accomplish)
    public TextView tv_btn_selectbackground_accomplish;

    @BindView(R.id.iv_transfer_choose_member_selector)
    public ImageView iv_transfer_choose_member_selector;

    private ChooseGroupMemberAdapter selectedUserAdapter;

    /**
     * Number already chosen, as passed by the caller. Selecting raises it, deselecting lowers it,
     * never below 0, and new picks are checked against it plus their own count.
     */
    private int mSelectNum;

    private static final String TYPE_GROUPID = "TYPE_GROUPID";
    private static final String IS_BOTH_SELECT = "IS_BOTH_SELECT";
    private static final String TYPE_PAYEE_LIST = "TYPE_PAYEE_LIST";

    public static final String SELECT_NUM = "SELECT_NUM";
    public static final String SELECT_DATA = "SELECT_DATA";

    private String mGroupID;

    private List<ImGroupMemberInfo> selectMembers;

    /**
     * When true, every loaded member starts selected.
     */
    private boolean isBothSelect;

    /**
     * payeeList is cast to Serializable for the extra, so the list passed in must be serializable
     * (an ArrayList is). mSelectNum seeds the running count that checkNum tests against.
     */
    public static void start(Activity activity, String groupID, List<ImGroupMemberInfo> payeeList, boolean isBothSelect, int mSelectNum, int requestCode) {
        Intent intent = new Intent(activity, ChooseGroupMembersActivity.class);
        intent.putExtra(TYPE_GROUPID, groupID);
        intent.putExtra(TYPE_PAYEE_LIST, (Serializable) payeeList);
        intent.putExtra(IS_BOTH_SELECT, isBothSelect);
        intent.putExtra(SELECT_NUM, mSelectNum);
        activity.startActivityForResult(intent, requestCode);
        AnimationUtils.getInstance().enterAnimation(activity);
    }

    @Override
    protected void onSuccessActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @Override
    protected void initView() {

        // Members the caller already chose; only their userids are used, to preselect matching
        // rows when the member list arrives.
        selectMembers = (List<ImGroupMemberInfo>) getIntent().getSerializableExtra(TYPE_PAYEE_LIST);
        iv_transfer_choose_member_selector.setOnClickListener(this);
        btn_transfer_choose_member_select.setOnClickListener(this);

        mGroupID = getIntent().getStringExtra(TYPE_GROUPID);
        mSelectNum = getIntent().getIntExtra(SELECT_NUM, 0);
        isBothSelect = getIntent().getBooleanExtra(IS_BOTH_SELECT, false);

        rvRecvclerandslidebar.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // A tap that would select a row is refused when one more pick would pass 100. A tap that
        // deselects always goes through, and the count only drops while it is above 0.
        selectedUserAdapter = new ChooseGroupMemberAdapter(this, position -> {

            ImGroupMemberInfo imMember = selectedUserAdapter.getDatas().get(position);

            if (!imMember.isSelected && !checkNum(1)) return;


            imMember.isSelected = !imMember.isSelected;

            if (!imMember.isSelected) {

                if (mSelectNum > 0) {
                    mSelectNum -= 1;
                }

            } else {
                mSelectNum += 1;
            }

            selectedUserAdapter.notifyItemChanged(position);
            checkIsBothSelect();
        });
        rvRecvclerandslidebar.setAdapter(selectedUserAdapter);

        //滑动位置
        slide_bar.setOnTouchingLetterChangedListener(new LetterIndexView.OnTouchingLetterChangedListener() {

            @Override
            public void onHit(String letter) {
                tv_mark.setVisibility(View.VISIBLE);
                tv_mark.setText(letter);
                // Both ↑ and A scroll to the top. Any other letter scrolls to the first row whose
                // sort letter matches it ignoring case, and a letter with no match leaves the list
                // where it is.
                if (letter.equals("↑") || letter.equals("A")) { //点击头部可直接返回最前
                    rvRecvclerandslidebar.smoothScrollToPosition(0);
                } else {
                    for (int index = 0; index < selectedUserAdapter.getDatas().size(); index++) {
                        // 滑动到此处进行处理
                        if (letter.equalsIgnoreCase(selectedUserAdapter.getDatas().get(index).getSortLetters())) { //不区分大小写
                            rvRecvclerandslidebar.smoothScrollToPosition(index);
                            break;
                        }
                    }
                }
            }

            @Override
            public void onCancel() {
                tv_mark.setVisibility(View.GONE);
            }
        });

        iv_btn_creategroupchat_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishWithAnimation();
            }
        });

        tv_btn_selectbackground_accomplish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent mIntent = new Intent();

                ArrayList<ImGroupMemberInfo> resultMembers = new ArrayList<>();

                // Selected members are collected in list order into an ArrayList, which can travel
                // as the SELECT_DATA extra. The back button instead finishes without any result
                // intent.
                for (ImGroupMemberInfo imMember : selectedUserAdapter.getDatas()) {

                    if (!imMember.isSelected) continue;

                    resultMembers.add(imMember);
                }

                mIntent.putExtra(SELECT_DATA, resultMembers);
                finishWithAnimation(mIntent);
            }
        });

    }

    /**
     * Passes when mSelectNum plus num stays at or under 100; otherwise it shows a toast and fails.
     * With 98 already picked, num 2 gives 100 and passes, while num 3 gives 101 and fails.
     */
    private boolean checkNum(int num) {

        if (mSelectNum + num > 100) {
            ToastUtils.show("已超出最大选择数量");
            return false;
        } else {
            return true;
        }

    }

    /**
     * Counts the selected rows to relabel and enable the confirm button, so three picks show
     * 选择(3); with no picks the button is disabled and greyed. The select-all icon is marked only
     * when every row is selected and there is at least one.
     */
    private void checkIsBothSelect() {

        int count = 0;

        for (ImGroupMemberInfo imMember : selectedUserAdapter.getDatas()) {

            if (!imMember.isSelected) continue;

            count += 1;
        }

        if (count > 0) {
            tv_btn_selectbackground_accomplish.setText("选择(" + count + ")");
            tv_btn_selectbackground_accomplish.setEnabled(true);
            tv_btn_selectbackground_accomplish.setTextColor(getResources().getColor(R.color.white));
            tv_btn_selectbackground_accomplish.setBackground(getResources().getDrawable(R.drawable.bg_btn_fillet_orange_ff9113_2_fe8700_2dp));
        } else {
            tv_btn_selectbackground_accomplish.setText("选择");
            tv_btn_selectbackground_accomplish.setEnabled(false);
            tv_btn_selectbackground_accomplish.setTextColor(getResources().getColor(R.color.color_white_2_gray));
            tv_btn_selectbackground_accomplish.setBackground(getResources().getDrawable(R.drawable.bg_btn_fillet_gray_2dp));
        }

        if (count != 0) {
            iv_transfer_choose_member_selector.setSelected(count == selectedUserAdapter.getDatas().size() ? true : false);
        } else {
            iv_transfer_choose_member_selector.setSelected(false);
        }

    }

    @Override
    public boolean performClick(View v) {
        return false;
    }


    /**
     * Serves both the select-all icon and the select button, toggling between all and none. The
     * icon's flipped state is the target, and count is the number of rows not yet selected, i.e.
     * how many a select-all would add.
     */
    @Override
    public void onClick(View v) {

        if (selectedUserAdapter.getDatas().size() == 0) return;

        iv_transfer_choose_member_selector.setSelected(!iv_transfer_choose_member_selector.isSelected());

        int count = 0;

        for (ImGroupMemberInfo imMember : selectedUserAdapter.getDatas()) {

            if (imMember.isSelected) continue;

            count += 1;
        }

        // A refused select-all has already flipped the icon, so checkIsBothSelect restores it from
        // the real flags. The icon is only marked when every row is selected, so a deselect-all
        // starts with count 0 and passes.
        if (!checkNum(count)) {
            checkIsBothSelect();
            return;
        }

        for (ImGroupMemberInfo imMember : selectedUserAdapter.getDatas()) {
            imMember.isSelected = iv_transfer_choose_member_selector.isSelected();
        }
        // Example: 5 rows with 2 selected and mSelectNum 2. Select-all adds count 3 to give 5, and
        // a later deselect-all subtracts all 5 rows to give 0, floored at 0.
        mSelectNum = Math.max(0, iv_transfer_choose_member_selector.isSelected()
                ? mSelectNum + count : mSelectNum - selectedUserAdapter.getDatas().size());

        selectedUserAdapter.notifyDataSetChanged();
        checkIsBothSelect();

    }

    @Override
    protected void initData() {

        //查询小组成员
        ImModel.getInstance().findMembersByGroupIDV2(mGroupID);
    }

    /**
     * Handles the reply to the member query. A CheckBean carries an error shown as a toast, and
     * any other reply is treated as a ChooseGroupMemberBean.
     */
    @EvtNormal("S.Data.findMembersByGroupID")
    public void onGroupChangedNo(AosData aosData) {

        DialogHelper.getInstance().dismissLoadingDialog();

        if (aosData instanceof CheckBean) {

            CheckBean checkBean = (CheckBean) aosData;
            ToastUtils.show(checkBean.error);

        } else {

            ChooseGroupMemberBean chooseGroupMemberBean = (ChooseGroupMemberBean) aosData;

            //去除自己和群主
            List<ImGroupMemberInfo> imGroupMembers = chooseGroupMemberBean.getNewData().stream().filter(e -> !e.userid.equals(selfInfo.account) && e.role != ImGroupMemberInfo.MEMBER_ROLE_OWNER).collect(Collectors.toList());

            //设置是否全选
            imGroupMembers.forEach(e -> e.isSelected = isBothSelect);

            // The caller's payees are matched by userid and forced on, on top of the isBothSelect
            // default. This preselection leaves mSelectNum as the caller passed it.
            if (selectMembers != null && selectMembers.size() > 0) {

                for (ImGroupMemberInfo ime : imGroupMembers) {

                    for (ImGroupMemberInfo jme : selectMembers) {

                        if (ime.userid.equals(jme.userid)) {
                            ime.isSelected = true;
                            break;
                        }
                    }

                }
            }

            // checkIsBothSelect runs after setData so the button and icon reflect the
            // preselection.
            selectedUserAdapter.setData(imGroupMembers);
            checkIsBothSelect();
        }

    }

    @Override
    public void onEventException(String eventName, AosData aosData, Throwable throwable) {

    }

}
