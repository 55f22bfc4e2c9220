package app.request;

public class CipherUtil {
}
