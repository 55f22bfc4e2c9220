/*
 * Checks a permission in two stages: the Context grant check, then the matching app op if the
 * permission has one. Returns 0 when allowed, -1 when the permission is not granted or the uid has
 * no package, and -2 when the app op check fails.
 */
package compat;

import android.content.Context;
import android.os.Process;

import androidx.core.app.AppOpsManagerCompat;
import androidx.core.util.ObjectsCompat;

import appops.ProxyOpCompat;

public final class PermissionCompat {
    public static int checkPermission(Context context, String permission, int pid, int uid, String pkgName) {
        if (context.checkPermission(permission, pid, uid) == -1) {
            return -1;
        } else {
            String op = AppOpsManagerCompat.permissionToOp(permission);
            if (op == null) {
                return 0;
            } else {
                // With no package name given, the first package registered for the uid is used.
                if (pkgName == null) {
                    String[] packages = context.getPackageManager().getPackagesForUid(uid);
                    if (packages == null || packages.length <= 0) {
                        return -1;
                    }
                    pkgName = packages[0];
                }

                int myUid = Process.myUid();
                String myPkgName = context.getPackageName();
                boolean isSelf = myUid == uid && ObjectsCompat.equals(myPkgName, pkgName);
                // The caller's own uid and package go through ProxyOpCompat, and any other uid
                // through noteProxyOpNoThrow; only a mode of 0 yields 0.
                int mode = isSelf?ProxyOpCompat.checkOrNoteProxyOp(context, uid, op, pkgName):AppOpsManagerCompat.noteProxyOpNoThrow(context, op, pkgName);
                return mode == 0?0:-2;
            }
        }
    }

    public static int checkCurrentPermission(Context context, String permission) {
        int pid = Process.myPid();
        int uid = Process.myUid();
        String myPkgName = context.getPackageName();
        return checkPermission(context, permission, pid, uid, myPkgName);
    }
}
