/*
 * Keeps session state for the UI. On construction it reads the service address set, the login and
 * the user info from MMKV stores, and later calls read or write flags in those same stores.
 * Network calls build their address from serviceBean's assign URI and return results through
 * separate channels. fetchResourceWithTag fills loadResultLive, requestWithTag fills resultLive
 * with Event objects, and compressAndUpload hands the upload result to the caller's callback.
 * serviceBean must be non-null before these calls, since each dereferences it; compressAndUpload
 * does so only once compression succeeds. The listeners list and the running flag are static, so
 * every instance shares them.
 */
package app.base;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import result.ActionResult;

import c2.ErrorLogger;
import http.ApiException;
import util.Analytics;
import util.Logger;

import cn.sd.ld.ui.bean.ServiceBean;
import cn.sd.ld.ui.bean.UpdateFileBean;
import cn.sd.ld.ui.bean.UserInfoBean;
import cn.sd.ld.ui.bean.UserLoginBean;
import cn.sd.ld.ui.helper.Utils;

import com.tencent.mmkv.MMKV;
import com.v2ray.ang.AngApplication;

import compress.CompressListener;
import compress.FileCompressor;

import i2.ServerManager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import event.Event;

import callback.ApiCallback;

import app.config.RoutingConfig;

public class AppViewModel extends ViewModel {

    /**
     * 多数据结果回调
     */
    public MutableLiveData<Event> resultLive = new MutableLiveData<>();

    public MutableLiveData<Integer> intLiveData = new MutableLiveData<>();
    /**
     * 单条数据回调
     */
    public MutableLiveData<String> messageLive = new MutableLiveData<>();
    /**
     *  多任务多结果回调
     */
    public static List<MutableLiveData<Event>> listeners = new ArrayList<>();

    public MutableLiveData<Event> secondaryResultLive = new MutableLiveData<>();

    public MutableLiveData<ActionResult> loadResultLive = new MutableLiveData<>();

    /**
     * Static, so one flag is shared by every instance in the process. The static setRunning writes
     * it and the instance method isRunning reads it.
     */
    public static boolean running = false;

    /**
     * serverManager serves fetch, cancel and the server name; repository serves JSON posts, file
     * upload and the serial number.
     */
    public ServerManager serverManager = new ServerManager();
    public ApiClient repository = new ApiClient();

    /**
     * isRoutingEnabled treats a null instance here as disabled.
     */
    public RoutingConfig routingConfig = RoutingConfig.getInstance();

    // 2 = multi-process mode
    public MMKV baseUrlStore = MMKV.mmkvWithID("base_url", MMKV.MULTI_PROCESS_MODE);
    /**
     * baseUrlStore holds service_urls, StatusBar and user_open_all. userStore holds user_login,
     * user_info and isOut. settingsStore is written here only by setProxyAll.
     */
    public MMKV userStore = MMKV.mmkvWithID("user_info", MMKV.MULTI_PROCESS_MODE);
    public MMKV settingsStore = MMKV.mmkvWithID("SETTING", MMKV.MULTI_PROCESS_MODE);

    /**
     * Stays null until restoreFromStorage finds service_urls or setServiceBean is called; token
     * likewise stays null until a user_login entry is found.
     */
    public ServiceBean serviceBean;
    public String token;
    public UserLoginBean userLogin;
    public UserInfoBean userInfo;


    /**
     * Field initializers run before the constructor body, so all three stores are already open
     * when the restore reads them.
     */
    public AppViewModel() {
        // 初始化时从MMKV恢复配置
        restoreFromStorage();
    }

    /////////////////////////////---------helper------------------------

    public String joinStrings(List<String> info) {
        // Example: ["a","b","c"] gives "a,b,c", and a single element comes back unchanged. A comma
        // is added only when another element follows, so there is never a trailing one. A null
        // element appends the text "null".
        if (Utils.isEmpty(info)) return "";
        StringBuilder link = new StringBuilder();
        for (int i = 0; i < info.size(); i++) {
            link.append(info.get(i));
            if (i + 1 < info.size()) {
                link.append(",");
            }
        }
        return link.toString();
    }

    ////////////////////////////直接返回响应体//////////////////////////////
    public void fetchResource(String path) {
        // Same as the tagged version, with an empty tag.
        fetchResourceWithTag(path, "");
    }

