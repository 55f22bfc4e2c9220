package app.setup;

import android.app.Activity;
import android.content.pm.ActivityInfo;

import cn.sd.seven.R;

/**
 * Window setup that screens apply before super.onCreate: portrait orientation and the app's
 * navigation bar colour.
 */
public class ActivitySetup {
    public static void apply(Activity activity) {
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        activity.getWindow().setNavigationBarColor(activity.getResources().getColor(R.color.colorPrimary_main));
    }
}
