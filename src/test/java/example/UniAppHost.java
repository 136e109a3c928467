/*
 * Plays uni-app's start-up and page bridge inside Robolectric. start reads the plug-in list from
 * the app's assets, runs each start-up hook and fills WXSDKEngine.modules. call then finds a
 * module by name and invokes one of its JS methods with a callback that records each answer.
 * launch installs fake packages before starting, so hooks and modules see them. start must run
 * before call, or the module is unknown.
 */
package example;

import android.app.Activity;
import android.app.Application;
import android.content.pm.PackageInfo;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.taobao.weex.WXSDKEngine;
import com.taobao.weex.WXSDKInstance;
import com.taobao.weex.annotation.JSMethod;
import com.taobao.weex.bridge.JSCallback;
import com.taobao.weex.common.WXModule;

import io.dcloud.weex.AppHookProxy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * Does uni-app's part and no more: starts the plug-ins that dcloud_uniplugins.json lists, then makes
 * the module calls of -Dcalls ("module.method {json}", ';'-separated) with the apps of -Dinstalled.
 */
@RunWith(RobolectricTestRunner.class)
public class UniAppHost {

    /** Calls each hooksClass's onCreate and registers each module under its name. */
    public static void start(Application application) throws Exception {
        JSONObject list = JSON.parseObject(application.getAssets().open("dcloud_uniplugins.json"), JSONObject.class);
        for (JSONObject plugin : list.getJSONArray("nativePlugins").toJavaList(JSONObject.class)) {
            // The hook class needs a public no-argument constructor and must implement
            // AppHookProxy, or this throws.
            Class<?> hook = Class.forName(plugin.getString("hooksClass"));
            ((AppHookProxy) hook.getConstructor().newInstance()).onCreate(application);
            for (JSONObject p : plugin.getJSONArray("plugins").toJavaList(JSONObject.class)) {
                // Comparing from the literal skips entries of any other type, and entries with no
                // type, without a NullPointerException.
                if ("module".equals(p.getString("type"))) {
                    // registerModule replaces an entry of the same name. So starting again on each
                    // launch leaves one class per name.
                    WXSDKEngine.registerModule(p.getString("name"), Class.forName(p.getString("class")).asSubclass(WXModule.class));
                }
            }
        }
    }

    /** Calls a module's @JSMethod as a page's JS does; the list gets what its callback gets, as JSON. */
    public static List<String> call(WXSDKInstance instance, String module, String method, JSONObject params) throws Exception {
        Class<? extends WXModule> moduleClass = WXSDKEngine.modules.get(module);
        if (moduleClass == null) throw new NoSuchMethodException("unknown module " + module);
        // getMethod finds only public methods with exactly the parameters (JSONObject,
        // JSCallback). Any other signature gives NoSuchMethodException.
        Method jsMethod = moduleClass.getMethod(method, JSONObject.class, JSCallback.class);
        if (!jsMethod.isAnnotationPresent(JSMethod.class)) throw new NoSuchMethodException("not a JS method " + method);
        // A new module object per call means instance fields don't carry from one call to the
        // next. Static state does.
        WXModule target = moduleClass.getConstructor().newInstance();
        // Modules reach the Activity context through this field, as they would under Weex.
        target.mWXSDKInstance = instance;
        // The callback keeps this list, so answers that come after call returns are still added to
        // the same list.
        List<String> got = new ArrayList<>();
        jsMethod.invoke(target, params, new JSCallback() {
            public void invoke(Object data) {
                got.add(JSON.toJSONString(data));
            }

            // Both kinds of answer are recorded alike, so a caller can't tell a kept-alive answer
            // from a one-shot one.
            public void invokeAndKeepAlive(Object data) {
                got.add(JSON.toJSONString(data));
            }
        });
        return got;
    }

    /** Installs the given apps, starts the plug-ins and gives a page instance on an Activity. */
    public static WXSDKInstance launch(String... installed) throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        for (String app : installed) {
            PackageInfo info = new PackageInfo();
            // Trimming lets -Dinstalled="a, b" work. The empty string that "".split(",") gives is
            // skipped, so no package is installed by default.
            info.packageName = app.trim();
            if (!info.packageName.isEmpty()) shadowOf(application.getPackageManager()).installPackage(info);
        }
        start(application);
        // The page instance wraps a set-up Activity, since the SDK calls take an Activity.
        return new WXSDKInstance(Robolectric.buildActivity(Activity.class).setup().get());
    }

    @Test
    public void run() throws Exception {
        WXSDKInstance instance = launch(System.getProperty("installed", "").split(","));
        for (String c : System.getProperty("calls", "").split(";")) {
            // Splits at the first space only, so JSON with spaces stays whole. For example,
            // "athree-kuaishouSDK.login {}" gives "athree-kuaishouSDK.login" and "{}".
            String[] call = c.trim().split(" ", 2);
            // An entry without a dot gives -1. The substring below then throws, and the exception
            // is printed instead of stopping the run.
            int dot = call[0].lastIndexOf('.');
            try {
                JSONObject params = JSON.parseObject(call.length > 1 ? call[1] : "{}");
                // Every call shares one page instance, so state one call leaves is seen by the
                // next.
                System.out.println(call[0] + " -> " + call(instance, call[0].substring(0, dot), call[0].substring(dot + 1), params));
            } catch (Exception e) {
                // A failing call is reported and the remaining calls still run.
                System.out.println(call[0] + " -> " + e);
            }
        }
    }
}
