/*
 * Stand-in for the service's accounts: the service list, device and email logins, tokens and user
 * info. Every login issues a new token; the token it replaced then answers "30011" (logged in
 * elsewhere). Other areas find the caller's account through require(call).
 */
package standin;

import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import standin.StandInServer.ApiError;
import standin.StandInServer.Call;

public class Accounts {
    private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss").withZone(ZoneId.systemDefault());

    /** One account. Its non-transient fields are UserInfoBean's and go out as the user info. */
    public static class Account {
        public String account;
        public String email;
        public String phone;
        public String defaultServerId = Nodes.DEFAULT_ID;
        public String defaultServerName = Nodes.DEFAULT_NAME;
        /** The sign-in entry is on; recommenderId is the account whose invite code was bound. */
        public boolean hasSignin = true;
        public String recommenderId;
        /** Link paths the app fetches for the partner and toolbox pages; none unless a test sets them. */
        public String agentUrl;
        public String toolboxUrl;
        public String toolboxName;
        /** Ends of the paid time in millis, 0 when never bought; sent as dates. */
        public long vipEndTime;
        public long svipEndTime;
        public transient String password;
        public transient String token;

        /** "svip", "vip" or "user" (no paid time left). */
        public String vipType() {
            long now = System.currentTimeMillis();
            return svipEndTime > now ? "svip" : vipEndTime > now ? "vip" : "user";
        }

        JsonObject info() {
            JsonObject info = StandInServer.GSON.toJsonTree(this).getAsJsonObject();
            long now = System.currentTimeMillis();
            info.addProperty("hasPassword", password != null);
            info.addProperty("shareUrl", "/link/share?code=" + account);
            info.addProperty("vipType", vipType());
            info.addProperty("vipValid", vipEndTime > now);
            info.addProperty("svipValid", svipEndTime > now);
            info.addProperty("vipEndTime", vipEndTime > 0 ? DATE.format(Instant.ofEpochMilli(vipEndTime)) : "");
            info.addProperty("svipEndTime", svipEndTime > 0 ? DATE.format(Instant.ofEpochMilli(svipEndTime)) : "");
            return info;
        }
    }

    /** While set, the service list answers an error (the app's first load then fails). */
    public volatile boolean servicesDown;

    private final StandInServer server;
    private final Map<String, Account> accounts = new ConcurrentHashMap<>();
    private final Map<String, Account> devices = new ConcurrentHashMap<>();
    private final Map<String, Account> tokens = new ConcurrentHashMap<>();
    private final AtomicLong ids = new AtomicLong(10000000);

    Accounts(StandInServer server) {
        this.server = server;
        // The app asks its built-in addresses (".../proxy") first, then the backups given here.
        server.api("/proxy/api/app/services", this::services);
        server.api("/api/app/services", this::services);
        server.api("/api/user/device-login", call -> answer(login(deviceAccount(call.get("deviceId")))));
        server.api("/api/user/login", call -> answer(login(check(call.get("account"), call.get("password")))));
        server.api("/api/user/info", this::info);
    }

    /** The account of the call's token: "401" for an unknown token, "30011" for a replaced one. */
    public Account require(Call call) throws ApiError {
        Account a = tokens.get(call.get("token"));
        if (a == null) {
            throw new ApiError("401", "请先登录");
        }
        if (!call.get("token").equals(a.token)) {
            throw new ApiError("30011", "您的账号已在其它设备登录");
        }
        return a;
    }

    /** The account named so, or the one whose email it is; null if none. */
    public Account find(String name) {
        Account a = accounts.get(name);
        if (a == null) {
            a = accounts.values().stream().filter(x -> name.equals(x.email)).findFirst().orElse(null);
        }
        return a;
    }

    /** Issues a new token for the account; its previous token is then replaced. */
    public String login(Account a) {
        a.token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(a.token, a);
        return a.token;
    }

    /** The account that a device serial logs into, made if new; tests use it to set one up. */
    public Account deviceAccount(String deviceId) {
        return devices.computeIfAbsent(deviceId, this::newDeviceAccount);
    }

    /** For tests: an account registered with an email and password. */
    public Account createEmailAccount(String email, String password) {
        Account a = new Account();
        a.account = email;
        a.email = email;
        a.password = password;
        accounts.put(a.account, a);
        return a;
    }

    private Object services(Call call) throws ApiError {
        if (servicesDown) {
            throw new ApiError("500", "服务暂不可用");
        }
        JsonObject bean = new JsonObject();
        bean.addProperty("assignUri", server.baseUrl());
        bean.add("backupUris", StandInServer.GSON.toJsonTree(List.of(server.baseUrl())));
        bean.add("serverIps", StandInServer.GSON.toJsonTree(List.of("127.0.0.1")));
        bean.addProperty("vipSupportClient", "3");
        bean.addProperty("svipSupportClient", "5");
        return bean;
    }

    private Account newDeviceAccount(String deviceId) {
        Account a = new Account();
        a.account = String.valueOf(ids.incrementAndGet());
        accounts.put(a.account, a);
        return a;
    }

    private Account check(String name, String password) throws ApiError {
        Account a = find(name);
        if (a == null) {
            throw new ApiError("20001", "账号不存在");
        }
        if (a.password == null || !a.password.equals(password)) {
            throw new ApiError("20002", "密码错误");
        }
        return a;
    }

    /** With account and password (the app's account switch) the caller's token moves to that account. */
    private Object info(Call call) throws ApiError {
        if (call.get("account").isEmpty()) {
            return require(call).info();
        }
        Account a = check(call.get("account"), call.get("password"));
        if (!call.get("token").isEmpty()) {
            a.token = call.get("token");
            tokens.put(a.token, a);
        }
        return a.info();
    }

    private static Map<String, String> answer(String token) {
        return Map.of("token", token);
    }
}
