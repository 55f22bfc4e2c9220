/*
 * Static helpers for scanned QR text. Prefix checks sort codes into two kinds. The decrypt methods
 * drop a two-character prefix and pass the rest to CipherUtil with one of two keys. URL helpers
 * test for web links and open them.
 */
package app.request;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import util.Logger;

public class QrCodeHelper {
    public static String decryptPrimary(String src) {
        Logger.log("GJB", src);
        // substring(2) throws StringIndexOutOfBoundsException for text shorter than two characters
        // and NullPointerException for null.
        src = src.substring(2);
        Logger.log("GJB", src);
        return CipherUtil.decrypt(src, "<primary-key>");
    }

    public static String decryptSecondary(String src) {
        Logger.log("GJB", src);
        src = src.substring(2);
        Logger.log("GJB", src);
        return CipherUtil.decrypt(src, "<secondary-key>");
    }

    public static boolean isYmLink(String qr) {
        // Returns false for null; the match is case-sensitive.
        return qr != null && qr.startsWith("YM");
    }

    public static boolean isFnLink(String qr) {
        return qr != null && qr.startsWith("FN");
    }

    public static void openUrl(Context context, String url) {
        Uri uri = Uri.parse(url);
        Intent linkIntent = new Intent(Intent.ACTION_VIEW, uri);
        // Throws ActivityNotFoundException when no app handles the URI.
        context.startActivity(linkIntent);
    }

    public static boolean isHttpUrl(String url) {
        return url != null && (url.startsWith("https://") || url.startsWith("http://") || url.startsWith("www."));
    }
}
