// Stand-in for the Tencent map SDK's place-search answer base (com.tencent.lbssearch.httpresponse.BaseObject,
// tencent-map-vector-sdk): what the place search stand-in (TencentSearch) hands its listener.
package com.tencent.lbssearch.httpresponse;

public class BaseObject {
}
