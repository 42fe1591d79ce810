// Stand-in for the aggregator host that loads this plug-in: it keeps and logs the other results
// that the plug-in hands to the host (7 is logout, 10 account switch).
package com.shjuhe.sdk.wrapper;

import android.util.Log;

import org.json.JSONObject;

public class ChannelListenerContainer {

    private static final String TAG = "ChannelListenerContainer";
    private static final ChannelListenerContainer INSTANCE = new ChannelListenerContainer();

    public volatile Integer resultCode;
    public volatile String resultMsg;

    public static ChannelListenerContainer getInstance() {
        return INSTANCE;
    }

    public void onResult(int code, String msg, JSONObject data) {
        resultCode = code;
        resultMsg = msg;
        Log.i(TAG, "result: " + code + " " + msg);
    }
}