    public void fetchResourceWithTag(String path, String tag) {

        // Results are published with setValue, which LiveData allows only on the main thread, so
        // this relies on the callbacks arriving there.
        serverManager.fetch(serviceBean.getAssignUri(), path, new ApiCallback<ActionResult>() {
            @Override
            public void onError(Throwable error) {
                reportError(error);
                // The error is reported, then published as a failure with empty data. That result
                // is identical to the empty-reply case below, so observers cannot tell the two
                // apart; only reportError marks the error path.
                ActionResult ret = ActionResult.of("", false, tag);
                loadResultLive.setValue(ret);
            }

            @Override
            public void onSuccess(ActionResult result) {
                // Success needs both a non-null result and non-empty data. A null result, or data
                // that is null or "", is published as a failure.
                if (result != null && !TextUtils.isEmpty(result.getData())) {
                    ActionResult ret = ActionResult.of(result.getData(), true, tag);
                    loadResultLive.setValue(ret);
                } else {
                    ActionResult ret = ActionResult.of("", false, tag);
                    loadResultLive.setValue(ret);
                }
            }
        });
    }

    ///////////////////////返回结果都封装进Event//////////////////////////////////////////////////
    /**
     * API前缀为 serviceBean 中的 URI
     */
    public void requestWithTag(String api, final String tag, String body) {
        // The URL is a plain concatenation of the assign URI and api, so any separator between
        // them must already be in one of the two strings.
        repository.postJson(serviceBean.getAssignUri() + api, body, new ApiCallback<String>() {
            @Override
            public void onError(Throwable error) {
                // Every failure becomes type "404" with a fixed JSON body and this tag, whatever
                // the throwable was.
                Event echo = new Event();
                echo.type = "404";
                echo.data = "{\"code\":\"404\",\"msg\":\"网络异常！\"}";
                echo.tag = tag;
                // postValue may be called from any thread. If several posts land before the main
                // thread runs, observers receive only the last one, so two requests finishing
                // together can surface as a single Event.
                getResultLive().postValue(echo);
            }

            @Override
            public void onSuccess(String result) {
                Event echo = new Event();
                // Success carries type "0" and the raw response string; parsing is left to the
                // observer.
                echo.type = "0";
                echo.data = result;
                echo.tag = tag;
                getResultLive().postValue(echo);
            }
        });
    }

    /**
     * The instance lock covers only this call; compression and upload callbacks that fire later
     * run outside it. A compression failure goes straight to callback.onError. After a successful
     * compression, the upload reports through the same callback.
     */
    public synchronized void compressAndUpload(String file, ApiCallback<UpdateFileBean> callback) {
        FileCompressor.with(AngApplication.Companion.getContext())
                .setMaxSize(150)
                .load(file)
                .setListener(new CompressListener() {
                    @Override
                    public void onStart() {
                        Logger.log("--------> 开始压缩");
                    }

                    @Override
                    public void onError(Throwable error) {
                        Logger.log("--------> 压缩异常" + error.getMessage());
                        callback.onError(error);
                    }

                    @Override
                    public void onSuccess(File result) {
                        // serviceBean is read here, when compression finishes, not when
                        // compressAndUpload was called.
                        repository.uploadFile(serviceBean.getAssignUri(), result, callback);
                    }
                }).launch();
    }

    /**
     * Event数据创建
     */
    public synchronized Event createResult(String code, Object data) {
        // tag is not set here, so it keeps its default.
        Event event = new Event();
        event.type = code;
        event.data = data;
        return event;
    }

    public String getRepositoryValue() {
        return repository.getSerialNumber();
    }

    public MutableLiveData<Event> getResultLive() {
        return resultLive;
    }

    public MutableLiveData<ActionResult> getLoadResultLive() {
        return loadResultLive;
    }

    public List<MutableLiveData<Event>> getListeners() {
        return listeners;
    }

    public static void setRunning(boolean running) {
        AppViewModel.running = running;
    }

    public String getServerName() {
        return serverManager.getServerName();
    }

    public MutableLiveData<String> getMessageLive() {
        return messageLive;
    }

    public void setServiceBean(ServiceBean serviceBean) {
        this.serviceBean = serviceBean;
    }

