/*
 * Robolectric tests drive the app's repair tools and its QR-scan flow against a test server. Each
 * test sets the server's repair address, its backup address list and its desktop login codes. The
 * repair tests first break the saved service address in the MMKV store and open the repair tool
 * from the Me tab. They then point the repair server at dead or live addresses, which steers auto
 * repair either to success or to the manual page. The scan tests hand a fake capture result back
 * to the main activity, and the helpers read the saved service record from the same MMKV store the
 * app writes.
 */
package cn.sd.ld;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.view.View;

import androidx.test.platform.app.InstrumentationRegistry;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.CaptureManager;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import app.adapter.TabFragmentAdapter;
import app.home.HomeFragment2;
import app.me.MeFragment2;
import cn.sd.ld.ui.MainBirdActivity;
import cn.sd.ld.ui.MyCaptureActivity;
import cn.sd.ld.ui.ScanLoginActivity;
import cn.sd.ld.ui.bean.ServiceBean;
import cn.sd.ld.ui.me.AutoRepairToolsActivity;
import cn.sd.ld.ui.me.RepairToolsActivity;
import cn.sd.seven.R;
import standin.Accounts.Account;
import standin.Repair.Desktop;

/**
 * The server, device and launchLoggedIn members are inherited from AppTest, and every test starts
 * from a logged-in main screen.
 */
public class RepairTest extends AppTest {

    @Test
    public void failedUserCheckOpensAutoRepairWhichFindsAWorkingAddress() throws Exception {
        MainBirdActivity main = tapRepairTool();
        // The user leaves the app for a moment while the check runs; its loading dialog still closes.
        MeFragment2<?, ?> me = (MeFragment2<?, ?>) ((TabFragmentAdapter) main.binding.page.getAdapter()).getFragments().get(2);
        // Settles the Me fragment's pending fragment transactions, including its loading dialog,
        // before the pause and resume below simulate the user leaving and returning.
        me.getChildFragmentManager().executePendingTransactions();
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(main);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(main);
        AutoRepairToolsActivity repair = device.waitFor(AutoRepairToolsActivity.class);
        // Even though the activity was paused while the check ran, the Me tab's loading dialog
        // must be detached once auto repair has opened.
        assertFalse(me.loadingDialog.isAdded());
        server.repair.url = gone("a");
        // With the primary address dead, the first backup dead and the second backup live, repair
        // succeeds only if it keeps walking the backup list past a failure.
        server.repair.backupUrls = List.of(gone("b"), server.baseUrl());
        repair.binding.conn.performClick();
        device.until(() -> repair.loadingDialog.isVisible());
        device.screenshot("repaired");
        // After this successful run the connect button reports state 1.
        assertEquals(1, repair.binding.conn.getState());
        assertEquals("修复成功，请重启应用。", repair.loadingDialog.binding.tvContent.getText().toString());
        // The working backup is written back as the assign address of the persisted record, which
        // savedService decodes fresh.
        assertEquals(server.baseUrl(), savedService().getAssignUri());
        // The main screen takes the repaired addresses when it comes back.
        repair.finish();
        device.until(() -> device.current() == main);
        // The main screen's view model must now carry the same backup list that was saved during
        // repair.
        assertEquals(savedService().getBackupUris(), main.viewModel.getServiceBean().getBackupUris());
    }

    @Test
    public void autoRepairAlsoTriesASingleBackupAddress() {
        tapRepairTool();
        AutoRepairToolsActivity repair = device.waitFor(AutoRepairToolsActivity.class);
        server.repair.url = gone("a");
        // A one-element backup list checks that a single backup is tried, not only longer lists.
        server.repair.backupUrls = List.of(server.baseUrl());
        repair.binding.conn.performClick();
        device.until(() -> repair.loadingDialog.isVisible());
        assertEquals("修复成功，请重启应用。", repair.loadingDialog.binding.tvContent.getText().toString());
    }

