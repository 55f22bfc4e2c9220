/*
 * Recovers a working service address by walking a list of candidate addresses. A server-name
 * lookup supplies a text-file path and a second entry, and fetchAutoText requests that text.
 * parseUrlConfig and toUrlArray turn JSON into the three-slot array that tryServiceUrl and
 * loadService walk one slot at a time until a user-info request succeeds. retryIndex is the shared
 * position between those two methods and is reset to 0 when the walk ends either way. Results
 * reach resultLiveData through setValue, so every callback here must run on the main thread.
 */
package cn.sd.ld.ui.me.viewmodel;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import util.Logger;

import cn.sd.ld.ui.bean.UserInfoBean;
import cn.sd.ld.ui.model.MainViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import event.Event;

import callback.ApiCallback;

import config.UrlConfig;

import com.google.gson.Gson;

public class RepairToolsViewModel extends MainViewModel {
    public MutableLiveData<Event> resultLiveData;
    public Map<String, String[]> defaultUrlsByKey; //默认地址
    /**
     * Keyed by full server name, with slot 0 a text-file path and slot 1 a second entry;
     * defaultUrlsByKey uses the same slot layout.
     */
    public Map<String, String[]> serviceUrlsByKey;//按服务器名称区分的地址
    /**
     * Position of the next candidate in the array being walked; failures advance it.
     */
    public int retryIndex;

    public RepairToolsViewModel() {
        resultLiveData = new MutableLiveData<>();
        serviceUrlsByKey = new HashMap<>();
        serviceUrlsByKey.put("frog", new String[]{"/qw_assignURL.txt", "https://gitee.com/example-user/qw/blob/master/QWREADME.md"});
        serviceUrlsByKey.put("bee", new String[]{"/fn_assignURL.txt", "https://gitee.com/example-user/bee/blob/master/FNREADME.md"});
        serviceUrlsByKey.put("qihao", new String[]{"/qh_assignURL.txt", "https://gitee.com/example-user/qh/blob/master/QHREADME.md"});
        serviceUrlsByKey.put("wangzi", new String[]{"/wz_assignURL.txt", "https://gitee.com/example-user/wz/blob/master/WZREADME.md"});
        serviceUrlsByKey.put("qingting", new String[]{"/qt_assignURL.txt", "https://gitee.com/example-user/qt/blob/master/QTREADME.md"});
        serviceUrlsByKey.put("linlian", new String[]{"/ll_assignURL.txt", "https://gitee.com/example-user/qt/blob/master/LLREADME.md"});
        defaultUrlsByKey = new HashMap<>();
        defaultUrlsByKey.put("qw", new String[]{"/qw_assignURL.txt", "https://gitee.com/example-user/qw/blob/master/QWREADME.md"});
        defaultUrlsByKey.put("fn", new String[]{"/fn_assignURL.txt", "https://gitee.com/example-user/bee/blob/master/FNREADME.md"});
        defaultUrlsByKey.put("qh", new String[]{"/qh_assignURL.txt", "https://gitee.com/example-user/qh/blob/master/QHREADME.md"});
        defaultUrlsByKey.put("wz", new String[]{"/wz_assignURL.txt", "https://gitee.com/example-user/qh/blob/master/wzREADME.md"});
        defaultUrlsByKey.put("qt", new String[]{"/qt_assignURL.txt", "https://gitee.com/example-user/qt/blob/master/QTREADME.md"});
        defaultUrlsByKey.put("ll", new String[]{"/ll_assignURL.txt", "https://gitee.com/example-user/qt/blob/master/LLREADME.md"});
    }

    /*-------------修复服务地址-----------*/
    public void fetchAutoText() {
        // The fixed host is combined with slot 0 of the lookup. On failure the event carries slot
        // 1 of the same lookup, not the error.
        apiClient.getText("http://203.0.113.10", getServiceUrl2(0),
                new ApiCallback<String>() {
                    @Override
                    public void onSuccess(String data) {
                        Logger.log("=====>>>One = " + data);
                        getResultLiveData().setValue(createResult("GET_AUTO_TEXT_success", data));
                    }

                    @Override
                    public void onError(Throwable error) {
                        getResultLiveData().setValue(createResult("GET_AUTO_TEXT_fail", getServiceUrl2(1)));
                    }
                });
    }


