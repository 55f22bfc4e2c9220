package cn.sd.ld.ui.helper;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;

import app.util.DigestUtils;

import cn.sd.ld.ui.model.WelcomeViewModel;

import com.tencent.mmkv.MMKV;
import com.v2ray.ang.AngApplication;

import util.Logger;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.security.NoSuchAlgorithmException;
import java.util.Collection;
import java.util.Locale;
import java.util.UUID;

/**
 * Shared helpers.
 */
public class Utils {
    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    /**
     * True for a launcher start of a task that already runs (the page is not the task root): the
     * running task is brought forward, so this page should just close.
     */
    public static boolean shouldFinish(Activity activity) {
        Intent intent = activity.getIntent();
        return !activity.isTaskRoot() && intent != null && intent.hasCategory(Intent.CATEGORY_LAUNCHER)
                && Intent.ACTION_MAIN.equals(intent.getAction());
    }

    /**
     * Digits only, e.g. "v2.0.4" → "204".
     */
    public static String normalizeVersion(String version) {
        return version == null ? "" : version.replaceAll("[^0-9]", "");
    }

    /**
     * The serial number is kept on external storage too (per brand), so it outlives a reinstall.
     * A different one found there is reported as old through onResult(true, it); otherwise the
     * current one is saved there and onResult(false, it) follows. onDone() when storage fails.
     */
    public static void checkSerialNumber(WelcomeViewModel.ResultCallback callback, String serverName) {
        // May be null when no serial number was ever stored. In that case nothing is written and
        // onResult(false, null) follows.
        String current = MMKV.mmkvWithID("key_sn", MMKV.MULTI_PROCESS_MODE).decodeString("serialNumber");
        // A hidden per-brand folder on shared storage: serverName "x" gives ".x/sn" under the
        // storage root.
        File file = new File(Environment.getExternalStorageDirectory(), "." + serverName + "/sn");
        try {
            if (file.exists()) {
                String saved;
                try (BufferedReader reader = new BufferedReader(new FileReader(file))) {
                    String line = reader.readLine();
                    saved = line == null ? "" : line.trim();
                }
                // An empty file, or one equal to the current number, falls through to
                // onResult(false, current) and is not rewritten.
                if (!saved.isEmpty() && !saved.equals(current)) {
                    callback.onResult(true, saved);
                    return;
                }
            } else if (!TextUtils.isEmpty(current)) {
                // The result of mkdirs is not checked. If the folder cannot be made, the
                // FileWriter throws and onDone() runs instead.
                file.getParentFile().mkdirs();
                try (FileWriter writer = new FileWriter(file)) {
                    writer.write(current);
                }
            }
        } catch (IOException | SecurityException e) {
            Logger.log("serialNumber file: " + e);
            callback.onDone();
            return;
        }
        callback.onResult(false, current);
    }

    /**
     * Elapsed seconds as HH:mm:ss.
     */
    public static String formatDuration(long seconds) {
        // Hours are not wrapped at 24, so 90061 seconds gives "25:01:01".
        return String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
    }

    public static boolean isAppInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Puts text on the clipboard; false when there is no text or no clipboard.
     */
    public static boolean copyText(String text) {
        ClipboardManager clipboard = (ClipboardManager) AngApplication.Companion.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        // Empty or null text leaves the clipboard unchanged.
        if (clipboard == null || TextUtils.isEmpty(text)) return false;
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text));
        return true;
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
            // A null token counts as empty, so the digest then covers only timestampStr +
            // requestId. On NoSuchAlgorithmException the key is "".
            return DigestUtils.digest(timestampStr + requestId + (token == null ? "" : token));
        } catch (NoSuchAlgorithmException e) {
            return "";
        }
    }
}
