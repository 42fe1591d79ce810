// Stand-in for the aggregator host that loads this plug-in (no registry serves it):
// the plug-in interface, with the methods that BlankPlugin implements.
package com.shjuhe.sdk.plugin;

import android.content.Context;

import com.shjuhe.sdk.callback.ExitListener;
import com.shjuhe.sdk.callback.RealNameCallBack;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public interface PluginProtocol {

    void initApplication(Context context);

    void splashAction(Context context);

    void initActivity(Context context);

    void login(Context context);

    boolean isLogined();

    void accountSwitch(Context context);

    void pay(JSONObject orderData) throws JSONException;

    void uploadRole(Map roleData);

    void verifyRealName(RealNameCallBack callBack);

    void ownLogined(JSONObject data);

    void onDestory(Context context);

    void onExit(ExitListener exitListener);

    HashMap<String, Object> getLoginExt();

    HashMap<String, Object> getPayExt();

    void logout();

    JSONObject getLoginData();

    JSONObject getPayData();

    HashMap<String, Object> getLoginResult();

    HashMap<String, Object> geyPayResult();

    void loginDataCallback(JSONObject object);

    void passPayInfo(Map map);
}
