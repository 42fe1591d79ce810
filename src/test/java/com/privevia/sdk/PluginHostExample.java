/*
 * Plays the aggregator host once, in the host's call order: application init, activity init, a
 * channel login as a pre-named member, and a pay. The pay uses whatever payment approval the
 * GameSDK singleton holds. Then a virtual login through BlankDialog replaces the login data, and
 * an exit is confirmed on the stub's dialog. Log output goes to the console because ShadowLog is
 * pointed at System.out.
 */
package com.privevia.sdk;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.EditText;

import com.c3733.sdk.GameSDK;
import com.shjuhe.sdk.callback.ExitListener;
import com.shjuhe.sdk.plugin.PluginProtocol;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

/**
 * The start: does the aggregator host's part, which no registry serves, and calls the plug-in as
 * the host does. It asserts nothing; run it with `mvn -B -q test -Dtest=PluginHostExample`.
 */
@RunWith(RobolectricTestRunner.class)
public class PluginHostExample {

    @Test
    public void run() throws Exception {
        ShadowLog.stream = System.out;
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PluginProtocol plugin = new BlankPlugin();
        plugin.initApplication(activity.getApplication());
        plugin.initActivity(activity);

        // Naming a member first makes the stub's login succeed instead of cancel.
        GameSDK.defaultSDK().signInAs("member-1001");
        plugin.login(activity);
        System.out.println("login data: " + plugin.getLoginData());

        plugin.pay(new JSONObject().put("role_id", "r1").put("product_name", "60 gems").put("amount", "6")
                .put("server_id", "s1").put("extend", "ext").put("order", "o1"));

        BlankDialog dialog = new BlankDialog(activity);
        dialog.show();
        ((EditText) dialog.findViewById(dialog.getWidgetRes("blank_et_user"))).setText("guest");
        ((EditText) dialog.findViewById(dialog.getWidgetRes("blank_et_password"))).setText("guest-pass");
        dialog.findViewById(dialog.getWidgetRes("blank_btn_login")).performClick();
        // The login data is now expected to show the typed guest user rather than member-1001.
        System.out.println("login data: " + plugin.getLoginData());

        plugin.onExit(new ExitListener() {
            @Override
            public void onConfirm() {
                System.out.println("exit: confirmed");
            }

            @Override
            public void onCancel() {
                System.out.println("exit: back to the game");
            }
        });
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the work the positive click posted, so "exit: confirmed" prints before the test
        // ends.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
