package api;

import app.base.ApiClient;

import callback.ApiCallback;

/**
 * 扫码登录：确认二维码中的登录码。
 */
public class LoginClient extends ApiClient {

    public void login(String url, String code, ApiCallback<String> callback) {
        request(url, "/api/user/qr-login", String.class, callback, "code", code);
    }
}
