/*
 * Exercises the Me tab of the main screen and every screen it leads to, on a logged-in app running
 * on a simulated device against a local test server. Each test starts from launchLoggedIn or a
 * fresh launch and acts through view bindings. Because server answers arrive asynchronously, each
 * test waits with device.until, waitFor or run before asserting. Results are checked in three
 * places: on screen (texts and toasts), in MMKV stores, and in the server's own records (accounts,
 * profile codes and rewards, vip orders). openMenu and the menu loop tap row i of rvMe for
 * menuItems entry i, so they rely on every row being attached in list order.
 */
package cn.sd.ld;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.tencent.mmkv.MMKV;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

import app.me.MeFragment2;
import app.network.NetworkCheckDialog;
import callback.ApiCallback;
import cn.sd.ld.ui.ChangeAccountActivity;
import cn.sd.ld.ui.DeviceOutHandlerActivity;
import cn.sd.ld.ui.MainBirdActivity;
import cn.sd.ld.ui.RewardActivity;
import cn.sd.ld.ui.WebActivity;
import cn.sd.ld.ui.bean.PayBean;
import cn.sd.ld.ui.home.NoticeActivity;
import cn.sd.ld.ui.me.BindingEmailActivity;
import cn.sd.ld.ui.me.BusinessCooperationActivity;
import cn.sd.ld.ui.me.Feedback2Activity;
import cn.sd.ld.ui.me.FindPwdActivity;
import cn.sd.ld.ui.me.JoinInvActivity;
import cn.sd.ld.ui.me.MyCouponActivity;
import cn.sd.ld.ui.me.UpdatePwdActivity;
import cn.sd.seven.R;
import repository.VipRepository;
import standin.Accounts.Account;

public class MeTest extends AppTest {

    @Test
    public void meTabShowsTheUserAndItsMenuOpensEachScreen() throws Exception {
        MainBirdActivity main = launchLoggedIn();
        Account account = account(main);
        // Puts the VIP end one day ahead (86,400,000 ms), so the tab shows a VIP end time.
        account.vipEndTime = System.currentTimeMillis() + 86_400_000L;
        // These links and the toolbox name feed the menu. The expected titles below include the
        // toolbox entry under toolboxName.
        account.agentUrl = "/link/agent";
        account.toolboxUrl = "/link/toolbox";
        account.toolboxName = "工具箱";
        showTab(main, 2);
        // The first answer may come before the tab has its view; the menu follows the next one.
        MeFragment2<?, ?> me = showTab(main, 2);
        // The VIP text is compared with the view model's own value rather than a fixed string. The
        // SVIP field expects the not-opened text because only vipEndTime was set.
        assertEquals("账号:" + account.account, me.binding.tvId.getText().toString());
        assertEquals(main.viewModel.getUserInfo().getVipEndTime(), me.binding.tvVipTime.getText().toString());
        assertEquals("未开通", me.binding.tvSvipTime.getText().toString());
        device.screenshot("me");

        // The copy icon puts the account on the system clipboard and toasts. Both effects are
        // checked.
        me.binding.ivCopy.performClick();
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
        assertEquals(account.account, Device.app().getSystemService(ClipboardManager.class).getPrimaryClip().getItemAt(0).getText());

        List<String> titles = new ArrayList<>();
        me.menuItems.forEach(item -> titles.add(item.title));
        assertEquals(List.of("合伙人", "绑邀请码", "绑定邮箱", "修改密码", "系统公告", "我的优惠券", "联系客服", "修复工具", "工具箱", "关于我们"), titles);
        // Maps each title to the screen its row should open. "修复工具" has no entry, so its row is
        // skipped below. The partner and toolbox rows both open WebActivity.
        Map<String, Class<? extends Activity>> screens = Map.of("合伙人", WebActivity.class, "绑邀请码", JoinInvActivity.class,
                "绑定邮箱", BindingEmailActivity.class, "修改密码", UpdatePwdActivity.class, "系统公告", NoticeActivity.class,
                "我的优惠券", MyCouponActivity.class, "联系客服", Feedback2Activity.class, "工具箱", WebActivity.class,
                "关于我们", BusinessCooperationActivity.class);
        // Row i of rvMe is taken to be menuItems entry i, which holds only while all rows are
        // attached children.
        for (int i = 0; i < titles.size(); i++) {
            Class<? extends Activity> screen = screens.get(titles.get(i));
            if (screen != null) {
                me.binding.rvMe.getChildAt(i).performClick();
                // The opened screen is closed and the main screen awaited. The 600 ms run lets the
                // return settle before the next row is tapped.
                device.waitFor(screen).finish();
                device.waitFor(MainBirdActivity.class);
                device.run(600);
            }
        }

        // tvVipGet moves the main pager to page 1 instead of opening a screen.
        me.binding.tvVipGet.performClick();
        device.run(300);
        assertEquals(1, main.binding.page.getCurrentItem());
    }

