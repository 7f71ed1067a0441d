// Stand-in for Honor push (com.hihonor.push.sdk.common.data.ApiException): a failed push call.
package com.hihonor.push.sdk.common.data;

public class ApiException extends Exception {
    public ApiException(int errorCode, String message) {
        super(errorCode + ": " + message);
    }
}
