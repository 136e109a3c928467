/*
 * Adds nothing of its own: every behaviour of this activity comes from AbsWXCallbackActivity.
 */
package kxtx.qiye.guanli.wxapi;

import io.dcloud.share.mm.AbsWXCallbackActivity;

public class WXEntryActivity extends AbsWXCallbackActivity {
}