    @Test
    public void failedAutoRepairOpensManualRepairWhichTakesTheCopiedKey() {
        RepairToolsActivity manual = openManualRepair();
        manual.findViewById(R.id.tv_right).performClick();
        device.run(100);
        // Here device.outside collects the intents that left the app, so the newest one is the
        // page the right-hand title button opened.
        assertEquals("https://gitee.com/example-user/qh/blob/master/QHREADME.md", device.outside.get(device.outside.size() - 1).getDataString());
        server.repair.url = server.baseUrl();
        copy(server.repair.key());
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(manual);
        // The manual page fills the key field from the clipboard when it resumes, so pausing and
        // resuming after copy is what makes the key appear.
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(manual);
        assertEquals(server.repair.key(), manual.binding.etRepairNumber.getText().toString());
        manual.binding.btnSub.performClick();
        device.until(() -> manual.tipDialog.isVisible());
        assertEquals(server.baseUrl(), savedService().getAssignUri());
    }

    @Test
    public void manualRepairRefusesInvalidKeys() {
        RepairToolsActivity manual = openManualRepair();
        // Both strings are rejected with the same toast before any request is made.
        for (String key : new String[]{"abc", "YMnot-a-key"}) {
            manual.binding.etRepairNumber.setText(key);
            manual.binding.btnSub.performClick();
            assertEquals("修复密钥填写错误", ShadowToast.getTextOfLatestToast());
        }
        // With an empty repair address, the generated key has a valid shape but carries no
        // address, so a different format toast appears and no loading dialog opens.
        server.repair.url = "";
        manual.binding.etRepairNumber.setText(server.repair.key());
        manual.binding.btnSub.performClick();
        assertEquals("修复密钥格式错误", ShadowToast.getTextOfLatestToast());
        assertFalse(manual.loadingDialog.isShowing());
        server.repair.url = gone("a");
        manual.binding.etRepairNumber.setText(server.repair.key());
        manual.binding.btnSub.performClick();
        // A dead address fails only after the request runs, so the test waits for the toast
        // instead of reading it at once.
        device.until(() -> "修复失败，请更换密钥。".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(manual.loadingDialog.isShowing());
    }

    @Test
    public void scannedLinkOpensAndScannedLoginCodeLogsTheDesktopIn() throws Exception {
        MainBirdActivity main = launchLoggedIn();
        scan(main, "https://shop.test/scan");
        // A scanned plain https link is handed to an outside activity instead of being treated as
        // a login code.
        assertEquals("https://shop.test/scan", device.outside.get(device.outside.size() - 1).getDataString());
        Account account = grantVip(main);
        Desktop pc = server.repair.newDesktop("WIN", 120);
        scan(main, pc.code());
        ScanLoginActivity confirm = device.waitFor(ScanLoginActivity.class);
        // The confirm title includes the desktop name that was passed to newDesktop.
        assertEquals("登录WIN七号", confirm.binding.tvName.getText().toString());
        device.screenshot("scan-login");
        confirm.binding.btnYes.performClick();
        device.until(confirm::isFinishing);
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        // A successful confirm makes the server record the logged-in account on that desktop.
        assertEquals(account.account, pc.account);
    }

    @Test
    public void plainUserIsSentToVipAndAnExpiredCodeIsRefused() {
        MainBirdActivity main = launchLoggedIn();
        Desktop pc = server.repair.newDesktop("MAC", 120);
        scan(main, pc.code());
        ScanLoginActivity confirm = device.waitFor(ScanLoginActivity.class);
        confirm.binding.btnYes.performClick();
        // A non-VIP user gets the register dialog instead of a login; cancel closes it.
        device.until(() -> confirm.registerDialog.isVisible());
        confirm.binding.tvCancel.performClick();
        grantVip(main);
        Desktop old = server.repair.newDesktop("WIN", 60);
        // This moves the code's time back 61, beyond the 60 it was created with, so the confirm
        // screen refuses it as expired.
        old.time -= 61;
        scan(main, old.code());
        ScanLoginActivity late = device.waitFor(ScanLoginActivity.class);
        late.binding.btnYes.performClick();
        assertEquals("二维码已失效，请更新二维码", ShadowToast.getTextOfLatestToast());
        // The extra run gives any late request time to land before the test checks that neither
        // desktop was logged in.
        device.run(500);
        assertNull(pc.account);
        assertNull(old.account);
    }

    /** Launches logged in, the saved service address dead, and taps 修复工具 on the Me tab. */
    private MainBirdActivity tapRepairTool() {
        MainBirdActivity main = launchLoggedIn();
        MMKV store = MMKV.mmkvWithID("base_url", MMKV.MULTI_PROCESS_MODE);
        ServiceBean bean = savedService();
        bean.setAssignUri(gone("old"));
        // Overwriting only the assign address in the app's own MMKV record makes the app's service
        // check fail on launch of the repair tool.
        store.encode("service_urls", bean);
        ((View) main.binding.ivMe.getParent()).performClick();
        MeFragment2<?, ?> me = (MeFragment2<?, ?>) ((TabFragmentAdapter) main.binding.page.getAdapter()).getFragments().get(2);
        device.until(() -> me.binding != null && me.binding.rvMe.getChildCount() > 0);
        int index = 0;
        // The loop finds the repair entry by its title and throws IndexOutOfBoundsException if the
        // menu lacks it.
        while (!"修复工具".equals(me.menuItems.get(index).title)) {
            index++;
        }
        // Scrolling first and running the looper ensures a view holder exists, because
        // findViewHolderForAdapterPosition returns null for rows not laid out.
        me.binding.rvMe.scrollToPosition(index);
        device.run(100);
        me.binding.rvMe.findViewHolderForAdapterPosition(index).itemView.performClick();
        return main;
    }

    /** Auto repair with every address it is given dead: it hands over to the manual page. */
    private RepairToolsActivity openManualRepair() {
        tapRepairTool();
        server.repair.url = gone("a");
        // The primary repair address is dead here, so auto repair must give up and switch to the
        // manual page with a toast.
        device.waitFor(AutoRepairToolsActivity.class).binding.conn.performClick();
        RepairToolsActivity manual = device.waitFor(RepairToolsActivity.class);
        assertEquals("自动修复失败，切换为手动修复模式。", ShadowToast.getTextOfLatestToast());
        return manual;
    }

    /** Taps the home tab's scan button; the capture screen reads text and answers as the scanner does. */
    private void scan(MainBirdActivity main, String text) {
        HomeFragment2 home = (HomeFragment2) ((TabFragmentAdapter) main.binding.page.getAdapter()).getFragments().get(0);
        home.binding.tlt.findViewById(R.id.iv_back).performClick();
        MyCaptureActivity capture = device.waitFor(MyCaptureActivity.class);
        // CaptureManager.resultIntent builds the same result extras the scanner returns, so the
        // fragment parses it as a real scan.
        Intent result = CaptureManager.resultIntent(new BarcodeResult(new Result(text, null, null, BarcodeFormat.QR_CODE), null), null);
        capture.setResult(Activity.RESULT_OK, result);
        capture.finish();
        // Robolectric does not route the finished activity's result by itself, so it is delivered
        // to main against the capture intent.
        shadowOf(main).receiveResult(capture.getIntent(), Activity.RESULT_OK, result);
        device.run(200);
    }

    private Account grantVip(MainBirdActivity main) {
        Account account = server.accounts.find(main.viewModel.getUserInfo().getAccount());
        // The account's VIP lasts one day from now: 24 × 60 × 60 × 1000 = 86,400,000 ms.
        account.vipEndTime = System.currentTimeMillis() + 86_400_000L;
        // The user info is refetched, and the wait ends only once the view model shows the vip
        // type.
        main.viewModel.fetchUserInfo(false);
        device.until(() -> "vip".equals(main.viewModel.getUserInfo().getVipType()));
        return account;
    }

    private static ServiceBean savedService() {
        return MMKV.mmkvWithID("base_url", MMKV.MULTI_PROCESS_MODE).decodeParcelable("service_urls", ServiceBean.class);
    }

    private static void copy(String text) {
        Device.app().getSystemService(ClipboardManager.class).setPrimaryClip(ClipData.newPlainText("key", text));
    }

    /** An address where no service answers. */
    private String gone(String name) {
        return server.baseUrl() + "/" + name;
    }
}
