/*
 * Drives the main screen by resolving a service list, trying one address after another, and then
 * sending update, coupon, user-info, start-image and invite requests to that list's assign URI.
 * Each outcome is reported as a typed Event, mostly on eventLiveData. Navigation targets arrive
 * through the event bus and become tab indexes on tabLiveData. User-info changes are pushed to
 * fragments held in a static listener list. A successful service fetch also merges the bundled
 * keyword rules with the server IPs into the shared MMKV routing settings, on a background thread.
 * Every request method except requestServiceUrl reads serviceBean.getAssignUri(), so serviceBean
 * must be non-null before they run.
 */
package cn.sd.ld.ui.model;

import app.nav.EventBus;

import app.nav.EventBus.EventListener;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import util.AppUtils;

import util.Logger;

import cn.sd.ld.ui.bean.CouponBean;
import cn.sd.ld.ui.bean.DownLoadBean;
import cn.sd.ld.ui.bean.MyCouponBean;
import cn.sd.ld.ui.bean.ServiceBean;
import cn.sd.ld.ui.bean.StartBean;
import cn.sd.ld.ui.bean.TargetBean;
import cn.sd.ld.ui.bean.UserInfoBean;
import cn.sd.ld.ui.helper.Utils;

import com.tencent.mmkv.MMKV;
import com.v2ray.ang.AngApplication;

import app.base.ApiClient;
import api.ServiceClient;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import app.base.AppViewModel;
import app.base.BaseFragment;
import app.base.ValueCallback;

import event.Event;

import http.CallbackDefaults;
import callback.ApiCallback;
import http.ApiException;

public class MainViewModel extends AppViewModel implements EventListener {

    /**
     * Carries the outcome of each request here as an Event whose type string names it, such as
     * GET_COUPON_success or IVN_success; getStartLiveData returns this same object.
     */
    public MutableLiveData<Event> eventLiveData = new MutableLiveData<>();
    /**
     * Index of the tab to show, written only by onTargetClick: 0 for toHomePage, 1 for
     * toTopupPage, 2 for toUserPage.
     */
    public MutableLiveData<Integer> tabLiveData = new MutableLiveData<>();
    /**
     * Static, so it is shared by every instance and outlives this view model; callers must call
     * clearUserInfoListeners before adding fragments again, or each fragment is notified twice.
     */
    public static List<ValueCallback> userInfoListeners = new ArrayList<>();
    public ApiClient apiClient = new ApiClient();
    public ServiceClient serviceClient = new ServiceClient();
    public String[] suffixs = new String[]{"com", "org", "net"};
    /**
     * Update download address from the last checkAppUpdate that returned a bean; it stays null
     * until then.
     */
    public String apkUrl;

    /**
     * Multi-process MMKV store with ID SETTING, holding the direct and blocked routing lists that
     * requestServiceUrl and loadRoutingRules write, so other processes can read them.
     */
    public MMKV settings;

    /**
     * Registers with the event bus so that onTargetClick receives navigation targets; onCleared
     * undoes this registration.
     */
    public MainViewModel() {
        settings = MMKV.mmkvWithID("SETTING", MMKV.MULTI_PROCESS_MODE);
        EventBus.addListener(this);
    }

    public MutableLiveData<Integer> getTabLiveData() {
        return tabLiveData;
    }


    public MutableLiveData<Event> getStartLiveData() {
        return eventLiveData;
    }

    /**
     * An unknown target matches no case and leaves tabLiveData unchanged; postValue lets the call
     * come from any thread.
     */
    @Override
    public void onTargetClick(TargetBean bean) {
        String target = bean.getTarget();
        switch (target) {
            case "toHomePage":
                tabLiveData.postValue(0);
                break;
            case "toTopupPage":
                tabLiveData.postValue(1);
                break;
            case "toUserPage":
                tabLiveData.postValue(2);
                break;
        }
    }

