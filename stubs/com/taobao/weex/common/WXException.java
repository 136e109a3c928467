// Stand-in for the Weex engine's exception.
package com.taobao.weex.common;

public class WXException extends Exception {
}
