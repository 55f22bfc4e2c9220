/*
 * Covers start-up and login: the first launch through WelcomeActivity to the device login screen,
 * a failed load of the service list, one-tap, kept-serial and email logins, switching accounts
 * from the me tab, later launches with and without a splash ad, and being logged in elsewhere.
 * Tests start the app through device.launch or launchLoggedIn, change the server's accounts, ads
 * or routes, then let Device run app time until the expected screen or toast appears. relaunch
 * finishes the screen on show and taps the icon again, so later launches start once more at
 * WelcomeActivity.
 */
package cn.sd.ld;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Environment;
import android.view.View;

import com.tencent.mmkv.MMKV;
import com.v2ray.ang.service.V2RayServiceManager;
import com.v2ray.ang.util.MmkvManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import app.home.HomeFragment2;
import app.me.MeFragment2;
import cn.sd.ld.ui.ChangeAccountActivity;
import cn.sd.ld.ui.ConnectTimeService;
import cn.sd.ld.ui.DeviceOutHandlerActivity;
import cn.sd.ld.ui.MainBirdActivity;
import cn.sd.ld.ui.WelcomeActivity;
import i2.ServerManager;
import standin.Accounts.Account;
import vip.money.MoneyFragment;

public class LaunchTest extends AppTest {

    @Test
    public void firstLaunchLoadsTheServiceListAndOpensTheLoginScreen() {
        device.launch();
        DeviceOutHandlerActivity login = device.waitFor(DeviceOutHandlerActivity.class);
        // All-files access is off on a new device, so the first intent the app sends outside is
        // the settings screen, which Device answers by turning the access on.
        assertEquals(Device.ALL_FILES_ACCESS, device.outside.get(0).getAction());
        // Both flags are set on a first launch, while the login-elsewhere test checks that isMain
        // is false on the same screen.
        assertTrue(login.isFirst && login.isMain);
        assertEquals("已有账号", login.binding.btChange.getText().toString());
        // The service list came from the test server, so the assigned address is its base URL.
        assertEquals(server.baseUrl(), login.viewModel.getServiceBean().getAssignUri());
    }

    @Test
    public void failedServiceLoadShowsReloadWhichLoadsAgain() {
        // With the service list failing, the splash shows the reload button and a toast; the test
        // then restores the service and checks that reload reaches the login screen.
        server.accounts.servicesDown = true;
        WelcomeActivity splash = (WelcomeActivity) device.launch();
        device.until(() -> splash.binding.btnReload.getVisibility() == View.VISIBLE);
        assertEquals("网络异常！", ShadowToast.getTextOfLatestToast());
        server.accounts.servicesDown = false;
        splash.binding.btnReload.performClick();
        device.waitFor(DeviceOutHandlerActivity.class);
    }

    @Test
    public void oneTapDeviceAccountOpensTheMainScreen() {
        MainBirdActivity main = launchLoggedIn();
        Account account = server.accounts.find(main.viewModel.getUserInfo().getAccount());
        // The token the app holds must be the one the server issued for that account.
        assertEquals(account.token, main.viewModel.getToken());
    }

    @Test
    public void serialKeptFromAnEarlierInstallLogsBackIntoItsAccount() throws Exception {
        // Registers an account for the serial, then writes the same serial to the sn file in a
        // hidden folder named after ServerManager's server name on external storage, where the
        // launch reads it and logs back into that account.
        Account earlier = server.accounts.deviceAccount("0f1e2d3c4b5a69788796a5b4c3d2e1f0");
        File sn = new File(Environment.getExternalStorageDirectory(), "." + ServerManager.getServerName() + "/sn");
        sn.getParentFile().mkdirs();
        Files.writeString(sn.toPath(), "0f1e2d3c4b5a69788796a5b4c3d2e1f0");
        MainBirdActivity main = launchLoggedIn();
        assertEquals(earlier.account, main.viewModel.getUserInfo().getAccount());
    }

    @Test
    public void emailLoginOpensTheMainScreen() {
        server.accounts.createEmailAccount("ann@mail.test", "secret7");
        ChangeAccountActivity login = openEmailLogin();
        login.binding.etEmail.setText("ann@mail.test");
        login.binding.etPassword.setText("secret7");
        login.binding.btnLogin.performClick();
        MainBirdActivity main = device.waitFor(MainBirdActivity.class);
        device.until(() -> main.viewModel.getUserInfo() != null);
        assertEquals("ann@mail.test", main.viewModel.getUserInfo().getAccount());
    }

