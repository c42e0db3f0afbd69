/*
 * Receives WeChat payment results. The SDK calls onResp, which sends 0, -1 or -2 to the static
 * OnPayBack listener and shows a failure toast for -1 and -2. Any other code produces no callback.
 * The activity finishes after every response.
 */
package com.wt.madhouse.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.Window;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.xin.lv.yang.utils.view.CustomToast;

public class WXPayEntryActivity extends AppCompatActivity implements IWXAPIEventHandler {
	IWXAPI api;
	/**
	 * Static so the caller can register it before the payment starts, since WeChat creates this
	 * activity itself.
	 */
	private static OnPayBack back;
	private static final String WEIXIN_ID = "WX_APP_ID_PLACEHOLDER";
	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must be called before any content is set; this activity never sets a layout.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		api = WXAPIFactory.createWXAPI(this, WEIXIN_ID);
		api.handleIntent(getIntent(), this);
	}
	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		setIntent(intent);
		api.handleIntent(intent, this);
	}

	@Override
	public void onReq(BaseReq req) {

	}
	@Override
	public void onResp(BaseResp resp) {
		 int result = resp.errCode;
        Log.i("result","==code==="+result);
		 switch (result) {
			 case 0:
			 	 if (back != null){
			 	 	back.onPayBack(0);
				 }
				 break;
			 case -1:
				 CustomToast.showToast(this,Gravity.CENTER,0,"支付失败");
				 if (back!= null){
					 back.onPayBack(-1);
				 }
				 break;
			 case -2:
				 CustomToast.showToast(this,Gravity.CENTER,0,"支付失败");
				 if (back!= null){
					 back.onPayBack(-2);
				 }
			 	break;
		 }

		 // Runs for every code, including ones that matched no case.
		 finish();
		overridePendingTransition(0,0);

	}

	public OnPayBack getBack() {
		return back;
	}

	public static void setBack(OnPayBack back) {
		WXPayEntryActivity.back = back;
	}
    /**
     * Receives the raw errCode of the payment response.
     */
    public interface OnPayBack{
	    void onPayBack(int code);
    }
}