    /**
     * APP服务API地址集
     */
    public ServiceBean getServiceBean() {
        return serviceBean;
    }

    public MutableLiveData<Event> getSecondaryResultLive() {
        return secondaryResultLive;
    }

    public void cancelTask(String task) {
        serverManager.cancel(task);
    }

    public void setStatusBar(int statusBar) {
        // Kept in baseUrlStore; getStatusBar returns 0 until this is called.
        baseUrlStore.encode("StatusBar", statusBar);
    }

    public boolean setProxyAll(boolean enable) {
        // Example: true writes "0" to pref_routing_mode and true to user_open_all; false writes
        // "3" and false. The return value reflects only the second write.
        settingsStore.encode("pref_routing_mode", enable ? "0" : "3");
        return baseUrlStore.encode("user_open_all", enable);
    }

    public int getStatusBar() {
        return baseUrlStore.decodeInt("StatusBar", 0);
    }

    public void setUserInfo(UserInfoBean info) {
        this.userInfo = info;
        // Persisted under the same key that restoreFromStorage reads, so a new instance gets it
        // back.
        userStore.encode("user_info", info);
    }

    public String getToken() {
        return token;
    }

    /**
     * 获取用户信息
     */
    public UserInfoBean getUserInfo() {
        return userInfo;
    }

    /**
     * 获取用户登录信息
     */
    public UserLoginBean getUserLogin() {
        return userLogin;
    }

    public void restoreFromStorage() {
        //基础的服务配置
        if (baseUrlStore.containsKey("service_urls")) {
            this.serviceBean = baseUrlStore.decodeParcelable("service_urls", ServiceBean.class);
        }

        if (userStore.containsKey("user_login")) {
            this.userLogin = userStore.decodeParcelable("user_login", UserLoginBean.class);
            // token is reset to "" first. If the key exists but decodes to null, token ends up ""
            // rather than keeping an older value.
            token = "";
            if (this.userLogin != null) {
                token = this.userLogin.getToken();
            }
        }

        if (userStore.containsKey("user_info")) {
            this.userInfo = userStore.decodeParcelable("user_info", UserInfoBean.class);
        }
    }

    public void reportError(Throwable error) {
        // An ApiException also sends its code to Analytics; every error, of any type, goes to
        // ErrorLogger.
        if (error instanceof ApiException) {
            Analytics.report(((ApiException) error).getCode());
        }
        ErrorLogger.logError(error);
    }

    public boolean isRunning() {
        return running;
    }

    public boolean isProxyAll() {
        return baseUrlStore.decodeBool("user_open_all", false);
    }

    public boolean isOut() {
        // Returns false until setOut has written the key.
        return userStore.decodeBool("isOut",false);
    }

    public void setOut(boolean out) {
        userStore.encode("isOut",out);
    }

    public boolean isProxyAllStored() {
        // Gives the same answer as isProxyAll: an absent key yields false either way.
        if (baseUrlStore.containsKey("user_open_all")) {
            return baseUrlStore.decodeBool("user_open_all", false);
        }
        return false;
    }

    public boolean isRoutingEnabled() {
        // A null config counts as disabled.
        if (routingConfig != null) {
            return routingConfig.isEnabled();
        }
        return false;
    }


    /**
     * 从剪贴板获取文本
     *
     * @return 剪贴板中的文本，如果没有则返回 null
     */
    public String getClipboardText(Context context) {
        // Reads only the first item of the primary clip. Returns null when the service is
        // unavailable, when there is no clip, or when that item has no text.
        ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(
                android.content.Context.CLIPBOARD_SERVICE);
        if (clipboardManager != null) {
            ClipData clipData = clipboardManager.getPrimaryClip();
            if (clipData != null) {
                ClipData.Item item = clipData.getItemAt(0);
                if (item != null && !TextUtils.isEmpty(item.getText())) {
                    return item.getText().toString();
                }
            }
        }
        return null;
    }

    public void clearListeners() {
        // listeners is static, so clearing it affects every instance.
        listeners.clear();
    }

    public void removeListener(MutableLiveData<Event> listener) {
        // Removes only the first equal entry. addListener accepts duplicates, so a listener added
        // twice needs two removals.
        listeners.remove(listener);
    }

    public void addListener(MutableLiveData<Event> listener) {
        listeners.add(listener);
    }
}
