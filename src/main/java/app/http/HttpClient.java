package app.http;

import android.os.Handler;
import android.os.Looper;

import callback.ApiCallback;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;

/**
 * HTTP over HttpURLConnection. Requests run on a background executor and callbacks run on the main
 * thread. The system property "seven.server" (e.g. "http://127.0.0.1:18080"), when set, replaces
 * the scheme, host and port of every URL.
 */
public class HttpClient {
    private static final HttpClient INSTANCE = new HttpClient();

    private final ExecutorService executor = Executors.newCachedThreadPool();
    private final RequestConfig defaultConfig = new RequestConfig();

    public static HttpClient getInstance() {
        return INSTANCE;
    }

    public RequestBuilder newRequestBuilder() {
        return new RequestBuilder();
    }

    /**
     * POSTs params as an application/x-www-form-urlencoded body; the callback gets the raw answer.
     */
    public void post(String url, Map<String, String> params, ApiCallback<String> callback) {
        enqueue(() -> postForm(url, params), callback);
    }

    /**
     * Runs task in the background and hands its result or error to callback on the main thread.
     * A cancelled task calls nothing.
     */
    public <T> Future<T> enqueue(Callable<T> task, ApiCallback<T> callback) {
        FutureTask<T> future = new FutureTask<T>(task) {
            @Override
            protected void done() {
                if (isCancelled()) {
                    return;
                }
                try {
                    T result = get();
                    new Handler(Looper.getMainLooper()).post(() -> callback.onSuccess(result));
                } catch (ExecutionException e) {
                    new Handler(Looper.getMainLooper()).post(() -> callback.onError(e.getCause()));
                } catch (InterruptedException e) {
                    new Handler(Looper.getMainLooper()).post(() -> callback.onError(e));
                }
            }
        };
        executor.execute(future);
        return future;
    }

    public String get(String url) throws IOException {
        HttpURLConnection connection = open(url, defaultConfig);
        return readBody(connection);
    }

    public String postForm(String url, Map<String, String> params) throws IOException {
        StringBuilder body = new StringBuilder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            if (body.length() > 0) {
                body.append('&');
            }
            body.append(URLEncoder.encode(entry.getKey(), "UTF-8")).append('=')
                    .append(URLEncoder.encode(entry.getValue() == null ? "" : entry.getValue(), "UTF-8"));
        }
        HttpURLConnection connection = open(url, defaultConfig);
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
        try (OutputStream out = connection.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        return readBody(connection);
    }

    HttpURLConnection open(String url, RequestConfig config) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(resolveUrl(url)).openConnection();
        connection.setConnectTimeout(config.connectTimeout);
        connection.setReadTimeout(config.readTimeout);
        return connection;
    }

    /**
     * Reads the answer as UTF-8 text; any status other than 200 is an IOException.
     */
    String readBody(HttpURLConnection connection) throws IOException {
        try {
            int status = connection.getResponseCode();
            if (status != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + status);
            }
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
                return new String(out.toByteArray(), StandardCharsets.UTF_8);
            }
        } finally {
            connection.disconnect();
        }
    }

    /**
     * The URL with scheme, host and port taken from "seven.server" when that property is set.
     */
    public static String resolveUrl(String url) throws IOException {
        String server = System.getProperty("seven.server");
        if (server == null || server.isEmpty()) {
            return url;
        }
        URL target = new URL(url);
        String file = target.getFile();
        return server.replaceAll("/+$", "") + (file.isEmpty() ? "/" : file);
    }

    public class RequestBuilder {
        public HttpRequest build(RequestConfig config) {
            return new HttpRequest(HttpClient.this, config);
        }
    }
}