    /**
     * The next step always reads retryIndex rather than index, so the first call should pass the
     * current retryIndex, normally 0.
     */
    public void tryServiceUrl(int index, String[] urls) {
        if (urls == null) {
            retryIndex = 0;
            getResultLiveData().setValue(createResult("fail", "失败"));
            return;
        }
        int size = index + 1;
        // With a three-slot array from toUrlArray, index 3 gives size 4 > 3, so the walk stops
        // after the third candidate.
        if (size > urls.length) {
            Logger.log("RepairToolsViewModel=====超过数量，index=" + index);
            retryIndex = 0;
            getResultLiveData().setValue(createResult("fail", "失败"));
            return;
        }
        Logger.log("RepairToolsViewModel=====url=" + urls[index] + "index = " + index);
        if (TextUtils.isEmpty(urls[index])) {
            // An empty slot is skipped without a request. For example, with slot 1 empty the
            // counter moves straight from 1 to 2.
            tryServiceUrl(++retryIndex, urls);
            return;
        }
        loadService(urls[index], urls);
    }


    public final String getDefaultUrl(int index) {
        return defaultUrlsByKey.get("qh")[index];
    }

    //按当前用户的服务器名称取地址，没有匹配时用默认地址
    public String getServiceUrl2(int urlindex) {
        // All three checks must pass, or the "qh" default is used. A name such as "qw" falls back
        // because it is only a key of defaultUrlsByKey. urlindex must be 0 or 1.
        if (userInfo != null && !TextUtils.isEmpty(userInfo.getServerName()) && serviceUrlsByKey.containsKey(userInfo.getServerName())) {
            String[] urls = serviceUrlsByKey.get(userInfo.getServerName());
            if (urls != null) {
                return urls[urlindex];
            }
        }
        return getDefaultUrl(urlindex);
    }

    public MutableLiveData<Event> getResultLiveData() {
        return resultLiveData;
    }

    public final void loadService(String url, String[] urls) {
        apiClient.getUserInfo(url, new ApiCallback<UserInfoBean>() {
            @Override
            public void onSuccess(UserInfoBean data) {
                Logger.log("RepairToolsViewModel=====user=" + data.toString());
                // Any successful user-info response proves the address works, so the next walk
                // starts from slot 0.
                retryIndex = 0;
                if (serviceBean != null) {
                    // With a null serviceBean nothing is saved or emitted. Otherwise the working
                    // address becomes the assigned one, and the whole array, including it and any
                    // empty slots, becomes the backup list.
                    serviceBean.setAssignUri(url);

                    List<String> list = new ArrayList<>();
                    for (String string : urls) {
                        list.add(string);
                    }
                    serviceBean.setBackupUris(list);
                    baseUrlStore.encode("service_urls", serviceBean);//保存服务地址
                    setServiceBean(serviceBean);
                    getResultLiveData().setValue(createResult("success", serviceBean));
                    // Besides this view model's own event, every registered listener gets
                    // "service_success" with the same bean.
                    for (MutableLiveData<Event> item : getListeners()) {
                        Event event = new Event();
                        event.type = "service_success";
                        event.data = serviceBean;
                        item.setValue(event);
                    }
                }
            }

            @Override
            public void onError(Throwable error) {
                // Each failure advances the counter and re-enters the walk, so failures chain
                // until the array runs out.
                retryIndex++;
                tryServiceUrl(retryIndex, urls);
            }
        });

    }

    /**
     * Returns null for a missing object or an empty main address; otherwise it returns three slots
     * padded with the main address. Backups [b1] give [url, b1, url], no backups give [url, url,
     * url], and backups past the second are dropped.
     */
    public String[] toUrlArray(UrlConfig bean) {
        if (bean == null) {
            return null;
        }
        if (TextUtils.isEmpty(bean.getUrl())) {
            return null;
        }
        String[] arr = new String[3];
        arr[0] = bean.getUrl(); // 主地址
        // 判断是否有备用地址
        if (bean.getBackupUrls() != null && !bean.getBackupUrls().isEmpty()) {
            arr[1] = bean.getBackupUrls().get(0); // 备用1
            arr[2] = bean.getBackupUrls().size() >= 2 ? bean.getBackupUrls().get(1) : bean.getUrl(); // 备用2
        } else {
            // 没有备用，全部回落到主地址，避免 null
            arr[1] = bean.getUrl();
            arr[2] = bean.getUrl();
        }
        return arr;
    }

    public UrlConfig parseUrlConfig(String json) {
        // Empty input and any parse exception both yield null, which toUrlArray passes on as null
        // and tryServiceUrl turns into "fail".
        if (TextUtils.isEmpty(json)) return null;
        try {
            Gson gson = new Gson();
            return gson.fromJson(json, UrlConfig.class);

        } catch (Exception ignore) {
            return null;
        }
    }
}
