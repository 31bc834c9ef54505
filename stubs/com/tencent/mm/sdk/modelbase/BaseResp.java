// Stand-in for the WeChat SDK.
package com.tencent.mm.sdk.modelbase;

public class BaseResp {

	public int errCode;
	public int type;

	public int getType() {
		return type;
	}

}
