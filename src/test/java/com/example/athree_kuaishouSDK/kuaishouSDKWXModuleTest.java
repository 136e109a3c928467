/*
 * Runs the "athree-kuaishouSDK" module the way a page would, through UniAppHost, with a chosen set
 * of installed package names for each test, and checks the JSON that each callback delivers. Every
 * result call launches again, so the plug-ins start again, and the module gets a fresh instance.
 * Under the Kuaishou stubs, a callback fires before call returns.
 */
package com.example.athree_kuaishouSDK;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static example.UniAppHost.call;
import static example.UniAppHost.launch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class kuaishouSDKWXModuleTest {
    private static final String MODULE = "athree-kuaishouSDK";

    /** Calls the module as a page does; each result comes once. */
    private static JSONObject result(String method, String... installed) throws Exception {
        // The same videoPath goes to every method. Methods that don't read it are unaffected.
        List<String> got = call(launch(installed), MODULE, method, JSON.parseObject("{\"videoPath\":\"/sdcard/DCIM/a.mp4\"}"));
        assertEquals(1, got.size());
        return JSON.parseObject(got.get(0));
    }

    @Test
    public void isInstallFindsKuaishouNebula() throws Exception {
        // com.kuaishou.nebula is the package that PlatformUtil checks for the "nebula_app"
        // platform.
        JSONObject result = result("isInstall", "com.kuaishou.nebula");
        assertEquals("isInstall", result.getString("type"));
        assertEquals(0, result.getIntValue("code"));
        assertEquals("已安装", result.getString("msg"));
    }

    @Test
    public void isInstallWithoutKuaishouAsksToInstall() throws Exception {
        JSONObject result = result("isInstall");
        assertEquals(-1, result.getIntValue("code"));
        assertEquals("请先安装", result.getString("msg"));
    }

    @Test
    public void loginGivesANewAuthCodeEachTime() throws Exception {
        // com.smile.gifmaker is the package that PlatformUtil checks for "kwai_app".
        JSONObject result = result("login", "com.smile.gifmaker");
        assertEquals("login", result.getString("type"));
        assertEquals(0, result.getIntValue("code"));
        assertFalse(result.getBooleanValue("cannel"));
        assertEquals("登录成功", result.getString("msg"));
        assertFalse(result.getString("value").isEmpty());
        // The stub sign-in derives its code as a name-based UUID of the package name plus the
        // request state. Both launches share the package name, so the values can differ only if
        // the module sends a different state each time.
        assertNotEquals(result.getString("value"), result("login", "com.smile.gifmaker").getString("value"));
    }

    @Test
    public void loginWithoutKuaishouReportsTheSdkError() throws Exception {
        // With nothing installed, the stub sign-in answers onFailed with -1005. The test only
        // requires a nonzero code, a message and an empty value.
        JSONObject result = result("login");
        assertNotEquals(0, result.getIntValue("code"));
        assertFalse(result.getBooleanValue("cannel"));
        assertFalse(result.getString("msg").isEmpty());
        assertEquals("", result.getString("value"));
    }

    @Test
    public void cancelledLoginAnswersTheLoginCallback() throws Exception {
        // The stub answers login at once, so got[0] is the success answer.
        List<String> got = call(launch("com.smile.gifmaker"), MODULE, "login", new JSONObject());
        result("isInstall");
        // A fresh instance's loginListener must still reach the login's callback, even after the
        // isInstall call in between. So the cancel lands in got[1], not in isInstall's list.
        new kuaishouSDKWXModule().loginListener.onCancel();
        JSONObject result = JSON.parseObject(got.get(1));
        assertTrue(result.getBooleanValue("cannel"));
        assertEquals("取消", result.getString("msg"));
        assertFalse(result.containsKey("code"));
    }

    @Test
    public void publishSingleVideoHandsOnTheSdkResponse() throws Exception {
        // The stub KwaiOpenAPI copies the request's transaction into its answer and leaves
        // errorCode at 0 when an app is installed. So these values come from what the module put
        // on the request.
        JSONObject result = result("publishSingleVideo", "com.smile.gifmaker");
        assertEquals("publishSingleVideo", result.getString("type"));
        assertEquals(0, result.getJSONObject("info").getIntValue("errorCode"));
        assertEquals("SingleVideoPublish", result.getJSONObject("info").getString("transaction"));
    }
}
