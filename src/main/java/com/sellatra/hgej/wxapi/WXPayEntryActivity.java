/*
 * Receives WeChat's payment callback intent and hands it to a WxApi handler, which reacts to the
 * response.
 */
package com.sellatra.hgej.wxapi;

import android.os.Bundle;

import com.sellatra.hgej.BaseActivity;
import com.sellatra.hgej.api.WxApi;
import com.sellatra.hgej.constant.Constant;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

public class WXPayEntryActivity extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The WxApi is built on this activity, so its handler can toast and finish it.
		WXAPIFactory.createWXAPI(this, Constant.APP_ID).handleIntent(getIntent(), new WxApi(this));
	}

}
