/*
 * Holds fixed lists of three proxy URLs for each region group, all public for direct access.
 * getProxy picks only from the east list.
 */
package app.request;

public class ProxyUrls {

    public final static String[] northProxies = {"https://api.north1.example/proxy",
            "https://api.north2.example/proxy",
            "https://api.north3.example/proxy"};

    public final static String[] eastProxies = {"https://api.east1.example/proxy",
            "https://api.east2.example/proxy",
            "https://api.east3.example/proxy"};

    public final static String[] southProxies = {"https://api.south1.example/proxy",
            "https://api.south2.example/proxy",
            "https://api.south3.example/proxy"};

    public final static String[] westProxies = {"https://api.west1.example/proxy",
            "https://api.west2.example/proxy",
            "https://api.west3.example/proxy"};

    public final static String[] westProxiesBackup = {"https://api.west1.example/proxy",
            "https://api.west2.example/proxy",
            "https://api.west3.example/proxy"};

    public final static String[] centerProxies = {"https://api.center1.example/proxy",
            "https://api.center2.example/proxy",
            "https://api.center3.example/proxy"};

    public static String getProxy(int index) {
        // Example: getProxy(0) returns the first east entry, while -1 and 3 both return an empty
        // string instead of throwing.
        if (index < 0) {
            return "";
        } else if (index > 2) {
            return "";
        }
        return eastProxies[index];
    }
}
