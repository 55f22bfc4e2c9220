package cn.sd.ld.ui.home.viewmodel;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import cn.sd.ld.ui.bean.NoticeBean;
import cn.sd.ld.ui.helper.Utils;

import com.tencent.mmkv.MMKV;

import app.api.ApiClient;

import java.util.List;

import app.base.AppViewModel;

import app.event.Event;

import app.net.ApiCallback;

import y4.f_2;

/**
 * Loads notices for the notice screen and keeps a JSON copy in the "user_notice" MMKV, which
 * HomeFragmentViewModel also reads.
 */
public class NoticeViewModel extends AppViewModel {

    public ApiClient repository2;
    public MutableLiveData<Event> noticeLiveData;
    public MMKV kv;

    public NoticeViewModel() {
        super();
        repository2 = new ApiClient();
        noticeLiveData = new MutableLiveData<>();
        kv = MMKV.mmkvWithID("user_notice", 2);
    }

    public MutableLiveData<Event> getNoticeLiveData() {
        return noticeLiveData;
    }

    // 获取缓存公告
    public List<NoticeBean> getCachedNotices() {
        // An empty value or unreadable JSON returns null, and callers treat null as no cache.
        String noticeJson = kv.i("NoticeViewModel_notices", "");
        if (TextUtils.isEmpty(noticeJson)) {
            return null;
        }

        f_2 gson = new f_2();
        try {
            return gson.j(noticeJson, new e5.a_2<List<NoticeBean>>() {
            }.getType());
        } catch (Exception e) {
            return null;
        }
    }

    // 加载公告
    public void loadNotices() {
       repository2.getNotices(requestTag.get(), new ApiCallback<List<NoticeBean>>() {
           @Override
           public void onError(Throwable error) {
               reportError(error);
               noticeLiveData.o(createResult("fail", error));
           }

           @Override
           public void onSuccess(List<NoticeBean> data) {
               // 存入 MMKV
               if (!Utils.isEmpty(data)) {
                   f_2 gson = new f_2();
                   String json = gson.q(data);
                   kv.r("NoticeViewModel_notices", json);
                   // Saving the newest notice and its date marks it as seen for the home screen's
                   // red dot check.
                   kv.encode("notice", data.get(0));
                   kv.r("CreateDate",data.get(0).getCreateDate());
               }

               noticeLiveData.o(createResult("success", data));
           }
       });
    }
}
