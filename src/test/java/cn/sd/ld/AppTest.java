package cn.sd.ld;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;

import standin.StandInServer;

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
        server = StandInServer.start(0);
        System.setProperty("seven.server", server.baseUrl());
        ShadowEnvironment.addExternalDir(new File(Device.app().getFilesDir(), "sdcard").getAbsolutePath());
        device = new Device(new File("target/screens/" + getClass().getSimpleName()));
    }

    @After
    public void stopService() {
        server.stop();
        System.clearProperty("seven.server");
        System.clearProperty("seven.brand");
    }
}
