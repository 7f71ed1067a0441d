/*
 * Hosts one of three search-result fragments, created by FragmentFactory with ids 22, 23 and 24,
 * below a search bar. The int passed to start() picks which fragment is shown first.
 * initFragmentManager puts the first fragment in the container and marks it current, then
 * switchSearchContent hides it and adds or shows the chosen one. The search box starts with the
 * static MainCrazeActivity.keyWord. Tapping search writes the trimmed text back there and posts it
 * on the EventBus under "S.Data.Get_Main_search_content" for whatever subscribes to that key,
 * without calling the fragments directly.
 */
package com.meldevel.assemblechat.craze.fragment.search.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.bririfen.framework.event.EventBus;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.craze.MainCrazeActivity;
import com.meldevel.assemblechat.craze.fragment.FragmentFactory;
import com.meldevel.assemblechat.craze.fragment.search.MainSearchAllContentFragment;
import com.meldevel.assemblechat.craze.vm.SearchMoreViewModel;
import com.meldevel.assemblechat.databinding.ActivitySearchMoreBinding;
import com.meldevel.assemblechat.entity.CheckBean;
import com.meldevel.assemblechat.utils.KeyBoardUtils;
import com.meldevel.assemblechat.utils.ScreenUtil;
import com.meldevel.module_common.base.BaseVMActivity;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.toast.ToastUtils;

public class SearchMoreActivity extends BaseVMActivity<ActivitySearchMoreBinding, SearchMoreViewModel> {

    public static void start(Context context, int searchType) {
        Intent starter = new Intent(context, SearchMoreActivity.class);
        // initView reads this same key: 0 picks the contacts fragment, 1 the group fragment, 2 the
        // chat-history fragment.
        starter.putExtra("key_Parames_1", searchType);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Makes the status bar transparent, which is why initView pushes the search bar down by
        // the status bar height.
        setTransparentBar(true);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initData() {

    }

    private Fragment mSearchContactsFragment;
    private Fragment mSearchGroupFragment;
    private Fragment mSearchChatHistoryFragment;
    private FragmentManager mFragmentManager;
    /**
     * The fragment now visible in framelayout; switchSearchContent hides it before showing another
     * and then replaces it.
     */
    private Fragment mCurrentFragment;//当前显示的Fragment
    @Override
    protected void initView() {
        //设置状态栏高度
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mViewBinding.llSearch.getLayoutParams();
        // Changes the existing params object so the search bar starts below the area the
        // transparent status bar leaves uncovered.
        layoutParams.topMargin = ScreenUtil.getStatusBarHeight(mActivity);
        //根据底色改变状态栏字体颜色
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();

        initFragmentManager();

        // A missing extra reads as 0, so the contacts fragment is the default.
        int searchType = getIntent().getIntExtra("key_Parames_1", 0);
        Fragment changeFragment = null;
        switch (searchType){
            case 0:
                changeFragment =  mSearchContactsFragment;
                break;
            case 1:
                changeFragment =  mSearchGroupFragment;
                break;
            case 2:
                changeFragment =  mSearchChatHistoryFragment;
                break;
        }
        // Example: 0 matches the fragment already marked current, so no transaction runs; 2 hides
        // the contacts fragment and adds the chat-history fragment.
        switchSearchContent(changeFragment);


        // Pre-fills the box with the last query stored in the shared static field.
        mViewBinding.ediSearch.setText(MainCrazeActivity.keyWord);

        //查找联系人、群聊、聊天消息 返回
        mViewBinding.imgBack.setOnClickListener(view -> finishWithAnimation());
        //查找联系人、群聊、聊天消息 搜索
        mViewBinding.tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Trimming first means input made only of spaces counts as empty and shows the
                // prompt toast instead of searching.
                String s = mViewBinding.ediSearch.getText().toString().trim();
                if (TextUtils.isEmpty(s)) {
                    ToastUtils.show("请输入搜索内容");
                    return;
                }
                //收起软键盘
                KeyBoardUtils.hideKeyboard(mViewBinding.ediSearch);
                // Stored in the static field before posting, so any code reading
                // MainCrazeActivity.keyWord sees the new query, and the next opening of this page
                // starts with it.
                MainCrazeActivity.keyWord = s;
                EventBus.postEvent("S.Data.Get_Main_search_content", new CheckBean(true,s));
            }
        });
    }

    /**
     * Fragment切换
     */
    private void switchSearchContent(Fragment to) {
        // Choosing the fragment already shown is a no-op, so it is never hidden and shown again.
        if (mCurrentFragment != to) {
            FragmentTransaction transaction = mFragmentManager.beginTransaction();
            //先判断是否被add过
            if (!to.isAdded()) {
                //隐藏当前的fragment，add下一个到Activity中
                transaction.hide(mCurrentFragment).add(R.id.framelayout, to).commit();
            } else {
                //隐藏当前的fragment，显示下一个
                transaction.hide(mCurrentFragment).show(to).commit();
            }
            // Updated only after the transaction is committed, so the next switch hides the
            // fragment that is now visible.
            mCurrentFragment = to;
        }
    }
    private void initFragmentManager() {
        FragmentTransaction beginTransaction;
        mFragmentManager = getSupportFragmentManager();
        beginTransaction = mFragmentManager.beginTransaction();
        mSearchContactsFragment = FragmentFactory.createFragment(22);
        mSearchGroupFragment = FragmentFactory.createFragment(23);
        mSearchChatHistoryFragment = FragmentFactory.createFragment(24);
        // replace clears whatever framelayout already holds before the contacts fragment goes in.
        beginTransaction.replace(R.id.framelayout, mSearchContactsFragment, MainSearchAllContentFragment.class.getName());
        // Does not throw if the activity's state was already saved. Commits run in the order they
        // were made, so a hide of this fragment issued right after by switchSearchContent runs
        // once it has been added.
        beginTransaction.commitAllowingStateLoss();
        // Marked current straight away so the first switchSearchContent call can compare against
        // it and hide it.
        mCurrentFragment = mSearchContactsFragment;
    }

    @Override
    protected void initViewObservable() {

    }
}
