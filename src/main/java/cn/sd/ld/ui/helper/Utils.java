package cn.sd.ld.ui.helper;

import android.os.Build;

import app.util.DigestUtils;

import java.security.NoSuchAlgorithmException;
import java.util.Collection;
import java.util.UUID;

/**
 * Shared helpers.
 */
public class Utils {
    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    public static String generateUuid() {
        return UUID.randomUUID().toString();
    }

    public static String getDeviceModel() {
        return Build.MODEL;
    }

    /**
     * The request-signing secret: the digest of timestampStr + requestId + token (empty when none).
     */
    public static String getSignKey(long timestamp, String timestampStr, String requestId, String token, String nonce) {
        try {
            return DigestUtils.digest(timestampStr + requestId + (token == null ? "" : token));
        } catch (NoSuchAlgorithmException e) {
            return "";
        }
    }
}
