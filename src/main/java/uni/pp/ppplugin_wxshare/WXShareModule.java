package uni.pp.ppplugin_wxshare;

import com.taobao.weex.common.WXModule;

/**
 * The module that WXShareProxy registers as "PP-WXShare".
 */
public class WXShareModule extends WXModule {
}
