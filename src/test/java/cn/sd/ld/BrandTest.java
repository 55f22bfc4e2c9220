/*
 * Runs two brand variants, picked by the seven.brand system property before launch, through the
 * same journeys: the frog variant shows MainMlActivity with a drawer and title-bar icons, and the
 * wangzi variant shows MainWZActivity with tabs. Each test launches a logged-in main screen, edits
 * the test server's account or coupon records, taps views directly, and lets the Device move app
 * time with until, run, waitFor and frames until the asserted text, tab, activity or ring state
 * appears. The two ring tests first call payApp, since HomeTest shows that the ring stays idle
 * without that package.
 */
package cn.sd.ld;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.CaptureManager;
import com.v2ray.ang.service.V2RayServiceManager;

import org.junit.Test;

import app.home.HomeFragment;
import app.home.HomeFragment3;
import app.me.MeFragment;
import app.me.PartnerMeFragment;
import cn.sd.ld.ui.MainMlActivity;
import cn.sd.ld.ui.MainWZActivity;
import cn.sd.ld.ui.MyCaptureActivity;
import cn.sd.ld.ui.PayActivity;
import cn.sd.ld.ui.ScanLoginActivity;
import cn.sd.ld.ui.WebActivity;
import cn.sd.seven.R;
import vip.money.MoneyFragment2;

public class BrandTest extends AppTest {

    @Test
    public void frogShowsHomeWithADrawerThatRefreshesTheUserAndBuysAndScansFromTheTitleBar() throws Exception {
        // The property must be set before launchLoggedIn so that the launch comes up as this
        // variant.
        System.setProperty("seven.brand", "frog");
        MainMlActivity main = launchLoggedIn();
        // The home and me screens are found by fragment tag, and the one tagged MeFragment is a
        // PartnerMeFragment here.
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().findFragmentByTag("HomeFragment");
        PartnerMeFragment me = (PartnerMeFragment) main.getSupportFragmentManager().findFragmentByTag("MeFragment");
        assertEquals("香港 免费1", home.binding.tvName.getText().toString());
        TextView vipTime = me.binding.getRoot().findViewById(R.id.tv_vip_time);
        // This is the label's text while the new account has no paid time, and the later wait
        // looks for it to change.
        assertEquals("未开通", vipTime.getText().toString());

        // Gives the account one day of paid time (86_400_000 ms = 24 h) on the server only, so the
        // label can change only if the app fetches the user again.
        server.accounts.find(main.viewModel.getUserInfo().getAccount()).vipEndTime = System.currentTimeMillis() + 86_400_000L;
        // The title bar's back icon opens the drawer, and frames(5) draws five frames over 500 ms
        // of app time so the drawer has slid open before isDrawerOpen is checked.
        main.binding.titleBar.findViewById(R.id.iv_back).performClick();
        frames(5);
        assertTrue(main.binding.drawerLayout.isDrawerOpen(main.binding.frameUser));
        // The text changes once the drawer's refresh of the user returns the new end time, and
        // until fails after 20 s of app time if it never does.
        device.until(() -> !"未开通".equals(vipTime.getText().toString()));
        device.screenshot("frog-drawer");

        main.binding.titleBar.findViewById(R.id.iv_right).performClick();
        // getIntExtra returns 0 when the extra is missing, so reading 101 shows that the pay
        // screen got the value from the title bar's icon.
        assertEquals(101, device.waitFor(PayActivity.class).getIntent().getIntExtra("vipType", 0));
        // Finishing the pay screen lets Device.step destroy it and resume the main screen below,
        // which waitFor returns.
        device.current().finish();
        device.waitFor(MainMlActivity.class).findViewById(R.id.iv_right_sys).performClick();
        MyCaptureActivity capture = device.waitFor(MyCaptureActivity.class);
        // Builds the result intent that the scanner library returns for a scanned QR code,
        // carrying a desktop code the server has just issued for the name WIN.
        Intent result = CaptureManager.resultIntent(new BarcodeResult(new Result(server.repair.newDesktop("WIN", 120).code(), null, null, BarcodeFormat.QR_CODE), null), null);
        capture.setResult(Activity.RESULT_OK, result);
        // Because the result is RESULT_OK, Device.step hands it to the main screen that started
        // the scanner, and that screen then opens the scan login page named after the WIN desktop.
        capture.finish();
        assertEquals("登录WIN七号", device.waitFor(ScanLoginActivity.class).binding.tvName.getText().toString());
    }

