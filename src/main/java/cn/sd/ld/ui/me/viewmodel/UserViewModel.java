/*
 * Sends account requests to serviceBean's assigned address and reports each outcome as an Event on
 * the inherited start LiveData, keyed by a type string. Every request method dereferences
 * serviceBean directly, so it must be set before any call. Several methods share the types
 * "success" and "fail", so observers must tell them apart by payload or by which request they
 * started. The methods mix setValue, which needs the main thread, with postValue. postValue may be
 * called from any thread but delivers only the latest value if several arrive before the main
 * thread runs.
 */
package cn.sd.ld.ui.me.viewmodel;

import model.InviteInfo;
import b2.RewardInfo;

import cn.sd.ld.ui.bean.CooperationBean;
import cn.sd.ld.ui.bean.FindPwdBean;
import cn.sd.ld.ui.bean.UserInfoBean;
import cn.sd.ld.ui.bean.UserLoginBean;
import cn.sd.ld.ui.model.MainViewModel;

import java.util.List;

import event.Event;

import callback.ApiCallback;

//登录、账号信息、合作信息、修改密码、找回密码、推广、奖励、绑定手机号码
public class UserViewModel extends MainViewModel {

    public void login(String username, String password) {
        // The token goes onto apiClient and the inherited token field before the event is posted,
        // so any observer reacting to "login_success" already has it.
        apiClient.login(serviceBean.getAssignUri(), username, password, new ApiCallback<UserLoginBean>() {
            @Override
            public void onSuccess(UserLoginBean user) {
                /**
                 * 保存登录信息
                 * */
                userStore.encode("user_login", user);
                apiClient.setToken(user.getToken());
                token = user.getToken();
                Event event = createResult("login_success", user);
                getStartLiveData().postValue(event);
            }

            @Override
            public void onError(Throwable e) {
                reportError(e);
                // Login failure uses the type "-1" and carries the throwable itself.
                getStartLiveData().postValue(createResult("-1", e));
            }
        });
    }

    public void loadUserInfo(String account, String password) {
        apiClient.getUserInfo(
                serviceBean.getAssignUri(),
                account,
                password,
                new ApiCallback<UserInfoBean>() {
                    @Override
                    public void onSuccess(UserInfoBean userInfo) {
                        // No event is posted here; the success path is left entirely to the
                        // inherited notifyUserInfoChanged.
                        notifyUserInfoChanged(userInfo, 0, true);
                    }

                    @Override
                    public void onError(Throwable e) {
                        reportError(e);
                        // Uses the type "fail" with the throwable, the same type that
                        // changePassword and bindPhone emit.
                        getStartLiveData().postValue(createResult("fail", e));
                    }
                }
        );
    }

    public void loadCooperation() {
        apiClient.getCooperation(serviceBean.getAssignUri(), new ApiCallback<CooperationBean>() {
            @Override
            public void onSuccess(CooperationBean cooperationBean) {
                // The bean is cached under "coop" before the event is emitted, and getCooperation
                // reads that copy back.
                userStore.encode("coop", cooperationBean);
                getStartLiveData().setValue(createResult("success", cooperationBean));
            }

            @Override
            public void onError(Throwable e) {
                reportError(e);
                getStartLiveData().setValue(createResult("fail", e));
            }
        });
    }

    public CooperationBean getCooperation() {
        // Reads the copy saved by the last successful loadCooperation without making a request.
        return userStore.decodeParcelable("coop", CooperationBean.class);
    }

