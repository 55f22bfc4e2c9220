/*
 * Loads the notice list for the notice screen and caches it in the shared "user_notice" MMKV store
 * as Gson JSON, together with the newest notice and its create date, which HomeFragmentViewModel
 * later compares against. getCachedNotices reads that JSON back for a quick first display, and
 * loadNotices reports the outcome on noticeLiveData as an Event typed "success" or "fail".
 */
package cn.sd.ld.ui.home.viewmodel;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import cn.sd.ld.ui.bean.NoticeBean;
import cn.sd.ld.ui.helper.Utils;

import com.tencent.mmkv.MMKV;

import app.base.ApiClient;

import java.util.List;

import app.base.AppViewModel;

import event.Event;

import callback.ApiCallback;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

public class NoticeViewModel extends AppViewModel {

    public ApiClient apiClient;
    public MutableLiveData<Event> noticeLiveData;
    public MMKV kv;

    public NoticeViewModel() {
        super();
        apiClient = new ApiClient();
        noticeLiveData = new MutableLiveData<>();
        kv = MMKV.mmkvWithID("user_notice", MMKV.MULTI_PROCESS_MODE);
    }

    public MutableLiveData<Event> getNoticeLiveData() {
        return noticeLiveData;
    }

    // 获取缓存公告
    public List<NoticeBean> getCachedNotices() {
        // The key and store are shared with HomeFragmentViewModel.loadNotices, which writes the
        // same JSON form.
        String noticeJson = kv.decodeString("NoticeViewModel_notices", "");
        // A missing key returns the "" default, and that gives null just like a parse failure.
        if (TextUtils.isEmpty(noticeJson)) {
            return null;
        }

        Gson gson = new Gson();
        try {
            // The TypeToken subclass keeps the List<NoticeBean> element type, which Gson needs to
            // build NoticeBean objects rather than maps.
            return gson.fromJson(noticeJson, new TypeToken<List<NoticeBean>>() {
            }.getType());
        } catch (Exception e) {
            return null;
        }
    }

    // 加载公告
    public void loadNotices() {
       apiClient.getNotices(serviceBean.getAssignUri(), new ApiCallback<List<NoticeBean>>() {
           @Override
           public void onError(Throwable error) {
               // The Throwable goes out as event data, and NoticeActivity uses it to choose
               // between the service and network error states.
               reportError(error);
               noticeLiveData.setValue(createResult("fail", error));
           }

           @Override
           public void onSuccess(List<NoticeBean> data) {
               // 存入 MMKV
               if (!Utils.isEmpty(data)) {
                   Gson gson = new Gson();
                   String json = gson.toJson(data);
                   kv.encode("NoticeViewModel_notices", json);
                   // Element 0 is stored as the newest notice, and its date under "CreateDate",
                   // which is what HomeFragmentViewModel compares on its next load.
                   kv.encode("notice", data.get(0));
                   kv.encode("CreateDate",data.get(0).getCreateDate());
               }

               noticeLiveData.setValue(createResult("success", data));
           }
       });
    }
}
