/*
 * Stand-in for the service's coupons: the catalogue, the home banner coupon, claiming a coupon
 * (once per account: "50002" the second time) and each account's claimed coupons, usable or used.
 */
package standin;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import standin.StandInServer.ApiError;

public class Coupons {
    /** A coupon of the catalogue; value and minAmount in fen. */
    public static class Coupon {
        public String id;
        public String name;
        public int value;
        public int minAmount;
        public String expiresTime;
        public transient String image;

        Coupon(String id, String name, int value, int minAmount, String image) {
            this.id = id;
            this.name = name;
            this.value = value;
            this.minAmount = minAmount;
            this.expiresTime = LocalDate.now().plusDays(30).toString();
            this.image = image;
        }
    }

    public final Map<String, Coupon> catalogue = new ConcurrentHashMap<>();
    /** Claimed coupon ids per account, and the ones an order has used. */
    private final Map<String, Set<String>> claimed = new ConcurrentHashMap<>();
    private final Map<String, Set<String>> used = new ConcurrentHashMap<>();
    /** The coupon the home banner offers, null for none. */
    public volatile String bannerId = "c1";

    Coupons(StandInServer server) {
        add(new Coupon("c1", "新人礼券", 500, 0, server.baseUrl() + "/files/coupon.png"));
        add(new Coupon("c2", "满30减10", 1000, 3000, null));
        server.api("/api/coupon/banner", call -> {
            server.accounts.require(call);
            Coupon c = bannerId == null ? null : catalogue.get(bannerId);
            return c == null ? null : Map.of("id", c.id, "image", c.image);
        });
        server.api("/api/coupon/receive", call -> {
            String account = server.accounts.require(call).account;
            if (!catalogue.containsKey(call.get("couponId"))) {
                throw new ApiError("50001", "优惠券不存在");
            }
            if (!claimed.computeIfAbsent(account, k -> ConcurrentHashMap.newKeySet()).add(call.get("couponId"))) {
                throw new ApiError("50002", "您已领取过该优惠券");
            }
            return "领取成功";
        });
        // The coupons the account may still claim, as the app's coupon list shows them.
        server.api("/api/coupon/list", call -> {
            String account = server.accounts.require(call).account;
            List<Map<String, String>> list = new ArrayList<>();
            for (Coupon c : catalogue.values()) {
                if (!claimed.getOrDefault(account, Set.of()).contains(c.id)) {
                    String content = (c.minAmount > 0 ? "满" + c.minAmount / 100 + "元" : "无门槛") + "减" + c.value / 100 + "元";
                    list.add(Map.of("id", c.id, "name", c.name, "logo", c.image == null ? "" : c.image, "content", content));
                }
            }
            return list;
        });
        server.api("/api/coupon/mine", call -> {
            String account = server.accounts.require(call).account;
            boolean usable = "1".equals(call.get("type"));
            List<Coupon> list = new ArrayList<>();
            for (String id : claimed.getOrDefault(account, Set.of())) {
                if (isUsed(account, id) != usable) {
                    list.add(catalogue.get(id));
                }
            }
            return list;
        });
    }

    private void add(Coupon c) {
        catalogue.put(c.id, c);
    }

    public boolean isUsed(String account, String couponId) {
        return used.getOrDefault(account, Set.of()).contains(couponId);
    }

    /** Whether the account holds the coupon unused (an order may then take it). */
    public boolean isUsable(String account, String couponId) {
        return claimed.getOrDefault(account, Set.of()).contains(couponId) && !isUsed(account, couponId);
    }

    /** Marks a claimed coupon used by an order. */
    public void use(String account, String couponId) {
        used.computeIfAbsent(account, k -> ConcurrentHashMap.newKeySet()).add(couponId);
    }
}
