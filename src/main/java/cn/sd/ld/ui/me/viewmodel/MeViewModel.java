/*
 * Serves the profile page. It checks the user's account, requests a sign-in result and loads the
 * dates already signed, through the shared apiClient or a MeRepository. Results go out as
 * string-keyed Events on resultData. The getStartLiveData override also returns resultData, so
 * parent code that publishes on the start LiveData reaches the same observers.
 */
package cn.sd.ld.ui.me.viewmodel;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import util.Logger;

import cn.sd.ld.ui.bean.UserInfoBean;
import cn.sd.ld.ui.helper.Utils;
import cn.sd.ld.ui.model.MainViewModel;

import profile.MeRepository;

import java.util.ArrayList;
import java.util.List;

import model.SignInResult;

import event.Event;

import callback.ApiCallback;

public class MeViewModel extends MainViewModel {
    public MeRepository meRepository = new MeRepository();

    public MutableLiveData<Event> resultData = new MutableLiveData<>();
    /**
     * Null until loadSingDates succeeds; each success replaces it with a fresh list of yyyy-MM-dd
     * strings.
     */
    public ArrayList<String> singDates;

    /**
     * Both outcomes post to resultData through setValue, unlike the other calls here, which use
     * postValue.
     */
    public void checkUser(){
        apiClient.getUserInfo(serviceBean.getAssignUri(), new ApiCallback<UserInfoBean>() {
            @Override
            public void onSuccess(UserInfoBean bindEmailBean) {
                // The user info is only logged; the event does not carry it.
                Logger.log("检测结果："+bindEmailBean.toString());
                resultData.setValue(createResult("check_user_success","fail"));
            }

            @Override
            public void onError(Throwable e) {
                // Unlike the other calls here, errors are not passed to reportError.
                resultData.setValue(createResult("check_user_fail","success"));
            }
        });
    }

    /**
     * Errors are only passed to reportError; no failure event is posted.
     */
    public void requestSing() {
        meRepository.requestSign(serviceBean.getAssignUri(), new ApiCallback<SignInResult>() {
            @Override
            public void onSuccess(SignInResult history) {
                Logger.log("requestSing == " + history.toString());
                resultData.postValue(createResult("SING_SUCCESS", history));
            }

            @Override
            public void onError(Throwable e) {
                reportError(e);
            }
        });
    }

    public void loadSingDates() {
        meRepository.loadSignDates(serviceBean.getAssignUri(), new ApiCallback<List<SignInResult>>() {
            @Override
            public void onSuccess(List<SignInResult> results) {
                singDates = new ArrayList<>();
                if (!Utils.isEmpty(results)) {
                    for (SignInResult result : results) {
                        // Entries with an empty date, or with one not exactly eight characters
                        // long, are skipped, so a seven-character value is dropped; this also
                        // keeps the fixed substring bounds below in range.
                        if (TextUtils.isEmpty(result.getDate()) ||
                                result.getDate().length() != 8) {
                            continue;
                        }
                        // yyyyMMdd -> yyyy-MM-dd
                        String year = result.getDate().substring(0, 4);
                        String month = result.getDate().substring(4, 6);
                        String day = result.getDate().substring(6, 8);
                        singDates.add(year + "-" + month + "-" + day);
                    }
                }
                // Posted even when every entry was skipped or nothing came back, with an empty
                // list as the payload.
                resultData.postValue(createResult("success", singDates));
            }

            @Override
            public void onError(Throwable e) {
                reportError(e);
            }
        });
    }

    @Override
    public MutableLiveData<Event> getStartLiveData() {
        return resultData;
    }
}
