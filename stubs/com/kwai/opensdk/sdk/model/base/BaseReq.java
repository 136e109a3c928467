// Stand-in for the Kuaishou open SDK: a request to a Kuaishou app.
package com.kwai.opensdk.sdk.model.base;

public class BaseReq {
    public String sessionId, transaction;
    public String[] platformArray;

    public void setPlatformArray(String[] platformArray) {
        this.platformArray = platformArray;
    }
}
