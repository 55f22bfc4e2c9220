package util;

public class ClickGuard {
}
