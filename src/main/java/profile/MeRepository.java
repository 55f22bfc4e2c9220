/*
 * Sends the sign-in and this month's sign-in list requests through one ApiClient; results come
 * back only through the callback.
 */
package profile;

import app.base.ApiClient;

import callback.ApiCallback;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import model.SignInResult;

/**
 * 每日签到接口。
 */
public class MeRepository {
    public ApiClient apiClient = new ApiClient();

    public void requestSign(String url, ApiCallback<SignInResult> callback) {
        apiClient.request(url, "/api/sign/in", SignInResult.class, callback);
    }

    /**
     * 本月的签到记录
     */
    public void loadSignDates(String url, ApiCallback<List<SignInResult>> callback) {
        // The TypeToken subclass keeps the generic list type at runtime, which a class literal
        // cannot express.
        apiClient.request(url, "/api/sign/list", new TypeToken<List<SignInResult>>() {
        }.getType(), callback);
    }
}