    /**
     * Empty hook that notifyUserInfoChanged calls after the user info is stored; subclasses can
     * override it.
     */
    public void onUserInfoReady() {
    }

    /**
     * Stores the bean first, then runs the hook, then calls each registered fragment with the
     * bean, the tab index and the reLogin flag; with no listeners it stops after the hook.
     */
    public void notifyUserInfoChanged(UserInfoBean userInfoBean, int index, boolean reLogin) {
        setUserInfo(userInfoBean);
        onUserInfoReady();
        if (Utils.isEmpty(userInfoListeners)) return;
        for (ValueCallback valueCallback : userInfoListeners) {
            valueCallback.onChanged(userInfoBean, index, reLogin);
        }
    }

    /**
     * Re-sends the stored userInfo to every listener with the new tab index and reLogin false, so
     * fragments can refresh on a tab change without a new request.
     */
    public void notifyTabChanged(int index) {
        for (ValueCallback valueCallback : userInfoListeners) {
            valueCallback.onChanged(userInfo, index, false);
        }
    }

    /**
     * Because the list is static, this also drops fragments registered through any other instance.
     */
    public void clearUserInfoListeners() {
        userInfoListeners.clear();
    }

    /**
     * Casts each fragment to ValueCallback, so every fragment passed in must implement it; nothing
     * here removes or de-duplicates entries.
     */
    public void addListeners(List<BaseFragment> fragments) {
        if (Utils.isEmpty(fragments)) return;
        for (BaseFragment fragment : fragments) {
            userInfoListeners.add((ValueCallback) fragment);
        }
    }

    /**
     * Starts the address walk at index 0; requestServiceUrl moves to the next index after each
     * failure.
     */
    public void loadServiceUrls() {
        requestServiceUrl(0);
    }

    /**
     * Runs the asset read on a new thread because it does file I/O; each call starts one more
     * thread.
     */
    public void startLoadKeywords() {
        new Thread(loadKeywordsTask).start();
    }

