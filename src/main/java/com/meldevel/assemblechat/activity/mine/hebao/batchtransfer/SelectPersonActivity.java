/*
 * Lets the user pick up to 100 people from search results and hands the picked list back to the
 * launching activity. A caller opens it with start, passing a running selection count, an optional
 * search term and an optional list of people already chosen. That list fills the screen at launch
 * and later holds chosen people who are not in the current results. A search from the keyboard,
 * the search button or a pull-to-refresh goes through initData, which chooses an account query or
 * a name query; the S.Data.getInfoByAccount handler rebuilds the adapter list and restores
 * selection flags. Tapping rows toggles selection, keeps mSelectNum and inputData in step, and
 * decides whether the right title button may submit, which merges both lists into the result
 * intent.
 */
package com.meldevel.assemblechat.activity.mine.hebao.batchtransfer;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.binder.BindLayout;
import com.bririfen.framework.annotation.binder.BindView;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.bririfen.framework.base.BaseAdapter;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.activity.mine.hebao.batchtransfer.adapter.TransferChoosePayeeByMemberAdapter;
import com.meldevel.assemblechat.activity.mine.hebao.batchtransfer.entity.SelectPersonBean;
import com.meldevel.assemblechat.base.ACBaseActivity;
import com.meldevel.assemblechat.entity.CheckBean;
import com.meldevel.assemblechat.helper.DialogHelper;
import com.meldevel.assemblechat.network.model.ImFriendModel;
import com.meldevel.assemblechat.utils.AnimationUtils;
import com.meldevel.assemblechat.view.ACTitleBar;
import com.meldevel.assemblechat.view.RightTopTipTextView;
import com.hjq.toast.ToastUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

