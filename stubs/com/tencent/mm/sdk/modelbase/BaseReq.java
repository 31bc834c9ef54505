// Stand-in for the WeChat SDK.
package com.tencent.mm.sdk.modelbase;

import java.io.Serializable;

public class BaseReq implements Serializable {
}
