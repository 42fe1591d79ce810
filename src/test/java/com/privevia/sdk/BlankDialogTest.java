/*
 * Drives BlankDialog under Robolectric in two modes and checks what reaches the stubbed host.
 * Built with only an activity, it takes a typed user and password as the login. Built with an
 * order id and amount, its pay buttons report success or failure. Results land on the
 * ChannelSdkManager singleton, so each test clears its codes first. A successful pay must also
 * send exactly one notify to the PayNotifyServer started on the channel config's url.
 */
package com.privevia.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import com.shjuhe.sdk.config.Configurationer;
import com.shjuhe.sdk.manager.ChannelSdkManager;

import gameserver.PayNotifyServer;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class BlankDialogTest {

    private final ChannelSdkManager host = ChannelSdkManager.getInstance();
    private Activity activity;

    @Before
    public void setUp() {
        // The manager is one shared instance, so a code left by an earlier test would satisfy
        // these asserts without the dialog doing anything.
        host.loginCode = null;
        host.payCode = null;
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Gives a plug-in the Robolectric activity before any dialog is built.
        new BlankPlugin().initActivity(activity);
    }

    @Test
    public void virtualLoginHandsTheTypedUserToTheHost() throws Exception {
        BlankDialog dialog = new BlankDialog(activity);
        dialog.show();
        ((EditText) dialog.findViewById(dialog.getWidgetRes("blank_et_user"))).setText("tester");
        ((EditText) dialog.findViewById(dialog.getWidgetRes("blank_et_password"))).setText("secret");
        dialog.findViewById(dialog.getWidgetRes("blank_btn_login")).performClick();

        assertEquals(Integer.valueOf(1), host.loginCode);
        assertEquals("virtual channel login success", host.loginMsg);
        // A fresh BlankPlugin is expected to return the user and password typed in the dialog, so
        // this login data is not held per plug-in instance.
        JSONObject loginData = new BlankPlugin().getLoginData();
        assertEquals("tester", loginData.getString("uid"));
        assertEquals("secret", loginData.getString("token"));
        // The login click is expected to close the dialog as well as report the result.
        assertFalse(dialog.isShowing());
    }

    @Test
    public void virtualPayNotifiesTheGameServerOnlyOnSuccess() throws Exception {
        // The server listens before any click, so the notify has somewhere to land; the finally
        // block stops it so the port is free again.
        PayNotifyServer server = new PayNotifyServer(Configurationer.getChannelConf().getValue("url").toString());
        try {
            BlankDialog failed = new BlankDialog(activity, "order-failed", "3");
            failed.show();
            failed.findViewById(failed.getWidgetRes("blank_btn_pay_failed")).performClick();
            assertEquals(Integer.valueOf(2), host.payCode);
            assertEquals("pay failed", host.payMsg);

            BlankDialog paid = new BlankDialog(activity, "order-7", "6");
            paid.show();
            assertEquals("order-7", ((TextView) paid.findViewById(paid.getWidgetRes("blank_tv_order"))).getText().toString());
            paid.findViewById(paid.getWidgetRes("blank_btn_pay_success")).performClick();
            assertEquals(Integer.valueOf(1), host.payCode);
            assertEquals("pay success", host.payMsg);

            // The notify may arrive after the click returns, so this waits up to ten seconds; the
            // empty check after it shows only the paid order was notified, not the failed one.
            Map<String, String> notify = server.notifies.poll(10, TimeUnit.SECONDS);
            assertEquals("order-7", notify.get("cp_order_id"));
            assertEquals("6", notify.get("amount"));
            assertTrue(server.notifies.isEmpty());

            // Polls every 20 ms, for up to ten seconds, for a log under tag sdkiiiii that starts
            // with "result=", then expects exactly one. The host check matches only the code 1
            // message, because the failed pay logged "pay result: 2 pay failed".
            long deadline = System.currentTimeMillis() + 10000;
            while (countLogs("sdkiiiii", "result=") == 0 && System.currentTimeMillis() < deadline) {
                Thread.sleep(20);
            }
            assertEquals(1, countLogs("sdkiiiii", "result="));
            assertEquals(1, countLogs("ChannelSdkManager", "pay result: 1 pay success"));
        } finally {
            server.stop();
        }
    }

    /**
     * Counts Robolectric's captured log entries for the tag whose message starts with the given
     * text; zero when none match.
     */
    private static int countLogs(String tag, String start) {
        int count = 0;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            if (item.msg.startsWith(start)) {
                count++;
            }
        }
        return count;
    }
}
