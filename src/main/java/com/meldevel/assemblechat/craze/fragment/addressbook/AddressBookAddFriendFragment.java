/*
 * Runs the add-friend page, which links a two-column grid of recommended friends, a search box and
 * search results to the view model. User actions are passed to the view model as calls: search,
 * add, change batch, scan and contacts. The observers in initViewObservable then redraw the views
 * from the LiveData it publishes. Search results come in two forms: a list in rvSearchedUser or a
 * single user card in clayoutSearchedUserinfo, and each form hides the other and the "no one
 * found" tip. onResume and any successful launched-activity result reload data through
 * mViewModel.initData, while onPause resets the search text, focus and keyboard.
 */
package com.meldevel.assemblechat.craze.fragment.addressbook;

import android.animation.ObjectAnimator;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.core.view.ViewCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.meldevel.assemblechat.activity.find.friendcircle.ImMemberInfoActivity;
import com.meldevel.assemblechat.activity.func.UploadMailListActivity;
import com.meldevel.assemblechat.craze.MainCrazeActivity;
import com.meldevel.assemblechat.craze.activity.setting.MobilePhoneContactActivity;
import com.meldevel.assemblechat.craze.entity.PreciseSearchBean;
import com.meldevel.assemblechat.craze.fragment.addressbook.adapter.RecommendFriendAdapter;
import com.meldevel.assemblechat.craze.fragment.addressbook.adapter.SearchAddFriendAdapter;
import com.meldevel.assemblechat.craze.fragment.addressbook.vm.AddressBookAddFriendFragmentViewModel;
import com.meldevel.assemblechat.databinding.FragmentAddressBookAddFriendBinding;
import com.meldevel.assemblechat.entity.FriendRecommendBean;
import com.meldevel.assemblechat.entity.ImUserInfoBean;
import com.meldevel.assemblechat.helper.DialogHelper;
import com.meldevel.assemblechat.utils.KeyBoardUtils;
import com.meldevel.assemblechat.utils.click.AntiShake;
import com.meldevel.assemblechat.utils.glide.GlideUtils;
import com.meldevel.module_common.base.BaseVMFragment;

import java.util.List;

/**
 * 添加通讯录好友页面
 */
public class AddressBookAddFriendFragment extends BaseVMFragment<FragmentAddressBookAddFriendBinding, AddressBookAddFriendFragmentViewModel> {

    /**
     * Transition name set on the search icon in initSharedElements, so a shared-element transition
     * can pair it with a view that carries the same name.
     */
    private final String SharedElementTip = "SharedElementTip";
    /**
     * Created in initAnimator and started only from the change-icon observer, which checks it for
     * null first.
     */
    private ObjectAnimator mAnimator;
    private SearchAddFriendAdapter mAdapter;
    private RecommendFriendAdapter mRecommendAdapter;

    /**
     * A successful result from any screen launched through mResultLauncher (member detail or phone
     * contacts) reloads the page data.
     */
    @Override
    protected void onSuccessActivityResult(ActivityResult result) {
        initData();
    }

    @Override
    protected void initView() {
        initSharedElements();
        initAnimator();
        initRecyclerView();
        initListener();
    }

    private void initSharedElements() {//设置共享元素名字
        ViewCompat.setTransitionName(mViewBinding.ivIconSearchInTextview, SharedElementTip);
    }

    private void initAnimator() {//初始化换一批动画
        // One full turn in 1000 ms at constant speed; the animator is not set to repeat, so each
        // start gives a single spin.
        mAnimator = ObjectAnimator.ofFloat(mViewBinding.ivChangeBatchIcon, "rotation", 0f, 360f);
        mAnimator.setDuration(1000);
        mAnimator.setInterpolator(new LinearInterpolator());
    }

