/*
 * Compresses and uploads a file through compressAndUpload and turns a successful result into a
 * JSON string on resultLiveData, with code "0", a data object holding accessUrl, and msg
 * "success".
 */
package cn.sd.ld.ui.model;

import androidx.lifecycle.MutableLiveData;

import cn.sd.ld.ui.bean.UpdateFileBean;

import app.base.AppViewModel;

import org.json.JSONException;
import org.json.JSONObject;

import http.CallbackDefaults;
import callback.ApiCallback;

public class WebViewModel extends AppViewModel {

    public MutableLiveData<String> resultLiveData = new MutableLiveData<>();

    public MutableLiveData<String> getResultLiveData() {
        return resultLiveData;
    }

    /**
     * Only success reaches resultLiveData; an error sends its message to the message LiveData when
     * one exists, so observers of the result never see a failure. Every result uses postValue, so
     * the upload callback may run off the main thread.
     */
    public void uploadFile(String path) {
        compressAndUpload(path, new ApiCallback<UpdateFileBean>() {
            @Override
            public void onSuccess(UpdateFileBean updateFileBean) {
                JSONObject object = new JSONObject();
                try {
                    object.put("code", "0");
                    JSONObject result = new JSONObject();
                    result.put("accessUrl", updateFileBean.getAccessUrl());
                    object.put("data", result);
                    object.put("msg", "success");
                    resultLiveData.postValue(object.toString());
                } catch (JSONException e) {
                    // A JSONException is rethrown unchecked instead of being reported through
                    // onError.
                    throw new RuntimeException(e);
                }
            }

            @Override
            public void onError(Throwable error) {
                if (getMessageLive() != null) getMessageLive().postValue(error.getMessage());
            }

            @Override
            public void onProgress(long current, long total, float percent, long speed) {
                CallbackDefaults.onProgress(this, current, total, percent, speed);
            }

            @Override
            public void onStart(String requestKey) {
                CallbackDefaults.onStart(this, requestKey);
            }


        });
    }

}
