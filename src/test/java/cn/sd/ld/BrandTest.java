package cn.sd.ld;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.CaptureManager;
import com.v2ray.ang.service.V2RayServiceManager;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import app.adapter.TabFragmentAdapter;
import app.home.HomeFragment;
import app.home.HomeFragment3;
import app.me.MeFragment;
import app.me.PartnerMeFragment;
import cn.sd.ld.ui.CouponListActivity;
import cn.sd.ld.ui.MainMlActivity;
import cn.sd.ld.ui.MainWZActivity;
import cn.sd.ld.ui.MyCaptureActivity;
import cn.sd.ld.ui.PayActivity;
import cn.sd.ld.ui.ScanLoginActivity;
import cn.sd.ld.ui.WebActivity;
import cn.sd.seven.R;
import standin.Accounts.Account;
import standin.Repair.Desktop;
import vip.money.MoneyFragment2;

public class BrandTest extends AppTest {

    @Test
    public void frogExplore() throws Exception {
        System.setProperty("seven.brand", "frog");
        server.profile.release("v2.0.5", "修复已知问题", "apk".getBytes(), false);
        MainMlActivity main = launchLoggedIn();
        device.run(1500);
        System.out.println("DBG update dialog=" + (main.apkUpdater.dialog != null && main.apkUpdater.dialog.isShowing()));
        System.out.println("DBG inv=" + main.binding.ivInv.getVisibility() + " coupon=" + main.binding.coupon.getVisibility());
        PartnerMeFragment me = (PartnerMeFragment) main.getSupportFragmentManager().findFragmentByTag("MeFragment");
        Account acc = server.accounts.find(main.viewModel.getUserInfo().getAccount());
        acc.vipEndTime = System.currentTimeMillis() + 86_400_000L;
        main.binding.ivInv.performClick();
        device.run(1000);
        System.out.println("DBG inv current=" + device.current() + " last=" + main.viewModel.getLoadResultLive().getValue());
        device.current().finish();
        device.waitFor(MainMlActivity.class);
        main.binding.titleBar.findViewById(R.id.iv_back).performClick();
        for (int i = 0; i < 5; i++) { frames(1); System.out.println("DBG vis=" + main.binding.drawerLayout.isDrawerVisible(main.binding.frameUser) + " open=" + main.binding.drawerLayout.isDrawerOpen(main.binding.frameUser)); }
        device.run(1000);
        System.out.println("DBG drawer=" + main.binding.drawerLayout.isDrawerOpen(main.binding.frameUser) + " vip=" + main.viewModel.getUserInfo().getVipType());
        device.screenshot("drawer");
        main.binding.drawerLayout.close();
        frames(3);
        main.binding.titleBar.findViewById(R.id.iv_right).performClick();
        PayActivity pay = device.waitFor(PayActivity.class);
        System.out.println("DBG pay vipType=" + pay.getIntent().getIntExtra("vipType", -1));
        pay.finish();
        device.waitFor(MainMlActivity.class);
        main.binding.coupon.performClick();
        CouponListActivity cl = device.waitFor(CouponListActivity.class);
        device.run(300);
        System.out.println("DBG coupons=" + cl.couponAdapter.getItemCount());
        cl.finish();
        device.waitFor(MainMlActivity.class);
        device.run(300);
        scan(main, "https://shop.test/scan");
        System.out.println("DBG outside=" + device.outside.get(device.outside.size() - 1));
        Desktop pc = server.repair.newDesktop("WIN", 120);
        scan(main, pc.code());
        ScanLoginActivity confirm = device.waitFor(ScanLoginActivity.class);
        System.out.println("DBG scanlogin=" + confirm.binding.tvName.getText());
        confirm.finish();
        device.waitFor(MainMlActivity.class);
        device.run(300);
        main.binding.ivInv.performClick();
        device.run(1000);
        System.out.println("DBG inv2 current=" + device.current() + " dlg=" + main.loadingDialog.isShowing() + " last=" + main.viewModel.getLoadResultLive().getValue().isSuccess());
        WebActivity web = device.waitFor(WebActivity.class);
        System.out.println("DBG web=" + web.url);
    }

    private void scan(Activity main, String text) {
        main.findViewById(R.id.iv_right_sys).performClick();
        MyCaptureActivity capture = device.waitFor(MyCaptureActivity.class);
        Intent result = CaptureManager.resultIntent(new BarcodeResult(new Result(text, null, null, BarcodeFormat.QR_CODE), null), null);
        capture.setResult(Activity.RESULT_OK, result);
        capture.finish();
        shadowOf(main).receiveResult(capture.getIntent(), Activity.RESULT_OK, result);
        device.run(200);
    }

    private void frames(int n) {
        View root = device.current().getWindow().getDecorView();
        Bitmap bmp = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        for (int i = 0; i < n; i++) {
            root.draw(new Canvas(bmp));
            device.run(100);
        }
    }

    private void payApp() {
        PackageInfo info = new PackageInfo();
        info.packageName = "com.tencent.mm";
        shadowOf(Device.app().getPackageManager()).installPackage(info);
    }
}
