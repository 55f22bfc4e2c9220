package cn.sd.ld;

import android.app.Activity;
import android.view.View;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import javax.imageio.ImageIO;

import app.adapter.TabFragmentAdapter;
import app.base.BaseActivity;
import app.base.BaseFragment;
import cn.sd.ld.databinding.ActivityMainaBinding;
import cn.sd.ld.ui.DeviceOutHandlerActivity;
import standin.StandInServer;
import util.AppUtils;
import util.ClickGuard;

/**
 * Base of the app's tests: a fresh stand-in service on this machine for each test, the app's HTTP
 * setting pointed at it, and a Device that starts the program as the launcher does.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected StandInServer server;
    protected Device device;

    @Before
    public void startService() throws Exception {
        // Port 0 takes any free port, so tests do not collide on a fixed one.
        server = StandInServer.start(0);
        // The app reads its service address from this property.
        System.setProperty("seven.server", server.baseUrl());
        // Gives Robolectric an external storage directory for the downloads and images the app
        // writes.
        ShadowEnvironment.addExternalDir(new File(Device.app().getFilesDir(), "sdcard").getAbsolutePath());
        device = new Device(new File("target/screens/" + getClass().getSimpleName()));
        // The app's static state outlives a test: no tap of an earlier test counts as a repeat.
        ClickGuard.isFastClick(0, 0);
    }

    @After
    public void stopService() {
        // Iterates a copy, because finishing screens may change the map.
        new ArrayList<>(BaseActivity.activities.values()).forEach(Activity::finish);
        // Lets the finishes run before the service goes away.
        device.run(100);
        server.stop();
        System.clearProperty("seven.server");
        // Cleared even when a test never set it, so no brand carries over to the next test.
        System.clearProperty("seven.brand");
    }

    /** A first launch with a tap on the one-tap device account: the main screen, user info loaded. */
    @SuppressWarnings("unchecked")
    protected <T extends Activity> T launchLoggedIn() {
        device.launch();
        // A first launch opens DeviceOutHandlerActivity; its register button is the one-tap device
        // account.
        device.waitFor(DeviceOutHandlerActivity.class).binding.btnRegis.performClick();
        T main = device.waitFor((Class<T>) AppUtils.getMainActivityClass());
        device.until(() -> ((BaseActivity<?, ?>) main).viewModel.getUserInfo() != null);
        return main;
    }

    /** A small PNG image. */
    protected static byte[] png() throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", out);
        return out.toByteArray();
    }

    /** Taps the bottom tab and returns its fragment once shown. */
    @SuppressWarnings("unchecked")
    protected <T extends BaseFragment<?, ?>> T showTab(BaseActivity<ActivityMainaBinding, ?> main, int index) {
        // The order must match the adapter's fragments: home, VIP, me.
        View[] tabs = {main.binding.llBottom, (View) main.binding.ivMoney.getParent(), (View) main.binding.ivMe.getParent()};
        tabs[index].performClick();
        T tab = (T) ((TabFragmentAdapter) main.binding.page.getAdapter()).getFragments().get(index);
        device.until(() -> tab.binding != null);
        // Extra time for the fragment's first load after its binding exists.
        device.run(500);
        return tab;
    }
}
