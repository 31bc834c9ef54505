/*
 * Runs an Alipay payment on a background thread and hands the result to a callback through a
 * Handler. One shared instance holds the current activity, the callback and a paying flag. While
 * the flag is set, new pay calls are ignored. The handler clears the flag after it delivers a
 * PayResult built from the SDK's result string.
 */
package com.sellatra.hgej.api;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Handler;
import android.os.Message;

import com.alipay.sdk.app.PayTask;

public class AlipayApi {

	private static final String APP_ID = "YOUR_WX_APP_ID";

	private volatile static AlipayApi alipayApi;
	private boolean paying = false;

	private Activity context;
	private static final int SDK_PAY_FLAG = 1;

	private ICallback callback;

	public interface ICallback {
		void onPayFinished(PayResult payResult);
	}

	@SuppressLint("HandlerLeak")
	private Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case SDK_PAY_FLAG:
				if (callback != null) {
					callback.onPayFinished(new PayResult((String) msg.obj));
				}
				paying = false;
				break;
			default:
				break;
			}
		};
	};

	private AlipayApi(Activity context) {
		this.context = context;
	}

	/**
	 * Each call hands its activity to the next payment.
	 */
	public static AlipayApi getInstance(Activity activity) {
		if (alipayApi == null) {
			synchronized (AlipayApi.class) {
				if (alipayApi == null) {
					alipayApi = new AlipayApi(activity);
				}
			}
		}
		alipayApi.context = activity;
		return alipayApi;
	}

	/**
	 * A call made while a payment is in progress is dropped silently, and its callback is never
	 * invoked.
	 */
	public void pay(final String payInfo, ICallback callback) {
		if (!paying) {
			this.callback = callback;
			paying = true;
			Thread payThread = new Thread() {
				@Override
				public void run() {
					// The Alipay SDK's pay call must run off the main thread, which is why it runs
					// on this thread.
					PayTask alipay = new PayTask(context);
					String result = alipay.pay(payInfo, true);

					Message msg = new Message();
					msg.what = SDK_PAY_FLAG;
					msg.obj = result;
					mHandler.sendMessage(msg);
				}
			};
			payThread.start();
		}
	}

}
