/*
 * Builds and sends signed POST requests and plain GETs, holding the device serial number and login
 * token that signed requests carry. The constructor loads both from multi-process MMKV stores,
 * creating and saving a dash-free UUID serial on first use. buildParams adds fixed client fields,
 * the serial, a timestamp, a request id and the token to a sorted map, then signs the map with a
 * key from Utils.getSignKey and adds the result as "sign". request() turns key/value varargs into
 * that map, posts it and unwraps the {code, msg, data} envelope before the typed callback sees the
 * data; the endpoint methods below are thin wrappers around it.
 */
package app.base;

import android.text.TextUtils;

import app.http.HttpClient;
import app.http.HttpRequest;
import app.http.RequestConfig;
import com.google.gson.JsonElement;
import app.util.DigestUtils;
import util.JsonUtils;
import util.Logger;

import callback.ApiCallback;

import b2.RewardInfo;

import cn.sd.ld.ui.bean.CooperationBean;
import cn.sd.ld.ui.bean.CouponBean;
import cn.sd.ld.ui.bean.CouponV2Bean;
import cn.sd.ld.ui.bean.DownLoadBean;
import cn.sd.ld.ui.bean.FindPwdBean;
import cn.sd.ld.ui.bean.MessageBean;
import cn.sd.ld.ui.bean.MyCouponBean;
import cn.sd.ld.ui.bean.NoticeBean;
import cn.sd.ld.ui.bean.StartBean;
import cn.sd.ld.ui.bean.UpdateFileBean;
import cn.sd.ld.ui.bean.UserInfoBean;
import cn.sd.ld.ui.bean.UserLoginBean;
import cn.sd.ld.ui.helper.Utils;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.tencent.mmkv.MMKV;

import http.ApiException;

import java.io.File;
import java.lang.reflect.Type;
import java.security.NoSuchAlgorithmException;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.TreeMap;

import model.InviteInfo;

public class ApiClient {
    // 请求参数
    public String version = "v2.0.4"; // 版本
    /**
     * Sent together with version on every buildParams call, so both enter the signed string.
     */
    public String rankVersion = "10";
    /**
     * Source for nonce(); each buildParams call draws one value for the sign key.
     */
    public Random random = new Random();
    public HttpClient httpClient;
    /**
     * Both stores open in MMKV multi-process mode: the serial lives under "serialNumber" and the
     * token under "key_token", so other processes read the same values.
     */
    public MMKV serialNumberStore;
    public MMKV userInfoStore;
    public String serialNumber; // 序列号
    /**
     * Cached copy; buildParams rereads the store before each use and keeps this value only as the
     * fallback when the key is absent.
     */
    public String token;

    public ApiClient() {
        httpClient = HttpClient.getInstance();
        serialNumberStore = MMKV.mmkvWithID("key_sn", MMKV.MULTI_PROCESS_MODE);
        userInfoStore = MMKV.mmkvWithID("user_info", MMKV.MULTI_PROCESS_MODE);
        // The field is still null at this point, so the store alone decides: with no saved key a
        // fresh serial is made and saved, otherwise the saved one is reused across runs and
        // processes.
        if (!serialNumberStore.containsKey("serialNumber") && TextUtils.isEmpty(serialNumber)) {
            String uuid = Utils.generateUuid();
            serialNumber = uuid.replaceAll("-", "");
            Logger.log("第一次调用 serialNumber=" + serialNumber);
            serialNumberStore.encode("serialNumber", serialNumber);
        } else {
            serialNumber = serialNumberStore.decodeString("serialNumber");
            Logger.log("第N次调用 serialNumber=" + serialNumber);
        }
        // The token stays null when no login has been stored; buildParams then leaves it out of
        // the request.
        if (userInfoStore.containsKey("key_token")) {
            token = userInfoStore.decodeString("key_token");
        }
        Logger.log(serialNumber);
    }


