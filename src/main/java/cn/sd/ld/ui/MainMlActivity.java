/*
 * Hosts a home screen that places a home fragment and a profile fragment in a drawer layout, and
 * turns events from the shared MainViewModel into UI changes. onCreate opens the multi-process
 * settings store, registers receivers and builds the APK updater, then calls super.onCreate.
 * initView, initListener and initData each return early when viewModel.isOut() is true. initData
 * fires the user-info, service-URL, start-image, update and coupon requests, and their results
 * come back through handleEvent3. A QR scan started from the title bar returns through
 * onActivityResult.
 */
package cn.sd.ld.ui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentManager;

import app.base.BaseActivity;
import app.base.BaseFragment;
import app.nav.MainMlClickHandler;
import app.dialog.MessageDialog;
import app.dialog.TextDialog;
import app.home.HomeFragment;
import app.me.PartnerMeFragment;

import result.ActionResult;

import util.Analytics;
import util.AppUtils;
import util.ClickGuard;
import util.Logger;
import app.request.QrCodeHelper;

import cn.sd.ld.databinding.ActivityMainMlLayoutBinding;
import cn.sd.ld.ui.bean.DownLoadBean;
import cn.sd.ld.ui.bean.ServiceBean;
import cn.sd.ld.ui.bean.StartBean;
import cn.sd.ld.ui.bean.UserInfoBean;
import cn.sd.ld.ui.helper.Utils;
import cn.sd.ld.ui.model.MainViewModel;
import cn.sd.seven.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.tencent.mmkv.MMKV;

import receiver.ReceiverManager;

import update.ApkUpdater;

import event.Event;

import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;

import java.util.ArrayList;
import java.util.List;

public class MainMlActivity extends BaseActivity<ActivityMainMlLayoutBinding, MainViewModel> {

    /**
     * Loaded in initView, started on the coupon button in onResume and cleared in onPause, so the
     * shake runs only while the screen is in the foreground.
     */
    public Animation shakeAnimation;
    /**
     * Built in onCreate with a click handler bound to this activity. handleEvent3 shows its
     * dialog, and onTopClickListener and onRequestPermissionsResult start its download.
     */
    public ApkUpdater apkUpdater;

    /**
     * Kept as a field so onDestroy can remove the same instance that initListener added.
     */
    public DrawerLayout.DrawerListener drawerListener;
    /**
     * Read from the launch Intent extra "isFirst" (false when absent) and passed to
     * formatUserTraffic to decide whether a gift dialog appears.
     */
    public boolean isFirst;
    public MessageDialog messageDialog;
    /**
     * The "SETTING" store is opened in MMKV multi-process mode, so values written here can be read
     * by other processes of the app.
     */
    public MMKV kvStore;
    /**
     * Shown by onClickInv while the share link loads and dismissed by showInviteShare whatever the
     * result.
     */
    public TextDialog loadingDialog;


    @Override
    public int getLayoutId() {
        return R.layout.activity_main_ml_layout;
    }

    @Override
    public void initListener() {
        // In the isOut state no observer, drawer listener or title-bar button is attached, so the
        // screen stays inert.
        if (viewModel.isOut()) return;
        binding.coupon.setOnClickListener(this::toCouponListActivity);
        // Invite-share results land in showInviteShare, which also closes the loading dialog
        // opened by onClickInv.
        viewModel.getLoadResultLive().observe(this, this::showInviteShare);

        // Every other view-model event (coupons, start image, user info, update) is routed through
        // handleEvent3.
        viewModel.getStartLiveData().observe(this, this::handleEvent3);

        // 创建并添加 DrawerListener
        drawerListener = new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerStateChanged(int newState) {
                // 抽屉状态改变时的回调
            }

            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
                // 抽屉滑动时的回调
            }

            // User info is refreshed each time the drawer opens, so the profile fragment inside it
            // shows current data.
            @Override
            public void onDrawerOpened(View drawerView) {
                // 抽屉打开时的回调
                viewModel.fetchUserInfo(false);
            }

