package app.http;

/**
 * Connection options of a request, in milliseconds.
 */
public class RequestConfig {
    public int connectTimeout = 15000;
    public int readTimeout = 15000;
}
