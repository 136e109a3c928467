// Stand-in for the Kuaishou open SDK: the answer to a login request.
package com.kwai.auth;

import com.kwai.auth.common.InternalResponse;

public interface ILoginListener {
    void onSuccess(InternalResponse response);

    void onFailed(String state, int errCode, String msg);

    void onCancel();
}
