/*
 * Stand-in for the service's nodes and notices: the free and paid node lists, a node's info (the
 * caller's remaining time for the node's tier, and its server links encoded for the caller's
 * serial number as the app decodes them) and the notice list, whose linked notice's raw path
 * answers the page URL.
 */
package standin;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import standin.Accounts.Account;
import standin.StandInServer.ApiError;

public class Nodes {
    /** A node; vipType is its tier: "user" (free), "vip" or "svip". */
    public static class Node {
        public String id;
        public String name;
        public String logo;
        public String vipType;
        public boolean recommend;
        public boolean vipActive;
        public String leftTime;
        public String content;
        transient String links;

        Node(String id, String name, String vipType, boolean recommend, String links) {
            this.id = id;
            this.name = name;
            this.vipType = vipType;
            this.recommend = recommend;
            this.links = links;
        }
    }

    public static class Notice {
        public String id;
        public String title;
        public String content;
        public String link;
        public String createDate;
    }

    /** The node new accounts get as their default server. */
    public static final String DEFAULT_ID = "f1";
    public static final String DEFAULT_NAME = "香港 免费1";

    private final List<Node> nodes = List.of(
            new Node(DEFAULT_ID, DEFAULT_NAME, "user", true, "trojan://f1pass@hk1.nodes.test:443#hk1,trojan://f1pass@hk2.nodes.test:443#hk2"),
            new Node("f2", "新加坡 免费2", "user", false, "trojan://f2pass@sg1.nodes.test:443#sg1"),
            new Node("v1", "日本 VIP1", "vip", true, "vless://6b1e04f4-0b6c-4d5e-9f1a-2c3d4e5f6a7b@jp1.nodes.test:443?security=tls#jp1"),
            new Node("s1", "美国 SVIP1", "svip", false, "vless://0f9e8d7c-6b5a-4c3d-2e1f-a0b1c2d3e4f5@us1.nodes.test:443?security=tls#us1"));
    /** Newest first. */
    public final List<Notice> notices = new CopyOnWriteArrayList<>();

    Nodes(StandInServer server) {
        server.api("/api/node/list", call -> {
            Account a = server.accounts.require(call);
            boolean free = "free".equals(call.get("type"));
            List<Node> list = new ArrayList<>();
            for (Node n : nodes) {
                if ("user".equals(n.vipType) == free) {
                    list.add(answer(n, a, null));
                }
            }
            return list;
        });
        server.api("/api/node/info", call -> {
            Account a = server.accounts.require(call);
            for (Node n : nodes) {
                if (n.id.equals(call.get("nodeId"))) {
                    return answer(n, a, call.get("serialNumber"));
                }
            }
            throw new ApiError("40401", "节点不存在");
        });
        server.api("/api/notice/list", call -> {
            server.accounts.require(call);
            return notices;
        });
        post("欢迎使用", "感谢使用本应用，如有问题请联系客服。", null);
        String page = server.putFile("notice-n2.html", "<html><body><h3>新节点上线</h3><p>日本、美国节点已开放。</p></body></html>"
                .getBytes(StandardCharsets.UTF_8));
        server.raw("/notice/n2", (path, query) -> page);
        post("新节点上线", "日本、美国节点已开放，点击查看详情。", "/notice/n2");
    }

    /** Adds a notice as the newest one. */
    public Notice post(String title, String content, String link) {
        Notice n = new Notice();
        n.id = "n" + (notices.size() + 1);
        n.title = title;
        n.content = content;
        n.link = link;
        n.createDate = LocalDateTime.now().plusSeconds(notices.size()).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
        notices.add(0, n);
        return n;
    }

    /** The node as the account sees it; with a serial number also its time left (ms) and links. */
    private static Node answer(Node n, Account a, String serialNumber) {
        long now = System.currentTimeMillis();
        long end = "svip".equals(n.vipType) ? a.svipEndTime : Math.max(a.vipEndTime, a.svipEndTime);
        Node out = new Node(n.id, n.name, n.vipType, n.recommend, null);
        out.logo = n.logo;
        out.vipActive = end > now;
        if (serialNumber != null) {
            out.leftTime = String.valueOf(Math.max(0, end - now));
            out.content = encrypt(n.links, serialNumber);
        }
        return out;
    }

    /** Base64 of AES/ECB/PKCS5Padding keyed by the MD5 of key, the scheme the app decodes. */
    static String encrypt(String text, String key) {
        try {
            byte[] k = MessageDigest.getInstance("MD5").digest(key.getBytes(StandardCharsets.UTF_8));
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(k, "AES"));
            return Base64.getEncoder().encodeToString(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
