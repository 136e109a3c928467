// Stand-in for the Kuaishou open SDK: the first installed Kuaishou app of the request takes it and
// answers every listener; with none installed the answer is an error.
package com.kwai.opensdk.sdk.openapi;

import android.app.Activity;
import android.content.Context;

import com.kwai.auth.utils.PlatformUtil;
import com.kwai.opensdk.sdk.model.base.BaseReq;
import com.kwai.opensdk.sdk.model.base.BaseResp;
import com.kwai.opensdk.sdk.model.base.OpenSdkConfig;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Calls every listener at once inside sendReq without opening any app, unlike the SDK, whose
 * answer comes after the Kuaishou app returns; the config and context are ignored.
 */
public class KwaiOpenAPI implements IKwaiOpenAPI {
    private final List<IKwaiAPIEventListener> listeners = new ArrayList<>();
    private final String sessionId = UUID.randomUUID().toString();

    public KwaiOpenAPI(Context context) {
    }

    @Override
    public void setOpenSdkConfig(OpenSdkConfig config) {
    }

    @Override
    public void addKwaiAPIEventListerer(IKwaiAPIEventListener listener) {
        listeners.add(listener);
    }

    @Override
    public String getOpenAPISessionId() {
        return sessionId;
    }

    @Override
    public boolean sendReq(BaseReq req, Activity activity) {
        List<String> installed = PlatformUtil.validateAppInstalled(activity, req.platformArray);
        BaseResp resp = new BaseResp();
        resp.sessionId = req.sessionId;
        resp.transaction = req.transaction;
        if (installed.isEmpty()) {
            resp.errorCode = -1005;
            resp.errorMsg = "kwai app not installed";
        } else {
            resp.platform = installed.get(0);
        }
        for (IKwaiAPIEventListener listener : listeners) listener.onRespResult(resp);
        return !installed.isEmpty();
    }
}
