/*
 * Connects the host framework's PluginProtocol calls to GameSDK and turns GameSDK callbacks into
 * numeric result codes for ChannelSdkManager or ChannelListenerContainer. Login and pay report 1
 * for success, 2 for failure and 3 for cancel. Logout reports 7 and account switch reports 10.
 * initActivity must run first, because it stores the static activity that every GameSDK call and
 * BlankDialog's resource lookups use. The static uid and token are written either by GameSDK login
 * or by BlankDialog, and are read back through getLoginData.
 */
package com.privevia.sdk;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.c3733.sdk.GameSDK;
import com.c3733.sdk.listener.LoginCallback;
import com.c3733.sdk.listener.OnExitListener;
import com.c3733.sdk.listener.OnInitListener;
import com.c3733.sdk.listener.OnLoginListener;
import com.c3733.sdk.listener.OnLogoutNotifyListener;
import com.c3733.sdk.listener.OnPaymentListener;
import com.c3733.sdk.listener.PaymentInfo;
import com.c3733.sdk.params.PayParams;
import com.c3733.sdk.params.RoleInfo;
import com.shjuhe.sdk.callback.ExitListener;
import com.shjuhe.sdk.callback.RealNameCallBack;
import com.shjuhe.sdk.config.Configurationer;
import com.shjuhe.sdk.manager.ChannelSdkManager;
import com.shjuhe.sdk.plugin.PluginProtocol;
import com.shjuhe.sdk.wrapper.ChannelListenerContainer;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class BlankPlugin implements PluginProtocol {

    private static String TAG = "ailequSdkEnginePlugin";
    /**
     * Set true before init starts and cleared only by an init failure callback or a thrown
     * exception. This means login can go ahead while init is still pending.
     */
    private boolean isInit = false;

    public static Activity activity;
    /**
     * Holds the last order passed to pay.
     */
    private static JSONObject json;


    /**
     * Written on GameSDK login success or by BlankDialog's login button; read by getLoginData.
     */
    public static String uid;

    public static String token;

    private String gameRoleId ;
    private String gameRoleName ;
    private String gameRoleGrade ;
    private String roleServiceName ;
    private String roleServiceID ;
    private String level ;



    public BlankPlugin() {

    }


    @Override
    public void initApplication(Context context) {
    }

    @Override
    public void splashAction(Context context) {
    }

    @Override
    public void initActivity(Context context) {
        // The context must be an Activity, or this cast throws ClassCastException.
        activity = ((Activity)context);
        isInit = true;
        initSDK();
    }






    private  void initSDK(){

        try {
            GameSDK.defaultSDK().init(activity, new OnInitListener() {
                @Override
                public void initSuccess() {
                    Log.e(TAG,"初始化成功");
                }

                @Override
                public void initFailure(String msg) {
                    Log.e(TAG,"初始化失败:"+msg);
                    isInit = false;
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            isInit = false;
        }

        // Registered even when init failed. A logout raised by GameSDK is reported with code 7,
        // the same code the logout method uses.
        GameSDK.defaultSDK().registerOnLogoutNotifyListener(new OnLogoutNotifyListener() {
            @Override
            public void onLogout() {
                ChannelListenerContainer.getInstance().onResult(7, "LOGOUT SUCCESS", null);
            }
        });
    }

    private  void showToast(String msg){

        Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();

    }


    @Override
    public void login(Context context) {
        // When init has failed, no GameSDK login is attempted and failure code 2 is reported at
        // once.
        if(isInit){
            GameSDK.defaultSDK().login(activity, new OnLoginListener() {
                @Override
                public void loginSuccess(LoginCallback data) {
                    uid = data.mem_id;
                    token = data.user_token;
                    ChannelSdkManager.getInstance().onChannelLogined(1,"login success",null);
                    
                }

                @Override
                public void loginError(String msg) {
                    ChannelSdkManager.getInstance().onChannelLogined(2,"login Failure",null);
                    Log.e(TAG,"登录失败："+msg);
                }

                @Override
                public void loginCancel() {
                    ChannelSdkManager.getInstance().onChannelLogined(3,"login Cancel",null);
                }
            });
        }else{
            ChannelSdkManager.getInstance().onChannelLogined(2,"virtual channel login success",null);

        }

    }

    @Override
    public boolean isLogined() {
        // Always true, whether or not any login has happened.
        return true;
    }

    @Override
    public void accountSwitch(Context context) {
        // Logs out of GameSDK, then reports code 10 rather than the logout code 7.
        GameSDK.defaultSDK().logout();
        ChannelListenerContainer.getInstance().onResult(10,"logout switch",null);
    }

    @Override
    public void pay(JSONObject orderData) throws JSONException {


        try {
            json = orderData;

            // JSONObject.get throws when a key is missing. The exception is caught below, so a
            // missing field means no pay result is reported at all.
            String role_id = orderData.get("role_id").toString();
            String product_name = orderData.get("product_name").toString();
            String amount = orderData.get("amount").toString();
            String server_id = orderData.get("server_id").toString();
            String extend = orderData.get("extend").toString();
            // This cast throws if order is stored as a non-string value, such as a number.
            String order = (String) orderData.get("order");



            // The amount string is parsed as a double: "6" becomes 6.0. A non-numeric amount
            // throws and is caught like a missing key.
            PayParams params = new PayParams(role_id, Double.parseDouble(amount), server_id, product_name, "", extend);
            // Each GameSDK outcome is passed on once, with codes 1, 2 and 3.
            GameSDK.defaultSDK().pay(activity, params, new OnPaymentListener() {
                @Override
                public void paySuccess(PaymentInfo info) {
                    Log.e(TAG,"支付成功："+info.msg);
                    ChannelSdkManager.getInstance().onChannelPay(1,"pay success",null);
                }

                @Override
                public void payError(String msg) {
                    Log.e(TAG,"支付失败："+msg);
                    ChannelSdkManager.getInstance().onChannelPay(2,"pay failed",null);
                }

                @Override
                public void payCancel() {
                    Log.e(TAG,"取消支付");
                    ChannelSdkManager.getInstance().onChannelPay(3,"pay cancel",null);
                }
            });


        }catch (Exception ex){
            ex.printStackTrace();
        }

    }

    @Override
    public void uploadRole(Map roleData) {
        try {
            // Map.get returns null for a missing key, and the toString call then throws. The
            // exception is caught, and no role info is submitted.
            gameRoleId = roleData.get("role_id").toString();
            gameRoleName = roleData.get("role_name").toString();
            gameRoleGrade = roleData.get("level").toString();
            roleServiceID = roleData.get("server_id").toString();
            roleServiceName = roleData.get("server_name").toString();
            String type = roleData.get("type").toString();
            level = roleData.get("level").toString();
            // The level string is parsed as a long, so "35" becomes 35L. The last argument is
            // always 1L.
            GameSDK.defaultSDK().submitRoleInfo(new RoleInfo(gameRoleId, gameRoleName,
                    roleServiceID, roleServiceName, Long.parseLong(level), 1L));
        }catch (Exception ex){
            ex.printStackTrace();
        }

    }

    @Override
    public void verifyRealName(RealNameCallBack callBack) {

    }

    @Override
    public void ownLogined(JSONObject data) {
    }

    @Override
    public void onDestory(Context context) {

    }

    @Override
    public void onExit(final ExitListener exitListener) {
        // GameSDK's exit choice maps to the listener: onExit leads to onConfirm, and onBackGame
        // leads to onCancel.
        GameSDK.defaultSDK().exit(activity, new OnExitListener() {
            @Override
            public void onExit() {
                exitListener.onConfirm();
            }

            @Override
            public void onBackGame() {
                exitListener.onCancel();
            }
        });
    }

    @Override
    public HashMap<String, Object> getLoginExt() {
        HashMap<String, Object> ext = new HashMap<String, Object>();
        try {
            // If getValue throws JSONException, the map is returned empty.
            Object channelSdkVersion = Configurationer.getChannelConf().getValue("channel_sdk_version");
            ext.put("channel_sdk_version", channelSdkVersion.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return ext;
    }

    @Override
    public HashMap<String, Object> getPayExt() {
        HashMap<String, Object> ext = new HashMap<String, Object>();
        try {
            Object channelSdkVersion = Configurationer.getChannelConf().getValue("channel_sdk_version");
            ext.put("channel_sdk_version", channelSdkVersion.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return ext;
    }

    @Override
    public void logout() {
        GameSDK.defaultSDK().logout();
        ChannelListenerContainer.getInstance().onResult(7, "LOGOUT SUCCESS", null);
    }

    /**
     * JSONObject.put with a null value removes the key. Before any login, the object therefore has
     * neither uid nor token.
     */
    @Override
    public JSONObject getLoginData() {

        JSONObject loginData = new JSONObject();
        try {
            loginData.put("uid", uid);
            loginData.put("token", token);

        } catch (Exception e) {
            e.printStackTrace();
            // null is returned only if building the object throws.
            loginData = null;
        }


        return loginData;
    }

    @Override
    public JSONObject getPayData() {

        // Always null, as are getLoginResult and geyPayResult below.
        return null;
    }

    @Override
    public HashMap<String, Object> getLoginResult() {

        return null;
    }

    @Override
    public HashMap<String, Object> geyPayResult() {

        return null;
    }

    @Override
    public void loginDataCallback(JSONObject object) {

    }

    @Override
    public void passPayInfo(Map map) {

    }


}
