package api;

public class BaseRequest {
}
