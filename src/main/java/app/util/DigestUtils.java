package app.util;

public class DigestUtils {
}
