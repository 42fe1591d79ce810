/*
 * Runs BlankPlugin against the GameSDK stub and the host's result holders, checking how each
 * plug-in call turns a channel answer into a host code. Login gives 1 or 3, pay 1 or 2, logout 7
 * and account switch 10, and exit maps the two dialog buttons to the game's listener. All three
 * collaborators are process-wide singletons, so setUp returns them to a known state before
 * initActivity. initActivity also registers the logout notice that the SDK later fires.
 */
package com.privevia.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Looper;

import com.c3733.sdk.GameSDK;
import com.c3733.sdk.params.PayParams;
import com.c3733.sdk.params.RoleInfo;
import com.shjuhe.sdk.callback.ExitListener;
import com.shjuhe.sdk.manager.ChannelSdkManager;
import com.shjuhe.sdk.plugin.PluginProtocol;
import com.shjuhe.sdk.wrapper.ChannelListenerContainer;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class BlankPluginTest {

    private final ChannelSdkManager host = ChannelSdkManager.getInstance();
    private final ChannelListenerContainer results = ChannelListenerContainer.getInstance();
    private final GameSDK sdk = GameSDK.defaultSDK();
    private Activity activity;
    private PluginProtocol plugin;

    @Before
    public void setUp() {
        host.loginCode = null;
        host.payCode = null;
        // With codes cleared, no member named and payment unapproved, a bare login answers cancel
        // and a bare pay answers failure.
        results.resultCode = null;
        sdk.signInAs(null);
        sdk.approvePayment(false);
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        plugin = new BlankPlugin();
        plugin.initActivity(activity);
    }

    @Test
    public void initRegistersTheLogoutNotice() {
        sdk.logout();

        // sdk.logout fires the listener registered during initActivity; 7 is the host's logout
        // code.
        assertEquals(Integer.valueOf(7), results.resultCode);
        assertEquals("LOGOUT SUCCESS", results.resultMsg);
    }

    @Test
    public void loginKeepsTheMemberAndTokenOrReportsCancel() throws Exception {
        plugin.login(activity);
        // With no member named, the stub cancels, and the plug-in reports that as code 3.
        assertEquals(Integer.valueOf(3), host.loginCode);
        assertEquals("login Cancel", host.loginMsg);

        sdk.signInAs("member-1");
        plugin.login(activity);

        assertEquals(Integer.valueOf(1), host.loginCode);
        assertEquals("login success", host.loginMsg);
        JSONObject loginData = plugin.getLoginData();
        assertEquals("member-1", loginData.getString("uid"));
        // The token is the stub's random session id, so only its presence is checked.
        assertFalse(loginData.getString("token").isEmpty());
    }

    /**
     * Order fields as the plug-in reads them; amount is a string here and is expected in PayParams
     * as the double 6.5.
     */
    private JSONObject order() throws Exception {
        return new JSONObject().put("role_id", "r1").put("product_name", "60 gems").put("amount", "6.5")
                .put("server_id", "s1").put("extend", "ext").put("order", "o1");
    }

    @Test
    public void payHandsTheOrderToTheSdkAndReportsItsAnswer() throws Exception {
        JSONObject noAmount = order();
        noAmount.remove("amount");
        // Without an amount, the plug-in is expected neither to throw nor to report anything, so
        // payCode keeps the null set in setUp.
        plugin.pay(noAmount);
        assertNull(host.payCode);

        // Payment is still unapproved, so the stub calls payError and the host should get 2. The
        // stub records the params either way, which lets the field mapping below be checked.
        plugin.pay(order());

        assertEquals(Integer.valueOf(2), host.payCode);
        assertEquals("pay failed", host.payMsg);
        PayParams params = sdk.getLastPayParams();
        assertEquals("r1", params.roleId);
        assertEquals(6.5, params.amount, 0);
        assertEquals("s1", params.serverId);
        assertEquals("60 gems", params.productName);
        assertEquals("ext", params.extend);

        sdk.approvePayment(true);
        plugin.pay(order());
        assertEquals(Integer.valueOf(1), host.payCode);
        assertEquals("pay success", host.payMsg);
    }

    /**
     * Level is an Object so a test can pass either a number or text.
     */
    private Map<String, Object> role(String id, Object level) {
        Map<String, Object> role = new HashMap<>();
        role.put("role_id", id);
        role.put("role_name", "hero");
        role.put("level", level);
        role.put("server_id", "s1");
        role.put("server_name", "first");
        role.put("type", "enterGame");
        return role;
    }

    @Test
    public void uploadRoleSendsTheRoleUnlessItsLevelIsNotANumber() {
        plugin.uploadRole(role("r1", 12));
        RoleInfo sent = sdk.getLastRoleInfo();
        assertEquals("r1", sent.roleId);
        assertEquals("hero", sent.roleName);
        assertEquals("s1", sent.serverId);
        assertEquals("first", sent.serverName);
        // The Integer 12 is expected to reach RoleInfo as the long 12.
        assertEquals(12L, sent.roleLevel);

        plugin.uploadRole(role("r2", "twelve"));
        // A text level stops the upload: the stub still holds the very RoleInfo object from the
        // first call.
        assertSame(sent, sdk.getLastRoleInfo());
    }

    @Test
    public void exitConfirmsOrCancelsAsTheButtonClicked() {
        final StringBuilder answers = new StringBuilder();
        ExitListener listener = new ExitListener() {
            @Override
            public void onConfirm() {
                answers.append("confirm ");
            }

            @Override
            public void onCancel() {
                answers.append("cancel ");
            }
        };
        plugin.onExit(listener);
        // The stub's dialog calls onBackGame for the negative button and onExit for the positive.
        // Idling the main looper runs work the click posted before the next dialog opens. The
        // expected "cancel confirm " shows back-to-game became onCancel and exit became onConfirm.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        plugin.onExit(listener);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("cancel confirm ", answers.toString());
    }

    @Test
    public void logoutAndAccountSwitchEndTheSession() {
        sdk.signInAs("member-1");
        plugin.login(activity);
        plugin.logout();
        assertFalse(sdk.isLoggedIn());
        assertEquals(Integer.valueOf(7), results.resultCode);
        assertEquals("LOGOUT SUCCESS", results.resultMsg);

        plugin.login(activity);
        // Logging in again first gives a session to end. The container keeps only the latest
        // result, so 10 shows the switch was reported last.
        plugin.accountSwitch(activity);
        assertFalse(sdk.isLoggedIn());
        assertEquals(Integer.valueOf(10), results.resultCode);
        assertEquals("logout switch", results.resultMsg);
    }

    @Test
    public void loginAndPayExtrasCarryTheChannelSdkVersion() {
        // Both extras are expected to carry the same channel_sdk_version value.
        assertEquals("1.0.0", plugin.getLoginExt().get("channel_sdk_version"));
        assertEquals("1.0.0", plugin.getPayExt().get("channel_sdk_version"));
    }
}
