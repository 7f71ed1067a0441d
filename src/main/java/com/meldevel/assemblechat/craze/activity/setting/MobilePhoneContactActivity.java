/*
 * Lists phone-book contacts matched by the view model from a phone string passed in the intent,
 * and lets the user add one as a friend. The adapter is filled from the view model's LiveData. A
 * side letter bar scrolls the list. Tapping an item opens AddFriendActivity through
 * mResultLauncher. When that returns successfully, initData runs again, reloading the list from
 * the same phone string.
 */
package com.meldevel.assemblechat.craze.activity.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;

import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.activity.func.AddFriendActivity;
import com.meldevel.assemblechat.craze.activity.adapter.MobilePhoneContactAdapter;
import com.meldevel.assemblechat.craze.activity.setting.vm.MobilePhoneContactViewModel;
import com.meldevel.assemblechat.databinding.ActivityMobilePhoneContactBinding;
import com.meldevel.module_common.base.BaseVMActivity;

/**
 * @Description: 手机本地根据导航匹配
 */
public class MobilePhoneContactActivity extends BaseVMActivity<ActivityMobilePhoneContactBinding, MobilePhoneContactViewModel> {
    private static final String TYPE_PHONES = "TYPE_PHONES";
    private String mPhones;

    public static void start(Context context){
        context.startActivity(new Intent(context,MobilePhoneContactActivity.class));
    }

    /**
     * Only this overload supplies TYPE_PHONES. The no-argument start leaves it absent, so mPhones
     * is null and the view model receives null.
     */
    public static void start(Context context, String phoneString, ActivityResultLauncher<Intent> launcher){
        Intent intent = new Intent(context,MobilePhoneContactActivity.class);
        intent.putExtra(TYPE_PHONES,phoneString);
        launcher.launch(intent);
    }

    private MobilePhoneContactAdapter mAdapter;

    @Override
    protected void onSuccessActivityResult(ActivityResult result) {
        // Called after a successful result from AddFriendActivity, so the list reflects the friend
        // just added.
        initData();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setStatusBarColor(R.color.bg_gray_title_bar);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        initRecyclerView();
        initListener();
    }

    private void initRecyclerView() {
        mAdapter = new MobilePhoneContactAdapter();
        mViewBinding.rvAddressbook.setAdapter(mAdapter);

        //右侧导航条
        mViewBinding.slideBar.setListener(letter -> {
            // "↑" and "A" both scroll to the top, index 0, without asking the adapter.
            if (letter.equals("↑")||letter.equals("A")) {
                mViewBinding.rvAddressbook.smoothScrollToPosition(0);
            } else {
                // Skips the lookup while the list is empty. An unknown letter returns -1 and is
                // ignored.
                if (mAdapter.getData().size() > 0) {
                    int letterPosition = mAdapter.getPositionWithLetter(letter) ;
                    if (letterPosition!=-1) {
                        // The scroll target is one past the index the adapter reports; for
                        // example, a reported position of 5 scrolls to 6.
                        mViewBinding.rvAddressbook.smoothScrollToPosition(letterPosition+1);
                    }
                }
            }
        });

        mAdapter.setItemCallBack(info -> {
            //跳转好友添加
            AddFriendActivity.start(mActivity,info.getAccount(),mResultLauncher);
        });
    }


    private void initListener() {
        mViewBinding.tbTop.getLeftView().setOnClickListener(view -> finishWithAnimation());
    }

    @Override
    protected void initData() {
        // Reads the extra again on every call, including the reload after an activity result.
        mPhones = getIntent().getStringExtra(TYPE_PHONES);
        mViewModel.initData(mPhones);
    }

    @Override
    protected void initViewObservable() {
        mViewModel.getPhoneAddressBookList().observe(this, customerInfos -> {
            mAdapter.setList(customerInfos);
        });
    }

}