@BindLayout(R.layout.activity_select_person)
public class SelectPersonActivity extends ACBaseActivity implements View.OnClickListener {
    @BindView(R.id.ab_transfer_choose_payee_title)
    ACTitleBar ab_transfer_choose_payee_title;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.btn_transfer_choose_payee_search)
    TextView btn_transfer_choose_payee_search;
    @BindView(R.id.rv_transfer_choose_payee_member)
    RecyclerView rv_transfer_choose_payee_member;
    @BindView(R.id.btn_select_person_search_clear)
    ImageView btn_select_person_search_clear;
    @BindView(R.id.et_select_person_search)
    EditText et_select_person_search;


    /**
     * Adapter for the rows on screen: inputData at launch, then the latest results after each
     * search.
     */
    private TransferChoosePayeeByMemberAdapter mTransferChoosePayeeByMemberAdapterByMember;
    /**
     * Last search term actually submitted, not the live text of the box; while it is non-empty,
     * inputData is treated as a side list of chosen people to merge with the results.
     */
    private String mSearch = "";
    /**
     * Running count of chosen people, seeded from the caller and shown in the title as 选择(n); a
     * tap that would take it above 100 is refused.
     */
    private int mSelectNum = 0;
    /**
     * Gate checked by the right title button; set at launch when inputData is non-empty and
     * afterwards by checkIsBothSelect.
     */
    private boolean canSubmit;
    /**
     * List handed in by the caller, or null. It is edited in place: search results pull their
     * matching entries out of it, and initData refills it with the rows still chosen.
     */
    private List<SelectPersonBean.NickNameDTO> inputData;

    /**
     * SELECT_DATA carries both the list passed in and the chosen list put on the result intent.
     */
    public static final String SELECT_DATA = "SELECT_DATA";
    public static final String SEARCH_DATA = "SEARCH_DATA";
    public static final String SELECT_NUM = "SELECT_NUM";

    /**
     * Opens the screen with a search term prefilled; the result comes back under request code
     * 1011, so the caller must match that code. The list travels as Serializable, so its elements
     * must be serializable too.
     */
    public static void start(Activity context, String searchData, int selectNum, List<SelectPersonBean.NickNameDTO> data) {
        Intent intent = new Intent(context, SelectPersonActivity.class);
        intent.putExtra(SEARCH_DATA, searchData);
        intent.putExtra(SELECT_NUM, selectNum);
        intent.putExtra(SELECT_DATA, (Serializable) data);
        context.startActivityForResult(intent, 1011);
        AnimationUtils.getInstance().enterAnimation(context);
    }

    /**
     * Same as the other overload but without a search term, so mSearch starts as null, which the
     * TextUtils.isEmpty checks treat as no search.
     */
    public static void start(Activity context, int selectNum, List<SelectPersonBean.NickNameDTO> data) {
        Intent intent = new Intent(context, SelectPersonActivity.class);
        intent.putExtra(SELECT_DATA, (Serializable) data);
        intent.putExtra(SELECT_NUM, selectNum);
        context.startActivityForResult(intent, 1011);
        AnimationUtils.getInstance().enterAnimation(context);
    }

    @Override
    protected void onSuccessActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @Override
    protected void initView() {
        // Submit starts disabled; the block at the end of this method enables it again when chosen
        // people were passed in.
        setRightEnable(false);
        mSearch = getIntent().getStringExtra(SEARCH_DATA);
        mSelectNum = getIntent().getIntExtra(SELECT_NUM, 0);
        inputData = (List<SelectPersonBean.NickNameDTO>) getIntent().getSerializableExtra(SELECT_DATA);
        // The prefill is set before the watcher is added, so it does not run the watcher's logic.
        et_select_person_search.setText(mSearch);
        et_select_person_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Emptying the box, by typing or by the clear button, returns from search results
                // to the caller's list: selected rows of the current results are appended to
                // inputData unless already there, and inputData is shown again. Example: inputData
                // [B] and results [A selected, C] give [B, A].
                if (TextUtils.isEmpty(s.toString())) {
                    //搜索框无内容
                    btn_select_person_search_clear.setVisibility(View.GONE);
                    if (inputData != null && !TextUtils.isEmpty(mSearch)) {
                        //合并搜索结果和默认数据
                        for (SelectPersonBean.NickNameDTO dto : mTransferChoosePayeeByMemberAdapterByMember.getDataList()) {
                            if (dto.isSelect() && !inputData.contains(dto)) {
                                inputData.add(dto);
                            }
                        }
                        mTransferChoosePayeeByMemberAdapterByMember.setDataList(inputData);
                    }
                } else {
                    btn_select_person_search_clear.setVisibility(View.VISIBLE);
                }
            }
        });
        et_select_person_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Reacts to the keyboard's send action or to a hardware Enter key.
                if (actionId == EditorInfo.IME_ACTION_SEND || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    // A hardware Enter sends a down and an up event; only the up event searches,
                    // so one press runs one query, and the down event is still consumed.
                    if (event != null && event.getAction() != KeyEvent.ACTION_UP) {
                        return true;
                    }
                    String strSearch = et_select_person_search.getText().toString().trim();
                    if (TextUtils.isEmpty(strSearch)) {
                        ToastUtils.show("请输入搜索内容");
                        return true;
                    }
                    doSearch();
                    return true;
                }
                return false;
            }
        });

        btn_transfer_choose_payee_search.setOnClickListener(this);
        btn_select_person_search_clear.setOnClickListener(this);
        ab_transfer_choose_payee_title.setOnTitleBarListener(new ACTitleBar.OnTitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                finishWithAnimation();
            }

            @Override
            public void onRightClick(View v) {
                // Presses are ignored until something is chosen, even if the button looks enabled.
                if (!canSubmit) {
                    return;
                }
                Intent intent = new Intent();
                // The result is the selected rows on screen plus, while a search term is set,
                // selected entries left in inputData that the list does not already contain.
                // Example: screen [A selected, C] and inputData [B selected] return [A, B].
                ArrayList<SelectPersonBean.NickNameDTO> data = new ArrayList<>();
                for (SelectPersonBean.NickNameDTO dto : mTransferChoosePayeeByMemberAdapterByMember.getDataList()) {
                    if (dto.isSelect()) {
                        data.add(dto);
                    }
                }
                if (inputData != null && !TextUtils.isEmpty(mSearch)) {
                    //合并搜索结果和默认数据
                    for (SelectPersonBean.NickNameDTO dto : inputData) {
                        if (dto.isSelect() && !data.contains(dto)) {
                            data.add(dto);
                        }
                    }
                }
                // An ArrayList is Serializable, so the list goes back under the same SELECT_DATA
                // key the caller used.
                intent.putExtra(SELECT_DATA, data);
                finishWithAnimation(intent);
            }

            @Override
            public void onTitleClick(View v) {

            }
        });

        // Pull-to-refresh only reruns the current search; it is turned off entirely when the
        // caller passed a list.
        refresh.setEnableLoadMore(false);
        if (inputData != null) {
            refresh.setEnableRefresh(false);
        }
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                initData();
            }
        });
        mTransferChoosePayeeByMemberAdapterByMember = new TransferChoosePayeeByMemberAdapter();
        rv_transfer_choose_payee_member.setAdapter(mTransferChoosePayeeByMemberAdapterByMember);
        mTransferChoosePayeeByMemberAdapterByMember.setCallback(new BaseAdapter.CallBack() {
            @Override
            public void onItemClick(int position) {
                // Guards against a click arriving while the list is empty.
                if (mTransferChoosePayeeByMemberAdapterByMember.getDataList().size() == 0) {
                    return;
                }
                SelectPersonBean.NickNameDTO dto = mTransferChoosePayeeByMemberAdapterByMember.getDataList().get(position);
                if (!dto.isSelect()) {
                    //未选中，准备进行选中
                    if (mSelectNum + 1 > 100) {
                        ToastUtils.show("已超出最大选择数量");
                        return;
                    }
                }
                dto.setSelect(!dto.isSelect());
                if (dto.isSelect()) {
                    mSelectNum += 1;
                }
                // Unselecting never takes the count below zero.
                if (!dto.isSelect() && mSelectNum > 0) {
                    mSelectNum -= 1;
                }
                mTransferChoosePayeeByMemberAdapterByMember.notifyItemChanged(position);
                //搜索选中
                if (inputData != null) {
                    for (SelectPersonBean.NickNameDTO item : inputData) {
                        if (item.getAccount().equals(dto.getAccount())) {
                            item.setSelect(dto.isSelect());
                            break;
                        }
                    }
                }
                //检查是否可以提交
                checkIsBothSelect();
            }
        });

        // When the caller passed chosen people, they are shown directly with submit enabled and
        // the passed count in the title.
        if (inputData != null && inputData.size() > 0) {
            setRightEnable(true);
            canSubmit = true;
            ab_transfer_choose_payee_title.getRightView().setText("选择(" + mSelectNum + ")");
            mTransferChoosePayeeByMemberAdapterByMember.setDataList(inputData);
        }
    }

    private boolean checkNum() {
        int selectArr = 0;
        for (SelectPersonBean.NickNameDTO dto : mTransferChoosePayeeByMemberAdapterByMember.getDataList()) {
            if (dto.isSelect()) {
                selectArr += 1;
            }
        }
        if (selectArr + 1 + mSelectNum > 100) {
            ToastUtils.show("已超出最大选择数量");
            return false;
        }
        return true;
    }

    /**
     * Switches both the enabled state and the colours of the title's right button; presses are
     * separately filtered by canSubmit.
     */
    private void setRightEnable(boolean isEnable) {
        RightTopTipTextView tipTextView = ab_transfer_choose_payee_title.getRightView();
        if (isEnable) {
            tipTextView.setEnabled(true);
            tipTextView.setTextColor(getResources().getColor(R.color.white));
            tipTextView.setBackground(getResources().getDrawable(R.drawable.bg_btn_fillet_orange_ff9113_2_fe8700_2dp));
        } else {
            tipTextView.setEnabled(false);
            tipTextView.setTextColor(getResources().getColor(R.color.color_white_2_gray));
            tipTextView.setBackground(getResources().getDrawable(R.drawable.bg_btn_fillet_gray_2dp));
        }
    }

    /**
     * Counts selected rows on screen plus, while searching, selected entries in inputData, and
     * allows submit when the total is above zero. Example: two rows selected and one in inputData
     * give 3, so submit is enabled. The title shows mSelectNum, not this total.
     */
    private void checkIsBothSelect() {
        int checkNum = 0;
        for (SelectPersonBean.NickNameDTO dto : mTransferChoosePayeeByMemberAdapterByMember.getDataList()) {
            if (dto.isSelect()) {
                checkNum += 1;
            }
        }
        if (inputData != null && !TextUtils.isEmpty(mSearch)) {
            for (SelectPersonBean.NickNameDTO dto : inputData) {
                if (dto.isSelect()) {
                    checkNum += 1;
                }
            }
        }
        canSubmit = checkNum > 0;
        ab_transfer_choose_payee_title.getRightView().setText("选择(" + mSelectNum + ")");
        if (canSubmit) {
            setRightEnable(true);
        } else {
            setRightEnable(false);
        }
    }

    /**
     * Trims the box, refuses empty input with a toast, stores the term as mSearch and runs the
     * query through initData.
     */
    private void doSearch() {
        String strSearch = et_select_person_search.getText().toString().trim();
        if (TextUtils.isEmpty(strSearch)) {
            ToastUtils.show("请输入搜索内容");
            return;
        }
        mSearch = strSearch;
        initData();
    }

    @Override
    protected void initData() {
        // With no submitted term there is nothing to query, but the refresh spinner is still
        // stopped so a pull-to-refresh does not stay spinning.
        if (TextUtils.isEmpty(mSearch)) {
            if (refresh != null) {
                refresh.finishRefresh();
            }
            return;
        }
        // Before a new query, inputData is replaced by the rows chosen in the current results, so
        // unchosen rows are dropped and chosen ones are carried into the next search; this step
        // needs a non-null inputData.
        if (mTransferChoosePayeeByMemberAdapterByMember.getDataList().size() > 0) {
            //保留搜索结果中选中的值
            if (inputData != null) {
                inputData.clear();
                for (SelectPersonBean.NickNameDTO dto : mTransferChoosePayeeByMemberAdapterByMember.getDataList()) {
                    if (dto.isSelect()) {
                        inputData.add(dto);
                    }
                }
            }
        }
        // Account pattern: one of the fourteen listed three-digit prefixes followed by exactly
        // eight digits, eleven digits in all. Example: 100 followed by 12345678 goes to the
        // account lookup; 9991234567, or any text, goes to the nickname-or-remark lookup.
        String reg = "^((100)|(410)|(420)|(421)|(422)|(423)|(424)|(431)|(432)|(433)|(434)|(200)|(310)|(320))([0-9]{8})$";
        if (mSearch.matches(reg)) {
            //账号
            ImFriendModel.getInstance().getInfoByAccount(mSearch);
        } else {
            //昵称+备注
            ImFriendModel.getInstance().getInfoByNickNameOrRemark(mSearch);
        }
    }

    @Override
    public void onEventException(String strEventName, AosData data, Throwable ex) {

    }

    @Override
    public boolean performClick(View v) {
        return false;
    }

    /**
     * The search button repeats doSearch's steps; the clear button empties the box, which runs the
     * watcher's empty-text branch.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_transfer_choose_payee_search:       //搜索
                String strSearch = et_select_person_search.getText().toString().trim();
                if (TextUtils.isEmpty(strSearch)) {
                    ToastUtils.show("请输入搜索内容");
                    return;
                }
                mSearch = strSearch;
                initData();
                break;
            case R.id.btn_select_person_search_clear:       //清空搜索
                et_select_person_search.setText("");
                break;
        }
    }

    /**
     * Stops the loading dialog and the refresh spinner first, then shows the error of a failed
     * CheckBean; any other data is read as a SelectPersonBean.
     */
    @EvtNormal("S.Data.getInfoByAccount")
    public void onGroupChangedNo(AosData data) {
        DialogHelper.getInstance().dismissLoadingDialog();
        if (refresh != null) {
            refresh.finishRefresh();
        }
        if (data instanceof CheckBean && !((CheckBean) data).correct) {
            ToastUtils.show(((CheckBean) data).error);
            return;
        }
        // Copying into a new list means a null list from the bean gives an empty screen.
        List<SelectPersonBean.NickNameDTO> listNickName = new ArrayList<>();
        List<SelectPersonBean.NickNameDTO> list = ((SelectPersonBean) data).getNickName();
        if (list != null) {
            listNickName.addAll(list);
        }
        // Drops entries whose account equals selfInfo.account, so the user cannot pick their own
        // account.
        listNickName = listNickName.stream().filter(nickNameDTO -> !nickNameDTO.getAccount().equals(selfInfo.account)).collect(Collectors.toList());
        // Carries earlier choices onto fresh rows by account and pulls each matched entry out of
        // inputData, so inputData then holds only people outside these results. Example: inputData
        // [A selected, B selected] and results [A, C] leave A marked selected and inputData [B];
        // submit later returns A and B. Each removal is followed at once by break, so the inner
        // loop never continues over the changed list.
        if (inputData != null && inputData.size() > 0) {
            //设置默认选中
            for (SelectPersonBean.NickNameDTO dtoOld : listNickName) {
                for (SelectPersonBean.NickNameDTO dtoNew : inputData) {
                    if (dtoOld.getAccount().equals(dtoNew.getAccount())) {
                        dtoOld.setSelect(dtoNew.isSelect());
                        //搜索时清除和上次搜索重复数据
                        inputData.remove(dtoNew);
                        break;
                    }
                }
            }
        }
        mTransferChoosePayeeByMemberAdapterByMember.setDataList(listNickName);
    }
}
