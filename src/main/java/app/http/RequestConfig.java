package app.http;

public class RequestConfig {
}
