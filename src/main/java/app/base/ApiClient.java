package app.base;

import android.text.TextUtils;

import app.http.ApiCallback;
import app.http.HttpClient;
import app.http.HttpRequest;
import app.http.RequestConfig;
import app.json.JsonMap;
import app.json.JsonValue;
import app.util.DigestUtils;
import app.util.JsonUtils;
import app.util.Logger;

import cn.sd.ld.ui.bean.UpdateFileBean;
import cn.sd.ld.ui.helper.Utils;

import com.tencent.mmkv.MMKV;

import java.io.File;
import java.security.NoSuchAlgorithmException;
import java.util.Iterator;
import java.util.Map;
import java.util.Random;
import java.util.TreeMap;

/**
 * Builds signed request parameters. The serial number and token persist in multi-process MMKV
 * stores, so every process sees the same values.
 */
public class ApiClient {
    // 请求参数
    public String version = "v2.0.4"; // 版本
    public String rankVersion = "10";
    public Random random = new Random();
    public HttpClient httpClient;
    public MMKV serialNumberStore;
    public MMKV userInfoStore;
    public String serialNumber; // 序列号
    public String token;

    public ApiClient() {
        httpClient = HttpClient.getInstance();
        serialNumberStore = MMKV.mmkvWithID("key_sn", MMKV.MULTI_PROCESS_MODE);
        userInfoStore = MMKV.mmkvWithID("user_info", MMKV.MULTI_PROCESS_MODE);
        // A serial number is generated only when none is stored: a UUID with its hyphens removed.
        // Later instances read the stored value back.
        if (!serialNumberStore.b("serialNumber") && TextUtils.isEmpty(serialNumber)) {
            String uuid = Utils.generateUuid();
            serialNumber = uuid.replaceAll("-", "");
            Logger.debug("第一次调用 serialNumber=" + serialNumber);
            serialNumberStore.r("serialNumber", serialNumber);
        } else {
            serialNumber = serialNumberStore.decodeString("serialNumber");
            Logger.debug("第N次调用 serialNumber=" + serialNumber);
        }
        if (userInfoStore.b("key_token")) {
            token = userInfoStore.decodeString("key_token");
        }
        Logger.debug(serialNumber);
    }


    /**
     * Joins the sorted entries as key=value with '&' between them, appends keySecret, then digests
     * the result. Example: {a=1, b=2} with secret S digests "a=1&b=2S". Returns "" on
     * NoSuchAlgorithmException.
     */
    public static String sign(TreeMap<String, String> params, String keySecret) {
        StringBuilder sb = new StringBuilder();
        int i = 0;
        for (Iterator<Map.Entry<String, String>> it = params.entrySet().iterator(); it.hasNext(); ) {
            Map.Entry<String, String> entry = it.next();
            i++;
            sb.append(entry.getKey() + "=" + entry.getValue());
            // True for every entry except the last, so no trailing '&' is written.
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
        Logger.debug("加密结果" + md5);
        return md5;
    }

    public HttpRequest newRequest() {
        return httpClient.newRequestBuilder().build(new RequestConfig());
    }

    public String nonce() {
        return String.valueOf(random.nextLong());
    }

    /**
     * params is changed in place and returned. The same timestamp is sent as requestTimestamp and
     * passed to getSignKey.
     */
    public Map<String, String> buildParams(TreeMap<String, String> params) {
        long timestamp = System.currentTimeMillis();
        String requestId = com.v2ray.ang.util.Utils.INSTANCE.getUuid();

        params.put("version", version);
        params.put("rankVersion", rankVersion);
        params.put("serialNumber", serialNumber);
        params.put("requestTimestamp", String.valueOf(timestamp));
        params.put("requestId", requestId);
        params.put("clientType", "Android");
        params.put("promoteChannel", "S100");
        params.put("clientModel", Utils.getDeviceModel());

        String appSecret = Utils.getSignKey(timestamp, String.valueOf(timestamp), requestId, token, nonce());
        // The token is added only when it is non-empty, so it is signed along with the rest.
        if (!TextUtils.isEmpty(token)) {
            params.put("token", token);
        }
        // Must stay last, because only the entries added before it are covered by the signature.
        // "sign" itself is not signed.
        params.put("sign", sign(params, appSecret));
        return params;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public void postJson(String path, String jsonParams, ApiCallback<String> callback) {
        TreeMap<String, String> map = new TreeMap<>();
        if (!TextUtils.isEmpty(jsonParams)) {
            JsonMap jsonObject = JsonUtils.parseObject(jsonParams);
            if (jsonObject != null) {
                for (String key : jsonObject.keySet()) {
                    JsonValue jsonElement = jsonObject.get(key);
                    // Empty values are dropped, so they are neither sent nor signed.
                    if (TextUtils.isEmpty(jsonElement.getAsString())) {
                        continue;
                    }
                    map.put(key, jsonElement.getAsString());
                }
            }
        }
        httpClient.post(path, buildParams(map), callback);
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
        // Persisted so that a new ApiClient reads this value back instead of generating one.
        this.serialNumberStore.r("serialNumber", serialNumber);
    }

    public void setToken(String token) {
        this.token = token;
        this.userInfoStore.r("key_token", token);
    }

    public void uploadFile(String path, File file, ApiCallback<UpdateFileBean> callback) {
        newRequest().baseUrl(path).path("/server/upload/file").upload(buildParams(new TreeMap<>()), file, callback);
    }
}
