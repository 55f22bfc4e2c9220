package app.util;

import app.request.CipherUtil;

/**
 * Decodes a node's content: Base64 of AES/ECB/PKCS5Padding with the MD5 of the key (see
 * CipherUtil). The key is the client's serial number sent with the request, so the service
 * encodes each answer for the client that asked.
 */
public class ContentDecoder {
    /**
     * The plain text (comma-separated server URLs), or null when content can't be decoded.
     */
    public static String decode(String content, String key) {
        if (content == null || key == null) return null;
        return CipherUtil.decrypt(content, key);
    }
}
