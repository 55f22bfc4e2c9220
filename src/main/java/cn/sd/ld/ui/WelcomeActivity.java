/*
 * Runs the launch screen, which either shows an ad image with a skip countdown, goes straight to
 * the main screen, or, on a first launch, loads service URLs and waits for login before moving on.
 * initView stores the status bar height, sets isFirst from the stored user info and showAd from
 * the stored image URL, and then either jumps at once (a returning user who already has storage
 * access) or asks for storage access. Once access is handled, the serial number check runs, and
 * its completion calls handleLaunch, which starts the ad countdown, jumps, or starts the service
 * load. Service and login results arrive through LiveData observers and end in checkSplashTimeout,
 * which keeps the splash up for at least splashDuration after startTime. Every path ends in
 * jumpToMainActivity, which opens DeviceOutHandlerActivity on a first launch or the main class
 * otherwise, then finishes this screen.
 */
package cn.sd.ld.ui;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;

import app.base.AppViewModel;
import app.base.BaseActivity;
import app.dialog.TextDialog;

import com.bumptech.glide.Glide;

import result.ActionResult;

import util.Analytics;
import util.AppUtils;
import util.ClickGuard;
import util.Logger;

import cn.sd.ld.databinding.ActivityWelcomeLayoutBinding;
import cn.sd.ld.ui.bean.ServiceBean;
import cn.sd.ld.ui.bean.UserInfoBean;
import cn.sd.ld.ui.helper.Utils;
import cn.sd.ld.ui.model.WelcomeViewModel;
import cn.sd.seven.R;

import event.Event;

public class WelcomeActivity extends BaseActivity<ActivityWelcomeLayoutBinding, WelcomeViewModel>  {
    /**
     * Minimum time in milliseconds that the splash stays up on a first launch, counted from
     * startTime; checkSplashTimeout and postJumpDelayed both use it.
     */
    public long splashDuration = 3 * 1000;
    /**
     * Seconds left on the ad skip label. Starting at 6, the label reads 6, 5, 4, 3, 2, 1 at
     * one-second ticks, and the tick that finds 1 jumps, about 6 seconds after showAdImage.
     */
    public int countdown = 6;
    /**
     * True when no stored user info exists; it selects the first-launch path, which loads services
     * and opens DeviceOutHandlerActivity.
     */
    public boolean isFirst;
    /**
     * Set in onDestroy and read by the handler callback and handleLaunch so that neither acts
     * after teardown; volatile makes the write visible to other threads.
     */
    public volatile boolean isDestroyed;
    /**
     * While true, the ad countdown owns the jump, so service and login events do not jump.
     */
    public boolean showAd;
    /**
     * Lets handleLaunch stop after a direct jump instead of also starting the first-launch service
     * load.
     */
    public boolean jumpedToMain;
    /**
     * Progress dialog shown by reLoadClick; it is dismissed on a failure event or when jumping.
     */
    public TextDialog splashStats;
    public long startTime;

    @Override
    public int getLayoutId() {
        return R.layout.activity_welcome_layout;
    }

    @Override
    public void handleEvent(Event s) {
        switch (s.type) {
            // Failure: close the reload dialog if it is up, show the Throwable carried in data,
            // and reveal the reload button so reLoadClick can retry.
            case "-1":
                if (splashStats.getDialog() != null)
                    splashStats.dismiss();
                AppUtils.showError(this, (Throwable) s.data);
                binding.btnReload.setVisibility(View.VISIBLE);
                break;
            case "service_success":
                // With no saved token there is no login to wait for, so the splash only waits out
                // its minimum time, unless an ad's countdown owns the jump; with a token it reuses
                // the stored login as a success event.
                if (TextUtils.isEmpty(viewModel.getToken())) {
                    if (!showAd)
                        checkSplashTimeout();
                } else {
                    onLoginResult(viewModel.createResult("login_success", viewModel.getUserLogin()));//之前登录成功了,发送登录成功消息,接收消息
                }
                break;
        }
    }

