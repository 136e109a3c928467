// Stand-in for the Weex engine: keeps the modules registered by name.
package com.taobao.weex;

import com.taobao.weex.common.WXException;
import com.taobao.weex.common.WXModule;

import java.util.HashMap;
import java.util.Map;

public class WXSDKEngine {
    /** Registered modules by the name that JS asks for. */
    public static final Map<String, Class<? extends WXModule>> modules = new HashMap<>();

    public static void registerModule(String name, Class<? extends WXModule> moduleClass) throws WXException {
        modules.put(name, moduleClass);
    }

    public abstract static class DestroyableModule extends WXModule {
        public abstract void destroy();
    }
}
