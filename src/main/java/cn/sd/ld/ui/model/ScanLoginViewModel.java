package cn.sd.ld.ui.model;

import androidx.lifecycle.t_2;

import api.LoginClient;

import app.base.AppViewModel;

import events.Event;

import http.CallbackDefaults;
import http.ApiCallback;

/**
 * The result is posted before handleError runs, so observers get the fail event first.
 */
public class ScanLoginViewModel extends AppViewModel {

    public t_2<Event> loginLiveData = new t_2<>();
    public LoginClient loginClient = new LoginClient();


    public ScanLoginViewModel() {
    }

    public t_2<Event> getLoginLiveData() {
        return loginLiveData;
    }

    public void login(String code) {
        // Needs serviceBean to be set; it is not restored here if null.
        loginClient.login(serviceBean.getAssignUri(), code, new ApiCallback<String>() {

            @Override
            public void onSuccess(String bean) {
                Event event = new Event();
                event.type = "success";
                loginLiveData.l(event);
            }

            @Override
            public void onError(Throwable error) {
                Event event = new Event();
                event.type = "fail";
                loginLiveData.l(event);
                handleError(error);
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