    @Test
    public void wangziTabsShowHomeVipAndMeAndTheInviteIconOpensTheSharePage() throws Exception {
        System.setProperty("seven.brand", "wangzi");
        MainWZActivity main = launchLoggedIn();
        // showTab returns the fragment of that tab, and the casts show that 0 is home, 1 is the
        // VIP plans and 2 is me.
        HomeFragment3 home = showTab(main, 0);
        assertEquals("香港 免费1", home.binding.tvName.getText().toString());
        assertEquals("会员", main.binding.tvMoney.getText().toString());
        MoneyFragment2 money = showTab(main, 1);
        // The plans load through a request, so the test waits for a selection before reading the
        // name of the preselected plan.
        device.until(() -> money.viewModel.findSelectedItem() != null);
        assertEquals("VIP季卡", money.viewModel.findSelectedItem().getName());
        device.screenshot("wangzi-vip");
        MeFragment<?, ?> me = showTab(main, 2);
        assertEquals("账号:" + main.viewModel.getUserInfo().getAccount(), me.binding.tvId.getText().toString());
        device.screenshot("wangzi-me");

        // The invite icon is hidden at first, so the test waits for it to become visible before
        // tapping it.
        device.until(() -> main.binding.ivInv.getVisibility() == View.VISIBLE);
        main.binding.ivInv.performClick();
        WebActivity web = device.waitFor(WebActivity.class);
        // The share page address is the server base plus /page/share, with the account as the code
        // parameter.
        assertEquals(server.baseUrl() + "/page/share?code=" + main.viewModel.getUserInfo().getAccount(), web.url);
        // Coming back to the main screen refreshes the user.
        server.accounts.find(main.viewModel.getUserInfo().getAccount()).vipEndTime = System.currentTimeMillis() + 86_400_000L;
        web.finish();
        // A non-empty end time shows that the refetch happened, and until fails after 20 s of app
        // time otherwise.
        device.until(() -> !main.viewModel.getUserInfo().getVipEndTime().isEmpty());
    }

    @Test
    public void wangziOrderLeavesOutTheCouponThatTheNewlyChosenPlanDoesNotMeet() {
        System.setProperty("seven.brand", "wangzi");
        MainWZActivity main = launchLoggedIn();
        String account = main.viewModel.getUserInfo().getAccount();
        // Claims coupon c2 through the view model, and the test polls the server's record because
        // the claim travels as an HTTP request.
        main.viewModel.fetchCoupon("c2");
        device.until(() -> server.coupons.isUsable(account, "c2"));
        MoneyFragment2 money = showTab(main, 1);
        // Waits until the VIP tab has picked a coupon for its preselected plan and laid out plan
        // rows, so that row 0 has a view holder to click.
        device.until(() -> money.selectedCoupon != null && money.binding.rvItem.getChildCount() > 0);
        money.binding.rvItem.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Row 0 moves the choice away from the preselected plan that the previous test checks.
        assertEquals("VIP月卡", money.viewModel.findSelectedItem().getName());
        money.binding.btnSub.performClick();
        device.waitFor(WebActivity.class);
        // The first order the server recorded for the account must carry 2500, the amount that the
        // test name ties to leaving out the coupon picked for the earlier plan.
        assertEquals(2500, server.vip.orders(account).get(0).amount);
    }