    public void recoverPassword(String account, String code) {
        apiClient.findPassword(serviceBean.getAssignUri(), account, code, new ApiCallback<FindPwdBean>() {
            @Override
            public void onProgress(long totalSize, long speed, float percent, long currentSize) {
                // These overrides only defer to the ApiCallback defaults, so behaviour matches
                // leaving them out. The same holds for the identical overrides in the methods
                // below.
                ApiCallback.super.onProgress(totalSize, speed, percent, currentSize);
            }

            @Override
            public void onStart(String message) {
                ApiCallback.super.onStart(message);
            }

            @Override
            public void onError(Throwable throwable) {
                reportError(throwable);
                // Recovery failure is reported but drops the throwable. "pwd_fail" carries null,
                // unlike every other failure event here.
                getStartLiveData().postValue(createResult("pwd_fail", null));
            }

            @Override
            public void onSuccess(FindPwdBean t) {
                getStartLiveData().postValue(createResult("pwd_success", t));
            }
        });
    }

    public void changePassword(String oldPassword, String newPassword) {
        apiClient.changePassword(serviceBean.getAssignUri(), oldPassword, newPassword, new ApiCallback<String>() {
            @Override
            public void onProgress(long totalSize, long speed, float percent, long currentSize) {
                ApiCallback.super.onProgress(totalSize, speed, percent, currentSize);
            }

            @Override
            public void onStart(String message) {
                ApiCallback.super.onStart(message);
            }

            @Override
            public void onError(Throwable throwable) {
                reportError(throwable);
                // Uses setValue, unlike the postValue in recoverPassword, so this callback must
                // arrive on the main thread.
                getStartLiveData().setValue(createResult("fail", throwable));
            }

            @Override
            public void onSuccess(String data) {
                getStartLiveData().setValue(createResult("success", data));
            }
        });
    }

    public void loadPromotes() {
        apiClient.getPromotes(serviceBean.getAssignUri(), new ApiCallback<InviteInfo>() {
            @Override
            public void onProgress(long totalSize, long speed, float percent, long currentSize) {
                ApiCallback.super.onProgress(totalSize, speed, percent, currentSize);
            }

            @Override
            public void onStart(String message) {
                ApiCallback.super.onStart(message);
            }

            @Override
            public void onError(Throwable throwable) {
                // Promotion and reward failures skip reportError and only emit their typed event
                // with the throwable.
                getStartLiveData().setValue(createResult("promotes_fail", throwable));
            }

            @Override
            public void onSuccess(InviteInfo t) {
                getStartLiveData().setValue(createResult("promotes_success", t));
            }
        });
    }


    public void loadRewards() {
        apiClient.getRewards(serviceBean.getAssignUri(), new ApiCallback<List<RewardInfo>>() {
            @Override
            public void onProgress(long totalSize, long speed, float percent, long currentSize) {
                ApiCallback.super.onProgress(totalSize, speed, percent, currentSize);
            }

            @Override
            public void onStart(String message) {
                ApiCallback.super.onStart(message);
            }

            @Override
            public void onError(Throwable throwable) {
                getStartLiveData().setValue(createResult("reward_fail", throwable));
            }

            @Override
            public void onSuccess(List<RewardInfo> t) {
                getStartLiveData().setValue(createResult("reward_success", t));
            }
        });
    }


    public void bindPhone(String phone, String verifyPhoneCode) {
        apiClient.bindPhone(
                serviceBean.getAssignUri(),
                phone,
                verifyPhoneCode,
                new ApiCallback<String>() {
                    @Override
                    public void onProgress(long totalSize, long speed, float percent, long currentSize) {
                        ApiCallback.super.onProgress(totalSize, speed, percent, currentSize);
                    }

                    @Override
                    public void onStart(String message) {
                        ApiCallback.super.onStart(message);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        reportError(throwable);
                        getStartLiveData().postValue(createResult("fail", throwable));
                    }

                    @Override
                    public void onSuccess(String data) {
                        // The success event carries no payload even though the request yields a
                        // string.
                        getStartLiveData().postValue(createResult("success", null));
                    }
                }
        );
    }


    @Override
    public void onUserInfoReady() {
        // Posts the same "success" type with null data that bindPhone emits. Observers can tell
        // the two apart only by which request they started.
        getStartLiveData().postValue(createResult("success", null));
    }
}