    /**
     * Only when VERSION_NAME is exactly v2.0.4 does it take the backup URI at this index from
     * serviceBean; otherwise it asks AppUtils for a fallback address. Each failure retries with
     * index + 1, so the walk ends when an address succeeds or the chosen source returns an empty
     * URL. Example: with three backup URIs, a failure at index 2 leads to index 3, getServiceUrl
     * returns an empty string, and GET_SERVER_ALL_fail is sent.
     */
    public final void requestServiceUrl(int index) {
        String url;
        String currentVersion = baseUrlStore.getString("VERSION_NAME", "");
        if (TextUtils.isEmpty(currentVersion)) {
            Logger.log("GJB MIAN= 请求新地址=" + currentVersion);
            url = AppUtils.getFallbackUrl(index);
        } else {
            // 已保存过服务列表时从备用地址中取
            if (currentVersion.equals("v2.0.4")) {
                url = getServiceUrl(index);
                Logger.log("GJB MAIN= 请求新地址3=" + currentVersion + "url = " + url);
            } else {
                Logger.log("GJB MAIN= 请求新地址2=" + currentVersion);
                url = AppUtils.getFallbackUrl(index);
            }
        }

        Logger.log("MAIN GET URL= " + url);

        if (TextUtils.isEmpty(url)) {
            eventLiveData.setValue(createResult("GET_SERVER_ALL_fail", "fail"));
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

            @Override
            public void onSuccess(ServiceBean bean) {
                // VERSION_NAME is written even when the bean is null, so the next walk reads
                // backup URIs from serviceBean instead of fallback addresses.
                baseUrlStore.putString("VERSION_NAME", "v2.0.4");
                if (bean != null) {
                    // Replaces the direct-routing list with the joined server IPs before
                    // startLoadKeywords runs, because loadRoutingRules merges whatever that list
                    // holds with the asset rules.
                    baseUrlStore.encode("service_urls", bean);
                    settings.encode("pref_v2ray_routing_direct", joinStrings(bean.getServerIps()));
                    startLoadKeywords();
                }
                // Only a change of assign URI is broadcast; if serviceBean is still null, the bean
                // is assigned and nothing is sent here.
                if (serviceBean == null && bean != null) {
                    serviceBean = bean;
                } else if (serviceBean != null && bean != null && !serviceBean.getAssignUri().equals(bean.getAssignUri())) {
                    serviceBean = bean;
                    Event event = new Event();
                    event.type = "service_success";
                    event.data = bean;
                    // Every LiveData returned by getListeners receives the same event object.
                    for (MutableLiveData<Event> liveData : getListeners()) {
                        liveData.setValue(event);
                    }
                }

            }

            @Override
            public void onError(Throwable error) {
                // 失败时换下一个地址重试
                requestServiceUrl(index + 1);
            }
        });
    }

    /**
     * Stores the update URL only when a bean arrives, but posts GET_UPDATE_APK even for a null
     * bean, so observers must handle null data. A failure sends no event.
     */
    public void checkAppUpdate() {
        apiClient.getAppUpdate(serviceBean.getAssignUri(), new ApiCallback<DownLoadBean>() {
            @Override
            public void onProgress(long current, long total, float percent, long speed) {
                CallbackDefaults.onProgress(this, current, total, percent, speed);
            }

            @Override
            public void onStart(String requestKey) {
                CallbackDefaults.onStart(this, requestKey);
            }

            @Override
            public void onSuccess(DownLoadBean bean) {
                if (bean != null) {
                    setDownloadUrl(bean.getUpdateUrl());
                }
                eventLiveData.setValue(createResult("GET_UPDATE_APK", bean));
            }

            @Override
            public void onError(Throwable error) {
            }
        });
    }

    /**
     * Success posts the raw response string as GET_COUPON_success; every result uses postValue, so
     * it may be delivered from any thread.
     */
    public void fetchCoupon(String url) {
        apiClient.getCoupon(serviceBean.getAssignUri(), url, new ApiCallback<String>() {
            @Override
            public void onProgress(long current, long total, float percent, long speed) {
                CallbackDefaults.onProgress(this, current, total, percent, speed);
            }

            @Override
            public void onStart(String requestKey) {
                CallbackDefaults.onStart(this, requestKey);
            }

            @Override
            public void onSuccess(String bean) {
                eventLiveData.postValue(createResult("GET_COUPON_success", bean));
            }


            @Override
            public void onError(Throwable e) {
                // Code 50002 gets its own event and skips reportError; every other error is passed
                // to reportError and then reported as a general failure.
                if (e instanceof ApiException && "50002".equals(((ApiException) e).getCode())) {
                    // 50002错误，单独通知
                    eventLiveData.postValue(createResult("50002", ""));
                } else {
                    // 其他错误，传递失败状态
                    reportError(e);
                    eventLiveData.postValue(createResult("GET_COUPON_fail", ""));
                }
            }
        });
    }

    /**
     * The success event is set before onCouponsLoaded runs, and the requested type is passed on as
     * its status. A failure sends GET_COUPON_fail with the Throwable as data, while fetchCoupon
     * sends an empty string, so observers of that type may see either.
     */
    public void fetchMyCoupons(String type) {
        apiClient.getMyCoupons(serviceBean.getAssignUri(), type, new ApiCallback<List<MyCouponBean>>() {
            @Override
            public void onProgress(long current, long total, float percent, long speed) {
                CallbackDefaults.onProgress(this, current, total, percent, speed);
            }

            @Override
            public void onStart(String requestKey) {
                CallbackDefaults.onStart(this, requestKey);
            }


            @Override
            public void onSuccess(List<MyCouponBean> bean) {
                eventLiveData.setValue(createResult("GET_MY_COUPON_success", bean));
                onCouponsLoaded(type, bean);
            }


            @Override
            public void onError(Throwable error) {
                reportError(error);
                eventLiveData.setValue(createResult("GET_COUPON_fail", error));
            }
        });
    }

    /**
     * Empty hook for subclasses, called right after GET_MY_COUPON_success is set.
     */
    public void onCouponsLoaded(String status, List<MyCouponBean> data) {
    }

    /**
     * 可领取的优惠券列表，主页的优惠券入口以它为 tag
     */
    public void fetchCouponList() {
        // Overrides only onSuccess and onError; a failure goes to reportError and sends no event.
        apiClient.getCouponList(serviceBean.getAssignUri(), new ApiCallback<List<CouponBean>>() {
            @Override
            public void onSuccess(List<CouponBean> bean) {
                eventLiveData.setValue(createResult("COUPON_LIST_success", bean));
            }

            @Override
            public void onError(Throwable error) {
                reportError(error);
            }
        });
    }

    /**
     * On success the bean reaches the listeners with tab index 0 before IVN_success is set on
     * eventLiveData; reLogin passes through unchanged.
     */
    public void fetchUserInfo(boolean reLogin) {
        apiClient.getUserInfo(serviceBean.getAssignUri(), new ApiCallback<UserInfoBean>() {
            @Override
            public void onProgress(long current, long total, float percent, long speed) {
                CallbackDefaults.onProgress(this, current, total, percent, speed);
            }

            @Override
            public void onStart(String requestKey) {
                CallbackDefaults.onStart(this, requestKey);
            }

            @Override
            public void onSuccess(UserInfoBean bean) {
                Logger.log(bean.toString());
                Event event = new Event();
                event.type = "IVN_success";
                event.data = bean;
                notifyUserInfoChanged(bean, 0, reLogin);
                eventLiveData.setValue(event);
            }

            @Override
            public void onError(Throwable error) {
                reportError(error);
            }
        });
    }

    /**
     * An empty image URL clears both saved start-image values and posts nothing; otherwise the
     * bean is posted as GET_START_IMAGEsuccess and nothing is saved here. Errors are ignored.
     */
    public void fetchStartImage() {
        apiClient.getStartImage(serviceBean.getAssignUri(), new ApiCallback<StartBean>() {
            @Override
            public void onProgress(long current, long total, float percent, long speed) {
                CallbackDefaults.onProgress(this, current, total, percent, speed);
            }

            @Override
            public void onStart(String requestKey) {
                CallbackDefaults.onStart(this, requestKey);
            }

            @Override
            public void onSuccess(StartBean bean) {
                Logger.log("-----> 接收到" + bean.toString());
                if (TextUtils.isEmpty(bean.getImageUrl())) {
                    saveImageUrls("", "");
                    return;
                }
                getStartLiveData().postValue(createResult("GET_START_IMAGEsuccess", bean));
            }

            @Override
            public void onError(Throwable error) {

            }
        });
    }

    /**
     * Both outcomes carry an empty string as data, and the fail event is posted after reportError.
     */
    public void bindInvite(String code) {
        apiClient.bindInvite(serviceBean.getAssignUri(), code, new ApiCallback<String>() {
            @Override
            public void onProgress(long current, long total, float percent, long speed) {
                CallbackDefaults.onProgress(this, current, total, percent, speed);
            }

            @Override
            public void onStart(String requestKey) {
                CallbackDefaults.onStart(this, requestKey);
            }

            @Override
            public void onSuccess(String bean) {
                eventLiveData.postValue(createResult("BIND_INV_success", ""));
            }

            @Override
            public void onError(Throwable error) {
                reportError(error);
                eventLiveData.postValue(createResult("BIND_INV_fail", ""));
            }
        });
    }

    /**
     * Writes the keys that WelcomeViewModel reads through getImageUrl and getImageLink; two empty
     * strings clear them.
     */
    public void saveImageUrls(String url, String linkUrl) {
        baseUrlStore.putString("GET_IMAGE_URL", url);
        baseUrlStore.putString("GET_IMAGE_LINK", linkUrl);
    }

    /**
     * Returns an empty string when serviceBean is null, when the backup list is empty or when
     * index is past its end, and that empty result stops requestServiceUrl. Example: with two
     * backups, index 1 gives the second one and index 2 gives an empty string.
     */
    public final String getServiceUrl(int index) {
        if (serviceBean == null) return "";
        String url = "";
        if (!Utils.isEmpty(serviceBean.getBackupUris()) && index < serviceBean.getBackupUris().size()) {
            url = serviceBean.getBackupUris().get(index);
        }
        Logger.log("GJB MAIN=" + serviceBean.toString());
        return url;
    }

    /**
     * Task started by startLoadKeywords; it reads keyWord.txt from the assets.
     */
    public Runnable loadKeywordsTask = this::loadKeywords;

    private void loadKeywords() {
        loadRoutingRules("keyWord.txt");
    }

    // 分钟数格式化为时长
    public String formatDuration(String minutesStr) {

        // Blank, zero or non-numeric input gives an empty string. Sixty minutes or more becomes
        // hours with two decimals, so "90" gives 1.50小时, while "45" gives 45分钟. Negative values
        // fall in the minutes branch, so "-5" gives -5分钟.
        if (TextUtils.isEmpty(minutesStr)) return "";

        try {
            int minutes = Integer.parseInt(minutesStr);

            if (minutes == 0) {
                return "";// 0时返回空字符串
            } else if (minutes >= 60) {
                return String.format("%.2f小时", minutes / 60.0);// 大于等于60时返回小时格式，保留两位小数
            } else {
                return String.format("%d分钟", minutes);// 小于60时返回分钟格式
            }
        } catch (NumberFormatException e) {
            return "";// 解析错误时返回空字符串
        }
    }

    /***
     * 显示赠送时长
     */
    public String formatUserTraffic(boolean isRegisterGift) {
        // The saved login's register gift is read as a count of minutes, so a gift of "120" shows
        // as 2.00小时.
        if (!isRegisterGift) return "";
        return formatDuration(getUserLogin().getRegisterGift());
    }

    /**
     * The asset lines alone become the blocked list, and the same lines followed by the IPs
     * already in the direct list become the new direct list. A failure while opening or reading is
     * only printed, and because both writes come after all reads, it leaves both settings
     * unchanged.
     */
    public void loadRoutingRules(String filePath) {
        try {
            // 从Assets加载新规则
            InputStreamReader inputReader = new InputStreamReader(
                    AngApplication.Companion.get().getResources().getAssets().open(filePath)
            );
            BufferedReader bufReader = new BufferedReader(inputReader);
            String line;
            List<String> arr = new ArrayList<>();
            while ((line = bufReader.readLine()) != null) {
                arr.add(line);
            }
            String newRules = joinStrings(arr);
            Logger.log("====>" + newRules);
            //合并服务器Ip
            String oldIps = settings.decodeString("pref_v2ray_routing_direct", "");
            if (!TextUtils.isEmpty(oldIps)) {
                // The stored direct list is split on commas, and its entries are appended after
                // the asset lines, so the rules come first in the merged list.
                String[] tempArr = oldIps.split(",");
                for (int i = 0; i < tempArr.length; i++) {
                    arr.add(tempArr[i]);
                }
            }
            String lastStr = joinStrings(arr);

            // 更新白名单
            settings.encode("pref_v2ray_routing_direct", lastStr);
            // 更新黑名单
            settings.encode("pref_v2ray_routing_blocked", newRules);

            bufReader.close();
            inputReader.close();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setDownloadUrl(String url) {
        this.apkUrl = url;
    }

    public String getDownloadUrl() {
        return apkUrl;
    }

    /**
     * Unregisters from the event bus so that target clicks no longer reach a cleared view model.
     */
    @Override
    public void onCleared() {
        super.onCleared();
        EventBus.removeListener(this);
    }
}