    @Test
    public void signInMarksTodayAndASecondSignInTheSameDayIsRefused() {
        MeFragment2<?, ?> me = showTab(launchLoggedIn(), 2);
        // llQd opens the sign-in calendar, which is held in vpnHelper. Its calendar view is
        // inflated later, hence the wait on calendarBinding.
        me.binding.llQd.performClick();
        NetworkCheckDialog calendar = me.vpnHelper;
        device.until(() -> calendar.calendarBinding != null);
        // Today must start unmarked, so the later mark proves the first sign-in succeeded.
        assertFalse(signedOnCalendar(calendar));
        calendar.binding.btnSing.performClick();
        device.until(() -> "签到成功, 赠送您VIP时长".equals(ShadowToast.getTextOfLatestToast()));
        device.until(() -> signedOnCalendar(calendar));

        // Clears recorded toasts, so a null latest toast shows that the second tap produced none.
        ShadowToast.reset();
        calendar.binding.btnSing.performClick();
        device.run(1500);
        assertNull(ShadowToast.getTextOfLatestToast());
        // The refused second sign-in must not add a date: exactly one stays recorded.
        assertEquals(1, calendar.signDates.size());
    }

    @Test
    public void globalModeSwitchIsStoredAndKeptAcrossLaunches() {
        MainBirdActivity main = launchLoggedIn();
        MeFragment2<?, ?> me = showTab(main, 2);
        // Turning on global mode shows tipDialog and writes "0" to pref_routing_mode in the
        // multi-process SETTING store.
        me.binding.swAll.performClick();
        device.until(() -> me.tipDialog.isAdded());
        assertEquals("0", MMKV.mmkvWithID("SETTING", MMKV.MULTI_PROCESS_MODE).decodeString("pref_routing_mode"));

        // Relaunching checks that the stored mode is read back into both the view model and the
        // switch.
        main.finish();
        device.run(300);
        device.launch();
        MainBirdActivity again = device.waitFor(MainBirdActivity.class);
        assertTrue(again.viewModel.isProxyAll());
        MeFragment2<?, ?> me2 = showTab(again, 2);
        assertTrue(me2.binding.swAll.isChecked());
        // Turning it off again stores "3".
        me2.binding.swAll.performClick();
        assertFalse(again.viewModel.isProxyAll());
        assertEquals("3", MMKV.mmkvWithID("SETTING", MMKV.MULTI_PROCESS_MODE).decodeString("pref_routing_mode"));
    }

    @Test
    public void findPasswordByEmailCodeFillsTheLogin() {
        // The server must know the email for the code request and reset to succeed.
        server.accounts.createEmailAccount("ann@mail.test", "secret7");
        ChangeAccountActivity login = openFindPassword();
        // The email route of find-password opens BindingEmailActivity, the same screen used for
        // binding an email.
        login.accountNavigator.binding.tvEmallType.performClick();
        BindingEmailActivity find = device.waitFor(BindingEmailActivity.class);
        find.binding.etEmail.setText("ann@mail.test");
        find.binding.etNewPassword.setText("fresh12");
        // Requesting a code starts a countdown. It reads 59s first and 57s after 2000 ms, so it
        // drops one second per second.
        find.binding.btnNumber.performClick();
        device.until(() -> "59s".equals(find.binding.btnNumber.getText().toString()));
        device.run(2000);
        assertEquals("57s", find.binding.btnNumber.getText().toString());
        // The code is read back from the server's record of the last code sent to this address.
        find.binding.etNumber.setText(server.profile.lastCode("ann@mail.test"));
        find.binding.btnDetermine.performClick();

        // On success the login screen comes back with email and new password filled in. Logging in
        // with them proves the reset reached the server.
        device.waitFor(ChangeAccountActivity.class);
        assertEquals("ann@mail.test", login.binding.etEmail.getText().toString());
        assertEquals("fresh12", login.binding.etPassword.getText().toString());
        login.binding.btnLogin.performClick();
        device.waitFor(MainBirdActivity.class);
    }

