// Stand-in for the Kuaishou open SDK: a Kuaishou app's answer.
package com.kwai.opensdk.sdk.model.base;

public class BaseResp {
    public String sessionId, transaction, platform, errorMsg;
    public int errorCode;
}
