// Stand-in for the Kuaishou open SDK's sign-in: with a Kuaishou app installed it answers as that
// app's sign-in would, with an authorization code made from the state.
package com.kwai.auth;

import android.app.Activity;
import android.content.Context;

import com.kwai.auth.common.InternalResponse;
import com.kwai.auth.login.kwailogin.KwaiAuthRequest;
import com.kwai.auth.utils.PlatformUtil;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public class KwaiAuthAPI {
    private static KwaiAuthAPI instance;
    private final Context context;

    private KwaiAuthAPI(Context context) {
        this.context = context;
    }

    public static void init(Context context) {
        instance = new KwaiAuthAPI(context.getApplicationContext());
    }

    public static KwaiAuthAPI getInstance() {
        if (instance == null) throw new IllegalStateException("KwaiAuthAPI.init has not been called");
        return instance;
    }

    public void sendRequest(Activity activity, KwaiAuthRequest request, ILoginListener listener) {
        if (PlatformUtil.validateAppInstalled(activity, request.getPlatformArray()).isEmpty()) {
            listener.onFailed(request.getState(), -1005, "kwai app not installed");
        } else {
            byte[] state = (context.getPackageName() + request.getState()).getBytes(StandardCharsets.UTF_8);
            listener.onSuccess(new InternalResponse(UUID.nameUUIDFromBytes(state).toString()));
        }
    }
}
