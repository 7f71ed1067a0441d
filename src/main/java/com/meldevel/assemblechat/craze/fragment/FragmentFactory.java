/*
 * Maps an id from FragmentID to a new fragment instance through one switch; this is how
 * CrazeAddressBookFragment builds its four tab pages. Only the new-friend, add-friend, chat and
 * all-content search cases attach the params Bundle, and every other case ignores it. An id with
 * no case returns null, so callers that add the result to a list or a transaction need a known id.
 */
package com.meldevel.assemblechat.craze.fragment;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.meldevel.assemblechat.craze.fragment.addressbook.AddressBookAddFriendFragment;
import com.meldevel.assemblechat.craze.fragment.addressbook.AddressBookFriendFragment;
import com.meldevel.assemblechat.craze.fragment.addressbook.AddressBookGroupFragment;
import com.meldevel.assemblechat.craze.fragment.addressbook.AddressBookNewFriendFragment;
import com.meldevel.assemblechat.craze.fragment.search.MainSearchAllContentFragment;
import com.meldevel.assemblechat.craze.fragment.search.MainSearchAppFragment;
import com.meldevel.assemblechat.craze.fragment.search.MainSearchChatHistoryFragment;
import com.meldevel.assemblechat.craze.fragment.search.MainSearchContactsFragment;
import com.meldevel.assemblechat.craze.fragment.search.MainSearchFunctionFragment;
import com.meldevel.assemblechat.craze.fragment.search.MainSearchGoodsFragment;
import com.meldevel.assemblechat.craze.fragment.search.MainSearchGroupFragment;
import com.meldevel.assemblechat.test.SingleOrGroupChatFragment;
import com.meldevel.assemblechat.test.SingleOrGroupChatOutFragment;

/**
 * 1. 根据 fragmentId 创建一个 Fragment 的工厂类
 *
 * Title: FragmentFactory
 */

public class FragmentFactory {

    /**
     * Shortcut for creating a fragment without arguments; the cases that take a Bundle then
     * receive null arguments.
     */
    public static Fragment createFragment(int fragmentId) {
        return createFragment(fragmentId, null);
    }

    public static Fragment createFragment(int fragmentId, Bundle params) {
        Fragment fragment = null;

        switch (fragmentId) {
            case FragmentID.FRAGMENT_ADDRESS_BOOK:
                // The params are not applied here, so JUMP_INTENT and IS_SHOW_RED_DOT only take
                // effect if the caller sets arguments on the returned fragment.
                fragment = new CrazeAddressBookFragment();

                break;

            case FragmentID.FRAGMENT_ADDRESS_BOOK_MY_FRIEND:
                fragment = new AddressBookFriendFragment();

                break;

            case FragmentID.FRAGMENT_ADDRESS_BOOK_MY_GROUP:
                fragment = new AddressBookGroupFragment();

                break;

            case FragmentID.FRAGMENT_ADDRESS_BOOK_NEW_FRIEND:
                fragment = new AddressBookNewFriendFragment();

                // setArguments runs on a freshly made fragment before any FragmentManager has it,
                // which is when arguments may be set.
                fragment.setArguments(params);
                break;

            case FragmentID.FRAGMENT_ADDRESS_BOOK_ADD_FRIEND:
                fragment = new AddressBookAddFriendFragment();

                fragment.setArguments(params);
                break;

            // Single and group chat share one fragment class. The id itself is not passed on, so
            // which kind is shown has to come from params.
            case FragmentID.FRAGMENT_CHAT_SINGLE:
            case FragmentID.FRAGMENT_CHAT_GROUP:
                fragment = SingleOrGroupChatFragment.newInstance();
                fragment.setArguments(params);
                break;

            case FragmentID.FRAGMENT_SEARCH_All:
                fragment = new MainSearchAllContentFragment();
                fragment.setArguments(params);
                break;

            case FragmentID.FRAGMENT_SEARCH_CONTACTS:
                fragment = new MainSearchContactsFragment();
                break;

            case FragmentID.FRAGMENT_SEARCH_GROUP:
                fragment = new MainSearchGroupFragment();
                break;

            case FragmentID.FRAGMENT_SEARCH_CHAT_HISTORY:
                fragment = new MainSearchChatHistoryFragment();
                break;

            case FragmentID.FRAGMENT_SEARCH_FUNCTION:
                fragment = new MainSearchFunctionFragment();
                break;

            case FragmentID.FRAGMENT_SEARCH_GOODS:
                fragment = new MainSearchGoodsFragment();
                break;

            case FragmentID.FRAGMENT_SEARCH_APP:
                fragment = new MainSearchAppFragment();
                break;

            // Id 66 gives the test fragment, created without params.
            case FragmentID.FRAGMENT_TEST:
                //测试编写Fragment专用的
                fragment = SingleOrGroupChatOutFragment.newInstance();

                break;
        }
        return fragment;
    }
}
