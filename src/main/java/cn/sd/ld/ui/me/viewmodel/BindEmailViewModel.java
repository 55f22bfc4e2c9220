/*
 * Drives an email code flow: it sends a verification code, checks a code, or uses a code to
 * recover a password, each through apiClient. Every outcome is reported as a string-keyed Event on
 * resultData, which screens read through getResult. A one-second Poller is built only by
 * initCodeTimer and paces a countdown through the listener the caller supplies. The other timer
 * methods accept that it may not exist yet. onCleared releases the timer and drops the reference
 * before the parent cleanup runs.
 */
package cn.sd.ld.ui.me.viewmodel;

import androidx.lifecycle.MutableLiveData;

import app.request.Poller;

import cn.sd.ld.ui.bean.FindPwdBean;

import event.Event;

import callback.ApiCallback;

public class BindEmailViewModel extends UserViewModel {
    /**
     * Null until initCodeTimer runs and again after onCleared, so the methods that use it check
     * for null first.
     */
    public Poller codeTimer;
    public MutableLiveData<Event> resultData = new MutableLiveData<>();


    /**
     * Each call builds a new Poller that ticks every 1000 ms to pollListener, with interval
     * checking switched on; isTimerRunning reports false until this has run.
     */
    public void initCodeTimer(Poller.PollListener pollListener) {
        codeTimer = new Poller<>()
                .setCheckInterval(true)
                .setInterval(1000L)
                .setListener(pollListener);
    }


    public boolean isTimerRunning() {
        if (codeTimer == null)
            return false;
        return codeTimer.isRunning();
    }

    /**
     * Posts "number_success" or "number_fail" to resultData; on error reportError runs before the
     * failure event is posted.
     */
    public void sendCode(String email, String type, boolean isBindOrChange) {
        apiClient.sendCode(serviceBean.getAssignUri(), email, type, isBindOrChange, new ApiCallback<String>() {
            @Override
            public void onSuccess(String s) {
                resultData.postValue(createResult("number_success", null));
            }

            @Override
            public void onError(Throwable throwable) {
                reportError(throwable);
                resultData.postValue(createResult("number_fail", null));
            }
        });
    }

    /**
     * Success carries a null payload, while the failure event carries the Throwable.
     */
    public void verifyCode(String code) {
        apiClient.verifyCode(serviceBean.getAssignUri(), code, new ApiCallback<String>() {
            @Override
            public void onSuccess(String s) {
                resultData.postValue(createResult("success", null));
            }

            @Override
            public void onError(Throwable e) {
                reportError(e);
                resultData.postValue(createResult("fail", e));
            }
        });
    }

    /**
     * The success event carries the FindPwdBean payload, the failure event the error.
     */
    public void findPassword(String code) {
        apiClient.findPassword(serviceBean.getAssignUri(), code, new ApiCallback<FindPwdBean>() {
            @Override
            public void onSuccess(FindPwdBean s) {
                resultData.postValue(createResult("pwd_success", s));
            }

            @Override
            public void onError(Throwable e) {
                reportError(e);
                resultData.postValue(createResult("pwd_fail", e));
            }
        });
    }

    public MutableLiveData<Event> getResult() {
        return resultData;
    }

    public void stopTimer() {
        // Stops and resets the poller but keeps the reference, unlike onCleared, so the same
        // poller can be used again by this class.
        if (codeTimer != null)
            codeTimer.stop().reset();
    }

    /**
     * Pause, then stop, then release, so no queued tick reaches the listener after release.
     */
    public void releaseTimer() {
        if (codeTimer != null) {
            codeTimer.pause();
            codeTimer.stop();
            codeTimer.release();
        }
    }

    @Override
    public void onCleared() {
        releaseTimer();
        // Dropped after release, so a later isTimerRunning returns false and stopTimer does
        // nothing instead of touching a released poller.
        codeTimer = null;
        super.onCleared();
    }
}
