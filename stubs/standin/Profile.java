/*
 * Stand-in for the service's profile area: daily sign-in and its dates, email codes (bind an email
 * with a password, or find the password of the account an email belongs to), finding a password by
 * an order number, changing the password, binding an invite code (once), promotions and rewards,
 * the cooperation info, the start image, the app release and the link pages the user info names.
 * It grants no time: a sign-in rewards 0 minutes.
 */
package standin;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import standin.Accounts.Account;
import standin.StandInServer.ApiError;

public class Profile {
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyyMMdd");
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    /** An email code waiting to be used: to bind email and password to account, or to find its password. */
    private static class Pending {
        Account account;
        String email;
        String password;
        boolean findPwd;
    }

    /** The service's cooperation info. */
    public final Map<String, String> cooperation = Map.of("website", "https://www.seven.test", "email", "bd@seven.test", "riskEmail", "risk@seven.test");

    private final StandInServer server;
    private final Random random = new Random();
    private final Map<String, Set<String>> signDays = new ConcurrentHashMap<>();
    private final Map<String, Pending> codes = new ConcurrentHashMap<>();
    private final Map<String, String> lastCodes = new ConcurrentHashMap<>();
    private final Map<String, List<Map<String, Object>>> invites = new ConcurrentHashMap<>();
    private final Map<String, List<Map<String, String>>> rewards = new ConcurrentHashMap<>();
    private volatile Map<String, String> startImage = Map.of("imageUrl", "", "link", "");
    private volatile Map<String, Object> release = Map.of("version", "v2.0.4", "description", "", "updateUrl", "", "mustUpdate", false);

    Profile(StandInServer server) {
        this.server = server;
        server.api("/api/sign/in", call -> {
            String account = server.accounts.require(call).account;
            String today = LocalDate.now().format(DAY);
            if (!signDays.computeIfAbsent(account, k -> ConcurrentHashMap.newKeySet()).add(today)) {
                throw new ApiError("60101", "今天已经签到过了");
            }
            return Map.of("date", today, "rewardTime", "0");
        });
        server.api("/api/sign/list", call -> {
            String month = LocalDate.now().format(DAY).substring(0, 6);
            List<Map<String, String>> list = new ArrayList<>();
            for (String day : signDays.getOrDefault(server.accounts.require(call).account, Set.of())) {
                if (day.startsWith(month)) {
                    list.add(Map.of("date", day));
                }
            }
            return list;
        });
        server.api("/api/email/code", call -> {
            Pending p = new Pending();
            p.email = call.get("email");
            p.password = call.get("password");
            p.findPwd = "true".equals(call.get("findPwd"));
            Account owner = server.accounts.find(p.email);
            if (p.findPwd) {
                if (owner == null || !p.email.equals(owner.email)) {
                    throw new ApiError("60201", "该邮箱未绑定账号");
                }
                p.account = owner;
            } else {
                p.account = server.accounts.require(call);
                if (owner != null && owner != p.account) {
                    throw new ApiError("60202", "该邮箱已被其它账号绑定");
                }
            }
            String code = String.format("%06d", random.nextInt(1_000_000));
            codes.put(code, p);
            lastCodes.put(p.email, code);
            return "验证码已发送";
        });
        server.api("/api/email/bind", call -> {
            Account a = server.accounts.require(call);
            Pending p = take(call.get("code"), false);
            if (p.account != a) {
                throw new ApiError("60203", "验证码错误");
            }
            a.email = p.email;
            a.password = p.password;
            return "绑定成功";
        });
        server.api("/api/email/find-password", call -> {
            Pending p = take(call.get("code"), true);
            p.account.password = p.password;
            return Map.of("account", p.account.account, "password", p.password);
        });
        server.api("/api/user/find-password", call -> {
            Vip.Order o = server.vip.find(call.get("orderNo"));
            if (o == null) {
                throw new ApiError("60204", "订单不存在");
            }
            o.account.password = call.get("newPassword");
            return Map.of("account", o.account.account, "password", o.account.password);
        });
        server.api("/api/user/password", call -> {
            Account a = server.accounts.require(call);
            if (a.password != null && !a.password.equals(call.get("oldPassword"))) {
                throw new ApiError("20002", "原密码错误");
            }
            a.password = call.get("newPassword");
            return "修改成功";
        });
        server.api("/api/user/invite", call -> {
            Account a = server.accounts.require(call);
            if (a.recommenderId != null) {
                throw new ApiError("60301", "您已绑定邀请码");
            }
            Account inviter = server.accounts.find(call.get("inviteCode"));
            if (inviter == null || inviter == a) {
                throw new ApiError("60302", "邀请码不存在");
            }
            a.recommenderId = inviter.account;
            invites.computeIfAbsent(inviter.account, k -> new CopyOnWriteArrayList<>())
                    .add(Map.of("account", a, "inviteTime", LocalDateTime.now().format(TIME)));
            return "绑定成功";
        });
        server.api("/api/promote/info", call -> {
            List<Map<String, Object>> list = new ArrayList<>();
            int bought = 0;
            for (Map<String, Object> invite : invites.getOrDefault(server.accounts.require(call).account, List.of())) {
                Account invitee = (Account) invite.get("account");
                boolean paid = server.vip.orders(invitee.account).stream().anyMatch(o -> o.paid);
                bought += paid ? 1 : 0;
                list.add(Map.of("inviteAccount", invitee.account, "status", paid, "inviteTime", invite.get("inviteTime")));
            }
            return Map.of("buyCount", bought, "inviteCount", list.size(), "inviteList", list);
        });
        server.api("/api/promote/rewards", call -> rewards.getOrDefault(server.accounts.require(call).account, List.of()));
        server.api("/api/app/cooperation", call -> cooperation);
        server.api("/api/app/start", call -> startImage);
        server.api("/api/app/update", call -> release);
        // The user info's link paths answer the address of their page.
        for (String page : List.of("share", "agent", "toolbox")) {
            server.raw("/link/" + page, (path, query) -> server.baseUrl() + "/page/" + page + "?code=" + query.getOrDefault("code", ""));
            server.raw("/page/" + page, (path, query) -> "<html><body><p>" + page + "</p><p>" + query.getOrDefault("code", "") + "</p></body></html>");
        }
    }

    private Pending take(String code, boolean findPwd) throws ApiError {
        Pending p = codes.get(code);
        if (p == null || p.findPwd != findPwd) {
            throw new ApiError("60203", "验证码错误");
        }
        codes.remove(code);
        return p;
    }

    /** For tests: the last code sent to the email, as its mailbox would show it. */
    public String lastCode(String email) {
        return lastCodes.get(email);
    }

    /** For tests: a reward record of the account. */
    public void reward(Account account, String from, String desc) {
        rewards.computeIfAbsent(account.account, k -> new CopyOnWriteArrayList<>()).add(Map.of("account", from, "rewardDesc", desc));
    }

    /** The start image the app keeps as its next splash ad; link is a path whose raw GET answers the ad's address. */
    public void setStartImage(byte[] png, String link) {
        startImage = Map.of("imageUrl", server.putFile("start.png", png), "link", link);
    }

    /** Publishes an app release whose APK is served for download. */
    public void release(String version, String description, byte[] apk, boolean mustUpdate) {
        release = Map.of("version", version, "description", description,
                "updateUrl", server.putFile("app-" + version + ".apk", apk), "mustUpdate", mustUpdate);
    }
}
