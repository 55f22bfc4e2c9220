package cn.sd.ld;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.Pair;
import android.os.Looper;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowVpnService;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.function.BooleanSupplier;

import app.http.HttpClient;
import cn.sd.ld.ui.ConnectTimeService;

/**
 * Plays the device's part around the app under Robolectric: starts each activity the app starts
 * (pausing and stopping the one below), finishes the ones it finishes (bringing the one below
 * back), returns from outside screens (settings, browser), lets time pass and writes a PNG of each
 * screen it shows.
 */
public class Device {
    public static final String ALL_FILES_ACCESS = "android.settings.MANAGE_APP_ALL_FILES_ACCESS_PERMISSION";
    /** The system's VPN consent screen, which VpnService.prepare answers until the user allows. */
    public static final ComponentName VPN_CONSENT = new ComponentName("com.android.vpndialogs", "com.android.vpndialogs.ConfirmDialog");

    /**
     * In start order; controllers are never removed, and finished ones stay in the list as
     * destroyed.
     */
    private final List<ActivityController<? extends Activity>> controllers = new ArrayList<>();
    /** The activity that started each of the app's activities, and its intent (to hand results back). */
    private final Map<Activity, Pair<Activity, Intent>> starters = new HashMap<>();
    /** Activities paused and stopped under another one of the app. */
    private final Set<Activity> stopped = new HashSet<>();
    /** Intents the app started that no activity of the app handles (settings, browser...). */
    public final List<Intent> outside = new ArrayList<>();
    private final File screens;
    /**
     * Numbers the screenshots in order, e.g. the third shot named "x" becomes "03-x.png".
     */
    private int shots;

    public Device(File screens) {
        this.screens = screens;
        // A new device has all-files access off, so the app's first launch asks for it.
        setAllFilesAccess(false);
        // prepare keeps returning the consent intent until the user allows the VPN in step().
        ShadowVpnService.setPrepareResult(new Intent().setComponent(VPN_CONSENT));
        // The system binds the app's own timer service.
        shadowOf(app()).setComponentNameAndServiceForBindService(new ComponentName(app(), ConnectTimeService.class),
                Robolectric.setupService(ConnectTimeService.class).onBind(null));
    }