    /**
     * Joins the entries in TreeMap key order as key=value pairs separated by "&", appends
     * keySecret with no separator and returns the DigestUtils digest of that text. For {a=1, b=2}
     * and secret S the input is "a=1&b=2S". If the digest algorithm is unavailable the stack trace
     * is printed and an empty string is returned, which is then sent as the sign.
     */
    public static String sign(TreeMap<String, String> params, String keySecret) {
        StringBuilder sb = new StringBuilder();
        int i = 0;
        for (Iterator<Map.Entry<String, String>> it = params.entrySet().iterator(); it.hasNext(); ) {
            Map.Entry<String, String> entry = it.next();
            i++;
            sb.append(entry.getKey() + "=" + entry.getValue());
            // i counts entries written so far, so "&" follows every entry but the last: with 3
            // entries it is added after the first and second only.
            if (i + 1 <= params.size()) {
                sb.append("&");
            }
        }
        sb.append(keySecret);
        String md5 = "";
        try {
            md5 = DigestUtils.digest(sb.toString());
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        Logger.log("加密结果" + md5);
        return md5;
    }

    /**
     * Each call builds a fresh request from the shared HttpClient with a default RequestConfig;
     * uploadFile uses it.
     */
    public HttpRequest newRequest() {
        return httpClient.newRequestBuilder().build(new RequestConfig());
    }

    /**
     * A random long as decimal text, possibly with a leading minus sign.
     */
    public String nonce() {
        return String.valueOf(random.nextLong());
    }

    /**
     * Mutates and returns the very map passed in. Order matters: every field, the token included,
     * must be in the map before sign() runs, because the signature covers exactly the entries
     * present at that moment and "sign" itself is added last, outside the signed text.
     */
    public Map<String, String> buildParams(TreeMap<String, String> params) {
        // One timestamp serves as the requestTimestamp parameter and, as a number and as text, as
        // input to the sign key, so the key and the sent value agree.
        long timestamp = System.currentTimeMillis();
        // The request id likewise goes both into the params and into the sign key.
        String requestId = com.v2ray.ang.util.Utils.INSTANCE.getUuid();

        params.put("version", version);
        params.put("rankVersion", rankVersion);
        params.put("serialNumber", serialNumber);
        params.put("requestTimestamp", String.valueOf(timestamp));
        params.put("requestId", requestId);
        params.put("clientType", "Android");
        params.put("promoteChannel", "S100");
        params.put("clientModel", Utils.getDeviceModel());

        // The stored token: a login made through another client since this one was created counts.
        token = userInfoStore.decodeString("key_token", token);
        // The sign key depends on this request's timestamp, id, token and a fresh nonce; the nonce
        // is passed only to getSignKey and is not put into the params.
        String appSecret = Utils.getSignKey(timestamp, String.valueOf(timestamp), requestId, token, nonce());
        // A null or empty token is left out of the map, so requests without a login are signed
        // without it.
        if (!TextUtils.isEmpty(token)) {
            params.put("token", token);
        }
        // If the map already held a "sign" entry, that old value is signed too and then replaced.
        params.put("sign", sign(params, appSecret));
        return params;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    /**
     * Flattens a JSON object's top-level fields into the signed form map: primitives become their
     * string value, arrays and objects their JSON text. For {"id":5,"tags":[1,2],"note":""} the
     * map gets id=5 and tags=[1,2], and note is left out. Empty text, or text for which
     * parseObject returns null, sends only the common fields.
     */
    public void postJson(String path, String jsonParams, ApiCallback<String> callback) {
        TreeMap<String, String> map = new TreeMap<>();
        if (!TextUtils.isEmpty(jsonParams)) {
            JsonObject jsonObject = JsonUtils.parseObject(jsonParams);
            if (jsonObject != null) {
                for (String key : jsonObject.keySet()) {
                    JsonElement jsonElement = jsonObject.get(key);
                    // Null and empty values are dropped, so they are neither sent nor signed.
                    if (jsonElement == null || jsonElement.isJsonNull()) {
                        continue;
                    }
                    String value = jsonElement.isJsonPrimitive() ? jsonElement.getAsString() : jsonElement.toString();
                    if (TextUtils.isEmpty(value)) {
                        continue;
                    }
                    map.put(key, value);
                }
            }
        }
        httpClient.post(path, buildParams(map), callback);
    }

    /**
     * Updates the field and the store together, so the next ApiClient in any process starts from
     * this value.
     */
    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
        this.serialNumberStore.encode("serialNumber", serialNumber);
    }

    /**
     * Writes the store as well as the field; buildParams reads the store first, so the stored
     * value is the one that gets sent.
     */
    public void setToken(String token) {
        this.token = token;
        this.userInfoStore.encode("key_token", token);
    }

    /**
     * Here path acts as the base URL; the file goes to its /server/upload/file endpoint with only
     * the common signed fields.
     */
    public void uploadFile(String path, File file, ApiCallback<UpdateFileBean> callback) {
        newRequest().baseUrl(path).path("/server/upload/file").upload(buildParams(new TreeMap<>()), file, callback);
    }

    ////////////////////////////接口//////////////////////////////

    private static final Gson GSON = new Gson();

    /**
     * POSTs the signed key/value pairs to baseUrl + path; empty values are dropped, as in
     * postJson. The answer is the envelope {code, msg, data}: code "0" hands data, parsed as type,
     * to callback, any other code is an ApiException.
     */
    public <T> void request(String baseUrl, String path, Type type, ApiCallback<T> callback, String... keyValues) {
        TreeMap<String, String> params = new TreeMap<>();
        // Arguments are read as key, value pairs; a trailing key with no value is ignored. For
        // ("a","1","b","","c") only a=1 is kept.
        for (int i = 0; i + 1 < keyValues.length; i += 2) {
            if (!TextUtils.isEmpty(keyValues[i + 1])) {
                params.put(keyValues[i], keyValues[i + 1]);
            }
        }
        // The string callback is wrapped so that parse failures and non-zero codes both reach
        // callback.onError.
        httpClient.post(baseUrl + path, buildParams(params), new ApiCallback<String>() {
            @Override
            public void onSuccess(String body) {
                T data;
                try {
                    JsonObject envelope = JsonParser.parseString(body).getAsJsonObject();
                    // A missing "code" field makes get() return null, and the resulting
                    // NullPointerException lands in the catch below as an error.
                    String code = envelope.get("code").getAsString();
                    if (!"0".equals(code)) {
                        // msg is optional; without it the exception carries an empty message.
                        callback.onError(new ApiException(code, envelope.has("msg") ? envelope.get("msg").getAsString() : ""));
                        return;
                    }
                    // A missing or JSON-null data field gives a null result rather than an error.
                    data = GSON.fromJson(envelope.get("data"), type);
                } catch (RuntimeException e) {
                    callback.onError(e);
                    return;
                }
                // Called outside the try, so an exception thrown by the caller's own onSuccess is
                // not reported back to it through onError.
                callback.onSuccess(data);
            }

            @Override
            public void onError(Throwable error) {
                callback.onError(error);
            }
        });
    }

    /**
     * GETs host + path and hands the raw body to callback (no envelope).
     */
    public void getText(String host, String path, ApiCallback<String> callback) {
        // The lambda is handed to enqueue rather than run here, and the GET carries no signed or
        // common parameters.
        httpClient.enqueue(() -> httpClient.get(host + path), callback);
    }

    public void login(String url, String account, String password, ApiCallback<UserLoginBean> callback) {
        // Credentials go as form fields through request(), so they enter the signed text like any
        // other field.
        request(url, "/api/user/login", UserLoginBean.class, callback, "account", account, "password", password);
    }

    public void getUserInfo(String url, ApiCallback<UserInfoBean> callback) {
        // With no extra pairs, the user is identified only by the common fields, including the
        // stored token.
        request(url, "/api/user/info", UserInfoBean.class, callback);
    }

    /**
     * 切换账号：按账号密码取用户信息
     */
    public void getUserInfo(String url, String account, String password, ApiCallback<UserInfoBean> callback) {
        request(url, "/api/user/info", UserInfoBean.class, callback, "account", account, "password", password);
    }

    public void changePassword(String url, String oldPassword, String newPassword, ApiCallback<String> callback) {
        request(url, "/api/user/password", String.class, callback, "oldPassword", oldPassword, "newPassword", newPassword);
    }

    /**
     * 凭订单号找回账号并设置新密码
     */
    public void findPassword(String url, String orderNo, String newPassword, ApiCallback<FindPwdBean> callback) {
        request(url, "/api/user/find-password", FindPwdBean.class, callback, "orderNo", orderNo, "newPassword", newPassword);
    }

    /**
     * 凭邮箱验证码找回账号密码
     */
    public void findPassword(String url, String code, ApiCallback<FindPwdBean> callback) {
        request(url, "/api/email/find-password", FindPwdBean.class, callback, "code", code);
    }

    /**
     * 发送邮箱验证码；findPwd 为 true 时用于找回密码，否则用于绑定邮箱并设置密码
     */
    public void sendCode(String url, String email, String password, boolean findPwd, ApiCallback<String> callback) {
        // findPwd is always sent as "true" or "false"; String.valueOf never yields an empty
        // string, so the pair is never dropped.
        request(url, "/api/email/code", String.class, callback, "email", email, "password", password, "findPwd", String.valueOf(findPwd));
    }

    public void verifyCode(String url, String code, ApiCallback<String> callback) {
        request(url, "/api/email/bind", String.class, callback, "code", code);
    }

    public void bindPhone(String url, String phone, String code, ApiCallback<String> callback) {
        request(url, "/api/user/phone", String.class, callback, "phone", phone, "code", code);
    }

    public void bindInvite(String url, String inviteCode, ApiCallback<String> callback) {
        request(url, "/api/user/invite", String.class, callback, "inviteCode", inviteCode);
    }

    public void getAppUpdate(String url, ApiCallback<DownLoadBean> callback) {
        request(url, "/api/app/update", DownLoadBean.class, callback);
    }

    public void getStartImage(String url, ApiCallback<StartBean> callback) {
        request(url, "/api/app/start", StartBean.class, callback);
    }

    public void getCooperation(String url, ApiCallback<CooperationBean> callback) {
        request(url, "/api/app/cooperation", CooperationBean.class, callback);
    }

    public void getNotices(String url, ApiCallback<List<NoticeBean>> callback) {
        // The TypeToken keeps the List element type, so data is parsed into NoticeBean items
        // rather than untyped maps.
        request(url, "/api/notice/list", new TypeToken<List<NoticeBean>>() {
        }.getType(), callback);
    }

    public void getCouponV2(String url, ApiCallback<CouponV2Bean> callback) {
        request(url, "/api/coupon/banner", CouponV2Bean.class, callback);
    }

    public void getCoupon(String url, String couponId, ApiCallback<String> callback) {
        request(url, "/api/coupon/receive", String.class, callback, "couponId", couponId);
    }

    public void getCouponList(String url, ApiCallback<List<CouponBean>> callback) {
        request(url, "/api/coupon/list", new TypeToken<List<CouponBean>>() {
        }.getType(), callback);
    }

    /**
     * type "1" 可用，"0" 已使用或已过期
     */
    public void getMyCoupons(String url, String type, ApiCallback<List<MyCouponBean>> callback) {
        // A null or empty type is left out of the request rather than sent.
        request(url, "/api/coupon/mine", new TypeToken<List<MyCouponBean>>() {
        }.getType(), callback, "type", type);
    }

    public void getPromotes(String url, ApiCallback<InviteInfo> callback) {
        request(url, "/api/promote/info", InviteInfo.class, callback);
    }

    public void getRewards(String url, ApiCallback<List<RewardInfo>> callback) {
        request(url, "/api/promote/rewards", new TypeToken<List<RewardInfo>>() {
        }.getType(), callback);
    }

    public void loadChatMessages(String url, ApiCallback<List<MessageBean>> callback) {
        request(url, "/api/chat/list", new TypeToken<List<MessageBean>>() {
        }.getType(), callback);
    }

    /**
     * type "1" 文字，"2" 图片（message 为图片地址）
     */
    public void sendChatMessage(String url, String type, String message, ApiCallback<String> callback) {
        request(url, "/api/chat/send", String.class, callback, "type", type, "message", message);
    }

    /**
     * imgUrls 为逗号分隔的图片地址
     */
    public void submitFeedback(String url, String type, String imgUrls, String content, ApiCallback<String> callback) {
        // Any empty field among type, imgUrls and content is left out, so feedback without images
        // sends no imgUrls key at all.
        request(url, "/api/feedback/submit", String.class, callback, "type", type, "imgUrls", imgUrls, "content", content);
    }
}
