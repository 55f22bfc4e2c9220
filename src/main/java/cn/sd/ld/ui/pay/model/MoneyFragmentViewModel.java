/*
 * Loads VIP plan lists per key, keeps them in a memory map, persists each fetched list as JSON,
 * and creates payment orders. Results go out through the start LiveData as "success"/"fail" or
 * "ordersuccess"/"orderfail". loadVipItems sets currentKey, so findSelectedItem, findSelectedIndex
 * and cacheVipItems work on the list for the key loaded last. Before a fetched list is published,
 * its second item is preselected and each item's discount is computed.
 */
package cn.sd.ld.ui.pay.model;

import android.text.TextUtils;

import cn.sd.ld.ui.bean.PayBean;
import cn.sd.ld.ui.bean.VipItemBean;
import cn.sd.ld.ui.helper.Utils;
import cn.sd.ld.ui.me.viewmodel.UserViewModel;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tencent.mmkv.MMKV;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import util.AppUtils;

import repository.VipRepository;

import callback.ApiCallback;

public class MoneyFragmentViewModel extends UserViewModel {

    /**
     * clearCache empties this map, so the next loadVipItems for a key fetches again.
     */
    public Map<String, List<VipItemBean>> vipListCache = new HashMap<>();
    public String currentKey;

    public VipRepository vipRepository = new VipRepository();
    public MMKV cacheStore = MMKV.mmkvWithID("vip_list", MMKV.MULTI_PROCESS_MODE);

    /**
     * Returns the first non-null item marked selected, or null when the key is absent, the list is
     * empty or nothing is selected.
     */
    public VipItemBean findSelectedItem() {

        VipItemBean result = null;

        if (vipListCache.containsKey(currentKey)) {

            List<VipItemBean> list = vipListCache.get(currentKey);

            if (Utils.isEmpty(list)) {
                return result;
            }

            for (int i=0; i<list.size(); i++) {

                VipItemBean item = list.get(i);

                if (item != null && item.getIsSel()) {
                    result = item;
                    break;
                }
            }
        }

        return result;
    }

    public int findSelectedIndex() {

        int result = -1;

        // Null entries are skipped without shifting positions, so the result indexes the cached
        // list directly.
        if (vipListCache.containsKey(currentKey)) {

            List<VipItemBean> list = vipListCache.get(currentKey);

            if (Utils.isEmpty(list)) {
                return result;
            }

            for (int i=0; i<list.size(); i++) {

                if (list.get(i) == null) {
                    continue;
                }

                if (list.get(i).getIsSel()) {
                   result = i;
                   break;
                }
            }
        }

        return result;
    }

    public List<VipItemBean> getVipItems(String key) {
        return vipListCache.containsKey(key) ?
                vipListCache.get(key) : null;
    }

    public String formatCountWithUnit(String type, String count) {

        String result = String.format("%s台", type);

        if (!TextUtils.isEmpty(count)) {

            int num = 0;

            try {
                num = Integer.parseInt(count);
            } catch (Exception e) {

            }

            // The unit is always added. count wins only when it parses to a nonzero int: ("3","5")
            // gives "5台", while ("3","0") and ("3","abc") both give "3台", because a failed parse
            // leaves num at 0.
            result = String.format("%s台", num == 0 ? type : count);
        }

        return result;
    }

    public void loadVipItems(String key) {

        setCurrentKey(key);

        // A cache hit publishes at once and sends no request.
        if (vipListCache.containsKey(key)) {

            List<VipItemBean> vips = vipListCache.get(key);
            getStartLiveData().postValue(createResult("success", vips));
            return; //忽略重复下载！
        }

        vipRepository.fetchVipItems(serviceBean.getAssignUri(), key, new ApiCallback<List<VipItemBean>>() {

            @Override
            public void onSuccess(List<VipItemBean> data) {

                // The same list object is cached before it is marked and discounted, so the cached
                // entries also carry the selection and the discount.
                vipListCache.put(key, data);
                markRecommended(data);
                computeDiscount(data);

                Gson gson = new Gson();
                String json = gson.toJson(data);
                // Stored under the same key that parseVipItems reads back.
                baseUrlStore.encode(key, json);

                getStartLiveData().postValue(createResult("success", data));
            }

            @Override
            public void onError(Throwable t) {
                getStartLiveData().postValue(createResult("fail", t));
            }

            public final void markRecommended(List<VipItemBean> data) {

                if (!Utils.isEmpty(data) && data.size() >= 2) {
                    data.get(1).setIsSel(true); //推荐会员
                }
            }

            //计算折扣值
            public final void computeDiscount(List<VipItemBean> data) {

                try {

                    if (!Utils.isEmpty(data)) {
                        for (VipItemBean bean : data) {
                            // Price divided by original price, times ten: 1800 against 3000 gives
                            // 0.6 × 10 = 6. The figure is passed through AppUtils.format and
                            // parsed back to a float.
                            String s = AppUtils.format((bean.getPrice() / 100F) / (bean.getOriginalPrice() / 100F) * 10F);
                            bean.setDiscount(Float.parseFloat(s));
                        }
                    }
                }
                catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public List<VipItemBean> parseVipItems(String key) {

        String json = baseUrlStore.getString(key, "");

        // When nothing is stored for the key, this returns null rather than an empty list.
        if (TextUtils.isEmpty(json)) {
            return null;
        }

        Gson gson = new Gson();
        Type type = new TypeToken<List<VipItemBean>>() {}.getType();
        return gson.fromJson(json, type);
    }

    public void createOrder(String code, String orderId) {

        vipRepository.createOrder(serviceBean.getAssignUri(), code, orderId, new ApiCallback<PayBean>() {

            @Override
            public void onSuccess(PayBean bean) {
                getStartLiveData().postValue(createResult("ordersuccess", bean));
            }

            @Override
            public void onError(Throwable t) {
                // Only order failures go to reportError; a plan-list failure is just posted.
                reportError(t);
                getStartLiveData().postValue(createResult("orderfail", t));
            }
        });
    }

    public void clearCache() {
        vipListCache.clear();
    }

    public void setCurrentKey(String key) {
        currentKey = key;
    }

    public void cacheVipItems(List<VipItemBean> items) {
        vipListCache.put(currentKey, items);
    }
}
