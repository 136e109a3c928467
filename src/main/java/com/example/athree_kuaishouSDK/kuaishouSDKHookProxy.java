/*
 * Hooks application creation so that KwaiAuthAPI.init receives the Application before the Weex
 * module later calls KwaiAuthAPI.getInstance().
 */
package com.example.athree_kuaishouSDK;

import android.app.Application;

import com.kwai.auth.KwaiAuthAPI;

import io.dcloud.weex.AppHookProxy;

public class kuaishouSDKHookProxy implements AppHookProxy {
    private final static String TAG = "####IM###";

    public kuaishouSDKHookProxy() {
        super();
    }

    @Override
    public void onCreate(Application application) {
        KwaiAuthAPI.init(application);
    }
}
