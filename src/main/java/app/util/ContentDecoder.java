package app.util;

public class ContentDecoder {
}
