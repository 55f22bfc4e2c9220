/*
 * Tests the home screen of MainBirdActivity: the connect ring, the node picker, the notice list
 * and the coupon banner. The home helper sets the account's paid time on the server and waits for
 * the home tab; each test then taps the ring or another view and lets the Device move app time
 * until the VPN service, the ring state, the pager tab or a toast matches. The ring only acts once
 * the package installed by launchWithPayApp is present, and Device answers the system VPN consent
 * screen and records it in device.outside.
 */
package cn.sd.ld;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageInfo;
import android.view.View;

import com.v2ray.ang.service.V2RayServiceManager;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import app.adapter.TabFragmentAdapter;
import app.fragment.AppFragment;
import app.home.HomeFragment2;
import cn.sd.ld.ui.MainBirdActivity;
import cn.sd.ld.ui.WebActivity;
import cn.sd.ld.ui.home.NodesActivity;
import cn.sd.ld.ui.home.NoticeActivity;
import cn.sd.seven.R;
import standin.Accounts.Account;

public class HomeTest extends AppTest {

    @Test
    public void ringConnectsAfterConsentAndStopsWhenTheTimeIsUp() throws Exception {
        // Gives 30 s of paid time: the connect time plus the 20 s run stays inside it, and the 12
        // s run after that passes the end.
        HomeFragment2 home = home(launchWithPayApp(), 30_000);
        home.binding.conn.performClick();
        device.until(V2RayServiceManager.INSTANCE::isRunning);
        // The last intent sent outside is the VPN consent screen, which Device allows before the
        // service can start.
        assertEquals(Device.VPN_CONSENT, device.outside.get(device.outside.size() - 1).getComponent());
        assertEquals(1, home.binding.conn.getState());
        device.screenshot("connected");
        device.run(20_000);
        assertTrue(V2RayServiceManager.INSTANCE.isRunning());
        device.run(12_000);
        assertFalse(V2RayServiceManager.INSTANCE.isRunning());
        assertEquals(0, home.binding.conn.getState());
    }

    @Test
    public void tapOnTheConnectedRingDisconnects() {
        // Ten minutes of paid time means the VPN can only stop here because of the second tap.
        HomeFragment2 home = home(launchWithPayApp(), 600_000);
        home.binding.conn.performClick();
        device.until(V2RayServiceManager.INSTANCE::isRunning);
        device.run(600);
        home.binding.conn.performClick();
        device.until(() -> !V2RayServiceManager.INSTANCE.isRunning());
        device.run(500);
        assertEquals(0, home.binding.conn.getState());
    }

    @Test
    public void noTimeLeftShowsTheBuyPromptWhichOpensTheVipTab() {
        MainBirdActivity main = launchWithPayApp();
        // A vipTime of 0 stores an end time of 0, so the account has no paid time.
        HomeFragment2 home = home(main, 0);
        home.binding.conn.performClick();
        // The dialog is added asynchronously, and the next checks show that the VPN did not start.
        device.until(() -> home.dialog.isAdded());
        assertEquals("您无法使用该线路，请充值后使用！", home.dialog.binding.tvContent.getText().toString());
        assertFalse(V2RayServiceManager.INSTANCE.isRunning());
        home.dialog.binding.btnYes.performClick();
        device.run(500);
        // Index 1 of the pager is the VIP tab.
        assertEquals(1, main.binding.page.getCurrentItem());
    }

    @Test
    public void withoutAPayAppTheRingDoesNothing() {
        // The account has ten minutes of paid time here, so the missing package is the only thing
        // that holds the ring back.
        HomeFragment2 home = home(launchLoggedIn(), 600_000);
        home.binding.conn.performClick();
        device.run(2000);
        assertFalse(V2RayServiceManager.INSTANCE.isRunning());
        // No consent intent was ever sent outside, so the app never got as far as asking for the
        // VPN.
        assertTrue(device.outside.stream().noneMatch(i -> Device.VPN_CONSENT.equals(i.getComponent())));
    }

    @Test
    public void nodePickerReturnsAFreeNodeAndSendsAPaidOneToPurchase() throws Exception {
        MainBirdActivity main = launchLoggedIn();
        HomeFragment2 home = home(main, 0);
        assertEquals("香港 免费1", home.binding.tvName.getText().toString());
        home.binding.llNode.performClick();
        // Picks the second row of the free tab, after which the node name changes to that node.
        pickNode(0, 1);
        device.until(() -> "新加坡 免费2".equals(home.binding.tvName.getText().toString()));

        home.binding.llNode.performClick();
        // Picks a paid node while the account has no paid time; this sends the app back to the VIP
        // tab of the main screen and keeps the earlier node.
        pickNode(1, 0);
        device.waitFor(MainBirdActivity.class);
        device.run(500);
        assertEquals(1, main.binding.page.getCurrentItem());
        assertEquals("新加坡 免费2", home.binding.tvName.getText().toString());
    }

