/*
 * Sends a scanned code, with the service's assign URI, to the login client and reports the result
 * on loginLiveData as an Event of type success or fail, with no data attached.
 */
package cn.sd.ld.ui.model;

import androidx.lifecycle.MutableLiveData;

import api.LoginClient;

import app.base.AppViewModel;

import event.Event;

import http.CallbackDefaults;
import callback.ApiCallback;

/**
 * The result is posted before reportError runs, so observers get the fail event first.
 */
public class ScanLoginViewModel extends AppViewModel {

    public MutableLiveData<Event> loginLiveData = new MutableLiveData<>();
    /**
     * Client used only by login; serviceBean must be non-null before login runs.
     */
    public LoginClient loginClient = new LoginClient();


    public ScanLoginViewModel() {
    }

    public MutableLiveData<Event> getLoginLiveData() {
        return loginLiveData;
    }

    /**
     * Both results use postValue, so they may arrive from a worker thread, and observers are told
     * only whether the login worked, never why it failed.
     */
    public void login(String code) {
        loginClient.login(serviceBean.getAssignUri(), code, new ApiCallback<String>() {

            @Override
            public void onSuccess(String bean) {
                Event event = new Event();
                event.type = "success";
                loginLiveData.postValue(event);
            }

            @Override
            public void onError(Throwable error) {
                Event event = new Event();
                event.type = "fail";
                loginLiveData.postValue(event);
                reportError(error);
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
