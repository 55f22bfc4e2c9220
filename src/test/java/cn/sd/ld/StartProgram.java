package cn.sd.ld;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;

import cn.sd.ld.ui.DeviceOutHandlerActivity;
import standin.StandInServer;

/**
 * The program's start (README): the stand-in service on this machine, the Application from the
 * manifest, the launcher activity, the device's part, and a PNG of each screen reached in
 * target/screens/; on a first launch's login screen it taps the one-tap device account. Brand:
 * -Dseven.brand=qihao|frog|wangzi. Not part of the test run.
 */
@RunWith(RobolectricTestRunner.class)
public class StartProgram {

    @Test
    public void start() throws Exception {
        // Port 0 lets the server take any free port, so its URL is only known once it has started.
        StandInServer server = StandInServer.start(0);
        // Set before the app is launched below, so the app is started with this server address
        // already in place.
        System.setProperty("seven.server", server.baseUrl());
        // Gives the app an external storage directory inside its own files directory.
        ShadowEnvironment.addExternalDir(new File(Device.app().getFilesDir(), "sdcard").getAbsolutePath());
        Device device = new Device(new File("target/screens"));
        Activity shown = device.launch();
        System.out.println("started " + shown.getClass().getName() + " against " + server.baseUrl());
        device.run(1000);
        device.screenshot(shown.getClass().getSimpleName());
        shown = follow(device, shown);
        if (shown instanceof DeviceOutHandlerActivity) {
            // The user's one tap on a first launch: a device account.
            ((DeviceOutHandlerActivity) shown).binding.btnRegis.performClick();
            shown = follow(device, shown);
        }
        // The last screen may already be finishing, so only a live one gets its final screenshot.
        if (shown != null && !shown.isDestroyed()) {
            System.out.println("last screen " + shown.getClass().getName() + " -> " + device.screenshot("last-" + shown.getClass().getSimpleName()));
        }
        server.stop();
    }

    /** Follows the screens the app opens until none opens for 10 s; returns the last one. */
    private static Activity follow(Device device, Activity shown) throws Exception {
        // quiet counts one-second runs in a row with no new screen, and a new screen resets it, so
        // this stops after 10 s of no change.
        for (int quiet = 0; quiet < 10; ) {
            device.run(1000);
            Activity now = device.current();
            if (now != null && now != shown) {
                shown = now;
                quiet = 0;
                // One more second lets the new screen settle before it is shot.
                device.run(1000);
                System.out.println("screen " + shown.getClass().getName() + " -> " + device.screenshot(shown.getClass().getSimpleName()));
            } else {
                quiet++;
            }
        }
        return shown;
    }
}
