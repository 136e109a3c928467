/*
 * Checks what app start-up must give: running the plug-in hooks initialises the Kuaishou sign-in,
 * and both modules are registered under their JS names. It also checks that the app's manifest
 * exports WeChat's callback activity.
 */
package example;

import android.content.ComponentName;

import com.example.athree_kuaishouSDK.kuaishouSDKWXModule;
import com.kwai.auth.KwaiAuthAPI;
import com.taobao.weex.WXSDKEngine;

import kxtx.qiye.guanli.BuildConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import uni.pp.ppplugin_wxshare.WXShareModule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class UniAppStartTest {

    @Test
    public void pluginsStartWithTheApp() throws Exception {
        // The module map is static and survives earlier tests, so clearing it first makes the
        // lookup below prove this start.
        WXSDKEngine.modules.clear();
        UniAppHost.start(RuntimeEnvironment.getApplication());
        // The stub getInstance throws until init has run, so this passes only if a start-up hook
        // called init.
        assertNotNull(KwaiAuthAPI.getInstance());
        assertEquals(kuaishouSDKWXModule.class, WXSDKEngine.modules.get("athree-kuaishouSDK"));
    }

    @Test
    public void wxShareModuleIsRegisteredForJs() throws Exception {
        WXSDKEngine.modules.clear();
        UniAppHost.start(RuntimeEnvironment.getApplication());
        assertEquals(WXShareModule.class, WXSDKEngine.modules.get("PP-WXShare"));
    }

    @Test
    public void weChatCanOpenItsCallbackScreen() throws Exception {
        String name = BuildConfig.APPLICATION_ID + ".wxapi.WXEntryActivity";
        // Another app can start this activity only if it is exported.
        assertTrue(RuntimeEnvironment.getApplication().getPackageManager()
                .getActivityInfo(new ComponentName(BuildConfig.APPLICATION_ID, name), 0).exported);
    }
}
