/*
 * Groups friend-circle posts under one calendar day. The year, month and day fields label the
 * group, and datas starts as an empty list of that day's posts.
 */
package com.meldevel.assemblechat.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FriendCircleDayBean implements Serializable {

    public int showStatus = 1;

    public int year;

    public int month;

    public int day;

    public boolean isFirstData;

    public List<FriendCircleBean> datas = new ArrayList<>();
}
