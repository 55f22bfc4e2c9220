package util;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import app.base.BaseActivity;

import cn.sd.ld.ui.DeviceOutHandlerActivity;

import com.v2ray.ang.AngApplication;

import java.util.ArrayList;

/**
 * Works on the open screens kept in BaseActivity.activities.
 */
public class Analytics {
    /** The service's code for a login that a newer login on another device replaced. */
    public static final String CODE_LOGGED_IN_ELSEWHERE = "30011";

    /**
     * For CODE_LOGGED_IN_ELSEWHERE, closes the open screens and opens DeviceOutHandlerActivity with
     * isMain false, unless it is already open.
     */
    public static void report(String code) {
        // Other codes are ignored, and the handler screen is not opened a second time.
        if (!CODE_LOGGED_IN_ELSEWHERE.equals(code) || isOpen(DeviceOutHandlerActivity.class)) {
            return;
        }
        Context context = AngApplication.Companion.getContext();
        Intent intent = new Intent(context, DeviceOutHandlerActivity.class);
        intent.putExtra("isMain", false);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        // Closes every screen in the list at this moment.
        finishAllExcept(null);
    }

    /**
     * Closes every open screen, which ends the program.
     */
    public static void trackClick() {
        finishAllExcept(null);
    }

    /**
     * Closes every open screen except the one of class cls.
     */
    public static void track(Class<?> cls) {
        finishAllExcept(cls);
    }

    public static boolean isMainOpen() {
        return isOpen(AppUtils.getMainActivityClass());
    }

    public static void finishActivity(Class<?> cls) {
        // Screens are keyed by canonical class name, so one screen per class is tracked.
        FragmentActivity activity = BaseActivity.activities.get(cls.getCanonicalName());
        if (activity != null) {
            activity.finish();
        }
    }

    private static boolean isOpen(Class<?> cls) {
        FragmentActivity activity = BaseActivity.activities.get(cls.getCanonicalName());
        // A screen that is already finishing counts as closed.
        return activity != null && !activity.isFinishing();
    }

    private static void finishAllExcept(Class<?> cls) {
        // Iterates a copy, because finishing screens may change the map during the loop.
        for (FragmentActivity activity : new ArrayList<>(BaseActivity.activities.values())) {
            // Compares exact classes, so subclasses of cls are closed too.
            if (cls == null || activity.getClass() != cls) {
                activity.finish();
            }
        }
    }
}
