// Stand-in for the channel SDK (com.c3733.sdk), a sign-in and billing service that no registry serves.
// Its login screen is not rebuilt: login signs in the member named beforehand through signInAs,
// and with none named the screen was closed. Billing answers unpaid unless a caller approved payment.
package com.c3733.sdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import com.c3733.sdk.listener.LoginCallback;
import com.c3733.sdk.listener.OnExitListener;
import com.c3733.sdk.listener.OnInitListener;
import com.c3733.sdk.listener.OnLoginListener;
import com.c3733.sdk.listener.OnLogoutNotifyListener;
import com.c3733.sdk.listener.OnPaymentListener;
import com.c3733.sdk.listener.PaymentInfo;
import com.c3733.sdk.params.PayParams;
import com.c3733.sdk.params.RoleInfo;

import java.util.UUID;

public class GameSDK {

    private static final GameSDK SDK = new GameSDK();

    private OnLogoutNotifyListener logoutNotifyListener;
    private String member;
    private String sessionToken;
    private boolean paymentApproved;
    private PayParams lastPayParams;
    private RoleInfo lastRoleInfo;

    public static GameSDK defaultSDK() {
        return SDK;
    }

    public void init(Activity activity, OnInitListener listener) {
        listener.initSuccess();
    }

    public void registerOnLogoutNotifyListener(OnLogoutNotifyListener listener) {
        logoutNotifyListener = listener;
    }

    /** Names the member that login signs in; null: the login screen is closed. */
    public void signInAs(String member) {
        this.member = member;
    }

    public void login(Activity activity, OnLoginListener listener) {
        if (member == null) {
            listener.loginCancel();
            return;
        }
        sessionToken = UUID.randomUUID().toString();
        LoginCallback data = new LoginCallback();
        data.mem_id = member;
        data.user_token = sessionToken;
        listener.loginSuccess(data);
    }

    public boolean isLoggedIn() {
        return sessionToken != null;
    }

    public void logout() {
        sessionToken = null;
        if (logoutNotifyListener != null) {
            logoutNotifyListener.onLogout();
        }
    }

    /** Only a test's own call approves payment; until then billing answers unpaid. */
    public void approvePayment(boolean approved) {
        paymentApproved = approved;
    }

    public void pay(Activity activity, PayParams params, OnPaymentListener listener) {
        lastPayParams = params;
        if (!paymentApproved) {
            listener.payError("unpaid: " + params.productName);
            return;
        }
        PaymentInfo info = new PaymentInfo();
        info.msg = "paid " + params.amount + " for " + params.productName + " (role " + params.roleId + ")";
        listener.paySuccess(info);
    }

    public PayParams getLastPayParams() {
        return lastPayParams;
    }

    public void submitRoleInfo(RoleInfo roleInfo) {
        lastRoleInfo = roleInfo;
    }

    public RoleInfo getLastRoleInfo() {
        return lastRoleInfo;
    }

    public void exit(Activity activity, final OnExitListener listener) {
        new AlertDialog.Builder(activity)
                .setMessage("确定退出游戏吗？")
                .setPositiveButton("退出", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        listener.onExit();
                    }
                })
                .setNegativeButton("返回游戏", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        listener.onBackGame();
                    }
                })
                .show();
    }
}
