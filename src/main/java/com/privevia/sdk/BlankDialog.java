/*
 * Shows a dialog in one of two modes and reports the result to ChannelSdkManager. The login mode
 * collects a user name and password, and the pay mode shows an order number with success and
 * failure buttons. onCreate picks the mode from the order field: a null or empty order gives the
 * login layout, and any other order gives the pay layout. The theme, layouts and widget ids are
 * all looked up by name through the static BlankPlugin.activity, so BlankPlugin.initActivity must
 * run before any dialog is built. A pay success also sends a GET notification on a background
 * thread.
 */
package com.privevia.sdk;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.shjuhe.sdk.config.Configurationer;
import com.shjuhe.sdk.manager.ChannelSdkManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;


public class BlankDialog extends Dialog implements View.OnClickListener {


    private Context context;
    private  Button btn_login;

    private  EditText et_pass;
    private  EditText et_user;

    /**
     * Set only by the three-argument constructor; the other constructors leave it null.
     */
    private String amount ;
    private  TextView tv_order;
    /**
     * Chooses the dialog mode in onCreate, is shown in tv_order, and is sent as cp_order_id on pay
     * success.
     */
    private String order;
    private  Button btn_pay_success;
    private  Button btn_pay_failed;

    public BlankDialog(Context context) {

        // getStyleRes must be static because it runs inside the super call, before the instance
        // exists. It returns 0 when no style of that name exists, and Dialog then falls back to
        // its default theme.
        super(context, getStyleRes("channel3733BlankTheme"));
        this.context =  context;
    }

    public BlankDialog(Context context,String order) {

        super(context, getStyleRes("channel3733BlankTheme"));
        this.context =  context;
        // Only this constructor turns off back-key and outside-touch dismissal. The three-argument
        // form chains to the one-argument constructor, so it stays cancelable.
        setCancelable(false);
        this.order = order;
    }

    public BlankDialog(Context context,String order,String amount) {


        this(context);
        this.order = order;
        this.amount = amount;
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // TextUtils.isEmpty treats null and "" alike, so the one-argument constructor always opens
        // the login mode.
        if(TextUtils.isEmpty(order)){
            setContentView(getLayoutRes("blank_dialog"));
            initLoginView();
            initLoginEvent();
        }else{
            setContentView(getLayoutRes("blank_dialog_pay"));
            initPayView();
            initPayData(order);
            initPayEvent();
        }

    }




    private void initLoginView() {
        // These names must exist as ids in the blank_dialog layout. Otherwise findViewById returns
        // null and initLoginEvent fails when it sets the listener.
        et_pass = findViewById(getWidgetRes("blank_et_password"));
        et_user = findViewById(getWidgetRes("blank_et_user"));
        btn_login = findViewById(getWidgetRes("blank_btn_login"));

    }

    private void initPayView() {

        tv_order = findViewById(getWidgetRes("blank_tv_order"));
        btn_pay_success = findViewById(getWidgetRes("blank_btn_pay_success"));
        btn_pay_failed = findViewById(getWidgetRes("blank_btn_pay_failed"));

    }

    private void initPayData(String order) {
        tv_order.setText(order);
    }

    private void initLoginEvent() {
        btn_login.setOnClickListener(this);
    }

    private void initPayEvent() {
        btn_pay_success.setOnClickListener(this);
        btn_pay_failed.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {

        // Ids are resolved by name on every click and compared with the clicked view's id. A view
        // that matches none of the three names is ignored.
        if(v.getId() == getWidgetRes("blank_btn_login")) {

            Toast.makeText(context,"登陆成功",Toast.LENGTH_SHORT).show();
            // The typed text becomes the uid and token that BlankPlugin.getLoginData returns
            // later. Code 1 reports login success.
            BlankPlugin.uid = et_user.getText().toString();
            BlankPlugin.token = et_pass.getText().toString();
            ChannelSdkManager.getInstance().onChannelLogined(1,"virtual channel login success",null);
            dismiss();
        }else if(v.getId() == getWidgetRes("blank_btn_pay_success")){

            Toast.makeText(context,"支付成功,订单号 = "+order,Toast.LENGTH_SHORT).show();
            // The notification thread is started before success is reported, but the report does
            // not wait for it.
            sendData(order,amount);
            ChannelSdkManager.getInstance().onChannelPay(1,"pay success",null);
            dismiss();
        }else if(v.getId() == getWidgetRes("blank_btn_pay_failed")){
            Toast.makeText(context,"支付失败",Toast.LENGTH_SHORT).show();
            // Code 2 reports a pay failure; no notification is sent.
            ChannelSdkManager.getInstance().onChannelPay(2,"pay failed",null);
            dismiss();
        }
    }


    /**
     * getIdentifier returns 0 when no resource of that name and type exists in the activity's
     * package.
     */
    public static int getStyleRes(String name) {
        return BlankPlugin.activity.getResources().getIdentifier(name, "style", BlankPlugin.activity.getPackageName());
    }




    public int getWidgetRes(String name) {
        return BlankPlugin.activity.getResources().getIdentifier(name, "id", BlankPlugin.activity.getPackageName());
    }


    public int getLayoutRes(String name) {
        return BlankPlugin.activity.getResources().getIdentifier(name, "layout", BlankPlugin.activity.getPackageName());
    }

    /**
     * Runs on a new thread because Android forbids network calls on the main thread.
     */
    public  void sendData(final String order,final String amount ){

        new Thread(new Runnable() {
            @Override
            public void run() {
                try {

                    // For a configured url B, order A1 and amount 6, the result is
                    // B?cp_order_id=A1&order_id=<current millis>&amount=6.
                    StringBuilder notifyUrl = new StringBuilder(Configurationer.getChannelConf().getValue("url").toString());
                    notifyUrl.append("?cp_order_id=").append(order)
                            .append("&order_id=").append(System.currentTimeMillis())
                            .append("&amount=").append(amount);
                    Log.d("sdkiiiii","pay success url============="+notifyUrl.toString());
                    URL url = new URL(notifyUrl.toString());
                    HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                    conn.setRequestMethod("GET");


                    conn.connect();
                    int responseCode = conn.getResponseCode();
                    // Only a 200 response body is read and logged. Any other code just
                    // disconnects.
                    if (responseCode == HttpURLConnection.HTTP_OK) {
                        InputStream is = conn.getInputStream();
                        String  result = is2String(is);
                        Log.d("sdkiiiii","result============="+result);
                        is.close();

                        dismiss();



                    }
                    conn.disconnect();

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();



    }


    /**
     * Reads the stream as UTF-8 and joins its lines with no separator between them, then trims the
     * result. For example, "ok\n done \n" gives "ok done". On an encoding or read error it returns
     * an empty string.
     */
    public static String is2String(InputStream is) {

        BufferedReader br;
        try
        {
            br = new BufferedReader(new InputStreamReader(is,"utf-8"));
            StringBuilder sb = new StringBuilder();
            String line ;

            while((line=br.readLine())!=null)
            {
                sb.append(line);
            }
            return sb.toString().trim();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return "";
    }

}
