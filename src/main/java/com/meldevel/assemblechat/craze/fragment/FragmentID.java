/*
 * Integer ids that FragmentFactory switches on: 1–3 for the contacts and chat screens, 11–14 for
 * the four contacts tabs, 21–27 for search pages and 66 for a test page. Values must stay
 * distinct, because two equal case labels in that switch would not compile.
 */
package com.meldevel.assemblechat.craze.fragment;

/**
 * Title: FragmentID
 */

public interface FragmentID {
    int FRAGMENT_ADDRESS_BOOK = 1;
    int FRAGMENT_CHAT_SINGLE = 2;
    int FRAGMENT_CHAT_GROUP = 3;

    int FRAGMENT_SEARCH_All = 21;
    int FRAGMENT_SEARCH_CONTACTS = 22;
    int FRAGMENT_SEARCH_GROUP = 23;
    int FRAGMENT_SEARCH_CHAT_HISTORY = 24;
    int FRAGMENT_SEARCH_FUNCTION = 25;
    int FRAGMENT_SEARCH_GOODS = 26;
    int FRAGMENT_SEARCH_APP = 27;



    int FRAGMENT_TEST = 66;//测试fragment专用

    int FRAGMENT_ADDRESS_BOOK_MY_FRIEND = 11;

    int FRAGMENT_ADDRESS_BOOK_MY_GROUP = 12;

    /*************************主页的通讯录******************************/
        //新的朋友
        int FRAGMENT_ADDRESS_BOOK_NEW_FRIEND = 13;

    //添加朋友
    int FRAGMENT_ADDRESS_BOOK_ADD_FRIEND = 14;

}
