package util;

public class JsonUtils {
}
