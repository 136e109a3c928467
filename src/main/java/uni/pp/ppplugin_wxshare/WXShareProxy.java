/*
 * Registers WXShareModule with the Weex engine under the JavaScript name "PP-WXShare" when the
 * application is created; a WXException is only printed, so start-up continues without the module.
 */
package uni.pp.ppplugin_wxshare;

import android.app.Application;

import com.taobao.weex.WXSDKEngine;
import com.taobao.weex.common.WXException;

import io.dcloud.weex.AppHookProxy;

public class WXShareProxy implements AppHookProxy {

    public WXShareProxy(){
        super();
    }

    @Override
    public void onCreate(Application application) {
        try {
            WXSDKEngine.registerModule("PP-WXShare", WXShareModule.class);
        } catch (WXException e) {
            e.printStackTrace();
        }
    }

}
