package chk.kingnet.belveren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;


import chk.kingnet.app.CordovaExec;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.List;

import org.apache.cordova.PluginResult;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import tw.com.belveren.core.util.JJwtUtil;

/** The session: the BelveRen plug-in's configure, initialize, setUserInfo, loginStatus and clearData, from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class BelveRenPluginTest extends JobTestBase {
    @Before
    public void configureSucceeded() throws Exception {
        assertEquals("{\"action\":\"configure\",\"isSuccess\":true}", configured.get(0).getMessage());
        assertTrue("configure asks the tracker for its UCCU", backend.tracked.containsKey("UCCU"));
    }

    /** An unsigned JWT (alg none) whose claims name the member, as the host app's token does. */
    private static String jwt(String thirdPartyMid) {
        Base64.Encoder b = Base64.getUrlEncoder().withoutPadding();
        return b.encodeToString("{\"typ\":\"JWT\",\"alg\":\"none\"}".getBytes(StandardCharsets.UTF_8)) + "."
            + b.encodeToString(("{\"ThirdPartyMID\":\"" + thirdPartyMid + "\"}").getBytes(StandardCharsets.UTF_8)) + ".";
    }

    private static JSONObject result(List<PluginResult> results, int n) throws Exception {
        return new JSONObject(CordovaExec.await(results, n).getMessage());
    }

    @Test
    public void sessionActionsAnswerThroughThePlugin() throws Exception {
        List<PluginResult> events = app.exec(S, "initialize", "[]");
        // a malformed token is refused with the SDK's own error code (JWT_NOT_VALIDATED)
        JSONObject refused = result(app.exec(S, "setUserInfo", "[\"not-a-jwt\",\"0912345678\",\"\"]"), 1);
        assertEquals(new JSONObject("{\"status\":false,\"errorCode\":1}").toString(), new JSONObject(refused.getString("message")).toString());
        JSONObject set = result(app.exec(S, "setUserInfo", "[\"" + jwt("M1234") + "\",\"0912345678\",\"\"]"), 1);
        assertEquals("setUserInfo", set.getString("action"));
        assertTrue("a new member's token clears the last one's data and reports it", backend.tracked.containsKey("errorReport"));
        assertEquals(new JSONObject("{\"status\":true,\"errorCode\":0}").toString(), new JSONObject(set.getString("message")).toString());
        // the unsigned token passes the claims check setUserInfo makes, but is never reported as verified (no key verifies it)
        assertTrue(JJwtUtil.Companion.checkAppTokenJWT(jwt("M1234"), false));
        assertFalse(JJwtUtil.Companion.checkAppTokenJWT(jwt("M1234"), true));
        JSONObject status = result(app.exec(S, "loginStatus", "[]"), 1);
        assertEquals("0", status.getString("message"));
        assertEquals(false, status.getBoolean("isSuccess"));
        assertEquals("{\"action\":\"clearData\",\"isSuccess\":true}", app.exec(S, "clearData", "[]").get(0).getMessage());
        // with no member logged in, unbinding clears nothing and asks the backend nothing
        assertEquals("解綁成功", result(app.exec(S, "removeBindAccount", "[]"), 1).getString("message"));
        assertTrue(backend.received.isEmpty());
        assertEquals("{\"action\":\"forceDismissUI\",\"isSuccess\":true}", app.exec(S, "forceDismissUI", "[]").get(0).getMessage());
        assertEquals("success", app.exec(S, "unsubscribe", "[]").get(0).getStrMessage());
        assertTrue("no member was logged in, so no session event was sent", events.isEmpty());
    }
}
