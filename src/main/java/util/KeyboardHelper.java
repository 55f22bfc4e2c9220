package util;

public class KeyboardHelper {
}
