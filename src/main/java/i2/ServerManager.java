package i2;

import app.http.HttpClient;

import callback.ApiCallback;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Future;

import result.ActionResult;

/**
 * Fetches raw resources: the body of a GET, not the JSON envelope.
 */
public class ServerManager {
    private final Map<String, Future<ActionResult>> tasks = new ConcurrentHashMap<>();

    /**
     * GETs base + path; the answer's body is the ActionResult's data and path its tag.
     */
    public void fetch(String base, String path, ApiCallback<ActionResult> callback) {
        HttpClient client = HttpClient.getInstance();
        // Keyed by path: a second fetch of the same path replaces the first one's entry, so
        // cancel(path) reaches only the latest.
        tasks.put(path, client.enqueue(() -> ActionResult.of(client.get(base + path), true, path), callback));
    }

    /**
     * The brand of this build: system property "seven.brand", "qihao" by default.
     */
    public static String getServerName() {
        return System.getProperty("seven.brand", "qihao");
    }

    /**
     * Cancels the fetch whose tag (its path) is given; its callback is then not called.
     */
    public void cancel(String tag) {
        Future<ActionResult> task = tasks.remove(tag);
        if (task != null) {
            // true also interrupts a request that is already running, not just a queued one.
            task.cancel(true);
        }
    }
}
