/*
 * Receives WeChat payment results. onCreate hands the launching intent to an IWXAPI, which calls
 * back onResp on this activity. A successful pay response opens a PayDialog with this activity as
 * its item listener, while a failure or a cancel shows a toast and closes. The choice made in the
 * dialog then opens either the main screen or the buy-and-sell screen.
 */
package com.dorvizo.serviceprovider.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.dorvizo.serviceprovider.manager.ActivityManager;
import com.dorvizo.serviceprovider.ui.buyandsellActivity.BuyandsellActivity;
import com.dorvizo.serviceprovider.ui.main.MainActivity;
import com.dorvizo.serviceprovider.widget.PayDialog;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler, PayDialog.OnItemClickLinstener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A new API object is made on each creation with this app id, and handleIntent passes the
        // SDK's request or response to onReq or onResp.
        IWXAPI mWxApi = WXAPIFactory.createWXAPI(WXPayEntryActivity.this, "wx364c4ee8aa9f417c");
        mWxApi.handleIntent(getIntent(), this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // Only pay responses are acted on; any other response type is ignored.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            switch (resp.errCode) {
                // In the SDK's error codes, 0 is success. The activity stays open here so that the
                // dialog's click can reach onItemClick.
                case 0:
                    PayDialog dialog = new PayDialog();
                    dialog.deleteOrder(this, "支付成功");
                    dialog.setOnClickListner(this);
                    break;
                case -1:
                    Toast.makeText(getApplicationContext(), "请求失败", Toast.LENGTH_SHORT).show();
                    finish();
                    break;
                case -2:
                    Toast.makeText(getApplicationContext(), "支付取消", Toast.LENGTH_SHORT).show();
                    finish();
                    break;
                // Any other code leaves the activity open with nothing shown.
                default:
                    break;
            }

        }
    }

    @Override
    public void onItemClick(int position) {
        // Position 0 goes to MainActivity; any other position opens BuyandsellActivity with extra
        // "type" set to "3".
        if (position == 0) {
            finish();
            ActivityManager.getAppManager().finishAllActivity();
            startActivity(new Intent(this, MainActivity.class));
        } else {
            finish();
            ActivityManager.getAppManager().finishAllActivity();
            startActivity(new Intent(this, BuyandsellActivity.class).putExtra("type", "3"));
        }
    }
}
