package api;

import app.base.ApiClient;

import callback.ApiCallback;

import cn.sd.ld.ui.bean.ServiceBean;
import cn.sd.ld.ui.bean.UserLoginBean;

/**
 * 服务地址与设备登录接口。
 */
public class ServiceClient extends ApiClient {

    /**
     * url 为引导地址（内置的备用地址或 ServiceBean 的备用地址）
     */
    public void getServices(String url, ApiCallback<ServiceBean> callback) {
        request(url, "/api/app/services", ServiceBean.class, callback);
    }

    /**
     * 用设备号登录（没有账号时自动注册）
     */
    public void login(String url, String deviceId, ApiCallback<UserLoginBean> callback) {
        request(url, "/api/user/device-login", UserLoginBean.class, callback, "deviceId", deviceId);
    }
}
