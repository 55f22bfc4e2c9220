/*
 * Prepares the welcome screen by fetching the service list, trying addresses from index 0 onward,
 * and storing the list together with its server IPs. It then logs in with a credential against the
 * list's assign URI and saves the returned login on success. Results reach the screen on two
 * LiveData: serviceLiveData for the service list and loginLiveData for the login, each using type
 * "-1" for failure. It also reads back the start-image URL and link that MainViewModel saves.
 */
package cn.sd.ld.ui.model;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import util.AppUtils;

import util.Logger;

import cn.sd.ld.ui.bean.ServiceBean;
import cn.sd.ld.ui.bean.UserLoginBean;
import cn.sd.ld.ui.helper.Utils;

import com.tencent.mmkv.MMKV;

import api.ServiceClient;

import app.base.AppViewModel;

import event.Event;

import callback.ApiCallback;
import http.ApiException;
import http.CallbackDefaults;

public class WelcomeViewModel extends AppViewModel {
    public MutableLiveData<Event> serviceLiveData = new MutableLiveData<>();
    public MutableLiveData<Event> loginLiveData = new MutableLiveData<>();
    public ServiceClient serviceClient = new ServiceClient();
    /**
     * Same MMKV ID and mode as MainViewModel's settings, so both classes write to one
     * direct-routing list.
     */
    public MMKV settings;

    public WelcomeViewModel() {
        settings = MMKV.mmkvWithID("SETTING", MMKV.MULTI_PROCESS_MODE);
    }


    public MutableLiveData<Event> getServiceLiveData() {
        return serviceLiveData;
    }

    public MutableLiveData<Event> getLoginLiveData() {
        return loginLiveData;
    }


    public String getImageLink() {
        return baseUrlStore.getString("GET_IMAGE_LINK", "");
    }

    public String getImageUrl() {
        return baseUrlStore.getString("GET_IMAGE_URL", "");
    }

    /**
     * Returns an empty string when serviceBean is null, but defaultUrl when the list is empty or
     * index is past its end; requestServiceUrl passes an empty default, so both cases end its
     * walk.
     */
    public final String getServiceUrlAt(int index, String defaultUrl) {
        if (this.serviceBean == null) return "";
        return !Utils.isEmpty(serviceBean.getBackupUris()) && index < serviceBean.getBackupUris().size()
                ? serviceBean.getBackupUris().get(index) : defaultUrl;
    }

    public void loadServiceUrls() {
        requestServiceUrl(0);
    }

    /**
     * Unlike MainViewModel, it uses fallback addresses whenever serviceBean is null, and uses
     * saved backup URIs only when a bean exists and VERSION_NAME is v2.0.4. Each failure retries
     * with index + 1, and an empty URL ends the walk with a "-1" event carrying a new
     * ApiException.
     */
    public final void requestServiceUrl(int index) {
        String url = "";
        if (this.serviceBean == null) {
            Logger.log("GJB Welcome= 请求新地址 1");
            url = AppUtils.getFallbackUrl(index);
        } else {
            String currentVersion = baseUrlStore.getString("VERSION_NAME", "");
            if (TextUtils.isEmpty(currentVersion)) {
                Logger.log("GJB Welcome= 请求新地址 2");
                url = AppUtils.getFallbackUrl(index);
            } else {
                // 已保存过服务列表时从备用地址中取
                if (currentVersion.equals("v2.0.4")) {
                    Logger.log("GJB Welcome= 请求新地址 4");
                    url = getServiceUrlAt(index, "");
                } else {
                    Logger.log("GJB Welcome= 请求新地址 3");
                    url = AppUtils.getFallbackUrl(index);
                }
            }
        }
        Logger.log("get URL welcome = " + url);

        if (TextUtils.isEmpty(url)) {
            Event event = new Event();
            event.type = "-1";
            event.data = new ApiException();
            serviceLiveData.postValue(event);
            return;
        }

        serviceClient.getServices(url, new ApiCallback<ServiceBean>() {
            @Override
            public void onProgress(long current, long total, float percent, long speed) {
                CallbackDefaults.onProgress(this, current, total, percent, speed);
            }

            @Override
            public void onStart(String requestKey) {
                CallbackDefaults.onStart(this, requestKey);
            }

            // Unlike MainViewModel, it replaces serviceBean and posts service_success on every
            // success, whether or not the assign URI changed.
            @Override
            public void onSuccess(ServiceBean bean) {
                baseUrlStore.putString("VERSION_NAME", "v2.0.4");
                serviceBean = bean;
                Event event = new Event();
                event.type = "service_success";
                event.data = bean;
                //存服务集合
                baseUrlStore.encode("service_urls", bean);
                //存直连Ip
                settings.encode("pref_v2ray_routing_direct", joinStrings(bean.getServerIps()));
                serviceLiveData.postValue(event);
            }

            @Override
            public void onError(Throwable error) {
                // 失败时换下一个地址重试
                requestServiceUrl(index + 1);
            }
        });
    }

    /**
     * When serviceBean is null, restoreFromStorage runs first, and serviceBean must be set after
     * that call for the request to be sent. Errors and empty tokens both post type "-1", but only
     * the error case carries the original Throwable.
     */
    public void login(String credential) {
        if (this.serviceBean == null) {
            restoreFromStorage();
        }

        serviceClient.login(this.serviceBean.getAssignUri(), credential, new ApiCallback<UserLoginBean>() {
            @Override
            public void onProgress(long current, long total, float percent, long speed) {
                CallbackDefaults.onProgress(this, current, total, percent, speed);
            }

            @Override
            public void onStart(String requestKey) {
                CallbackDefaults.onStart(this, requestKey);
            }

            @Override
            public void onSuccess(UserLoginBean bean) {
                Event event;
                // Only a non-empty token counts as a login: it is saved and set on the client.
                // Otherwise a "-1" event with an ApiException is posted.
                if (bean != null && !TextUtils.isEmpty(bean.getToken())) {
                    userStore.encode("user_login", bean);
                    serviceClient.setToken(bean.getToken());
                    event = createResult("login_success", bean);
                } else {
                    event = new Event();
                    event.type = "-1";
                    event.data = new ApiException();
                }
                loginLiveData.postValue(event);
            }

            @Override
            public void onError(Throwable error) {
                Event event = new Event();
                event.type = "-1";
                event.data = error;
                loginLiveData.postValue(event);
            }
        });
    }

    /**
     * Callback that reports a success flag with a message and signals completion separately.
     */
    public interface ResultCallback {
        void onResult(boolean success, String message);

        void onDone();
    }
}
