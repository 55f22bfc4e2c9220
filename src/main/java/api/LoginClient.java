package api;

public class LoginClient {
}
