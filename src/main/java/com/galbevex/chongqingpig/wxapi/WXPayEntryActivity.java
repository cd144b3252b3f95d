/*
 * Receives the result of a WeChat Pay transaction started elsewhere in the app. The activity
 * creates an IWXAPI with the app id and hands it the launching intent, and the SDK calls back
 * onResp. A successful pay result shows a toast and sends an RxBus event, while a failed one shows
 * a failure toast. The activity then finishes.
 */
package com.galbevex.chongqingpig.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.Toast;

import com.galbevex.chongqingpig.R;
import com.galbevex.chongqingpig.common.constants.AppEvents;
import com.galbevex.chongqingpig.common.constants.AppSet;
import com.galbevex.chongqingpig.common.rxjava.RxBus;
import com.galbevex.chongqingpig.common.utils.DebugUtils;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXPayEntryActivity extends AppCompatActivity implements IWXAPIEventHandler {

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wxpay_entry);

        api = WXAPIFactory.createWXAPI(this, AppSet.WX_ID);
        // handleIntent reads the SDK data in the intent and calls onReq or onResp on this handler.
        api.handleIntent(getIntent(), this);
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp baseResp) {
        DebugUtils.prinlnLog(baseResp.errCode + "=============");
        DebugUtils.prinlnLog(baseResp.errStr + "=============");
        DebugUtils.prinlnLog(baseResp.transaction + "=============");
        DebugUtils.prinlnLog(baseResp.openId + "=============");
        // Only pay responses are interpreted: errCode 0 is success and every other value is
        // treated as failure.
        if (baseResp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            if (baseResp.errCode == 0) {
                Toast.makeText(this, "支付成功", Toast.LENGTH_SHORT).show();
                // RxBus event code for a successful payment
                RxBus.getInstance().send(AppEvents.EVENT_EXIT_WXPAY);
            } else {
                Toast.makeText(this, "支付失败", Toast.LENGTH_SHORT).show();
            }

        }
        // Runs after any response, pay or not, so the screen closes once a reply is handled.
        finish();

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return this newest intent. An activity reused by a
        // new launch receives the intent here rather than in onCreate, so the SDK must process it
        // here too.
        setIntent(intent);
        api.handleIntent(intent, this);
    }


}
