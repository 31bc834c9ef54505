/*
 * Robolectric tests for the status-bar tint, the Alipay status toast, the WeChat request built by
 * PayActivity and the handling of WeChat's answer. Each test builds its activity through start.
 */
package com.sellatra.hgej;

import static org.junit.Assert.*;

import android.content.Intent;
import android.content.pm.PackageInfo;

import com.sellatra.hgej.api.PayResult;
import com.sellatra.hgej.wxapi.WXPayEntryActivity;
import com.tencent.mm.sdk.modelpay.PayReq;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

	/**
	 * setup() drives the activity through create, start and resume, so onCreate has already run
	 * when the instance is returned.
	 */
	private <T extends BaseActivity> T start(Class<T> type, Intent intent) {
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	@Test
	public void tintsStatusBar() throws Exception {
		BaseActivity activity = start(BaseActivity.class, null);
		assertEquals(activity.getColor(R.color.colorPrimary), activity.getWindow().getStatusBarColor());
		// Throws NameNotFoundException, failing the test, if the app does not declare this
		// permission.
		activity.getPackageManager().getPermissionInfo(Manifest.permission.JPUSH_MESSAGE, 0);
	}

	@Test
	public void alipayShowsStatus() throws Exception {
		assertEquals("6001", new PayResult("resultStatus={6001};memo={}").getResultStatus());
		start(PayActivity.class, new Intent().putExtra("payInfo", "a"));
		// The Alipay result arrives asynchronously, so the test idles the main looper every 100
		// ms, for at most 300 rounds (30 s), until a toast appears.
		for (int i = 0; i < 300 && ShadowToast.getTextOfLatestToast() == null; i++) {
			Thread.sleep(100);
			ShadowLooper.idleMainLooper();
		}
		// Accepts any four-digit status except 9000.
		assertTrue(ShadowToast.getTextOfLatestToast().matches("(?!9000)\\d{4}"));
	}

	@Test
	public void wechatPay() {
		// A null intent has no payInfo, so the WeChat path runs with no WeChat package installed.
		PayActivity activity = start(PayActivity.class, null);
		assertEquals("你的微信版本不支持支付", ShadowToast.getTextOfLatestToast());
		PackageInfo wechat = new PackageInfo();
		wechat.packageName = "com.tencent.mm";
		// The stub reports this versionCode as the supported API level.
		wechat.versionCode = 0x22000001;
		Shadows.shadowOf(activity.getPackageManager()).installPackage(wechat);
		activity = start(PayActivity.class, new Intent().putExtra("prepayId", "p"));
		// The stub's sendReq puts the request in the "req" extra of the started intent.
		PayReq req = (PayReq) Shadows.shadowOf(activity).getNextStartedActivity().getSerializableExtra("req");
		assertEquals("p", req.prepayId);
		assertEquals("Sign=WXPay", req.packageValue);
	}

	@Test
	public void wechatAnswer() {
		// The stub's handleIntent copies these extras into the response type and errCode.
		assertTrue(start(WXPayEntryActivity.class, new Intent().putExtra("type", 5).putExtra("errCode", -2)).isFinishing());
		assertEquals("支付被取消", ShadowToast.getTextOfLatestToast());
	}

}
