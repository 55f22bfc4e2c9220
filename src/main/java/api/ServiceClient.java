package api;

public class ServiceClient {
}
