package util;

public class Analytics {
}
