/*
 * Starts a payment from the launch intent. A "payInfo" extra sends it to AlipayApi, which reports
 * back through a callback that toasts the result status code. Without that extra, the WeChat order
 * fields are read from the extras and passed to WxApi.
 */
package com.sellatra.hgej;

import android.content.Intent;
import android.os.Bundle;

import com.sellatra.hgej.api.AlipayApi;
import com.sellatra.hgej.api.WxApi;
import com.sellatra.hgej.util.ToastUtil;

public class PayActivity extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Intent intent = getIntent();
		String payInfo = intent.getStringExtra("payInfo");
		if (payInfo != null) {
			AlipayApi.getInstance(this).pay(payInfo, payResult -> ToastUtil.showToast(this, payResult.getResultStatus()));
		} else {
			// Any missing extra is passed on as null, including when the intent carries no extras
			// at all.
			new WxApi(this).pay(intent.getStringExtra("appId"), intent.getStringExtra("mchId"),
					intent.getStringExtra("nonceStr"), intent.getStringExtra("sign"), intent.getStringExtra("tradeType"),
					intent.getStringExtra("prepayId"), intent.getStringExtra("timeStamp"));
		}
	}

}
