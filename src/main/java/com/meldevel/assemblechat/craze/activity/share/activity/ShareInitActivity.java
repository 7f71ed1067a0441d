/*
 * Hosts a bottom-navigation screen with three fragments, routing each tab choice through the view
 * model instead of switching pages directly. onNavigationItemSelected passes the chosen menu id to
 * the view model, and the observer on mCurrentIconID calls switchContent, which hides the visible
 * fragment and then adds or shows the target. switchContent depends on initManager having created
 * the three fragments and set mCurrentFragment to the home fragment. The view model also drives a
 * recharge prompt, a loading dialog and toasts.
 */
package com.meldevel.assemblechat.craze.activity.share.activity;

import android.content.Context;
import android.content.Intent;
import android.view.MenuItem;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.craze.activity.share.dialog.ProjectRechargeConfirmDialog;
import com.meldevel.assemblechat.craze.activity.share.entity.ShareProjectBean;
import com.meldevel.assemblechat.craze.activity.share.fragment.ShareHomeFragment;
import com.meldevel.assemblechat.craze.activity.share.fragment.ShareMineFragment;
import com.meldevel.assemblechat.craze.activity.share.fragment.ShareTradingPollFragment;
import com.meldevel.assemblechat.craze.activity.share.vm.ShareInitViewModel;
import com.meldevel.assemblechat.databinding.ActivityShareInitBinding;
import com.meldevel.assemblechat.helper.DialogHelper;
import com.meldevel.module_common.base.BaseVMActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.lxj.xpopup.XPopup;

import java.util.List;

/**
 * 共享底部导航
 */
public class ShareInitActivity extends BaseVMActivity<ActivityShareInitBinding, ShareInitViewModel> implements BottomNavigationView.OnNavigationItemSelectedListener {
    /**
     * Created once in initManager and reused; switchContent hides and shows these same instances,
     * so returning to a tab does not rebuild its fragment.
     */
    private ShareHomeFragment mShareHomeFragment;
    private ShareTradingPollFragment mTradingPoolFragment;
    private ShareMineFragment mShareMineFragment;
    private FragmentManager mFragmentManager;
    /**
     * The fragment now visible; switchContent compares against it to ignore reselecting the same
     * tab, and hides it before showing another.
     */
    private Fragment mCurrentFragment;

    public static void start(Context context) {
        context.startActivity(new Intent(context, ShareInitActivity.class));
    }

    @Override
    protected void initData() {
        mViewModel.initData();
    }

    @Override
    protected void initViewObservable() {
        // The dialog opens only when the tip bean reports open; openRechargeDialog also ignores a
        // null or empty project list.
        mViewModel.getNeedRechargeProjectTipBeanLiveData().observe(this, project -> {
            if (project.isOpen()) {
                openRechargeDialog(project.getProjects());
            }
        });
        //当前iconID改变时切换页面
        mViewModel.mCurrentIconID.observe(this, iconId -> {
            // An id outside the three tabs falls to default and leaves the current page unchanged.
            switch (iconId) {
                case R.id.navigation_main:
                    switchContent(mShareHomeFragment);
                    break;
                case R.id.navigation_trading_pool:
                    switchContent(mTradingPoolFragment);
                    break;
                case R.id.navigation_mine:
                    switchContent(mShareMineFragment);
                    break;
                default:
                    break;
            }

        });

        mViewModel.getLoadingDialogState().observe(this, show -> {
            if (show) {
                DialogHelper.getInstance().showLoadingDialog(this);
            } else {
                DialogHelper.getInstance().dismissLoadingDialog();
            }
        });

        mViewModel.getToastShowTip().observe(this, this::showToast);
    }

    //需要充值的项目弹窗
    private void openRechargeDialog(List<ShareProjectBean> list) {
        // With no projects to recharge, no dialog is built.
        if (list == null || list.size() == 0) {
            return;
        }

        ProjectRechargeConfirmDialog projectRechargeConfirmDialog = new ProjectRechargeConfirmDialog(this, list);
        projectRechargeConfirmDialog.setListener(new ProjectRechargeConfirmDialog.SureClickListener() {
            @Override
            public void onConfirmClick(ShareProjectBean projectBean) {
                // Confirm opens the recharge screen for the chosen project and then closes the
                // dialog; cancel only closes it.
                ShareProjectRechargeActivity.start(mContext, projectBean);
                projectRechargeConfirmDialog.dismiss();
            }

            @Override
            public void onCancelClick() {
                projectRechargeConfirmDialog.dismiss();
            }
        });

        new XPopup.Builder(this).asCustom(projectRechargeConfirmDialog).show();
    }

    @Override
    protected void initView() {
        initNavBar();
        initManager();
    }

    private void initManager() {
        mFragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = mFragmentManager.beginTransaction();
        mShareHomeFragment = new ShareHomeFragment();
        mTradingPoolFragment = new ShareTradingPollFragment();
        mShareMineFragment = new ShareMineFragment();
        // replace leaves the home fragment as the only one in the container at start; the other
        // two are added by switchContent the first time they are chosen.
        transaction.replace(R.id.framelayout_main, mShareHomeFragment, ShareHomeFragment.class.getName());
        transaction.commitAllowingStateLoss();
        // Must match the fragment placed above, or the first switchContent would hide the wrong
        // fragment.
        mCurrentFragment = mShareHomeFragment;
    }

    private void initNavBar() {
        // A null tint list shows the icons in their own colors instead of tinting them by
        // selection state.
        mViewBinding.bnvMain.setItemIconTintList(null);
        //设置监听
        mViewBinding.bnvMain.setOnNavigationItemSelectedListener(this);

        //底部导航各项不响应长按
        View homeview = mViewBinding.bnvMain.findViewById(R.id.navigation_main);
        // Returning true consumes the long press, so these items give no default long-press
        // response.
        homeview.setOnLongClickListener(v -> true);
        View communityView = mViewBinding.bnvMain.findViewById(R.id.navigation_trading_pool);
        communityView.setOnLongClickListener(v -> true);
        View mineView = mViewBinding.bnvMain.findViewById(R.id.navigation_mine);
        mineView.setOnLongClickListener(v -> true);

    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {

        // The selection is only forwarded to the view model; the page changes when mCurrentIconID
        // notifies its observer. Returning true lets the navigation view mark the item selected.
        switch (item.getItemId()) {
            case R.id.navigation_main:
                mViewModel.changeCurrentIconID(R.id.navigation_main);

                break;
            case R.id.navigation_trading_pool:
                mViewModel.changeCurrentIconID(R.id.navigation_trading_pool);
                break;
            case R.id.navigation_mine:
                mViewModel.changeCurrentIconID(R.id.navigation_mine);
                break;
            default:
                break;
        }
        return true;
    }

    /**
     * 把当前显示的fragment隐藏，切换到要显示的fragment
     *
     * @param to 要显示的fragment
     */
    public void switchContent(Fragment to) {
        // Reselecting the visible tab does nothing. Example: home to mine adds mine and hides
        // home; mine back to home shows home and hides mine.
        if (mCurrentFragment != to) {
            FragmentTransaction transaction = mFragmentManager.beginTransaction();
            if (!to.isAdded()) {  //如果to没有被add
                //隐藏当前的fragment add下一个到Activity中
                transaction.hide(mCurrentFragment).add(R.id.framelayout_main, to).commit();
            } else {
                //隐藏当前的fragment，显示下一个
                transaction.hide(mCurrentFragment).show(to).commit();
            }
            mCurrentFragment = to;
        }
    }

    @Override
    protected boolean isTransparentBar() {
        return true;
    }
}
