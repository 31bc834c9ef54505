// Stand-in for the WeChat SDK and app (the package com.tencent.mm).
package com.tencent.mm.sdk.openapi;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;

public class IWXAPI {

	private Context context;

	IWXAPI(Context context) {
		this.context = context;
	}

	private PackageInfo wechat() {
		try {
			return context.getPackageManager().getPackageInfo("com.tencent.mm", 0);
		} catch (PackageManager.NameNotFoundException e) {
			return null;
		}
	}

	public int getWXAppSupportAPI() {
		PackageInfo wechat = wechat();
		return wechat == null ? 0 : wechat.versionCode;
	}

	public boolean isWXAppInstalled() {
		return wechat() != null;
	}

	/**
	 * Checks installation only, whereas the SDK also checks WeChat's supported API level.
	 */
	public boolean isWXAppSupportAPI() {
		return isWXAppInstalled();
	}

	public boolean sendReq(BaseReq req) {
		context.startActivity(new Intent().setPackage("com.tencent.mm").putExtra("req", req));
		return true;
	}

	public void handleIntent(Intent intent, IWXAPIEventHandler handler) {
		BaseResp resp = new BaseResp();
		resp.type = intent.getIntExtra("type", 0);
		resp.errCode = intent.getIntExtra("errCode", 0);
		handler.onResp(resp);
	}

}