            @Override
            public void onDrawerClosed(View drawerView) {
                // 抽屉关闭时的回调
            }
        };
        binding.drawerLayout.addDrawerListener(drawerListener);
        binding.titleBar.setLeftImage(R.mipmap.home_menu, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.drawerLayout.open();
            }
        });
        binding.titleBar.setRightImage(R.mipmap.home_goumai, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 101 travels to PayActivity as the "vipType" extra.
                startPayActivity(101);
            }
        });
        binding.titleBar.setScanView(R.mipmap.scan, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The ZXing scanner accepts only QR codes, uses camera id 0, plays no beep and
                // saves no barcode image. Its result arrives in onActivityResult.
                new IntentIntegrator(MainMlActivity.this)
                        .setCaptureActivity(MyCaptureActivity.class)
                        .setDesiredBarcodeFormats("QR_CODE")
                        .setPrompt("请对准二维码")
                        .setCameraId(0)
                        .setBeepEnabled(false)
                        .setBarcodeImageEnabled(false)
                        .initiateScan();
            }
        });

    }

    @Override
    public void initData() {
        if (viewModel.isOut()) return;
        // Utils.shouldFinish can close the activity before any network request is made.
        if (Utils.shouldFinish(this)) {
            finish();
            return;
        }
        // These requests answer asynchronously through getStartLiveData, so their order here does
        // not fix the order in which handleEvent3 sees the results.
        viewModel.fetchUserInfo(false);
        viewModel.loadServiceUrls();
        viewModel.fetchStartImage();
        viewModel.checkAppUpdate();//检查更新
        viewModel.fetchCouponList();
    }

    @Override
    public void initView() {
        // In the isOut state only the analytics report is sent. Otherwise the routing mode is
        // written as "0" when isProxyAllStored() is true and "3" when it is false.
        if (viewModel.isOut()) {
            Analytics.report("30011");
            return;
        }
        // 存储设置
        kvStore.encode("pref_routing_mode", viewModel.isProxyAllStored() ? "0" : "3");
        isFirst = getIntent().getBooleanExtra("isFirst", false);
        loadingDialog = TextDialog.newInstance("");
        FragmentManager fragmentManager = getSupportFragmentManager();
        // Fragments are looked up by tag first, so a fragment the FragmentManager restored after
        // recreation is reused and no duplicate is added to R.id.frame or R.id.frame_user.
        HomeFragment fragment = (HomeFragment) fragmentManager.findFragmentByTag("HomeFragment");
        if (fragment == null) {
            fragment = new HomeFragment();
            fragmentManager.beginTransaction().add(R.id.frame, fragment, "HomeFragment").commit();
        }
        PartnerMeFragment user = (PartnerMeFragment) fragmentManager.findFragmentByTag("MeFragment");
        if (user == null) {
            user = new PartnerMeFragment();
            fragmentManager.beginTransaction().add(R.id.frame_user, user, "MeFragment").commit();
        }
        List<BaseFragment> fragments = new ArrayList<>();
        fragments.add(fragment);
        fragments.add(user);
        // Both fragments are registered with the view model so they receive its updates.
        viewModel.addListeners(fragments);
        binding.titleBar.setTitle("");
        // The animation is attached, cleared at once and the button hidden, so nothing shows until
        // a non-empty coupon list makes the button visible. onResume restarts the shake.
        shakeAnimation = AnimationUtils.loadAnimation(this, R.anim.shake_y);
        binding.coupon.setAnimation(shakeAnimation);
        binding.coupon.clearAnimation();
        binding.coupon.setVisibility(View.GONE);

        // A non-empty string means a sign-up gift is announced. For example, "" shows no dialog
        // and setAutoConnect(true), while any text shows the dialog and setAutoConnect(false).
        String str = viewModel.formatUserTraffic(isFirst);
        if (!TextUtils.isEmpty(str)) {
            messageDialog = MessageDialog.newInstanceWithGift(String.format("新用户注册赠送时长%s", str), "温馨提示", "好 的", R.mipmap.ic_gift);
            messageDialog.show(getSupportFragmentManager(), getClass().getSimpleName());
        }
        fragment.setAutoConnect(TextUtils.isEmpty(str));
    }

    /**
     * After the services succeed, user info and the start image are fetched again.
     */
    @Override
    public void onServiceSuccess(ServiceBean serviceBean) {
        viewModel.fetchUserInfo(false);
        viewModel.fetchStartImage();
    }

    @SuppressLint("CheckResult")
    public void handleEvent3(Event event) {
        // Types are matched on exact strings, and any other type is ignored.
        switch (event.type) {
            case "COUPON_LIST_success":
                // A list that Utils.isEmpty accepts as empty hides the button and stops the shake.
                // Otherwise the list becomes the view's tag, which toCouponListActivity reads.
                ArrayList couponList = (ArrayList) event.data;
                if (!Utils.isEmpty(couponList)) {
                    binding.coupon.setVisibility(View.VISIBLE);
                    binding.coupon.setTag(couponList);
                } else {
                    binding.coupon.setVisibility(View.GONE);
                    binding.coupon.clearAnimation();
                }
                break;
            case "GET_START_IMAGEsuccess":
                StartBean startBean = (StartBean) event.data;
                if (startBean != null) {
                    loadStartImage(startBean);
                }
                break;
            case "IVN_success":
                UserInfoBean userInfoBean = (UserInfoBean) event.data;
                // A null payload leaves the invite icon as it was. A blank share URL hides it.
                if (userInfoBean != null) {
                    if (AppUtils.isNotEmpty(userInfoBean.getShareUrl())) {
                        binding.ivInv.setVisibility(View.VISIBLE);
                        Glide.with(this).asDrawable().load(R.drawable.invite_img).into(binding.ivInv);
                        binding.ivInv.setOnClickListener(this::onClickInv);
                    } else {
                        binding.ivInv.setVisibility(View.GONE);
                    }
                }
                break;

            case "GET_UPDATE_APK":
                DownLoadBean downLoadBean = (DownLoadBean) event.data;
                if (downLoadBean != null) {
                    try {
                        // Plain string equality is used, so any version different from the
                        // installed name, older or newer, offers the update. Exceptions thrown in
                        // here are caught and only printed.
                        if (!AppUtils.getVersionName().equals(downLoadBean.getVersion())) {
                            ArrayList<String> strings = new ArrayList<>();
                            // The single description becomes a one-item list, the form
                            // showUpdateDialog takes.
                            strings.add(downLoadBean.getDescription());
                            apkUpdater.showUpdateDialog(strings, downLoadBean.getUpdateUrl(), downLoadBean.getMustUpdate(), this);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
                break;
        }
    }


    public void startPayActivity(int vip) {
        Intent intent = new Intent(this, PayActivity.class);
        intent.putExtra("vipType", vip);
        startActivity(intent);
    }

    public void showInviteShare(ActionResult data) {
        // The dialog is closed before the result is checked, so a failed request clears it too.
        if (loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        if (data != null && data.isSuccess()) {
            Intent share = new Intent(this, WebActivity.class);
            share.putExtra("url", data.getUrl());
            share.putExtra("title", "邀请好友");
            share.putExtra("type", "share");
            startActivity(share);
        }
    }

    /**
     * The image is only preloaded, with DATA disk caching keeping the source bytes. The URL and
     * link reach the view model only after a successful load, and returning true from both
     * callbacks marks the event as handled.
     */
    public final void loadStartImage(StartBean startBean) {
        Glide.with(this).load(startBean.getImageUrl())
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        Logger.log("图片预加载失败！！");
                        return true;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        viewModel.saveImageUrls(startBean.getImageUrl(), startBean.getLink());
                        Logger.log("图片预加载完成！！");
                        return true;
                    }
                }).preload();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 解析二维码/条码
        IntentResult obj = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
        // parseActivityResult yields null for results that are not from the scanner, so those pass
        // through untouched.
        if (obj != null) {
            String resultString = obj.getContents();
            if (!TextUtils.isEmpty(resultString)) {
                // Web addresses open directly and stop the handling here.
                if (QrCodeHelper.isHttpUrl(resultString)) {
                    QrCodeHelper.openUrl(this, resultString);
                    return;
                }
                // Other accepted links are decoded to a '|'-separated string that must hold
                // exactly four fields (token, duration, timestamp, type). For example, "a|b|c|d"
                // opens ScanLoginActivity, while "a|b|c|" splits to three (trailing empties drop)
                // and shows the toast. An empty decode does nothing.
                if (QrCodeHelper.isFnLink(resultString)) {
                    String reqStr = QrCodeHelper.decryptSecondary(resultString);
                    if (!TextUtils.isEmpty(reqStr)) {
                        String[] req = reqStr.split("\\|");
                        if (req != null && req.length == 4) {
                            Intent intent = new Intent(this, ScanLoginActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putString("token", req[0]);
                            bundle.putString("duration", req[1]);
                            bundle.putString("timeStamp", req[2]);
                            bundle.putString("type", req[3]);
                            intent.putExtra("data", bundle);
                            startActivity(intent);
                        } else {
                            AppUtils.showToast("无法识别当前二维码");
                        }
                    }
                }
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back sends the whole task to the background instead of finishing, so this activity and
        // its state stay alive.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            moveTaskToBack(true);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public void onClickInv(View v) {
        if (!loadingDialog.isShowing()) {
            loadingDialog.show(getSupportFragmentManager(), getClass().getSimpleName());
        }
        // The result returns through getLoadResultLive to showInviteShare.
        viewModel.fetchResource(viewModel.getUserInfo().getShareUrl());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Three flags are written on every creation, before super.onCreate, so the store and
        // updater already exist when the base onCreate runs.
        kvStore = MMKV.mmkvWithID("SETTING", MMKV.MULTI_PROCESS_MODE);

        kvStore.encode("pref_sniffing_enabled", false);
        kvStore.encode("pref_local_dns_enabled", true);
        kvStore.encode("pref_fake_dns_enabled", false);
        // Registered with the application context, and unregistered with the same context in
        // onDestroy.
        ReceiverManager.getInstance().register(getApplicationContext());

        apkUpdater = new ApkUpdater();
        apkUpdater.setCallback(new MainMlClickHandler(this));

        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The listener is null when initListener stopped at the isOut guard, so nothing is removed
        // then.
        if (drawerListener != null) {
            binding.drawerLayout.removeDrawerListener(drawerListener);
        }
        ReceiverManager.getInstance().unregister(getApplicationContext());
    }

    @Override
    public void onPause() {
        super.onPause();
        // In the isOut state initView never loads the animation, so the coupon button is left
        // alone.
        if (viewModel.isOut()) return;
        binding.coupon.clearAnimation();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // The download starts only for request 10001 with exactly write then read storage
        // permissions, both granted. A denial during a forced update shows a toast and finishes. A
        // denial of an optional update does nothing.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        //外部存储权限申请回调
        if (requestCode == 10001 && permissions != null && permissions.length == 2) {
            //同时申请两个权限，且都授权了
            if (permissions[0].equals("android.permission.WRITE_EXTERNAL_STORAGE")
                    && permissions[1].equals("android.permission.READ_EXTERNAL_STORAGE")
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED
                    && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                //存储空间权限已授权，更新应用
                apkUpdater.startDownload(viewModel.getDownloadUrl(), this);
            } else if (apkUpdater.isForceUpdate()) {
                //外部存储未授权，更新失败
                AppUtils.showToast("请前往应用管理找到青蛙加速器应用，打开手机存储权限。");
                // The coupon view only serves as a handler here, delaying finish by 2000 ms so the
                // toast can be read.
                binding.coupon.postDelayed(this::finishActivity, 2000);
            }
        }
    }

    // 升级弹窗按钮（ApkUpdater 回调）：1 立即更新
    public void onTopClickListener(View view, int position) {
        // Any position other than 1 is ignored.
        if (position == 1) {
            apkUpdater.requestDownload(viewModel.getDownloadUrl(), this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (viewModel.isOut()) return;
        binding.coupon.startAnimation(shakeAnimation);
    }

    public void toCouponListActivity(View view) {
        // ClickGuard drops rapid repeat taps on the same view id.
        if (ClickGuard.isFastClick(view.getId())) return;
        if (view.getTag() == null) {
            return;
        }
        // The tag was set from the coupon event's list. putParcelableArrayListExtra needs its
        // items to be Parcelable.
        if (view.getTag() instanceof List) {
            Intent intent = new Intent(this, CouponListActivity.class);
            ArrayList coupons = (ArrayList) view.getTag();
            intent.putParcelableArrayListExtra("coupon", coupons);
            Logger.log("----->" + coupons.size());
            startActivity(intent);
        }
    }

    private void finishActivity() {
        finish();
    }
}