    @Test
    public void emailLoginRefusesEmptyFieldsAndShowsAWrongPassword() {
        server.accounts.createEmailAccount("ann@mail.test", "secret7");
        ChangeAccountActivity login = openEmailLogin();
        // Both empty-field toasts appear with no app time passing, so those checks run before any
        // request, while the wrong password needs until because the server answers it.
        login.binding.btnLogin.performClick();
        assertEquals("请输入您的账号！", ShadowToast.getTextOfLatestToast());
        login.binding.etEmail.setText("ann@mail.test");
        login.binding.btnLogin.performClick();
        assertEquals("请输入您的密码！", ShadowToast.getTextOfLatestToast());
        login.binding.etPassword.setText("secret8");
        login.binding.btnLogin.performClick();
        device.until(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
        // After the refused login the same login screen is still on top.
        assertSame(login, device.current());
    }

    @Test
    public void meMenuSwitchesToAnEmailAccount() {
        MainBirdActivity main = launchLoggedIn();
        server.accounts.createEmailAccount("ann@mail.test", "secret7");
        MeFragment2<?, ?> me = showTab(main, 2);
        me.binding.btnChange.performClick();
        ChangeAccountActivity login = device.waitFor(ChangeAccountActivity.class);
        login.binding.etEmail.setText("ann@mail.test");
        login.binding.etPassword.setText("secret7");
        login.binding.btnLogin.performClick();
        device.waitFor(MainBirdActivity.class);
        // The me tab shows the new account on return, and fetchUserInfo(false) plus 500 ms
        // confirms that the view model holds it as well.
        assertEquals("账号:ann@mail.test", me.binding.tvId.getText().toString());
        main.viewModel.fetchUserInfo(false);
        device.run(500);
        assertEquals("ann@mail.test", main.viewModel.getUserInfo().getAccount());
    }

    @Test
    public void laterLaunchGoesStraightToTheMainScreenOrItsSplashAd() throws Exception {
        MainBirdActivity first = launchLoggedIn();
        Activity second = relaunch(first);
        assertTrue(second instanceof MainBirdActivity);
        // The only intent sent outside is still the all-files access request from the first
        // launch, so the second launch sent nothing new.
        assertEquals(1, device.outside.size());

        // The route answers with the address that the ad's tap later opens.
        server.raw("/ad/spring", (path, query) -> "https://shop.test/spring");
        // The service offers it too, so each main screen keeps it as the next splash ad.
        server.profile.setStartImage(png(), "/ad/spring");
        ((MainBirdActivity) second).viewModel.saveImageUrls(server.baseUrl() + "/files/start.png", "/ad/spring");
        WelcomeActivity splash = (WelcomeActivity) relaunch(second);
        // The skip counter reads 6 on arrival and 4 after 2.5 s, and once it runs out the splash
        // opens the main screen.
        assertEquals("跳过 6", splash.binding.tvJump.getText().toString());
        device.run(2500);
        assertEquals("跳过 4", splash.binding.tvJump.getText().toString());
        device.waitFor(MainBirdActivity.class);

        splash = (WelcomeActivity) relaunch(device.current());
        // Tapping the skip label opens the main screen within 300 ms.
        splash.binding.tvJump.performClick();
        device.run(300);
        assertTrue(device.current() instanceof MainBirdActivity);

        splash = (WelcomeActivity) relaunch(device.current());
        splash.binding.ivUrl.performClick();
        // Tapping the ad image sends an ACTION_VIEW intent outside, the second one, with the
        // route's address, and the main screen still opens afterwards.
        device.until(() -> device.outside.size() == 2);
        Intent link = device.outside.get(1);
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("https://shop.test/spring", link.getDataString());
        device.waitFor(MainBirdActivity.class);
    }

    @Test
    public void loginElsewhereStopsTheVpnAndAsksToLogInAgain() {
        MainBirdActivity main = launchLoggedIn();
        // Binds the timer service again before V2Ray is started directly through
        // V2RayServiceManager instead of through the ring.
        shadowOf(Device.app()).setComponentNameAndServiceForBindService(new ComponentName(Device.app(), ConnectTimeService.class),
                Robolectric.setupService(ConnectTimeService.class).onBind(null));
        // startV2Ray needs a selected server, so the selection key names node and node gets an
        // empty JSON config in the server config store.
        MMKV.mmkvWithID("MAIN", MMKV.MULTI_PROCESS_MODE).encode(MmkvManager.KEY_SELECTED_SERVER, "node");
        MMKV.mmkvWithID("SERVER_CONFIG", MMKV.MULTI_PROCESS_MODE).encode("node", "{}");
        V2RayServiceManager.INSTANCE.startV2Ray(main);
        // Logs the same account in again on the server, as another device would.
        server.accounts.login(server.accounts.find(main.viewModel.getUserInfo().getAccount()));

        ((View) main.binding.ivMe.getParent()).performClick();
        DeviceOutHandlerActivity out = device.waitFor(DeviceOutHandlerActivity.class);
        assertTrue(main.isDestroyed());
        assertFalse(out.isMain);
        assertEquals("敬告", out.tipDialog.binding.tvTitle.getText().toString());
        assertFalse(V2RayServiceManager.INSTANCE.isRunning());

        out.tipDialog.binding.btnYes.performClick();
        device.run(2000);
        // Confirming the warning dismisses it within 2 s, and the register button then opens a new
        // main screen instance with user info.
        assertFalse(out.tipDialog.isVisible());
        out.binding.btnRegis.performClick();
        MainBirdActivity again = device.waitFor(MainBirdActivity.class);
        device.until(() -> again.viewModel.getUserInfo() != null);
        assertNotSame(main, again);
    }

    @Test
    public void mainScreenHandsTheUserInfoToItsThreeTabs() throws Exception {
        MainBirdActivity main = launchLoggedIn();
        String account = main.viewModel.getUserInfo().getAccount();
        // Each cast names the fragment type of that tab, and each one must show the same account
        // as the main screen.
        assertEquals(account, ((HomeFragment2) showTab(main, 0)).viewModel.getUserInfo().getAccount());
        assertEquals(account, ((MoneyFragment) showTab(main, 1)).viewModel.getUserInfo().getAccount());
        assertEquals("账号:" + account, ((MeFragment2<?, ?>) showTab(main, 2)).binding.tvId.getText().toString());
        device.screenshot("me-tab");
    }

    private ChangeAccountActivity openEmailLogin() {
        device.launch();
        // The first launch ends on the device login screen, whose switch button opens the email
        // login.
        device.waitFor(DeviceOutHandlerActivity.class).binding.btChange.performClick();
        return device.waitFor(ChangeAccountActivity.class);
    }

    /** Closes the app's screens and taps the app icon again. */
    private Activity relaunch(Activity shown) {
        shown.finish();
        // The 200 ms run lets Device destroy the finished screen before the icon is tapped, and
        // the second 200 ms lets the launch settle on the splash or the main screen.
        device.run(200);
        device.launch();
        device.run(200);
        return device.current();
    }
}
