/*
 * Exposes three Weex JavaScript methods: one checks whether the Kwai apps are installed, one runs
 * a Kwai code-mode login, and one publishes a single video, each replying to JavaScript with a
 * JSONObject. Every method first stores the instance context as both mContext and Mainactivity,
 * which are static fields shared by all module instances and overwritten on each call. Login
 * results arrive asynchronously through the single loginListener, which reads the static login_CB.
 * Publish results go to the callback captured by that call's own listener. Every reply passes
 * through detailData, which logs it and then invokes the callback.
 */
package com.example.athree_kuaishouSDK;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.kwai.auth.ILoginListener;
import com.kwai.auth.KwaiAuthAPI;
import com.kwai.auth.common.InternalResponse;
import com.kwai.auth.login.kwailogin.KwaiAuthRequest;
import com.kwai.auth.utils.PlatformUtil;
import com.kwai.opensdk.sdk.model.base.BaseResp;
import com.kwai.opensdk.sdk.model.base.OpenSdkConfig;
import com.kwai.opensdk.sdk.model.postshare.PostShareMediaInfo;
import com.kwai.opensdk.sdk.model.postshare.SingleVideoPublish;
import com.kwai.opensdk.sdk.openapi.IKwaiAPIEventListener;
import com.kwai.opensdk.sdk.openapi.IKwaiOpenAPI;
import com.kwai.opensdk.sdk.openapi.KwaiOpenAPI;
import com.taobao.weex.WXSDKEngine;
import com.taobao.weex.annotation.JSMethod;
import com.taobao.weex.bridge.JSCallback;

