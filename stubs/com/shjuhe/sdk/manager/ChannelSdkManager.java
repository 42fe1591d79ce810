// Stand-in for the aggregator host that loads this plug-in: it keeps and logs the login and pay
// results that the plug-in hands to the host.
package com.shjuhe.sdk.manager;

import android.util.Log;

import org.json.JSONObject;

public class ChannelSdkManager {

    private static final String TAG = "ChannelSdkManager";
    private static final ChannelSdkManager INSTANCE = new ChannelSdkManager();

    public volatile Integer loginCode;
    public volatile String loginMsg;
    public volatile Integer payCode;
    public volatile String payMsg;

    public static ChannelSdkManager getInstance() {
        return INSTANCE;
    }

    public void onChannelLogined(int code, String msg, JSONObject data) {
        loginCode = code;
        loginMsg = msg;
        Log.i(TAG, "login result: " + code + " " + msg);
    }

    public void onChannelPay(int code, String msg, JSONObject data) {
        payCode = code;
        payMsg = msg;
        Log.i(TAG, "pay result: " + code + " " + msg);
    }
}
