package util;

public class ImageItem {
}