    @Test
    public void noticesShowTheRedDotAndTheListOpensALinkedNotice() throws Exception {
        HomeFragment2 home = home(launchLoggedIn(), 0);
        View redDot = home.binding.tlt.findViewById(R.id.v_red);
        assertEquals(View.VISIBLE, redDot.getVisibility());
        // The notice dialog already holds a notice's text before the list is opened.
        assertEquals("日本、美国节点已开放，点击查看详情。", home.noticeDialog.binding.tvContent.getText().toString());
        home.binding.tlt.findViewById(R.id.iv_right).performClick();
        NoticeActivity notices = device.waitFor(NoticeActivity.class);
        // The server offers two notices, so the test waits for both rows before checking that
        // opening the list hid the red dot.
        device.until(() -> notices.binding.rvNotice.getAdapter().getItemCount() == 2);
        assertEquals(View.GONE, redDot.getVisibility());
        device.screenshot("notices");
        notices.binding.rvNotice.findViewHolderForAdapterPosition(0).itemView.performClick();
        WebActivity web = device.waitFor(WebActivity.class);
        // The first row opens its linked page under the server's /files path.
        assertEquals(server.baseUrl() + "/files/notice-n2.html", web.url);
    }

    @Test
    public void bannerClaimsTheCouponOnceAndOpensTheVipTab() {
        MainBirdActivity main = launchLoggedIn();
        HomeFragment2 home = home(main, 0);
        device.until(() -> home.binding.imgActivitys.getVisibility() == View.VISIBLE);
        home.binding.imgActivitys.performClick();
        // The claim is an HTTP request, so the test waits for its toast, and the following 1.5 s
        // lets the app switch to the VIP tab.
        device.until(() -> "优惠券领取成功！".equals(ShadowToast.getTextOfLatestToast()));
        device.run(1500);
        assertEquals(1, main.binding.page.getCurrentItem());
        showTab(main, 0);
        home.binding.imgActivitys.performClick();
        // A second tap on the banner for the same account gets the already-claimed toast instead
        // of a new coupon.
        device.until(() -> "您已领取过优惠券了，可以在充值页面使用！".equals(ShadowToast.getTextOfLatestToast()));
    }

    private MainBirdActivity launchWithPayApp() {
        PackageInfo info = new PackageInfo();
        info.packageName = "com.tencent.mm";
        shadowOf(Device.app().getPackageManager()).installPackage(info);
        return launchLoggedIn();
    }

    /** The home tab once shown, the account given that much paid time (ms). */
    private HomeFragment2 home(MainBirdActivity main, long vipTime) {
        Account account = server.accounts.find(main.viewModel.getUserInfo().getAccount());
        // A positive vipTime sets the end that many ms from now, so 30_000 gives now plus 30 s; 0
        // or less stores 0.
        account.vipEndTime = vipTime > 0 ? System.currentTimeMillis() + vipTime : 0;
        // Tab 0 of the pager adapter is the home fragment, and its binding stays null until its
        // view exists, hence the wait and the extra 500 ms for its data.
        HomeFragment2 home = (HomeFragment2) ((TabFragmentAdapter) main.binding.page.getAdapter()).getFragments().get(0);
        device.until(() -> home.binding != null);
        device.run(500);
        return home;
    }

    /** In the node picker, shows the tab (0 free, 1 paid) and taps the node at that position. */
    private void pickNode(int tab, int position) throws Exception {
        NodesActivity nodes = device.waitFor(NodesActivity.class);
        nodes.selectPage(tab);
        // Each page is tagged "f" plus its tab, so the test waits for the page, then for more rows
        // than position, and runs 200 ms more so the row has a view holder to click.
        device.until(() -> nodes.getSupportFragmentManager().findFragmentByTag("f" + tab) != null);
        AppFragment page = (AppFragment) nodes.getSupportFragmentManager().findFragmentByTag("f" + tab);
        device.until(() -> page.adapter.getItemCount() > position);
        device.run(200);
        device.screenshot("nodes-" + tab);
        page.binding.rvVip.findViewHolderForAdapterPosition(position).itemView.performClick();
    }
}