    @Test
    public void findPasswordByOrderNumberNeedsTwoMatchingPasswords() {
        MainBirdActivity main = launchLoggedIn();
        Account account = account(main);
        // An order bought earlier on this account.
        new VipRepository().createOrder(main.viewModel.getServiceBean().getAssignUri(), "v1", "", new ApiCallback<PayBean>() {
            @Override
            public void onSuccess(PayBean data) {
            }

            @Override
            public void onError(Throwable error) {
            }
        });
        device.until(() -> !server.vip.orders(account.account).isEmpty());
        MeFragment2<?, ?> me = showTab(main, 2);
        // btnChange opens the login screen. Find-password and its navigator binding appear only
        // after tvFindPwd is tapped.
        me.binding.btnChange.performClick();
        ChangeAccountActivity login = device.waitFor(ChangeAccountActivity.class);
        login.binding.tvFindPwd.performClick();
        device.until(() -> login.accountNavigator.binding != null);
        login.accountNavigator.binding.tvOrderType.performClick();
        FindPwdActivity find = device.waitFor(FindPwdActivity.class);
        find.binding.etOrder.setText(server.vip.orders(account.account).get(0).orderNo);
        find.binding.etNewPassword.setText("abc12");
        // "abc12" has five characters and is refused by the six-or-more rule before any request.
        find.binding.btnDetermine.performClick();
        assertEquals("密码长度需设置6位或以上", ShadowToast.getTextOfLatestToast());
        find.binding.etNewPassword.setText("abc123");
        // Six characters but a different repeat, so the match check refuses it.
        find.binding.etAgainPassword.setText("abc124");
        find.binding.btnDetermine.performClick();
        assertEquals("请检查您输入的密码是否一致！", ShadowToast.getTextOfLatestToast());
        find.binding.etAgainPassword.setText("abc123");
        find.binding.btnDetermine.performClick();

        device.waitFor(ChangeAccountActivity.class);
        // Success fills the login with the account and new password, and the server's account now
        // holds that password.
        assertEquals(account.account, login.binding.etEmail.getText().toString());
        assertEquals("abc123", login.binding.etPassword.getText().toString());
        assertEquals("abc123", account.password);
    }