    public final void checkSplashTimeout() {
        // Example: with 3000 ms and 1200 ms elapsed, postJumpDelayed(1200) jumps after 1800 ms;
        // with 3500 ms elapsed it jumps now. Exactly 3000 ms takes the delayed path with a zero
        // delay.
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > splashDuration) {
            jumpToMainActivity();
        } else {
            postJumpDelayed(elapsed);
        }
    }

    /**
     * Runs when the serial number check completes, on either callback path.
     */
    public final void handleLaunch() {
        if (isDestroyed)
            return;
        if (Utils.shouldFinish(this)) {
            finish();
            return;
        }
        //外部渠道
        if (viewModel.isOut()) {
            // An external-channel launch stops here; initView also skips its setup for that case.
            return;
        }
        String autoPath = viewModel.getImageUrl();
        // With both showAd and isFirst true, this falls through to the service load below, but the
        // service and login handlers leave the jump to the countdown.
        if (showAd) {
            showAdImage(autoPath);
        } else if (!isFirst) {//不是第一次進入,直接進入主界面
            jumpedToMain = true;
            jumpToMainActivity();
        }
        if (jumpedToMain) {//不是第一次进入app
            Logger.log("-----> serialNumber =" + "已经去到了MAIN界面！！！");
            return;
        }
        if (isFirst) {//第一次进入app,发出登录请求
            // The minimum splash time is counted from just before the service request.
            startTime = System.currentTimeMillis();
            viewModel.loadServiceUrls();
        }
    }

    /**
     * Receives login LiveData events and the event built in handleEvent from the stored login; any
     * type other than login_success is handled as a failure whose data is a Throwable.
     */
    public void onLoginResult(Event s) {
        if (showAd) {
            return;
        }
        switch (s.type) {
            case "login_success":
                checkSplashTimeout();
                break;
            case "-1":
            default:
                AppUtils.showError(this, (Throwable) s.data);
                binding.btnReload.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Reached from the skip button, the countdown, the delayed post, the timeout check and a
     * successful ad link; the dialog is closed first so it does not outlive the screen.
     */
    public final void jumpToMainActivity() {
        if (splashStats.getDialog() != null && splashStats.isShowing())
            splashStats.dismiss();
        if (Utils.shouldFinish(this)) {
            finish();
            return;
        }
        Logger.log("------ jump to mainactivity");
        if (isFirst) {//第一次安装打开
            Intent intent = new Intent(WelcomeActivity.this, DeviceOutHandlerActivity.class);
            intent.putExtra("isFirst", isFirst);
            intent.putExtra("isMain", true);
            startActivity(intent);
        } else {//以后每次打开都进入主界面
            Class mainClass = AppUtils.getMainActivityClass();
            Intent intent = new Intent(WelcomeActivity.this, mainClass);
            intent.putExtra("isFirst", isFirst);
            startActivity(intent);
        }
        // Finishing removes the splash from the back stack on both paths.
        finish();
    }

    /**
     * Reads the internal dimen id by reflection as a fallback; any exception leaves the height at
     * 0.
     */
    public final int getSystemStatusBarHeight() {
        int height = 0;
        try {
            Class dimenClass = Class.forName("com.android.internal.R$dimen");
            Object instance = dimenClass.newInstance();
            height = getResources().getDimensionPixelSize(((int) ((Integer) dimenClass.getField("status_bar_height").get(instance))));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return height;
    }

    public final int getStatusBarHeight(Activity activity) {
        int height = 0;
        // getIdentifier returns 0 when the resource is absent, which keeps the height at 0.
        int identifier = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (identifier > 0) {
            height = activity.getResources().getDimensionPixelSize(identifier);
        }
        return height;
    }

    public final void postJumpDelayed(long duration) {
        // Delay is splashDuration minus elapsed time; the isFinishing check skips the jump if the
        // screen is already closing, for example after a skip click.
        binding.imgLogo.postDelayed(
                () -> {
                    if (!isFinishing()) {
                        jumpToMainStatic(this);
                    }
                }, splashDuration - duration);
    }

    @Override
    public void initData() {
    }

    @Override
    public void initListener() {
        // Observers are bound to this activity's lifecycle; ad link results go to openAdUrl and
        // service results go to handleEvent.
        viewModel.getServiceLiveData().observe(this, WelcomeActivity.this::handleEvent);
        viewModel.getLoadResultLive().observe(this, WelcomeActivity.this::openAdUrl);
        binding.btnReload.setOnClickListener(WelcomeActivity.this::reLoadClick);
        viewModel.getLoginLiveData().observe(this, WelcomeActivity.this::onLoginResult);
        binding.tvJump.setOnClickListener(WelcomeActivity.this::onJumpClick);
    }

    @Override
    public void initView() {
        if (viewModel.isOut()) {//外部渠道
            Analytics.report("30011");
        } else {
            // The height is measured only while the stored value is 0 or less, so later launches
            // reuse it.
            if (viewModel.getStatusBar() <= 0) {
                int statusBarHeight = getStatusBarHeight(this);
                if (statusBarHeight == 0) {
                    statusBarHeight = getSystemStatusBarHeight();
                }
                Logger.log("------>statusBarHeight=" + statusBarHeight);
                viewModel.setStatusBar(statusBarHeight);
            }
            UserInfoBean userInfo = viewModel.getUserInfo();
            isFirst = userInfo == null;
            splashStats = TextDialog.newInstance("");
            String autoPath = viewModel.getImageUrl();
            // A non-empty stored image URL turns on ad mode, and setIsShow passes that choice to
            // the layout.
            if (!TextUtils.isEmpty(autoPath)) {
                showAd = true;
            }
            binding.setIsShow(showAd);
            boolean hasPermission = false;
            // Only returning users can skip the permission request; a first launch always goes
            // through requestPermissionsOrContinue so that the serial check and handleLaunch run.
            if (!isFirst) {
                // Android 11 and later use all-files access, while older versions check the read
                // and write storage runtime permissions.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    hasPermission = Environment.isExternalStorageManager();
                } else {
                    int result1 = ContextCompat.checkSelfPermission(WelcomeActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    int result2 = ContextCompat.checkSelfPermission(WelcomeActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE);
                    if (result1 == PackageManager.PERMISSION_GRANTED && result2 == PackageManager.PERMISSION_GRANTED) {
                        hasPermission = true;
                    } else {
                        hasPermission = false;
                    }
                }
                if (hasPermission) {//有權限
                    if (!showAd) {
                        jumpedToMain = true;
                        jumpToMainActivity();
                    } else {
                        showAdImage(autoPath);
                    }
                    // This direct path skips the serial check and handleLaunch.
                    return;
                }
            }
            requestPermissionsOrContinue();
        }
    }

    @Override
    public void onServiceSuccess(ServiceBean bean) {
        Logger.log("------------> location change " + getClass().getSimpleName());
    }

    /**
     * Each branch reaches requestSerialNumber, either at once or after the result callback for
     * request code 2296 or 10001.
     */
    public final void requestPermissionsOrContinue() {
        if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)) {
            if (!Environment.isExternalStorageManager()) {
                try {
                    Intent intent = new Intent("android.settings.MANAGE_APP_ALL_FILES_ACCESS_PERMISSION");
                    intent.addCategory("android.intent.category.DEFAULT");
                    intent.setData(Uri.parse(String.format("package:%s", this.getApplicationContext().getPackageName())));
                    WelcomeActivity.this.startActivityForResult(intent, 2296);
                    return;
                } catch (Exception ignored) {
                    Intent fallbackIntent = new Intent();
                    fallbackIntent.setAction("android.settings.MANAGE_ALL_FILES_ACCESS_PERMISSION");
                    WelcomeActivity.this.startActivityForResult(fallbackIntent, 2296);
                    return;
                }
            } else {
                requestSerialNumber();
            }
        } else {
            int writeResult = ContextCompat.checkSelfPermission(WelcomeActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            int readResult = ContextCompat.checkSelfPermission(WelcomeActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE);
            if (writeResult != PackageManager.PERMISSION_GRANTED || readResult != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 10001);
            } else {
                requestSerialNumber();
            }
        }
    }

    public void requestSerialNumber() {
        // Both callbacks end in onSerialCheckDone; when an old serial number exists, it first
        // cancels that task and stores the number in the repository.
        Utils.checkSerialNumber(new WelcomeViewModel.ResultCallback() {
            //完成检查serialNumber
            @Override
            public void onDone() {
                WelcomeActivity.onSerialCheckDone(WelcomeActivity.this);
            }

            @Override
            public void onResult(boolean isOld, String serialNumber) {
                Logger.log("-----> serialNumber=" + serialNumber + "---isOld=" + isOld);
                if (isOld) {//存在旧的serialNumber
                    viewModel.cancelTask(serialNumber);
                    viewModel.repository.setSerialNumber(serialNumber);
                }
                //完成检查serialNumber
                WelcomeActivity.onSerialCheckDone(WelcomeActivity.this);
            }
        }, viewModel.getServerName());
    }

    public final void showAdImage(String path) {
        // Glide loads the image into the ad view, the label shows the starting count, and the
        // first tick is queued 1000 ms later.
        Glide.with(WelcomeActivity.this).load(path).into(binding.ivUrl);
        binding.tvJump.setText(String.format("跳过 %d", countdown));
        handler.sendEmptyMessageDelayed(0, 1000);
        binding.ivUrl.setOnClickListener(WelcomeActivity.this::onClickAd);
    }

    public void onClickAd(View view) {
        // Acts only when a link exists; ClickGuard drops rapid repeat taps on the same view id,
        // and the fetch result returns through openAdUrl.
        if (!TextUtils.isEmpty(viewModel.getImageLink())) {
            if (ClickGuard.isFastClick(view.getId()))
                return;
            viewModel.fetchResource(viewModel.getImageLink());
        }
    }

    /**
     * Message 0 is the countdown tick. Each tick removes pending 0 messages so only one tick chain
     * runs, then either jumps or decrements, updates the label and queues the next tick.
     */
    public Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (WelcomeActivity.isActivityDestroyed(WelcomeActivity.this)) return false;
            WelcomeActivity.getHandler(WelcomeActivity.this).removeMessages(0);
            if (WelcomeActivity.getCountdown(WelcomeActivity.this) == 1) {
                WelcomeActivity.jumpToMainStatic(WelcomeActivity.this);
            } else {
                WelcomeActivity.decrementCountdown(WelcomeActivity.this, 1);
                if (WelcomeActivity.getViewBinding(WelcomeActivity.this) != null) {
                    ((ActivityWelcomeLayoutBinding) WelcomeActivity.getBindingForAd(WelcomeActivity.this)).tvJump.setText(String.format("跳过 %d", WelcomeActivity.getCountdown(WelcomeActivity.this)));
                }
                WelcomeActivity.getHandler(WelcomeActivity.this).sendEmptyMessageDelayed(0, 1000);
            }
            return false;
        }
    });

    @Override
    public void onCreate(Bundle bundle) {
        // Title removal and fullscreen come before super.onCreate because a window feature must be
        // requested before any content view is set.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(bundle);
    }

    @Override
    public void onDestroy() {
        // The flag is set before ticks are removed, so a tick already being dispatched returns
        // early.
        isDestroyed = true;
        this.handler.removeMessages(0);
        this.handler = null;
        super.onDestroy();
    }

    public void openAdUrl(ActionResult result) {
        // A null or unsuccessful result is ignored; on success the splash is closed and the URL
        // opens in a VIEW intent.
        if (result != null) {
            if (result.isSuccess()) {
                jumpToMainActivity();
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setData(Uri.parse(result.getUrl()));
                WelcomeActivity.this.startActivity(intent);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 2296) {//需要从setting页面返回才获取serial number
            requestSerialNumber();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The serial check continues only when both permission names come back in the order they
        // were requested.
        if (requestCode == 10001 && permissions != null) {
            if (permissions.length == 2) {
                if (permissions[0].equals(Manifest.permission.WRITE_EXTERNAL_STORAGE) && permissions[1].equals(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                    requestSerialNumber();
                }
            }
        }
    }

    public void onJumpClick(View view) {
        // The skip label jumps at once, whatever is left on the countdown.
        jumpToMainActivity();
    }

    public void reLoadClick(View view) {
        // The isAdded check stops the dialog fragment from being added twice; the reload result
        // returns through handleEvent.
        if (!splashStats.isAdded())
            splashStats.show(getSupportFragmentManager(), getClass().getSimpleName());
        viewModel.loadServiceUrls();

    }

    // region static
    public static boolean isActivityDestroyed(WelcomeActivity activity) {
        // These static helpers let the handler and serial-check callbacks reach the given
        // activity's fields and methods.
        return activity.isDestroyed;
    }

    public static Handler getHandler(WelcomeActivity activity) {
        return activity.handler;
    }

    public static int getCountdown(WelcomeActivity activity) {
        return activity.countdown;
    }

    public static int decrementCountdown(WelcomeActivity activity, int amount) {
        // Subtracts in place and returns the new count, so a count of 6 with an amount of 1
        // returns 5.
        return activity.countdown -= amount;
    }

    public static ViewDataBinding getViewBinding(WelcomeActivity activity) {
        return activity.binding;
    }

    public static ViewDataBinding getBindingForAd(WelcomeActivity activity) {
        return activity.binding;
    }

    public static void jumpToMainStatic(WelcomeActivity activity) {
        activity.jumpToMainActivity();
    }

    public static AppViewModel getViewModel(WelcomeActivity activity) {
        return activity.viewModel;
    }

    public static void onSerialCheckDone(WelcomeActivity activity) {
        // Serial check completion continues the launch through handleLaunch.
        activity.handleLaunch();
    }
    // endregion
}
