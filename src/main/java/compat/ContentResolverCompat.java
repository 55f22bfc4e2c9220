/*
 * Runs a ContentResolver query with an optional CancelSignal. On API 16 and later the signal's
 * platform CancellationSignal is passed through, and a platform cancellation is rethrown as the
 * app's OperationCanceledException; on older versions cancellation is checked once, before
 * querying.
 */
package compat;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.CancellationSignal;

import app.cancel.CancelSignal;
import app.cancel.OperationCanceledException;

// ContentResolver查询兼容类，按系统版本决定是否传入取消信号
public final class ContentResolverCompat {


    public static Cursor query(ContentResolver resolver, Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder, CancelSignal cancelSignal) {
        if (Build.VERSION.SDK_INT >= 16) {
            try {
                // getCancellationSignal's result is cast, so it must be a platform
                // CancellationSignal; a null signal queries without cancellation.
                return resolver.query(uri, projection, selection, selectionArgs, sortOrder, cancelSignal != null ? (CancellationSignal)cancelSignal.getCancellationSignal() : null);
            } catch (Exception e) {
                if (e instanceof android.os.OperationCanceledException) {
                    throw new OperationCanceledException();
                }

                throw e;
            }
        } else {
            if (cancelSignal != null) {
                cancelSignal.throwIfCanceled();
            }

            return resolver.query(uri, projection, selection, selectionArgs, sortOrder);
        }
    }
}
