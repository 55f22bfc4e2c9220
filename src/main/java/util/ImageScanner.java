package util;

public class ImageScanner {
}
