/*
 * Declares the chat-screen fragment, bound to its own layout binding and to the address-book
 * ViewModel type. All of its lifecycle hooks are empty, and performClick returns false, so it adds
 * no behaviour of its own beyond BaseVMFragment.
 */
package com.meldevel.assemblechat.craze.fragment;

import android.view.View;

import com.meldevel.assemblechat.craze.vm.AddressBookFragmentViewModel;
import com.meldevel.assemblechat.databinding.FragmentCrazeChatBinding;
import com.meldevel.module_common.base.BaseVMFragment;

/**
 * <p>Description: 聊天Fragment
 */
public class CrazeChatFragment extends BaseVMFragment<FragmentCrazeChatBinding, AddressBookFragmentViewModel> {

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initViewObservable() {

    }

    @Override
    public boolean performClick(View view) {
        return false;
    }


}
