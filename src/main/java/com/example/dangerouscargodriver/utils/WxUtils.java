package com.example.dangerouscargodriver.utils;

import android.content.Context;

import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * Opens the online customer service, a WeChat customer service chat.
 */
public class WxUtils {

    public static void wx(Context context) {
        if (context == null) return;
        IWXAPI api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID");
        // Without WeChat there is nothing to open the chat in.
        if (!api.isWXAppInstalled()) {
            ToastUtils.showShort("请先安装微信");
            return;
        }
        WXOpenCustomerServiceChat.Req req = new WXOpenCustomerServiceChat.Req();
        req.corpId = "YOUR_WECHAT_CORP_ID";       // 企业ID
        req.url = "YOUR_WECHAT_KF_URL";           // 客服URL
        api.sendReq(req);
    }
}