    @Test
    public void bindEmailRefusesAWrongCodeAndBindsWithTheRightOne() {
        MainBirdActivity main = launchLoggedIn();
        BindingEmailActivity bind = openMenu(main, "绑定邮箱", BindingEmailActivity.class);
        bind.binding.etEmail.setText("bob@mail.test");
        bind.binding.etNewPassword.setText("bobpass");
        // The first tap asks for a code and starts the countdown. A second tap during the
        // countdown is refused with a toast.
        bind.binding.btnNumber.performClick();
        device.until(() -> "59s".equals(bind.binding.btnNumber.getText().toString()));
        bind.binding.btnNumber.performClick();
        assertEquals("正在获取验证码，请稍后重试！", ShadowToast.getTextOfLatestToast());
        String code = server.profile.lastCode("bob@mail.test");
        // Picks a code sure to differ from the real one: "111111" if the real code is "000000",
        // otherwise "000000".
        bind.binding.etNumber.setText(code.equals("000000") ? "111111" : "000000");
        bind.binding.btnDetermine.performClick();
        device.until(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // A wrong code must leave the account without an email.
        assertNull(account(main).email);

        bind.binding.etNumber.setText(code);
        bind.binding.btnDetermine.performClick();
        device.until(() -> "邮箱绑定成功！".equals(ShadowToast.getTextOfLatestToast()));
        device.waitFor(MainBirdActivity.class);
        // Binding with the right code stores both the email and the password typed with it.
        assertEquals("bob@mail.test", account(main).email);
        assertEquals("bobpass", account(main).password);
    }

    @Test
    public void changePasswordAsksForTheOldOneOnceThereIsOne() {
        MainBirdActivity main = launchLoggedIn();
        UpdatePwdActivity update = openMenu(main, "修改密码", UpdatePwdActivity.class);
        // The old-password field is hidden while the account has no password.
        assertEquals(View.GONE, update.binding.etOld.getVisibility());
        // A seven-character password is refused. "123456" is then accepted.
        update.binding.etNewPassword.setText("1234567");
        update.binding.btnDetermine.performClick();
        assertEquals("密码长度需设置6位", ShadowToast.getTextOfLatestToast());
        update.binding.etNewPassword.setText("123456");
        update.binding.etAgainPassword.setText("123456");
        update.binding.btnDetermine.performClick();
        device.until(() -> "修改密码成功！".equals(ShadowToast.getTextOfLatestToast()));
        device.waitFor(MainBirdActivity.class);
        assertEquals("123456", account(main).password);

        // Once a password exists, the old one is required. A wrong old one ("000000") leaves the
        // password unchanged after a second.
        UpdatePwdActivity again = openMenu(main, "修改密码", UpdatePwdActivity.class);
        again.binding.etNewPassword.setText("654321");
        again.binding.etAgainPassword.setText("654321");
        again.binding.btnDetermine.performClick();
        assertEquals("请输入您旧的密码", ShadowToast.getTextOfLatestToast());
        again.binding.etOld.setText("000000");
        again.binding.btnDetermine.performClick();
        device.run(1000);
        assertEquals("123456", account(main).password);
        again.binding.etOld.setText("123456");
        again.binding.btnDetermine.performClick();
        device.until(() -> "654321".equals(account(main).password));
    }

    @Test
    public void inviteCodeBindsOnceAndTheInviterSeesTheInviteAndRewards() {
        // The inviter is an email account, and its email is what the invitee types as the invite
        // code.
        Account inviter = server.accounts.createEmailAccount("ann@mail.test", "secret7");
        MainBirdActivity main = launchLoggedIn();
        String invitee = main.viewModel.getUserInfo().getAccount();
        JoinInvActivity join = openMenu(main, "绑邀请码", JoinInvActivity.class);
        join.binding.etAgainPassword.setText("ann@mail.test");
        join.binding.btnDetermine.performClick();
        device.until(() -> "绑定邀请码成功！".equals(ShadowToast.getTextOfLatestToast()));
        device.waitFor(MainBirdActivity.class);
        device.run(1000);

        // Reopened after binding, the field shows the bound code, can't be focused, and a
        // resubmission is refused.
        JoinInvActivity bound = openMenu(main, "绑邀请码", JoinInvActivity.class);
        assertEquals("ann@mail.test", bound.binding.etAgainPassword.getText().toString());
        assertFalse(bound.binding.etAgainPassword.isFocusable());
        bound.binding.btnDetermine.performClick();
        assertEquals("您已绑定邀请码，请勿重复提交！", ShadowToast.getTextOfLatestToast());
        bound.binding.llYaoqing.performClick();
        WebActivity share = device.waitFor(WebActivity.class);
        assertEquals("邀请好友", ((TextView) share.binding.tlt.findViewById(R.id.tv_title)).getText().toString());
        // The share page URL carries the invitee's own account as its code.
        assertEquals(server.baseUrl() + "/page/share?code=" + invitee, shadowOf(share.binding.wbView).getLastLoadedUrl());
        share.finish();
        device.waitFor(JoinInvActivity.class).finish();

        // Records on the server a reward for the inviter, caused by the invitee.
        server.profile.reward(inviter, invitee, "好友注册奖励");
        MeFragment2<?, ?> me = showTab(device.waitFor(MainBirdActivity.class), 2);
        // Switches the app to the inviter's account so its rewards page can be read.
        me.binding.btnChange.performClick();
        ChangeAccountActivity login = device.waitFor(ChangeAccountActivity.class);
        login.binding.etEmail.setText("ann@mail.test");
        login.binding.etPassword.setText("secret7");
        login.binding.btnLogin.performClick();
        device.waitFor(MainBirdActivity.class);
        // The same main instance is reused because the login returns to it.
        openMenu(main, "绑邀请码", JoinInvActivity.class).binding.llTuiguang.performClick();
        RewardActivity reward = device.waitFor(RewardActivity.class);
        device.until(() -> reward.binding.getBean() != null);
        assertEquals(1, reward.binding.getBean().getInviteCount());
        assertEquals(invitee, reward.binding.getBean().getInviteList().get(0).getInviteAccount());
        // tv_right switches the list to rewardAdapter. The wait covers both the adapter swap and
        // the loaded item.
        reward.binding.tlt.findViewById(R.id.tv_right).performClick();
        device.until(() -> reward.binding.rvView.getAdapter() == reward.rewardAdapter && reward.rewardAdapter.getItemCount() == 1);
        assertEquals("好友注册奖励", reward.rewardAdapter.getItems().get(0).getRewardDesc());
    }

    @Test
    public void aboutUsShowsTheCooperationWebsiteAndThePlainTermsPages() throws Exception {
        BusinessCooperationActivity about = openMenu(launchLoggedIn(), "关于我们", BusinessCooperationActivity.class);
        // The cooperation details load asynchronously, so the website text is awaited before it is
        // tapped.
        device.until(() -> about.binding.tvWeb.getText().toString().contains("https://www.seven.test"));
        about.binding.tvWeb.performClick();
        // Opening the website leaves the app. It is seen as the last intent recorded in
        // device.outside.
        device.until(() -> !device.outside.isEmpty());
        assertEquals("https://www.seven.test", device.outside.get(device.outside.size() - 1).getDataString());
        assertEquals("https://www.seven.test", about.viewModel.getCooperation().getWebsite());

        // The terms and privacy pages are local assets. The loop below checks that both files
        // exist and contain "<html>".
        about.binding.tvXieyi.performClick();
        WebActivity terms = device.waitFor(WebActivity.class);
        assertEquals("file:///android_asset/serve1.html", shadowOf(terms.binding.wbView).getLastLoadedUrl());
        terms.finish();
        device.waitFor(BusinessCooperationActivity.class).binding.tvZhengce.performClick();
        WebActivity privacy = device.waitFor(WebActivity.class);
        assertEquals("隐私政策", ((TextView) privacy.binding.tlt.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("file:///android_asset/privacy1.html", shadowOf(privacy.binding.wbView).getLastLoadedUrl());
        for (String page : new String[]{"serve1.html", "privacy1.html"}) {
            assertTrue(new String(Device.app().getAssets().open(page).readAllBytes(), "UTF-8").contains("<html>"));
        }
    }

    @Test
    public void mainScreenKeepsTheStartImageAndOffersOnlyANewerVersion() throws Exception {
        // The server is given a start image and link before launch, so the main screen fetches and
        // stores them.
        server.profile.setStartImage(png(), "/ad/summer");
        MainBirdActivity main = launchLoggedIn();
        MMKV store = MMKV.mmkvWithID("base_url", MMKV.MULTI_PROCESS_MODE);
        // The image URL and link land in the multi-process "base_url" MMKV store.
        device.until(() -> !store.decodeString("GET_IMAGE_URL", "").isEmpty());
        assertEquals(server.baseUrl() + "/files/start.png", store.decodeString("GET_IMAGE_URL", ""));
        assertEquals("/ad/summer", store.decodeString("GET_IMAGE_LINK", ""));
        device.run(1000);
        // No release is newer yet, so no update dialog is created.
        assertNull(main.updateManager.dialog);

        byte[] apk = "new release".getBytes();
        // Publishes v2.0.5 with these bytes as the package. The relaunch below must offer it.
        server.profile.release("v2.0.5", "修复已知问题", apk, false);
        main.finish();
        device.run(300);
        device.launch();
        MainBirdActivity again = device.waitFor(MainBirdActivity.class);
        device.until(() -> again.updateManager.dialog != null && again.updateManager.dialog.isShowing());
        assertEquals("修复已知问题", again.updateManager.binding.lv.getAdapter().getItem(0));
        // Tapping update asks for storage with request code 10001. The grant and the result
        // callback are delivered by hand.
        again.updateManager.binding.tvUpData.performClick();
        assertEquals(10001, shadowOf(again).getLastRequestedPermission().requestCode);
        String[] storage = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
        shadowOf(Device.app()).grantPermissions(storage);
        again.onRequestPermissionsResult(10001, storage, new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        String apkType = "application/vnd.android.package-archive";
        // The download ends in an install intent, found by its package MIME type among the
        // recorded outside intents.
        device.until(() -> device.outside.stream().anyMatch(i -> apkType.equals(i.getType())));
        Intent install = device.outside.stream().filter(i -> apkType.equals(i.getType())).findFirst().get();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        // The package is handed over as a content URI from the app's FileProvider authority.
        assertEquals("cn.sd.seven.fileProvider", install.getData().getAuthority());
        File saved = new File(again.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "update.apk");
        // The saved update.apk must match the published bytes exactly.
        assertArrayEquals(apk, Files.readAllBytes(saved.toPath()));
    }

    @Test
    public void inviteIconOpensTheSharePageWhoseBridgeUploadsAnImage() throws Exception {
        MainBirdActivity main = launchLoggedIn();
        // The invite icon is tapped only once it is visible and its image has loaded.
        device.until(() -> main.binding.ivInv.getVisibility() == View.VISIBLE && main.binding.ivInv.getDrawable() != null);
        main.binding.ivInv.performClick();
        WebActivity web = device.waitFor(WebActivity.class);
        assertEquals("邀请好友", ((TextView) web.binding.tlt.findViewById(R.id.tv_title)).getText().toString());
        String page = server.baseUrl() + "/page/share?code=" + main.viewModel.getUserInfo().getAccount();
        assertEquals(page, shadowOf(web.binding.wbView).getLastLoadedUrl());

        // tv_right shares through a chooser whose inner intent carries the page URL as EXTRA_TEXT.
        web.binding.tlt.findViewById(R.id.tv_right).performClick();
        device.run(200);
        Intent chooser = device.outside.get(device.outside.size() - 1);
        assertEquals(page, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));

        // Calls the page bridge's upload entry directly. It fires a GET_CONTENT pick, which is
        // answered with a file URI.
        web.uploadImage();
        device.run(200);
        Intent pick = device.outside.get(device.outside.size() - 1);
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        File photo = new File(web.getCacheDir(), "photo.png");
        Files.write(photo.toPath(), png());
        shadowOf(web).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // The upload answer is handed to the page by evaluating JavaScript. Waiting for that call
        // means the answer is ready.
        device.until(() -> shadowOf(web.binding.wbView).getLastEvaluatedJavascript() != null);
        String answer = web.viewModel.getResultLiveData().getValue();
        assertTrue(new JSONObject(answer).getJSONObject("data").getString("accessUrl").startsWith(server.baseUrl() + "/files/"));
        // The page receives onUploadResult with the whole JSON answer as a quoted string argument.
        assertEquals("onUploadResult(" + JSONObject.quote(answer) + ")", shadowOf(web.binding.wbView).getLastEvaluatedJavascript());
    }

    /**
     * Looks up the server's record for the account the app is logged in as.
     */
    private Account account(MainBirdActivity main) {
        return server.accounts.find(main.viewModel.getUserInfo().getAccount());
    }

    /** Taps the Me menu entry with this title and returns the screen it opens. */
    private <T extends Activity> T openMenu(MainBirdActivity main, String title, Class<T> screen) {
        MeFragment2<?, ?> me = showTab(main, 2);
        // Does not stop at the first match: every row with this title is tapped.
        for (int i = 0; i < me.menuItems.size(); i++) {
            if (me.menuItems.get(i).title.equals(title)) {
                me.binding.rvMe.getChildAt(i).performClick();
            }
        }
        return device.waitFor(screen);
    }

    /**
     * A fresh launch lands on DeviceOutHandlerActivity, whose btChange opens the login screen. The
     * navigator binding exists only after find-password is tapped.
     */
    private ChangeAccountActivity openFindPassword() {
        device.launch();
        device.waitFor(DeviceOutHandlerActivity.class).binding.btChange.performClick();
        ChangeAccountActivity login = device.waitFor(ChangeAccountActivity.class);
        login.binding.tvFindPwd.performClick();
        device.until(() -> login.accountNavigator.binding != null);
        return login;
    }

    /** Whether today's cell of the sign-in calendar shows the signed mark. */
    private static boolean signedOnCalendar(NetworkCheckDialog calendar) {
        // today is boxed, so equals matches only items that are Integers with today's day. If no
        // item matches, the method returns false.
        ListAdapter days = calendar.calendarBinding.gvCalendar.getAdapter();
        Integer today = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
        for (int i = 0; i < days.getCount(); i++) {
            if (today.equals(days.getItem(i))) {
                // Builds a fresh cell for that position to read whether its v_bgcircle mark is
                // visible.
                View cell = days.getView(i, null, calendar.calendarBinding.gvCalendar);
                return cell.findViewById(R.id.v_bgcircle).getVisibility() == View.VISIBLE;
            }
        }
        return false;
    }
}
