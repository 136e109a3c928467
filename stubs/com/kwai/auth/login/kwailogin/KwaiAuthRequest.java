// Stand-in for the Kuaishou open SDK: a login request. The stand-in sign-in always answers with a
// code, so the auth mode and login type are taken and not kept.
package com.kwai.auth.login.kwailogin;

public class KwaiAuthRequest {
    private String state;
    private String[] platformArray;

    public String getState() {
        return state;
    }

    public String[] getPlatformArray() {
        return platformArray;
    }

    public static class Builder {
        private final KwaiAuthRequest request = new KwaiAuthRequest();

        public Builder setState(String state) {
            request.state = state;
            return this;
        }

        public Builder setAuthMode(String authMode) {
            return this;
        }

        public Builder setLoginType(int loginType) {
            return this;
        }

        public Builder setPlatformArray(String[] platformArray) {
            request.platformArray = platformArray;
            return this;
        }

        public KwaiAuthRequest build() {
            return request;
        }
    }
}
