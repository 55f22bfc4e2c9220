/*
 * Caches coupon lists by state. onCouponsLoaded stores each list it is given. A later
 * fetchMyCoupons for a cached state posts the stored list at once, skipping the parent fetch.
 */
package cn.sd.ld.ui.me.viewmodel;

import cn.sd.ld.ui.bean.MyCouponBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyCouponViewModel extends UserViewModel {
    public Map<String, List<MyCouponBean>> coupons = new HashMap<>();

    public List<MyCouponBean> getCoupons(String state) {
        // A state never loaded returns null, as does a state stored with a null list.
        if (coupons.containsKey(state)) {
            return coupons.get(state);
        }
        return null;
    }

    /**
     * The next fetchMyCoupons for any state then goes through the parent fetch.
     */
    public void clearCoupons() {
        coupons.clear();
    }

    @Override
    public void onCouponsLoaded(String state, List<MyCouponBean> resData) {
        coupons.put(state, resData);
    }

    @Override
    public void fetchMyCoupons(String state) {
        if (coupons.containsKey(state)) {
            getStartLiveData().postValue(createResult("GET_MY_COUPON_success", coupons.get(state)));
        } else {
            super.fetchMyCoupons(state);
        }
    }
}