    private void initRecyclerView() {
        mRecommendAdapter = new RecommendFriendAdapter();
        // Recommended friends are shown two per row.
        mViewBinding.rvAddRecommend.setLayoutManager(new GridLayoutManager(getContext(), 2));
        mViewBinding.rvAddRecommend.setAdapter(mRecommendAdapter);
        mRecommendAdapter.setItemBtnClickCallBack(new RecommendFriendAdapter.OnItemClickCallBack() {
            @Override
            public void onItemBtnClick(FriendRecommendBean bean) {
                //点击添加按钮
                mViewModel.doAddRecommendFirend(bean.getAccount());
            }

            @Override
            public void onItemAvatarClick(FriendRecommendBean bean) {
                ImMemberInfoActivity.start(mActivity, bean.getAccount(), mResultLauncher);
            }
        });

        // A search result with an empty uuid does nothing when tapped, because there is no id to
        // open the detail page with.
        mAdapter = new SearchAddFriendAdapter(bean -> {//跳转好友详情页面
            if (!TextUtils.isEmpty(bean.getUuid())) {
                ImMemberInfoActivity.start(mActivity, bean.getUuid(), mResultLauncher);
            }
        });
        mViewBinding.rvSearchedUser.setLayoutManager(new LinearLayoutManager(getContext()));
        mViewBinding.rvSearchedUser.setAdapter(mAdapter);
    }

