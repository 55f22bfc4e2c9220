/*
 * Stand-in for the service's VIP sales: the VIP and SVIP plan lists, orders (created unpaid, with
 * a usable coupon of the account applied and then used up), each account's orders page by page and
 * the pay page an order points at. Nothing here takes payment: only a test's markPaid(orderNo)
 * marks an order paid and moves the account's VIP or SVIP end time.
 */
package standin;

import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

import standin.Accounts.Account;
import standin.Coupons.Coupon;
import standin.StandInServer.ApiError;

public class Vip {
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss").withZone(ZoneId.systemDefault());
    private static final DateTimeFormatter NO = DateTimeFormatter.ofPattern("yyyyMMddHHmmss").withZone(ZoneId.systemDefault());
    private static final int PAGE_SIZE = 10;

    /** A plan; prices in fen. */
    public static class Plan {
        public String id;
        public String name;
        public int months;
        public int price;
        public int originalPrice;
        public String vipType;

        Plan(String id, String name, int months, int price, int originalPrice, String vipType) {
            this.id = id;
            this.name = name;
            this.months = months;
            this.price = price;
            this.originalPrice = originalPrice;
            this.vipType = vipType;
        }
    }

    /** An order; amount in fen after the coupon. */
    public static class Order {
        public String orderId;
        public String orderNo;
        public String name;
        public String createTime;
        public boolean paid;
        public int amount;
        transient Account account;
        transient Plan plan;
    }

    private final List<Plan> plans = List.of(
            new Plan("v1", "VIP月卡", 1, 2500, 3000, "vip"),
            new Plan("v2", "VIP季卡", 3, 6000, 9000, "vip"),
            new Plan("v3", "VIP年卡", 12, 19800, 36000, "vip"),
            new Plan("s1", "SVIP月卡", 1, 4500, 5000, "svip"),
            new Plan("s2", "SVIP季卡", 3, 12000, 15000, "svip"),
            new Plan("s3", "SVIP年卡", 12, 39800, 60000, "svip"));
    /** Orders per account, oldest first. */
    private final Map<String, List<Order>> orders = new ConcurrentHashMap<>();
    private final AtomicLong ids = new AtomicLong(1000);

    Vip(StandInServer server) {
        server.api("/api/vip/items", call -> {
            server.accounts.require(call);
            List<Plan> list = new ArrayList<>();
            for (Plan p : plans) {
                if (p.vipType.equals(call.get("vipType"))) {
                    list.add(p);
                }
            }
            if (list.isEmpty()) {
                throw new ApiError("60001", "套餐类型不存在");
            }
            return list;
        });
        server.api("/api/order/create", call -> {
            Account account = server.accounts.require(call);
            Plan plan = plans.stream().filter(p -> p.id.equals(call.get("itemId"))).findFirst()
                    .orElseThrow(() -> new ApiError("60002", "套餐不存在"));
            Order o = new Order();
            o.amount = plan.price;
            String couponId = call.get("couponId");
            if (!couponId.isEmpty()) {
                Coupon c = server.coupons.catalogue.get(couponId);
                if (c == null || !server.coupons.isUsable(account.account, couponId) || plan.price < c.minAmount) {
                    throw new ApiError("50003", "优惠券不可用");
                }
                server.coupons.use(account.account, couponId);
                o.amount = plan.price - c.value;
            }
            long id = ids.incrementAndGet();
            Instant now = Instant.now();
            o.orderId = String.valueOf(id);
            o.orderNo = NO.format(now) + id;
            o.name = plan.name;
            o.createTime = TIME.format(now);
            o.account = account;
            o.plan = plan;
            orders.computeIfAbsent(account.account, k -> new CopyOnWriteArrayList<>()).add(o);
            return Map.of("url", server.baseUrl() + "/pay?orderNo=" + o.orderNo, "outOpen", false);
        });
        server.api("/api/order/list", call -> {
            Account account = server.accounts.require(call);
            List<Order> mine = new ArrayList<>(orders.getOrDefault(account.account, List.of()));
            Collections.reverse(mine);
            int from = Math.max(0, (Integer.parseInt(call.get("page")) - 1) * PAGE_SIZE);
            return mine.subList(Math.min(from, mine.size()), Math.min(from + PAGE_SIZE, mine.size()));
        });
        // The pay page: it shows the order and takes no payment.
        server.raw("/pay", (path, query) -> {
            Order o = find(query.get("orderNo"));
            if (o == null) {
                return "<html><body>订单不存在</body></html>";
            }
            return "<html><body><h3>" + o.name + "</h3><p>订单号：" + o.orderNo + "</p><p>¥" + o.amount / 100.0
                    + "</p><p>" + (o.paid ? "已支付" : "待支付") + "</p></body></html>";
        });
    }

    public Order find(String orderNo) {
        for (List<Order> list : orders.values()) {
            for (Order o : list) {
                if (o.orderNo.equals(orderNo)) {
                    return o;
                }
            }
        }
        return null;
    }

    /** The account's orders, oldest first. */
    public List<Order> orders(String account) {
        return orders.getOrDefault(account, List.of());
    }

    /** For tests only: the order is paid; its plan's months are added to the account's VIP or SVIP end. */
    public void markPaid(String orderNo) {
        Order o = find(orderNo);
        if (o == null || o.paid) {
            return;
        }
        o.paid = true;
        boolean svip = "svip".equals(o.plan.vipType);
        long end = Math.max(System.currentTimeMillis(), svip ? o.account.svipEndTime : o.account.vipEndTime);
        end = Instant.ofEpochMilli(end).atZone(ZoneId.systemDefault()).plusMonths(o.plan.months).toInstant().toEpochMilli();
        if (svip) {
            o.account.svipEndTime = end;
        } else {
            o.account.vipEndTime = end;
        }
    }
}