    /** The all-files access switch of the system settings, off on a new device. */
    public static void setAllFilesAccess(boolean granted) {
        AppOpsManager appOps = app().getSystemService(AppOpsManager.class);
        shadowOf(appOps).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, app().getApplicationInfo().uid,
                app().getPackageName(), granted ? AppOpsManager.MODE_ALLOWED : AppOpsManager.MODE_ERRORED);
    }

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Starts the launcher activity, as tapping the app icon does. */
    public Activity launch() {
        Intent intent = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        return start(intent);
    }

    public Activity start(Intent intent) {
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            Activity top = current();
            // A top that is already stopped was paused and stopped before and must not go through
            // either again.
            ActivityController<? extends Activity> below = stopped.contains(top) ? null : controllerOf(top);
            if (below != null) {
                // Same order as Android: pause the one below, bring up the new one, then stop the
                // one below.
                below.pause();
            }
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent).setup();
            controllers.add(controller);
            if (below != null) {
                below.stop();
                stopped.add(below.get());
            }
            return controller.get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private ActivityController<? extends Activity> controllerOf(Activity activity) {
        for (ActivityController<? extends Activity> c : controllers) {
            if (c.get() == activity) {
                return c;
            }
        }
        return null;
    }

    /** The newest activity that is not finishing. */
    public Activity current() {
        for (int i = controllers.size() - 1; i >= 0; i--) {
            Activity a = controllers.get(i).get();
            if (!a.isFinishing() && !a.isDestroyed()) {
                return a;
            }
        }
        return null;
    }

    /** Lets {@code millis} of app time pass, doing the device's part meanwhile. */
    public void run(long millis) {
        // One step per 100 ms, rounded up: run(50) steps once, and run(0) or a negative value does
        // nothing.
        for (long t = 0; t < millis; t += 100) {
            step();
        }
    }

    /** Runs until the condition holds, for at most 20 s of app time. */
    public void until(BooleanSupplier condition) {
        // 200 steps of 100 ms each give the 20 s limit.
        for (int i = 0; i < 200; i++) {
            step();
            if (condition.getAsBoolean()) {
                return;
            }
        }
        throw new AssertionError("condition not reached; current screen " + current());
    }

    @SuppressWarnings("unchecked")
    public <T extends Activity> T waitFor(Class<T> cls) {
        until(() -> cls.isInstance(current()));
        return (T) current();
    }

    /** Lets the app's HTTP requests in flight finish (real time) before app time moves on. */
    private static void awaitRequests() {
        try {
            // Reads HttpClient's private "executor" field by name, so renaming or retyping that
            // field breaks every wait.
            java.lang.reflect.Field field = HttpClient.class.getDeclaredField("executor");
            field.setAccessible(true);
            ThreadPoolExecutor pool = (ThreadPoolExecutor) field.get(HttpClient.getInstance());
            // Waits at most 10 s of real time, then lets app time move on even if requests are
            // still busy.
            long end = System.currentTimeMillis() + 10000;
            while ((pool.getActiveCount() > 0 || !pool.getQueue().isEmpty()) && System.currentTimeMillis() < end) {
                Thread.sleep(5);
            }
        } catch (ReflectiveOperationException | InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    private void step() {
        // Requests finish first, so their callbacks are already queued when the looper runs below.
        awaitRequests();
        ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
        try {
            // Gives background threads a moment to post; idleFor(ZERO) then runs what they posted
            // without moving the clock.
            Thread.sleep(5);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ZERO);
        Intent next;
        // Drains every started intent, including ones started while an earlier intent in this loop
        // was being set up.
        while ((next = shadowOf(app()).getNextStartedActivity()) != null) {
            // Read before start(), so it is the activity that made the request and receives any
            // result.
            Activity from = current();
            // Intents without a component, such as ACTION_VIEW links, count as outside.
            if (next.getComponent() != null && next.getComponent().getPackageName().equals(app().getPackageName())) {
                starters.put(start(next), Pair.create(from, next));
            } else {
                outside.add(next);
                // With no activity on screen there is nobody to hand the result to, so the intent
                // is only recorded.
                if (ALL_FILES_ACCESS.equals(next.getAction()) && from != null) {
                    // The user turns the switch on and comes back from the settings screen.
                    setAllFilesAccess(true);
                    shadowOf(from).receiveResult(next, Activity.RESULT_OK, null);
                } else if (VPN_CONSENT.equals(next.getComponent()) && from != null) {
                    // The user allows the app's VPN.
                    ShadowVpnService.setPrepareResult(null);
                    shadowOf(from).receiveResult(next, Activity.RESULT_OK, null);
                }
            }
        }
        // Loops over a copy, so changes to the list cannot disturb the loop.
        for (ActivityController<? extends Activity> c : new ArrayList<>(controllers)) {
            // Each finished activity is handled once: after destroy() it no longer matches.
            if (c.get().isFinishing() && !c.get().isDestroyed()) {
                // Only an activity that was in front still needs pause and stop; a stopped one has
                // had both already.
                boolean wasStopped = stopped.remove(c.get());
                if (!wasStopped) {
                    c.pause();
                }
                Pair<Activity, Intent> starter = starters.remove(c.get());
                // A plain finish() without setResult hands nothing back; starter.first is null for
                // the activity launched first.
                if (starter != null && starter.first != null && (shadowOf(c.get()).getResultCode() != Activity.RESULT_CANCELED
                        || shadowOf(c.get()).getResultIntent() != null)) {
                    shadowOf(starter.first).receiveResult(starter.second, shadowOf(c.get()).getResultCode(), shadowOf(c.get()).getResultIntent());
                }
                // The one below comes back to the front before the finished one stops.
                Activity top = current();
                if (top != null && stopped.remove(top)) {
                    controllerOf(top).restart().resume();
                }
                if (!wasStopped) {
                    c.stop();
                }
                c.destroy();
            }
        }
    }

    /** Writes a PNG of the current screen to the screens folder and returns the file. */
    public File screenshot(String name) throws IOException {
        View root = current().getWindow().getDecorView();
        // Before layout the decor view can be 0 wide or high, and createBitmap refuses 0, hence
        // the minimum of 1.
        Bitmap bmp = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bmp));
        screens.mkdirs();
        File out = new File(screens, String.format("%02d-%s.png", ++shots, name));
        try (FileOutputStream fos = new FileOutputStream(out)) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, fos);
        }
        return out;
    }
}
