package appops;

import android.app.AppOpsManager;
import android.content.Context;
import android.os.Binder;
import android.os.Build;

import androidx.core.app.AppOpsManagerCompat;

/**
 * Stands in for AppOpsManagerCompat.checkOrNoteProxyOp of androidx.core 1.7+, which the build's
 * androidx.core 1.6.0 lacks.
 */
public final class ProxyOpCompat {

    private ProxyOpCompat() {
    }

    /** From API 29 checks the op for the calling uid, then for this app's uid; before that notes it. */
    public static int checkOrNoteProxyOp(Context context, int proxiedUid, String op, String proxiedPackageName) {
        if (Build.VERSION.SDK_INT >= 29) {
            AppOpsManager appOpsManager = context.getSystemService(AppOpsManager.class);
            if (appOpsManager == null) {
                return AppOpsManager.MODE_IGNORED;
            }
            int mode = appOpsManager.checkOpNoThrow(op, Binder.getCallingUid(), proxiedPackageName);
            if (mode != AppOpsManager.MODE_ALLOWED) {
                return mode;
            }
            return appOpsManager.checkOpNoThrow(op, proxiedUid, context.getOpPackageName());
        }
        return AppOpsManagerCompat.noteProxyOpNoThrow(context, op, proxiedPackageName);
    }
}
