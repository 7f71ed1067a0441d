// Stands in for the Tencent IM SDK (V2TIM): written from the app's calls, works in this process only.
package com.tencent.imsdk.v2;

/** result 1 when the member was removed, 0 when they were not in the group. */
public class V2TIMGroupMemberOperationResult {
    final String memberID;
    final int result;

    V2TIMGroupMemberOperationResult(String memberID, int result) {
        this.memberID = memberID;
        this.result = result;
    }
}
