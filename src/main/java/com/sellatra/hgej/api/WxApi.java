/*
 * Sends WeChat Pay requests through the WeChat SDK and reacts to its pay responses. The
 * constructor creates the API object for the activity and app id. pay checks the installed
 * WeChat's supported API level, then builds a PayReq from the given order fields. onResp shows a
 * toast for the outcome and closes the activity.
 */
package com.sellatra.hgej.api;

import android.app.Activity;
import android.util.Log;

import com.sellatra.hgej.util.ToastUtil;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

public class WxApi implements IWXAPIEventHandler {

	private static final String APP_ID = "YOUR_WX_APP_ID";

	private IWXAPI api;
	private Activity context;

	public WxApi(Activity activity) {
		this.context = activity;
		api = WXAPIFactory.createWXAPI(activity, APP_ID);
	}

	@Override
	public void onReq(BaseReq req) {

	}

	@Override
	public void onResp(BaseResp resp) {
		// 5 is the pay response type
		if (resp.getType() == 5) {
			String info = null;
			// Code 0 maps to a success message, -2 to cancelled, -1 to a signature error, and any
			// other code to an unknown error.
			switch (resp.errCode) {
			case 0:
				info = "支付成功";
				break;
			case -2:
				info = "支付被取消";
				break;
			case -1:
				info = "签名错误";
				break;
			default:
				info = "未知错误";
				break;
			}
			ToastUtil.showToast(context, info);
			// The activity closes after every pay response, whatever the outcome.
			context.finish();
		}
	}

	private boolean paySupported() {
		return api.getWXAppSupportAPI() >= 0x22000001;
	}

	public void pay(String appId, String mchId, String nonceStr, String sign, String tradeType, String prepayId,
			String timeStamp) {
		Log.e("wxpay", "appId=" + appId + ",mchId=" + mchId + ",nonceStr=" + nonceStr + ",sign=" + sign + ",tradeType="
				+ tradeType + ",prepayId=" + prepayId + ",timestamp" + timeStamp);
		if (!paySupported()) {
			// If the level passes but WeChat is not installed or reports no API support, the
			// else-if fails and nothing is shown.
			ToastUtil.showToast(context, "你的微信版本不支持支付");
		} else if (api != null && api.isWXAppInstalled() && api.isWXAppSupportAPI()) {
			PayReq req = new PayReq();
			req.appId = appId;
			req.partnerId = mchId;
			req.prepayId = prepayId;
			// The SDK expects this fixed package value for app payments.
			req.packageValue = "Sign=WXPay";
			req.nonceStr = nonceStr;
			req.timeStamp = timeStamp;
			req.sign = sign;
			api.sendReq(req);
		}
	}

}
