/*
 * Stand-in for the repair-text host (the app's fixed http://203.0.113.10, reached through the
 * seven.server setting) and for the desktop client's QR login. The repair text at
 * /<brand>_assignURL.txt is the service's addresses as {"url","backupUrls"}, encoded as the app
 * decodes repair keys: "YM" + Base64(AES/ECB/PKCS5, key = MD5 of the key string). A desktop shows
 * its session as a login code: "FN" + the same encoding of "token|duration|timeStamp|type";
 * /api/user/qr-login marks that session logged in for the caller's account.
 */
package standin;

import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;


import standin.StandInServer.ApiError;

public class Repair {
    /** A desktop waiting for its QR code to be confirmed; time in seconds, duration its validity. */
    public static class Desktop {
        public final String token = UUID.randomUUID().toString().replace("-", "");
        public final String type;
        public final long duration;
        public long time = System.currentTimeMillis() / 1000;
        /** The account that logged this desktop in, null until then. */
        public volatile String account;

        Desktop(String type, long duration) {
            this.type = type;
            this.duration = duration;
        }

        /** The login code its QR shows. */
        public String code() {
            return encode("FN", token + "|" + duration + "|" + time + "|" + type, "<secondary-key>");
        }
    }

    /** The service addresses the repair text gives; the stand-in's own address at first. */
    public volatile String url;
    public volatile List<String> backupUrls = List.of();
    private final Map<String, Desktop> desktops = new ConcurrentHashMap<>();

    Repair(StandInServer server) {
        url = server.baseUrl();
        for (String brand : new String[]{"qw", "fn", "qh", "wz", "qt", "ll"}) {
            server.raw("/" + brand + "_assignURL.txt", (path, query) -> key());
        }
        server.api("/api/user/qr-login", call -> {
            String account = server.accounts.require(call).account;
            Desktop d = desktops.get(call.get("code"));
            if (d == null || d.account != null || System.currentTimeMillis() / 1000 - d.time > d.duration) {
                throw new ApiError("40010", "二维码已失效");
            }
            d.account = account;
            return "登录成功";
        });
    }

    /** The current repair key. */
    public String key() {
        return encode("YM", StandInServer.GSON.toJson(Map.of("url", url, "backupUrls", backupUrls)), "<primary-key>");
    }

    /** A desktop client opening its QR login page. */
    public Desktop newDesktop(String type, long duration) {
        Desktop d = new Desktop(type, duration);
        desktops.put(d.token, d);
        return d;
    }

    static String encode(String prefix, String text, String key) {
        return prefix + Nodes.encrypt(text, key);
    }
}
