package app.config;

import com.v2ray.ang.util.MmkvManager;

/**
 * Imports server share links (vmess://, vless://, trojan://, ss://, socks://) into the VPN
 * engine's server store. The kind of the first link picks the parser; links of other kinds are
 * skipped.
 */
public class ServerConfigParser {
    private static final String[] SCHEMES = {"vmess://", "vless://", "trojan://", "ss://", "socks://"};

    private final String scheme;

    private ServerConfigParser(String scheme) {
        this.scheme = scheme;
    }

    /**
     * The parser for the kind of link url is; it imports nothing when the kind is unknown.
     */
    public static ServerConfigParser decodeVpnTransferBean(String url) {
        String link = url == null ? "" : url.trim();
        for (String s : SCHEMES) {
            if (link.startsWith(s)) return new ServerConfigParser(s);
        }
        return new ServerConfigParser(null);
    }

    /**
     * Stores each link of this parser's kind as a server config and returns the guid of the first
     * one stored, or "" when none was.
     */
    public String importServers(String[] urls) {
        String selected = "";
        if (scheme == null || urls == null) return selected;
        for (String url : urls) {
            String link = url == null ? "" : url.trim();
            if (link.length() <= scheme.length() || !link.startsWith(scheme)) continue;
            String guid = MmkvManager.INSTANCE.encodeServerConfig("", link);
            if (selected.isEmpty()) selected = guid;
        }
        return selected;
    }
}
