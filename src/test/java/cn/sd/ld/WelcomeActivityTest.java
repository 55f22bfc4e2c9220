package cn.sd.ld;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;

import cn.sd.ld.ui.WelcomeActivity;

public class WelcomeActivityTest extends AppTest {

    @Test
    public void firstLaunchAsksForAllFilesAccess() {
        Activity splash = device.launch();
        assertTrue(splash instanceof WelcomeActivity);
        Intent asked = shadowOf(Device.app()).getNextStartedActivity();
        assertEquals(Device.ALL_FILES_ACCESS, asked.getAction());
        assertEquals("package:" + Device.app().getPackageName(), asked.getDataString());
    }
}
