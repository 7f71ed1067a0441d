// Stands in for the SmartSwipe library (com.billy.android.swipe): a consumer that leaves the content where it is and only reports the swipe.
package com.billy.android.swipe.consumer;

import com.billy.android.swipe.SwipeConsumer;

public class StayConsumer extends SwipeConsumer {
}
