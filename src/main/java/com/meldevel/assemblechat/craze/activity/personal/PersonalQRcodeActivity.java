/*
 * Shows one card per user role in a ViewPager2 with a tab strip, so the user can swipe between the
 * QR code cards of their roles. The start overloads pack two extras, and initData reads them back
 * with the same defaults and hands them to the view model. The view model answers through three
 * LiveData streams observed here: a loading flag that shows or hides the dialog, the role list
 * that builds the pager, tabs and adapter, and a position that picks the starting page. The list
 * is posted before the position, so the pager already has its pages when the position arrives.
 */
package com.meldevel.assemblechat.craze.activity.personal;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.CompositePageTransformer;
import androidx.viewpager2.widget.MarginPageTransformer;

import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.craze.activity.personal.adapter.PersonalQrcodeAdapter;
import com.meldevel.assemblechat.craze.activity.personal.vm.PersonalQRcodeViewModel;
import com.meldevel.assemblechat.craze.entity.UserRoleInfo;
import com.meldevel.assemblechat.craze.view.TranslationTransformer;
import com.meldevel.assemblechat.databinding.ActivityPersonalQrcodeBinding;
import com.meldevel.assemblechat.helper.DialogHelper;
import com.meldevel.assemblechat.utils.SizeUtils;
import com.meldevel.module_common.base.BaseVMActivity;
import com.meldevel.module_common.view.TabLayoutUtil;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.List;

public class PersonalQRcodeActivity extends BaseVMActivity<ActivityPersonalQrcodeBinding, PersonalQRcodeViewModel> {

    /**
     * Extra keys shared by start and initData. The boolean asks the screen to open on the user's
     * current role; the int names a role id to open on, where -1 means none.
     */
    private static final String TYPE_NEEDSHOWDEFAULTPAGE = "TYPE_NEEDSHOWDEFAULTPAGE";
    private static final String TYPE_SHOW_QRCODE_BY_ROLE_TYPE = "TYPE_SHOW_QRCODE_BY_ROLE_TYPE";

    private PersonalQrcodeAdapter mPersonalQrCodeRecAdapter;


    public static void start(Context mContext) {
        start(mContext, false);
    }

    /**
     * Passing -1 as the role type leaves the starting page to the default-role rule alone.
     */
    public static void start(Context mContext, boolean needShowDefaultPageByRoleType) {
        start(mContext, needShowDefaultPageByRoleType, -1);
    }

    public static void start(Context mContext, boolean needShowDefaultPageByRoleType, int jumpShowRoleType) {
        Intent intent = new Intent(mContext, PersonalQRcodeActivity.class);
        intent.putExtra(TYPE_NEEDSHOWDEFAULTPAGE, needShowDefaultPageByRoleType);
        intent.putExtra(TYPE_SHOW_QRCODE_BY_ROLE_TYPE, jumpShowRoleType);
        mContext.startActivity(intent);
    }

    @Override
    protected int setStatusBarColor() {
        return R.color.bg_gray_title_bar;
    }

    @Override
    protected void initView() {
        intListener();
    }

    private void initViewPager(List<UserRoleInfo> roleDataList) {
        // 显示临近的界面
        RecyclerView recyclerView = (RecyclerView) mViewBinding.vp2PersonalQrcode.getChildAt(0);
        int padding = SizeUtils.dp2px(mContext, 55);
        //设置显示的内容距离左右的大小
        recyclerView.setPadding(padding, 0, padding, 0);
        // 设置了padding，需要将clipToPadding设置为false
        recyclerView.setClipToPadding(false);

        // Each page passes through the translation transformer and then gets a 20dp margin, in the
        // order the transformers are added.
        CompositePageTransformer compositePageTransformer = new CompositePageTransformer();
        compositePageTransformer.addTransformer(new TranslationTransformer());
        // 表示页面之间的间距
        compositePageTransformer.addTransformer(new MarginPageTransformer(SizeUtils.dp2px(mContext, 20)));
        // The limit equals the role count (at least one), so every page stays laid out and the
        // transformers also apply to the neighbouring pages peeking into the padding.
        mViewBinding.vp2PersonalQrcode.setOffscreenPageLimit(Math.max(1, roleDataList.size()));
        mViewBinding.vp2PersonalQrcode.setPageTransformer(compositePageTransformer);
        mViewBinding.vp2PersonalQrcode.setCurrentItem(0);


        // A new adapter and mediator are made each time the role list is emitted, and both are
        // built from that same list, so the tab count and page count agree.
        mPersonalQrCodeRecAdapter = new PersonalQrcodeAdapter();
        mViewBinding.vp2PersonalQrcode.setAdapter(mPersonalQrCodeRecAdapter);
        mPersonalQrCodeRecAdapter.setList(roleDataList);
        // TabLayout TabLayoutMediator
        TabLayoutMediator tabLayoutMediator = new TabLayoutMediator(mViewBinding.tabPersonalQrcode, mViewBinding.vp2PersonalQrcode, (tab, position) -> {
            // Each tab is labelled with its role name, except the role named "会员", which is shown
            // as "个人名片"; position indexes the same list the adapter holds.
            String roleName = roleDataList.get(position).getRoleName();
            tab.setText("会员".equals(roleName) ? "个人名片" : roleName);
        });
        tabLayoutMediator.attach();
        // This resets to the first page after attaching. The view model's position, posted after
        // the list, then moves the pager if another role is chosen.
        mViewBinding.vp2PersonalQrcode.setCurrentItem(0);
        TabLayoutUtil.cancelTabLongClick(mViewBinding.tabPersonalQrcode);
    }

    private void intListener() {
        mViewBinding.tbTop.setOnTitleBarLeftBtnListener(view -> finishWithAnimation());
    }

    @Override
    protected void initData() {
        // These defaults, false and -1, match what the shorter start overloads pass, so a missing
        // extra behaves like a plain start.
        boolean needShowDefaultPageByRoleType = getIntent().getBooleanExtra(TYPE_NEEDSHOWDEFAULTPAGE, false);
        int jumpShowRoleType = getIntent().getIntExtra(TYPE_SHOW_QRCODE_BY_ROLE_TYPE, -1);
        mViewModel.initData(needShowDefaultPageByRoleType, jumpShowRoleType);
    }


    @Override
    protected void initViewObservable() {
        // isShow is unboxed here, so the loading LiveData must carry true or false and never null.
        mViewModel.getLoadingDialogState().observe(this, isShow -> {
            if (isShow) {
                DialogHelper.getInstance().showLoadingDialog(mActivity);
            } else {
                DialogHelper.getInstance().dismissLoadingDialog();
            }
        });

        mViewModel.getUserRoleList().observe(this, this::initViewPager);
        mViewModel.getDefaultItemPosition().observe(this, itemPosition -> {
            mViewBinding.vp2PersonalQrcode.setCurrentItem(itemPosition);
        });
    }


}