import java.security.SecureRandom;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class kuaishouSDKWXModule extends
        WXSDKEngine.DestroyableModule {
    /**
     * Log tag used only for the publish response; the other logs use their own literal tags.
     */
    private static final String TAG = "####PGSP";
    private final ArrayList<String> platformList = new ArrayList<>(2);
    /**
     * Static and overwritten by every module call.
     */
    public static JSCallback static_CB;
    /**
     * Only login writes this field, unlike static_CB, so isInstall or publish calls made between a
     * login and its result don't redirect the login reply.
     */
    public static JSCallback login_CB;
    /**
     * Holds the Weex context cast to Activity; the cast throws ClassCastException if the instance
     * context is not an Activity.
     */
    public static Activity Mainactivity;
    public static Context mContext;
    /**
     * Replaced with a new KwaiOpenAPI on each publishSingleVideo call.
     */
    private IKwaiOpenAPI mKwaiOpenAPI;
    private static final SecureRandom STATE_RANDOM = new SecureRandom();

    /**
     * Builds the per-login state as 32 lowercase hex characters from 16 random bytes; masking with
     * 0xff keeps negative bytes two digits wide, e.g. byte -1 becomes "ff" instead of a
     * sign-extended value.
     */
    private static String newAuthState() {
        byte[] bytes = new byte[16];
        STATE_RANDOM.nextBytes(bytes);
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            sb.append(String.format("%02x", b & 0xff));
        }
        return sb.toString();
    }

    @JSMethod(uiThread = true)
    public void isInstall(JSONObject params, JSCallback cb) {
        static_CB = cb;
        mContext = mWXSDKInstance.getContext();
        Mainactivity = (Activity) mWXSDKInstance.getContext();
        List<String> supportPlatforms = PlatformUtil.validateAppInstalled(Mainactivity, new String[]{"kwai_app", "nebula_app"});
        // Replies code -1 only when validateAppInstalled finds neither listed platform, and code 0
        // when it finds either one.
        if (supportPlatforms.isEmpty()) {
            JSONObject result = new JSONObject();
            result.put("type", "isInstall");
            result.put("code", -1);
            result.put("msg", "请先安装");
            detailData(static_CB,false, result);
        } else {
            JSONObject result = new JSONObject();
            result.put("type", "isInstall");
            result.put("code", 0);
            result.put("msg", "已安装");
            detailData(static_CB,false, result);
        }
    }

    /**
     * Shared by every login request, and it answers through login_CB, the cb of the latest login.
     */
    final ILoginListener loginListener = new ILoginListener() {

        @Override
        public void onSuccess(InternalResponse response) {
            // The authorization code from the SDK response reaches JavaScript under "value".
            String code = response.getCode();
            JSONObject result = new JSONObject();
            result.put("type","login");
            result.put("code", 0);
            result.put("cannel",false);
            result.put("msg", "登录成功");
            result.put("value",code);
            detailData(login_CB,false,result);
        }

        @Override
        public void onFailed(String code, int errCode, String msg) {
            JSONObject result = new JSONObject();
            result.put("type","login");
            // The SDK's numeric errCode becomes "code"; the string code argument is not forwarded.
            result.put("code",errCode);
            result.put("cannel",false);
            result.put("msg", msg);
            result.put("value","");
            detailData(login_CB,false,result);
        }


        @Override
        public void onCancel() {
            // A cancel reply carries no "code" or "value" keys, so JavaScript must check "cannel"
            // before reading them.
            JSONObject result = new JSONObject();
            result.put("type","login");
            result.put("cannel",true);
            result.put("msg", "取消");
            detailData(login_CB,false,result);
        }

    };



    @JSMethod(uiThread = true)
    public void login(JSONObject params, JSCallback cb) {
        static_CB = cb;
        // Both callback fields are set before the request is sent, so the asynchronous
        // loginListener reply finds this call's callback.
        login_CB = cb;
        mContext = mWXSDKInstance.getContext();
        Mainactivity = (Activity) mWXSDKInstance.getContext();
        try {
            // Builds a code-mode request with a fresh random state and lists both platform names.
            KwaiAuthRequest authRequest = new KwaiAuthRequest.Builder()
                    .setState(newAuthState())
                    .setAuthMode("code")
                    .setLoginType(1)
                    .setPlatformArray(new String[]{"kwai_app", "nebula_app"})
                    .build();

            KwaiAuthAPI.getInstance().sendRequest(Mainactivity, authRequest, loginListener);
        } catch (Exception e) {
            Log.e("d", e.getLocalizedMessage());
        }
    }
    // 判断dateTime时间 与 当前的时间戳 的大小
    private int TimeCompare(String dateTime) {
        // Returns 1 when dateTime lies strictly before now or cannot be parsed, and 0 when it
        // equals or follows now; for example, "2000-01-01 00:00:00" gives 1 and an unparseable
        // "abc" also gives 1.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date curDate = new Date(System.currentTimeMillis());//获取当前时间
        try {
            Date date = formatter.parse(dateTime);
            long diff = curDate.getTime() - date.getTime();
            if (diff > 0) {
                Log.w("ddd", "ddddddd");
                return 1;
            } else {
                Log.w("2ddd", "2ddddddd");
                return 0;
            }
        } catch (ParseException e) {
            e.printStackTrace();
            return 1;
        }
    }

    @JSMethod(uiThread = true)
    public void publishSingleVideo(final JSONObject params, final JSCallback cb) {
        mContext = mWXSDKInstance.getContext();
        Mainactivity = (Activity) mWXSDKInstance.getContext();
        static_CB = cb;
        // A fresh KwaiOpenAPI on each call means each call registers its listener on its own
        // instance.
        mKwaiOpenAPI = new KwaiOpenAPI(Mainactivity);
        OpenSdkConfig openSdkConfig = new OpenSdkConfig.Builder().setGoToMargetAppNotInstall(true).setGoToMargetAppVersionNotSupport(true).setSetNewTaskFlag(true).setSetClearTaskFlag(true).setShowDefaultLoading(false).build();
        mKwaiOpenAPI.setOpenSdkConfig(openSdkConfig);
        mKwaiOpenAPI.addKwaiAPIEventListerer(new IKwaiAPIEventListener() {
            @Override
            public void onRespResult(BaseResp resp) {
                Log.i(TAG, "resp=" + resp);
                if (resp != null) {
                    JSONObject result = new JSONObject();
                    result.put("type", "publishSingleVideo");
                    // The BaseResp object itself, not selected fields from it, is placed under
                    // "info".
                    result.put("info", resp);
                    detailData(cb, false, result);
                } else {
                    Toast.makeText(Mainactivity, "CallBackResult: " + "resp is null", Toast.LENGTH_SHORT).show();
                }
            }
        });
        // A missing videoPath yields null, which is still added as the single media asset.
        String videoPath = params.getString("videoPath");
        SingleVideoPublish.Req req = new SingleVideoPublish.Req();
        req.sessionId = mKwaiOpenAPI.getOpenAPISessionId();
        req.transaction = "SingleVideoPublish";
        req.setPlatformArray(new String[]{"kwai_app", "nebula_app"});
        req.mediaInfo = new PostShareMediaInfo();
        ArrayList<String> videos = new ArrayList<>();
        videos.add(videoPath);
        req.mediaInfo.mMultiMediaAssets = videos;
        req.mediaInfo.mDisableFallback = false;
        // The request is sent only after the listener is registered, so the response has a
        // receiver.
        mKwaiOpenAPI.sendReq(req, Mainactivity);
    }

    /**
     * Releases nothing; the static fields keep their last values after the module is destroyed.
     */
    @Override
    public void destroy() {

    }

    @Override
    public void onActivityResume() {
        super.onActivityResume();
    }

    @Override
    public void onActivityDestroy() {
        super.onActivityDestroy();
    }

    @Override
    public void onActivityPause() {
        super.onActivityPause();
    }

    /**
     * Activity results are ignored here; login and publish replies arrive through the SDK
     * listeners instead.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    }

    // 回调
    public static void detailData(final JSCallback cb, final boolean iskeepAlive, final JSONObject msg) {
        // Logs every reply first, so msg must be non-null; each caller in this class passes false,
        // which makes each callback a one-shot invoke.
        Log.e("#########", msg.toJSONString());
        if (iskeepAlive) {
            cb.invokeAndKeepAlive(msg);
        } else {
            cb.invoke(msg);
        }
    }

}
