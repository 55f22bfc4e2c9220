package core;

import androidx.fragment.app.FragmentActivity;

import app.base.BaseActivity;

import java.util.ArrayList;

/**
 * The open screens of the app (BaseActivity.activities).
 */
public class AppManager {
    private static final AppManager INSTANCE = new AppManager();

    public static AppManager getInstance() {
        return INSTANCE;
    }

    /**
     * Closes the screens still open when the main screen goes away.
     */
    public void release() {
        // Iterates a copy so screens leaving the map during the loop cannot disturb it. Screens
        // already finishing are skipped.
        for (FragmentActivity activity : new ArrayList<>(BaseActivity.activities.values())) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }
}