    /**
     * 初始化各种事件点击监听
     */
    private void initListener() {
        // Tapping only changes view-model state; the switch to the search views happens in the
        // getShowSearchUIState observer.
        mViewBinding.layoutBeforeSearch.setOnClickListener(view -> {
            //显示搜索页面
            mViewModel.doShoudShowSearchUI(true);
        });

        // The keyboard follows focus, and the focus state is copied into the view model on every
        // change.
        mViewBinding.etSearch.setOnFocusChangeListener((view, hasFocus) -> {
            if (hasFocus) {
                KeyBoardUtils.showKeyboard(mViewBinding.etSearch);
            } else {
                KeyBoardUtils.hideKeyboard(mViewBinding.etSearch);
            }
            mViewModel.setEdittextHasFocus(hasFocus);
        });
        mViewBinding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String s = editable.toString();
                // Only whether the box is empty is reported, not the text itself.
                mViewModel.setIsEdittextHasString(!TextUtils.isEmpty(s));
            }
        });

        mViewBinding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // IME_NULL also covers Enter from editors that send no action id. Returning true
                // consumes the event, and any other action is left to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_NULL) {
                    //处理事件
                    String s = mViewBinding.etSearch.getText().toString().trim();
                    // The text is trimmed first, so input of only spaces counts as empty and shows
                    // the prompt toast instead of searching.
                    if (!TextUtils.isEmpty(s)) {
                        mViewModel.getSearchAddFriend(s);
                    } else {
                        showToast("请输入要搜索的手机号或聚信号");
                    }
                    return true;
                }
                return false;
            }
        });

        // Cancel resets the focus state and clears the text, which also fires afterTextChanged
        // with an empty string; it does not hide the search views itself.
        mViewBinding.tvBtnCancel.setOnClickListener(view -> {
            mViewModel.setEdittextHasFocus(false);
            mViewBinding.etSearch.setText("");
        });

        mViewBinding.llScan.setOnClickListener(view -> {//扫一扫
            // The host activity is cast to MainCrazeActivity, so the scan button needs this
            // fragment to be hosted there.
            if (getActivity() != null){
                ((MainCrazeActivity)getActivity()).openScanPage();
            }
        });

        mViewBinding.llConcact.setOnClickListener(view -> {//通讯录
            //首先检查改用户是否已经同意上传了
            mViewModel.findUploadMobileAddressBookState();
        });

        mViewBinding.layoutBtnChangeBatch.setOnClickListener(view -> {
            // AntiShake.check returns true for a repeated click on the same view, and that click
            // is ignored.
            if (AntiShake.check(view)) { //判断是否多次点击
                return;
            }
            mViewModel.doFindRecommendFriends(true);
        });

        mViewBinding.clayoutSearchedUserinfo.setOnClickListener(view -> {//跳转好友详情
            // Reads the latest value of the single-user search result; it is null when no user has
            // been found.
            ImUserInfoBean value = mViewModel.getSearchImUserInfo().getValue();
            if (value != null){
                ImMemberInfoActivity.start(mActivity,value.getAccount(),mResultLauncher);
            }
        });
    }

    private void enterEditMode(){//进入编辑模式
        mViewBinding.clayoutSearchEdit.setVisibility(View.VISIBLE);
        mViewBinding.layoutBeforeSearch.setVisibility(View.GONE);
    }

    private void exitEditMode(){//退出编辑模式
        mViewBinding.layoutBeforeSearch.setVisibility(View.VISIBLE);
        mViewBinding.clayoutSearchEdit.setVisibility(View.GONE);
        mViewBinding.clayoutSearchedUserinfo.setVisibility(View.GONE);
        mViewBinding.rvSearchedUser.setVisibility(View.GONE);
        mViewBinding.tvSearchedUserNooneTip.setVisibility(View.GONE);
    }

    @Override
    protected void initData() {
        mViewModel.initData();
    }

    @Override
    public void onResume() {
        super.onResume();
        mViewModel.initData();
        // Every resume scrolls the page back to the top.
        mViewBinding.svParent.scrollTo(0,0);
    }

    @Override
    public boolean performClick(View v) {
        return false;
    }

    @Override
    protected void initViewObservable() {
        mViewModel.getUploadState().observe(this, state -> {
            // TextUtils.isEmpty treats null as empty. A non-empty state opens the phone-contacts
            // screen through the result launcher, so returning from it reloads the data; otherwise
            // the upload page opens without a result callback.
            if (!TextUtils.isEmpty(state)) {
                MobilePhoneContactActivity.start(mActivity,state,mResultLauncher);
            } else {
                UploadMailListActivity.start(mActivity);
            }
        });

        mViewModel.getLoadingDialogState().observe(this, aBoolean -> {
            if (aBoolean){
                DialogHelper.getInstance().showLoadingDialog(mActivity);
            } else {
                DialogHelper.getInstance().dismissLoadingDialog();
            }
        });

        mViewModel.getRecommendFirends().observe(this, friendRecommendBeans -> {
            // The recommend section is hidden when the list is empty; getShowRecommentFriendState
            // also sets this visibility, and whichever observer fires last decides it.
            mViewBinding.layoutRecommend.setVisibility(friendRecommendBeans.size() > 0 ? View.VISIBLE : View.GONE);
            mRecommendAdapter.setList(friendRecommendBeans);
        });

        mViewModel.getAddRecommendFirendAccount().observe(this, account -> {
            //添加好友success状态,改变item样式
            mRecommendAdapter.setAddedItemByAccount(account);
        });

        mViewModel.getChangeIconAnimatorState().observe(this,animate -> {//启动换一批图标旋转动画
            // The spin starts only on true and is not restarted while it is running, so fast
            // repeat presses don't reset it; false does not stop it.
            if (mAnimator == null) return;
            if (animate){
                if (!mAnimator.isRunning()){
                    mAnimator.start();
                }
            }
        });

        mViewModel.getToastShowTip().observe(this, this::showToast);

        mViewModel.getShowSearchUIState().observe(this, aBoolean -> {
            //搜索页面显示
            mViewBinding.layoutBeforeSearch.setVisibility(aBoolean ? View.GONE : View.VISIBLE);
            mViewBinding.clayoutSearchEdit.setVisibility(aBoolean ? View.VISIBLE : View.GONE);
            mViewBinding.layoutBtnParent.setVisibility(aBoolean ? View.GONE : View.VISIBLE);
            // Asking for focus here triggers the etSearch focus listener, which shows the keyboard
            // and reports focus to the view model.
            if (aBoolean){
                mViewBinding.etSearch.setFocusable(true);
                mViewBinding.etSearch.setFocusableInTouchMode(true);
                mViewBinding.etSearch.requestFocus();
                mViewBinding.etSearch.findFocus();
            }else {
                // Leaving search mode also hides all three result views, so old results are not
                // seen on the next search.
                mViewBinding.clayoutSearchedUserinfo.setVisibility(View.GONE);
                mViewBinding.rvSearchedUser.setVisibility(View.GONE);
                mViewBinding.tvSearchedUserNooneTip.setVisibility(View.GONE);
            }
        });

        // 数据监听--是否显示“通讯录推荐朋友”
        mViewModel.getShowRecommentFriendState().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                mViewBinding.layoutRecommend.setVisibility(aBoolean ? View.VISIBLE : View.GONE);
            }
        });
        // 数据监听--搜索好友
        mViewModel.getSearchAddFriendLiveData().observe(this, new Observer<List<PreciseSearchBean>>() {
            @Override
            public void onChanged(List<PreciseSearchBean> list) {
                // The keyboard is hidden as soon as results arrive, whether or not any were found.
                KeyBoardUtils.hideKeyboard(mViewBinding.etSearch);
                if (list.size() != 0){
                    mViewBinding.tvSearchedUserNooneTip.setVisibility(View.GONE);
                    mViewBinding.clayoutSearchedUserinfo.setVisibility(View.GONE);
                    mViewBinding.rvSearchedUser.setVisibility(View.VISIBLE);
                    mAdapter.setList(list);
                }else {
                    mViewBinding.tvSearchedUserNooneTip.setVisibility(View.VISIBLE);
                    mViewBinding.clayoutSearchedUserinfo.setVisibility(View.GONE);
                    mViewBinding.rvSearchedUser.setVisibility(View.GONE);
                }
            }
        });
        mViewModel.getSearchImUserInfo().observe(this, imUserInfoBean -> {
            KeyBoardUtils.hideKeyboard(mViewBinding.etSearch);
            // A null user means nothing was found, so the tip is shown in place of the user card.
            if (imUserInfoBean == null){
                mViewBinding.tvSearchedUserNooneTip.setVisibility(View.VISIBLE);
                mViewBinding.clayoutSearchedUserinfo.setVisibility(View.GONE);
                mViewBinding.rvSearchedUser.setVisibility(View.GONE);
            }else {
                mViewBinding.tvSearchedUserNooneTip.setVisibility(View.GONE);
                mViewBinding.clayoutSearchedUserinfo.setVisibility(View.VISIBLE);
                mViewBinding.rvSearchedUser.setVisibility(View.GONE);
                // 4.0f is passed as the rounding value for the avatar image.
                GlideUtils.loadRounCircleImageToAvatar(mContext,imUserInfoBean.getAvatar(),mViewBinding.ivSearchedUserAvatar,4.0f);
                mViewBinding.tvSearchedUserName.setText(imUserInfoBean.showName());
            }
        });
        //切换账号
        mViewModel.getChangeUserTypeData().observe(this, objects -> {
            // When the account is switched, the search text is cleared and the empty-result tip is
            // shown.
            mViewBinding.etSearch.setText("");
            mViewBinding.tvSearchedUserNooneTip.setVisibility(View.VISIBLE);
            mViewBinding.clayoutSearchedUserinfo.setVisibility(View.GONE);
            mViewBinding.rvSearchedUser.setVisibility(View.GONE);
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        // The flags are reset explicitly because the view model also gets an afterTextChanged call
        // from setText(""), but no focus change may fire if the box was not focused.
        mViewModel.setIsEdittextHasString(false);
        mViewModel.setEdittextHasFocus(false);
        mViewBinding.etSearch.setText("");
        mViewBinding.etSearch.clearFocus();
        KeyBoardUtils.hideKeyboard(mViewBinding.etSearch);
    }
}
