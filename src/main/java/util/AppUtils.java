package util;

public class AppUtils {
}