    @Test
    public void frogRingOffersThePayPageWithoutTimeThenConnectsUntilTheTimeIsUp() throws Exception {
        System.setProperty("seven.brand", "frog");
        payApp();
        MainMlActivity main = launchLoggedIn();
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().findFragmentByTag("HomeFragment");
        // The account has no paid time yet, so the tap opens the notice dialog instead of
        // connecting.
        home.binding.conn.performClick();
        device.until(() -> home.noticeDialog.isAdded());
        assertEquals("您无法使用该线路，请充值后使用！", home.noticeDialog.binding.tvContent.getText().toString());
        home.noticeDialog.binding.btnYes.performClick();
        assertEquals(101, device.waitFor(PayActivity.class).getIntent().getIntExtra("vipType", 0));
        device.current().finish();
        device.waitFor(MainMlActivity.class);

        // Gives 15 s of paid time by the wall clock, which is enough to connect and read the timer
        // and short enough for the later until, capped at 20 s of app time, to see the VPN stop.
        server.accounts.find(main.viewModel.getUserInfo().getAccount()).vipEndTime = System.currentTimeMillis() + 15_000;
        home.binding.conn.performClick();
        device.until(V2RayServiceManager.INSTANCE::isRunning);
        // Forty frames advance 4 s of app time and drive the ring's animation until its state
        // settles at 1.
        frames(40);
        assertEquals(1, home.binding.conn.getState());
        assertTimeShown(home.binding.tvTime);
        device.screenshot("frog-connected");
        device.until(() -> !V2RayServiceManager.INSTANCE.isRunning());
        // The extra 500 ms after the service stops lets the ring return to state 0.
        device.run(500);
        assertEquals(0, home.binding.conn.getState());
    }

    @Test
    public void wangziRingOffersTheVipTabWithoutTimeThenConnectsUntilTheTimeIsUp() throws Exception {
        System.setProperty("seven.brand", "wangzi");
        payApp();
        MainWZActivity main = launchLoggedIn();
        HomeFragment3 home = showTab(main, 0);
        home.binding.conn.performClick();
        device.until(() -> home.tipDialog.isAdded());
        // The dialog's yes button moves the pager to tab 1, and the 500 ms run lets that switch
        // finish.
        home.tipDialog.binding.btnYes.performClick();
        device.run(500);
        assertEquals(1, main.binding.page.getCurrentItem());

        server.accounts.find(main.viewModel.getUserInfo().getAccount()).vipEndTime = System.currentTimeMillis() + 15_000;
        // Goes back to the home tab so the ring's fragment is the one on screen before the tap.
        showTab(main, 0);
        home.binding.conn.performClick();
        device.until(V2RayServiceManager.INSTANCE::isRunning);
        device.run(2000);
        assertEquals("连接成功", home.binding.tvSlogan.getText().toString());
        assertTimeShown(home.binding.tvTime);
        device.screenshot("wangzi-connected");
        device.until(() -> !V2RayServiceManager.INSTANCE.isRunning());
        device.run(500);
        assertEquals(0, home.binding.conn.getState());
        assertEquals("点亮地球，连接世界～", home.binding.tvSlogan.getText().toString());
    }

    private static void assertTimeShown(TextView time) {
        // Passes only for a started timer under ten minutes: 00:00:07 passes, 00:12:30 fails the
        // pattern, and 00:00:00 fails the second check.
        assertTrue(time.getText().toString().matches("00:0\\d:\\d\\d"));
        assertNotEquals("00:00:00", time.getText().toString());
    }

    /**
     * Registers the package with Robolectric's package manager shadow, so the app's lookup of that
     * package name finds it installed.
     */
    private void payApp() {
        PackageInfo info = new PackageInfo();
        info.packageName = "com.tencent.mm";
        shadowOf(Device.app().getPackageManager()).installPackage(info);
    }

    /** Lets the screen draw that many frames: the ring's animation and the drawer move per frame. */
    private void frames(int count) {
        View root = device.current().getWindow().getDecorView();
        // Uses an offscreen bitmap the size of the decor view; each draw of the root runs one
        // frame of the animations, then 100 ms of app time passes, so a count of 40 means 4 s.
        Canvas canvas = new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888));
        for (int i = 0; i < count; i++) {
            root.draw(canvas);
            device.run(100);
        }
    }
}
