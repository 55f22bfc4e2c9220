/*
 * Wraps the plan list, order creation and paged order history calls around one ApiClient; each
 * call sends its arguments as name and value pairs and returns parsed beans through the callback.
 */
package repository;

import app.base.ApiClient;

import callback.ApiCallback;

import cn.sd.ld.ui.bean.OrderBean;
import cn.sd.ld.ui.bean.PayBean;
import cn.sd.ld.ui.bean.VipItemBean;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * 会员套餐与订单接口。
 */
public class VipRepository {
    public ApiClient apiClient = new ApiClient();

    public void fetchVipItems(String url, String vipType, ApiCallback<List<VipItemBean>> callback) {
        apiClient.request(url, "/api/vip/items", new TypeToken<List<VipItemBean>>() {
        }.getType(), callback, "vipType", vipType);
    }

    /**
     * couponId 为空时不使用优惠券
     */
    public void createOrder(String url, String itemId, String couponId, ApiCallback<PayBean> callback) {
        // Both ids follow the callback as name and value pairs, itemId first.
        apiClient.request(url, "/api/order/create", PayBean.class, callback, "itemId", itemId, "couponId", couponId);
    }

    /**
     * page 从 1 开始
     */
    public void fetchOrders(String url, int page, ApiCallback<List<OrderBean>> callback) {
        // The page number goes out as text: page 2 becomes "2".
        apiClient.request(url, "/api/order/list", new TypeToken<List<OrderBean>>() {
        }.getType(), callback, "page", String.valueOf(page));
    }
}
